/*
 * Each run calls playEffect, which draws a frame and reposts this task.
 */
package com.torlerel.ballui.ui.training;

final class EffectAnimationTask implements Runnable {

	final WorldBossWindow	holder;

	EffectAnimationTask(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.playEffect();
	}

}
