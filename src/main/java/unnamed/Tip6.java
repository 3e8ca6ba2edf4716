/*
 * Displays one fixed safety rule as read-only text with an ad banner in the south of a border
 * layout, fading in over 400 ms with vertical scrolling only. The constructor builds and shows the
 * form and makes it the listener for Back and Exit. Back creates a new LoveSmsApp screen; Exit
 * builds a string configuration and calls VservManager.showAtEnd, which a static flag lets happen
 * at most once per class.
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

public class Tip6 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back, support;
    Button policy, feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;

    public Tip6(WhatsApp midlet) {
        this.midlet = midlet;
        setScrollableY(true);
        setScrollableX(false);
        // The fade runs over 400 ms each time this form becomes current.
        setTransitionInAnimator(CommonTransitions.createFade(400));

        setTitle("F");
        txtdevp = new TextArea();
        txtdevp.setText("RULE NO.7\nDisable automatic downloads. " +
                "In this way, you can check what you are downloading without bringing surprises for you later.\n\n");
        //-----------------------------to make the textA fill the whole screen-----
        txtdevp.setPreferredH(getHeight());
        txtdevp.setEditable(false);
        // Non-editable with smooth scrolling off, so the text area only displays the rule.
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
        // This check and the Exit check below are not else-linked; each command is tested against
        // both.
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }

        if (ae.getCommand().equals(exit)) {
            // Assigned before the guard, so even an ignored press updates the stored midlet.
            vservMidlet = midlet;
            // Because the flag is static and never reset here, a second Exit from any Tip6
            // instance stops at this return.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // Each accepted press builds a fresh table; all flags and numbers go in as strings.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            // VservManager.showAtEnd is the entire Exit path for this form; unlike Tip4, no Exit
            // screen is created.
            new VservManager(vservMidlet, configHashTable).showAtEnd();

        }
    }


    /**
     * Class-level state shared by every Tip6 instance and separate from the same-named fields in
     * the other Tip classes.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;
}
