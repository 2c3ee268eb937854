/*
 * Builds and shows a one-off alert. showMessage inflates the layout, sets the tip background from
 * the title argument, fills the title with a date range taken from shop data entry 7, and shows
 * the message text.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;

public final class MaydayRankingAlert extends BaseDialog {
	private static final int layoutId = R.layout.mayday_ranket_alert;
	private View view;

	public void showMessage(String title, String message) {
		view = controller.inflate(layoutId);
		ViewUtils.setBackgroundValue(view.findViewById(R.id.tip), title);
		// Entry 7 must exist and be a Rect2; its minY and maxX are formatted as the two ends of a
		// "start~end" range.
		Rect2 item = (Rect2) GameState.shopData.getIndex().getEntries().get(7);
		String activityDate = DateUtil.formatDateMinute(item.getMinY()) + "~"
				+ DateUtil.formatDateMinute(item.getMaxX());
		ViewUtils.setTextById(view, R.id.title, activityDate);
		ViewUtils.setTextById(view, R.id.msg, message);
		this.show(view);
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

}
