/*
 * Shared animations built once in the static block. There are six 300 ms slides that move a view
 * by its own width or height, plus a looping five-frame gold animation. playAnimation picks a
 * slide-in by numeric code, resets and starts it, and attaches it to a view. Each preset is a
 * single static instance, so every view given the same code shares one Animation object.
 */
package com.torlerel.ballui.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torlerel.ball.config.GameConfig;

public final class AnimationPresets
{
	public static Animation slideFromTop;
	public static Animation slideFromBottom;
	public static Animation slideFromLeft;
	public static Animation slideFromRight;
	public static Animation slideOutToTop;
	public static Animation slideOutToBottom;
	public static AnimationDrawable goldFrames;

	/**
	 * Codes: 1001 slides in from the left, 1002 from the right, 1005 from the top, 1006 from the
	 * bottom. Any other code, or a null view, does nothing. The two slide-outs are never chosen
	 * here.
	 */
	public static void playAnimation(View view, int type) {
		if (view != null) {
			switch (type) {
			case 1001:
				slideFromLeft.reset();
				slideFromLeft.start();
				view.setAnimation(slideFromLeft);
				return;
			case 1002:
				slideFromRight.reset();
				slideFromRight.start();
				view.setAnimation(slideFromRight);
				return;
			case 1005:
				// 1005 leaves the switch and reaches the slide-from-top lines below it.
				break;
			case 1006:
				slideFromBottom.reset();
				slideFromBottom.start();
				view.setAnimation(slideFromBottom);
				return;
			default:
				return;
			}
			slideFromTop.reset();
			slideFromTop.start();
			view.setAnimation(slideFromTop);
		}
	}

	static
	{
		// Arguments are fromX, toX, fromY, toY, each relative to the view's own size, so Y from
		// -1.0 to 0 starts one full height above the final place.
		float f = 0.0F;
		slideFromTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, f);
		slideFromTop.setDuration(300L);

		slideFromBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, f);
		slideFromBottom.setDuration(300L);

		slideFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f);
		slideFromLeft.setDuration(300L);

		slideFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f);
		slideFromRight.setDuration(300L);

		// These two move along X, from the view's place to one width left (-1.0) or right (1.0),
		// with Y held at 0.
		slideOutToTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f);
		slideOutToTop.setDuration(300L);

		slideOutToBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, f, Animation.RELATIVE_TO_SELF, f);
		slideOutToBottom.setDuration(300L);

		goldFrames = new AnimationDrawable();
		for (int i = 1; i < 6; i++) {
			// Loads anim_gold1.png to anim_gold5.png at 50 ms each, so one cycle lasts 250 ms, and
			// setOneShot(false) repeats it.
			Drawable frame = GameConfig.getGameHost().getDrawable(new StringBuilder().append("anim_gold").append(i).append(".png").toString());
			goldFrames.addFrame(frame, 50);
		}
		goldFrames.setOneShot(false);
	}
}
