/*
 * Presents one fixed safety rule as read-only text over an ad banner, in a form that fades in over
 * 400 ms and scrolls only vertically. The constructor lays out text and banner, registers Back and
 * Exit with itself as listener, and shows the form immediately. Back constructs a fresh LoveSmsApp
 * screen; Exit sends a string configuration to VservManager.showAtEnd, with a static flag ensuring
 * this happens at most once for the class.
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

public class Tip7 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back, support;
    Button policy, feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;

    public Tip7(WhatsApp midlet) {
        this.midlet = midlet;
        // Horizontal scrolling is disabled so the text wraps to the form's width.
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));

        setTitle("G");
        txtdevp = new TextArea();

        txtdevp.setText("RULE NO.8\n Do not use open Wi-Fi networks. If you connect to WhatsApp to one of these networks," +
                " anyone with a 'sniffer network' can save your conversations. Although they are encrypted and could decipher.\n\n");
        //-----------------------------to make the textA fill the whole screen-----
        txtdevp.setPreferredH(getHeight());
        txtdevp.setEditable(false);
        // The text area is display-only, and with smooth scrolling off it moves without animation.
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
        // A command is compared with back and then with exit independently, since the two ifs are
        // not chained.
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }

        if (ae.getCommand().equals(exit)) {
            // Set before the guard, so this static always holds the midlet from the most recent
            // Exit press.
            vservMidlet = midlet;
            // The static flag is never cleared in this class, so only the first Exit from any Tip7
            // instance gets past this line.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // A new table is created on every accepted press, with booleans and the position
            // number all stored as strings.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            // VservManager.showAtEnd is all that Exit does here; no Exit form is constructed.
            new VservManager(vservMidlet, configHashTable).showAtEnd();

        }
    }


    /**
     * These statics are shared by all Tip7 instances and are separate from the same-named fields
     * in Tip5, Tip6 and Tip8.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;
}
