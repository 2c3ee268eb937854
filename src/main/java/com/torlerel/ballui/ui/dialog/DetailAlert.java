/*
 * Shows a menu dialog of six activity buttons, each of which opens another dialog, opens a
 * controller window or starts a task. The rebate button loads activity data first and opens
 * RebateAlert through DetailRebateCallback. The shop button opens its window only inside a time
 * span read from shop index entry 11.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Index;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.task.LoadActivityTask;

/**
 * 弹出测试期间所有活动
 * 
 */
public final class DetailAlert extends BaseDialog implements OnClickListener {

	/**
	 * Root view.
	 */
	private View rootView;
		
	private int[] btnIds = new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,  R.id.btn6};
	
	/**
	 * 弹出测试期间所有活动
	 */
	public DetailAlert() {
		super();
		rootView = GameConfig.getGameHost().inflate(R.layout.bate_detaile_alert);
		// Every id in btnIds must exist in the inflated layout, because the result of findViewById
		// is used directly.
		for(int i = 0;i<btnIds.length;i++){
                    rootView.findViewById(btnIds[i]).setOnClickListener(this);
		}
	}
	
	/**
	 * 显示所有活动的弹出框
	 */
	public final void showAlert() {
		show(rootView);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public final void onClick(View en) {
		if (en.getId() == R.id.btn1) {
			// 返利 
			new LoadActivityTask(new DetailRebateCallback(this)).start2();
		}else if (en.getId() == R.id.btn2) {
			// 内测预约
			new BetaAlert().showAlert();
		}else if (en.getId() == R.id.btn3) {
			controller.openActivateWindow(2);
			dismiss();
		}else if (en.getId() == R.id.btn4) {
			// 区域翻倍
			new MaydayRankingAlert().showMessage("channlrecv", StringUtils.getStringRes(R.string.area_double_reward));
		}else if (en.getId() == R.id.btn5) {
			// 活动排行
			new MaydayRankingAlert().showMessage("ranket_title", StringUtils.getStringRes(R.string.sower));
		}else if (en.getId() == R.id.btn6) {
			Index shopData = GameState.shopData.getIndex();
			// With no shop index or no entries the tap does nothing; if entry 11 is missing,
			// window 4 opens without a time check.
			if(shopData!=null && shopData.getEntries()!=null){
				Rect2 rect2 = (Rect2)shopData.getEntries().get(11);
				if(rect2 != null){
					// minY and maxY are multiplied by 1000 before they are compared with server
					// time, so minY 100 and maxY 200 allow 100000 through 200000 inclusive; any
					// time outside that span shows the ended alert and returns before window 4
					// opens.
					long start = rect2.getMinY()*1000L;
					long end = rect2.getMaxY()*1000L;
					if(GameConfig.getServerTime()<start||GameConfig.getServerTime()>end){
						controller.alert("活动已经结束");
						return;
					}
				}
				controller.openActivateWindow(4);
				dismiss();
			}
		}
	}
	
}
