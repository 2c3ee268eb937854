/*
 * Caches the claim button, tier label and reward strip of one goback_reward_item row.
 * GobackRewardAdapter stores it as the view tag and reuses it on recycled views.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.control.PressedCmcfButton;

final class GobackRewardHolder {
	final GobackRewardAdapter adapter;
	public PressedCmcfButton receiveButton;
	public TextView levelText;
	public LinearLayout rewardList;
	
	GobackRewardHolder(GobackRewardAdapter paramGobackRewardAdapter)
	{
		this.adapter = paramGobackRewardAdapter;
	}
}
