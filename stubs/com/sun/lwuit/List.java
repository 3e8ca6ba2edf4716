/*
 * Stand-in for LWUIT's List (see README and ../shared/lwuit-standin.md): rows drawn by a cell
 * renderer, a selection that UP and DOWN move, and action listeners fired on FIRE or a tap.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class List extends Component {

    private final Object[] items;
    private final Vector listeners = new Vector();
    /**
     * A new list has no renderer in this stub, so setListCellRenderer must be called before it is
     * measured or painted. In LWUIT, a new list starts with a DefaultListCellRenderer.
     */
    private ListCellRenderer renderer;
    private int selectedIndex;

    public List(Object[] items) {
        this.items = items;
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * UP and DOWN move the selection; at either end, and for other keys, the component's own
     * handling applies.
     */
    public void keyPressed(int keyCode) {
        int action = Display.getInstance().getGameAction(keyCode);
        if (action == Display.GAME_UP && selectedIndex > 0) {
            selectedIndex--;
        } else if (action == Display.GAME_DOWN && selectedIndex < items.length - 1) {
            selectedIndex++;
        } else {
            super.keyPressed(keyCode);
        }
    }

    boolean isFocusable() {
        return true;
    }

    String uiid() {
        return "List";
    }

    void pointerPressed(int px, int py) {
        int top = getY();
        for (int i = 0; i < items.length; i++) {
            top += row(i).getPreferredH();
            if (py < top) {
                selectedIndex = i;
                return;
            }
        }
    }

    void fireClicked() {
        fire(listeners, new ActionEvent(this));
    }

    int contentWidth() {
        int width = 0;
        for (int i = 0; i < items.length; i++) {
            width = Math.max(width, row(i).getPreferredW());
        }
        return width;
    }

    int contentHeight() {
        int height = 0;
        for (int i = 0; i < items.length; i++) {
            height += row(i).getPreferredH();
        }
        return height;
    }

    void paintContent(Graphics g) {
        int top = getY();
        for (int i = 0; i < items.length; i++) {
            Component cell = row(i);
            int height = cell.getPreferredH();
            if (i == selectedIndex) {
                Component focus = renderer.getListFocusComponent(this);
                focus.setBounds(getX(), top, getWidth(), height);
                focus.paint(g);
            }
            cell.setBounds(getX(), top, getWidth(), height);
            cell.layoutChildren();
            cell.paint(g);
            top += height;
        }
    }

    private Component row(int index) {
        return renderer.getListCellRendererComponent(this, items[index], index, index == selectedIndex);
    }
}
