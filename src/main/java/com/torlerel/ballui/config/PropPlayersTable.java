/*
 * Loads player card definitions into PlayerCard records keyed by index, and serves them by id, at
 * random, or all at once. parseRow consumes one builder column by column: the scalar fields, six
 * short scale arrays, one profile entry, an int ratings array and an unlocked flag. getRandomCard
 * and getAllCards copy the loaded rows into new lists, so callers can reorder those lists without
 * changing the table.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PropPlayersTable extends BaseTable {
    /**
     * A ServiceException from getRow is printed and null is returned.
     */
    public final PlayerCard getById(int id) {
        PlayerCard card = null;
        try {
            card = (PlayerCard) getRow(id);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return card;
    }

    @Override
    public final Object toKey(Object record) {
        return ((PlayerCard) record).getIndex();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        PlayerCard card = new PlayerCard();
        card.setIndex(Integer.parseInt(StringUtils.readToken(sb)));
        card.setTitle(StringUtils.readToken(sb));
        card.setName(StringUtils.readToken(sb));
        card.setHometown(StringUtils.readToken(sb));
        card.setStarLevel(Short.parseShort(StringUtils.readToken(sb)));
        card.setPotentialLevel(Short.parseShort(StringUtils.readToken(sb)));
        card.setPosition(Byte.parseByte(StringUtils.readToken(sb)));
        card.setNationality(StringUtils.readToken(sb));
        card.setDurability(Short.parseShort(StringUtils.readToken(sb)));
        card.setStrengthScale(StringUtils.readShortArray(sb));
        card.setSpeedScale(StringUtils.readShortArray(sb));
        card.setShotScale(StringUtils.readShortArray(sb));
        card.setPassScale(StringUtils.readShortArray(sb));
        card.setDefenseScale(StringUtils.readShortArray(sb));
        card.setReboundScale(StringUtils.readShortArray(sb));
        // Keeps only the first entry parsed from the profile column.
        card.setProfile((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        card.setRatings(StringUtils.readIntArray(sb));
        // Only the value 1 marks a card unlocked; 0, 2 or any other integer leaves it locked.
        card.setUnlocked(Integer.parseInt(StringUtils.readToken(sb)) == 1);
        return card;
    }

    @Override
    public final String getFileName() {
        return "prop_players.csv";
    }

    public final PlayerCard getRandomCard() {
        List list = new ArrayList(this.rows.values());
        // A fresh Random on each call picks a uniform index; an empty table makes nextInt(0) throw
        // IllegalArgumentException.
        return (PlayerCard) list.get(new Random().nextInt(list.size()));
    }

    public final List getAllCards() {
        List list = new ArrayList();
        list.addAll(this.rows.values());
        return list;
    }
}
