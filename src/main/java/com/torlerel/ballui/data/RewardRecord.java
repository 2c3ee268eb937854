/*
 * Holds a reward's id, count and level as plain ints that are set and read without checks.
 */
package com.torlerel.ballui.data;

public final class RewardRecord {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int i) {
        count = i;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int i) {
        level = i;
    }

    private int id;
    private int count;
    private int level;
}
