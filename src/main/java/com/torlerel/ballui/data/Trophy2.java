/*
 * Mutable record of numeric stats and a name that refers to a PlayerCard only by cardId; getCard
 * resolves that id through ConfigRegistry.playerTable on every call instead of holding the card.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class Trophy2 {
    private int id;
    private String name;
    private short rarity;
    private int cardId;
    private int power;
    private short level;
    private short star;
    private int exp;

    public final int getId() { return this.id; }
    public final void setId(int v) { this.id = v; }
    public final void setName(String v) { this.name = v; }
    public final void setRarity(short v) { this.rarity = v; }
    public final String getName() { return this.name; }
    public final void setCardId(int v) { this.cardId = v; }
    public final void setLevel(short v) { this.level = v; }
    /**
     * Not cached: each call looks up the current cardId, so setCardId takes effect on the next
     * call, and the result depends on what playerTable holds at that moment.
     */
    public final PlayerCard getCard() { return ConfigRegistry.playerTable.getById(cardId); }
    public final void setPower(int v) { this.power = v; }
    public final void setStar(short v) { this.star = v; }
    public final int getCardId() { return this.cardId; }
    public final void setExp(int v) { this.exp = v; }
    public final short getRarity() { return this.rarity; }
    public final int getPower() { return this.power; }
    public final short getLevel() { return this.level; }
    public final short getStar() { return this.star; }
    public final int getExp() { return this.exp; }
}
