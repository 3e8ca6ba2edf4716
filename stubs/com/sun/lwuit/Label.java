/*
 * Stand-in for LWUIT's Label (see README and ../shared/lwuit-standin.md): a text with an icon beside
 * it.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Graphics;

public class Label extends Component {

    private static final int GAP = 4;

    private String text;
    private Image icon;
    private int alignment = LEFT;

    public Label() {
        this("");
    }

    public Label(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    String uiid() {
        return "Label";
    }

    int contentWidth() {
        int textW = text.length() == 0 ? 0 : font().stringWidth(text);
        int iconW = icon == null ? 0 : icon.getWidth();
        return 2 * PAD + iconW + textW + (iconW > 0 && textW > 0 ? GAP : 0);
    }

    int contentHeight() {
        int textH = text.length() == 0 && icon != null ? 0 : font().getHeight();
        return 2 * PAD + Math.max(textH, icon == null ? 0 : icon.getHeight());
    }

    void paintContent(Graphics g) {
        int x = getX() + PAD;
        if (alignment == CENTER) {
            x = getX() + (getWidth() - contentWidth()) / 2 + PAD;
        } else if (alignment == RIGHT) {
            x = getX() + getWidth() - contentWidth() + PAD;
        }
        int middle = getY() + getHeight() / 2;
        if (icon != null) {
            g.drawImage(icon.image, x, middle - icon.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
            x += icon.getWidth() + GAP;
        }
        g.setColor(foreground());
        g.setFont(font());
        g.drawString(text, x, middle - font().getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }
}
