/*
 * Builds the menu of safety rules: eight buttons stacked vertically, each opening a Tip form, with
 * an ad banner below and one command back to the home screen. Each listener creates its Tip form
 * only when pressed, so every press builds a new screen. The button labels number the rules, while
 * the classes run from Tip1 to Tip8. Tip1 covers rules one and two, so each later Tip class is one
 * behind its rule number, e.g. Tip2 opens rule 3.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

/*
 * LoveSmsApp.java
 */
public class LoveSmsApp extends Form implements ActionListener {

    WhatsApp midlet;
    Command back;
    Button tip1;
    Button tip2;
    Button tip3;
    Button tip4;
    Button tip5;
    Button tip6;
    Button tip7;
    Button tip8;
    private AdBanner adbanner;
    String SupportUrl = "http://www.getjar.mobi/mobile-social-networks-social-and-messaging-applications/";

    public LoveSmsApp(WhatsApp midlet) {
        this.midlet = midlet;
        setTitle("Whatsapp Safety Info");
        // The border layout puts the button column in the centre and the banner in the south.
        setLayout(new BorderLayout());

        // Although its field is named back, this command is labelled Home and leads to the home
        // screen.
        back = new Command("Home");

        tip1 = new Button("RULE 1&2");
        // Icon load errors are swallowed here and for every button below, so a button whose image
        // fails shows only its text.
        try {
            tip1.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip1.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                // A new Tip1 is created on every press, not kept between visits.
                Tip1 love = new Tip1(midlet);
                love.show();
            }
        });

        tip2 = new Button("RULE 3");
        try {
            tip2.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip2.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip2 pr = new Tip2(midlet);
                pr.show();
            }
        });

        tip3 = new Button("RULE 4");
        try {
            tip3.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip3.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip3 pdr = new Tip3(midlet);
                pdr.show();
            }
        });

        tip4 = new Button("RULE 5");
        try {
            tip4.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip4.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip4 pr = new Tip4(midlet);
                pr.show();
            }
        });

        tip5 = new Button("RULE 6");
        try {
            tip5.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip5.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip5 hlp5 = new Tip5(midlet);
                hlp5.show();
            }
        });

        tip6 = new Button("RULE 7");
        try {
            tip6.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip6.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip6 htt = new Tip6(midlet);
                htt.show();
            }
        });

        tip7 = new Button("RULE 8");
        try {
            tip7.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip7.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip7 hle = new Tip7(midlet);
                hle.show();
            }
        });

        tip8 = new Button("RULE 9");
        try {
            tip8.setIcon(Image.createImage("/res/icon.png"));
        } catch (IOException ex) {
        }

        tip8.addActionListener(new ActionListener() {
            public void actionPerformed(com.sun.lwuit.events.ActionEvent event) {
                Tip8 hle8 = new Tip8(midlet);
                hle8.show();
            }
        });

        // Added in this order, so the buttons read top to bottom from rule 1&2 to rule 9.
        Container MainButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        MainButtons.addComponent(tip1);
        MainButtons.addComponent(tip2);
        MainButtons.addComponent(tip3);
        MainButtons.addComponent(tip4);
        MainButtons.addComponent(tip5);
        MainButtons.addComponent(tip6);
        MainButtons.addComponent(tip7);
        MainButtons.addComponent(tip8);

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        // One eighth of the form height at construction, e.g. 240 gives 30 pixels.
        adbanner.setPreferredH(getHeight() / 8);
        addComponent(BorderLayout.CENTER, MainButtons);
        addComponent(BorderLayout.SOUTH, adbanner);
        // Only command events reach actionPerformed; button presses go to their own listeners
        // above.
        addCommandListener(this);
        addCommand(back);



    }

    public void actionPerformed(ActionEvent ae) {

        // Each Home press builds a new home screen.
        if (ae.getCommand().equals(back)) {
            homeScreen abt = new homeScreen(midlet);
            abt.show();
        }
    }
}
