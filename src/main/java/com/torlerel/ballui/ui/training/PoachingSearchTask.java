/*
 * Poaching-tab counterpart of ChallengeSearchTask. It clears ChallengeWindow's shared list and
 * lets MessageSender refill it with no search parameters, then refreshes the grid with the
 * overturn layout animation. Unlike the challenge search, it shows no guide step.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.LayoutAnimationController;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

final class PoachingSearchTask extends RequestTask {
	final ChallengeWindow owner;

	PoachingSearchTask(ChallengeWindow paramChallengeWindow) {
		this.owner = paramChallengeWindow;
	}

	protected final void doRequest() throws ServiceException {
		this.owner.challengeObjects.clear();
		MessageSender.getInstance().sendListOnly(this.owner.challengeObjects, this);
	}

	protected final String getLoadingText() {
		return StringUtils
				.getStringRes(R.string.search_poaching_object);
	}

	protected final String getTitle() {
		return StringUtils
				.getStringRes(R.string.search_poaching_object_failed);
	}

	protected final void onFinish() {
		this.owner.needLayoutAnim = true;
		this.owner.objectAdapter.notifyDataSetChanged();
		if (this.owner.needLayoutAnim) {
			LayoutAnimationController localLayoutAnimationController = new LayoutAnimationController(
					this.owner.overturnAnim);
			this.owner.objectGrid.setLayoutAnimation(localLayoutAnimationController);
			this.owner.needLayoutAnim = false;
		}
		// ReenablePoachRunnable re-enables the button after reenableDelay ms.
		this.owner.refreshButton.setEnabled(false);
		this.owner.refreshButton.postDelayed(new ReenablePoachRunnable(this),
				this.owner.reenableDelay);
	}
}
