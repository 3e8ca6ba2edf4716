/*
 * Stand-in for LWUIT's Form (see README and ../shared/lwuit-standin.md): a display-sized screen with
 * a title bar over its content pane, its commands on the Canvas, a focus that keys move, and
 * vertical scrolling.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Form extends Container {

    final Vector lcduiCommands = new Vector();
    boolean includeTitle = true;
    private final Label title = new Label("") {
        String uiid() {
            return "Title";
        }
    };
    private final Container contentPane = new Container();
    private final Vector commands = new Vector();
    private final Vector commandListeners = new Vector();
    private boolean scrollableY = true;
    private int scrollY;
    private Component focus;
    private Component pointerTarget;

    public Form() {
        title.setAlignment(CENTER);
        title.parent = this;
        contentPane.parent = this;
        Display display = Display.getInstance();
        setBounds(0, 0, display.getDisplayWidth(), display.getDisplayHeight());
    }

    public Form(String title) {
        this();
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public Label getTitleComponent() {
        return title;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public void setLayout(Layout layout) {
        contentPane.setLayout(layout);
    }

    public void addComponent(Object constraint, Component component) {
        contentPane.addComponent(constraint, component);
    }

    /**
     * In this stub, this sets only vertical scrolling. In LWUIT, setScrollable sets both
     * directions, but sideways scrolling is ignored here anyway.
     */
    public void setScrollable(boolean scrollable) {
        scrollableY = scrollable;
    }

    /**
     * The stand-in does not scroll sideways; content is laid out at the form's width.
     */
    public void setScrollableX(boolean scrollable) {
    }

    public void setScrollableY(boolean scrollable) {
        scrollableY = scrollable;
    }

    /**
     * The stand-in does not animate: a form replaces the last one at once.
     */
    public void setTransitionInAnimator(Transition transition) {
    }

    /**
     * Ignored like the in-transition. LWUIT plays the out-transition when this form is replaced,
     * but here the next form simply takes its place at once.
     */
    public void setTransitionOutAnimator(Transition transition) {
    }

    /**
     * Puts the command on the Canvas while this form is shown: the first one on the left soft
     * key, the others on the right one or in its menu.
     */
    public void addCommand(Command command) {
        javax.microedition.lcdui.Command shown = new javax.microedition.lcdui.Command(command.name,
                commands.isEmpty() ? javax.microedition.lcdui.Command.BACK : javax.microedition.lcdui.Command.SCREEN,
                commands.size() + 1);
        commands.addElement(command);
        lcduiCommands.addElement(shown);
        Display.getInstance().addCommand(this, shown);
    }

    public void addCommandListener(ActionListener listener) {
        commandListeners.addElement(listener);
    }

    /**
     * Lays this form out, focuses its first focusable component and makes it current.
     */
    public void show() {
        Vector focusable = focusable();
        setFocus(focusable.isEmpty() ? null : (Component) focusable.elementAt(0));
        scrollY = 0;
        layoutForm();
        Display.getInstance().setCurrent(this);
    }

    public int getPreferredW() {
        return getWidth();
    }

    String uiid() {
        return "Form";
    }

    void handleKey(int keyCode, boolean press) {
        if (focus != null) {
            if (press) {
                focus.keyPressed(keyCode);
            } else {
                focus.keyReleased(keyCode);
            }
        } else if (press) {
            int action = Display.getInstance().getGameAction(keyCode);
            if (action == Display.GAME_UP || action == Display.GAME_DOWN) {
                moveFocus(action == Display.GAME_UP ? -1 : 1);
            }
        }
    }

    void handlePointer(int px, int py, boolean press) {
        layoutForm();
        Component target = py >= contentTop() ? contentPane.focusableAt(px, py) : null;
        if (press) {
            pointerTarget = target;
            if (target != null) {
                setFocus(target);
                target.pointerPressed(px, py);
            }
        } else {
            if (target != null && target == pointerTarget) {
                target.pointerReleased(px, py);
            }
            pointerTarget = null;
        }
    }

    /**
     * Runs the chosen command's own action, then each command listener of this form.
     */
    void handleCommand(javax.microedition.lcdui.Command chosen) {
        int index = lcduiCommands.indexOf(chosen);
        if (index < 0) {
            return;
        }
        Command command = (Command) commands.elementAt(index);
        ActionEvent event = new ActionEvent(command);
        command.actionPerformed(event);
        fire(commandListeners, event);
    }

    /**
     * Moves the focus to the next or previous focusable component; past either end, or with none,
     * the form scrolls instead.
     */
    void moveFocus(int direction) {
        Vector focusable = focusable();
        int next = focusable.indexOf(focus) + direction;
        if (focus != null && next >= 0 && next < focusable.size()) {
            setFocus((Component) focusable.elementAt(next));
            layoutForm();
            if (focus.getY() + focus.getHeight() > getY() + getHeight()) {
                scrollY += focus.getY() + focus.getHeight() - getY() - getHeight();
            }
            if (focus.getY() < contentTop()) {
                scrollY -= contentTop() - focus.getY();
            }
        } else {
            scrollY += direction * 2 * font().getHeight();
        }
        layoutForm();
    }

    void layoutForm() {
        int titleH = includeTitle && title.getText().length() > 0 ? title.getPreferredH() : 0;
        title.setBounds(getX(), getY(), getWidth(), titleH);
        int visible = getHeight() - titleH;
        int height = scrollableY ? Math.max(visible, contentPane.getPreferredH()) : visible;
        scrollY = Math.max(0, Math.min(scrollY, height - visible));
        contentPane.setBounds(getX(), getY() + titleH - scrollY, getWidth(), height);
        contentPane.layoutChildren();
    }

    void paintScreen(Graphics g) {
        layoutForm();
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        getStyle().paintBackground(g, getX(), getY(), getWidth(), getHeight());
        g.clipRect(getX(), contentTop(), getWidth(), getY() + getHeight() - contentTop());
        contentPane.paint(g);
        g.setClip(clipX, clipY, clipW, clipH);
        title.paint(g);
        getStyle().paintBorder(g, getX(), getY(), getWidth(), getHeight());
    }

    private int contentTop() {
        return getY() + title.getHeight();
    }

    private Vector focusable() {
        Vector focusable = new Vector();
        contentPane.collectFocusable(focusable);
        return focusable;
    }

    private void setFocus(Component component) {
        if (focus != null) {
            focus.focused = false;
        }
        focus = component;
        if (component != null) {
            component.focused = true;
        }
    }
}
