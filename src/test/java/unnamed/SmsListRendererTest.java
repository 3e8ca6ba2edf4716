/*
 * Renders rows with smsListRenderer and reads back the text of the text area inside each row. Two
 * cases are checked: a Model value, shown as its description without tags followed by a separator,
 * and a Vector value, shown through the model at the row's index.
 */
package unnamed;

import com.Qbet.model.Model;
import com.sun.lwuit.Container;
import com.sun.lwuit.TextArea;
import java.util.Vector;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SmsListRendererTest {

    private static String rendered(Object value, int index) {
        // A null list is passed, which is enough for these cases. The text area is the first child
        // of the row's second child.
        Container row = (Container) new smsListRenderer().getListCellRendererComponent(null, value, index, false);
        return ((TextArea) ((Container) row.getComponentAt(1)).getComponentAt(0)).getText();
    }

    private static Model model(String title, String description) {
        Model model = new Model();
        model.setTitle(title);
        model.setDescription(description);
        return model;
    }

    @Test
    public void showsTheDescriptionWithoutTagsAndThenTheSeparator() {
        // The description comes out with its tags removed, followed by a blank line and the row of
        // tildes.
        assertEquals("Every morning is a gift.\n\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~",
                rendered(model("Morning", "<p>Every morning is <b>a gift</b>.</p>"), 0));
    }

    @Test
    public void showsTheTitleOfTheRowsOwnModelForAVector() {
        Vector models = new Vector();
        models.addElement(model("<b>First</b>", ""));
        models.addElement(model("<i>Second</i>", ""));
        // For a Vector, the index picks the model, and that model's title is shown with its tags
        // removed.
        assertEquals("Second", rendered(models, 1));
    }
}
