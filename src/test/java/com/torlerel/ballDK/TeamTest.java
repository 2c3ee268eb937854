/*
 * Drives the team screens that open from the main scene: lineup swaps, a spot opened by team
 * level, position heads and gear, card and gear training, star-up, superstar growth, composing
 * contracts, a rival's team from the ranking, and the draw panel. Each test first shapes its
 * account on the server from AppDriver.serverUp (experience, coins, diamonds, card levels, extra
 * cards) and then signs in with toMainScene under that account name. It works the UI through the
 * driver's tap, pick and idle, or by clicking views directly and then calling idle. It checks both
 * the screen and the Account object the server keeps, which the tests read again after the
 * actions.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.training.LineupWindow;
import com.torlerel.ballui.ui.training.PlayerPosInfoWindow;
import com.torlerel.ballui.ui.training.StarUpgradeWindow;
import com.torlerel.ballui.ui.training.SuperstarWindow;
import com.torlerel.ballui.ui.training.TrainingWindow;

import gameserver.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The team's jobs from the main scene: lineup, positions and gear, training. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TeamTest {
	/**
	 * JUnit makes a new TeamTest for each test method, so every test gets a fresh driver.
	 */
	private final AppDriver app = new AppDriver();

	/**
	 * Looks a server card's title up in the player table by its id, so the server's lineup can be
	 * compared with the text on screen.
	 */
	private static String title(Account.Card card) {
		return ConfigRegistry.playerTable.getById(card.id).getTitle();
	}

	private Object top() {
		return GameConfig.getGameHost().getCurPopupUI();
	}

	/** The row of a list on screen. */
	private Contribution row(int listId, int position) {
		// Casts the adapter's item to Contribution, so this only fits lists whose adapters hold
		// Contribution entries.
		return (Contribution) ((AdapterView) app.shown(listId)).getAdapter().getItem(position);
	}

	@Test
	public void aBenchPlayerSwappedInShowsInTheFormation() throws Exception {
		assertTrue(app.toMainScene("lineup"));
		Account account = AppDriver.serverUp().account("lineup");
		// The title of the first lineup player before the swap; it must be gone from the formation
		// afterwards.
		String out = title(account.lineup.get(0));
		app.tap(R.id.barForm);
		assertTrue(top() instanceof LineupWindow);
		assertTrue(app.screen().contains(out));
		((ViewGroup) app.shown(R.id.playerLayout)).getChildAt(0).findViewById(R.id.btnClick).performClick();
		app.idle();
		assertTrue(top() instanceof PlayerPosInfoWindow);
		// The first tap offers the bench players of that position, the second swaps the chosen one in.
		app.tap(R.id.btnChangeItem);
		// The new account has two bench players for the first spot's position.
		assertEquals(2, ((AdapterView) app.shown(R.id.itemInfoList)).getCount());
		String in = row(R.id.itemInfoList, 0).getStats().getTitle();
		app.pick(R.id.itemInfoList, 0);
		// The server's lineup itself changed, not only the screen.
		assertEquals(in, title(account.lineup.get(0)));
		app.tap(R.id.btnBack);
		assertTrue(top() instanceof LineupWindow);
		assertTrue(app.screen().contains(in));
		assertFalse(app.screen().contains(out));
	}

	@Test
	public void aSpotTheTeamsLevelOpensTakesAnyBenchPlayer() throws Exception {
		// Experience 400 is set before sign-in so the team loads at level 3.
		AppDriver.serverUp().account("level3").experience = 400;
		assertTrue(app.toMainScene("level3"));
		Account account = AppDriver.serverUp().account("level3");
		app.tap(R.id.barForm);
		// Level 3 opens the sixth spot; it offers every bench player, whatever the position.
		((ViewGroup) app.shown(R.id.playerLayout)).getChildAt(5).findViewById(R.id.btnClick).performClick();
		app.idle();
		// Three players are offered here, against two for the positional spot in the test above,
		// because this spot accepts any position.
		assertEquals(3, ((AdapterView) app.shown(R.id.itemInfoList)).getCount());
		String in = row(R.id.itemInfoList, 0).getStats().getTitle();
		app.pick(R.id.itemInfoList, 0);
		// The pick adds a sixth entry to the server's lineup instead of replacing one.
		assertEquals(6, account.lineup.size());
		assertEquals(in, title(account.lineup.get(5)));
		// The new spot has its six gear slots.
		app.tap(R.id.equ1);
		assertEquals(2, ((AdapterView) app.shown(R.id.itemInfoList)).getCount());
	}

	@Test
	public void aHeadOfTheFormationShowsItsPlayerAndWearsAPieceOfItsPart() throws Exception {
		assertTrue(app.toMainScene("positions"));
		Account account = AppDriver.serverUp().account("positions");
		// The arrows page through the thirteen heads (the scroll moves on as the next frame draws).
		View heads = app.shown(R.id.hScroll);
		app.tap(R.id.rightPage);
		// computeScroll is called directly to apply the position the scroller would reach when the
		// next frame draws; without it getScrollX would stay unchanged.
		heads.computeScroll();
		assertTrue(heads.getScrollX() > 0);
		app.tap(R.id.leftPage);
		heads.computeScroll();
		assertEquals(0, heads.getScrollX());
		((ViewGroup) app.shown(R.id.formLayout)).getChildAt(1).findViewById(R.id.barItemHeadBg).performClick();
		app.idle();
		assertTrue(top() instanceof PlayerPosInfoWindow);
		assertTrue(app.screen().contains(title(account.lineup.get(1))));
		// The attack text before equipping, kept to show later that the team's total changed.
		String attack = ((android.widget.TextView) app.shown(R.id.leftTv1)).getText().toString();
		// The wrister slot offers the two wristers on the bench, the better first.
		app.tap(R.id.equ1);
		assertEquals(2, ((AdapterView) app.shown(R.id.itemInfoList)).getCount());
		Contribution wrister = row(R.id.itemInfoList, 0);
		app.pick(R.id.itemInfoList, 0);
		// assertSame: the slot's tag holds the very stats object that was offered, not an equal
		// one.
		assertSame(wrister.getStats(), ((Contribution) app.shown(R.id.equ1).getTag()).getStats());
		// The equipped wrister leaves the list, so one of the two remains.
		assertEquals(1, ((AdapterView) app.shown(R.id.itemInfoList)).getCount());
		// The team's attack counts it.
		assertNotEquals(attack, ((android.widget.TextView) app.shown(R.id.leftTv1)).getText().toString());
		// A slot with nothing on the bench for its part says so.
		app.tap(R.id.equ3);
		// equ3's part has nothing on the bench: the change button is disabled and the empty view
		// is shown.
		assertFalse(app.shown(R.id.btnChangeItem).isEnabled());
		assertNotNull(app.shown(R.id.nullContent));
	}

	@Test
	public void trainingFeedsTheChosenCardsAndShowsTheNewLevel() throws Exception {
		// The client's gold mirrors the server account's diamonds, as the last assertion of this
		// test checks.
		AppDriver.serverUp().account("trainer").diamonds = 10000;
		assertTrue(app.toMainScene("trainer"));
		Account account = AppDriver.serverUp().account("trainer");
		((ViewGroup) app.shown(R.id.formLayout)).getChildAt(0).findViewById(R.id.barItemHeadBg).performClick();
		app.idle();
		app.tap(R.id.btnStrengthItem);
		assertTrue(top() instanceof TrainingWindow);
		// Training with no card picked is refused before anything is sent.
		app.tap(R.id.btnStartXunlian);
		assertTrue(app.onTop().contains(app.activity.getString(R.string.select_swallow_player)));
		// The refusal dialog is dismissed so that the picks after it reach the training window.
		AppDriver.showing().dismiss();
		// The list held three cards: after rows 0 and 1 are fed in, one is left.
		app.pick(R.id.tableContent, 0);
		app.pick(R.id.tableContent, 1);
		// The label reads like "300金币"; removing 金币 leaves the number that is subtracted from
		// 10000 below.
		String cost = ((android.widget.TextView) app.shown(R.id.tvCostGold)).getText().toString();
		app.tap(R.id.btnStartXunlian);
		Account.Card card = account.lineup.get(0);
		assertTrue(card.level > 1);
		// card.level is the server's result after training, and the dialog must show that same
		// level.
		assertTrue(app.onTop().contains("等级：" + card.level));
		assertEquals(1, ((AdapterView) app.shown(R.id.tableContent)).getCount());
		// The gold it cost comes off the top bar's balance.
		assertEquals(10000 - Integer.parseInt(cost.replace("金币", "")), GameState.client.getGold());
		assertEquals(account.diamonds, GameState.client.getGold());
	}

	@Test
	public void trainingAPieceFromTheBagFeedsItAnother() throws Exception {
		AppDriver.serverUp().account("gear").diamonds = 1000;
		assertTrue(app.toMainScene("gear"));
		app.tap(R.id.barBag);
		app.tap(R.id.equipment_btn);
		AdapterView bag = (AdapterView) app.shown(R.id.tableContent);
		Contribution piece = (Contribution) bag.getAdapter().getItem(0);
		// getView builds a fresh row for item 0 and clicks its strengthen button directly; piece
		// is the item whose power and title are checked after training.
		bag.getAdapter().getView(0, null, bag).findViewById(R.id.strengthenBtn).performClick();
		app.idle();
		// Pieces feed pieces: the other two are offered.
		assertEquals(2, ((AdapterView) app.shown(R.id.tableContent)).getCount());
		app.pick(R.id.tableContent, 0);
		String cost = ((android.widget.TextView) app.shown(R.id.tvCostGold)).getText().toString().replace("金币", "");
		app.tap(R.id.btnStartXunlian);
		assertTrue(piece.getStats().getPower() > 0);
		assertTrue(app.onTop().contains(piece.getStats().getTitle()));
		assertEquals(1, ((AdapterView) app.shown(R.id.tableContent)).getCount());
		// For example, a label of "200金币" must leave 800 of the 1000.
		assertEquals(1000 - Integer.parseInt(cost), GameState.client.getGold());
	}

	@Test
	public void aCardAtItsLevelCapGainsAStarAndASkill() throws Exception {
		Account account = AppDriver.serverUp().account("starup");
		Account.Card card = account.team().get(0);
		// Level 50 and 30000 coins are set before sign-in; one star-up costs 25000, leaving the
		// 5000 checked below, so the coins pay for one and not for a second.
		card.level = 50;
		account.coins = 30000;
		assertTrue(app.toMainScene("starup"));
		((ViewGroup) app.shown(R.id.formLayout)).getChildAt(0).findViewById(R.id.barItemHeadBg).performClick();
		app.idle();
		app.tap(R.id.btnStrengthItem);
		// Training a card at its cap offers its next star instead.
		app.tap(R.id.btnStartXunlian);
		assertTrue(top() instanceof StarUpgradeWindow);
		app.tap(R.id.btnStarup);
		// card is the server's own object, so it shows the star-up without being read again.
		assertEquals(6, card.stars);
		assertTrue(app.screen().contains(ConfigRegistry.skillConfig.getById(card.skill).getName()));
		// The coins and stones it cost come off the balances the window shows.
		assertEquals(5000, GameState.client.getCoins());
		assertTrue(app.screen().contains("[5000]"));
		// Another try is short of coins: the window says so and sends nothing.
		app.tap(R.id.btnStarup);
		assertTrue(app.onTop().contains("不足"));
		// The stones are still at 40, so the refused second try sent nothing.
		assertEquals(40, account.stones);
	}

	@Test
	public void aSixStarCardAtSixtyGrowsIntoASuperstarFromItsDetailInTheBag() throws Exception {
		Account account = AppDriver.serverUp().account("superstar");
		Account.Card card = account.team().get(0);
		card.level = 60;
		card.stars = 6;
		// The two cards added here are the materials the superstar consumes later; the test checks
		// that both are gone from the account.
		Account.Card first = account.add(11001, 1), second = account.add(13001, 1);
		assertTrue(app.toMainScene("superstar"));
		app.tap(R.id.barBag);
		AdapterView bag = (AdapterView) app.shown(R.id.tableContent);
		assertEquals(account.cards.size() - 3, bag.getCount());
		int row = 0;
		// Finds the bag row whose getTotal is the card's uid; the row builds a fresh view whose
		// picture is clicked to open the detail.
		while (((Contribution) bag.getAdapter().getItem(row)).getTotal() != card.uid) {
			row++;
		}
		bag.getAdapter().getView(row, null, bag).findViewById(R.id.ivItemPic).performClick();
		app.idle();
		// The card's detail shows it and, at six stars and level 60, offers the superstar.
		assertTrue(app.onTop().contains(title(card)));
		AppDriver.showing().findViewById(R.id.superStarBtn).performClick();
		app.idle();
		assertTrue(top() instanceof SuperstarWindow);
		// The two five-star players on the bench are offered; both are taken in.
		app.tap(R.id.material1);
		AdapterView offered = (AdapterView) AppDriver.showing().findViewById(R.id.tableContent);
		assertEquals(2, offered.getCount());
		// performItemClick with a null view selects rows 0 and 1 without drawing them.
		offered.performItemClick(null, 0, 0);
		offered.performItemClick(null, 1, 0);
		AppDriver.showing().findViewById(R.id.btnConfirm).performClick();
		app.idle();
		assertTrue(app.screen().contains("[100/200]"));
		app.tap(R.id.btnGrowup);
		// After growing, superLevel is 1; the shipped table also gives level 1 for a score of 100
		// (getLevelByScore).
		assertEquals(1, card.superLevel);
		assertFalse(account.cards.contains(first) || account.cards.contains(second));
		// The growth took 15 coins from the account's 5000.
		assertEquals(5000 - 15, GameState.client.getCoins());
		assertTrue(app.onTop().contains("恭喜"));
	}

	@Test
	public void composingAContractsFragmentsSignsAPlayerOfItsStars() throws Exception {
		assertTrue(app.toMainScene("composer"));
		// The bench size before composing, so the card signed by contract i is at index bench + i.
		int bench = GameState.friendList.getPlayers().size();
		app.tap(R.id.barCompose);
		AdapterView contracts = (AdapterView) app.shown(R.id.fragment_content);
		// The new account holds the fragments of the three- and four-star contracts, not of the five-star one.
		assertTrue(app.screen().contains("[10/10]") && app.screen().contains("[20/20]") && app.screen().contains("[0/30]"));
		assertFalse(contracts.getAdapter().getView(2, null, contracts).findViewById(R.id.compose_btn).isEnabled());
		for (int contract = 0; contract < 2; contract++) {
			contracts.getAdapter().getView(contract, null, contracts).findViewById(R.id.compose_btn).performClick();
			app.idle();
			// The gain shows the player the contract signed: a card of its stars, now on the bench.
			Contribution signed = (Contribution) GameState.friendList.getPlayers().get(bench + contract);
			// getDurability is the signed card's stars: 3 for contract 0 and 4 for contract 1.
			assertEquals(3 + contract, signed.getStats().getDurability());
			assertTrue(app.onTop().contains(signed.getStats().getTitle()));
			AppDriver.showing().dismiss();
		}
		// Both contracts used up all their fragments.
		assertTrue(app.screen().contains("[0/10]") && app.screen().contains("[0/20]"));
	}

	@Test
	public void anotherTeamOfTheRankingShowsItsPlayers() throws Exception {
		Account rival = AppDriver.serverUp().account("rival");
		rival.name = "对手球队";
		// The name and experience are set before the visitor signs in, so the ranking lists the
		// rival with this name above the new team.
		rival.experience = 5000;
		assertTrue(app.toMainScene("visitor"));
		app.tap(R.id.barRank);
		// The ranking lists the rival above the new team; its entry opens the team's info.
		AdapterView ranking = (AdapterView) AppDriver.showing().findViewById(R.id.listView);
		int row = 0;
		while (!((com.torlerel.ballui.data.Trophy2) ranking.getAdapter().getItem(row)).getName().equals("对手球队")) {
			row++;
		}
		// The rival is not the last entry, so at least one team, the new one, ranks below it.
		assertTrue(row < ranking.getCount() - 1);
		ranking.performItemClick(null, row, 0);
		app.idle();
		assertTrue(app.onTop().contains("对手球队"));
		AppDriver.showing().findViewById(R.id.players).performClick();
		app.idle();
		assertTrue(app.onTop().contains(title(rival.lineup.get(0))));
		ViewGroup players = (ViewGroup) AppDriver.showing().findViewById(R.id.playersContent);
		// playersContent holds five player entries; clicking the second must show rival lineup
		// entry 1.
		assertEquals(5, players.getChildCount());
		players.getChildAt(1).performClick();
		assertTrue(app.onTop().contains(title(rival.lineup.get(1))));
	}

	@Test
	public void aDrawShowsItsPlayerAndDrawingAgainTakesItsPriceAndReplacesIt() throws Exception {
		AppDriver.serverUp().account("drawer").diamonds = 1000;
		assertTrue(app.toMainScene("drawer"));
		Account account = AppDriver.serverUp().account("drawer");
		int held = account.cards.size();
		app.tap(R.id.barAct);
		// The five-star tier's draw is free when due: the card shows, with the tries left.
		app.tap(R.id.btnStar5);
		// The drawn card is added to the end of the account's cards, at index held.
		Account.Card first = account.cards.get(held);
		assertTrue(app.onTop().contains(title(first)));
		assertTrue(app.onTop().contains("0/3"));
		AppDriver.showing().findViewById(R.id.btnReset).performClick();
		app.idle();
		// Drawing again costs the tier's price and signs another in its place.
		Account.Card second = account.cards.get(held);
		assertNotSame(first, second);
		assertEquals(held + 1, account.cards.size());
		assertTrue(app.onTop().contains(title(second)) && app.onTop().contains("1/3"));
		// 1000 diamonds less the redraw price gives 720, so the redraw cost 280.
		assertEquals(720, GameState.client.getGold());
		AppDriver.showing().findViewById(R.id.btnSelect).performClick();
		app.idle();
		// btnSelect keeps the second card: it becomes the last of the client's players, matched by
		// uid through getTotal.
		assertEquals(second.uid, ((Contribution) GameState.friendList.getPlayers().get(GameState.friendList.getPlayers().size() - 1)).getTotal());
		app.tap(R.id.btnMainWnd); // leaving stops the draw panel's clock
	}
}
