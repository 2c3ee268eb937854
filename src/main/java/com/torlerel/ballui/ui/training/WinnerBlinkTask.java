/*
 * Advances the BigWinnerWindow reward highlight by one slot on each run. stopIndex is 1-based into
 * rewardItemIds and wraps around; for example, with 8 slots, 8 moves to 1. spinDelay is reduced by
 * the time each run takes. While the owner is spinning, tickSpin takes over; otherwise the task
 * reposts itself as spinTask until step reaches spinLimit. At that point it re-enables the lottery
 * button, plays a 200 ms 2x-to-1x scale on the landing slot, and shows the rewards when the
 * lottery index is not -1.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.torlerel.ball.util.SoundManager;
import com.torlerel.ballui.R;

	final class WinnerBlinkTask implements Runnable {
		private int step;
		
		final BigWinnerWindow owner;
		ScaleAnimation scaleAnim;
		WinnerBlinkTask(BigWinnerWindow window) {
		      this.owner = window;
		      this.step = 1;
		   }
		   // Moves the highlight to the next reward slot; the spin slows down during its second half.
		   @Override
		   public final void run() {
		      if(!this.owner.destroyed) {
		         SoundManager.playSound(R.raw.task);
		         // The time spent swapping backgrounds is subtracted from spinDelay, so the delay
		         // shrinks by that amount on every run.
		         long start = System.currentTimeMillis();
		         ((ImageView)this.owner.view.findViewById(this.owner.rewardItemIds[this.owner.stopIndex - 1])).setBackgroundDrawable(this.owner.controller.getDrawable(R.drawable.big_winner_bg_normal));
		         ++this.owner.stopIndex;
		         if(this.owner.stopIndex == this.owner.rewardItemIds.length+1) {
		            this.owner.stopIndex = 1;
		         }

		         ((ImageView)this.owner.view.findViewById(this.owner.rewardItemIds[this.owner.stopIndex - 1])).setBackgroundDrawable(this.owner.controller.getDrawable(R.drawable.big_winner_bg_focus));
		         long time = System.currentTimeMillis() - start;
		         this.owner.spinDelay -= time;
		         if(this.owner.spinning) {
		            this.owner.tickSpin();
		         } else if(this.step != this.owner.spinLimit) {
		            ++this.step;
		            // For example, with spinLimit 10, the 50 ms extension is added at steps 6
		            // through 10, adding 250 ms in total before the step that lands.
		            if(this.step > this.owner.spinLimit / 2) {
		               this.owner.spinDelay += 50L;
		            }

		            this.owner.view.postDelayed(this.owner.spinTask, this.owner.spinDelay);
		         } else {
		            this.owner.lotteryButton.setEnabled(true);
		            this.step = 1;
		            ImageView view = (ImageView)this.owner.view.findViewById(this.owner.rewardItemIds[this.owner.stopIndex - 1]);
		            this.scaleAnim = new ScaleAnimation(2.0F, 1.0F, 2.0F, 1.0F, Animation.RELATIVE_TO_PARENT, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F);
		            this.scaleAnim.setDuration(200L);
		            view.startAnimation(this.scaleAnim);
		            if(this.owner.lotteryState.getIndex() != -1) {
		               this.owner.showLotteryRewards();
		            }
		         }

		      }
		   }
		}
