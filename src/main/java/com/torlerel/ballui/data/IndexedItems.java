/*
 * Parses a text record into an int index and a list of server entries, and orders records by that
 * index. parse must be given a string whose first token is an integer; the rest is handed to
 * ServerConfigs.parseServerEntries.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.util.ServerConfigs;
import java.util.List;

public final class IndexedItems implements Comparable {
    private int index;
    private List items;

    /**
     * Integer.parseInt throws NumberFormatException when the first token is not an integer. The
     * same StringBuilder is passed to the entry parser after the index token has been read from
     * it.
     */
    public static IndexedItems parse(String data) {
        IndexedItems result = new IndexedItems();
        StringBuilder sb = new StringBuilder(data);
        result.index = Integer.parseInt(StringUtils.readToken(sb));
        result.items = ServerConfigs.parseServerEntries(sb);
        return result;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final int compareTo(Object o) {
        // Ascending by index: index 3 against 7 returns -4, so 3 sorts first; equal indexes give
        // 0. Casting throws ClassCastException when the other object is not an IndexedItems.
        IndexedItems other = (IndexedItems) o;
        return this.index - other.index;
    }
}
