/*
 * Drives the MIDlet through Phone by pointer, keys and commands across the home list, the rules
 * list, the tips, help and exit screens. Each screen is awaited and then checked to stay the same
 * form object, which catches actions that open a screen twice. Tests that end the MIDlet check,
 * through Phone.platformRequests, the address it handed to the platform first, and then start a
 * new Phone.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class NavigationTest {

    private static final String GETJAR = "http://www.getjar.mobi/mobile-social-networks-social-and-messaging-applications/";

    /** Taps the home list's row of that index at its middle. */
    private static void tapRow(Phone phone, int index) {
        // The y to tap is the list's top plus the preferred heights of all rows before the target,
        // plus half the target row's height. For example, with rows 40 high starting at y 20,
        // index 2 gives 20 + 40 + 40 + 20 = 120.
        homeScreen home = (homeScreen) phone.current();
        int y = home.homeScreenMenu.getY();
        for (int i = 0; i <= index; i++) {
            int height = new ListRenderer().getListCellRendererComponent(home.homeScreenMenu,
                    home.homeScreenMenuL[i], i, false).getPreferredH();
            y += i < index ? height : height / 2;
        }
        // The tap lands 10 pixels inside the list's left edge, so it hits the row rather than the
        // list's border.
        phone.tap(home.homeScreenMenu.getX() + 10, y);
    }

    private static Form awaitForm(Phone phone, Class<?> type) throws InterruptedException {
        // The form is captured once its type shows, then the event thread is given time to settle.
        // If a second form of the same type were opened, it would be a different object and the
        // assertSame would fail.
        phone.await(() -> type.isInstance(phone.current()));
        Form shown = phone.current();
        phone.settle();
        assertSame("opened once", shown, phone.current());
        return shown;
    }

    private static void openRule(Phone phone, String button, Class<?> tip) throws InterruptedException {
        // Row 0 of the home list opens the rules list, and each rule button there opens its own
        // tip form.
        tapRow(phone, 0);
        awaitForm(phone, LoveSmsApp.class);
        phone.tap(phone.find(button));
        awaitForm(phone, tip);
    }

    /** The margins that the dialog is shown with leave it its own size, right above the 18 pixel bottom margin. */
    private static void assertKeepsItsMargins(Dialog progress) {
        // The dialog's bottom edge must sit exactly 18 pixels above the display's bottom edge.
        assertEquals(Display.getInstance().getDisplayHeight() - 18, progress.getY() + progress.getHeight());
    }

    private static void assertEndedAfterVisiting(Phone phone, String url) throws InterruptedException {
        // A null url skips the address check, for exits that end the MIDlet without opening a
        // page.
        phone.await(phone::ended);
        if (url != null) {
            phone.await(() -> Phone.platformRequests.contains(url));
        }
    }

    @Test
    public void safetyInfoOpensTheRuleListOnceByPointerAndByFire() throws Exception {
        Phone phone = Phone.start();
        tapRow(phone, 0);
        awaitForm(phone, LoveSmsApp.class);
        assertEquals("Whatsapp Safety Info", phone.title());
        phone.command("Home");
        homeScreen home = (homeScreen) awaitForm(phone, homeScreen.class);

        // No key has moved the focus yet, so FIRE acts on the first row, the same one that was
        // tapped above.
        phone.key(Canvas.FIRE);
        awaitForm(phone, LoveSmsApp.class);
        assertEquals("Loading,please wait.", home.progress.getTitleComponent().getText());
        assertKeepsItsMargins(home.progress);
    }

    @Test
    public void helpOpensOnceByPointerAndByFire() throws Exception {
        Phone phone = Phone.start();
        tapRow(phone, 1);
        awaitForm(phone, Help.class);
        phone.find("This app brings you safety tips");
        phone.command("Back");
        awaitForm(phone, homeScreen.class);

        // DOWN moves the focus from row 0 to row 1, the help row.
        phone.key(Canvas.DOWN);
        phone.key(Canvas.FIRE);
        awaitForm(phone, Help.class);
        phone.command("Exit");
        awaitForm(phone, Exit.class);
    }

    @Test
    public void moreAppsByPointerOpensGetjarAndEnds() throws Exception {
        Phone phone = Phone.start();
        tapRow(phone, 2);
        assertEndedAfterVisiting(phone, GETJAR);
    }

    @Test
    public void moreAppsByFireOpensGetjarAndEnds() throws Exception {
        Phone phone = Phone.start();
        phone.key(Canvas.DOWN);
        phone.key(Canvas.DOWN);
        // Clearing the list here means the count below covers only this FIRE press.
        Phone.platformRequests.clear();
        phone.key(Canvas.FIRE);
        assertEndedAfterVisiting(phone, GETJAR);
        phone.settle();
        // Exactly one request proves that the press and the release together open the page only
        // once.
        assertEquals(1, Phone.platformRequests.size());
    }

    @Test
    public void homeExitOpensTheExitScreen() throws Exception {
        Phone phone = Phone.start();
        phone.command("Exit");
        awaitForm(phone, Exit.class);
    }

    @Test
    public void ruleButtonsOpenTheirTipsAndBackReturnsToTheList() throws Exception {
        Phone phone = Phone.start();
        String[] buttons = {"RULE 1&2", "RULE 3", "RULE 4", "RULE 5", "RULE 6", "RULE 7", "RULE 8", "RULE 9"};
        Class<?>[] tips = {Tip1.class, Tip2.class, Tip3.class, Tip4.class, Tip5.class, Tip6.class, Tip7.class, Tip8.class};
        tapRow(phone, 0);
        awaitForm(phone, LoveSmsApp.class);
        for (int i = 0; i < tips.length; i++) {
            phone.tap(phone.find(buttons[i]));
            awaitForm(phone, tips[i]);
            // Button i opens tips[i]. The first tip shows "RULE NO.1", and later tips show rule i
            // + 2; for example, i = 1 pairs "RULE 3" with Tip2 and "RULE NO.3".
            phone.find(i == 0 ? "RULE NO.1" : "RULE NO." + (i + 2));
            phone.command("Back");
            awaitForm(phone, LoveSmsApp.class);
        }
        phone.command("Home");
        awaitForm(phone, homeScreen.class);
    }

    @Test
    public void exitOnTips2To4OpensTheExitScreen() throws Exception {
        Phone phone = Phone.start();
        String[] buttons = {"RULE 3", "RULE 4", "RULE 5"};
        Class<?>[] tips = {Tip2.class, Tip3.class, Tip4.class};
        // On these tips, Exit leads to the exit screen without ending, so one Phone can serve
        // every round.
        for (int i = 0; i < tips.length; i++) {
            openRule(phone, buttons[i], tips[i]);
            phone.command("Exit");
            awaitForm(phone, Exit.class);
            phone.command("Home");
            awaitForm(phone, homeScreen.class);
        }
    }

    @Test
    public void exitOnTips1And5To8EndsTheMidlet() throws Exception {
        String[] buttons = {"RULE 1&2", "RULE 6", "RULE 7", "RULE 8", "RULE 9"};
        Class<?>[] tips = {Tip1.class, Tip5.class, Tip6.class, Tip7.class, Tip8.class};
        for (int i = 0; i < tips.length; i++) {
            // Exit on these tips ends the MIDlet, so every round needs a freshly started Phone.
            Phone phone = Phone.start();
            openRule(phone, buttons[i], tips[i]);
            phone.command("Exit");
            assertEndedAfterVisiting(phone, null);
        }
    }

    private static Phone startOnHelp() throws Exception {
        Phone phone = Phone.start();
        tapRow(phone, 1);
        awaitForm(phone, Help.class);
        return phone;
    }

    @Test
    public void helpLinksOpenTheirPagesAndEnd() throws Exception {
        Phone phone = startOnHelp();
        // Help opens with its first link focused, FIRE follows it, and RIGHT below moves the focus
        // to the second link.
        phone.key(Canvas.FIRE);
        assertEndedAfterVisiting(phone, "https://www.facebook.com/exampleapps");

        phone = startOnHelp();
        phone.key(Canvas.RIGHT);
        phone.key(Canvas.FIRE);
        assertEndedAfterVisiting(phone, "https://twitter.com/exampleapps");

        phone = startOnHelp();
        phone.tap(phone.find("Support WebSite"));
        assertEndedAfterVisiting(phone, "http://support.example/contact-us");
    }

    @Test
    public void exitScreenShowsFarewellReturnsHomeAndEnds() throws Exception {
        Phone phone = Phone.start();
        phone.command("Exit");
        Exit exit = (Exit) awaitForm(phone, Exit.class);
        assertEquals("Exiting the app.", exit.progress.getTitleComponent().getText());
        assertKeepsItsMargins(exit.progress);
        Container content = exit.getContentPane();
        // The exit screen's content must be a banner, then a container holding the farewell text,
        // then another banner, in that order.
        assertTrue(content.getComponentAt(0) instanceof AdBanner);
        assertTrue(Phone.find((Container) content.getComponentAt(1), "Thanks for using this app.") != null);
        assertTrue(content.getComponentAt(2) instanceof AdBanner);
        phone.command("Home");
        awaitForm(phone, homeScreen.class);

        phone.command("Exit");
        awaitForm(phone, Exit.class);
        // Exit chosen on the exit screen itself ends the MIDlet.
        phone.command("Exit");
        assertEndedAfterVisiting(phone, null);
    }
}
