/*
 * Drives a new account from the main scene through the guide's steps and checks the text of each
 * step's dialog before tapping on. To tap on, it taps the first view in that dialog's window that
 * has a click listener. The second test swaps the steps of the shared guide row for the run and
 * restores them in a finally block, so later tests read the real steps.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.torlerel.ball.cache.CacheRegistry;
import com.torlerel.ball.paging.StepRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The new player's guide, from the step table, as a new team starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GuideTest {
	private final AppDriver app = new AppDriver();

	/** The guide's step on top, as its texts, or null when no step shows. */
	private String step() throws InterruptedException {
		// The condition never holds, so this waits out its whole limit and lets the next step's
		// dialog appear before it is read.
		app.runUntil(() -> false, 1500);
		Dialog dialog = AppDriver.showing();
		return dialog == null ? null : app.onTop();
	}

	/** Taps what the step on top points at (the view it listens on). */
	private void follow() throws InterruptedException {
		// A step dialog must be showing when this is called. The view tapped is the first one
		// found under the dialog's window that has a click listener.
		AppDriver.find(AppDriver.showing().getWindow().getDecorView(), View::hasOnClickListeners).performClick();
	}

	@Test
	public void theNewPlayersGuideLeadsFromTheMainSceneIntoTheFirstMatch() throws Exception {
		assertTrue(app.toMainScene("newbie"));
		String name = AppDriver.serverUp().account("newbie").name;
		String[] steps = { "dialog [新手引导][欢迎你，" + name + "经理！我是你的助理，接下来带你熟悉一下球队。]",
				"dialog [新手引导][比赛是提升球队实力的主要途径，我们先去打一场比赛吧。]", "dialog [点击这里进入比赛]", "dialog [选择这个关卡]",
				"dialog [点击这里]", "dialog [挑战]" };
		// Each step's text is checked before tapping on, so a wrong order fails at the first step
		// that differs.
		for (String expected : steps) {
			assertEquals(expected, step());
			follow();
		}
		// The last step dares the stage's first opponent: the match plays, and the row has ended.
		assertNull(step());
		assertEquals("com.torlerel.ballui.ui.training.FightingWindow", app.onTop());
		// After the result, the stage list shows again with no step on it.
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 90000));
		app.runUntil(() -> false, 600);
		// A bare ACTION_UP at the origin closes the result dialog. The 600 wait before it lets the
		// result settle.
		AppDriver.showing().onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
		assertNull(step());
		assertEquals("com.torlerel.ballui.ui.training.PveWindow", app.onTop());
	}

	@Test
	public void aStepTheRowNamesWithoutItsClassEndsTheGuideQuietly() throws Exception {
		assertTrue(app.toMainScene("lost-newbie"));
		StepRow row = (StepRow) CacheRegistry.guideTable.getRow(100001);
		short[] steps = row.getValues();
		try {
			// The value 99 sits between two steps, so the guide shows the welcome and then ends
			// after one tap instead of reaching step 2.
			row.setValues(new short[] { 1, 99, 2 });
			assertTrue(step().contains("欢迎你"));
			follow();
			assertNull(step());
			assertEquals("com.torlerel.ballui.ui.training.MainSceneWindow", app.onTop());
		} finally {
			// The row comes from the shared cache registry, so it is put back even when an
			// assertion fails.
			row.setValues(steps);
		}
	}
}
