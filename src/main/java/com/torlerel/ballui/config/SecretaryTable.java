/*
 * Parses secretary.csv into ItemDetail2 rows of number, rank, name, description, icon path, tip
 * and a short type, read in that column order. Callers fetch all rows sharing a number through
 * getByGroup, which reads the byGroup map built at load time.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemDetail2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are keyed by number * 100 + rank. load also groups rows by number.
 */
public final class SecretaryTable extends BaseTable {
    /**
     * Maps a number to the list of its rows, in the order the rows iterated during load.
     */
    private HashMap byGroup = new HashMap();

    @Override
    public final Object toKey(Object value) {
        ItemDetail2 detail = (ItemDetail2) value;
        // For example, number 3 with rank 2 gives key 302.
        return Integer.valueOf(detail.getNumber() * 100 + detail.getRank());
    }

    @Override
    public final Object parseRow(String line) {
        ItemDetail2 detail = new ItemDetail2();
        StringBuilder builder = new StringBuilder(line);
        detail.setNumber(Integer.valueOf(StringUtils.readToken(builder)));
        detail.setRank(Integer.valueOf(StringUtils.readToken(builder)));
        detail.setName(StringUtils.readToken(builder));
        detail.setDescription(StringUtils
                .readToken(builder));
        detail.setIconPath(StringUtils
                .readToken(builder));
        detail.setTip(StringUtils.readToken(builder));
        detail.setType(Short.valueOf(StringUtils
                .readToken(builder)).shortValue());
        return detail;
    }

    @Override
    public final String getFileName() {
        return "secretary.csv";
    }

    /**
     * Returns null for a number that has no rows.
     */
    public final List getByGroup(int secretaryGroup) {
        return (List) this.byGroup.get(Integer
                .valueOf(secretaryGroup));
    }

    @Override
    public final void load() {
        // The grouping reads rows, so it has to come after super.load().
        super.load();

        // group rows by their number
        for (ItemDetail2 detail : (Collection<ItemDetail2>) this.rows
                .values()) {
            List list = (List) this.byGroup
                    .get(Integer.valueOf(detail.getNumber()));
            if (list == null) {
                list = new ArrayList();
                this.byGroup.put(Integer.valueOf(detail.getNumber()), list);
            }

            list.add(detail);
        }
    }
}
