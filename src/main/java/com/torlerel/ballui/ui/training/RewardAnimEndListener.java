/*
 * Third stage of the meet reward animation, run when the gold text's animation ends. It hides the
 * gold text and, for reward types 1003, 1008 or 1012, shows and animates one text using the shared
 * reward animation. It then refreshes the window and re-enables the meet button; type 0 goes
 * straight to those last steps.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ballui.ui.guide.Step100004.Step_404;

final class RewardAnimEndListener extends AnimListener {
	final MeetWindow meetWindow;
	private final short rewardType;
	private final int rewardValue;

	RewardAnimEndListener(MeetWindow meetWindow, short rewardType, int rewardValue) {
		this.meetWindow = meetWindow;
		this.rewardType = rewardType;
		this.rewardValue = rewardValue;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ViewUtils.hide(this.meetWindow.goldText);
		if (this.rewardType == 1003) {
			ViewUtils.show(this.meetWindow.treasureText);
			ViewUtils.setHtmlText(this.meetWindow.treasureText, "#treasure#" +
					StringUtils.buildScoreKey(Integer.valueOf(this.rewardValue)
							.intValue(), true));
			this.meetWindow.treasureText.startAnimation(this.meetWindow.rewardAnim);
			SoundManager.playSound(R.raw.sfx_play);
		}
		if (this.rewardType == 1008) {
			ViewUtils.setHtmlText(this.meetWindow.starStoneText, "#icon_up_star_stone#" +
					StringUtils.buildScoreKey(Integer.valueOf(this.rewardValue)
							.intValue(), true));
			ViewUtils.show(this.meetWindow.starStoneText);
			this.meetWindow.starStoneText.startAnimation(this.meetWindow.rewardAnim);
			SoundManager.playSound(R.raw.sfx_play);
		}
		if (this.rewardType == 1012) {
			// Type 1012 reuses expText, which GoldAnimEndListener hid, and shows it again.
			// ResultAnimEndListener does not hide it afterwards.
			ViewUtils.setHtmlText(this.meetWindow.expText, "#icon_up_star_stone#" +
					StringUtils.buildScoreKey(Integer.valueOf(this.rewardValue)
							.intValue(), true));
			ViewUtils.show(this.meetWindow.expText);
			this.meetWindow.expText.startAnimation(this.meetWindow.rewardAnim);
			SoundManager.playSound(R.raw.sfx_play);
		}
		// The guide step runs only while a guide key is set and the player is below grade 5, the
		// same range in which MainSceneWindow.showGuide sets that key.
		if (GameConfig.debugLevel != 0) {
	         if (GameState.playerData.getGrade() < 5) {
	            new Step_404().showDelayed();
	         }
	   }
		this.meetWindow.controller.openUpgradeTip();
		this.meetWindow.refreshMeetInfo();
		// Re-enabling the button here, after the gold stage, lets the player start the next meet.
		this.meetWindow.meetButton.setEnabled(true);
	}
}
