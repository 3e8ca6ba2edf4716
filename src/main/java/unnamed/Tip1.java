/*
 * Shows rules one and two in a read-only, vertically scrolling text area above an ad banner, with
 * Back and Exit commands. The constructor shows the form itself. Back opens a new rule menu.
 * Unlike Tip2 and Tip3, Exit starts the end-of-app ad flow directly instead of opening the Exit
 * form. It uses this class's own static table, midlet and guard flag.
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

/*
 * Tip1.java
 */
public class Tip1 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;
    /**
     * These statics belong to Tip1 alone and share no state with the same-named fields in Exit.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Becomes true on the first Exit press, and no shown code clears it, so later presses return
     * early.
     */
    static boolean isEndInstanceRunning;

    public Tip1(WhatsApp midlet) {
        this.midlet = midlet;
        // Only vertical scrolling is allowed, so the form grows downward and never sideways.
        setScrollableY(true);
        setScrollableX(false);
        // The form fades in over 400 ms when shown.
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("A");
        txtdevp = new TextArea();
        txtdevp.setText("RULE NO.1.\nDo not send through the application private information,bank details, PIN number or your passwords to access mobile or other services / applications.\n\nRULE NO.2.\nDo not accept files from strangers. Even if you know the sender, do not accept a file that you consider weird, because it maybe a virus that is infectious and spacing for your contacts. Check its authenticity by asking your friend if he/she has sent that message.\n\n ");
        // The text area asks for the full form height as measured at construction.
        txtdevp.setPreferredH(getHeight());
        txtdevp.setEditable(false);
        txtdevp.setSmoothScrolling(false);
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        Container GenCont = new Container(new BorderLayout());
        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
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
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
            // The midlet is stored before the guard check, so it is updated even after the flow
            // has started.
            vservMidlet = midlet;
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // Built with the same keys and string values as the table in the Exit form.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");

            // The manager is not kept; showAtEnd drives the rest of the exit.
            new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
}
