/*
 * Stand-in for LWUIT's ListCellRenderer (see README and ../shared/lwuit-standin.md).
 */
package com.sun.lwuit.list;

import com.sun.lwuit.Component;
import com.sun.lwuit.List;

public interface ListCellRenderer {

    /**
     * The component that draws the row of that value.
     */
    Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected);

    /**
     * The component drawn behind the selected row.
     */
    Component getListFocusComponent(List list);
}
