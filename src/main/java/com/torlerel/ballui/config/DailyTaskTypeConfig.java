/*
 * Reads dailytask_type.csv into ItemInfo rows keyed by short type, each with a title, subtitle and
 * detail text read in that order. Returns one row by type, or null when it is absent.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemInfo;

public final class DailyTaskTypeConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((ItemInfo) obj).getType());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        ItemInfo data = new ItemInfo();
        StringBuilder sb = new StringBuilder(line);
        // The type must be the first token, because it becomes the row key through toKey.
        data.setType(Short.parseShort(StringUtils.readToken(sb)));
        data.setTitle(StringUtils.readToken(sb));
        data.setSubtitle(StringUtils.readToken(sb));
        data.setDetail(StringUtils.readToken(sb));
        return data;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "dailytask_type.csv";
    }

    public final ItemInfo getDailyTaskType(short type) {
        ItemInfo itemInfo = null;
        try {
            // The short parameter autoboxes to Short, matching toKey; an int here would box to
            // Integer instead.
            return (ItemInfo) getRow(type);
        } catch (ServiceException e) {
            e.printStackTrace();
            return itemInfo;
        }
    }
}
