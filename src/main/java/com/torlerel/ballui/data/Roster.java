/*
 * Pairs a short type code with a raw List of entries, held by reference with plain accessors.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Roster {
    private short type;

    private List entries;

    public final short getType() { return this.type; }
    public final void setEntries(List v) { this.entries = v; }
    public final void setType(short v) { this.type = v; }
    public final List getEntries() { return this.entries; }
}
