/*
 * Settings dialog with on/off buttons for action sound and background music, plus entries for
 * account management, feedback and help. The constructor wires the click listeners once. open()
 * refreshes the button labels from DeviceCache and then shows the window. onClick toggles a
 * setting and relabels its button itself, writing "开" for on and "关" for off.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.HelpWindow;

// 游戏设置对话框
public class SettingDialog extends BaseDialog implements View.OnClickListener {

	private Button optSwitch;
	private Button bgSwitch;

	private View window = controller.inflate(R.layout.setting);

	public SettingDialog() {
		((TextView) this.window.findViewById(R.id.alert_title))
				.setText(controller.getResources().getString(R.string.setting));
		View localView = this.window.findViewById(R.id.clostAlert);
		localView.setOnClickListener(this);
		optSwitch = (Button) this.window.findViewById(R.id.opt_music_switch);
		optSwitch.setOnClickListener(this);
		bgSwitch = (Button) this.window.findViewById(R.id.bg_music_switch);
		bgSwitch.setOnClickListener(this);
		this.window.findViewById(R.id.reaction).setOnClickListener(this);
		this.window.findViewById(R.id.help).setOnClickListener(this);

		// isHideManagerBtn is a public, overridable hook called from the constructor. It returns
		// false here, so the manage button is shown, and it gets a listener only in this branch.
		if (isHideManagerBtn()) {
			ViewUtils.hideById(this.window, R.id.manage);
		} else {
			ViewUtils.showById(this.window, R.id.manage);
			this.window.findViewById(R.id.manage).setOnClickListener(this);
		}
	}

	/**
	 * Labels come from the stored DeviceCache flags, not from what SoundManager is currently
	 * playing.
	 */
	private void initView() {
		if (DeviceCache.isActionMusicOn())
			optSwitch.setText("开");
		else {
			optSwitch.setText("关");
		}
		if (DeviceCache.isBackgroundMusicOn()) {
			bgSwitch.setText("开");
		} else {
			bgSwitch.setText("关");
		}
	}

	public void clickManageBtn() {
		new AccountManageAlert().open();
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	public boolean isHideManagerBtn() {
		return false;
	}

	@Override
	public void onClick(View paramView) {
		int id = paramView.getId();
		if (id == R.id.opt_music_switch) {
			if (DeviceCache.isActionMusicOn()) {
				DeviceCache.disableActionMusic();
				optSwitch.setText("关");
			} else {
				DeviceCache.enableActionMusic();
				optSwitch.setText("开");
			}
		} else if (id == R.id.bg_music_switch) {
			// The background toggle decides from whether music is actually playing, then pauses or
			// resumes it and stores the matching flag. The label and flag therefore follow
			// playback state.
			if (SoundManager.isMusicPlaying()) {
				SoundManager.pauseMusic();
				DeviceCache.disableBackgroundMusic();
				bgSwitch.setText("关");
			} else {
				SoundManager.resumeMusic();
				DeviceCache.enableBackgroundMusic();
				bgSwitch.setText("开");
			}
		} else if (id == R.id.manage) {
			clickManageBtn();
		} else if (id == R.id.reaction) {
			new FeedbackAlert().showAlert();
		} else if (id == R.id.help) {
			// The help window opens first, and only then is the settings dialog closed.
			new HelpWindow().doOpen();
			dismiss();
		}
	}

	/**
	 * initView must run before show, so the labels reflect settings changed since the last open.
	 */
	public void open() {
		initView();
		show(this.window);
	}

}
