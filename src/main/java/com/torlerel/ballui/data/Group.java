/*
 * Mutable group record: a label, integer level and rank, and a raw List of members whose element
 * type is not fixed here; Placement refers to one by reference.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Group {
    private String label;
    private int level;
    private int rank;
    private List members;

    public final String getLabel() { return this.label; }
    public final void setLevel(int v) { this.level = v; }
    public final void setMembers(List v) { this.members = v; }
    public final void setLabel(String v) { this.label = v; }
    public final int getLevel() { return this.level; }
    public final void setRank(int v) { this.rank = v; }
    public final int getRank() { return this.rank; }
    public final List getMembers() { return this.members; }
}
