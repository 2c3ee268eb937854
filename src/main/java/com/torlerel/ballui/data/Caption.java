/*
 * Mutable pair of an integer value and a text string with plain accessors and no logic.
 */
package com.torlerel.ballui.data;

public final class Caption {
    private int value;
    private String text;

    public final String getText() { return this.text; }
    public final void setValue(int v) { this.value = v; }
    public final void setText(String v) { this.text = v; }
    public final int getValue() { return this.value; }
}
