/*
 * Shows one fixed safety rule as read-only text above an ad banner; the form fades in over 400 ms
 * and scrolls only vertically. The constructor builds the layout, adds Back and Exit, listens to
 * its own commands and shows itself. Back builds a new LoveSmsApp screen. Exit passes a fixed
 * string configuration to VservManager.showAtEnd, guarded by static fields of this class so that
 * path starts at most once.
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

public class Tip5 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back, support;
    Button policy, feedback;
    private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;

    public Tip5(WhatsApp midlet) {
        this.midlet = midlet;
        // Only vertical scrolling is enabled, so long rule text wraps inside the text area instead
        // of widening the form.
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));

        setTitle("E");
        txtdevp = new TextArea();

        txtdevp.setText("RULE NO.6.\n The extensions are unreliable. " +
                "Avoid using extensions of the apps," +
                "like you say you can connect to WhatsApp from a desktop computer," +
                "as they are not official and could enter your data with ease.\n\n");
        //-----------------------------to make the textA fill the whole screen-----
        txtdevp.setPreferredH(getHeight());
        // The text area is display-only; with smooth scrolling off it jumps rather than animating.
        txtdevp.setEditable(false);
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
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }

        if (ae.getCommand().equals(exit)) {
            // The midlet is stored before the guard, so vservMidlet holds the latest caller even
            // when the call then returns early.
            vservMidlet = midlet;
            // The flag is static and this class never clears it, so after the first Exit every
            // later Exit from any Tip5 instance returns here with no effect.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // A new table is built on each accepted press, and every value, including the flags
            // and the position number, is stored as a string.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            // On this path Exit goes only through VservManager.showAtEnd; no Exit form is created.
            new VservManager(vservMidlet, configHashTable).showAtEnd();

        }
    }


    /**
     * These statics belong to Tip5 alone; Tip6, Tip7 and Tip8 declare their own, so each class
     * guards its Exit separately.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;
}
