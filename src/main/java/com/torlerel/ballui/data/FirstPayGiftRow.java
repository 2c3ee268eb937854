/*
 * One first-payment gift row: an id and a list of items; the list reference is stored and returned
 * without copying.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class FirstPayGiftRow {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setItems(List list) {
        items = list;
    }

    public final List getItems() {
        return items;
    }

    private int id;
    private List items;
}
