/*
 * Stand-in for the Vserv start and end ad SDK (an ad service; see README): shows no ad and hands
 * over at once, to the app at the start and to the platform at the end.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    /**
     * Marks the main app started, then has the MIDlet build and start it.
     */
    public void showAtStart() {
        startMainApp = true;
        WhatsApp app = (WhatsApp) midlet;
        app.constructorMainApp();
        app.startMainApp();
    }

    /**
     * Ends the MIDlet.
     */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
