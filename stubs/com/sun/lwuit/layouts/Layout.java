/*
 * Stand-in for LWUIT's Layout (see README and ../shared/lwuit-standin.md): places the components
 * of a container inside its bounds.
 */
package com.sun.lwuit.layouts;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;

public abstract class Layout {

    /**
     * Told of each component added to a container, with the constraint it was added under.
     */
    public void addLayoutComponent(Object constraint, Component component) {
    }

    public abstract void layoutContainer(Container parent);

    /**
     * The width and height that the container's components need.
     */
    public abstract int[] getPreferredSize(Container parent);
}
