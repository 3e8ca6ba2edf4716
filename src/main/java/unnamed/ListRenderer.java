/*
 * Draws each row of an LWUIT list from a Model value. A single container is reused for every row,
 * with the picture on the left and the title in the centre. A separate green label is returned as
 * the focus highlight.
 */
package unnamed;

import com.Qbet.model.Model;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Custom list cell renderer showing an icon and a title.
 *
 */
class ListRenderer extends Container implements ListCellRenderer {

    private Label name = new Label("");
    private Label focus = new Label("");
    private Label pic = new Label("");

    public ListRenderer() {
        setLayout(new BorderLayout());
        pic.getStyle().setBgTransparency(0);
        addComponent(BorderLayout.WEST, pic);
        Container cnt = new Container(new BoxLayout(BoxLayout.X_AXIS));
        name.getStyle().setBgTransparency(0);
        cnt.addComponent(name);

        addComponent(BorderLayout.CENTER, cnt);

        focus.getStyle().setBgColor(0x339900);

    }

    /**
     * Called for each painted row. It overwrites the shared labels and returns this same
     * container, so every label must be reset on each call. The first cast runs outside the try,
     * so a value that is not a Model throws.
     */
    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
        name.setText(((Model) value).getTitle());
        try {
            pic.setIcon(Image.createImage(((Model) value).getLink()).scaled(35, 35));
        } catch (Exception e) {
            // Clearing the icon stops the previous row's picture from remaining when this row's
            // image fails to load or scale.
            pic.setIcon(null);
        }
        return this;
    }

    public Component getListFocusComponent(List list) {
        return focus;
    }
}
