/*
 * When called back, builds an AccumulatePayPage from the holder's panelListener, adds its content
 * view to the holder's contentLayer filling both directions, then calls onShow.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.activity.AccumulatePayPage;

final class AddViewCallback implements Callback {

	final TabMainWindow	holder;

	AddViewCallback(TabMainWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		final AccumulatePayPage accumlateView = new AccumulatePayPage(holder.panelListener);
		holder.contentLayer.addView(accumlateView.getContentView(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT , ViewGroup.LayoutParams.FILL_PARENT));
		accumlateView.onShow();
	}

}
