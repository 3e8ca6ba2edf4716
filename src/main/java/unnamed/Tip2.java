/*
 * Shows rule three in a read-only text area that scrolls with the form, above an ad banner, with
 * Back and Exit commands. The constructor shows the form itself. Back opens a new rule menu. Exit
 * opens a new Exit form, which puts up its dialog and builds its content before this handler calls
 * show on it.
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

public class Tip2 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back;
    Command support;
    private AdBanner adbanner;
    Button policy;
    Button feedback;
    String info;
    private TextArea txtdevp;
    private final Command exit;

    public Tip2(WhatsApp midlet) {
        this.midlet = midlet;
        setTitle("B");
        // Vertical scrolling only, so long rule text extends downward.
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        txtdevp = new TextArea();
        info = "RULE NO.3 \nDo not use the chains. Chains apparently will never die, because although already not sent by e-mail, they are now reported by WhatsApp.Besides being annoying, they can bring links to spam and malicious content. Avoid sharing them.\n\n";
        txtdevp.setText(info);
        // Unlike Tip1, no preferred height is set, so the text area keeps its own size.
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
        // Two separate checks; each command builds a fresh screen rather than reusing one.
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
            // Constructing Exit already raises its dialog; show() then displays the farewell form.
            Exit exitt = new Exit(midlet);
            exitt.show();
        }
    }
}
