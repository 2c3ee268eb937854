/*
 * Asks the server for the reward of a scratch action and updates the scratch dialog from the
 * answer. doRequest fills a fresh list through MessageSender. For rewardType 1, onFinish then
 * animates a success or failure tip; for any other type it closes the dialog. Buttons that the
 * dialog's onClick disabled are re-enabled here, in getTitle, or by the animation listener.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

final class GetRewardTask extends RequestTask {
    /**
     * Holds 1 when started from the scratch button and 0 from the get button; only 1 leads to the
     * tip animation.
     */
    private short rewardType;
    private List rewards;
    final ScratchDoubleDialog dialog;

    public GetRewardTask(ScratchDoubleDialog controller, short rewardType) {
        this.dialog = controller;
        this.rewardType = rewardType;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // A new list on each request, so onFinish only sees rewards from this request.
        this.rewards = new ArrayList();
        MessageSender.getInstance().sendShortList(this.rewardType, this.rewards, this);
    }

    @Override
    protected final void onFinish() {
        // Clears the flag that showReward set on the reward data before either outcome is shown.
        this.dialog.rewardData.setEnabled(false);
        if (this.rewardType == 1) {
            if (this.rewards.size() > 0) {
                this.dialog.showRewardTip((RewardItem) this.rewards.get(0));
                ViewUtils.show(this.dialog.resultTipView);
                // Grows the tip from zero to full size about its own centre over 500 ms.
                ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                anim.setDuration(500L);
                ViewUtils.setBackgroundValue(this.dialog.resultTipView, Integer.valueOf(R.drawable.scratch_success));
                // When the animation ends, the listener re-enables the scratch button and hides
                // the tip.
                anim.setAnimationListener(new ScratchAnimationListener(this.dialog));
                this.dialog.resultTipView.startAnimation(anim);
            } else {
                // No reward came back: the reward items are dropped and a failure tip is shown
                // instead.
                this.dialog.rewardData.getItems().clear();
                ViewUtils.show(this.dialog.resultTipView);
                ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                anim.setDuration(500L);
                // Both buttons stay disabled because the dialog is about to close.
                this.dialog.doItButton.setEnabled(false);
                this.dialog.getButton.setEnabled(false);
                ViewUtils.setBackgroundValue(this.dialog.resultTipView, Integer.valueOf(R.drawable.scratch_failed));
                // The dialog closes 1500 ms after posting, about a second after the 500 ms
                // animation has finished.
                this.dialog.resultTipView.postDelayed(new DismissRunnable(this.dialog), 1500L);
                this.dialog.resultTipView.startAnimation(anim);
            }
        } else {
            // Any other type collects the reward: items are cleared, the get button is re-enabled
            // and the dialog is closed.
            this.dialog.rewardData.getItems().clear();
            this.dialog.getButton.setEnabled(true);
            this.dialog.dismiss();
        }
    }

    @Override
    protected final String getTitle() {
        // Besides returning the failure text, this dismisses the dialog and re-enables both
        // buttons so that a later attempt can start.
        this.dialog.dismiss();
        this.dialog.doItButton.setEnabled(true);
        this.dialog.getButton.setEnabled(true);
        return this.dialog.controller.getUIContext().getResources().getString(R.string.get_reward_failed);
    }

    @Override
    protected final String getLoadingText() {
        return this.dialog.controller.getUIContext().getResources().getString(R.string.get_reward);
    }
}
