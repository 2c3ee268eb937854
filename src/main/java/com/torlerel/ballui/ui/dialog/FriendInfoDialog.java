/*
 * Profile dialog for another player with add/delete, view-players, chat and confirm buttons.
 * loadUser stores the id and mode and starts LoadUserInfoTask, which fills the views, sets
 * userInfo and then shows the dialog; show in turn calls refreshButtons. Adding goes through
 * AddFriendTask and deleting through a BreakFriendAlert with DeleteFriendCallback, and both tasks
 * call refreshButtons again when they finish.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.data.SquadSlot;

public final class FriendInfoDialog extends BaseDialog implements OnClickListener {
	/**
	 * layout id
	 */
	private final static int LAYOUT_ID = R.layout.alert_friend_info;

	View infoView;

	TextView levelText;

	TextView nameText;

	TextView topText;

	TextView attackText;

	TextView defenseText;

	ImageView iconView;

	ImageView vipView;

	private Button confirmButton;

	private Button addButton;

	private Button playersButton;

	private Button chatButton;

	/**
	 * Created on the first delete click and reused afterwards.
	 */
	private BreakFriendAlert friendRemover;

	/**
	 * Id of the player shown; compared with the player's own id and read by the tasks and the
	 * delete callback.
	 */
	int userId;

	/**
	 * 0 shows both attack and defense tallies; any other value shows defense as ???.
	 */
	int mode;

	/**
	 * Set by LoadUserInfoTask before the dialog is shown; the click handlers read its label and
	 * squad.
	 */
	SquadSlot userInfo;

	public FriendInfoDialog() {
		infoView = controller.inflate(LAYOUT_ID);
		ViewUtils.setTextById(infoView, R.id.alert_title, StringUtils.getStringRes(R.string.info));

		levelText = (TextView) infoView.findViewById(R.id.userLv);
		nameText = (TextView) infoView.findViewById(R.id.userName);
		attackText = (TextView) infoView.findViewById(R.id.team_attack_scope);
		defenseText = (TextView) infoView.findViewById(R.id.team_defense_value);
		topText = (TextView) infoView.findViewById(R.id.userTop);
		iconView = (ImageView) infoView.findViewById(R.id.userIcon);
		vipView = (ImageView) infoView.findViewById(R.id.userVip);

		confirmButton = (Button) infoView.findViewById(R.id.confirm);
		confirmButton.setOnClickListener(this);
		addButton = (Button) infoView.findViewById(R.id.add);
		addButton.setOnClickListener(this);
		playersButton = (Button) infoView.findViewById(R.id.players);
		playersButton.setOnClickListener(this);
		chatButton = (Button) infoView.findViewById(R.id.chat);
		chatButton.setOnClickListener(this);
	}

	/**
	 * Own profile shows only the confirm button; another player's shows the button row, with the
	 * add button labelled delete or add friend according to GameState.hasItem.
	 */
	final void refreshButtons() {

		if (GameState.client.getRank() == userId) {// 自己的id
			ViewUtils.hideById(infoView, R.id.btn_content);
			ViewUtils.show(confirmButton);
		} else {
			ViewUtils.showById(infoView, R.id.btn_content);
			ViewUtils.hide(confirmButton);

			if (GameState.hasItem(userId)) {
				addButton.setText(StringUtils.getStringRes(R.string.delete));
			} else {
				addButton.setText(StringUtils.getStringRes(R.string.add_friend));
			}
		}
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	/**
	 * 加载用户
	 * 
	 * @param uid
	 */
	public void loadUser(int uid, int mode) {
		// Mode is stored before the task starts because the task's onFinish reads it; the dialog
		// itself is shown by that task.
		this.mode = mode;
		this.userId = uid;
		new LoadUserInfoTask(this, userId).start2();
	}

	@Override
	protected void show(View view) {
		// Buttons are recomputed on every show so they match the current friend state.
		super.show(view);
		refreshButtons();
	}

	@Override
	public void onClick(View v) {
		if (v == addButton) {
			if (GameState.hasItem(userId)) {// 删除好友

				if (friendRemover == null)
					friendRemover = new BreakFriendAlert();
				// A zero userId skips the confirmation.
				if (userId != 0) {
					friendRemover.open(userInfo.getLabel(), new DeleteFriendCallback(this));
				}

			} else {// 添加好友

				// Adding is refused once the local list holds 200 entries.
				if (GameState.activities.size() < 200) {
					new AddFriendTask(this, userId, userInfo.getLabel()).start2();
				} else {
					controller.alert(StringUtils.getStringRes(R.string.friend_num_full));
				}
			}
		} else if (v == playersButton) {
			// The button does nothing when the loaded profile has no squad.
			if (userInfo.getSquad() != null) {
				controller.openOtherUserInfo(userInfo.getSquad());
			}
		} else if (v == chatButton) {// 聊天
			// Builds the record ChatDialog expects for a private target, with score as the user id
			// and message as the display name, and dismisses after opening the chat.
			ResultRecord r = new ResultRecord();
			r.setScore(userId);
			r.setMessage(userInfo.getLabel());
			controller.openChatSystem(r);
			dismiss();
		} else if (v == confirmButton) {
			dismiss();
		}
	}
}
