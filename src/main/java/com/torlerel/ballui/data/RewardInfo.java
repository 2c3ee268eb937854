/*
 * Parses a reward entry from a string and holds the result; the fields can only be filled by
 * parse. It reads two integer tokens, sequence then level, then two entry lists with
 * ServerConfigs.parseServerEntries, in that order on one StringBuilder.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.util.ServerConfigs;
import java.util.List;

/**
 * 奖励信息
 */
public final class RewardInfo {
    private int sequence;
    private int level;
    private List rewards;
    private RewardItem item;

    /**
     * 从字符串解析，item 取第二个列表的首项
     */
    public static RewardInfo parse(String data) {
        StringBuilder sb = new StringBuilder(data);
        RewardInfo info = new RewardInfo();
        info.sequence = Integer.parseInt(StringUtils.readToken(sb));
        info.level = Integer.parseInt(StringUtils.readToken(sb));
        info.rewards = ServerConfigs.parseServerEntries(sb);
        // Only the first element of the second list is kept. get(0) throws
        // IndexOutOfBoundsException when that list is empty, and the cast throws
        // ClassCastException if the element is not a RewardItem.
        info.item = ((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        return info;
    }

    public final int getSequence() {
        return sequence;
    }

    public final int getLevel() {
        return level;
    }

    public final List getRewards() {
        return rewards;
    }

    public final RewardItem getItem() {
        return item;
    }
}
