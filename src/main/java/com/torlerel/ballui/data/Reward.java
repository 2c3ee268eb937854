/*
 * Holds an index, amount and short flag; flag starts at 0 and enableFlag sets it to 1, with no way
 * here to clear it.
 */
package com.torlerel.ballui.data;

public final class Reward {
    private int index;
    private short flag;
    private int amount;

    public final int getIndex() { return this.index; }
    public final void setIndex(int v) { this.index = v; }
    public final short getFlag() { return this.flag; }
    public final void setAmount(int v) { this.amount = v; }
    public final void enableFlag() { this.flag = (short) 1; }
    public final int getAmount() { return this.amount; }
}
