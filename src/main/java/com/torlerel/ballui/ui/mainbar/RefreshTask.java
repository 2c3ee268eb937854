/*
 * Copies the shared GameState client and player data into the top bar: the counters, avatar, name,
 * level, VIP badge and the experience and energy bars. TopBarView.postRefresh queues it on the
 * root view's thread. It holds the client object's monitor for the whole refresh, so any writer
 * that locks the same object cannot change values partway through.
 */
package com.torlerel.ballui.ui.mainbar;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;

/**
 * 顶部信息刷新任务：刷新顶部各项数值、经验条和体力条
 */
final class RefreshTask implements Runnable {

    final TopBarView panel;

    RefreshTask(TopBarView panel) {
        this.panel = panel;
    }

    /**
     * 顶部刷新
     */
    @Override
    public final void run() {
        // The client is read once as the lock and checked again after locking, so a client cleared
        // in between ends the refresh instead of being read.
        final Object lock = GameState.client;
        if (lock == null) {
            return;
        }
        synchronized (lock) {
            if (GameState.client == null) {
                return;
            }
            // 刷新金钱
            ViewUtils.setTextById(panel.rootView, R.id.gold, GameState.client
                    .getCoins());

            // 刷新金币
            ViewUtils.setTextById(panel.rootView, R.id.treasure,
                    GameState.client.getGold());

            ViewUtils.setTextById(panel.rootView, R.id.upStar,
                    GameState.client.getEnergy());

            // 刷新荣誉
            ViewUtils.setTextById(panel.rootView, R.id.glory,
                    GameState.client.getPvpRank());
            // 主角头像
            new ImageViewTarget(GameState.playerData.getIconName(),
                    "player_icon_00001", ((ImageView) panel.rootView
                            .findViewById(R.id.playerHead)));
            // 主角昵称
            ViewUtils.setTextById(panel.rootView, R.id.nickName, GameState.client
                    .getGuildName());
            // 等级
            ViewUtils.setTextValue(panel.rootView.findViewById(R.id.level), "LV "
                    + (int) GameState.playerData.getGrade());

            // VIP
            ViewUtils.setBackgroundValue(panel.rootView.findViewById(R.id.vip),
                    "vip_" + (int) GameState.playerData.getTierId());
            // 经验条
            // 当前值
            int currentExp;
            // At grade 1 the progress is the level value itself; at higher grades the previous
            // grade's getMaxLevel is subtracted, so a level of 1500 with 1200 before it gives 300.
            // The total is the current grade's getMinLevel, and the text then reads 300/500.
            if (GameState.playerData.getGrade() == 1) {
                currentExp = GameState.playerData.getLevel();
            } else {
                currentExp = GameState.playerData.getLevel()
                        - ConfigRegistry.levelExpTable.getById(
                                (short) (GameState.playerData.getGrade() - 1))
                                .getMaxLevel();
            }
            // 总经验值
            int allExp = ConfigRegistry.levelExpTable.getById(
                    GameState.playerData.getGrade()).getMinLevel();
            // 设置文字显现
            ViewUtils.setTextById(panel.rootView, R.id.tvExpPro, currentExp
                    + "/" + allExp);
            // 设置经验条
            FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) panel.rootView
                    .findViewById(R.id.ivExpPro).getLayoutParams();
            // The bar is shifted right by the missing share of the container width: 300 of 500 in
            // a 200 px container gives a margin of (1 - 0.6) * 200 = 80. Before layout the width
            // is 0, so the margin is 0.
            imageLayoutParams.leftMargin = (int) ((1 - ((float) currentExp / allExp)) * panel.rootView
                    .findViewById(R.id.expWitdhContent).getWidth());
            panel.rootView.findViewById(R.id.ivExpPro).setLayoutParams(
                    imageLayoutParams);

            // 体力条
            // 设置文字显现
            ViewUtils.setTextById(panel.rootView, R.id.tvEnereyPro,
                    GameState.client.getInventory().getCount() + "/"
                            + GameState.client.getInventory().getMaxCount());
            // 设置体力条
            FrameLayout.LayoutParams energyLayoutParams = (FrameLayout.LayoutParams) panel.rootView
                    .findViewById(R.id.ivEnereyPro).getLayoutParams();
            // 体力条总宽度
            int energoPerWidth = panel.rootView.findViewById(R.id.energyWidthContent)
                    .getWidth();
            // 按当前体力占比计算条长度
            energyLayoutParams
                    .width = ((energoPerWidth * GameState.client.getInventory()
                    .getCount()) / (GameState.client.getInventory().getMaxCount()));
            // The energy bar width multiplies before dividing, to keep integer precision: 200 px *
            // 45 / 120 = 75 px. A maximum of zero throws ArithmeticException.
            panel.rootView.findViewById(R.id.ivEnereyPro).setLayoutParams(energyLayoutParams);

            panel.rootView.invalidate();
        }
    }

}
