/*
 * Stand-in for LWUIT's Image (see README and ../shared/lwuit-standin.md): wraps an lcdui image.
 */
package com.sun.lwuit;

import java.io.IOException;

public class Image {

    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    /**
     * The image of that jar resource; IOException when it is missing.
     */
    public static Image createImage(String resource) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(resource));
    }

    /**
     * A new image of that size, scaled from this one.
     */
    public Image scaled(int width, int height) {
        int sourceW = getWidth();
        int sourceH = getHeight();
        int[] source = new int[sourceW * sourceH];
        image.getRGB(source, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] target = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                target[y * width + x] = source[(y * sourceH / height) * sourceW + x * sourceW / width];
            }
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(target, width, height, true));
    }

    /**
     * Width and height are package-private here, while LWUIT's Image makes them public.
     */
    int getWidth() {
        return image.getWidth();
    }

    int getHeight() {
        return image.getHeight();
    }
}
