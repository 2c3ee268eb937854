/*
 * Loads vip_config.csv into BattleStats rows keyed by rank, read from thirteen columns in a fixed
 * order that ends in two integer arrays. getById fetches one rank, getMaxLevel finds the largest
 * rank key, and getSortedList returns all rows in ascending rank.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.BattleStats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * VIP配表管理
 */
public final class VipConfig extends BaseTable {

    /**
     * A ServiceException from getRow is printed and null is returned, so callers must check for
     * null.
     */
    public final BattleStats getById(final short id) {
        BattleStats vip = null;
        try {
            vip = (BattleStats) this.getRow(id);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return vip;
    }

    @Override
    public final Object toKey(final Object item) {
        final BattleStats i = (BattleStats) item;
        return i.getRank();
    }

    @Override
    public final Object parseRow(final String r) {
        // Every reader takes the same builder in turn, so these calls must keep the file's column
        // order; a non-numeric token makes the parse throw NumberFormatException.
        final StringBuilder line = new StringBuilder(r);
        final BattleStats i = new BattleStats();
        i.setRank(Short.parseShort(StringUtils.readToken(line)));
        i.setHp(Integer.parseInt(StringUtils.readToken(line)));
        i.setTier(Short.parseShort(StringUtils.readToken(line)));
        i.setAttack(Integer.parseInt(StringUtils.readToken(line)));
        i.setDefense(Integer.parseInt(StringUtils.readToken(line)));
        i.setSpeed(Integer.parseInt(StringUtils.readToken(line)));
        i.setLuck(Integer.parseInt(StringUtils.readToken(line)));
        i.setCrit(Integer.parseInt(StringUtils.readToken(line)));
        i.setDodge(Integer.parseInt(StringUtils.readToken(line)));
        i.setLevel(Integer.parseInt(StringUtils.readToken(line)));
        i.setExp(Integer.parseInt(StringUtils.readToken(line)));
        i.setRewards(StringUtils.readIntArray(line));
        i.setDrops(StringUtils.readIntArray(line));
        return i;
    }

    @Override
    public final String getFileName() {
        return "vip_config.csv";
    }

    /**
     * Casts each key to Short and keeps the largest. An empty table, or one where every rank is
     * below 1, gives 0; ranks 0, 3 and 7 give 7.
     */
    public final short getMaxLevel() {
        short maxlevel = 0;
        Iterator iter = this.rows.keySet().iterator();
        while (iter.hasNext()) {
            short id = ((Short) iter.next()).shortValue();
            if (id > maxlevel) {
                maxlevel = id;
            }
        }
        return maxlevel;
    }

    /**
     * Copies the rows before sorting them by rank, leaving the table's own collection in place.
     */
    public final List<BattleStats> getSortedList() {
        List<BattleStats> vipConfigs = new ArrayList<BattleStats>();
        for (BattleStats v : (Collection<BattleStats>) this.rows.values()) {
            vipConfigs.add(v);
        }

        Collections.sort(vipConfigs, new VipConfigComparator());
        return vipConfigs;
    }
}
