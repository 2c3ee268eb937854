/*
 * Adds one int value, extra, to the NamedEntry fields, with a plain getter and setter.
 */
package com.torlerel.ballui.data;

public final class ExtendedEntry extends NamedEntry {
    private int extra;

    public final int getExtra() {
        return this.extra;
    }

    public final void setExtra(int extra) {
        this.extra = extra;
    }
}
