/*
 * Stand-in for LWUIT's TextArea (see README and ../shared/lwuit-standin.md): a read-only text that
 * word-wraps to its width.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class TextArea extends Component {

    private String text = "";
    private int rows = 1;
    private boolean growByContent = true;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The stand-in has no text input, so every text area is read-only.
     */
    public void setEditable(boolean editable) {
    }

    /**
     * The stand-in does not animate scrolling.
     */
    public void setSmoothScrolling(boolean smooth) {
    }

    /**
     * The stand-in draws no scroll bar.
     */
    public void setIsScrollVisible(boolean visible) {
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setGrowByContent(boolean growByContent) {
        this.growByContent = growByContent;
    }

    String uiid() {
        return "TextArea";
    }

    int contentWidth() {
        return Display.getInstance().getDisplayWidth();
    }

    int contentHeight() {
        int lines = growByContent ? Math.max(rows, wrap().size()) : rows;
        return 2 * PAD + lines * font().getHeight();
    }

    void paintContent(Graphics g) {
        g.setColor(foreground());
        g.setFont(font());
        Vector lines = wrap();
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), getX() + PAD, getY() + PAD + i * font().getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * The text broken into lines at its newlines and, between words, at the width.
     */
    Vector wrap() {
        int width = (getWidth() > 0 ? getWidth() : getPreferredW()) - 2 * PAD;
        Vector lines = new Vector();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end == -1) {
                end = text.length();
            }
            String line = "";
            int word = start;
            while (word < end) {
                int space = text.indexOf(' ', word);
                int next = space == -1 || space > end ? end : space + 1;
                String candidate = line + text.substring(word, next);
                if (line.length() > 0 && font().stringWidth(candidate.trim()) > width) {
                    lines.addElement(line);
                    line = text.substring(word, next);
                } else {
                    line = candidate;
                }
                word = next;
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }
}
