/*
 * Public and non-final with all three methods empty, so an anonymous subclass can stand where only
 * one callback matters.
 */
package com.torlerel.ballui.util;

import android.view.animation.Animation;

/**
 * An AnimationListener whose callbacks do nothing; users override the ones they need.
 */
public class AnimListener implements Animation.AnimationListener {
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
