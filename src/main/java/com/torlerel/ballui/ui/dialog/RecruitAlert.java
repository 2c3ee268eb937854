/*
 * Recruit dialog for three recruit types. setRecruitType picks the images and cost texts for the
 * type, updates the draw counter and shows the dialog. A click on the single-draw button starts a
 * DrawCardTask whose RecruitAlertCallback refreshes the counter, and a click on the ten-draw
 * button starts a DrawCardTask2. Either button opens the pay window instead when gold is short.
 * The dialog is dismissed after any click unless the backpack is full, and each dismissal calls
 * the constructor's callback.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.dialog.DrawCardTask;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class RecruitAlert extends BaseDialog implements View.OnClickListener {
	private View rootView;
	private ViewGroup rootLayout;
	private ImageView mustTipIcon;
	private TextView tipText;
	private ImageView starTipIcon;
	private ImageView starDescIcon;
	private ImageButton star5OneButton;
	private ImageButton star5TenButton;
	private TextView star5OneCostText;
	private TextView star5TenCostText;
	/**
	 * Types 1 and 2 select table rows 1 and 2 and their own quota counters; type 3 uses neither
	 * the table costs nor the counter.
	 */
	private int recruitType;
	private Callback callback;

	public RecruitAlert(Callback callback) {
		this.callback = callback;
		rootView = controller.inflate(R.layout.take_cards_layout);
		rootLayout = (ViewGroup) rootView.findViewById(R.id.roteLayout);
		mustTipIcon = (ImageView) rootView.findViewById(R.id.ivMustTip);
		tipText = (TextView) rootView.findViewById(R.id.tvTips);
		starTipIcon = (ImageView) rootView.findViewById(R.id.ivStarTip);
		starDescIcon = (ImageView) rootView.findViewById(R.id.ivStarDesc);
		star5OneButton = (ImageButton) rootView.findViewById(R.id.btnStar5_01);
		star5OneButton.setOnClickListener(this);
		star5TenButton = (ImageButton) rootView.findViewById(R.id.btnStar5_02);
		star5TenButton.setOnClickListener(this);
		star5OneCostText = (TextView) rootView.findViewById(R.id.star5OneCostTv);
		star5TenCostText = (TextView) rootView.findViewById(R.id.star5TenCostTv);
	}

	final void refreshTipCount() {
		int cardCount = 0;
		int totalCount = 0;
		int leftCount = 0;
		switch (recruitType) {
		case 1:
			cardCount = GameState.shopData.getQuota().getRecordA();
			totalCount = ConfigRegistry.freeGetPlayerTable.getById(1).getBonusCount();
			break;
		case 2:
			cardCount = GameState.shopData.getQuota().getRecordB();
			totalCount = ConfigRegistry.freeGetPlayerTable.getById(2).getBonusCount();
			break;
		}
		// Type 3 leaves the counter views as setRecruitType set them, with the layout and the
		// must-tip icon both hidden.
		if (recruitType != 3) {
			// draws left in the current cycle of totalCount draws
			leftCount = totalCount - (cardCount % totalCount);
			// Example: a bonus count of 10 with 23 draws recorded gives 10 − 3 = 7, shown as text.
			// With 30 or 0 recorded the result is 10, which equals the total, so the must-tip icon
			// replaces the counter.
			if (leftCount == totalCount) {
				ViewUtils.show(mustTipIcon);
				ViewUtils.hide(rootLayout);
			} else {
				ViewUtils.show(rootLayout);
				ViewUtils.hide(mustTipIcon);
				ViewUtils.setTextValue((View) tipText, "" + leftCount);
			}
		}
	}

	public final View getStar5OneButton() {
		return star5OneButton;
	}

	/**
	 * The first switch sets images and the second sets costs; refreshTipCount runs only afterwards
	 * because it reads the recruitType stored here.
	 */
	public final void setRecruitType(int recruitType) {
		this.recruitType = recruitType;
		ViewUtils.setBackgroundById(rootView, R.id.alert_title, R.drawable.title_star_recuit);
		switch (this.recruitType) {
		case 1:
			ViewUtils.show(rootLayout);
			ViewUtils.setBackgroundValue(starTipIcon, R.drawable.text_one_star5);
			ViewUtils.setBackgroundValue(star5OneButton, R.drawable.free_card_star5_01);
			ViewUtils.setBackgroundValue(star5TenButton, R.drawable.free_card_star5_02);
			ViewUtils.setBackgroundValue(starDescIcon, R.drawable.text_recuit_star5_ten);
			break;
		case 2:
			ViewUtils.show(rootLayout);
			ViewUtils.setBackgroundValue(starTipIcon, R.drawable.text_one_star4);
			ViewUtils.setBackgroundValue(star5OneButton, R.drawable.free_card_star4_01);
			ViewUtils.setBackgroundValue(star5TenButton, R.drawable.free_card_star4_02);
			ViewUtils.setBackgroundValue(starDescIcon, R.drawable.text_recuit_star4_ten);
			break;
		case 3:
			ViewUtils.hide(rootLayout);
			ViewUtils.hide(starTipIcon);
			ViewUtils.setBackgroundValue(star5OneButton, R.drawable.free_card_star3);
			ViewUtils.setBackgroundValue(star5TenButton, R.drawable.free_card_star3);
			ViewUtils.setBackgroundValue(starDescIcon, R.drawable.text_recuit_star_ten);
			break;
		}
		// Types 1 and 2 show the primary and secondary item counts of their table row as the
		// single and ten costs; type 3 shows fixed texts and a different icon.
		switch (this.recruitType) {
		case 1:
			ViewUtils.setTextValue(star5OneCostText, ConfigRegistry.freeGetPlayerTable.getById(1).getPrimaryItem().getCount());
			ViewUtils.setTextValue(star5TenCostText, ConfigRegistry.freeGetPlayerTable.getById(1).getSecondaryItem().getCount());
			break;
		case 2:
			ViewUtils.setTextValue(star5OneCostText, ConfigRegistry.freeGetPlayerTable.getById(2).getPrimaryItem().getCount());
			ViewUtils.setTextValue(star5TenCostText, ConfigRegistry.freeGetPlayerTable.getById(2).getSecondaryItem().getCount());
			break;
		case 3:
			ViewUtils.setBackgroundValue(rootView.findViewById(R.id.icondiamond), "icon_constract");
			ViewUtils.setBackgroundValue(rootView.findViewById(R.id.icondiamonds), "icon_constract");
			ViewUtils.setTextValue((View) star5OneCostText, "消耗x1");
			ViewUtils.setTextValue((View) star5TenCostText, "消耗x10");
			ViewUtils.hide(mustTipIcon);
			break;
		}
		refreshTipCount();
		show(rootView);
	}

	@Override
	public void onClick(View v) {
		// Returning here skips the dismiss at the end, so the dialog stays open when the backpack
		// is full.
		if (PlayerViewHelper.isBackpackFull()) {
			return;
		}
		if (v == star5OneButton) {
			int goldCost = 0;
			int leftCount = 0;
			if (recruitType == 1) {
				goldCost = ConfigRegistry.freeGetPlayerTable.getById(1).getPrimaryItem().getCount();
				// Only whether this value is above zero reaches DrawCardTask.
				leftCount = GameState.shopData.getQuota().getVipLevel();
			} else if (recruitType == 2) {
				goldCost = ConfigRegistry.freeGetPlayerTable.getById(2).getPrimaryItem().getCount();
				leftCount = GameState.shopData.getQuota().getUsedCount();
			}
			// For type 3 goldCost stays 0, so the draw starts whenever gold is not negative.
			if (GameState.client.getGold() >= goldCost) {
				// The RecruitAlertCallback given to the task calls back into refreshTipCount on
				// this alert.
				new DrawCardTask(recruitType, leftCount > 0, new RecruitAlertCallback(this)).start2();
			}
			else {
				controller.openPayAlertWindow();
			}
		} else if (v == star5TenButton) {
			int goldCost = 0;
			if (recruitType == 1) {
				goldCost = ConfigRegistry.freeGetPlayerTable.getById(1).getSecondaryItem().getCount();
			}
			if (recruitType == 2) {
				goldCost = ConfigRegistry.freeGetPlayerTable.getById(2).getSecondaryItem().getCount();
			}
			if (GameState.client.getGold() >= goldCost) {
				// DrawCardTask2 gets the outer callback rather than a RecruitAlertCallback; it
				// dismisses this alert itself and calls that callback when it finishes.
				new DrawCardTask2(this, recruitType, callback).start2();
			} else {
				controller.openPayAlertWindow();
			}
		}
		// This runs after every click that passed the backpack check, including clicks that opened
		// the pay window.
		dismiss();
	}

	@Override
	protected boolean isAnim() {
		return false;
	}

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected void doOnDismiss() {
		super.doOnDismiss();
		// This runs on every dismissal, including the one at the end of onClick.
		if (callback != null) {
			callback.onCallback();
		}
	}
}
