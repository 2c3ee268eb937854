package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.View;

import com.torlerel.ball.cache.CacheRegistry;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.message.ErrorMessages;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.training.MainSceneWindow;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start, from the launcher through the DK sign-in and loading, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartChainTest {
	private final AppDriver app = new AppDriver();

	@After
	public void settingsBack() {
		GameServer.minVersion = 1;
		System.clearProperty("dk.uid");
	}

	private boolean onMainScene() {
		return GameConfig.getGameHost() != null && GameConfig.getGameHost().getCurPopupUI() instanceof MainSceneWindow;
	}

	private String text(int id) {
		View view = app.activity.findViewById(id);
		return view == null ? null : AppDriver.texts(view, new StringBuilder());
	}

	@Test
	public void startReachesTheMainSceneWithTheStandInsPlayerData() throws Exception {
		System.setProperty("dk.uid", "starter");
		app.launch();
		assertTrue(app.runUntil(() -> {
			app.carryOn();
			return onMainScene();
		}, 60000));
		// The top bar shows the coins and diamonds the stand-in gave the new account.
		assertTrue(app.runUntil(() -> "[5000]".equals(text(com.torlerel.ballui.R.id.gold)), 5000));
		assertEquals("[100]", text(com.torlerel.ballui.R.id.treasure));
		// The game signed in with the platform's uid and session: the server's account of that name is the player's.
		assertEquals(AppDriver.serverUp().account("starter").userId, GameState.client.getRank());
		assertEquals("dk-session-starter", AppDriver.serverUp().account("starter").password);
		// A payment goes to the DK platform, which answers unpaid: nothing is credited.
		int diamonds = GameState.client.getGold();
		app.activity.startPay("6", 600, 0, 60, 0);
		app.runUntil(() -> false, 500);
		assertEquals(diamonds, GameState.client.getGold());
		// Every table was loaded from the shipped data.
		assertRows(ErrorMessages.table);
		assertRows(CacheRegistry.guideTable);
		for (Field field : ConfigRegistry.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && BaseTable.class.isAssignableFrom(field.getType())) {
				assertRows((BaseTable) field.get(null));
			}
		}
	}

	static void assertRows(BaseTable table) throws Exception {
		Field rows = BaseTable.class.getDeclaredField("rows");
		rows.setAccessible(true);
		assertFalse(table.getFileName(), ((Map) rows.get(table)).isEmpty());
	}

	@Test
	public void aVersionBelowTheMinimumStopsAtItsConfirm() throws Exception {
		GameServer.minVersion = 99;
		app.launch();
		String asked = app.activity.getString(com.torlerel.ballui.R.string.minver_error_msg);
		assertTrue(app.runUntil(() -> {
			app.carryOnUntilSignIn();
			return app.onTop().contains(asked);
		}, 30000));
		app.runUntil(() -> false, 2000);
		assertFalse(onMainScene());
	}

	@Test
	public void aLoginTheServerRefusesShowsItsErrorAndTheMenuComesBack() throws Exception {
		System.setProperty("dk.uid", "");
		app.launch();
		// The stand-in answers the empty account with the error frame and code 1, errcode.csv's first row.
		assertTrue(app.runUntil(() -> {
			app.carryOn();
			return app.onTop().contains("登录验证失败 : 账号或密码错误");
		}, 30000));
		assertFalse(onMainScene());
		assertEquals(View.VISIBLE, app.activity.findViewById(com.torlerel.ballui.R.id.menu).getVisibility());
		// A message that waits behind the error keeps its cancel action to itself.
		boolean[] cancelled = { false };
		GameConfig.getGameHost().alert("请重新登录", true, () -> cancelled[0] = true);
		AppDriver.showing().cancel();
		app.idle();
		assertFalse(cancelled[0]);
		assertTrue(app.onTop().contains("请重新登录"));
		AppDriver.showing().cancel();
		app.idle();
		assertTrue(cancelled[0]);
	}

	@Test
	public void aCancelledSignInIsNoticed() throws Exception {
		app.launch();
		assertTrue(app.runUntil(() -> {
			app.carryOnUntilSignIn();
			return app.onTop().contains("DK账号登录");
		}, 30000));
		app.cancelSignIn();
		assertTrue(app.runUntil(() -> app.onTop().contains("用户取消登录"), 5000));
	}
}
