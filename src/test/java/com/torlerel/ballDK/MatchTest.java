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

	private Object top() {
		return GameConfig.getGameHost().getCurPopupUI();
	}

	/** Plays the match on screen to its result (or taps skip when skip), and closes the result. */
	private String playToResult(boolean skip) throws Exception {
		assertTrue(app.runUntil(() -> top() instanceof FightingWindow, 10000));
		if (skip) {
			app.runUntil(() -> app.shown(R.id.ly_match_skip).isClickable(), 10000);
			app.tap(R.id.ly_match_skip);
		}
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 90000));
		String result = app.onTop();
		app.runUntil(() -> false, 600);
		AppDriver.showing().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		app.idle();
		return result;
	}

	@Test
	public void aCareerStageIsPlayedToItsResultAndOpensItsNextOpponent() throws Exception {
		assertTrue(app.toMainScene("career"));
		Account account = AppDriver.serverUp().account("career");
		app.tap(R.id.barMatch);
		assertTrue(top() instanceof PveWindow);
		// The first stage's row lists its first opponent, the only one open.
		AdapterView stages = (AdapterView) app.shown(R.id.listView);
		stages.performItemClick(stages.getChildAt(0), 0, 0);
		app.idle();
		assertTrue(app.screen().contains("野狼队") && !app.screen().contains("飓风队"));
		app.tap(R.id.dare);
		app.tapInDialog(R.id.dare);
		// The whole match plays out, basket by basket, to the result: the stand-in's 42 to 10 and the stage's rewards.
		String result = playToResult(false);
		assertTrue(result, result.contains("[42][:][10]") && result.contains("+200") && result.contains("获得经验：20"));
		assertTrue(top() instanceof PveWindow);
		assertEquals(3, account.stars(1001)[0]);
		assertEquals(5200, GameState.client.getVipLevel());
		assertEquals(45, GameState.client.getInventory().getCount());
		// The stage, still open, now shows its second opponent as well.
		assertTrue(app.screen(), app.screen().contains("飓风队"));
	}
}
