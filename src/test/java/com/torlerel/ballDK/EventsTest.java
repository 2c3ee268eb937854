package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

import gameserver.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main scene's other events: meets, the big winner, the world boss, the league, poaching. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class EventsTest {
	private final AppDriver app = new AppDriver();

	private void draw() throws Exception {
		assertTrue(app.runUntil(() -> app.shown(R.id.meet).isEnabled(), 20000));
		app.tap(R.id.meet);
		app.runUntil(() -> false, 6000);
	}

	@Test
	public void meetsDrawTheirSlotsInTurnForStaminaUntilItRunsOut() throws Exception {
		AppDriver.serverUp().account("meeter").energy = 12;
		assertTrue(app.toMainScene("meeter"));
		int bench = GameState.friendList.getPlayers().size();
		app.tap(R.id.barOuyu);
		// The first meet gives the level's coins; the second signs a player, shown as gained.
		draw();
		assertEquals(5400, GameState.client.getVipLevel());
		assertEquals(7, GameState.client.getInventory().getCount());
		draw();
		assertTrue(app.onTop().contains(((com.torlerel.ballui.data.Contribution) GameState.friendList.getPlayers().get(bench)).getStats().getTitle()));
		AppDriver.showing().dismiss();
		// Two stamina left: the next meet asks for more.
		assertTrue(app.runUntil(() -> app.shown(R.id.meet).isEnabled(), 20000));
		app.tap(R.id.meet);
		assertTrue(app.onTop().contains("体力药剂"));
		assertEquals(2, AppDriver.serverUp().account("meeter").energy);
	}

	@Test
	public void theBigWinnersSpinsPayThePoolThenItsSlotsPrizes() throws Exception {
		assertTrue(app.toMainScene("spinner"));
		app.tap(R.id.barBigWinner);
		assertTrue(app.screen().contains("[当前奖池：][5000]"));
		// The first spin stops on the pool: 5020 with its price, claimed less three tenths' tax.
		app.tap(R.id.lottery_btn);
		assertTrue(app.runUntil(() -> app.onTop().contains("超级大奖5020钻石"), 10000));
		app.tapInDialog(R.id.get_immediate_btn);
		assertEquals(100 - 20 + 3514, GameState.client.getGold());
		assertTrue(app.screen().contains("[上期奖金：][5020]"));
		// The next stops on slot 2: coins.
		assertTrue(app.runUntil(() -> app.shown(R.id.lottery_btn).isEnabled(), 10000));
		int coins = GameState.client.getVipLevel();
		app.tap(R.id.lottery_btn);
		assertTrue(app.runUntil(() -> GameState.client.getVipLevel() == coins + 2000, 10000));
		assertEquals(100 - 20 + 3514 - 20, GameState.client.getGold());
	}
}
