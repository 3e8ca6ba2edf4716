/*
 * Stand-in for LWUIT's ActionEvent (see README and ../shared/lwuit-standin.md).
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    /**
     * The command, button or list that the event comes from.
     */
    public Object getSource() {
        return source;
    }

    /**
     * The chosen command, or null for a button or list event.
     */
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
