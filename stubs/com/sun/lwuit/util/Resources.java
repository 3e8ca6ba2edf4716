/*
 * Stand-in for LWUIT's Resources (see README and ../shared/lwuit-standin.md): reads a resource file
 * in the stand-in's own plain text format, which holds one theme: its name on the first line, then
 * key=value lines such as Form.bgColor=ffffff.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class Resources {

    private final String themeName;
    private final Hashtable theme = new Hashtable();

    private Resources(String text) {
        int end = text.indexOf('\n');
        themeName = (end == -1 ? text : text.substring(0, end)).trim();
        while (end != -1) {
            int start = end + 1;
            end = text.indexOf('\n', start);
            String line = (end == -1 ? text.substring(start) : text.substring(start, end)).trim();
            int equals = line.indexOf('=');
            if (equals > 0) {
                theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
    }

    /**
     * Reads the resource file at that jar path; IOException when it is missing.
     */
    public static Resources open(String resource) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("No resource " + resource);
        }
        try {
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer text = new StringBuffer();
            for (int c = reader.read(); c != -1; c = reader.read()) {
                text.append((char) c);
            }
            return new Resources(text.toString());
        } finally {
            in.close();
        }
    }

    public String[] getThemeResourceNames() {
        return new String[]{themeName};
    }

    /**
     * The theme of that name as key/value strings, or null when the file holds no such theme.
     */
    public Hashtable getTheme(String name) {
        return themeName.equals(name) ? theme : null;
    }
}
