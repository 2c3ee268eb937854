/*
 * Lists the buyable month cards, each paired with its month card table entry. Each card row shows
 * a buy, claim or claimed button according to the player's card state. The constructor builds
 * cardMap once from the charge config. setCardState stores the state and rebuilds all rows through
 * refreshCards. The buttons carry BuyCardClickListener or ClaimCardClickListener, which start
 * tasks back against this panel.
 */
package com.torlerel.ballui.ui.activity;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.data.Notice;
import com.torlerel.ballui.data.ToggleState;
import com.torlerel.ballui.ui.training.ChargeWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MonthCardPanel extends ChargeWindow {
	Callback callback;
	/**
	 * The last state passed to setCardState.
	 */
	ToggleState cardState;
	private View rootView;
	private ViewGroup cardListView;
	private GameHost host;
	/**
	 * Maps each charge product id to its month card entry. Being a HashMap, rows appear in no
	 * fixed order.
	 */
	private Map cardMap;
	/**
	 * Seconds in one day (86400), used to turn elapsed seconds into whole days.
	 */
	private int secondsPerDay = (24 * 60 * 60);

	public MonthCardPanel(Callback callback) {
		this.callback = callback;
		this.host = GameConfig.getGameHost();
		this.rootView = this.host.inflate(R.layout.month_card_layout);
		this.cardListView = (ViewGroup) this.rootView
				.findViewById(R.id.monthCardList);
		this.cardMap = new HashMap();
		loadCardMap();
	}

	private void loadCardMap() {
		List gears = ConfigRegistry.chargeConfig.getType25000Items();
		for (Gear gear : (List<Gear>) gears) {
			// The owner's id is narrowed to short for the month card table lookup. Gears without a
			// table entry are left out.
			short slot = (short) gear.getOwner().getId();
			Notice notice = ConfigRegistry.monthCardTable.getById(slot);
			if (notice != null)
				this.cardMap.put(gear.getId(), notice);
		}
	}

	public final View getRootView() {
		return this.rootView;
	}

	public final void setCardState(ToggleState cardState) {
		this.cardState = cardState;
		refreshCards(cardState);
	}

	public final void refreshCards(ToggleState state) {
		// All rows are rebuilt from scratch on each call.
		this.cardListView.removeAllViews();
		Iterator iterator = this.cardMap.keySet().iterator();
		while (iterator.hasNext()) {
			int productId = ((Integer) iterator.next()).intValue();

			Notice card = (Notice) this.cardMap.get(Integer.valueOf(productId));
			View view = this.host.inflate(R.layout.month_card_item_layout);
			new ImageViewTarget(card.getTitle(), "tab_month_card",
					(ImageView) view.findViewById(R.id.ivIcon));
			new ImageViewTarget(card.getMessage(), "mc_fifth",
					(ImageView) view.findViewById(R.id.ivRmb));
			// The description fills in the daily amount, the day count and their product; for
			// example, 100 per day for 30 days gives 3000.
			ViewUtils.setTextById(view, R.id.tvDesc, "每天X钻石*Y天=Z钻石"
					.replace("X", card.getPayload().getCount() + "")
					.replace("Y", card.getTimestamp() + "")
					.replace(
							"Z",
							(card.getPayload().getCount() * card
									.getTimestamp())
									+ ""));
			Gear gear = ConfigRegistry.chargeConfig.getCharge(productId);
			ViewUtils.setTextById(view, R.id.tvRew,
					StringUtils.getStringRes(R.string.moon_card_imm_rew)
							.replace("XXX", gear.getCost() + ""));
			TextView tvDays = (TextView) view.findViewById(R.id.tvDays);
			Button btNext = (Button) view.findViewById(R.id.buyBtn);
			// For kind 0, every card is offered for purchase and the days text is hidden. The
			// button's tag holds the product id for BuyCardClickListener.
			if (state.getKind() == 0) {
				btNext.setEnabled(true);
				btNext.setTag(productId);
				btNext.setOnClickListener(new BuyCardClickListener(this));
				btNext.setText("购买");
				ViewUtils.makeInvisible(tvDays);
			} else {
				// Only the card whose kind matches the state shows claim or claimed and the days
				// left. Other cards get a disabled buy button.
				if (state.getKind() == card.getKind()) {
					if (state.isEnabled()) {
						btNext.setEnabled(true);
						btNext.setText("领取");
						btNext.setOnClickListener(new ClaimCardClickListener(
								this));
					} else {
						btNext.setEnabled(false);
						btNext.setText("已领取");
					}
					// days left = card duration minus whole days elapsed since purchase, minus today
					long serverTime = GameConfig.getServerTime() / 1000L;
					long diff = serverTime - state.getCount();
					// For example, 200000 seconds since the state's count is 2 whole days, so a
					// 30-day card shows 30 - 2 - 1 = 27.
					int dayDiff = (int) (diff / this.secondsPerDay);
					int lastDays = (int) (card.getTimestamp() - dayDiff - 1L);
					String smsg = "剩余 " + lastDays + "天";
					SpannableStringBuilder ssb = new SpannableStringBuilder(
							smsg);
					// -65536 is opaque red (0xFFFF0000), and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
					ForegroundColorSpan fcsRed = new ForegroundColorSpan(-65536);
					// For "剩余 27天" the span runs from index 2 to 5, so it colors the space and the
					// number.
					ssb.setSpan(fcsRed, smsg.indexOf("余") + 1,
							smsg.indexOf("天"), 33);

					tvDays.setText(ssb);
				} else {
					ViewUtils.makeInvisible(tvDays);
					btNext.setEnabled(false);
					btNext.setText("购买");
				}
			}
			this.cardListView.addView(view);
		}
	}
}
