/*
 * Shows one fixed safety rule as read-only text above an ad banner. The constructor stacks the
 * text area in a vertical box in the center of a border layout, puts the AdBanner in the south,
 * adds Back and Exit, listens to its own commands and shows itself, so constructing the form is
 * enough to display it. Each press builds a fresh target screen: Back opens LoveSmsApp and Exit
 * opens Exit.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

public class Tip4 extends Form implements ActionListener {

    WhatsApp midlet;
    Command back, support;
    private AdBanner adbanner;
    Button policy, feedback;
    String info;
    private TextArea txtdevp;
    private final Command exit;

    public Tip4(WhatsApp midlet) {
        this.midlet = midlet;
        setScrollable(true);
        setTitle("D");
        txtdevp = new TextArea();

        info = "RULE NO.5\n Whatsapp does not send messages. If you receive a message whose sender is WhatsApp," +
                " mistrusts it because the app never uses your contacts to send messages.\n\n";

        txtdevp.setText(info);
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
        // Registering the form as its own listener is what routes Back and Exit to actionPerformed
        // below.
        addCommandListener(this);
        show();
    }

    public void actionPerformed(ActionEvent ae) {
        // Both checks run on every command, so the branches are independent rather than
        // else-linked.
        if (ae.getCommand().equals(back)) {
            LoveSmsApp home = new LoveSmsApp(midlet);
            home.show();
        }

        if (ae.getCommand().equals(exit)) {
            Exit exitt = new Exit(midlet);
            exitt.show();

        }
    }
}
