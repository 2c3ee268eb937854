/*
 * Loads star_advance.csv into Shortlist rows. Each row is a short count, which serves as the key,
 * followed by item entries parsed by ServerConfigs.parseServerEntries.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Shortlist;
import com.torlerel.ballui.util.ServerConfigs;

public final class StarAdvanceTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        Shortlist shortlist = ((Shortlist) value);
        return Short.valueOf(shortlist.getCount());
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        Shortlist shortlist = new Shortlist();

        shortlist.setCount(Short.parseShort(StringUtils
                .readToken(builder)));
        shortlist.setItems(ServerConfigs
                .parseServerEntries(builder));
        return shortlist;
    }

    @Override
    public final String getFileName() {
        return "star_advance.csv";
    }

    /**
     * The short parameter boxes to Short, the same type toKey returns. The method prints the stack
     * trace and returns null when getRow throws.
     */
    public final Shortlist getById(short count) {
        Shortlist list = null;
        try {
            list = ((Shortlist) this.getRow(count));
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return list;
    }
}
