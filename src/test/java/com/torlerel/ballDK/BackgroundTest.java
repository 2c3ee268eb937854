/*
 * Exercises what the app does without a person's taps: reconnects, the heartbeat, energy recovery,
 * the client update, picture fetching, the daily reset, world boss notices and leaving. Each test
 * signs in under its own uid on the shared server. Timers are brought forward by moving
 * GameConfig.timeOffset or the server's clockShift rather than by waiting. Server statics and
 * client offsets that a test changes are put back in finally blocks, so later tests in the same
 * JVM see the defaults.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.torlerel.ball.net.SocketClient;
import com.torlerel.ballui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** What the app does by itself: a dropped connection and its reconnect, the daily reset, the world boss's notice, the way out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BackgroundTest {
	/**
	 * JUnit makes a new instance for each test, so every test has its own driver; launch's
	 * teardown of an earlier activity only applies to a second launch within one test, while the
	 * thread sweep runs on every launch.
	 */
	private final AppDriver app = new AppDriver();

	@Test
	public void aDroppedConnectionIsOfferedAReconnectThatSignsInAgain() throws Exception {
		assertTrue(app.toMainScene("dropped"));
		// The start's notices are closed first, so the only dialog on top afterwards is the
		// connection-error one.
		AppDriver.dismissDialogs();
		// This drops the connection from the client's side; the second half of the test drops it
		// from the server's side.
		SocketClient.getInstance().disconnect();
		app.idle();
		assertEquals("dialog [网络异常][重连]", app.onTop());
		// The reconnect signs the same account in on a new connection: its mail is there.
		app.tapInDialog(R.id.reconnectBtn);
		assertTrue(app.runUntil(() -> app.onTop().equals("com.torlerel.ballui.ui.training.MainSceneWindow"), 30000));
		app.tap(R.id.barMail);
		assertTrue(app.onTop().startsWith("dialog [邮件["));
		AppDriver.dismissDialogs();
		// A connection the server closes is offered the reconnect too.
		for (Object session : ReflectionHelpers.<java.util.List<Object>>getField(AppDriver.serverUp(), "sessions"))
			ReflectionHelpers.<java.net.Socket>getField(session, "socket").close();
		assertTrue(app.runUntil(() -> "dialog [网络异常][重连]".equals(app.onTop()), 10000));
	}

	@Test
	public void theHeartbeatIsHeardAtItsInterval() throws Exception {
		// The uid is set by hand because launch and goOnToMainScene are split here, so the config
		// can change between them.
		System.setProperty("dk.uid", "beater");
		app.launch();
		// A short interval, set before the sign-in starts it.
		ReflectionHelpers.<java.util.Properties>getStaticField(com.torlerel.ball.config.GameConfig.class, "configProps").setProperty("heartBeatTime", "2000");
		assertTrue(app.goOnToMainScene());
		gameserver.Account account = AppDriver.serverUp().account("beater");
		// heard is still 0 right after the sign-in, so the first beat is detected as it turning
		// non-zero.
		assertEquals(0, account.heard);
		assertTrue(app.runUntil(() -> account.heard != 0, 10000));
		long first = account.heard;
		assertTrue(app.runUntil(() -> account.heard > first, 10000));
		// Two beats must be at least 1900 apart, which allows 100 below the 2000 interval.
		assertTrue(account.heard - first >= 1900);
	}

	@Test
	public void theTopBarRecoversAPointOfEnergyAtItsInterval() throws Exception {
		// The energy is seeded on the server before the sign-in, so the top bar first shows 40 of
		// 100.
		AppDriver.serverUp().account("rester").energy = 40;
		assertTrue(app.toMainScene("rester"));
		android.widget.TextView energy = (android.widget.TextView) app.shown(R.id.tvEnereyPro);
		assertEquals("40/100", energy.getText().toString());
		// Six minutes after the sign-in, less three seconds.
		com.torlerel.ball.config.GameConfig.timeOffset += 357_000L;
		assertTrue(app.runUntil(() -> "41/100".equals(energy.getText().toString()), 10000));
		// Three more seconds pass, and the value must still be 41, so only one point was added for
		// the six minutes.
		app.runUntil(() -> false, 3000);
		assertEquals("41/100", energy.getText().toString());
	}

	/** Starts with a newer client offered, and takes it at the confirm. */
	private void takeTheUpdate() throws Exception {
		// A maximum version above the client's makes the server offer the update; the finally
		// restores 1 even when the wait fails.
		gameserver.GameServer.maxVersion = 22;
		try {
			app.launch();
			String asked = app.activity.getString(R.string.maxver_error_msg);
			assertTrue(app.runUntil(() -> {
				// The update message comes before the sign-in is accepted, so this loop never
				// signs in.
				app.carryOnUntilSignIn();
				return app.onTop().contains(asked);
			}, 30000));
		} finally {
			gameserver.GameServer.maxVersion = 1;
		}
		app.tapInDialog(com.torlerel.ball.DialogViewIds.okButtonId);
	}

	@Test
	public void aNewerClientIsDownloadedWithItsProgressAndHandedToTheInstaller() throws Exception {
		java.io.File apk = java.io.File.createTempFile("client", ".apk");
		byte[] bytes = new byte[300_000];
		// The 300,000 bytes come from a fixed seed and are served as the client download, so the
		// installed file can be compared byte for byte.
		new java.util.Random(7).nextBytes(bytes);
		java.nio.file.Files.write(apk.toPath(), bytes);
		gameserver.GameServer.download = apk;
		try {
			takeTheUpdate();
			// peek waits without consuming the intent, and getNextStartedActivity takes it
			// afterwards.
			assertTrue(app.runUntil(() -> org.robolectric.Shadows.shadowOf(app.activity).peekNextStartedActivity() != null, 30000));
		} finally {
			gameserver.GameServer.download = null;
		}
		android.content.Intent install = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(new java.io.File(install.getData().getPath()).toPath()));
		// The loading text must end on the download tip followed by 100%.
		assertEquals(app.activity.getString(R.string.download_tip) + "100%", ((android.widget.TextView) app.activity.findViewById(R.id.loadingText)).getText().toString());
	}

	@Test
	public void aDownloadThatFailsIsNoticedWithTheWebsite() throws Exception {
		takeTheUpdate();
		// Five tries, a second more apart each time.
		assertTrue(app.runUntil(() -> app.onTop().contains(app.activity.getString(R.string.website)), 20000));
		// No installer intent was started, because no download file is set on the server.
		assertNull(org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity());
	}

	@Test
	public void aPictureTheClientLacksIsFetchedFromTheServer() throws Exception {
		// The card is added on the server before the sign-in, so it arrives with the bag.
		gameserver.Account.Card card = AppDriver.serverUp().account("picturer").add(13026, 1);
		assertTrue(app.toMainScene("picturer"));
		app.tap(R.id.barBag);
		android.widget.AdapterView bag = (android.widget.AdapterView) app.shown(R.id.tableContent);
		int row = 0;
		// The bag row is found by matching getTotal against the card's uid, so the test does not
		// depend on row order.
		while (((com.torlerel.ballui.data.Contribution) bag.getAdapter().getItem(row)).getTotal() != card.uid) {
			row++;
		}
		// Player 13026's head is not in the client: its row shows the placeholder while the loader fetches it.
		android.widget.ImageView head = (android.widget.ImageView) bag.getAdapter().getView(row, null, bag).findViewById(R.id.ivItemPic);
		// 32 is the placeholder's intrinsic width and 40 that of the fetched picture; the wait
		// ends once the loader has swapped them.
		assertEquals(32, head.getDrawable().getIntrinsicWidth());
		assertTrue(app.runUntil(() -> head.getDrawable().getIntrinsicWidth() == 40, 10000));
		// The fetched picture is also saved under the app's files directory, identical to the
		// server's stub file.
		assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File("stubs/gameserver/img/player_icon_13026.png").toPath()),
				java.nio.file.Files.readAllBytes(new java.io.File(app.activity.getFilesDir(), "player_icon_13026").toPath()));
	}

	@Test
	public void theDailyResetAfterMidnightClearsTheDaysCounts() throws Exception {
		assertTrue(app.toMainScene("resetter"));
		AppDriver.dismissDialogs();
		com.torlerel.ballui.data.GameState.client.getDailyTimer().setCount(3);
		// A day on, the reset's timer goes off.
		com.torlerel.ball.config.GameConfig.timeOffset += 86400_000L;
		try {
			// The scheduler's resetTask is run directly instead of waiting for its Timer.
			Object scheduler = ReflectionHelpers.getField(app.activity, "dailyReset");
			ReflectionHelpers.<java.util.TimerTask>getField(scheduler, "resetTask").run();
			app.idle();
			assertEquals(0, com.torlerel.ballui.data.GameState.client.getDailyTimer().getCount());
			// Midnight at GMT+8 in epoch seconds: for now = 100000, (100000 + 28800) / 86400 = 1,
			// times 86400 is 86400, less 28800 gives 57600, so the next reset expected is 144000.
			int today = (int) ((System.currentTimeMillis() / 1000 + 8 * 3600) / 86400 * 86400 - 8 * 3600);
			assertEquals(today + 86400, (int) ReflectionHelpers.getField(scheduler, "resetTime"));
		} finally {
			com.torlerel.ball.config.GameConfig.timeOffset -= 86400_000L;
		}
	}

	@Test
	public void theWorldBossIsNoticedBeforeItsHour() throws Exception {
		// Twenty seconds before the first notice, half an hour before the boss at noon (GMT+8).
		long now = System.currentTimeMillis() / 1000;
		// Today's noon at GMT+8, by the same midnight formula plus twelve hours.
		long noon = (now + 8 * 3600) / 86400 * 86400 - 8 * 3600 + 12 * 3600;
		// The server's clock is shifted so its now reads 1820 seconds before that noon.
		gameserver.GameServer.clockShift = (int) (noon - 1800 - 20 - now);
		try {
			assertTrue(app.toMainScene("boss-watcher"));
			// By the time it goes off the boss has begun, so no later notice is left waiting for another test.
			com.torlerel.ball.config.GameConfig.timeOffset += 3600_000L;
			android.widget.TextView notice = (android.widget.TextView) app.activity.findViewById(R.id.sysNotice);
			assertTrue(app.runUntil(() -> "世界BOSS已经出现，各位经理快去挑战吧！".equals(notice.getText().toString()), 40000));
		} finally {
			gameserver.GameServer.clockShift = 0;
		}
	}

	@Test
	public void theBackKeyOnTheMainSceneAsksBeforeLeaving() throws Exception {
		assertTrue(app.toMainScene("leaver"));
		AppDriver.dismissDialogs();
		// The back key goes straight to onKeyDown, the way the platform would deliver it.
		app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.idle();
		// The confirm is where the test stops: its OK ends the process.
		assertEquals("dialog [系统提示][×][确定要退出游戏吗？][确定][取消]", app.onTop());
	}

	@Test
	public void switchingAccountsOnThePlatformWarnsBeforeLeaving() throws Exception {
		assertTrue(app.toMainScene("switcher"));
		AppDriver.dismissDialogs();
		app.tap(R.id.barSet);
		app.tap(R.id.manage);
		((android.app.AlertDialog) AppDriver.showing()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		// The warning is where the test stops: two seconds on, the process ends.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
		assertTrue(app.onTop().contains("即将切换账号退出游戏，请重新进入游戏！"));
	}
}
