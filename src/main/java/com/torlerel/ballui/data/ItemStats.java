/*
 * Holds an item's level, name, slot, power, rank and quality. name and rank can be set but have no
 * getter, and classes in this package can change the package-private fields directly.
 */
package com.torlerel.ballui.data;

public final class ItemStats {

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int i) {
        level = i;
    }

    public final void setName(String s) {
        name = s;
    }

    public final void setSlot(short s) {
        slot = s;
    }

    public final short getSlot() {
        return slot;
    }

    public final void setPower(int i) {
        power = i;
    }

    public final void setRank(short i) {
        rank = i;
    }

    public final int getPower() {
        return power;
    }

    public final void setQuality(short i) {
        quality = i;
    }
    
    /**
     * @return the quality
     */
    public final short getQuality() {
        return quality;
    }

    short quality;
    short slot;
    short rank;
    int power;
    String name;
    int level;
}
