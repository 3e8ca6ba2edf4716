/*
 * Builds the main menu: a scaled top image in the north, a three-row List of Model items drawn by
 * ListRenderer in the center, and an ad banner in the south, plus an Exit command. Rows are routed
 * by index, 0 to LoveSmsApp, 1 to Help and 2 to SupportAccessWeb, both from the list's fire-key
 * override and from actionPerformed, which also handles Exit. showProgress builds a loading dialog
 * placed near the bottom of the display.
 */
package unnamed;

import com.Qbet.model.Model;
import com.Qbet.util.ImageUtil;
import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.plaf.Border;

public class homeScreen extends Form implements ActionListener {
    
    WhatsApp midlet;
    Command exit;
    String SupportUrl="http://www.getjar.mobi/mobile-social-networks-social-and-messaging-applications/";
    
    /**
     * The array has exactly three entries, and the handlers switch on array position, so
     * reordering m1 to m3 changes which screen each row opens.
     */
    public Model[] homeScreenMenuL = new Model[3];

     Model m1,m2,m3;

     List homeScreenMenu;
    public Dialog progress;
			Label dialogLabel;
    Label LoadingImage ;
    private AdBanner adbanner;

    homeScreen(WhatsApp midlet)
	{
           this.midlet = midlet;
           setLayout(new BorderLayout());
           setScrollable(false);
           Label TopBannerLabel = new Label();
           TopBannerLabel.getStyle().setBgTransparency(0);
           // The image is scaled to the form width plus 30 and a ninth of its height, so a 240x320
           // form gives a 270x35 image.
           TopBannerLabel.setIcon(ImageUtil.getImage("/res/cupid.png", true).scaled(getWidth()+30,getHeight()/9));
            
            m1 = new Model();

		m1.setTitle("Whatsapp Safety Info");

		m1.setLink("/res/date.png");

		

		
		m2 = new Model();

		m2.setTitle("Help/About");

		m2.setLink("/res/help.png");

		

		m3 = new Model();

		m3.setTitle("More Apps");

		m3.setLink("/res/more.png");

		

		
                
                homeScreenMenuL[0] = m1;

		homeScreenMenuL[1] = m2;

		homeScreenMenuL[2] = m3;

		
           
            
             // The anonymous subclass adds fire-key shortcuts on top of normal List key handling.
             homeScreenMenu = new List(homeScreenMenuL){
			
			//for the shortcut
			
			public void keyPressed(int keyCode){
				
				// The base handler runs first, so normal selection movement still happens before
				// the index check.
				super.keyPressed(keyCode);
				
				// Key codes are turned into game actions, so any key the device maps to FIRE
				// triggers the shortcut.
				int gameAction = Display.getInstance().getGameAction(keyCode);
				
				if(gameAction == Display.GAME_FIRE && homeScreenMenu.getSelectedIndex() == 0)
                    
                    {      
                     
                         // The progress dialog is non-modal, so LoveSmsApp is built and shown
                         // straight after it.
                         showProgress();
                        LoveSmsApp sms = new LoveSmsApp (midlet);
                        sms.show();
                    }
				else if(gameAction == Display.GAME_FIRE && homeScreenMenu.getSelectedIndex() == 1)
                     {
                        Help helpp = new Help ( midlet);
                        helpp.show();
                     }
				else if(gameAction == Display.GAME_FIRE && homeScreenMenu.getSelectedIndex() == 2){

                                   SupportAccessWeb();
                               }
				
			}
			
		};
		
                // ListRenderer draws each Model row.
                homeScreenMenu.setListCellRenderer(new ListRenderer());

		homeScreenMenu.addActionListener(this);

		homeScreenMenu.setPreferredW(getWidth());

		// The list asks for the form height divided by 1.3, cast to int, so 320 gives 246.
		homeScreenMenu.setPreferredH((int) ( getHeight()/1.3));

                //REQUEST THE AD HERE
          
		adbanner = new AdBanner(midlet);
                adbanner.requestAd();
               // The banner's height is a seventh of the form's preferred width, so 240 gives 34
               // pixels.
               adbanner.setPreferredH(getPreferredW()/7);

                
                addComponent(BorderLayout.NORTH,TopBannerLabel);
                addComponent(BorderLayout.CENTER,homeScreenMenu);
                addComponent(BorderLayout.SOUTH,adbanner);
                
                exit = new Command("Exit");

                // Command events reach actionPerformed through this listener; list selections
                // arrive through the one added to homeScreenMenu.
                addCommandListener(this);
		addCommand(exit);
	}
         public void SupportAccessWeb(){
           try{
				// Under MIDP, platformRequest returns true when the midlet must exit before the
				// request can be served; the empty branch means both results lead to the same next
				// step.
				if (midlet.platformRequest(SupportUrl)) {
				}// end of if

               // destroyApp calls notifyDestroyed, so the app ends after any request that did not
               // throw.
               midlet.destroyApp(false);
           }
           catch(Exception e)
			{
				System.out.println("Cannot Connect");
                               // Reached when platformRequest or destroyApp throws; the app keeps
                               // running and the menu stays current.
                               Dialog.show("Web Error","Web Error","Ok", "Cancel");
			}
       
   }

   public void showProgress()

	{

		// A new dialog is built on every call, so the progress field always points to the most
		// recent one.
		progress = new Dialog();



		progress.setTitle("Loading,please wait.");

		progress.getDialogStyle().setBorder(Border.createRoundBorder(9, 9, 0xff3333));

		progress.getDialogStyle().setBgColor(0xff3333);

		// The dialog slides in vertically over 4000 ms and out over 1000 ms.
		progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 4000));

		progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));

		// Cancel disposes the dialog currently held in the progress field.
		progress.addCommand(new Command("Cancel") {

		public void actionPerformed(ActionEvent ev) {

			progress.dispose();

		}

		});

		// The value is the display height minus the dialog's content and title heights; it is
		// shared below between the top inset and an 18 pixel bottom inset.
		int height = Display.getInstance().getDisplayHeight() - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());

		// With a 320 pixel display, a 40 pixel content pane and a 30 pixel title, height is 250,
		// so the top inset is 232 and the bottom inset 18, leaving 70 pixels for the dialog, with
		// 20 pixel side margins.
		progress.show(height-18, 18, 20, 20, true, false);

	}

    public void actionPerformed(ActionEvent ae)

			{

				// Sources are compared by identity with the exit command and the list, so only
				// these exact objects match.
				if(ae.getSource() == exit){

                                       Exit e = new Exit (midlet);
                                       e.show();
				}

				else if(ae.getSource() == homeScreenMenu && homeScreenMenu.getSelectedIndex() == 0)
                                {
                                  // Row 0 opens a new LoveSmsApp here without the progress dialog
                                  // that the fire-key path shows.
                                  LoveSmsApp sms = new LoveSmsApp (midlet);
                                  sms.show();
				}

				else if(ae.getSource() == homeScreenMenu && homeScreenMenu.getSelectedIndex() == 1)
                                {
					Help helpp = new Help ( midlet);
                                        helpp.show();
                                }

				else if(ae.getSource() == homeScreenMenu && homeScreenMenu.getSelectedIndex() == 2)
                                {
                                   SupportAccessWeb();
                                      
				}
                               
			}
}
