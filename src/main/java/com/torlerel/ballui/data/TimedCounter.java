/*
 * Pairs a count with the time it was recorded; setting a timestamp that DateUtil.isToday rejects
 * resets the count to zero.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.DateUtil;

public final class TimedCounter {
    private int count;
    private long timestamp;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    // A count stamped on another day no longer applies
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // Set the count after the timestamp, since a stale timestamp zeroes any count set before
        // it.
        if (!DateUtil.isToday(timestamp)) {
            count = 0;
        }
    }
}
