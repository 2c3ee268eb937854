/*
 * Loads buy_count_conf.csv into SlotPair rows keyed by their short index, each holding two reward
 * entries, and offers the row at index 2 as the default. Tokens are taken in order from one
 * StringBuilder.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.SlotPair;
import com.torlerel.ballui.util.ServerConfigs;

public final class BuyCountConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((SlotPair) obj).getIndex());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        StringBuilder sb = new StringBuilder(line);
        SlotPair count = new SlotPair();
        count.setIndex(Short.parseShort(StringUtils.readToken(sb)));
        // Only the first entry of each parsed group is kept.
        count.setFirst((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        count.setSecond((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        return count;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "buy_count_conf.csv";
    }

    public final SlotPair getDefaultBuyCount() {
        SlotPair sp = null;
        try {
            // The key is boxed as Short to match toKey. A missing row is logged and null is
            // returned, so callers must handle null.
            return (SlotPair) getRow(Short.valueOf((short) 2));
        } catch (ServiceException e) {
            e.printStackTrace();
            return sp;
        }
    }
}
