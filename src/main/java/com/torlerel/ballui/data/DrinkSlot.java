/*
 * A slot at an index with a label, a count and a start and end time held as long values. count can
 * be set but has no getter, and nothing checks that endTime comes after startTime.
 */
package com.torlerel.ballui.data;

public final class DrinkSlot {

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int i) {
        index = i;
    }

    public final void setStartTime(long j) {
        startTime = j;
    }

    public final void setLabel(String s) {
        label = s;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setCount(int i) {
        count = i;
    }

    public final void setEndTime(long j) {
        endTime = j;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getLabel() {
        return label;
    }
    private int index;
    private int count;
    private long startTime;
    private long endTime;
    private String label;
}
