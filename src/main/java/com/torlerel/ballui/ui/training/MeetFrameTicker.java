/*
 * Steps a highlight marker across the MeetWindow's item slots. Each run hides the meetframe view
 * in the slot at window.progress, shows it in the next slot and reschedules itself until count
 * reaches window.maxProgress. It then scales the landing slot and either hides the marker or calls
 * handleMeetResult. It shares progress, delayMillis, itemNames, itemsContainer and currentMeet
 * with MeetWindow, so the window must set them before the first run.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class MeetFrameTicker implements Runnable {
    ScaleAnimation animation;
    private int count;
    final MeetWindow window;

    MeetFrameTicker(MeetWindow meetwindow)
    {
        window = meetwindow;
        // Count starts at 1 so the first run counts as step one toward maxProgress.
        count = 1;
    }

    @Override
    public final void run()
    {
        SoundManager.playSound(R.raw.task);
        long l = System.currentTimeMillis();
        ViewUtils.hide(window.itemsContainer.getChildAt(window.progress).findViewById(R.id.meetframe));
        // Wraps around the item names: with 8 names, progress 7 becomes 8 and is reset to 0.
        window.progress = window.progress + 1;
        if(window.progress == window.itemNames.length)
            window.progress = 0;
        ViewUtils.show(window.itemsContainer.getChildAt(window.progress).findViewById(R.id.meetframe));
        long l1 = System.currentTimeMillis() - l;
        // subtract the time spent here so the ticks stay evenly spaced
        window.delayMillis = window.delayMillis - l1;
        // While the window is busy, scheduling goes back to scheduleUpdate and count does not
        // advance.
        if(window.isBusy) {
            window.scheduleUpdate();
        } else if(count != window.maxProgress){
            count = 1 + count;
            // slow down during the second half of the run
            if(count > window.maxProgress / 2)
                window.delayMillis = 100L + window.delayMillis;
            window.windowView.postDelayed(window.updateRunnable, window.delayMillis);
        } else {
            // Reset so the next run starts from step one.
            count = 1;
            FrameLayout framelayout = (FrameLayout)window.itemsContainer.getChildAt(window.progress);
            // Shrinks the landing slot from double size to normal over 200 ms.
            animation = new ScaleAnimation(2.0F, 1.0F, 2.0F, 1.0F, Animation.RELATIVE_TO_PARENT, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setDuration(200L);
            framelayout.startAnimation(animation);
            if(window.currentMeet.getIndex() == -1)
                ViewUtils.hide(window.itemsContainer.getChildAt(window.progress).findViewById(R.id.meetframe));
            else
                window.handleMeetResult();
        }
    }

}
