/*
 * Binds a row of the challenge list from a BallMetrics. initView caches the row's views in a
 * ChallengeHolder on the view's tag and gives the challenge button one ChallengeClickListener.
 * bindView switches the row between a gold area and a ratio area by mode, fills in the player
 * details, and tags the button with the metrics so the listener can read them.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BallMetrics;
import com.torlerel.ballui.data.PlayerCard;

/**
 * 挑战项的ViewHolderAdapter
 */
public final class ChallengeItem 
extends ViewHolderAdapter{
	//缓存holder
	private ChallengeHolder holder;
	
	/**
	 * 1 shows the gold area with button text 挑战 and 2 shows the ratio area with 挖角; other values
	 * leave both as the row last had them. Set it with setMode before rows are bound.
	 */
	short mode;
	@Override
	public void initView(View view) {
		holder = new ChallengeHolder(this);
		holder.icon = (ImageView) view.findViewById(R.id.playerIcon);
		holder.nickname = (TextView) view.findViewById(R.id.playerNickname);
		holder.levelText = (TextView) view.findViewById(R.id.playerLv);
		holder.attackText = (TextView) view.findViewById(R.id.tvAttack);
		holder.goldContent = (ViewGroup) view.findViewById(R.id.goldContent);
		holder.ratioContent = (ViewGroup) view.findViewById(R.id.ratioContent);
		holder.challengeButton = (Button) view.findViewById(R.id.btnChallenge);
		holder.challengeButton.setOnClickListener(new ChallengeClickListener(this));
		view.setTag(holder);
	}

	@Override
	public void bindView(View view, Object item, int index) {
		BallMetrics ballMetrics = (BallMetrics) item;
		holder = (ChallengeHolder) view.getTag();
		if (mode == 1) {
			ViewUtils.show(holder.goldContent);
			ViewUtils.hide(holder.ratioContent);
			holder.moneyText = (TextView) view.findViewById(R.id.tvMoney);
			holder.challengeButton.setText("挑战");
		} else if (mode == 2) {
			ViewUtils.hide(holder.goldContent);
			ViewUtils.show(holder.ratioContent);
			holder.ratioText = (TextView) view.findViewById(R.id.tvRatio);
			holder.challengeButton.setText("挖角");
		}
		// getScore() is used as the player table id; when no card matches, the default
		// player_icon_00001 drawable is set directly instead of loading an image.
		final PlayerCard playerCard
		= ConfigRegistry.playerTable.getById(
				ballMetrics.getScore());
		if (playerCard != null) {
			new ImageViewTarget(playerCard.getName(), "player_icon_00001", holder.icon);
		} else {
			ViewUtils.setBackgroundValue(holder.icon, R.drawable.player_icon_00001);
		}
		ViewUtils.setTextValue(holder.nickname, ballMetrics.getLabel());
		ViewUtils.setHtmlText(holder.levelText, "Lv "+ballMetrics.getDepth());
		// With count 120 and hits 150 this yields the attr_ string followed by 120-150.
		ViewUtils.setTextValue(holder.attackText, StringUtils.getStringRes(R.string.attr_)+ballMetrics.getCount()+"-"+ballMetrics.getHits());
		ViewUtils.setTextValue(holder.moneyText, ballMetrics.getTotal());
		if (holder.ratioText != null) {
			holder.ratioText.setTextColor(ballMetrics.getRatioColor());
		}
		ViewUtils.setTextValue(holder.ratioText, ballMetrics.getRatioLabel());
		holder.challengeButton.setTag(ballMetrics);
	}

	@Override
	public int getLayoutId() {
		return R.layout.challenge_window_item;
	}

	public void setMode(short mode) {
		this.mode = mode;
	}
	
}
