package com.Qbet.foundation;

import com.Qbet.model.Model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Loads content from the web server: an RSS-like XML list whose every item, with its title, link
 * and description, becomes one Model.
 */
public class DataProcessor {

    /**
     * Starts empty, so getModels gives an empty Vector, never null, before the first load
     * succeeds.
     */
    private Vector models = new Vector();

    /**
     * Reads url over HTTP and keeps its items as the models of this processor. A status other
     * than 200 or an I/O failure throws, and the models of the last load stay.
     */
    public void loadModels(String url) throws IOException {
        HttpConnection connection = (HttpConnection) Connector.open(url);
        InputStream in = null;
        try {
            int status = connection.getResponseCode();
            // Only 200 is accepted, so a redirect status throws as well.
            if (status != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP status " + status + " for " + url);
            }
            in = connection.openInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads to the end of the stream in 1 KB chunks, so no Content-Length is needed.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                body.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server names. models is assigned
            // only after reading and parsing finish, so an earlier throw keeps the previous
            // Vector.
            models = parse(new String(body.toByteArray(), "UTF-8"));
        } finally {
            if (in != null) {
                in.close();
            }
            // Runs even when the status check throws, so the connection is closed on every path.
            connection.close();
        }
    }

    /**
     * The models of the last successful load, in the order of their items.
     */
    public Vector getModels() {
        return models;
    }

    /**
     * Plain text search, not an XML parser. An item with no closing tag ends the scan, dropping it
     * and all later items. Text between items is ignored.
     */
    static Vector parse(String xml) {
        Vector items = new Vector();
        int start = xml.indexOf("<item");
        while (start != -1) {
            int end = xml.indexOf("</item>", start);
            if (end == -1) {
                break;
            }
            String item = xml.substring(start, end);
            Model model = new Model();
            model.setTitle(field(item, "title"));
            model.setLink(field(item, "link"));
            model.setDescription(field(item, "description"));
            items.addElement(model);
            // Resumes at the closing tag, so the next search starts after this item.
            start = xml.indexOf("<item", end);
        }
        return items;
    }

    /**
     * The text of the item's element of that name, CDATA taken as it is and other text with its
     * XML entities decoded; an empty string when the item has no such element.
     */
    private static String field(String item, String name) {
        int open = item.indexOf("<" + name + ">");
        int close = item.indexOf("</" + name + ">");
        // close < open also covers a missing close tag (-1). Only the first element of that name
        // counts.
        if (open == -1 || close < open) {
            return "";
        }
        // Skips "<name>": for "title" the text starts 7 characters after open.
        String text = item.substring(open + name.length() + 2, close).trim();
        if (text.startsWith("<![CDATA[") && text.endsWith("]]>")) {
            // 9 and 3 are the lengths of "<![CDATA[" and "]]>".
            return text.substring(9, text.length() - 3);
        }
        return decodeEntities(text);
    }

    private static String decodeEntities(String text) {
        // "&amp;" comes last so that "&amp;lt;" decodes to "&lt;", not "<".
        String[][] entities = {{"&lt;", "<"}, {"&gt;", ">"}, {"&quot;", "\""}, {"&apos;", "'"}, {"&amp;", "&"}};
        for (int i = 0; i < entities.length; i++) {
            int at = text.indexOf(entities[i][0]);
            while (at != -1) {
                text = text.substring(0, at) + entities[i][1] + text.substring(at + entities[i][0].length());
                // Searching from one past the replacement leaves a decoded character unread, so
                // "&amp;amp;" gives "&amp;".
                at = text.indexOf(entities[i][0], at + 1);
            }
        }
        return text;
    }
}
