/*
 * Mutable deck description with an id, three strings, two single RewardItem references and a
 * nested list of items.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Deck {
    private int id;
    private String name;
    private RewardItem primary;
    private RewardItem secondary;
    /**
     * Stored as a raw List but returned by getItems as List<List<RewardItem>>, an unchecked
     * conversion: callers assume each element is a list of RewardItem, and a mismatch surfaces as
     * a ClassCastException only when an element is read.
     */
    private List items;
    private String description;
    private String title;

    public final int getId() { return this.id; }
    public final void setId(int v) { this.id = v; }
    public final void setPrimary(RewardItem v) { this.primary = v; }
    public final void setName(String v) { this.name = v; }
    public final void setItems(List v) { this.items = v; }
    public final String getName() { return this.name; }
    public final void setSecondary(RewardItem v) { this.secondary = v; }
    public final void setDescription(String v) { this.description = v; }
    public final List<List<RewardItem>> getItems() { return this.items; }
    public final void setTitle(String v) { this.title = v; }
    public final String getDescription() { return this.description; }
    public final RewardItem getPrimary() { return this.primary; }
    public final RewardItem getSecondary() { return this.secondary; }
    public final String getTitle() { return this.title; }
}
