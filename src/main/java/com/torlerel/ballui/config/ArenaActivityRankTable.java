/*
 * Reads the two integer columns of arena_activity_rank.csv into Dimensions, the first as width and
 * the second as height, and keys each row by its width. getAllRanks hands out every row as a new
 * list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Dimensions;

import java.util.ArrayList;
import java.util.List;

public final class ArenaActivityRankTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        Dimensions dimensions = ((Dimensions) value);
        return Integer.valueOf(dimensions.getWidth());
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        Dimensions dimensions = new Dimensions();
        dimensions.setWidth(Integer.parseInt(StringUtils
                .readToken(builder)));
        dimensions.setHeight(Integer.parseInt(StringUtils
                .readToken(builder)));
        return dimensions;
    }

    @Override
    public final String getFileName() {
        return "arena_activity_rank.csv";
    }

    /**
     * The list is a fresh ArrayList over rows.values() in the map's iteration order, so adding to
     * it or removing from it leaves the table's rows as they are.
     */
    public final List getAllRanks() {
        return new ArrayList(this.rows.values());
    }
}
