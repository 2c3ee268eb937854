/*
 * Loads level rank rewards through IndexedItems.parse, keyed by index, and offers them as a sorted
 * list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.IndexedItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LevelRankRewardTable extends BaseTable {
    @Override
    public final Object toKey(Object record) {
        return ((IndexedItems) record).getIndex();
    }

    @Override
    public final Object parseRow(String row) {
        return IndexedItems.parse(row);
    }

    @Override
    public final String getFileName() {
        return "level_rank_rew.csv";
    }

    public final List getSortedList() {
        ArrayList list = new ArrayList(rows.values());
        // Relies on the natural ordering of IndexedItems, so its elements must be Comparable or
        // sort throws ClassCastException.
        Collections.sort(list);
        return list;
    }
}
