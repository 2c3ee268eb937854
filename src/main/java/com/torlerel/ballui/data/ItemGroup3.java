/*
 * Mutable holder that pairs a list of items with a count; the count is set on its own and is not
 * derived from the list.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class ItemGroup3 {
    private int count;
    private List items;

    public final List getItems() {
        return items;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
