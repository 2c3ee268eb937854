/*
 * Plays matches reached from the main scene and checks what each one leaves on the client's state
 * and on the accounts held by the driver's server. Each test first shapes an account through that
 * server, then enters the main scene and opens a window by its bar button. It then plays through
 * playToResult, which waits for the fighting window, optionally skips, reads the result text and
 * closes it. The expected score comes from points, which reads the same account's first five
 * cards, so it must agree with the score the match shows.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.training.FightingWindow;
import com.torlerel.ballui.ui.training.PveWindow;

import gameserver.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Matches from the main scene: the career's stages, the challenge window, the arena. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MatchTest {
	private final AppDriver app = new AppDriver();

	/**
	 * The popup the game host shows now. Tests check its type to know which window is up.
	 */
	private Object top() {
		return GameConfig.getGameHost().getCurPopupUI();
	}

	/** A team's points in a stand-in match: two for each of its five's stars, three for each ten levels. */
	static int points(Account account) {
		// Sums over the team's first five cards, so a team of fewer than five makes subList throw.
		// Example: a card of 3 stars at level 25 adds 2*3 + 3*(25/10) = 6 + 6 = 12.
		int points = 0;
		for (Account.Card card : account.team().subList(0, 5)) {
			points += 2 * card.stars + 3 * (card.level / 10);
		}
		return points;
	}

	/** Plays the match on screen to its result (or taps skip when skip), and closes the result. */
	private String playToResult(boolean skip) throws Exception {
		// Fails at once if no match window opens within the limit.
		assertTrue(app.runUntil(() -> top() instanceof FightingWindow, 10000));
		if (skip) {
			// Skip is tapped only after it becomes clickable.
			app.runUntil(() -> app.shown(R.id.ly_match_skip).isClickable(), 10000);
			app.tap(R.id.ly_match_skip);
		}
		// The limit of 90000 leaves room for a whole match played without skipping.
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 90000));
		String result = app.onTop();
		app.runUntil(() -> false, 600);
		// A bare ACTION_UP on the result dialog closes it. The idle that follows lets callers read
		// the window underneath.
		AppDriver.showing().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		app.idle();
		return result;
	}

	@Test
	public void aCareerStageIsPlayedToItsResultAndOpensItsNextOpponent() throws Exception {
		Account account = AppDriver.serverUp().account("career");
		// With 100 experience to start, the stage's 20 are what bring the team to level 2 in the
		// level-up check below.
		account.experience = 100;
		assertTrue(app.toMainScene("career"));
		app.tap(R.id.barMatch);
		assertTrue(top() instanceof PveWindow);
		// The first stage's row lists its first opponent, the only one open.
		AdapterView stages = (AdapterView) app.shown(R.id.listView);
		// Clicking the first row by position opens the first stage. The idle lets the list redraw
		// before the screen text is read.
		stages.performItemClick(stages.getChildAt(0), 0, 0);
		app.idle();
		assertTrue(app.screen().contains("野狼队") && !app.screen().contains("飓风队"));
		app.tap(R.id.dare);
		// The first tap opens a confirm dialog, and that dialog's own dare button starts the
		// match.
		app.tapInDialog(R.id.dare);
		// The whole match plays out, basket by basket, to the result: the stand-in's 42 to 10 and the stage's rewards.
		String result = playToResult(false);
		// The score reads as [points][:][10], so this team's side is whatever points gives for
		// this account.
		assertTrue(result, result.contains("[" + points(account) + "][:][10]") && result.contains("+200") && result.contains("获得经验：20"));
		// Its 20 experience reach level 2: the level-up shows the new attack and defence and fills the stamina.
		assertEquals("dialog [升级][等级：1][ → ][2][进攻：70][ → ][90][防守：58][ → ][76]", app.onTop());
		AppDriver.showing().dismiss();
		assertTrue(top() instanceof PveWindow);
		// The three stars are read back from the server's account, at index 0 of stars(1001).
		assertEquals(3, account.stars(1001)[0]);
		// The coin and inventory counts are read from the client after the result is closed.
		assertEquals(5200, GameState.client.getCoins());
		assertEquals(100, GameState.client.getInventory().getCount());
		// The stage, still open, now shows its second opponent as well.
		assertTrue(app.screen(), app.screen().contains("飓风队"));
	}

	@Test
	public void anArenaWinOverTheTeamAboveTakesItsPlaceAndTheChallengeWindowWaitsForLevelTen() throws Exception {
		Account rival = AppDriver.serverUp().account("arena-rival");
		rival.name = "对手甲";
		rival.experience = 5000;
		// Every rival card is set to one star before the login.
		for (Account.Card card : rival.team()) {
			card.stars = 1;
		}
		Account me = AppDriver.serverUp().account("arena-me");
		me.experience = 2000;
		me.vipLevel = 1;
		assertTrue(app.toMainScene("arena-me"));
		app.tap(R.id.barArean);
		// The arena puts the new team at the ladder's bottom, below the rival it offers to challenge.
		int rank = AppDriver.serverUp().arena(me).indexOf(me) + 1;
		assertTrue(app.screen(), app.screen().contains("我的排名：" + rank) && app.screen().contains("对手甲"));
		app.tap(R.id.challenge);
		String result = playToResult(true);
		assertTrue(result, result.contains("[" + points(me) + "][:][10]"));
		assertEquals(rank - 1, AppDriver.serverUp().arena(me).indexOf(me) + 1);
		assertTrue(app.screen().contains("我的排名：" + (rank - 1)));
		// The rank's reward is taken; then the rules of every rank's reward are shown.
		app.tap(R.id.receive);
		assertTrue(app.onTop().startsWith("dialog [物品奖励]"));
		AppDriver.dismissDialogs();
		// Waits out the limit so the reward dialog is gone before the rules button is tapped.
		app.runUntil(() -> false, 2000);
		app.tap(R.id.lookRewar);
		assertTrue(app.onTop().contains("[奖励规则]") && app.onTop().contains("[第1名][冠军奖励][任选其一][5星球员礼包][x500]"));
		AppDriver.dismissDialogs();
		// Below level 10 the challenge window is not open.
		app.tap(R.id.btnMainWnd);
		// With 2000 experience the team is below level 10, so the challenge window refuses to
		// open.
		app.tap(R.id.barChal);
		assertTrue(app.onTop().contains("等级达到10级后开启挑战"));
	}

	@Test
	public void aBountyChallengeWonTakesTheOpponentsBounty() throws Exception {
		Account prey = AppDriver.serverUp().account("prey");
		prey.name = "赏金对手";
		for (Account.Card card : prey.team()) {
			card.stars = 1;
		}
		Account hunter = AppDriver.serverUp().account("hunter");
		// With 12000 experience this account gets into the challenge window, which the arena test
		// shows is shut below level 10.
		hunter.experience = 12000;
		hunter.vipLevel = 1;
		assertTrue(app.toMainScene("hunter"));
		app.tap(R.id.barChal);
		// The window lists the other teams with their bounty: a tenth of their coins.
		AdapterView teams = (AdapterView) app.shown(R.id.challenge_object_list);
		int row = 0;
		// Scans the rows by label until it reaches the prey, so the prey must be in the list.
		while (!((com.torlerel.ballui.data.BallMetrics) teams.getAdapter().getItem(row)).getLabel().equals("赏金对手")) {
			row++;
		}
		// The row's view is built fresh from the adapter, and its button is clicked directly
		// rather than through the list.
		teams.getAdapter().getView(row, null, teams).findViewById(R.id.btnChallenge).performClick();
		app.idle();
		assertTrue(app.onTop().contains("赏金对手") && app.onTop().contains("+ 500"));
		app.tapInDialog(R.id.btnPvp);
		String result = playToResult(true);
		assertTrue(result, result.contains("+500"));
		// The coins checked are 5000 + the 500 bounty = 5500.
		assertEquals(5500, GameState.client.getCoins());
		assertEquals(48, GameState.client.getInventory().getCount());
	}

	@Test
	public void aStagesLastOpponentEndsInAMomentWhoseClicksCountAndStarsOpenAPack() throws Exception {
		Account account = AppDriver.serverUp().account("boss");
		// Eleven opponents beaten: the current one is the fourth stage's last.
		for (int kind = 0; kind < 11; kind++) {
			account.stars(1001)[kind] = 3;
		}
		account.vipLevel = 1;
		assertTrue(app.toMainScene("boss"));
		app.tap(R.id.barMatch);
		AdapterView stages = (AdapterView) app.shown(R.id.listView);
		stages.performItemClick(stages.getChildAt(0), 0, 0);
		app.idle();
		((PveWindow) top()).getSecondLineView().performClick();
		app.idle();
		app.tapInDialog(R.id.dare);
		// Both conditions are waited for together, so skip is pressed only once the match window
		// is up and skip can be tapped.
		assertTrue(app.runUntil(() -> top() instanceof FightingWindow && app.shown(R.id.ly_match_skip).isClickable(), 20000));
		app.shown(R.id.ly_match_skip).performClick();
		// The moment: four clicks once its count-down ends, each worth two, doubled when all land.
		assertTrue(app.runUntil(() -> AppDriver.showing().findViewById(R.id.click_btn) != null
				&& AppDriver.showing().findViewById(R.id.click_btn).isClickable(), 10000));
		View click = AppDriver.showing().findViewById(R.id.click_btn);
		// Four clicks at two each make 8, and doubling because all four land gives the +16 checked
		// below.
		for (int i = 0; i < 4; i++) {
			click.performClick();
		}
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 10000));
		assertTrue(app.onTop(), app.onTop().contains("+16]"));
		assertEquals(3, account.stars(1001)[11]);
		app.runUntil(() -> false, 600);
		AppDriver.showing().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		app.idle();
		// Thirty-six stars open the thirty-star pack.
		assertTrue(app.screen().contains("36/90"));
		app.tap(R.id.packs_30);
		int coins = GameState.client.getCoins();
		app.tapInDialog(R.id.receive);
		// The pack adds 2000 to the coins read just before, and the server records one pack opened
		// under 1001.
		assertEquals(coins + 2000, GameState.client.getCoins());
		assertEquals(1, (int) account.packs.get(1001));
		// The chapter's ranking counts the stars.
		AppDriver.showing().dismiss();
		app.tap(R.id.ranking);
		assertTrue(app.onTop().contains("星数： 36"));
	}
}
