/*
 * Pairs a short type code with an int amount; neither value is checked when set.
 */
package com.torlerel.ballui.data;

public final class FundConfigRecord {

    public final short getType() {
        return type;
    }

    public final void setAmount(int i) {
        amount = i;
    }

    public final void setType(short s) {
        type = s;
    }

    public final int getAmount() {
        return amount;
    }

    private short type;
    private int amount;
}
