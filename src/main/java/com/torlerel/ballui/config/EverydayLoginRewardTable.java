/*
 * Parses everyday_login_reward.csv into ItemBucket rows keyed by their count. The first field
 * becomes the count, and ServerConfigs.parseServerEntries turns the rest of the line into the item
 * list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemBucket;
import com.torlerel.ballui.util.ServerConfigs;

public final class EverydayLoginRewardTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        ItemBucket bucket = ((ItemBucket) value);
        return Integer.valueOf(bucket.getCount());
    }

    @Override
    public final Object parseRow(String line) {
        ItemBucket bucket = new ItemBucket();
        StringBuilder builder = new StringBuilder(line);

        // The count must be the leading column because toKey uses it as the row's key.
        // Integer.parseInt throws NumberFormatException on a non-numeric field.
        bucket.setCount(Integer.parseInt(StringUtils
                .readToken(builder)));
        bucket.setItems(ServerConfigs
                .parseServerEntries(builder));
        return bucket;
    }

    @Override
    public final String getFileName() {
        return "everyday_login_reward.csv";
    }
}
