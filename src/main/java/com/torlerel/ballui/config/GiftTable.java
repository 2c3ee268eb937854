/*
 * Loads gift titles into GiftRecord objects keyed by index; each CSV row holds an int index and
 * then a title.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.GiftRecord;

public final class GiftTable extends BaseTable {
    /**
     * Lookup failures come back as null: the ServiceException from getRow is printed and dropped.
     */
    public final GiftRecord getById(int id) {
        GiftRecord record = null;
        try {
            record = (GiftRecord) getRow(id);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return record;
    }

    @Override
    public final Object toKey(Object record) {
        return ((GiftRecord) record).getIndex();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        GiftRecord record = new GiftRecord();
        // The index must be the first column, since both reads consume the same builder in order.
        record.setIndex(Integer.parseInt(StringUtils.readToken(sb)));
        record.setTitle(StringUtils.readToken(sb));
        return record;
    }

    @Override
    public final String getFileName() {
        return "gift.csv";
    }
}
