/*
 * Stand-in for LWUIT's BorderLayout (see README and ../shared/lwuit-standin.md): north and south at
 * their preferred heights and the full width, west and east at their preferred widths, the centre
 * takes the rest.
 */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

import java.util.Hashtable;

public class BorderLayout extends Layout {

    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String CENTER = "Center";
    public static final String EAST = "East";
    public static final String WEST = "West";

    private final Hashtable parts = new Hashtable();

    /**
     * A component added with no constraint goes to the centre.
     */
    public void addLayoutComponent(Object constraint, Component component) {
        parts.put(constraint == null ? CENTER : constraint, component);
    }

    public void layoutContainer(Container parent) {
        int x = parent.getX();
        int top = parent.getY();
        int bottom = top + parent.getHeight();
        int width = parent.getWidth();
        Component north = part(NORTH);
        if (north != null) {
            north.setBounds(x, top, width, north.getPreferredH());
            top += north.getPreferredH();
        }
        Component south = part(SOUTH);
        if (south != null) {
            south.setBounds(x, bottom - south.getPreferredH(), width, south.getPreferredH());
            bottom -= south.getPreferredH();
        }
        int middle = Math.max(0, bottom - top);
        int left = x;
        int right = x + width;
        Component west = part(WEST);
        if (west != null) {
            west.setBounds(left, top, west.getPreferredW(), middle);
            left += west.getPreferredW();
        }
        Component east = part(EAST);
        if (east != null) {
            east.setBounds(right - east.getPreferredW(), top, east.getPreferredW(), middle);
            right -= east.getPreferredW();
        }
        Component center = part(CENTER);
        if (center != null) {
            center.setBounds(left, top, Math.max(0, right - left), middle);
        }
    }

    public int[] getPreferredSize(Container parent) {
        int[] north = size(NORTH);
        int[] south = size(SOUTH);
        int[] west = size(WEST);
        int[] east = size(EAST);
        int[] center = size(CENTER);
        int width = Math.max(Math.max(north[0], south[0]), west[0] + center[0] + east[0]);
        int height = north[1] + south[1] + Math.max(center[1], Math.max(west[1], east[1]));
        return new int[]{width, height};
    }

    private Component part(String position) {
        return (Component) parts.get(position);
    }

    private int[] size(String position) {
        Component c = part(position);
        return c == null ? new int[2] : new int[]{c.getPreferredW(), c.getPreferredH()};
    }
}
