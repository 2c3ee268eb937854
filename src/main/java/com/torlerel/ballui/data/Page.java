/*
 * Mutable holder for one page of results: a page index, a page size and the item list. The size is
 * stored on its own, so it need not match the length of the list.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Page {
    private int pageIndex;
    private int pageSize;
    private List items;

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final List getItems() {
        return items;
    }
}
