/*
 * Stand-in for LWUIT's Button (see README and ../shared/lwuit-standin.md): a focusable label that
 * fires its action listeners when clicked, drawn in inverted colours while it has the focus.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Button extends Label {

    private final Vector listeners = new Vector();

    public Button() {
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    boolean isFocusable() {
        return true;
    }

    String uiid() {
        return "Button";
    }

    void fireClicked() {
        fire(listeners, new ActionEvent(this));
    }

    int foreground() {
        return focused ? getStyle().getBgColor() : super.foreground();
    }

    void paint(Graphics g) {
        if (focused) {
            g.setColor(getStyle().getFgColor());
            g.fillRect(getX(), getY(), getWidth(), getHeight());
            paintContent(g);
        } else {
            super.paint(g);
        }
    }
}
