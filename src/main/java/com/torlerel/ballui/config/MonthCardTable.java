/*
 * Loads month card rows into Notice records keyed by a short kind. Each row gives kind, timestamp,
 * one reward item, title and message, in that column order.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Notice;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

public final class MonthCardTable extends BaseTable {
    /**
     * The argument is looked up against the kind key returned by toKey; a ServiceException from
     * getRow is printed and turned into null.
     */
    public final Notice getById(short timestamp) {
        Notice record = null;
        try {
            record = (Notice) getRow(timestamp);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return record;
    }

    @Override
    public final Object toKey(Object row) {
        return ((Notice) row).getKind();
    }

    @Override
    public final Object parseRow(String line) {
        Notice info = new Notice();
        StringBuilder sb = new StringBuilder(line);
        info.setKind(Short.parseShort(StringUtils.readToken(sb)));
        info.setTimestamp(Integer.parseInt(StringUtils.readToken(sb)));
        // Only the first entry parsed from the reward column is kept.
        info.setPayload((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        info.setTitle(StringUtils.readToken(sb));
        info.setMessage(StringUtils.readToken(sb));
        return info;
    }

    @Override
    public final String getFileName() {
        return "month_card.csv";
    }
}
