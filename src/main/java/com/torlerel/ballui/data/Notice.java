/*
 * Holds one notice: a short kind, an int timestamp, a RewardItem payload, and title and message
 * strings. Values are stored as given with no checks; until set, kind and timestamp read 0 and the
 * payload, title and message read null.
 */
package com.torlerel.ballui.data;

public final class Notice {
    private short kind;
    private int timestamp;
    private RewardItem payload;
    private String title;
    private String message;

    public final short getKind() {
        return kind;
    }

    public final void setTimestamp(int n) {
        timestamp = n;
    }

    public final void setPayload(RewardItem q) {
        payload = q;
    }

    public final void setTitle(String s) {
        title = s;
    }

    public final void setKind(short s) {
        kind = s;
    }

    public final int getTimestamp() {
        return timestamp;
    }

    public final void setMessage(String s) {
        message = s;
    }

    public final RewardItem getPayload() {
        return payload;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }
}
