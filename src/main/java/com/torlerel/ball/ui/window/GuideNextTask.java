/*
 * Opens the next guide window of the current step. It reads the step's window id list, finds this
 * window's place by matching its class name, and creates and shows the next window by reflection,
 * or hides the container when there is none.
 */
package com.torlerel.ball.ui.window;

import com.torlerel.ball.cache.CacheRegistry;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.paging.StepRow;
import com.torlerel.ball.util.ViewUtils;

/**
 * 引导下一个动作，只有最后一个窗口才会结束引导显示
 * 
 */
final class GuideNextTask implements Runnable {
	
	final GuideClickListener parent;
	
	GuideNextTask(GuideClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		GuideWindow guide = parent.parent.parent.guide;
		Runtime.getRuntime().gc();
		int id = guide.stepId;
		try {
			if (id != 0) {
				StepRow step = (StepRow) CacheRegistry.guideTable.getRow(guide.stepId);
				short[] windowIds = step.getValues();
				int index = -1;
				for (int i = 0; i < windowIds.length; i++) {
					if (("Step_" + windowIds[i]).equals(guide.getClass().getSimpleName())) {
						index = i;
						break;
					}
				}
				// There is no next window when this class is not in the list, is last in it, or
				// the next id is -1; for example, ids {3, 4, -1} seen from Step_4 end here.
				if (index != -1 && index != windowIds.length - 1 && windowIds[index + 1] != -1) {
					try {
						Class cls = Class.forName("com.torlerel.ballui.ui.guide.Step" + guide.stepId + ".Step_" + windowIds[index + 1]);
						GuideWindow window = (GuideWindow) cls.newInstance();
						window.showDelayed();
					} catch (Exception e) {
						ViewUtils.hide(guide.container);
					}
				} else {
					ViewUtils.hide(guide.container);
				}
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
}
