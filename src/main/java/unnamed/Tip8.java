/*
 * Shows one fixed safety rule as read-only text with an ad banner at the bottom, fading in over
 * 400 ms and scrolling only vertically. The constructor builds and shows the form and listens for
 * its own Back and Exit commands. Back constructs a new LoveSmsApp screen; Exit hands a string
 * configuration to VservManager.showAtEnd, and a static flag lets that call run at most once for
 * the class.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Tip8 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back, support;
    Button policy, feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;

    public Tip8(WhatsApp midlet) {
        this.midlet = midlet;
        setScrollableY(true);
        setScrollableX(false);
        // The 400 ms fade plays whenever this form is shown.
        setTransitionInAnimator(CommonTransitions.createFade(400));

        setTitle("H");
        txtdevp = new TextArea();

        txtdevp.setText("RULE NO.9\nCheck the security settings of WhatsApp. It is best that you disable the option" +
                " to show the last time (when) you were connected, not only for safety but to avoid problems with your partner.\n\n");
        //-----------------------------to make the textA fill the whole screen-----
        txtdevp.setPreferredH(getHeight());
        txtdevp.setEditable(false);
        // The text area is read-only, and with smooth scrolling off it scrolls without animation.
        txtdevp.setSmoothScrolling(false);

        //--------------------------------THIS IS WHERE THE AD COMES-----------------------------
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();

        Container GenCont = new Container(new BorderLayout());

        Container contText = new Container(new BoxLayout(BoxLayout.Y_AXIS));

        contText.addComponent(txtdevp);

        GenCont.addComponent(BorderLayout.CENTER, contText);

        GenCont.addComponent(BorderLayout.SOUTH, adbanner);

        back = new Command("Back");
        exit = new Command("Exit");


        addComponent(GenCont);

        addCommand(back);
        addCommand(exit);
        addCommandListener(this);
        show();
    }

    public void actionPerformed(ActionEvent ae) {
        // The back and exit tests are separate ifs, so every command is checked against both.
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }

        if (ae.getCommand().equals(exit)) {
            // Stored before the guard, so even a press that is then ignored replaces the saved
            // midlet.
            vservMidlet = midlet;
            // This class never resets the static flag, so once any Tip8 instance has handled Exit,
            // every later press returns here.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // Each accepted press builds a fresh table, and every value, including flags and the
            // position, is stored as a string.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            // Exit here runs only VservManager.showAtEnd; no Exit form is created, unlike Tip4.
            new VservManager(vservMidlet, configHashTable).showAtEnd();

        }
    }


    /**
     * Static state shared by all Tip8 instances, separate from the same-named fields in the other
     * Tip classes.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;
}
