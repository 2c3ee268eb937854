package com.torlerel.ballui.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 榜单奖励的holder
 */
final class RankRewardsHolder {
	
	//名次
	TextView nameText;
	
	//奖励物品容器
	LinearLayout itemLayout;
}
