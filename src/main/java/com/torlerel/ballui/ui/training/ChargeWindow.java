/*
 * Recharge screen that lists purchasable Gear items and starts a purchase when one is tapped. open
 * sorts the first-charge items from ConfigRegistry.chargeConfig by slot and builds one row per
 * item, each buy button carrying its Gear as a tag. A tap runs BuyClickListener, then buyReqs,
 * then BuyOrderTask, whose reply calls the controller's startPay. showSuccessAnim starts a chain
 * in which PayAnimationListener and ClearPayAnimationListener slide and then hide the payLayout
 * credit banner.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ChargeWindow extends BarHidingWindow implements OnClickListener {
	private BuyOrderTask buyInvoker;
	private static final int PAY_OLD = 2;
	private static final int PAY_PHP = 1;
	LinearLayout payLayout;
	private LinearLayout scrollLayout;
	/**
	 * Root of the inflated layout; the animation listeners also look up views through it.
	 */
	ViewGroup window;
	protected PayTask fetchInvoker;
	
	public ChargeWindow() {
		this.window = ((ViewGroup) controller.inflate(R.layout.charge_money_window));
		PlayerViewHelper.setChildValue(this.window, R.id.topTitle, Integer.valueOf(R.drawable.chargetext));
		this.window.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		this.window.findViewById(R.id.btnBack).setOnClickListener(this);
		this.payLayout = ((LinearLayout) this.window.findViewById(R.id.payLayout));
		// The credit banner stays hidden until PayAnimationListener shows it.
		ViewUtils.hide(this.payLayout);
		this.scrollLayout = ((LinearLayout) this.window
				.findViewById(R.id.scrollLayout));
	}

	/**
	 * Rebuilds all rows, so calling it again replaces the earlier list. With slot 650 and cost 70,
	 * a row shows 65 paid, 5 bonus and a button price of 6, because integer division truncates.
	 */
	private void canvasUI(List paramList) {
		this.scrollLayout.removeAllViews();
		for (int i = 0; i < paramList.size(); ++i) {
			Gear localGear = (Gear) paramList.get(i);
			View localView = this.controller
					.inflate(R.layout.pay_item_ui);
			Button localButton = (Button) localView
					.findViewById(R.id.btnBuy);
			ViewUtils.setTextById(localView, R.id.tvPayDiamond,
					Integer.valueOf(localGear.getSlot() / 10));
			ViewUtils.setTextById(localView, R.id.tvSendDiamond,
					Integer.valueOf(localGear.getCost()
							- localGear.getSlot() / 10));
			localButton.setTag(localGear);

			String str = getButtonText().replace("XXX",
					(localGear.getSlot() / 100) + "");
			localButton.setText(str);
			localButton.setOnClickListener(new BuyClickListener(this));
			this.scrollLayout.addView(localView);
		}
	}

	/**
	 * One task is reused for every tap; setBuyParams overwrites id and price, and extra stays 0.
	 */
	protected void buyReqs(Gear gear) {
		if (buyInvoker == null) {
			buyInvoker = new BuyOrderTask(this);
		}
		buyInvoker.setBuyParams(gear.getId(), gear.getCost());
		buyInvoker.start2();
	}

	protected void destory() {
		this.controller.removeContent(this.window);
	}

	/**
	 * The XXX placeholder is replaced in canvasUI with slot / 100.
	 */
	protected String getButtonText() {
		return "购买\n￥XXX";
	}

	/**
	 * Type 0 gives a diamond label, type 1 a month-card label with the amount divided by 10 (300
	 * becomes 30), and type 2 or any other type a gold label.
	 */
	public String getItemName(int paramInt1, int paramInt2) {
		String str;
		switch (paramInt1) {
		default:
			str = paramInt2 + "金币";
			break;
		case 2:
			str = paramInt2 + "金币";
			break;
		case 0:
			str = paramInt2 + "钻石";
			break;
		case 1:
			str = paramInt2 / 10 + "元月卡";
			break;
		}
		return str;
	}

	@Override
	protected View getPopupView() {
		return this.window;
	}

	@Override
	protected void init() {
		this.controller.addContent(this.window);
		this.imageHolder.setBackground(this.window.findViewById(R.id.charge),
				R.drawable.ball_main_bg1);
	}

	/**
	 * The checks are separate ifs, but one view id can match only one of them.
	 */
	public void onClick(View paramView) {
		if (paramView.getId() == R.id.btnBack) {
			this.controller.goBack();
		}
		if (paramView.getId() == R.id.btnMainWnd) {
			this.controller.backMainWindow();
		}
	}

	public void open() {
		// Opens the window before the rows are built, so init has already added the content view.
		doOpen();
		Collection gears = ConfigRegistry.chargeConfig.getFirstChargeItems();
		
		List items = new ArrayList<Gear>();
		for(Iterator it = gears.iterator(); it.hasNext();){
			Gear gear = (Gear) it.next();
			items.add(gear);
		}
		// Sorts ascending by slot, so the cheapest pack is listed first.
		Collections.sort(items, new DiamondComparator(this));
		canvasUI(items);
	}

	/**
	 * Host is the loaded server info's title; PayTask sends its purchase request here.
	 */
	protected String payCgiUrl() {
		String str = "http://" + ServerConfigs.loadServerInfo().getTitle()
				+ "/cgi-bin/request_for_iappay.cgi";
		return str;
	}

	public void showSuccessAnim(int paramInt) {
		ImageView localImageView = (ImageView) this.window
				.findViewById(R.id.ivPaySuccess);
		ViewUtils.show(localImageView);
		// Grows from 20% to 150% around the image centre over one second.
		Animation localAnimation = new ScaleAnimation(0.2F, 1.5F, 0.2F, 1.5F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		localAnimation.setDuration(1000L);
		localImageView.startAnimation(localAnimation);
		// The listener is attached after starting, which still works because the animation ends on
		// a later frame.
		localAnimation.setAnimationListener(new PayAnimationListener(this,
				localImageView, paramInt));
	}

	@Override
	public void showUI() {
		super.showUI();
		updateAccountInfo();
	}

	/**
	 * Passes 0 as the fifth argument.
	 */
	public void startPay(Object paramObject, int paramInt1, int paramInt2,
			int paramInt3) {
		startPay(paramObject, paramInt1, paramInt2, paramInt3, 0);
	}

	public void startPay(Object paramObject, int paramInt1, int paramInt2,
			int paramInt3, int paramInt4) {
	}

	public void updateAccountInfo() {
		PlayerViewHelper.bindAttributeIcons(this.window);
	}
}
