/*
 * Links an item id and name to a player card id and looks up the card's name in the config
 * registry on demand.
 */
package com.torlerel.ballui.data;

import com.torlerel.ballui.config.ConfigRegistry;

public final class ItemDetail {

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        id = i;
    }

    public final void setName(String s) {
        name = s;
    }

    public final String getName() {
        return name;
    }


    public final void setCardId(int i) {
        cardId = i;
    }

    public final int getCardId() {
        return cardId;
    }

    public final String getItemName() {
        // The result is null when playerTable has no card for cardId, so callers must handle a
        // missing name. The lookup runs on every call and is not cached.
        String temp = null;
        PlayerCard Playercard = ConfigRegistry.playerTable.getById(cardId);
        if ( Playercard != null ) {
            temp = Playercard.getName();
        }

        return temp;
    }

    public final boolean isEquipped() {
        return equipped;
    }

    public final void setEquipped(boolean flag) {
        equipped = flag;
    }

    private int id;
    private String name;
    private int cardId;
    private boolean equipped;
}
