/*
 * Drives the data load one request at a time. Each reply without parameters counts as success: the
 * callback increments step, sends the request for the new step with this same callback, and posts
 * a progress value between 64 and 95 to Home. If the first parameter is a ServiceException, it is
 * reported to the task instead, and no further request is sent.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.protocol.MessageSender;

final class LoadStepCallback implements ResultCallback {

	final LoadDataTask outer;
	
	LoadStepCallback(LoadDataTask c) {
		outer = c;
	}

	@Override
	public final void onResult(Object... params) {
		// Non-empty params whose first element is not a ServiceException cause nothing to be sent.
		if(params.length > 0) {
			if(params[0] instanceof ServiceException) {
				outer.reportError((ServiceException) params[0]);
			}
		}
		else{
			try {
				// step starts at 1 and doRequest has already sent the first request, so the first
				// reply moves to step 2; case 1 is not reached from that initial value.
				outer.step++;
				switch(outer.step) {
				case 1:
					outer.home.proRunnable.setValue(64);
					break;
				case 2:
					MessageSender.getInstance().sendInt680(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(66);
					break;
				case 3:
					MessageSender.getInstance().sendSlot(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(68);
					break;
				case 4:
					MessageSender.getInstance().sendDoubleId(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(70);
					break;
				case 5:
					MessageSender.getInstance().sendFetchData(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(72);
					break;
				case 6:
					MessageSender.getInstance().sendStatusScreenSlots(outer.data, outer.callback);
					outer.home.proRunnable.setValue(74);
					break;
				case 7:
					MessageSender.getInstance().sendSnapshot(outer.data, outer.callback);
					outer.home.proRunnable.setValue(76);
					break;
				case 8:
					MessageSender.getInstance().sendInt930(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(78);
					break;
				case 9:
					MessageSender.getInstance().sendInt915(outer.userId, outer.data, outer.callback);
					outer.home.proRunnable.setValue(80);
					break;
				case 10:
					MessageSender.getInstance().sendScreenSlots(outer.data, outer.callback);
					outer.home.proRunnable.setValue(82);
					break;
				case 11:
					MessageSender.getInstance().sendFetch(outer.callback);
					outer.home.proRunnable.setValue(88);
					break;
				// Step 12 and any later step send the item-use request with the task itself as
				// receiver, rather than this callback.
				default:
					MessageSender.getInstance().sendItemUse(outer.userId, outer.data, outer);
					outer.home.proRunnable.setValue(95);
					break;
				}
				// The progress value reaches Home only when the task's handler runs the shared
				// ProgressRunnable.
				outer.handler.post(outer.home.proRunnable);
			} catch (ServiceException e) {
				outer.reportError(e);
			}
		}
	}
	
}
