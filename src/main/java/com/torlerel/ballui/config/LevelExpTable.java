/*
 * Loads level experience rules into RangeRule records keyed by a short type. Each rule has a min
 * level, max level, weight and limit, read in that column order.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.RangeRule;

public final class LevelExpTable extends BaseTable {
    /**
     * When getRow throws a ServiceException, its trace is printed and null is returned.
     */
    public final RangeRule getById(short type) {
        RangeRule record = null;
        try {
            record = (RangeRule) getRow(type);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return record;
    }

    @Override
    public final Object toKey(Object record) {
        return ((RangeRule) record).getType();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        RangeRule rule = new RangeRule();
        // Short.parseShort rejects values outside -32768 to 32767, so a larger type stops the
        // parsing of that row with an exception.
        rule.setType(Short.parseShort(StringUtils.readToken(sb)));
        rule.setMinLevel(Integer.parseInt(StringUtils.readToken(sb)));
        rule.setMaxLevel(Integer.parseInt(StringUtils.readToken(sb)));
        rule.setWeight(Integer.parseInt(StringUtils.readToken(sb)));
        rule.setLimit(Integer.parseInt(StringUtils.readToken(sb)));
        return rule;
    }

    @Override
    public final String getFileName() {
        return "level_exp.csv";
    }
}
