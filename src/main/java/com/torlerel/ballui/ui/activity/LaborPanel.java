/*
 * Shows a panel of five buttons, each opening a different dialog or window when clicked.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.dialog.BetaAlert;
import com.torlerel.ballui.ui.dialog.MaydayRankingAlert;
import com.torlerel.ballui.ui.dialog.RebateAlert;

public final class LaborPanel implements View.OnClickListener {
	private View rootView;
	/**
	 * Ids of the buttons wired to this listener in the constructor, in the same order as btn1 to
	 * btn5 in onClick.
	 */
	private int[] buttonIds = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
			R.id.btn5 };

	public LaborPanel() {
		this.rootView = GameConfig.getGameHost().inflate(R.layout.layout_lobor);
		for (int i = 0; i < buttonIds.length; i++) {
			this.rootView.findViewById(buttonIds[i]).setOnClickListener(this);
		}
	}

	public final View getRootView() {
		return this.rootView;
	}

	@Override
	public final void onClick(View v) {
		// Each id is tested with its own if, so a click runs the branch for its button's id. Any
		// other id does nothing.
		if (v.getId() == R.id.btn1)
			new RebateAlert().showAlert();
		if (v.getId() == R.id.btn2)
			new BetaAlert().showAlert();
		// btn3 opens window 2 through the game host. btn4 and btn5 each show a MaydayRankingAlert
		// with a key string and a resource text.
		if (v.getId() == R.id.btn3)
			GameConfig.getGameHost().openActivateWindow(2);
		if (v.getId() == R.id.btn4)
			new MaydayRankingAlert().showMessage(
					"channlrecv",
					StringUtils.getStringRes(R.string.sower));
		if (v.getId() == R.id.btn5)
			new MaydayRankingAlert().showMessage(
					"ranket_title",
					StringUtils.getStringRes(R.string.confirm_pay_gold));
	}
}
