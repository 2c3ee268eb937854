/*
 * Runnable that shows the card list from the ScreenSlots summary in a gift dialog with a fixed
 * purchase-success title.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.List;

final class PurchaseSuccessTask implements Runnable {
	final UpdateDispatcher outer;
	private final ScreenSlots data;
	
	PurchaseSuccessTask(UpdateDispatcher d, ScreenSlots data) {
		outer = d;
		this.data = data;
	}

	@Override
	public final void run() {
		new GiftAlertDialog().showCards((List)data.summary.getValue(), "购买成功！", null);
	}
}
