/*
 * Loads league rows into PlayerStats records keyed by rarity, and looks them up by a short key.
 * parseRow reads sixteen numeric columns, in fixed order, from one shared builder. getById wraps
 * getRow and turns a ServiceException into a printed trace and a null result.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.PlayerStats;

public final class LeagueTable extends BaseTable {
    /**
     * The argument goes straight to getRow, so it is matched against the rarity value that toKey
     * uses as the key.
     */
    public final PlayerStats getById(short grade) {
        PlayerStats record = null;
        try {
            record = (PlayerStats) getRow(grade);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return record;
    }

    @Override
    public final Object toKey(Object record) {
        return ((PlayerStats) record).getRarity();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        PlayerStats stats = new PlayerStats();
        // Each valueOf call throws NumberFormatException on a non-numeric or out-of-range field,
        // such as 200 in a byte column. The column order here must match the file.
        stats.setRarity(Short.valueOf(StringUtils.readToken(sb)).shortValue());
        stats.setExp(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setLevel(Short.valueOf(StringUtils.readToken(sb)).shortValue());
        stats.setAttack(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setDefense(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setSpeed(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setHp(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setStamina(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setFlags(Byte.valueOf(StringUtils.readToken(sb)).byteValue());
        stats.setTier(Short.valueOf(StringUtils.readToken(sb)).shortValue());
        stats.setGrade(Short.valueOf(StringUtils.readToken(sb)).shortValue());
        stats.setRank(Short.valueOf(StringUtils.readToken(sb)).shortValue());
        stats.setWins(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setLosses(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setDraws(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        stats.setRating(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        return stats;
    }

    @Override
    public final String getFileName() {
        return "league.csv";
    }
}
