/*
 * Stand-in for LWUIT's Component (see README and ../shared/lwuit-standin.md): a rectangle in
 * screen coordinates with a style, a preferred size and key handling.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;
import com.sun.lwuit.plaf.UIManager;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Component {

    public static final int LEFT = 1;
    public static final int CENTER = 4;
    public static final int RIGHT = 3;

    static final int PAD = 2;

    Container parent;
    boolean focused;
    boolean pressed;
    private final Style style = UIManager.getInstance().getComponentStyle(uiid());
    private int x;
    private int y;
    private int width;
    private int height;
    private int preferredW = -1;
    private int preferredH = -1;

    public Style getStyle() {
        return style;
    }

    public void setPreferredW(int preferredW) {
        this.preferredW = preferredW;
    }

    public void setPreferredH(int preferredH) {
        this.preferredH = preferredH;
    }

    /**
     * The width that was set, else the one that the content needs.
     */
    public int getPreferredW() {
        return preferredW >= 0 ? preferredW : contentWidth();
    }

    public int getPreferredH() {
        return preferredH >= 0 ? preferredH : contentHeight();
    }

    /**
     * Left edge on the screen, as the last layout placed it.
     */
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Placed by the layout of the parent, in screen coordinates.
     */
    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * FIRE marks the component pressed; UP/LEFT and DOWN/RIGHT move the form's focus.
     */
    public void keyPressed(int keyCode) {
        // Unlike LWUIT, where Component.keyPressed is empty and the Form moves the focus, this
        // stub moves it from the component.
        int action = Display.getInstance().getGameAction(keyCode);
        if (action == Display.GAME_FIRE) {
            pressed = true;
        } else if (action == Display.GAME_UP || action == Display.GAME_LEFT) {
            moveFocus(-1);
        } else if (action == Display.GAME_DOWN || action == Display.GAME_RIGHT) {
            moveFocus(1);
        }
    }

    void keyReleased(int keyCode) {
        if (pressed && Display.getInstance().getGameAction(keyCode) == Display.GAME_FIRE) {
            pressed = false;
            fireClicked();
        }
    }

    void pointerPressed(int px, int py) {
    }

    /**
     * A tap on the component clicks it.
     */
    void pointerReleased(int px, int py) {
        fireClicked();
    }

    void fireClicked() {
    }

    static void fire(Vector listeners, ActionEvent event) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(event);
        }
    }

    boolean isFocusable() {
        return false;
    }

    String uiid() {
        return "Component";
    }

    int contentWidth() {
        return 0;
    }

    int contentHeight() {
        return 0;
    }

    void layoutChildren() {
    }

    /**
     * The deepest focusable component at that point, or null.
     */
    Component focusableAt(int px, int py) {
        return isFocusable() && contains(px, py) ? this : null;
    }

    boolean contains(int px, int py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    void moveFocus(int direction) {
        for (Component c = this; c != null; c = c.parent) {
            if (c instanceof Form) {
                ((Form) c).moveFocus(direction);
                return;
            }
        }
    }

    static Font font() {
        return Font.getDefaultFont();
    }

    int foreground() {
        return style.getFgColor();
    }

    void paint(Graphics g) {
        style.paintBackground(g, x, y, width, height);
        paintContent(g);
    }

    void paintContent(Graphics g) {
    }
}
