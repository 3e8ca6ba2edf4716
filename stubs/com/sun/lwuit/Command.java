/*
 * Stand-in for LWUIT's Command (see README and ../shared/lwuit-standin.md): a named action that a
 * form puts on the Canvas's soft keys and menu. Commands compare by identity.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;

public class Command {

    final String name;

    public Command(String name) {
        this.name = name;
    }

    /**
     * Runs when the command is chosen, before the form's command listeners; empty here.
     */
    public void actionPerformed(ActionEvent event) {
    }
}
