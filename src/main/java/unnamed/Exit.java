/*
 * Builds the farewell screen shown when leaving the app. Constructing it first pops up a non-modal
 * slide-in dialog with a scaled picture and a Cancel button. It then fills the form with a
 * read-only message between two ad banners and adds Home and Exit commands. The caller must still
 * call show() on the form. Home opens a new home screen, while Exit fills a static configuration
 * table and starts the end-of-app ad flow through a manager built from the midlet and that table.
 * The static fields are shared by every Exit instance, so the guard flag stops that flow from
 * starting more than once per run.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Border;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/*
 * Exit.java
 */
public class Exit extends Form implements ActionListener {

    WhatsApp midlet;
    Command home;
    Command exit;
    public Dialog progress;
    Label dialogLabel;
    Label LoadingImage;
    private AdBanner adbanner;
    private AdBanner adbanner1;
    private AdBanner adbanner2;
    /**
     * Static, so this table, the midlet and the flag below are shared by all Exit instances, and
     * they are separate from the same-named statics in Tip1.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Set to true on the first Exit press, and no shown code clears it, so any later Exit press on
     * any instance returns at once.
     */
    static boolean isEndInstanceRunning;

    public Exit(WhatsApp midlet) {
        this.midlet = midlet;
        // The dialog goes up before the form content is built. Because it is non-modal, its show
        // call returns straight away and construction carries on.
        showProgress();
        showHelp();

    }

    void showHelp() {
        getStyle().setBgColor(0xffffff);
        setTitle("Welcome again");
        Container cont = new Container();
        TextArea HelpInformation = new TextArea();
        String info = "Thanks for using this app.Share it with your friends.\nClick one of the ads to support the app.\n\n Welcome back. Try our Other Apps\n\n";
        HelpInformation.setText(info);
        HelpInformation.setEditable(false);
        // Gives the text area about 43% of the form height as measured now, e.g. 320 / 2.3 =
        // 139.1, which the cast truncates to 139 pixels.
        HelpInformation.setPreferredH((int) (getHeight() / 2.3));
        cont.addComponent(HelpInformation);
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

        adbanner1 = new AdBanner(midlet);
        adbanner1.requestAd();

        adbanner2 = new AdBanner(midlet);
        adbanner2.requestAd();

        home = new Command("Home");
        exit = new Command("Exit");
        // The order of these adds sets the vertical order on screen: banner, message, banner.
        addComponent(adbanner1);

        addComponent(cont);
        addComponent(adbanner2);

        addCommand(home);
        addCommand(exit);
        addCommandListener(this);
    }

    public void showProgress() {
        progress = new Dialog();
        progress.setTitle("Exiting the app.");
        progress.getDialogStyle().setBorder(Border.createRoundBorder(9, 9, 0xff3333));
        progress.getDialogStyle().setBgColor(0xff3333);
        // The dialog slides in vertically over 2000 ms and slides out over 1000 ms.
        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 2000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));
        dialogLabel = new Label("");
        try {
            // The division is integer: a height of 301 gives an icon 100 pixels high. If the image
            // fails to load, the label stays empty.
            dialogLabel.setIcon(Image.createImage("/res/date.png").scaled(getWidth(), getHeight()/3));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        dialogLabel.setAlignment(Component.CENTER);
        progress.addComponent(dialogLabel);
        // Cancel only disposes the dialog; the Exit form underneath stays in place.
        progress.addCommand(new Command("Cancel") {
            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });
        // Top margin that leaves just enough room for the content and title above an 18 pixel
        // bottom margin, e.g. display 320 minus (100 + 20) = 200, less 18 gives 182.
        int height = Display.getInstance().getDisplayHeight() - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());
        // The first four arguments are the top, bottom, left and right margins. Then come whether
        // to include the title (true) and whether the dialog is modal (false), so the constructor
        // is not held up here.
        progress.show(height - 18, 18, 20, 20, true, false);

    }

    public void actionPerformed(ActionEvent ae) {
        // Compares by reference against the two commands created in showHelp, so only those
        // instances match.
        if (ae.getCommand() == home) {
            setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));
            homeScreen homeScreen1 = new homeScreen(midlet);
            homeScreen1.show();
        } else if (ae.getCommand() == exit) {
            // Stored before the guard check, so the static midlet is updated even when the end
            // flow has already started.
            vservMidlet = midlet;
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();
            // Every value is stored as a string, and the whole table is handed to the manager.
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");

            // The manager is not kept; its showAtEnd call carries the rest of the exit.
            new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
