/*
 * Posted to a Handler by MainSceneStep; reruns the request chain at the scene's current step
 * index, which is 2 when posted.
 */
package com.torlerel.ballui.ui.training;

final class FirstStepResumer implements Runnable {
	final MainSceneStep stepTask;

	FirstStepResumer(MainSceneStep task) {
		stepTask = task;
	}

	@Override
	public final void run() {
		new MainSceneStep(stepTask.mainScene, stepTask.mainScene.stepIndex).start2();
	}
}
