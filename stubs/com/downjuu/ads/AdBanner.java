/*
 * Stand-in for the downjuu ad SDK's banner (an ad service; see README): an LWUIT component made
 * with the MIDlet that never fetches an ad, so it stays a blank area of its preferred height.
 */
package com.downjuu.ads;

import com.sun.lwuit.Label;

import javax.microedition.midlet.MIDlet;

public class AdBanner extends Label {

    public AdBanner(MIDlet midlet) {
    }

    /**
     * Fetches no ad.
     */
    public void requestAd() {
    }
}
