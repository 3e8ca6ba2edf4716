/*
 * Stand-in for LWUIT's CommonTransitions (see README and ../shared/lwuit-standin.md): makes the
 * transitions that forms are given; the stand-in does not play them.
 */
package com.sun.lwuit.animations;

public class CommonTransitions extends Transition {

    public static final int SLIDE_HORIZONTAL = 0;
    public static final int SLIDE_VERTICAL = 1;

    private CommonTransitions() {
    }

    /**
     * The type, direction and duration are ignored here, unlike LWUIT, which plays the transition
     * over that duration.
     */
    public static Transition createFade(int duration) {
        return new CommonTransitions();
    }

    public static Transition createSlide(int type, boolean forward, int duration) {
        return new CommonTransitions();
    }
}
