package unnamed;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.net.httpserver.HttpServer;
import content.ContentServer;
import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Boots the MIDlet in headless MicroEmulator and drives it through the emulator's own key, pointer and command entry points. */
class Phone {
    /**
     * Static because the listener below is added once per class load. It is shared by all phones,
     * so tests that count entries clear it first.
     */
    static final List<String> platformRequests = new ArrayList<>();
    private static HttpServer server;
    final WhatsApp midlet;

    static {
        Message.addListener((level, title, text, error) -> {
            // Records the text after "URL:" (4 characters) of each emulator message about a URL to
            // handle.
            if (text != null && text.contains("handle the following URL:")) {
                platformRequests.add(text.substring(text.indexOf("URL:") + 4).trim());
            }
        });
    }

    private Phone(WhatsApp midlet) {
        this.midlet = midlet;
    }

    /** Starts the MIDlet as on a new phone, with the content server stand-in up, and waits for the home screen. */
    static Phone start() throws Exception {
        // Started once per JVM and kept for every later phone. Nothing here stops it.
        if (server == null) {
            server = ContentServer.start(0, new File("stubs/content"));
        }
        Phone phone = start(server.getAddress().getPort());
        // Only this start waits for the home screen. startOffline returns at once, so its caller
        // can await the error dialog.
        phone.await(() -> phone.current() instanceof homeScreen);
        return phone;
    }

    /** Starts the MIDlet with the content host answering nowhere. */
    static Phone startOffline() throws Exception {
        int closedPort;
        // A port bound and closed at once. While nothing else takes it, connections to it are
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        return start(closedPort);
    }

    private static Phone start(int proxyPort) throws Exception {
        // java.net HTTP connections in this JVM use this port as proxy for any host, so the
        // content server answers the MIDlet's fixed content address.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        // A new phone starts a new VM; here the classes stay loaded, so their static flags are reset.
        VservManager.startMainApp = false;
        WhatsApp.isStartInstanceRunning = false;
        Exit.isEndInstanceRunning = Tip1.isEndInstanceRunning = Tip5.isEndInstanceRunning = false;
        Tip6.isEndInstanceRunning = Tip7.isEndInstanceRunning = Tip8.isEndInstanceRunning = false;
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Display previous = Display.getInstance();
        // --usesystemclassloader runs the MIDlet on the test's own classes, which the instanceof
        // checks and static resets need. The thread is a daemon, so a boot that never returns does
        // not keep the JVM alive.
        Thread boot = new Thread(() -> Headless.main(new String[]{"--usesystemclassloader",
                "--device", "org/microemu/device/large/device.xml", "unnamed.WhatsApp"}));
        boot.setDaemon(true);
        boot.start();
        long end = System.currentTimeMillis() + 10000;
        // The old MIDlet and Display stay current until the new phone boots. Only a different
        // WhatsApp and a new Display mark it.
        while (!(MIDletBridge.getCurrentMIDlet() instanceof WhatsApp) || MIDletBridge.getCurrentMIDlet() == before
                || Display.getInstance() == previous) {
            if (System.currentTimeMillis() > end) {
                fail("the MIDlet did not start");
            }
            Thread.sleep(20);
        }
        return new Phone((WhatsApp) MIDletBridge.getCurrentMIDlet());
    }

    Form current() {
        Display display = Display.getInstance();
        // Null before LWUIT has a Display.
        return display == null ? null : display.getCurrent();
    }

    String title() {
        return current().getTitleComponent().getText();
    }

    boolean ended() {
        // True once the emulator's current MIDlet is another one or none.
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // title() is called only when a form is current, since it dereferences it.
                fail("timed out; current form: " + current() + " " + (current() == null ? "" : title()));
            }
            Thread.sleep(20);
        }
    }

    /** Lets the event thread handle what was sent, then returns. */
    void settle() throws InterruptedException {
        // A fixed pause, not a signal that the event thread is idle. Checks that something did not
        // happen are only as good as this delay.
        Thread.sleep(300);
    }

    private DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Presses and releases the key of that game action, such as Canvas.FIRE. */
    void key(int gameAction) {
        press(gameAction);
        release(gameAction);
    }

    void press(int gameAction) {
        // Key codes for a game action depend on the device, so they come from the current Canvas.
        display().keyPressed(((Canvas) display().getCurrent()).getKeyCode(gameAction));
    }

    /** Releases the key, unless the MIDlet has ended and its display is gone. */
    void release(int gameAction) {
        // A press that ends the MIDlet leaves no access or display to release on.
        if (MIDletBridge.getMIDletAccess(midlet) != null && display() != null) {
            display().keyReleased(((Canvas) display().getCurrent()).getKeyCode(gameAction));
        }
    }

    void tap(Component component) {
        tap(component.getX() + component.getWidth() / 2, component.getY() + component.getHeight() / 2);
    }

    void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
    }

    /** Chooses the command with that label from the soft keys or menu, as the emulator does. */
    void command(String label) {
        // The first command whose label matches runs through the display, as a soft key would.
        for (Object ui : display().getCurrentUI().getCommandsUI()) {
            javax.microedition.lcdui.Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                display().commandAction(command, display().getCurrent());
                return;
            }
        }
        fail("no command " + label + " on " + title());
    }

    /** The label, button or text area of the current form whose text contains that text. */
    Component find(String text) {
        Component found = find(current().getContentPane(), text);
        assertTrue("no \"" + text + "\" on " + title(), found != null);
        return found;
    }

    static Component find(Container container, String text) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component c = container.getComponentAt(i);
            // Only Label and TextArea texts match, by substring. The search goes depth first in
            // component order, and a component's own text is checked before its children.
            String own = c instanceof Label ? ((Label) c).getText() : c instanceof TextArea ? ((TextArea) c).getText() : null;
            Component found = own != null && own.contains(text) ? c
                    : c instanceof Container ? find((Container) c, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
