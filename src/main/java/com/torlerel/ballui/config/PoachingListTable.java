/*
 * Ties poaching_list.csv to IndexedItems, which both parses each line and supplies the Integer
 * key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.IndexedItems;

/**
 * Poaching list rows keyed by index. Parsing is left to IndexedItems.parse: the index, then one
 * column of server entries.
 */
public final class PoachingListTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        // The cast expects the IndexedItems that parseRow returns.
        return Integer.valueOf(((IndexedItems) value).getIndex());
    }

    @Override
    public final Object parseRow(String line) {
        return IndexedItems.parse(line);
    }

    @Override
    public final String getFileName() {
        return "poaching_list.csv";
    }
}
