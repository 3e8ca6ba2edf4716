/*
 * Stand-in for LWUIT's ActionListener (see README and ../shared/lwuit-standin.md).
 */
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent event);
}
