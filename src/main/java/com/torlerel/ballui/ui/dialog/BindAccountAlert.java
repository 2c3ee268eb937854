/*
 * Shows the bind-phone dialog and runs a countdown by repeatedly posting a tick runnable to the
 * dialog's view. The constructor registers an SMS broadcast receiver. showAlert resets countdown
 * to totalSeconds and posts the first tick. dismiss unregisters the receiver and clears active,
 * after which scheduleTick posts nothing more.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.IntentFilter;
import android.view.View;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.service.SMSReceiver;

/**
 * 描述：绑定手机
 *
 */
public final class BindAccountAlert extends BaseDialog {

	int countdown;
	
	private static final int layoutId = R.layout.auto_alert;
	
	Callback callback;
	
	/**
	 * Guards both the single unregister in dismiss and any further tick posting; it is only ever
	 * set to false.
	 */
	private boolean active = true;
	
	View alertView;
	
	private IntentFilter smsFilter;
	
	private SMSReceiver smsReceiver;
	
	int totalSeconds = 60;
	
	int pendingSeconds;
	
	private Runnable tickTask = new VerifyCountdownTick(this, (byte) 0);
	
	int delayMs = 0;
	
	public BindAccountAlert(Callback callback) {
		this.callback = callback;
		alertView = controller.inflate(layoutId);
		ViewUtils.setTextValue(alertView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.bindAccount));
		smsReceiver = new SMSReceiver();
		smsFilter = new IntentFilter();
		// Priority 1000 puts this receiver ahead of lower-priority receivers of the ordered
		// SMS_RECEIVED broadcast.
		smsFilter.setPriority(1000);
		smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		controller.getUIContext().registerReceiver(smsReceiver, smsFilter);
	}

	public final void showAlert() {
		show(alertView);
		countdown = totalSeconds;
		scheduleTick();
	}
	
	@Override
	public final void dismiss() {
		super.dismiss();
		// The flag stops a second dismiss from unregistering a receiver that is already gone.
		if(active) {
			controller.getUIContext().unregisterReceiver(smsReceiver);
		}
		active = false;
	}
	
	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}
	
	/**
	 * The first tick runs at once; every later one follows a second after the last.
	 */
	final void initOreInfo() {
		delayMs = 1000;
	}
	
	public final void scheduleTick() {
		if (active) {
			this.alertView.postDelayed(tickTask, delayMs);
		}
	}
	
	public static void setProgress(View mRootView, int progress, int maxProgress) {
     	ViewUtils.setProgressWidth(mRootView, progress, maxProgress, R.id.progress_front);
    }

}
