/*
 * Starts the MIDlet twice. Once with the local content server answering, checking the home menu's
 * three rows and the three items loaded into smsVector. Once with the content host unreachable,
 * checking the error dialog and that home then opens with no models.
 */
package unnamed;

import com.Qbet.model.Model;
import com.sun.lwuit.Dialog;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {

    @Test
    public void startsWithServedContentOnTheHomeScreen() throws Exception {
        Phone phone = Phone.start();
        homeScreen home = (homeScreen) phone.current();
        assertEquals("Whatsapp Safety Info", home.homeScreenMenuL[0].getTitle());
        assertEquals("Help/About", home.homeScreenMenuL[1].getTitle());
        assertEquals("More Apps", home.homeScreenMenuL[2].getTitle());

        // All three items of the served feed are loaded, and the first keeps its HTML description
        // untouched.
        assertEquals(3, phone.midlet.smsVector.size());
        Model first = (Model) phone.midlet.smsVector.elementAt(0);
        assertEquals("Sweet morning", first.getTitle());
        assertEquals("http://content.example/love/1", first.getLink());
        assertEquals("<p>Every morning with you is <b>a gift</b>.</p>", first.getDescription());
    }

    @Test
    public void showsNetworkErrorOverTheSplashThenHome() throws Exception {
        // startOffline points the HTTP proxy at a port that was just closed, so the content load
        // fails.
        Phone phone = Phone.startOffline();
        phone.await(() -> phone.current() instanceof Dialog);
        assertEquals("Network Error", phone.title());
        phone.find("Couldn't connect to the internet.Check your network and try again.");
        // Choosing Ok on the error dialog must still lead on to the home screen.
        phone.command("Ok");
        phone.await(() -> phone.current() instanceof homeScreen);
        assertTrue(phone.midlet.smsVector.isEmpty());
    }
}
