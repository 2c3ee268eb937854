/*
 * Mutable pair of an integer id and a label string, with plain getters and setters.
 */
package com.torlerel.ballui.data;

public final class Tag {
    private int id;
    private String label;

    public final int getId() { return this.id; }
    public final void setLabel(String v) { this.label = v; }
    public final void setId(int v) { this.id = v; }
    public final String getLabel() { return this.label; }
}
