/*
 * Wraps one raw HashMap, held and returned by reference, with no lookup logic.
 */
package com.torlerel.ballui.data;

import java.util.HashMap;

public final class Index {
    private HashMap entries;

    public final HashMap getEntries() { return this.entries; }
    public final void setEntries(HashMap v) { this.entries = v; }
}
