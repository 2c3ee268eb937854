/*
 * Mutable record for one item entry with a short id, a label and a description;
 * Squad.getItemDescription returns the description of the entry it finds by id.
 */
package com.torlerel.ballui.data;

public final class ItemInfo2 {
    private short id;
    private String label;
    private String description;

    public final short getId() {
        return id;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setId(short id) {
        this.id = id;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
