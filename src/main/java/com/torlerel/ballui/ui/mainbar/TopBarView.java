/*
 * Holds the top info bar. The buy-energy button opens the host's energy window, and postRefresh
 * queues a RefreshTask on the root view. The energy loop reposts one EnergyTickTask: scheduleTick
 * only posts after enableTicking, and every tick calls scheduleTick again. The first scheduleTick
 * comes from outside; with tickDelay still at 0, that first tick is queued without delay.
 */
package com.torlerel.ballui.ui.mainbar;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimationPresets;

/**
 * 顶部信息条
 * 负责：
 * 1. 显示玩家金钱、金币、等级、VIP等基础信息
 * 2. 体力的实时更新
 * 3. 购买体力入口
 */
public final class TopBarView implements View.OnClickListener {

    View rootView;                    // 根视图
    GameHost windowManager;           // 窗口管理器

    /**
     * A single instance is reused, so each postDelayed reposts the same Runnable.
     */
    private Runnable ticker = new EnergyTickTask(this);
    private boolean tickEnabled = false;  // 体力更新开关

    /**
     * Package-private so EnergyTickTask can set the next delay before calling scheduleTick.
     */
    long tickDelay = 0;              // 体力更新延迟时间

    /**
     * 视图构造，绑定购买体力按钮
     */
    public TopBarView(View rootView) {
        this.rootView = rootView;
        windowManager = GameConfig.getGameHost();
        rootView.findViewById(R.id.barBuyPhysicallPill)
                .setOnClickListener(this);
    }

    /**
     * 在根视图上播放编号为1005的动画
     */
    public final void showPhysicalTip() {
        AnimationPresets.playAnimation(rootView, 1005);
    }

    /**
     * 在界面线程刷新顶部信息
     */
    public final void postRefresh() {
        rootView.post(new RefreshTask(this));
    }

    /**
     * 启用体力更新
     */
    public final void enableTicking() {
        tickEnabled = true;
    }

    /**
     * 安排下一次体力更新
     */
    public final void scheduleTick() {
        if (tickEnabled) {
            // While ticking is disabled nothing is posted, so the energy loop stops after its
            // current run.
            rootView.postDelayed(ticker, tickDelay);
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.barBuyPhysicallPill) {
            windowManager.openPhysicalNotEnough();
        }
    }

}
