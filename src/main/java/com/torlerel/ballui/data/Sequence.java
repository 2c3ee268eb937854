/*
 * Holds a short kind with two short arrays, first and second, kept and returned by reference; both
 * arrays are null until set.
 */
package com.torlerel.ballui.data;

public final class Sequence {
    private short[] second;
    private short kind;
    private short[] first;

    public final short getKind() { return this.kind; }
    public final void setKind(short v) { this.kind = v; }
    public final void setFirst(short[] v) { this.first = v; }
    public final short[] getFirst() { return this.first; }
    public final void setSecond(short[] v) { this.second = v; }
    public final short[] getSecond() { return this.second; }
}
