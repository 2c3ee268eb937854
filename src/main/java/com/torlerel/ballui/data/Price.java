/*
 * Mutable price entry of a short tier and int count and value, with plain accessors and no derived
 * totals.
 */
package com.torlerel.ballui.data;

public final class Price {
    private short tier;
    private int count;
    private int value;

    public final short getTier() { return this.tier; }
    public final void setValue(int v) { this.value = v; }
    public final void setTier(short v) { this.tier = v; }
    public final int getValue() { return this.value; }
    public final void setCount(int v) { this.count = v; }
    public final int getCount() { return this.count; }
}
