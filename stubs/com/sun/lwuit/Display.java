/*
 * Stand-in for LWUIT's Display (LWUIT is served by no registry; see README and
 * ../shared/lwuit-standin.md). One lcdui Canvas on the MIDlet's display and one event thread (EDT)
 * that hands the Canvas's key, pointer and command events to the current form.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class Display {

    public static final int GAME_FIRE = Canvas.FIRE;
    public static final int GAME_UP = Canvas.UP;
    public static final int GAME_DOWN = Canvas.DOWN;
    public static final int GAME_LEFT = Canvas.LEFT;
    public static final int GAME_RIGHT = Canvas.RIGHT;

    private static final int KEY_PRESSED = 0;
    private static final int KEY_RELEASED = 1;
    private static final int POINTER_PRESSED = 2;
    private static final int POINTER_RELEASED = 3;
    private static final int COMMAND = 4;

    private static Display instance;

    private final Object midlet;
    private final Screen canvas = new Screen();
    private final Vector queue = new Vector();
    private final Thread edt;
    private Form current;
    private boolean hidden;

    private Display(Object midlet) {
        this.midlet = midlet;
        canvas.setCommandListener(canvas);
        javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet).setCurrent(canvas);
        edt = new Thread(new Runnable() {
            public void run() {
                for (Event event = next(); event != null; event = next()) {
                    dispatch(event);
                }
            }
        }, "LWUIT EDT");
        edt.setDaemon(true);
        edt.start();
    }

    /**
     * Puts the Canvas on the MIDlet's display and starts the event thread; a second call for the
     * same MIDlet keeps what the first made.
     */
    public static void init(Object midlet) {
        if (instance == null || instance.midlet != midlet) {
            instance = new Display(midlet);
        }
    }

    /**
     * Gives null until init has run in this stub, unlike LWUIT, whose Display always gives its
     * single instance.
     */
    public static Display getInstance() {
        return instance;
    }

    public int getGameAction(int keyCode) {
        try {
            return canvas.getGameAction(keyCode);
        } catch (IllegalArgumentException notAKey) {
            return 0;
        }
    }

    public int getDisplayWidth() {
        return canvas.getWidth();
    }

    public int getDisplayHeight() {
        return canvas.getHeight();
    }

    /**
     * The form, or dialog, that is shown now.
     */
    public Form getCurrent() {
        return current;
    }

    /**
     * Makes the form current, with its commands on the Canvas in place of the last form's.
     */
    synchronized void setCurrent(Form form) {
        for (int i = 0; current != null && i < current.lcduiCommands.size(); i++) {
            canvas.removeCommand((javax.microedition.lcdui.Command) current.lcduiCommands.elementAt(i));
        }
        for (int i = 0; i < form.lcduiCommands.size(); i++) {
            canvas.addCommand((javax.microedition.lcdui.Command) form.lcduiCommands.elementAt(i));
        }
        current = form;
        canvas.repaint();
    }

    synchronized void addCommand(Form form, javax.microedition.lcdui.Command command) {
        if (form == current) {
            canvas.addCommand(command);
        }
    }

    /**
     * Returns once the dialog is disposed: on the EDT it dispatches the events meanwhile, on any
     * other thread it waits.
     */
    void waitWhileShowing(Dialog dialog) {
        if (Thread.currentThread() == edt) {
            while (dialog.showing) {
                Event event = next();
                if (event == null) {
                    return;
                }
                dispatch(event);
            }
            return;
        }
        synchronized (this) {
            while (dialog.showing) {
                try {
                    wait();
                } catch (InterruptedException ex) {
                    return;
                }
            }
        }
    }

    /**
     * Ends the dialog's showing; when it is the current form, the form it was shown over comes
     * back.
     */
    synchronized void dispose(Dialog dialog) {
        dialog.showing = false;
        if (current == dialog && dialog.previous != null) {
            setCurrent(dialog.previous);
        }
        notifyAll();
    }

    private void post(int type, int a, int b, javax.microedition.lcdui.Command command) {
        synchronized (queue) {
            queue.addElement(new Event(type, a, b, command));
            queue.notifyAll();
        }
    }

    /**
     * The next event, or null once the EDT is interrupted, as when the emulator ends the MIDlet.
     */
    private Event next() {
        synchronized (queue) {
            while (queue.isEmpty()) {
                try {
                    queue.wait();
                } catch (InterruptedException ex) {
                    return null;
                }
            }
            Event event = (Event) queue.elementAt(0);
            queue.removeElementAt(0);
            return event;
        }
    }

    /**
     * Hands the event to the current form; events still queued once the Canvas is hidden, as when
     * the MIDlet has ended, are dropped.
     */
    private void dispatch(Event event) {
        Form form = current;
        if (form == null || hidden) {
            return;
        }
        int a = event.a;
        int b = event.b;
        try {
            switch (event.type) {
                case KEY_PRESSED:
                    form.handleKey(a, true);
                    break;
                case KEY_RELEASED:
                    form.handleKey(a, false);
                    break;
                case POINTER_PRESSED:
                    form.handlePointer(a, b, true);
                    break;
                case POINTER_RELEASED:
                    form.handlePointer(a, b, false);
                    break;
                default:
                    form.handleCommand(event.command);
            }
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        canvas.repaint();
    }

    private static final class Event {
        final int type;
        final int a;
        final int b;
        final javax.microedition.lcdui.Command command;

        Event(int type, int a, int b, javax.microedition.lcdui.Command command) {
            this.type = type;
            this.a = a;
            this.b = b;
            this.command = command;
        }
    }

    private class Screen extends Canvas implements CommandListener {

        protected void paint(Graphics g) {
            Form form = current;
            if (form != null) {
                form.paintScreen(g);
            }
        }

        protected void showNotify() {
            hidden = false;
        }

        protected void hideNotify() {
            hidden = true;
        }

        protected void keyPressed(int keyCode) {
            post(KEY_PRESSED, keyCode, 0, null);
        }

        protected void keyReleased(int keyCode) {
            post(KEY_RELEASED, keyCode, 0, null);
        }

        protected void pointerPressed(int x, int y) {
            post(POINTER_PRESSED, x, y, null);
        }

        protected void pointerReleased(int x, int y) {
            post(POINTER_RELEASED, x, y, null);
        }

        public void commandAction(javax.microedition.lcdui.Command command, Displayable displayable) {
            post(COMMAND, 0, 0, command);
        }
    }
}
