/*
 * Base for UI pieces: it captures the game host at construction and then calls the subclass hook
 * forever(), so that hook runs before any subclass field initializer or constructor body.
 */
package com.torlerel.ball.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.StringUtils;

public abstract class BaseUi {
	public GameHost controller;

	public BaseUi() {
		this.controller = GameConfig.getGameHost();
		// Subclass fields still hold their default values at this point, so forever() must not
		// depend on them.
		forever();
	}

	protected void startThread(Runnable runner) {
		new Thread(runner).start();
	}
	/**
	 * Looks the id up in the host's view tree and casts the result, so the view must exist and
	 * must be a Button.
	 */
	public Button bindButton(int id, OnClickListener listener) {
		Button button = (Button) controller.findViewById(id);
		button.setOnClickListener(listener);
		return button;
	}

	public Button bindButton(View root, int id, OnClickListener listener) {
		Button button = (Button) root.findViewById(id);
		button.setOnClickListener(listener);
		return button;
	}
	public String resStr(int id) {
		return StringUtils.getStringRes(id);
	}		
	protected abstract void forever();
}
