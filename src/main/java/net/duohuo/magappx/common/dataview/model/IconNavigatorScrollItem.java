package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An icon navigator: its icons, shown lineItemCount to a line on the given number of lines.
 */
public class IconNavigatorScrollItem {
    private int lineItemCount;
    private int line;
    private List<IconName> items;

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<IconName> getItems() {
        return items;
    }

    public void setItems(List<IconName> items) {
        this.items = items;
    }
}
