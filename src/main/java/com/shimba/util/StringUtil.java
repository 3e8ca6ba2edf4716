package com.shimba.util;

/**
 * String helpers for content that arrives as HTML.
 */
public class StringUtil {

    /**
     * Returns the text with every HTML tag, from '<' to the next '>', removed.
     */
    public static String removeHtml(String text) {
        // A null text throws NullPointerException.
        StringBuffer out = new StringBuffer(text.length());
        boolean inTag = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>' && inTag) {
                inTag = false;
            } else if (!inTag) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
