/*
 * Stand-in for LWUIT's Transition (see README and ../shared/lwuit-standin.md): the stand-in does not
 * animate, so a transition only stands for the one that was asked for.
 */
package com.sun.lwuit.animations;

public class Transition {

    Transition() {
    }
}
