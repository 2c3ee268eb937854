/*
 * Mutable product record of integer id and cost plus a name string; no validation or computation
 * happens here.
 */
package com.torlerel.ballui.data;

public final class Product {
    private int id;
    private int cost;
    private String name;

    public final int getId() { return this.id; }
    public final void setName(String v) { this.name = v; }
    public final void setId(int v) { this.id = v; }
    public final String getName() { return this.name; }
    public final void setCost(int v) { this.cost = v; }
    public final int getCost() { return this.cost; }
}
