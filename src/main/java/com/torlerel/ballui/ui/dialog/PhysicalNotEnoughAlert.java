/*
 * Dialog for short stamina that offers to buy pills or use one. The constructor inflates the view,
 * fills the price text and sets the daily use limit to a config value plus a VIP bonus. showDialog
 * starts a one-second PhysicalCountdownTask that writes the resume texts, and doOnDismiss stops
 * it. Buying opens PhysicalBuyAlert with a listener that calls refreshView; using runs
 * UsePhysicalPillTask once its checks pass.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;

import java.util.TimerTask;

public final class PhysicalNotEnoughAlert extends BaseDialog implements
		View.OnClickListener {
	private TextView tipText;
	/**
	 * Package-private so PhysicalCountdownUpdater can write into it; the countdown task also posts
	 * its updates through this view.
	 */
	TextView nextResumeText;
	TextView allResumeText;
	private TextView physicalNumText;
	private Button buyButton;
	private Button useButton;
	private View view;
	private TimerHelper timer;
	/**
	 * Uses left today, recomputed in refreshView and read by onClick.
	 */
	private int remainingUse;
	private com.torlerel.ball.image.Callback refreshListener;
	private PhysicalBuyAlert buyHandler;
	/**
	 * Daily pill limit: the config value plus extraPill, fixed once in the constructor.
	 */
	private int maxPhysical;
	private int extraPill;
	private TimerTask countdownTask;

	public PhysicalNotEnoughAlert() {
		maxPhysical = 0;
		extraPill = 0;
		view = controller.inflate(R.layout.physical_not_enough);
		ViewUtils.setBackgroundById(view, R.id.alert_title,
				Integer.valueOf(R.drawable.title_physical_not_enough));
		tipText = (TextView) view.findViewById(R.id.tip);
		nextResumeText = (TextView) view.findViewById(R.id.tvNextResume);
		allResumeText = (TextView) view.findViewById(R.id.tvAllResume);
		physicalNumText = (TextView) view.findViewById(R.id.physicalNum);
		ViewUtils.setTextById(
				view,
				R.id.price,
				StringUtils.getStringRes( R.string.single_price)
						.replace(
								"XXX",
								(new StringBuilder(
										String.valueOf(Counter.defaultCell.getCount())))
										.append(Counter.defaultCell.getDisplayName())
										.toString()));
		buyButton = (Button) view.findViewById(R.id.btnBuy);
		buyButton.setOnClickListener(this);
		useButton = (Button) view.findViewById(R.id.btnUsing);
		useButton.setOnClickListener(this);
		timer = new TimerHelper();
		refreshListener = new PhysicalRefreshListener(this);
		// Takes the first value returned for key 1006, so the returned array must be non-empty.
		maxPhysical = ConfigRegistry.dictTable.getValueIds(1006, new int[]{1})[0];
		short vipLevel = GameState.playerData.getTierId();
		// Only a positive tier adds a bonus, and tier 0 leaves extraPill at 0; config 3 with a
		// tier bonus of 2 gives a limit of 5.
		if (vipLevel > 0) {
			extraPill = ConfigRegistry.vipConfig.getById(vipLevel)
					.getAttack();
		}
		maxPhysical += extraPill;
	}

	final void refreshView() {
		boolean enabled = true;
		ViewUtils.setTextValue(physicalNumText, (new StringBuilder(": ")).append(
				GameState.client.getDiamonds()).append("").toString());
		if (GameState.client.getInventory().getCount() < GameState.client.getInventory().getMaxCount()) {
			ViewUtils.showById(view, R.id.resumeContent);
			tipText.setText("");
			useButton.setEnabled(true);
		} else {
			showPhysicalFull();
		}
		// Limit minus today's count; a limit of 5 with 5 used gives 0, which disables the use
		// button below.
		remainingUse = maxPhysical - GameState.client.getDailyTimer().getCount();
		View view = this.view;
		int tvUsePillNum = R.id.tvUsePillNum;
		// XXX and YYY become today's count and the limit; ZZZ and AAA then become the tier id and
		// its bonus.
		String s = StringUtils.getStringRes( R.string.physical_pill_use_num)
				.replace("XXX",
						(new StringBuilder())
								.append(GameState.client.getDailyTimer().getCount()).append("")
								.toString())
				.replace("YYY",
						(new StringBuilder()).append(maxPhysical).append("")
								.toString());
		PlayerProfile profile = GameState.client;
		ViewUtils
				.setTextById(
						view,
						tvUsePillNum,
						s.replace(
								"ZZZ",
								(new StringBuilder())
										.append(GameState.playerData.getTierId())
										.append("").toString()).replace(
								"AAA",
								(new StringBuilder()).append(extraPill)
										.append("").toString()));
		// Disabled when no uses remain; the diamond check after it disables the button regardless.
		useButton.setEnabled(remainingUse <= 0 ? false : enabled);
		if (GameState.client.getDiamonds() == 0) {
			useButton.setEnabled(false);
		}
	}

	final void showPhysicalFull() {
		ViewUtils.makeInvisibleById(view, R.id.resumeContent);
		ViewUtils.setTextValue(tipText, StringUtils.getStringRes( R.string.physical_full));
		useButton.setEnabled(false);
	}

	public void showDialog() {
		show(view);
		countdownTask = new PhysicalCountdownTask(this);
		// The first tick comes after 100 ms and then one every second, so the countdown text fills
		// almost at once.
		timer.scheduleRepeating(countdownTask, 100L, 1000L);
		refreshView();
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected void doOnDismiss() {
		// Both the task and the timer are stopped, so no tick posts to the view after dismissal.
		countdownTask.cancel();
		timer.cancelTimer();
	}

	@Override
	protected boolean fullScreen() {
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == buyButton) {
			// The buy alert is created on first use and reused, and refreshListener is passed so
			// it can call refreshView.
			if (buyHandler == null)
				buyHandler = new PhysicalBuyAlert();
			buyHandler.open(refreshListener);
		} else if (v == useButton) {
			// Checks run in order: daily limit, diamonds, then full inventory. The pill task
			// starts only when every check passes.
			if (remainingUse <= 0)
				controller.alert(StringUtils.getStringRes( R.string.today_physical_pill_not_use_num));
			else if (GameState.client.getDiamonds() <= 0)
				controller.alert(StringUtils.getStringRes( R.string.not_physical_pill));
			else if (GameState.client.getInventory().getCount() >= GameState.client.getInventory().getMaxCount()) {
				controller.alert(StringUtils.getStringRes( R.string.prompt_physical_full));
				showPhysicalFull();
			} else if (GameState.client.getDiamonds() == 0) {
				controller.alert(StringUtils.getStringRes( R.string.prompt_not_physical_pill));
			} else {
				(new UsePhysicalPillTask(this)).start2();
			}
		}
	}

}
