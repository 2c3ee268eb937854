/*
 * Shows a rebate dialog with two reward groups built from four values of
 * GameState.eventDispatcher, plus a receive button. Tapping the button runs LoadRewardTask. Its
 * callback calls updateRecvState, which turns the button off once bit 0 of the cost value is set.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.util.ServerConfigs;

/**
 * 返利
 * 
 */
public final class RebateAlert extends BaseDialog {
	/**
	 * Root view.
	 */
	private View rootView;
	
	/**
	 * Layout resource id.
	 */
	private static final int LAYOUT_RES = R.layout.bate_rebates_alert;

	final void updateRecvState(){
		// Bit 0 set means the rebate was received, so the button gets the inactive background and
		// loses its listener; with the bit clear nothing changes. Needs the rootView inflated by
		// showAlert.
		if((GameState.eventDispatcher.getCost() & 1) > 0){
			rootView.findViewById(R.id.recvBtn).setBackgroundResource(R.drawable.recv_lew);
			rootView.findViewById(R.id.recvBtn).setOnClickListener(null);
		}
	}
	
	/**
	 * 显示UI主界面的返利界面
	 */
	public final void showAlert() {
		// A new root view is inflated on every call.
		rootView = controller.inflate(LAYOUT_RES);
		// Each string joins two entries with '&', e.g. level 12 and attack 30 give
		// 1001|0|12|100000;&1003|0|30|100000;.
		String content1 = "1001|0|"+ GameState.eventDispatcher.getLevel() +"|100000;&" +
				"1003|0|"+ GameState.eventDispatcher.getAttack() +"|100000;";
		String content2 = "1001|0|"+ GameState.eventDispatcher.getDefense() +"|100000;&" +
				"1003|0|"+ GameState.eventDispatcher.getSpeed() +"|100000;";
		StringBuilder s1 = new StringBuilder(content1);
		StringBuilder s2 = new StringBuilder(content2);
		ViewGroup content1View = (ViewGroup) rootView.findViewById(R.id.content1);
		PlayerViewHelper.refreshMatchRewardGroups(content1View, ServerConfigs.parseGroupedEntries(s1));
		ViewGroup content2View = (ViewGroup) rootView.findViewById(R.id.content2);
		PlayerViewHelper.refreshMatchRewardGroups(content2View, ServerConfigs.parseGroupedEntries(s2));
		show(rootView);
		// The listener is attached before updateRecvState so that this state check can remove it
		// again when the rebate was already received.
		rootView.findViewById(R.id.recvBtn).setOnClickListener(new RebateRecvClickListener(this));
		updateRecvState();
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}
}
