/*
 * Tracks a staged piece of work: its stage, progress and level as shorts and its start time as a
 * long, each set and read with no range checks.
 */
package com.torlerel.ballui.data;

public final class WorkState {

    public final short getStage() {
        return stage;
    }

    public final void setStartTime(long j) {
        startTime = j;
    }

    public final void setStage(short i) {
        stage = i;
    }

    public final short getProgress() {
        return progress;
    }

    public final void setProgress(short i) {
        progress = i;
    }

    public final short getLevel() {
        return level;
    }

    public final void setLevel(short i) {
        level = i;
    }

    public final long getStartTime() {
        return startTime;
    }

    private short stage;
    private short progress;
    private short level;
    private long startTime;
}
