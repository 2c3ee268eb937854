/*
 * Turns each enroll.csv line into a TierConfig and gives its level as the row key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.TierConfig;

/**
 * Enrolment head counts (ConfigRegistry.baPeopleCountTable). Columns: level, people count. Rows
 * are keyed by level as Short, so lookups must pass a short.
 */
public final class EnrollTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        // The cast expects the TierConfig that parseRow builds; any other value throws
        // ClassCastException.
        TierConfig row = ((TierConfig) value);
        return Short.valueOf(row.getTier());
    }

    @Override
    public final Object parseRow(String line) {
        TierConfig row = new TierConfig();
        StringBuilder builder = new StringBuilder(line);
        // Tokens are read in column order; a non-numeric value, or a level outside -32768 to
        // 32767, makes parsing throw NumberFormatException.
        row.setTier(Short.parseShort(StringUtils.readToken(builder)));
        row.setCount(Integer.parseInt(StringUtils.readToken(builder)));
        return row;
    }

    @Override
    public final String getFileName() {
        return "enroll.csv";
    }
}
