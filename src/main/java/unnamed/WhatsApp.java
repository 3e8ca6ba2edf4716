/*
 * Serves as the midlet entry point. startApp runs startMainApp once VservManager.startMainApp is
 * true; before that it passes a start-of-app string configuration to VservManager.showAtStart, at
 * most once. startMainApp initialises the display and theme, shows the splash form, loads models
 * through processor into smsVector, then shows homeScreen. constructorMainApp creates the vectors
 * and DataProcessor instances that startMainApp reads, so it must run first, and pauseApp forwards
 * to pauseMainApp only after the start flag is set.
 */
package unnamed;

import com.Qbet.foundation.DataProcessor;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

 public class WhatsApp extends MIDlet  {
    Form frmSplash;
	 public homeScreen homeScreen;
         Vector smsVector;
         Vector datingVector;
         Vector healthVector;
         DataProcessor processor;
         DataProcessor processora;
         DataProcessor processorb;
 
        
    /**
     * Scales splash.jpg to the form's reported width and height so it fills the form; if loading
     * fails, only the message is printed and the form shows its black background.
     */
    void Splash(){
        frmSplash = new Form("Loading Data...Wait");
	frmSplash.setScrollable(false);		
	int Width, Height;
	Height=frmSplash.getHeight();
	Width=frmSplash.getWidth();
	frmSplash.getStyle().setBgColor(0);
        try{

		Label image = new Label();

		image.setPreferredW(Width);

		image.setPreferredH(Height);

		image.getStyle().setBgColor(0xffffff);

		image.setIcon(Image.createImage("/res/splash.jpg").scaled(Width, Height));

		frmSplash.addComponent(image);

	}

	catch(Exception ex){

		System.err.println("Error message"+ex.getMessage());

	}
        // The 5000 ms fade is an out-transition, so it plays when the next form, homeScreen,
        // replaces the splash.
        frmSplash.setTransitionOutAnimator(CommonTransitions.createFade(5000));
	frmSplash.show();
    }
     

    
         
       
       
        public void startMainApp() {
                

                		// Display.init must run before any LWUIT resource, theme or form below is
                		// used.
                		Display.init(this);
		try{

			Resources r = Resources.open("/res/whatsapp.res");

			// Only the first theme named in the resource file is applied; an IOException while
			// opening it is swallowed, leaving the default look.
			UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));

		}

                
		catch(java.io.IOException e){}
                
                     Splash();
	try{
        // Both loadModels and getModels are inside the try, so a failure in either shows the
        // network dialog and leaves smsVector unchanged.
        processor.loadModels("http://content.example/index.php/content?id=14&passcode=YOUR_PASSCODE&category=Love");
        
            smsVector = processor.getModels();
  
         }
           catch(Exception ex){
               Dialog.show("Network Error", "Couldn't connect to the internet.Check your network and try again.", "Ok", null);
           }
             

         // The home screen is built and shown whether or not model loading succeeded.
         homeScreen pri = new homeScreen(this);
         pri.show();
     
        
        }
       
        
    
        public void pauseMainApp() {
    }

    
        public void destroyApp(boolean unconditional) {
            // The unconditional argument is ignored; the midlet always reports itself destroyed.
            notifyDestroyed();
    }

    public void pauseApp() {
        // Until VservManager.startMainApp is set, pauses are ignored.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    
    public void constructorMainApp() {
        smsVector = new Vector();
        datingVector = new Vector();
        healthVector = new Vector();
        processor = new DataProcessor();
        processora = new DataProcessor();
        processorb = new DataProcessor();
        
    }
    
    
    protected void startApp() {
        // Once the flag is set, every startApp call, including a resume after a pause, goes
        // straight to startMainApp.
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        }
        // The static flag is never cleared here, so showAtStart can be reached at most once.
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
        // Every value, including the booleans and the position, is stored as a string.
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        new VservManager(this, configHashTable).showAtStart();
    }

 
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning;
}
