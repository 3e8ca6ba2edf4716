/*
 * Stand-in for LWUIT's UIManager (see README and ../shared/lwuit-standin.md): the theme's fg and bg
 * colours per component kind, for the components made after it is set.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager INSTANCE = new UIManager();

    private Hashtable theme = new Hashtable();

    public static UIManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keys such as Form.bgColor or Title.fgColor, each with a hexadecimal RGB value.
     */
    public void setThemeProps(Hashtable theme) {
        this.theme = theme;
    }

    /**
     * A new style for a component of that kind: black on white where the theme says nothing, and a
     * transparent background for plain containers.
     */
    public Style getComponentStyle(String kind) {
        return new Style(color(kind + ".fgColor", 0x000000), color(kind + ".bgColor", 0xffffff),
                "Container".equals(kind) ? 0 : 255);
    }

    private int color(String key, int otherwise) {
        String value = (String) theme.get(key);
        return value == null ? otherwise : Integer.parseInt(value.trim(), 16);
    }
}
