/*
 * Loads rows of activity_package_conf.csv into IndexedEntries objects keyed by their index.
 * parseRow reads the leading index field and hands the rest of the line to
 * ServerConfigs.parseGroupedEntries. toKey returns that index as an Integer, so getById's int
 * argument boxes to the same key type.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.IndexedEntries;
import com.torlerel.ballui.util.ServerConfigs;

public final class ActivityPackageTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        IndexedEntries entries = ((IndexedEntries) value);
        return Integer.valueOf(entries.getIndex());
    }

    @Override
    public final Object parseRow(String line) {
        IndexedEntries entries = new IndexedEntries();
        StringBuilder builder = new StringBuilder(line);
        entries.setIndex(Integer.valueOf(StringUtils.readToken(builder)));
        entries.setEntries(ServerConfigs.parseGroupedEntries(builder));
        return entries;
    }

    @Override
    public final String getFileName() {
        return "activity_package_conf.csv";
    }

    /**
     * Returns null when getRow throws ServiceException, after printing the stack trace, so callers
     * must check the result for null.
     */
    public final IndexedEntries getById(int packageId) {
        IndexedEntries entries = null;
        try {
            entries = ((IndexedEntries) this.getRow(packageId));
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return entries;
    }
}
