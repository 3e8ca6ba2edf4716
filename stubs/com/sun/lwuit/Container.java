/*
 * Stand-in for LWUIT's Container (see README and ../shared/lwuit-standin.md): holds components and
 * places them by its layout; with no layout set, they stack top to bottom.
 */
package com.sun.lwuit;

import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Component {

    private final Vector components = new Vector();
    private Layout layout;

    /**
     * In this stub, a container made without a layout stacks its children top to bottom, unlike
     * LWUIT, which gives it a left-to-right FlowLayout.
     */
    public Container() {
        this(new BoxLayout(BoxLayout.Y_AXIS));
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void addComponent(Component component) {
        addComponent(null, component);
    }

    public void addComponent(Object constraint, Component component) {
        component.parent = this;
        components.addElement(component);
        layout.addLayoutComponent(constraint, component);
    }

    public int getComponentCount() {
        return components.size();
    }

    public Component getComponentAt(int index) {
        return (Component) components.elementAt(index);
    }

    String uiid() {
        return "Container";
    }

    int contentWidth() {
        return layout.getPreferredSize(this)[0];
    }

    int contentHeight() {
        return layout.getPreferredSize(this)[1];
    }

    void layoutChildren() {
        layout.layoutContainer(this);
        for (int i = 0; i < components.size(); i++) {
            getComponentAt(i).layoutChildren();
        }
    }

    Component focusableAt(int px, int py) {
        if (!contains(px, py)) {
            return null;
        }
        for (int i = components.size() - 1; i >= 0; i--) {
            Component found = getComponentAt(i).focusableAt(px, py);
            if (found != null) {
                return found;
            }
        }
        return super.focusableAt(px, py);
    }

    void collectFocusable(Vector into) {
        for (int i = 0; i < components.size(); i++) {
            Component c = getComponentAt(i);
            if (c.isFocusable()) {
                into.addElement(c);
            }
            if (c instanceof Container) {
                ((Container) c).collectFocusable(into);
            }
        }
    }

    void paintContent(Graphics g) {
        for (int i = 0; i < components.size(); i++) {
            getComponentAt(i).paint(g);
        }
    }
}
