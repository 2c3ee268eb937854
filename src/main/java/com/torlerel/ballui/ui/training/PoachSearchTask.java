/*
 * Request task behind the poach window's refresh button. doRequest empties the window's poachList
 * and passes it to MessageSender.sendListOnly. onFinish tells the adapter, which holds that same
 * list, to redraw, applies the overturn layout animation, and disables the refresh button until
 * PoachButtonEnabler runs refreshDelayMs later.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.LayoutAnimationController;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

final class PoachSearchTask extends RequestTask {
   final PoachWindow poachWindow;

   PoachSearchTask(PoachWindow poachWindow) {
      this.poachWindow = poachWindow;
	}

   protected final void doRequest() throws ServiceException {
      // Clearing first keeps the previous search's entries from mixing with the new ones.
      this.poachWindow.poachList.clear();
      MessageSender.getInstance().sendListOnly(this.poachWindow.poachList, this);
   }

   protected final void onFinish() {
      this.poachWindow.adapter.notifyDataSetChanged();
      LayoutAnimationController controller = new LayoutAnimationController(this.poachWindow.overturnAnim);
      this.poachWindow.gridView.setLayoutAnimation(controller);
      // Throttle refreshes: re-enable the button after a delay
      this.poachWindow.refreshButton.setEnabled(false);
      this.poachWindow.refreshButton.postDelayed(new PoachButtonEnabler(this), (long)this.poachWindow.refreshDelayMs);
   }

   protected final String getTitle() {
      return StringUtils.getStringRes(R.string.search_poaching_object_failed);
   }

   protected final String getLoadingText() {
      return StringUtils.getStringRes(R.string.search_poaching_object);
   }
}
