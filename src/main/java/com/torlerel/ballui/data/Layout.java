/*
 * Mutable layout record with an id, a short kind, min and max counts, a weight, left and right
 * RewardItem references and two string arrays.
 */
package com.torlerel.ballui.data;

public final class Layout {
    private int id;
    private short kind;
    /**
     * Nothing here requires minCount to be at most maxCount; both read 0 until set.
     */
    private int minCount;
    private int maxCount;
    private int weight;
    private RewardItem left;
    private RewardItem right;
    /**
     * Both arrays are kept by reference, so a caller that modifies a returned array changes this
     * record's contents too.
     */
    private String[] names;
    private String[] aliases;

    public final int getId() { return this.id; }
    public final void setId(int v) { this.id = v; }
    public final void setLeft(RewardItem v) { this.left = v; }
    public final void setKind(short v) { this.kind = v; }
    public final void setNames(String[] v) { this.names = v; }
    public final short getKind() { return this.kind; }
    public final void setWeight(int v) { this.weight = v; }
    public final void setRight(RewardItem v) { this.right = v; }
    public final void setAliases(String[] v) { this.aliases = v; }
    public final void setMinCount(int v) { this.minCount = v; }
    public final String[] getNames() { return this.names; }
    public final void setMaxCount(int v) { this.maxCount = v; }
    public final String[] getAliases() { return this.aliases; }
    public final RewardItem getRight() { return this.right; }
    public final int getWeight() { return this.weight; }
    public final int getMinCount() { return this.minCount; }
    public final int getMaxCount() { return this.maxCount; }
}
