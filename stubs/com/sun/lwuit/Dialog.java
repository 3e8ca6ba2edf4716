/*
 * Stand-in for LWUIT's Dialog (see README and ../shared/lwuit-standin.md): a form drawn over the
 * form that was current, inside the margins it is shown with; modal or not.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Graphics;

public class Dialog extends Form {

    Form previous;
    boolean showing;

    public Style getDialogStyle() {
        return getStyle();
    }

    /**
     * Shows the dialog inside those margins; where they leave less than its preferred size, it
     * keeps its preferred size and stays on the screen. A modal call returns once it is disposed.
     */
    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        Display display = Display.getInstance();
        int displayW = display.getDisplayWidth();
        int displayH = display.getDisplayHeight();
        this.includeTitle = includeTitle;
        int width = Math.max(displayW - left - right, Math.min(getContentPane().getPreferredW(), displayW));
        int x = Math.max(0, Math.min(left, displayW - width));
        setBounds(x, 0, width, displayH);
        layoutForm();
        int preferredH = getContentPane().getPreferredH() + (includeTitle ? getTitleComponent().getPreferredH() : 0);
        int height = Math.max(displayH - top - bottom, Math.min(preferredH, displayH));
        setBounds(x, Math.max(0, Math.min(top, displayH - height)), width, height);
        synchronized (display) {
            if (display.getCurrent() != this) {
                previous = display.getCurrent();
            }
            showing = true;
            super.show();
        }
        if (modal) {
            display.waitWhileShowing(this);
        }
    }

    /**
     * Shows a modal dialog with the text, an okText command and, when cancelText is not null, a
     * cancelText command; true when ok was chosen.
     */
    public static boolean show(String title, String text, String okText, String cancelText) {
        final Dialog dialog = new Dialog();
        dialog.setTitle(title);
        TextArea body = new TextArea();
        body.setText(text);
        body.setEditable(false);
        dialog.addComponent(body);
        final Command ok = new Command(okText);
        dialog.addCommand(ok);
        if (cancelText != null) {
            dialog.addCommand(new Command(cancelText));
        }
        final boolean[] okChosen = new boolean[1];
        dialog.addCommandListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                okChosen[0] = event.getCommand() == ok;
                dialog.dispose();
            }
        });
        int displayH = Display.getInstance().getDisplayHeight();
        dialog.show(displayH / 3, displayH / 3, 10, 10, true, true);
        return okChosen[0];
    }

    /**
     * Brings back the form that was current before the dialog, if the dialog is still shown.
     */
    public void dispose() {
        Display.getInstance().dispose(this);
    }

    String uiid() {
        return "Dialog";
    }

    void paintScreen(Graphics g) {
        if (previous != null) {
            previous.paintScreen(g);
        }
        super.paintScreen(g);
    }
}
