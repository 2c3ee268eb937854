/*
 * Orders star-card collection rows, each a Pair whose index keys a claim record in the shop data
 * and whose first reward is the collection goal. Rows already claimed go last. Among unclaimed
 * rows, those the adapter's hasEnoughForReward accepts come first, and every other pairing
 * compares equal.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.Pair;
import com.torlerel.ballui.data.RewardItem;

import java.util.Comparator;

/**
 * 收集数据排序
 */
final class CollectComparator implements Comparator<Pair> {
    private final StarCardCollectAdapter outer;

    /**
     * 构造排序比较器
     */
    CollectComparator(StarCardCollectAdapter adapter) {
        super();
        this.outer = adapter;
    }

    @Override
    public int compare(Pair lhs, Pair rhs) {
        // A record whose max is above zero marks the row as claimed; a missing record counts as
        // unclaimed.
        IntRange cqycs1 = (IntRange) GameState.shopData.getIndexMap().get(lhs.getIndex());
        IntRange cqycs2 = (IntRange) GameState.shopData.getIndexMap().get(rhs.getIndex());

        // 已领取的排在后面
        if (cqycs1 != null && cqycs1.getMax() > 0) {
            return (cqycs2 != null && cqycs2.getMax() > 0) ? 0 : 1;
        }
        if (cqycs2 != null && cqycs2.getMax() > 0) {
            return -1;
        }
        // 可以领取的排在前面
        RewardItem reward1st = lhs.getFirst();
        RewardItem reward2st = rhs.getFirst();
        // Each comparison rescans the player's items through the adapter, once per reward checked.
        if (outer.hasEnoughForReward(reward1st)) {
            return outer.hasEnoughForReward(reward2st) ? 0 : -1;
        }
        if (outer.hasEnoughForReward(reward2st)) {
            return 1;
        }
        return 0;
    }
}
