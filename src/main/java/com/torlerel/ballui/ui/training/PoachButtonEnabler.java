/*
 * Posted by PoachSearchTask.onFinish after the delay; re-enables the poach window's refresh
 * button.
 */
package com.torlerel.ballui.ui.training;

final class PoachButtonEnabler implements Runnable {
   final PoachSearchTask task;

   PoachButtonEnabler(PoachSearchTask poachSearchTask) {
      this.task = poachSearchTask;
	}

   public final void run() {
      this.task.poachWindow.refreshButton.setEnabled(true);
   }
}
