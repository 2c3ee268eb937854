/*
 * Holds one schedule slot for a team: status, round, slot, label, score, team id and date, and is
 * Serializable. Two entries are equal when team id, round, label, date, slot and status all match,
 * with score ignored, and hashCode mixes those same six fields so equal entries hash alike.
 */
package com.torlerel.ballui.data;

import java.io.Serializable;
import java.util.Date;

public final class ScheduleEntry
        implements Serializable {
    private int status;
    private int round;
    private int slot;
    private String label;
    private int score;
    private int teamId;
    private Date date;

    public final int getRound() {
        return round;
    }

    public final void setRound(int n) {
        round = n;
    }

    public final void setLabel(String s) {
        label = s;
    }

    public final String getLabel() {
        return label;
    }

    public final void setScore(int n) {
        score = n;
    }

    public final int getScore() {
        return score;
    }

    public final void setStatus(int n) {
        status = n;
    }

    /**
     * True only for status codes 4, 0 and 3; every other status reads as inactive.
     */
    public final boolean isActive() {
        return status == 4 || status == 0 || status == 3;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bl;
        if (this == obj) {
            bl = true;
        } else if (obj == null) {
            bl = false;
        } else if (this.getClass() != obj.getClass()) {
            bl = false;
        } else {
            ScheduleEntry other = (ScheduleEntry) obj;
            if (teamId != other.teamId) {
                bl = false;
            } else if (round != other.round) {
                bl = false;
            } else {
                // Labels and dates compare null-safely: two nulls match, while a null and a value
                // do not.
                if (label == null) {
                    if (other.label != null) {
                        return false;
                    }
                } else if (!label.equals(other.label)) {
                    return false;
                }
                if (date == null) {
                    if (other.date != null) {
                        return false;
                    }
                } else if (!date.equals(other.date)) {
                    return false;
                }
                if (slot != other.slot) {
                    bl = false;
                } else if (status != other.status) {
                    bl = false;
                } else {
                    bl = true;
                }
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Example: team 1, round 2, null label and date, slot 0 and status 0 give 32, 994, 30814,
        // 955234, 29612254 and finally 917979874; larger values wrap in int arithmetic.
        int n = 31 + teamId;
        n = n * 31 + round;
        n = n * 31 + (label == null ? 0 : label.hashCode());
        n = n * 31 + (date == null ? 0 : date.hashCode());
        n = n * 31 + slot;
        n = n * 31 + status;
        return n;
    }
}
