/*
 * Caches the widgets of one training list row, including the selection mark and the outer layout
 * whose background shows selection. TrainingListAdapter.initView fills it and keeps it as the tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TrainingHolder {
    ImageView starBg;
    ImageView itemPic;
    ImageView itemPos;
    ImageView selected;
    TextView nameText;
    TextView levelText;
    LinearLayout starLayout;
    ViewGroup itemLayout;
    
    final TrainingListAdapter adapter;
    
    TrainingHolder(TrainingListAdapter adapter) {
        this.adapter = adapter;
    }
}
