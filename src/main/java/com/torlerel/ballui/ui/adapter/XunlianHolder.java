package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 训练列表的Holder
 *
 *
 */
final class XunlianHolder {

    /**
     * 背景颜色图片
     */
    ImageView starBackground;

    /**
     * 物品图片
     */
    ImageView itemPicture;

    /**
     * 物品位置
     */
    ImageView positionMarker;

    /**
     * 选择标记
     */
    ImageView selectedMarker;

    /**
     * 名称
     */
    TextView nameText;

    /**
     * 等级
     */
    TextView levelText;

    /**
     * 星级
     */
    LinearLayout starLayout;

    /**
     * 布局
     */
    ViewGroup itemLayout;
}
