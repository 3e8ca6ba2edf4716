/*
 * Builds the help and about screen: a row of three link buttons above a read-only description,
 * with an ad banner at the bottom and Back and Exit commands. The constructor shows the form
 * itself. Each link button passes its URL to the platform through the midlet and then destroys the
 * app. If either step throws, an error dialog appears instead. Back opens a new home screen and
 * Exit opens a new Exit form.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

/*
 * Help.java
 */
public class Help extends Form implements ActionListener {

    WhatsApp midlet;
    Command back;
    Command support;
    private AdBanner adbanner;
    Button policy;
    Button feedback;
    String SupportUrl = "http://support.example/contact-us";
    String FBUrl = "https://www.facebook.com/exampleapps";
    String twitterUrl = "https://twitter.com/exampleapps";
    String info;
    private TextArea txtdevp;
    private Button supportweb;
    private Button fbweb;
    private Button twitterweb;
    private final Command exit;

    public Help(WhatsApp midlet) {
        this.midlet = midlet;
        // Form scrolling is off, so the border-layout container has to fit on one screen.
        setScrollable(false);
        setTitle("Help/ About Us");
        txtdevp = new TextArea();
        info = "Whatsapp Safety Info\nVersion 1.0 \napp.com\n\n This app brings you safety tips to ensure that your whatsapp is safe and secure to use..\n\nGet to know today how to enhance your online privacy. \n";
        txtdevp.setText(info);
        // Half the form height as measured at construction, e.g. 320 gives 160 pixels.
        txtdevp.setPreferredH(getHeight() / 2);
        txtdevp.setEditable(false);
        supportweb = new Button("Support WebSite");
        fbweb = new Button();
        twitterweb = new Button();
        // Both icons load inside one try. If the first image fails, the second is never attempted
        // and both buttons stay without icons.
        try {
            fbweb.setIcon(Image.createImage("/res/fb.png"));
            twitterweb.setIcon(Image.createImage("/res/twitter.png"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        supportweb.getStyle().setBgColor(0x6666ff);
        // An alpha of 150 out of 255 lets the background partly show through the blue.
        supportweb.getStyle().setBgTransparency(150);

        supportweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                SupportAccessWeb();
            }
        });
        fbweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                FBAccessWeb();
            }
        });
        twitterweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                TwitWebAccess();
            }
        });
        Container GenCont = new Container(new BorderLayout());
        // The buttons line up left to right in the order they are added.
        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));
        supportCont.addComponent(fbweb);
        supportCont.addComponent(twitterweb);
        supportCont.addComponent(supportweb);

        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(txtdevp);

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        // One eighth of the form height at construction, e.g. 320 gives 40 pixels.
        adbanner.setPreferredH(getHeight() / 8);

        GenCont.addComponent(BorderLayout.NORTH, supportCont);
        GenCont.addComponent(BorderLayout.CENTER, contText);
        GenCont.addComponent(BorderLayout.SOUTH, adbanner);

        back = new Command("Back");
        exit = new Command("Exit");
        addComponent(GenCont);
        addCommand(back);
        addCommand(exit);
        addCommandListener(this);
        // The form shows itself here, so constructing it is enough to display it.
        show();
    }

    public void SupportAccessWeb() {
        try {

            // The boolean returned by platformRequest is not used; destroyApp(false) runs next
            // whatever it returns.
            if (midlet.platformRequest(SupportUrl)) {
            }
            midlet.destroyApp(false);
        }
        catch (Exception e) {
            // Any exception from either call lands here, including a URL the platform refuses. The
            // dialog's answer is ignored, so Ok and Cancel both just close it.
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }

    }

    public void FBAccessWeb() {
        try {

            // Same pattern as SupportAccessWeb, using the second URL.
            if (midlet.platformRequest(FBUrl)) {
            }
            midlet.destroyApp(false);
        }
        catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }

    }

    public void TwitWebAccess() {
        try {

            // Same pattern as SupportAccessWeb, using the third URL.
            if (midlet.platformRequest(twitterUrl)) {
            }
            midlet.destroyApp(false);
        }
        catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // Each command builds a fresh screen rather than returning to an earlier instance.
        if (ae.getCommand().equals(back)) {
            homeScreen home = new homeScreen(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
            Exit exitt = new Exit(midlet);
            exitt.show();
        }
    }
}
