/*
 * Extends BaseRecord with a title, a category string and a list of entries, each stored and
 * returned as given. The entries list is kept by reference, so changes made through getEntries are
 * visible to every holder.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class TitledEntries extends BaseRecord {
    private String title;
    /**
     * May be null until setEntries is called; no empty default is created.
     */
    private List entries;
    private String category;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEntries(List entries) {
        this.entries = entries;
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * The mail category label that ConfigRegistry.setMailTitle picks by type.
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }
}
