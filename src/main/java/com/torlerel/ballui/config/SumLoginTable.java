/*
 * Loads sum login rows into Loadout records keyed by a short season, each with grouped item
 * entries and a byte tier.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.util.ServerConfigs;

public final class SumLoginTable extends BaseTable {
    /**
     * A ServiceException from getRow is printed, and the result is set to null.
     */
    public final Loadout getById(short season) {
        Loadout loadout;
        try {
            loadout = (Loadout) getRow(season);
        } catch (ServiceException e) {
            e.printStackTrace();
            loadout = null;
        }
        return loadout;
    }

    @Override
    public final Object toKey(Object value) {
        return ((Loadout) value).getSeason();
    }

    @Override
    public final Object parseRow(String row) {
        Loadout loadout = new Loadout();
        StringBuilder cursor = new StringBuilder(row);
        loadout.setSeason(Short.parseShort(StringUtils.readToken(cursor)));
        // The grouped entries sit between season and tier, so parseGroupedEntries must consume
        // exactly its own column before the tier is read.
        loadout.setItems(ServerConfigs.parseGroupedEntries(cursor));
        loadout.setTier(Byte.valueOf(StringUtils.readToken(cursor)).byteValue());
        return loadout;
    }

    @Override
    public final String getFileName() {
        return "sum_login.csv";
    }
}
