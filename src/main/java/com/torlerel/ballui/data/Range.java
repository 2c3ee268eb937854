/*
 * Holds low and high shorts; nothing here requires low to be at most high.
 */
package com.torlerel.ballui.data;

public final class Range {
    private short low;
    private short high;

    public final short getLow() { return this.low; }
    public final void setLow(short v) { this.low = v; }
    public final short getHigh() { return this.high; }
    public final void setHigh(short v) { this.high = v; }
}
