/*
 * Stand-in for LWUIT's BoxLayout (see README and ../shared/lwuit-standin.md): components side by
 * side at their preferred widths, or stacked at their preferred heights and the full width.
 */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

/**
 * Ignores parent padding and component margins, which LWUIT's BoxLayout leaves room for, and
 * returns the preferred size as an int array, not a Dimension.
 */
public class BoxLayout extends Layout {

    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;

    private final int axis;

    public BoxLayout(int axis) {
        this.axis = axis;
    }

    public void layoutContainer(Container parent) {
        int x = parent.getX();
        int y = parent.getY();
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponentAt(i);
            if (axis == X_AXIS) {
                c.setBounds(x, y, c.getPreferredW(), parent.getHeight());
                x += c.getPreferredW();
            } else {
                c.setBounds(x, y, parent.getWidth(), c.getPreferredH());
                y += c.getPreferredH();
            }
        }
    }

    public int[] getPreferredSize(Container parent) {
        int along = 0;
        int across = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponentAt(i);
            along += axis == X_AXIS ? c.getPreferredW() : c.getPreferredH();
            across = Math.max(across, axis == X_AXIS ? c.getPreferredH() : c.getPreferredW());
        }
        return axis == X_AXIS ? new int[]{along, across} : new int[]{across, along};
    }
}
