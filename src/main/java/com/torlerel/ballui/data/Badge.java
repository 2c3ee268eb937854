/*
 * Mutable holder pairing an integer id with a title string, read and written only through its
 * accessors.
 */
package com.torlerel.ballui.data;

public final class Badge {
    private int id;
    private String title;

    public final int getId() { return this.id; }
    public final void setTitle(String v) { this.title = v; }
    public final void setId(int v) { this.id = v; }
    public final String getTitle() { return this.title; }
}
