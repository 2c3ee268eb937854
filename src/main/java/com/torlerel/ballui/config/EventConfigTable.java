/*
 * Turns each event_config.csv line into an IndexedEntries; the id column is read here and the rest
 * is left to ServerConfigs.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.IndexedEntries;
import com.torlerel.ballui.util.ServerConfigs;

/**
 * Event rows keyed by event id as Integer. Everything after the id is parsed as grouped entries.
 */
public final class EventConfigTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        IndexedEntries entries = ((IndexedEntries) value);
        // Boxed as Integer, and Integer.equals is false for a Short or Long of equal value, so a
        // lookup key must be an Integer.
        return Integer.valueOf(entries.getIndex());
    }

    @Override
    public final Object parseRow(String line) {
        IndexedEntries entries = new IndexedEntries();
        StringBuilder builder = new StringBuilder(line);
        // A non-numeric id throws NumberFormatException before the rest of the line is read.
        entries.setIndex(Integer.parseInt(StringUtils.readToken(builder)));
        // Consumes the rest of the line after the id column.
        entries.setEntries(ServerConfigs.parseGroupedEntries(builder));
        return entries;
    }

    @Override
    public final String getFileName() {
        return "event_config.csv";
    }
}
