/*
 * Holds one card's stats (kind, stamina, power, speed, defense), its win and loss tallies, a
 * remaining-uses counter, a count and two lists, all read and written through final accessors. The
 * fields are package-private, so other classes in this package can change them without going
 * through the setters.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class CardInfo {

    public final List getEntries() {
        return entries;
    }

    public final void setKind(short s) {
        kind = s;
    }

    public final List getExtras() {
        return extras;
    }

    public final void setPower(short i) {
        power = i;
    }

    public final short getKind() {
        return kind;
    }

    public final void setSpeed(short i) {
        speed = i;
    }

    public final int getCount() {
        return count;
    }

    public final void setDefense(short i) {
        defense = i;
    }

    /**
     * Only count is zeroed; wins, losses and remaining keep their values.
     */
    public final void resetCount() {
        count = 0;
    }

    public final void setStamina(short i) {
        stamina = i;
    }

    public final short getRemaining() {
        return remaining;
    }

    /**
     * 减少次数
     */
    public final void decrementRemaining() {
        // The guard keeps remaining at zero or above, so calling this at 0 changes nothing instead
        // of driving it negative.
        if ( remaining > 0 )
            remaining--;
    }

    public final short getPower() {
        return power;
    }

    public final short getSpeed() {
        return speed;
    }

    public final short getDefense() {
        return defense;
    }

    public final short getStamina() {
        return stamina;
    }

    public final short getWins() {
        return wins;
    }

    public final void incrementWins() {
        // There is no upper bound, so past 32767 the short wraps to a negative value;
        // incrementLosses behaves the same.
        wins++;
    }

    public final short getLosses() {
        return losses;
    }

    public final void incrementLosses() {
        losses++;
    }

    List entries;
    List extras;
    short kind;
    short stamina;
    short power;
    short speed;
    short defense;
    short wins;
    short losses;
    short remaining;
    int count;
}
