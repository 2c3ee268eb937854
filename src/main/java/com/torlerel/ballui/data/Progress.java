/*
 * Holds a record of results: a short tier, win, loss and draw counts, and a long timestamp. Values
 * are stored as given, with no check that counts are non-negative; the timestamp has a setter but
 * no getter here.
 */
package com.torlerel.ballui.data;

public final class Progress {
    private short tier;
    private int wins;
    private int losses;
    private int draws;
    private long timestamp;

    public final short getTier() {
        return tier;
    }

    public final void setWins(int n) {
        wins = n;
    }

    public final void setTimestamp(long j) {
        timestamp = j;
    }

    public final void setTier(short s) {
        tier = s;
    }

    public final int getWins() {
        return wins;
    }

    public final void setLosses(int n) {
        losses = n;
    }

    public final int getLosses() {
        return losses;
    }

    public final void setDraws(int n) {
        draws = n;
    }

    public final int getDraws() {
        return draws;
    }
}
