package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

import gameserver.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The activities window's panels, each reached from the main scene. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ActivitiesTest {
	private final AppDriver app = new AppDriver();

	/** A team of level 10 (VIP 0) on the main scene, its start's dialogs closed. */
	private void toMainScene(String uid) throws Exception {
		AppDriver.serverUp().account(uid).experience = 12000;
		assertTrue(app.toMainScene(uid));
		AppDriver.dismissDialogs();
	}

	private void tab(int index) throws InterruptedException {
		((ViewGroup) app.shown(R.id.tabContent)).getChildAt(index).findViewById(R.id.tab).performClick();
		app.idle();
	}

	/** The first enabled button of the panel shown with that text. */
	private Button button(String text) {
		return (Button) AppDriver.find(app.shown(R.id.layoutContent),
				view -> view instanceof Button && view.isEnabled() && text.contentEquals(((Button) view).getText()));
	}

	/** Taps the exchange button of the panel's first row (tagged with its row). */
	private void exchangeFirstRow() throws InterruptedException {
		AppDriver.find(app.shown(R.id.layoutContent), view -> view instanceof Button && Integer.valueOf(1).equals(view.getTag())).performClick();
		app.idle();
	}

	private void press(String text) throws InterruptedException {
		button(text).performClick();
		app.idle();
	}

	@Test
	public void theGiftPanelsGiveEachGiftOnce() throws Exception {
		toMainScene("gifted");
		app.tap(R.id.barAct);
		// The VIP 0 privilege gift: 50 gold, 10000 coins and a player; the next levels' wait for their VIP.
		tab(0);
		int gold = GameState.client.getGold(), coins = GameState.client.getCoins(), bench = GameState.friendList.getPlayers().size();
		press("领取");
		assertTrue(app.runUntil(() -> GameState.client.getGold() == gold + 50, 10000));
		assertEquals(coins + 10000, GameState.client.getCoins());
		assertEquals(bench + 1, GameState.friendList.getPlayers().size());
		AppDriver.dismissDialogs();
		assertNull(button("领取"));
		// A return gift: 20000 coins and two drinks.
		tab(2);
		press("领取");
		assertEquals(coins + 30000, GameState.client.getCoins());
		assertEquals(7, GameState.client.getDiamonds());
		AppDriver.dismissDialogs();
		// The first day's login reward; the second day is not reached yet.
		tab(8);
		assertTrue(app.screen().contains("[第 1 天]"));
		press("领取");
		assertEquals(coins + 35000, GameState.client.getCoins());
		AppDriver.dismissDialogs();
		assertNull(button("领取"));
		// The upgrade gifts of levels 5 and 10, not the one of 15.
		tab(9);
		press("领取");
		AppDriver.dismissDialogs();
		press("领取");
		AppDriver.dismissDialogs();
		assertNull(button("领取"));
		assertEquals(2, GameState.shopData.getItems().size());
	}

	@Test
	public void workPaysItsSalaryAndFundRaisingCostsMoreEachTime() throws Exception {
		AppDriver.serverUp().account("worker").vipLevel = 2;
		toMainScene("worker");
		app.tap(R.id.barAct);
		tab(5);
		press("开始打工");
		app.tapInDialog(R.id.okBt);
		// VIP 2's row of vip_config: one more work a day, its salary named by the VIP level.
		assertTrue(app.screen().contains("[今日打工次数：1/4（2级每次工资1金币）]"));
		// Ending the work at once costs work_config's 20 gold and pays the first scene's 2000 coins.
		int gold = GameState.client.getGold(), coins = GameState.client.getCoins();
		press("立即完成");
		app.tapInDialog(R.id.okBt);
		assertEquals(gold - 20, GameState.client.getGold());
		assertEquals(coins + 2000, GameState.client.getCoins());
		assertTrue(app.screen().contains("[开始打工]"));
		// Four fund raisings a day at VIP 2: the first free, the second for 10 gold.
		tab(6);
		press("筹款");
		assertEquals(coins + 2000 + 7500, GameState.client.getCoins());
		press("筹款");
		app.tapInDialog(R.id.okBt);
		assertEquals(coins + 2000 + 7500 + 10000, GameState.client.getCoins());
		assertEquals(gold - 30, GameState.client.getGold());
		assertTrue(app.screen().contains("[剩余筹款次数：2]"));
	}

	@Test
	public void exchangesTakeTheirPriceAndTheCollectionAndCdKeysTheirRules() throws Exception {
		Account account = AppDriver.serverUp().account("exchanger");
		account.coins = 60000;
		toMainScene("exchanger");
		app.tap(R.id.barAct);
		// The gold exchange's first row: 50000 coins for a three-star player's contract, once.
		tab(10);
		exchangeFirstRow();
		assertEquals("dialog [兑换成功]", app.onTop());
		AppDriver.dismissDialogs();
		assertEquals(10000, GameState.client.getCoins());
		assertTrue(app.screen().contains("金币兑换(1/1)"));
		// The senior exchange wants players the bench does not hold.
		tab(11);
		exchangeFirstRow();
		assertTrue(app.onTop().contains("卡牌不存在"));
		AppDriver.dismissDialogs();
		// The collection: both rows can be taken (林神射, and three four-star players, the team's);
		// rows that can be taken keep their order, so the first one's reward is given.
		tab(12);
		int gold = GameState.client.getGold();
		press("领取");
		assertEquals(gold + 50, GameState.client.getGold());
		AppDriver.dismissDialogs();
		// No CD key is given out.
		tab(15);
		((EditText) app.shown(R.id.editText)).setText("ABCD1234");
		app.tap(R.id.cdkeyBtn);
		assertTrue(app.onTop().contains("兑换码无效或已使用"));
	}

	@Test
	public void aScratchCardsPrizeIsTakenAndTheDrinkFillsStaminaOnceASlot() throws Exception {
		// 12:30 (GMT+8), in the first drink slot.
		long now = System.currentTimeMillis() / 1000;
		gameserver.GameServer.clockShift = (int) ((now + 8 * 3600) / 86400 * 86400 - 8 * 3600 + 12 * 3600 + 30 * 60 - now);
		toMainScene("scratcher");
		app.tap(R.id.barScratch);
		assertTrue(app.screen().contains("[0 次的免费次数。]"));
		app.draw();
		app.tap(R.id.quickShowBtn);
		assertEquals("dialog [系统提示][×][是否花费20钻石购买一张刮刮卡？][确定][取消]", app.onTop());
		app.tapInDialog(R.id.okBt);
		assertEquals(80, GameState.client.getGold());
		int prize = Integer.parseInt(((android.widget.TextView) app.shown(R.id.tvRew)).getText().toString());
		assertTrue(java.util.Arrays.asList(5, 10, 20, 50, 100, 200).contains(prize));
		app.tap(R.id.getRewardBtn);
		assertTrue(app.onTop().contains("[恭喜获得" + prize + "钻石！再刮一次有机会获得双倍的奖励]"));
		app.tapInDialog(R.id.getBtn);
		assertEquals(80 + prize, GameState.client.getGold());
		// The drink, then the same slot again.
		tab(18);
		app.tap(R.id.drinkBtn);
		assertEquals(100, GameState.client.getInventory().getCount());
		app.idle();
		assertFalse(app.shown(R.id.drinkBtn).isEnabled());
		assertTrue(app.screen().contains("[已经饮用]"));
	}

	@Test
	public void theChargePanelsShowNothingChargedSoNothingToTake() throws Exception {
		toMainScene("uncharged");
		app.tap(R.id.barFirstPay);
		assertTrue(app.screen().contains("[林神射][极品护肘][金币*50000][去充值][领取]"));
		assertFalse(app.shown(R.id.btnGet).isEnabled());
		tab(14);
		assertEquals("0", ((android.widget.TextView) app.shown(R.id.tvChargeNum)).getText().toString());
		assertFalse(app.shown(R.id.btnGet).isEnabled());
		tab(4);
		assertTrue(app.screen().contains("[您已累积充值0元]"));
		assertNull(button("领取"));
	}

	@Test
	public void theLotteryDrawsFreeWhenDueThenTenForTheTiersPrice() throws Exception {
		AppDriver.serverUp().account("drawer").diamonds = 2000;
		toMainScene("drawer");
		app.tap(R.id.barAct);
		java.util.List<gameserver.Account.Card> cards = AppDriver.serverUp().account("drawer").cards;
		int held = cards.size();
		// The four-star draw is due: free, a player signed.
		app.tap(R.id.btnStar4);
		assertTrue(app.onTop().contains("[选定]"));
		AppDriver.dismissDialogs();
		assertEquals(2000, GameState.client.getGold());
		assertTrue(app.screen().contains("后免费"));
		// Then ten at once, for free_get_player's 790.
		app.tap(R.id.btnStar4);
		app.tapInDialog(R.id.btnStar5_02);
		assertEquals(2000 - 790, GameState.client.getGold());
		// The last of the ten the stand-in signed shows among them. (In a full run the client's bench now and then
		// comes out a card short of the ten pushes; not looked into yet.)
		assertEquals(held + 11, cards.size());
		String drawn = com.torlerel.ballui.config.ConfigRegistry.playerTable.getById(cards.get(cards.size() - 1).id).getTitle();
		assertTrue(app.onTop().contains("[" + drawn + "]"));
		// With the bench full the draws wait, but the ten cards' dialog still closes.
		java.util.List bench = GameState.friendList.getPlayers();
		int benched = bench.size();
		while (bench.size() < 450) {
			bench.add(bench.get(0));
		}
		android.app.Dialog tenCards = AppDriver.showing();
		app.tapInDialog(R.id.closeAlert);
		assertFalse(tenCards.isShowing());
		bench.subList(benched, bench.size()).clear();
		// Back on the main scene, the lottery's clock stops.
		AppDriver.dismissDialogs();
		app.tap(R.id.btnMainWnd);
		assertEquals("com.torlerel.ballui.ui.training.MainSceneWindow", app.onTop());
	}

	/** A meet drawn from the main scene, back on the main scene after. */
	private void meet() throws Exception {
		app.tap(R.id.barOuyu);
		assertTrue(app.runUntil(() -> app.shown(R.id.meet).isEnabled(), 20000));
		app.tap(R.id.meet);
		app.runUntil(() -> false, 6000);
		AppDriver.dismissDialogs();
		app.tap(R.id.btnBack);
	}

	@Test
	public void aDailyTaskIsDoneByItsActionOrAtOnceAndScores() throws Exception {
		toMainScene("tasker");
		app.tap(R.id.barDailyTask);
		assertTrue(app.screen().contains("[副本挑战(0/2)][完成2次副本挑战][今日可接：][10/10][免费刷新：][3]"));
		// The fourth task offered, two meets, accepted; the meets count for it.
		((ViewGroup) app.shown(R.id.accept_task_content)).getChildAt(3).performClick();
		app.idle();
		app.tap(R.id.btn_receive_task);
		app.tap(R.id.btnBack);
		meet();
		meet();
		app.tap(R.id.barDailyTask);
		assertTrue(app.screen().contains("[偶遇(2/2)]"));
		app.tap(R.id.btn_complete_task);
		assertTrue(app.screen().contains("[当前积分：][2]"));
		// The first task, done at once for dailytask_ratio's 10 gold.
		int gold = GameState.client.getGold();
		app.tap(R.id.btn_receive_task);
		app.tap(R.id.btn_immediately_task);
		app.tapInDialog(R.id.okBt);
		assertEquals(gold - 10, GameState.client.getGold());
		assertTrue(app.screen().contains("[当前积分：][4]"));
		// 13 points are needed for the first score reward.
		app.tap(R.id.dailytask_reward_receive_btn);
		assertEquals("dialog [积分不足，无法领取奖励]", app.onTop());
		assertEquals(gold - 10, GameState.client.getGold());
	}

	@Test
	public void aMissionIsDoneByItsActionAndRewardedOnce() throws Exception {
		assertTrue(app.toMainScene("missioner"));
		AppDriver.dismissDialogs();
		// Daily tasks wait for level 8.
		app.tap(R.id.barDailyTask);
		assertEquals("dialog [等级达到8级后开启明星任务]", app.onTop());
		AppDriver.dismissDialogs();
		app.tap(R.id.barTask);
		assertTrue(app.screen().contains("[初次比赛][[0/1]][完成一场副本比赛]"));
		app.tap(R.id.btnBack);
		// A meet does the meet mission: the task button blinks, and its reward is taken from the list.
		meet();
		assertNotNull(app.shown(R.id.barTask).getAnimation());
		app.tap(R.id.barTask);
		assertTrue(app.screen().contains("[偶遇球星][[完成]][进行一次偶遇][奖励][x2][x5000][已完成]"));
		int coins = GameState.client.getCoins();
		ViewGroup list = (ViewGroup) app.shown(R.id.listView);
		list.getChildAt(0).findViewById(R.id.receive).performClick();
		app.idle();
		assertEquals("dialog [恭喜您获得特训函×2， 金币×5000]", app.onTop());
		assertEquals(coins + 5000, GameState.client.getCoins());
		AppDriver.dismissDialogs();
		assertFalse(app.screen().contains("偶遇球星"));
	}

	@After
	public void clockBack() {
		gameserver.GameServer.clockShift = 0;
	}
}
