/*
 * Drives the app under Robolectric for the tests in this package. serverUp starts one GameServer
 * over src/main/data that every test in the JVM shares. launch tears down an earlier activity, its
 * windows and leftover threads, resets the static game state and builds a fresh MainActivity_baidu
 * on simulated wifi. All waiting goes through runUntil, which steps the main looper in 100 ms
 * slices and sleeps between them so the app's own threads can work. The tap and pick helpers act
 * on views found by find or showing and then idle, carryOn advances the start by one step, and
 * texts, screen and onTop flatten what is visible into bracketed strings the tests compare.
 */
package com.torlerel.ballDK;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.PopupBaseWindow;

import gameserver.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Starts the stand-in server and the launcher activity, and runs the looper while the app works. */
public final class AppDriver {
	/**
	 * Static, so every driver and every test class in one JVM talks to the same server and its
	 * accounts; the tests therefore sign in with distinct uids.
	 */
	private static GameServer server;
	public MainActivity_baidu activity;
	private org.robolectric.android.controller.ActivityController<MainActivity_baidu> controller;
	/**
	 * The last onTop value runUntil printed, kept so only changes are logged; it starts empty, the
	 * same as onTop when nothing is up.
	 */
	private String shown = "";

	/**
	 * Lazily started under the class lock, so concurrent first calls still create a single server;
	 * every later call returns that same instance.
	 */
	public static synchronized GameServer serverUp() throws Exception {
		if (server == null) {
			server = new GameServer(new File("src/main/data")).start();
		}
		return server;
	}

	public MainActivity_baidu launch() throws Exception {
		serverUp();
		// A launch after another one ends the earlier app first: its views no longer run what its timers post.
		if (controller != null) {
			// Dialogs are dismissed before the destroy so showing() does not hand one of the
			// earlier app's dialogs to the new app.
			dismissDialogs();
			controller.pause().stop().destroy();
			// WindowManagerGlobal's mViews holds every attached root view; it is copied first
			// because removeView shrinks that list during the loop, and the true argument asks for
			// immediate removal.
			Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
			for (View root : new java.util.ArrayList<View>(ReflectionHelpers.<java.util.List<View>>getField(windows, "mViews"))) {
				ReflectionHelpers.callInstanceMethod(windows, "removeView", ReflectionHelpers.ClassParameter.from(View.class, root),
						ReflectionHelpers.ClassParameter.from(boolean.class, true));
			}
		}
		// Nor does it run the earlier app's threads that nothing ends: its timers (the world boss's notices, the daily
		// reset), its heartbeat, and a second receive loop of the socket (a reconnect starts one while the old one
		// still waits for a frame). (Thread.stop: JDK 17; a later JDK leaves them running.)
		boolean receiving = false;
		// The first ReceiveLoop thread met in the iteration order is spared and each later one is
		// stopped; receiving is only set after the check, so the first receiver never stops
		// itself.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			boolean beat = false, receive = false;
			for (StackTraceElement frame : thread.getStackTrace()) {
				beat |= frame.getClassName().endsWith(".HeartbeatTask");
				receive |= frame.getClassName().endsWith(".ReceiveLoop");
			}
			// The && binds tighter than ||, so a thread stops when it beats, when it is a
			// java.util.Timer thread by name, or when it is a further receive loop.
			if (beat || thread.getName().startsWith("Timer-") || receive && receiving) {
				try {
					thread.stop();
				} catch (UnsupportedOperationException e) {
					// left running
				}
			}
			receiving |= receive;
		}
		// A new process shows the prelude from its first page, and has no host, player, league, chat, friends or notices yet.
		ReflectionHelpers.setStaticField(com.torlerel.ballui.ui.dialog.GamePreludeDialog.class, "currentIndex", 0);
		// Clearing these statics and swapping in fresh GameState objects keeps anything from the
		// earlier launch in this JVM from reaching the new activity.
		ReflectionHelpers.setStaticField(GameConfig.class, "gameProxy", null);
		ReflectionHelpers.setStaticField(com.torlerel.ball.ui.window.GuideWindow.class, "cache", new java.util.HashMap<>());
		com.torlerel.ballui.data.GameState.client = new com.torlerel.ballui.data.PlayerProfile();
		com.torlerel.ballui.data.GameState.cacheManager = new com.torlerel.ballui.data.Club();
		com.torlerel.ballui.data.GameState.mailHistory = new java.util.ArrayList<>();
		com.torlerel.ballui.data.GameState.activities = new java.util.ArrayList<>();
		com.torlerel.ballui.data.GameState.mailQueue = new com.torlerel.ballui.config.MessageBox();
		// The host plays the shipped sounds: any raw resource is a playable track.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		controller = Robolectric.buildActivity(MainActivity_baidu.class);
		// setup() takes the activity through create, start, resume and visible before it is
		// returned.
		activity = controller.setup().get();
		// and is on wifi.
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED);
		// The type name is written too, so code that reads the name instead of the type constant
		// also sees WIFI.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
		return activity;
	}

	/** Starts as that platform user and goes on, as a person does, to the main scene. */
	public boolean toMainScene(String uid) throws Exception {
		// It must be set before launch(), so the property is already in place when the new
		// activity is built.
		System.setProperty("dk.uid", uid);
		launch();
		return goOnToMainScene();
	}

	/** Goes on from the launch to the main scene. */
	public boolean goOnToMainScene() throws InterruptedException {
		// carryOn runs once per looper slice, so the start advances at most one step per 100 ms;
		// after 60 s of wall time this returns false instead of throwing.
		return runUntil(() -> {
			carryOn();
			return GameConfig.getGameHost() != null && GameConfig.getGameHost().getCurPopupUI() instanceof com.torlerel.ballui.ui.training.MainSceneWindow;
		}, 60000);
	}

	/** The view of that id on screen (the windows below the top one stay in the tree, gone). */
	public View shown(int id) {
		// Because find prunes hidden subtrees, a view of the same id in a window below the top one
		// is never matched.
		return find(activity.getWindow().getDecorView(), view -> view.getId() == id);
	}

	/** The first view shown under the view (itself first) that passes the test, or null. */
	public static View find(View view, java.util.function.Predicate<View> test) {
		// The search is depth-first, parent before children; an INVISIBLE or GONE view cuts off
		// its whole subtree.
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (test.test(view)) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the view of that id on screen (else in the dialog on top), then lets the app work. */
	public void tap(int id) throws InterruptedException {
		View view = shown(id);
		(view != null ? view : showing().findViewById(id)).performClick();
		idle();
	}

	/** Taps a row of the list of that id on screen (else in the dialog on top), then lets the app work. */
	public void pick(int listId, int position) throws InterruptedException {
		View view = shown(listId);
		android.widget.AdapterView list = (android.widget.AdapterView) (view != null ? view : showing().findViewById(listId));
		// A new row view is built with no view to recycle, and the position is passed as the row
		// id as well.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** Closes the dialogs showing (the start's notices, say). */
	public static void dismissDialogs() {
		// showing() scans again each time; a dismissed dialog is no longer showing, so the next
		// pass finds the one beneath, and the loop ends when none is left.
		while (showing() != null) {
			showing().dismiss();
		}
	}

	/** Taps the view of that id in the dialog on top, then lets the app work. */
	public void tapInDialog(int id) throws InterruptedException {
		showing().findViewById(id).performClick();
		idle();
	}

	public void idle() throws InterruptedException {
		// The condition never holds, so this always runs the full 1500 ms of wall time; each pass
		// advances the looper's clock by 100 ms, so simulated time can run ahead of wall time.
		runUntil(() -> false, 1500);
	}

	/** The texts the window on top shows. */
	public String screen() {
		return texts(activity.findViewById(com.torlerel.ballui.R.id.contentWindow), new StringBuilder());
	}

	/** What is on top: the latest dialog showing, else the top window. */
	public String onTop() {
		Dialog dialog = showing();
		if (dialog != null && dialog.isShowing()) {
			// For example a dialog with a title and a button reads "dialog [title][button]".
			return "dialog " + texts(dialog.getWindow().getDecorView(), new StringBuilder());
		}
		PopupBaseWindow window = GameConfig.getGameHost() == null ? null : GameConfig.getGameHost().getCurPopupUI();
		// Otherwise the fully qualified class name of the host's current window, or an empty
		// string when there is no host or window.
		return window == null ? "" : window.getClass().getName();
	}

	/** The text of the latest toast. */
	public static String toast() {
		android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
		return toast == null ? "" : texts(toast.getView(), new StringBuilder());
	}

	/** The dialog shown last of those still showing. */
	public static Dialog showing() {
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The list is walked from its newest end, so the most recently shown dialog still up wins.
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The texts a view shows, in order. */
	public static String texts(View view, StringBuilder out) {
		// A hidden view adds nothing and neither do its children; out accumulates across the
		// recursion and is returned whole each time.
		if (view.getVisibility() != View.VISIBLE) {
			return out.toString();
		}
		if (view instanceof android.widget.TextView) {
			CharSequence text = ((android.widget.TextView) view).getText();
			// Empty texts are skipped, so a layout holding "A", an empty label and a hidden "C"
			// yields "[A]".
			if (text != null && text.length() > 0) {
				out.append('[').append(text).append(']');
			}
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), out);
			}
		}
		return out.toString();
	}

	/**
	 * Does what a person does to go on through the start: signs in on the platform's dialog, starts
	 * on the chosen server, taps through the prelude and creates the team with the offered name.
	 */
	public void carryOn() {
		// One step per call: only the top dialog is acted on, and only one view in it is clicked.
		Dialog dialog = showing();
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		if (dialog instanceof AlertDialog) {
			((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			return;
		}
		// The ids are tried in this order and the first visible one decides the step, whether it
		// is clicked or not.
		for (int id : new int[] { R.id.btnStartGame, R.id.touch_view, R.id.btnCreateRole }) {
			View view = dialog.findViewById(id);
			if (view != null && view.getVisibility() == View.VISIBLE) {
				View name = dialog.findViewById(R.id.etUsernickname);
				// The click only happens when there is no nickname field, or when its text is
				// non-empty and does not end in "..."; otherwise the step returns and a later call
				// tries again.
				if (name == null || ((android.widget.TextView) name).length() > 0 && !((android.widget.TextView) name).getText().toString().endsWith("...")) {
					view.performClick();
				}
				return;
			}
		}
	}

	/** Goes on through the start up to the platform's sign-in, and leaves that to the test. */
	public void carryOnUntilSignIn() {
		// Stops short of the AlertDialog, so the sign-in is left for the test to accept or cancel.
		if (!(showing() instanceof AlertDialog)) {
			carryOn();
		}
	}

	/**
	 * This expects the sign-in AlertDialog on top, as carryOnUntilSignIn leaves it, and declines
	 * it with the negative button.
	 */
	public void cancelSignIn() {
		((AlertDialog) showing()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
	}

	/** Runs the main looper (and lets the app's threads work) until the condition holds. */
	public boolean runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
		// The deadline is wall time, not the looper's simulated clock.
		long end = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			String top = onTop();
			if (!top.equals(shown)) {
				shown = top;
				System.out.println("[start] on top: " + top);
			}
			// The condition is checked only after a looper slice, so a condition that already
			// holds still costs one slice.
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** Draws the screen once, as the display has done before a person touches it. */
	public void draw() {
		View root = activity.getWindow().getDecorView();
		// The size is clamped to at least one pixel because Bitmap.createBitmap rejects a zero
		// width or height, which a root that was never laid out has.
		root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
	}

	public void screenshot(String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		Dialog dialog = showing();
		if (dialog != null) {
			// The dialog's decor is painted onto the same bitmap at its own origin, over the
			// activity.
			dialog.getWindow().getDecorView().draw(new Canvas(bitmap));
		}
		try (FileOutputStream os = new FileOutputStream(path)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
	}
}
