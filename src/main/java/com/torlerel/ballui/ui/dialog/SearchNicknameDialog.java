/*
 * Dialog that takes a nickname, checks it and hands it to the callback given to open, then closes.
 * submit trims the input and rejects blanks, names whose weighted length falls outside 4 to 12,
 * and names with characters other than letters, digits or Chinese. For purpose 1 it also rejects
 * the player's own name and names found in the friend cache.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;

public final class SearchNicknameDialog extends BaseDialog implements View.OnClickListener {
	private EditText nicknameInput;
	private ResultCallback callback;
	private int purpose;
	private View dialogView;

	public SearchNicknameDialog() {
		dialogView = controller.inflate(R.layout.alert_search_nickname);
		ViewUtils.setTextById(dialogView, R.id.alert_title, controller.getResources().getString(R.string.search_nickname));
		nicknameInput = (EditText) dialogView.findViewById(R.id.etUserName);
		View button = dialogView.findViewById(R.id.btnAddFriend);
		button.setOnClickListener(this);
	}

	/**
	 * Synchronized so that two quick clicks run the checks one after another.
	 */
	private synchronized void submit() {
		String nickname = nicknameInput.getText().toString().trim();
		if (StringUtils.isBlank(nickname)) {
			controller.alert(controller.getResources().getString(R.string.role_select_input_nickname_hint));
		} else {
			int length = ByteIo.weightedLength(nickname);
			// The bounds are inclusive: weighted lengths 4 and 12 pass, 3 and 13 fail.
			if (length < 4 || length > 12 || !ValidationUtils.isAlphanumericOrChinese(nickname)) {
				GameConfig.getGameHost().alert(GameConfig.getGameHost().getResources().getString(R.string.role_select_nickname_lenght),
						false);
				// Focus returns to the input so the name can be edited.
				nicknameInput.requestFocus();
			} else if (purpose == 1) {
				// adding a friend: reject the own name and names already in the friend list
				if (nickname.equals(GameState.client.getNickname())) {
					controller.alert(controller.getResources().getString(R.string.add_self_frined));
					return;
				}
				// Each entry of GameState.activities is read as an ItemDetail, and its id is
				// looked up in the friend cache; ids not in the cache are skipped.
				for (int i = 0; i < GameState.activities.size(); i++) {
					int friendId = ((ItemDetail) GameState.activities.get(i)).getId();
					ItemDetail detail = ConfigRegistry.friendCache.getCachedItem(friendId);
					if (detail != null && detail.getName().equals(nickname)) {
						controller.alert(controller.getResources().getString(R.string.already_u_friend));
						return;
					}
				}
				// With purpose 1 and no callback, the dialog stays open and nothing happens.
				if (callback != null) {
					callback.onResult(nickname);
					dismiss();
					return;
				}
			} else if (callback != null) {
				callback.onResult(nickname);
				dismiss();
			}
		}
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	public final void open(ResultCallback callback, int purpose) {
		this.purpose = purpose;
		this.callback = callback;
		show(dialogView);
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btnAddFriend) {
			submit();
		}
	}
}
