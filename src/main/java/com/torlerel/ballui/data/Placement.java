/*
 * Pairs a Group with a short index that starts at -1 until setIndex replaces it.
 */
package com.torlerel.ballui.data;

public final class Placement {
    private short index = -1;

    private Group group;

    public final short getIndex() { return this.index; }
    public final void setGroup(Group g) { this.group = g; }
    public final void setIndex(short v) { this.index = v; }
    public final Group getGroup() { return this.group; }
}
