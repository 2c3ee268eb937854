/*
 * Exercises the spending windows of the main scene: the shop, the pill buy and drink, the bag's
 * decompose, the VIP shop and day gift, and charging. Each test shapes or reads its account
 * through the driver's server. It then taps through dialogs with the driver and checks the
 * client's counters in GameState together with the server-side account fields. Where a value is
 * paid, the check compares the amount before and after or a sum written out.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballDK.ChargeMoneyWindowBaidu;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;

import gameserver.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs that spend: the shop, pills, the bag's decompose, the VIP gifts and charging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PurchaseTest {
	private final AppDriver app = new AppDriver();

	/**
	 * Reads the text of a shown view, so the id must name a TextView that is on screen.
	 */
	private String text(int id) {
		return ((android.widget.TextView) app.shown(id)).getText().toString();
	}

	@Test
	public void theShopSellsAPackForItsPriceAndSendsToChargeWhenGoldIsShort() throws Exception {
		assertTrue(app.toMainScene("shopper"));
		app.tap(R.id.barShop);
		// The starter pack, first of the popular tab, is confirmed and bought for 60 gold.
		app.pick(R.id.tableContent, 0);
		app.tap(R.id.buy);
		assertTrue(app.onTop().contains("确定购买新手礼包"));
		app.tapInDialog(R.id.okBt);
		// The confirm's result dialog lists the pack's contents. It must be dismissed before the
		// counters beneath are read.
		assertTrue(app.onTop().contains("金币20000") && app.onTop().contains("体力饮料2"));
		AppDriver.showing().dismiss();
		// 100 held minus the 60 paid leaves the 40 shown.
		assertEquals("40", text(R.id.leftTv2));
		assertEquals("25000", text(R.id.leftTv1));
		assertEquals(7, GameState.client.getDiamonds());
		// The four-star contract costs 300: too much for what is left, so the shop offers to charge.
		app.tap(R.id.gift_btn);
		app.pick(R.id.tableContent, 1);
		app.tap(R.id.buy);
		assertTrue(app.onTop().contains("钻石不足"));
		// The server's account still holds 40, so the refused buy took nothing.
		assertEquals(40, AppDriver.serverUp().account("shopper").diamonds);
	}

	@Test
	public void pillsAreBoughtForGoldAndOneDrunkFillsTheStamina() throws Exception {
		assertTrue(app.toMainScene("drinker"));
		app.tap(R.id.barBuyPhysicallPill);
		app.tapInDialog(R.id.btnBuy);
		// Ten pills at 20 gold each would cost 200 of the 100 held: the buy alert offers what the gold pays for.
		assertTrue(app.onTop().contains("[5]") && app.onTop().contains("[100]"));
		app.tapInDialog(R.id.btnBuy);
		app.tapInDialog(R.id.okBt);
		assertEquals(10, GameState.client.getDiamonds());
		// All 100 held were spent on the 5 pills.
		assertEquals(0, GameState.client.getGold());
		AppDriver.showing().dismiss();
		app.idle();
		// Drinking one pill lowers the client's count from 10 to 9 and sets the server's energy to
		// 100.
		app.tapInDialog(R.id.btnUsing);
		assertEquals(9, GameState.client.getDiamonds());
		assertEquals(100, AppDriver.serverUp().account("drinker").energy);
		assertEquals(GameState.client.getInventory().getMaxCount(), GameState.client.getInventory().getCount());
	}

	@Test
	public void decomposingABenchCardLeavesAFragmentOfItsStarsContract() throws Exception {
		assertTrue(app.toMainScene("decomposer"));
		Account account = AppDriver.serverUp().account("decomposer");
		app.tap(R.id.barBag);
		AdapterView bag = (AdapterView) app.shown(R.id.tableContent);
		int row = 0;
		// Stops at the first bag card whose durability is 3, the value matching the three-star
		// contract in the message below. Such a card must be in the bag.
		while (((Contribution) bag.getAdapter().getItem(row)).getStats().getDurability() != 3) {
			row++;
		}
		Contribution card = (Contribution) bag.getAdapter().getItem(row);
		bag.getAdapter().getView(row, null, bag).findViewById(R.id.decompose_btn).performClick();
		app.idle();
		app.tapInDialog(R.id.okBt);
		// The decomposed card leaves the friend list's players, and the server's fragments[0]
		// reaches 11.
		assertTrue(app.onTop().contains("3星球员契约共有11/10"));
		assertFalse(GameState.friendList.getPlayers().contains(card));
		assertEquals(11, account.fragments[0]);
		// A lineup card's detail does not offer to decompose it.
		int lineup = 0;
		// Finds the first bag card that playerData holds, which is the lineup card whose detail is
		// opened next.
		while (!GameState.playerData.hasItem((Contribution) bag.getAdapter().getItem(lineup))) {
			lineup++;
		}
		AppDriver.showing().dismiss();
		bag.getAdapter().getView(lineup, null, bag).findViewById(R.id.ivItemPic).performClick();
		app.idle();
		// The check passes both when the decompose button is hidden and when it is gone.
		assertNotEquals(View.VISIBLE, AppDriver.showing().findViewById(R.id.decompose_btn).getVisibility());
	}

	@Test
	public void aVipBuysItsLevelsGiftsAndTakesItsDayGift() throws Exception {
		Account account = AppDriver.serverUp().account("vip");
		account.diamonds = 1000;
		account.vipLevel = 1;
		assertTrue(app.toMainScene("vip"));
		app.tap(R.id.barVip);
		app.tap(R.id.shop_btn);
		// The day's packs: the pill pack, once a day at VIP 1, for 30 gold after a confirm.
		AdapterView gifts = (AdapterView) app.shown(R.id.shop_content_list);
		// getView builds a fresh row view, and its buy button is clicked directly.
		gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.buy).performClick();
		app.idle();
		assertTrue(app.onTop().contains("30"));
		app.tapInDialog(R.id.okBt);
		assertTrue(app.onTop().contains("体力饮料5"));
		AppDriver.showing().dismiss();
		assertTrue(app.screen().contains("每日可购买：1/1"));
		// A fresh view is built again, so the disabled state comes from the adapter's data after
		// the buy, not from the clicked view.
		assertFalse(gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.buy).isEnabled());
		// The VIP 1 row of the level gifts is VIP 1's own gift, at its price.
		app.tap(R.id.shop_gift_btn);
		gifts = (AdapterView) app.shown(R.id.shop_content_list);
		// Row 1 of the level-gift list is bought here.
		gifts.getAdapter().getView(1, null, gifts).findViewById(R.id.buy).performClick();
		app.idle();
		assertTrue(app.onTop().contains("250"));
		app.tapInDialog(R.id.okBt);
		assertTrue(app.onTop().contains("赵雷霆1"));
		AppDriver.showing().dismiss();
		assertEquals(View.VISIBLE, gifts.getAdapter().getView(1, null, gifts).findViewById(R.id.already_receive_img).getVisibility());
		// 1000 - 30 - 250 = 720 gold left after the two buys.
		assertEquals(1000 - 30 - 250, GameState.client.getGold());
		// The day's gift of VIP 1.
		app.tap(R.id.daily_gift_btn);
		((ViewGroup) app.shown(R.id.scrollLayout)).getChildAt(0).findViewById(R.id.btn_receive).performClick();
		app.idle();
		assertTrue(app.onTop().contains("金币2000"));
		assertEquals(7000 + 50000, account.coins);
	}

	@Test
	public void aChargeMakesAnOrderThatThePlatformLeavesUnpaid() throws Exception {
		// Level 6 is shown the charge guide on the main scene.
		AppDriver.serverUp().account("payer").experience = 3000;
		assertTrue(app.toMainScene("payer"));
		// Reading the order counter first makes the checks count only this test's orders.
		int orders = AppDriver.serverUp().orders.get();
		app.tapInDialog(R.id.getVipBtn);
		assertTrue(GameConfig.getGameHost().getCurPopupUI() instanceof ChargeMoneyWindowBaidu);
		ViewGroup packs = (ViewGroup) app.shown(R.id.scrollLayout);
		assertEquals(6, packs.getChildCount());
		packs.getChildAt(0).findViewById(R.id.btnBuy).performClick();
		app.idle();
		assertEquals(orders + 1, AppDriver.serverUp().orders.get());
		// An order is made, yet the gold stays at 100, since the order is never paid.
		assertEquals(100, GameState.client.getGold());
		// Buying coins is an order too, and as unpaid.
		app.tap(R.id.btnMainWnd);
		app.tap(R.id.barBuyGlod);
		app.tapInDialog(R.id.okBt);
		assertEquals(orders + 2, AppDriver.serverUp().orders.get());
		// The coin order also leaves the coins at 5000.
		assertEquals(5000, GameState.client.getCoins());
		// The holiday's rebate of nothing charged is nothing.
		app.tap(R.id.barHoliday);
		app.tapInDialog(R.id.btn1);
		assertTrue(app.onTop().contains("金币*0"));
		app.tapInDialog(R.id.recvBtn);
		// Once the rebate is taken, the receive button has no click listener left.
		assertFalse(AppDriver.showing().findViewById(R.id.recvBtn).hasOnClickListeners());
	}
}
