/*
 * Routes in-game purchases to the Bridetra DkPlatform payment call instead of the parent window's
 * own flow. startPay converts the amount and passes the platform a callback, and that callback
 * field stays null until init assigns it.
 */
package com.torlerel.ballDK;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener.OnExitChargeCenterListener;
import com.torlerel.ballui.ui.training.ChargeWindow;

/**
 * Payment window for the Bridetra platform; it pays through DkPlatform instead of the base window's
 * own flow.
 */
public class ChargeMoneyWindowBaidu extends ChargeWindow {
	private OnExitChargeCenterListener mOnExitChargeCenterListener;

	/**
	 * The order-check callback is built here and passed to the platform on each payment.
	 */
	@Override
	protected void init() {
		super.init();
		mOnExitChargeCenterListener = new OnExitChargeCenterListener() {

			@Override
			public void doOrderCheck(boolean isSuccess, String orderid) {
				String msg = "orderid == " + orderid;
			}
		};

	}

	/**
	 * do4 holds the amount in fen and is divided with integer division, so 650 becomes 6 yuan. ID
	 * and do5 select the item name.
	 */
	@Override
	public void startPay(Object price, int do4, int do5, int ID, int Type) {
		MainActivity_baidu mainActivity_baidu = (MainActivity_baidu) controller
				.getUIContext();
		//我们的话费是用“分”，他们是用元
		int newprice = do4 / 100;
		//计费接口
		DkPlatform.getInstance().dkUniPayForCoin(mainActivity_baidu,
				10,
		getItemName(ID, do5),
		price.toString(), newprice,
		"acv",
		mOnExitChargeCenterListener);
	}

}
