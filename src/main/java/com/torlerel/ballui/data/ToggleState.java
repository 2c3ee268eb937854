/*
 * Holds a toggle for one short kind: whether it is enabled, and an int count. Until set, enabled
 * is false and count and kind read 0.
 */
package com.torlerel.ballui.data;

public final class ToggleState {
    private short kind;
    private boolean enabled;
    private int count;

    public final short getKind() {
        return kind;
    }

    public final void setCount(int n) {
        count = n;
    }

    public final void setKind(short s) {
        kind = s;
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getCount() {
        return count;
    }
}
