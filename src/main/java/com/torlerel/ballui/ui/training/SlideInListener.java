/*
 * When the preceding animation ends, slides two images in from half a screen width on opposite
 * sides to their laid-out positions, over 300 ms each.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimListener;

final class SlideInListener extends AnimListener
{
	final PreludeWindow owner;
	
	SlideInListener(PreludeWindow owner) 
	{
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{		
				TranslateAnimation a1 = new TranslateAnimation(
						-GameConfig.screenWidth/2,0,
						0,0);
				a1.setDuration(300);
				a1.setFillAfter(false);
				TranslateAnimation a2 = new TranslateAnimation(
						GameConfig.screenWidth/2,0,
						0,0);
				a2.setDuration(300);
				a2.setFillAfter(false);
				// Only the right-hand slide carries the owner's listener, so the owner's next step
				// starts when that slide ends.
				a2.setAnimationListener(owner.slideListener);
				ViewUtils.showById(owner.view,R.id.v_img);
				ViewUtils.showById(owner.view,R.id.s_img);
				owner.view.findViewById(R.id.v_img).startAnimation(a1);
				owner.view.findViewById(R.id.s_img).startAnimation(a2);
	}

}
