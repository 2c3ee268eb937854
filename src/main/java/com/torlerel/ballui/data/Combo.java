/*
 * Mutable bundle of two RewardItem references, a short kind code and a raw List of items.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Combo {
    private RewardItem first;
    private RewardItem second;
    private short kind;
    /**
     * Raw List type, so the element type is unchecked and callers cast whatever they read back
     * from getItems.
     */
    private List items;

    public final short getKind() { return this.kind; }
    public final void setFirst(RewardItem v) { this.first = v; }
    public final void setItems(List v) { this.items = v; }
    public final void setKind(short v) { this.kind = v; }
    public final RewardItem getFirst() { return this.first; }
    public final void setSecond(RewardItem v) { this.second = v; }
    public final RewardItem getSecond() { return this.second; }
    public final List getItems() { return this.items; }
}
