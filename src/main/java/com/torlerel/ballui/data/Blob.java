/*
 * Mutable descriptor pairing a byte array with capacity, size and offset ints, a one-byte flag and
 * a short index array. Nothing here relates the counts to the array length, so callers must keep
 * offset and size inside data.
 */
package com.torlerel.ballui.data;

public final class Blob {
    private int capacity;
    private int size;
    private byte flag;
    private short[] indexes;
    private int offset;
    private byte[] data;

    public final int getSize() { return this.size; }
    public final void setFlag(byte v) { this.flag = v; }
    public final void setSize(int v) { this.size = v; }
    public final void setData(byte[] v) { this.data = v; }
    public final void setIndexes(short[] v) { this.indexes = v; }
    public final int getOffset() { return this.offset; }
    public final void setOffset(int v) { this.offset = v; }
    public final void setCapacity(int v) { this.capacity = v; }
    public final byte[] getData() { return this.data; }
    public final short[] getIndexes() { return this.indexes; }
    public final byte getFlag() { return this.flag; }
    public final int getCapacity() { return this.capacity; }
}
