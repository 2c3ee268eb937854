/*
 * Holds player_equip_level_exp.csv as StatRange rows keyed by a short stat type, each carrying six
 * min/max stat pairs. getLevelExp fetches one row by that key. findLevel turns an amount into a
 * level: it walks the rows in ascending stat type order, sorted with EquipLevelComparator, until
 * the amount falls under a row's maximum for the given rank.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.StatRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PlayerEquipLevelExpTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        StatRange range = ((StatRange) value);
        // The short is autoboxed to Short, so lookups must pass a short, as getLevelExp does.
        return range.getStatType();
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        StatRange range = new StatRange();
        // A line has thirteen columns in this order: the stat type, then a min and a max for each
        // of stats one through six.
        range.setStatType(Short.valueOf(StringUtils.readToken(builder)));
        range.setMinStat1(Integer.valueOf(StringUtils.readToken(builder)));
        range.setMaxStat1(Integer.valueOf(StringUtils.readToken(builder)));
        range.setMinStat2(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMaxStat2(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMinStat3(Integer.valueOf(StringUtils.readToken(builder)));
        range.setMaxStat3(Integer.valueOf(StringUtils.readToken(builder)));
        range.setMinStat4(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMaxStat4(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMinStat5(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMaxStat5(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMinStat6(Integer
                .valueOf(StringUtils.readToken(builder)));
        range.setMaxStat6(Integer
                .valueOf(StringUtils.readToken(builder)));
        return range;
    }

    @Override
    public final String getFileName() {
        return "player_equip_level_exp.csv";
    }

    /**
     * Returns null when getRow throws ServiceException, after printing the stack trace.
     */
    public final StatRange getLevelExp(short level) {
        StatRange row = null;
        try {
            row = ((StatRange) this
                    .getRow(level));
        } catch (ServiceException e) {
            e.printStackTrace();
        }

        return row;
    }

    public final short findLevel(int amount, short rank) {
        // The rows are copied into a separate list so they can be sorted without changing the
        // table's map.
        Collection values = this.rows.values();
        List list = new ArrayList();
        for (Iterator iterator = values.iterator();; iterator.hasNext()) {
            if (!iterator.hasNext()) {
                break;
            }
            StatRange entry = (StatRange) iterator.next();
            list.add(entry);
        }

        Collections.sort(list, new EquipLevelComparator(this));
        for (Iterator iterator = list.iterator();; iterator.hasNext()) {
            if (!iterator.hasNext()) {
                break;
            }
            StatRange record = (StatRange) iterator.next();
            // The first row in ascending stat type order whose maximum for this rank is above
            // amount gives the level. For example, with maxima 100 for type 1 and 250 for type 2,
            // amount 150 skips type 1 and returns 2. Amount 100 also skips type 1, because the
            // test is strict.
            if (amount < record.getMaxStat(rank)) {
                return record.getStatType();
            }
        }
        // no row matched
        return 50;
    }
}
