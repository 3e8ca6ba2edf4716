package com.Qbet.util;

import com.sun.lwuit.Image;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Loads LWUIT images from the application's jar resources.
 */
public class ImageUtil {

    private static final Hashtable cache = new Hashtable();

    /**
     * Returns the image of the resource at path, or null when it cannot be read. With cached set,
     * the image is kept and handed out again on later calls for the same path.
     */
    public static Image getImage(String path, boolean cached) {
        // The cache is consulted even when cached is false, so a path cached once is always served
        // from it.
        Image image = (Image) cache.get(path);
        if (image != null) {
            return image;
        }
        try {
            image = Image.createImage(path);
        } catch (IOException ex) {
            System.err.println("Cannot load image " + path + ": " + ex.getMessage());
            // A failure is not cached, so a later call tries the resource again.
            return null;
        }
        if (cached) {
            cache.put(path, image);
        }
        return image;
    }
}
