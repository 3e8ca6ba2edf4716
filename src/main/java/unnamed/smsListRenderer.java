package unnamed;

import com.Qbet.model.Model;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

/**
 * One shared instance renders every row, so each call overwrites the single text area before the
 * list paints it.
 */
class smsListRenderer extends Container implements ListCellRenderer {

  private TextArea name;
  private Label focus;
  private Label pic;

  public smsListRenderer() {
    name = new TextArea();
    focus = new Label("");
    pic = new Label("");
    // Picture sits on the east edge; the text area fills the centre inside a vertical box.
    setLayout(new BorderLayout());
    pic.getStyle().setBgTransparency(0);
    addComponent(BorderLayout.EAST, pic);
    Container cnt = new Container(new BoxLayout(BoxLayout.Y_AXIS));
    name.getStyle().setBgTransparency(0);
    cnt.addComponent(name);
    addComponent(BorderLayout.CENTER, cnt);
    // Only the focus label gets this green background, and it is handed back by
    // getListFocusComponent.
    focus.getStyle().setBgColor(0x339900);
  }

  public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
    // A Model value shows its description with a separator line appended, at least eight rows
    // tall.
    if (value instanceof Model) {
      name.setText(StringUtil.removeHtml(StringUtil.removeHtml(StringUtil.removeHtml(((Model) value).getDescription()
              + "\n\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"))));
      name.setIsScrollVisible(false);
      name.setRows(8);
      name.setGrowByContent(true);
    }
    // For a Vector value, the element at this row's index must be a Model, since it is cast before
    // its title is read.
    if (value instanceof Vector) {
      name.setText(StringUtil.removeHtml(StringUtil.removeHtml(StringUtil.removeHtml(StringUtil.removeHtml(((Model) ((Vector) value).elementAt(index)).getTitle())))));
    }

    return this;
  }

  public Component getListFocusComponent(List list) {
    return focus;
  }

}
