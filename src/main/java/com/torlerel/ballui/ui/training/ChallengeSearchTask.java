/*
 * Background request that refills ChallengeWindow's shared challengeObjects list with search
 * results, then refreshes the grid. doRequest empties the list before MessageSender fills it.
 * onFinish updates the adapter, replays the overturn layout animation and shows a guide step for
 * low-grade players. It then disables the refresh button for the window's reenableDelay.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.LayoutAnimationController;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.guide.Step100006.Step_4;

final class ChallengeSearchTask extends RequestTask {
	private short searchType;
	private String keyword;
	final ChallengeWindow owner;

	/**
	 * ChallengeWindow's refresh passes type 0 with a null keyword, and SearchNameListener passes
	 * type 1 with the trimmed nickname.
	 */
	public ChallengeSearchTask(ChallengeWindow paramChallengeWindow, short paramShort, String paramString) {
		this.owner = paramChallengeWindow;
		this.searchType = paramShort;
		this.keyword = paramString;
	}

	protected final void doRequest() throws ServiceException {
		this.owner.challengeObjects.clear();		
		MessageSender.getInstance().sendShortStringList(this.searchType,
				this.keyword,owner.challengeObjects, this);
	}

	protected final String getLoadingText() {
		return StringUtils
				.getStringRes(R.string.search_challenge_object);
	}

	protected final String getTitle() {
		return StringUtils
				.getStringRes(R.string.search_challenge_object_failed);
	}

	protected final void onFinish() {
		this.owner.needLayoutAnim = true;
		this.owner.objectAdapter.notifyDataSetChanged();
		// The flag was set just above, so the animation is reapplied after every search.
		if (this.owner.needLayoutAnim) {
			LayoutAnimationController localLayoutAnimationController = new LayoutAnimationController(
					this.owner.overturnAnim);
			this.owner.objectGrid.setLayoutAnimation(localLayoutAnimationController);
			this.owner.needLayoutAnim = false;
		}
		PlayerProfile client = GameState.client;
		// Grade below 5 shows the next guide step; ChallengeWindow.showUI uses "at most 5" for its
		// own step.
		if (GameState.playerData.getGrade() < 5) {
			new Step_4().showDelayed();
		}
		// ReenableRefreshRunnable turns it back on after reenableDelay ms (3000 by default),
		// limiting how often searches can be repeated.
		this.owner.refreshButton.setEnabled(false);
		this.owner.refreshButton.postDelayed(
				new ReenableRefreshRunnable(this),
				this.owner.reenableDelay);
	}
}
