/*
 * Reads buy_count_limit_conf.csv into LevelRange rows, each a minimum and a maximum level read in
 * that order, keyed by the minimum level as a Short.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.LevelRange;

public final class BuyCountLimitConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((LevelRange) obj).getMinLevel());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        StringBuilder sb = new StringBuilder(line);
        LevelRange data = new LevelRange();
        // The minimum must come first in the line, because swapping these two reads would swap the
        // range bounds.
        data.setMinLevel(Short.parseShort(StringUtils.readToken(sb)));
        data.setMaxLevel(Short.parseShort(StringUtils.readToken(sb)));
        return data;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "buy_count_limit_conf.csv";
    }
}
