package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 星卡收集的ViewHolder
 *
 */
final class CollectViewHolder {
    /**  序列背景     */
    public ImageView sequenceBg;

    /**  序列数字      */
    public TextView sequence;

    /**  布局    */
    public LinearLayout cardColorLayout;

    /**  卡片布局     */
    public FrameLayout cardContent;

    /**  标题     */
    public TextView titleName;

    /**  领取按钮  */
    public Button receiveButton;

    /**  奖励    */
    public ImageView rewardIcon;

    /**    奖励名称    */
    public TextView rewardName;

    /**  奖励数量    */
    public TextView rewardCount;

    /**
     * 目标数量
     */
    public TextView targetCount;

}
