/*
 * Stand-in for LWUIT's Style (see README and ../shared/lwuit-standin.md): the colours, background
 * transparency and border of one component.
 */
package com.sun.lwuit.plaf;

import javax.microedition.lcdui.Graphics;

/**
 * Holds no font, padding, margin or background image, and its foreground colour can't be changed,
 * unlike LWUIT's Style, which has setFgColor.
 */
public class Style {

    private final int fgColor;
    private int bgColor;
    private int bgTransparency;
    private Border border;

    Style(int fgColor, int bgColor, int bgTransparency) {
        this.fgColor = fgColor;
        this.bgColor = bgColor;
        this.bgTransparency = bgTransparency;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * From 0, transparent, to 255, opaque.
     */
    public void setBgTransparency(int bgTransparency) {
        this.bgTransparency = bgTransparency;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    public int getFgColor() {
        return fgColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void paintBackground(Graphics g, int x, int y, int width, int height) {
        if (bgTransparency >= 255) {
            g.setColor(bgColor);
            g.fillRect(x, y, width, height);
        } else if (bgTransparency > 0 && width > 0 && height > 0) {
            int[] pixels = new int[width * height];
            int argb = (bgTransparency << 24) | (bgColor & 0xffffff);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = argb;
            }
            g.drawRGB(pixels, 0, width, x, y, width, height, true);
        }
    }

    public void paintBorder(Graphics g, int x, int y, int width, int height) {
        if (border != null) {
            border.paint(g, x, y, width, height);
        }
    }
}
