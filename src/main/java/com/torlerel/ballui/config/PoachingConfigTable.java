/*
 * Maps poaching_config.csv rows, each a short tier and an int count, to TierConfig objects keyed
 * by tier as a Short.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.TierConfig;

import java.util.Iterator;

public final class PoachingConfigTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        TierConfig tier = ((TierConfig) value);
        return Short.valueOf(tier.getTier());
    }

    @Override
    public final Object parseRow(String line) {
        TierConfig tier = new TierConfig();
        StringBuilder builder = new StringBuilder(line);
        tier.setTier(Short.parseShort(StringUtils
                .readToken(builder)));
        tier.setCount(Integer.parseInt(StringUtils
                .readToken(builder)));
        return tier;
    }

    @Override
    public final String getFileName() {
        return "poaching_config.csv";
    }

    /**
     * Scans every row and returns the first whose tier equals level, or null when none does. It
     * compares by value, so it does not depend on the boxed type of the key.
     */
    public final TierConfig findByLevel(short level) {
        Iterator iterator = this.rows.values().iterator();

        while (iterator.hasNext()) {
            TierConfig tier = (TierConfig) iterator.next();
            if (tier.getTier() == level) {
                return tier;
            }
        }
        return null;
    }
}
