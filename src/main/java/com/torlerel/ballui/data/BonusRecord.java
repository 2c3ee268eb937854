/*
 * Holds one integer bonus on top of the fields inherited from NamedEntry.
 */
package com.torlerel.ballui.data;

public final class BonusRecord extends NamedEntry {
    private int bonus;

    public final int getBonus() {
        return bonus;
    }

    public final void setBonus(int n) {
        bonus = n;
    }
}
