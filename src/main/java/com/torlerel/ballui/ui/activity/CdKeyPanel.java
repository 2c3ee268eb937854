/*
 * Builds the CD-key exchange view from the game host: an input field and a submit button wired to
 * CdKeyClickListener. The package-private activity, cdKeyInput and submitButton fields are read by
 * that listener and by CdKeyExchangeTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ballui.R;

/**
 * CDKEY兑换面板
 */
public final class CdKeyPanel {

	private View rootView; // CDKEY兑换
	GameHost activity; // 游戏Activity
	EditText cdKeyInput; // 输入框
	Button submitButton; // 提交决定

	public CdKeyPanel() {
		activity = GameConfig.getGameHost();
		rootView = activity.inflate(R.layout.activity_cd_key_reward);
		cdKeyInput = (EditText) rootView.findViewById(R.id.editText);
		submitButton = (Button) rootView.findViewById(R.id.cdkeyBtn);
		// Starts enabled; the listener disables it while a request is running.
		submitButton.setEnabled(true);
		submitButton.setOnClickListener(new CdKeyClickListener(this));
	}

	public final View getView() {
		return rootView;
	}
}
