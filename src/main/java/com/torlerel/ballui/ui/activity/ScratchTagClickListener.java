/*
 * Click handler that claims an accumulated-login reward. It reads the reward id from the view's
 * Short tag and starts the panel's task with it.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

final class ScratchTagClickListener implements View.OnClickListener {
    final LoginRewardPanel owner;

    ScratchTagClickListener(LoginRewardPanel view) {
        owner = view;
    }

    @Override
    public final void onClick(View v) {
        short rewardId = ((Short) v.getTag()).shortValue();
        // One task is created lazily and reused for later clicks; each click sets its reward id
        // before start2.
        if (owner.rewardTask == null) {
            owner.rewardTask = new AccumulateLoginRewardTask(owner);
        }
        owner.rewardTask.setRewardId(rewardId);
        owner.rewardTask.start2();
    }
}
