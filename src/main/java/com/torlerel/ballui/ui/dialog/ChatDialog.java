/*
 * Chat window with five channel tabs, a message list filtered by channel, a text input that
 * accepts inline expression images, and a send button guarded by a cooldown. switchTab maps the
 * chosen tab to a chatType that drives both the list filter and what sendMessage will send.
 * openChat sets the private-chat target, picks the tab, refreshes and shows the window. A send
 * starts a SendChatTask and a ChatCooldownThread; canSend, countdown, sendButton, chatInput,
 * target and handler are package-visible because those helper classes read or change them.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.text.Html;
import android.text.Html.ImageGetter;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.EmojiItem;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.ui.adapter.ChatMessageAdapter;
import com.torlerel.ballui.ui.adapter.ExpressionAdapter;
import com.torlerel.ballui.ui.training.MainSceneWindow;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class ChatDialog extends BaseDialog implements OnClickListener, OnItemClickListener {

	private View rootView;

	/**
	 * Five tab buttons whose index order matches the switchTab cases and the tab image arrays.
	 */
	private ImageButton[] chatTabs;

	private ListView chatList;

	private ChatMessageAdapter chatAdapter;

	private TextView toWhoView;

	EditText chatInput;

	Button sendButton;

	private ImageButton expressionButton;

	private GridView expressionGrid;

	private ExpressionAdapter expressionAdapter;

	/**
	 * layout id
	 */
	private final static int LAYOUT_ID = R.layout.layout_chat_system;

	/**
	 * Last selected tab; onClick compares against it to skip reselecting, and refresh uses 4 to
	 * decide on the new-private-message badge.
	 */
	private int tabIndex;

	/**
	 * Channel code, not the tab index: tabs 0 to 4 map to 0 all, 1 world, 3 league, 4 system and 2
	 * private, with -1 for any other index.
	 */
	private short chatType;

	/**
	 * Background for the normal and the focused tab; the two text arrays below are indexed by tab
	 * index in the same order as chatTabs.
	 */
	private int[] tabBgIds = { R.drawable.tab_nor, R.drawable.tab_foc };

	private int[] tabTextNorIds = { R.drawable.tab_text_all_nor, R.drawable.tab_text_world_nor, R.drawable.tab_text_league_nor, R.drawable.tab_text_sys_nor, R.drawable.tab_text_p_chat_nor };

	private int[] tabTextFocIds = { R.drawable.tab_text_all_foc, R.drawable.tab_text_world_foc, R.drawable.tab_text_league_foc, R.drawable.tab_text_sys_foc, R.drawable.tab_text_p_chat_foc };

	/**
	 * Private-chat partner, or null when none; score holds the user id and message the display
	 * name, as FriendInfoDialog builds it.
	 */
	ResultRecord target;

	/**
	 * False while the send cooldown runs; ChatCooldownTick sets it back to true.
	 */
	boolean canSend = true;

	/**
	 * Cooldown ticks left, decremented by ChatCooldownTick.
	 */
	int countdown;

	/**
	 * Created in the constructor, so it is bound to the looper of the thread that builds the
	 * dialog; ChatCooldownThread posts its ticks through it.
	 */
	Handler handler;

	public ChatDialog() {
		rootView = controller.inflate(LAYOUT_ID);
		ViewUtils.hideById(rootView, R.id.alert_title);
		chatTabs = new ImageButton[5];
		chatTabs[0] = (ImageButton) rootView.findViewById(R.id.allChatBtn);
		chatTabs[1] = (ImageButton) rootView.findViewById(R.id.worldChatBtn);
		chatTabs[2] = (ImageButton) rootView.findViewById(R.id.leagueChatBtn);
		chatTabs[3] = (ImageButton) rootView.findViewById(R.id.systemChatBtn);
		chatTabs[4] = (ImageButton) rootView.findViewById(R.id.personalChatBtn);

		for (int i = 0; i < chatTabs.length; i++)
			chatTabs[i].setOnClickListener(this);

		chatList = (ListView) rootView.findViewById(R.id.chatsListView);
		// Stacking from the bottom with always-scroll transcript mode keeps the newest messages in
		// view as the adapter grows.
		chatList.setStackFromBottom(true);
		chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		chatAdapter = new ChatMessageAdapter();
		chatList.setAdapter(chatAdapter);

		toWhoView = (TextView) rootView.findViewById(R.id.toWho);

		chatInput = (EditText) rootView.findViewById(R.id.chatContent);
		sendButton = (Button) rootView.findViewById(R.id.sendChat);
		sendButton.setOnClickListener(this);

		expressionButton = (ImageButton) rootView.findViewById(R.id.chatEx);
		expressionButton.setOnClickListener(this);

		expressionGrid = (GridView) rootView.findViewById(R.id.expressions);
		expressionGrid.setOnItemClickListener(this);
		expressionAdapter = new ExpressionAdapter();
		// The grid is filled from the configured expression table; the expression button toggles
		// its visibility.
		expressionAdapter.setItems(ConfigRegistry.talkExpressionTable.getExpressions());
		expressionGrid.setAdapter(expressionAdapter);

		handler = new Handler();
	}

	/**
	 * Records the tab, updates the tab images, picks chatType and the recipient label, then
	 * refilters the adapter; opening the private tab also hides the new-private-message badge.
	 */
	private void switchTab(int index) {
		tabIndex = index;
		ViewUtils.updateButtonStates(chatTabs, index, tabBgIds, tabTextNorIds, tabTextFocIds);

		switch (index) {
		case 0:
			chatType = 0;
			ViewUtils.setTextValue(toWhoView, controller.getResources().getString(R.string.chat_to_world));
			break;
		case 1:
			chatType = 1;
			ViewUtils.setTextValue(toWhoView, controller.getResources().getString(R.string.chat_to_world));
			break;
		case 2:
			chatType = 3;
			ViewUtils.setTextValue(toWhoView, controller.getResources().getString(R.string.chat_to_league));
			break;
		case 3:
			chatType = 4;
			ViewUtils.setTextValue(toWhoView, controller.getResources().getString(R.string.no_send_chat));
			break;
		case 4:
			chatType = 2;
			if (target != null) {
				// Shows "TO ", the target's display name and a colon.
				ViewUtils.setTextValue(toWhoView, "TO " + target.getMessage() + ": ");
			} else {
				ViewUtils.setTextValue(toWhoView, controller.getResources().getString(R.string.no_target));
			}
			ViewUtils.hideById(rootView, R.id.newPersonalChat);
			break;
		default:
			chatType = -1;
			break;
		}
		chatAdapter.filterByType(chatType);
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public void onClick(View v) {

		// A tab click switches only when a different tab is hit; any other view yields -1 and
		// falls through to the send and expression checks.
		int index = ViewUtils.indexOfView(chatTabs, v);
		if (index != -1 && tabIndex != index) {
			switchTab(index);
		}

		if (v == sendButton) {

			if (canSend) {
				sendMessage();
			} else {
				// The literal 5 put into the notice matches the countdown set in sendMessage.
				controller.showText(controller.getResources().getString(R.string.forbid_talk_short_time).replace("[xxx]", "5"));
			}

		} else if (v == expressionButton) {

			if (ViewUtils.isVisible(expressionGrid)) {
				ViewUtils.hide(expressionGrid);
			} else {
				ViewUtils.show(expressionGrid);
			}
		}
	}

	/**
	 * Refilters by the current chatType and shows the private badge when any mailHistory record
	 * has code 2 and is not done while a tab other than 4 is open.
	 */
	public void refresh() {
		chatAdapter.filterByType(chatType);

		boolean hasNewPrivateMsg = false;
		for (ResultRecord msg : GameState.mailHistory) {
			if (msg.getCode() == 2 && !msg.isDone()) {
				hasNewPrivateMsg = true;
				break;
			}
		}

		if (hasNewPrivateMsg && tabIndex != 4) {
			ViewUtils.showById(rootView, R.id.newPersonalChat);
		} else {
			ViewUtils.hideById(rootView, R.id.newPersonalChat);
		}
		// Selecting at getCount() moves the list to its end.
		chatList.setSelection(chatAdapter.getCount());
	}

	/**
	 * The guards run in order, and each one that fails alerts and returns before anything is sent
	 * or the cooldown starts.
	 */
	private synchronized void sendMessage() {
		// the "all" tab sends to the world channel
		int sendType = chatType == 0 ? 1 : chatType;

		if (chatType == 4) {// 禁止系统频道发言
			controller.alert(StringUtils.getStringRes(R.string.not_send_system_msg));
			return;
		}

		if (chatType == 2 && target == null) {
			controller.alert(StringUtils.getStringRes(R.string.not_personal_chat_object));
			return;
		}

		// Comparing the target id with the player's own id stops private messages to oneself.
		if (chatType == 2 && target.getScore() == GameState.client.getRank()) {
			controller.alert(StringUtils.getStringRes(R.string.personal_chat_object_not_self));
			return;
		}

		if (chatType == 3 && GameState.client.getLastOnlineTime() == 0L) {// 不在联赛
			controller.alert(StringUtils.getStringRes(R.string.chat_not_in_league));
			return;
		}

		// Round-trips the input through HTML so inline expression images pass through
		// restoreTagsToText before the result is turned back into plain text; the outer trim makes
		// whitespace-only input count as empty.
		String content = Html.fromHtml(PlayerViewHelper.restoreTagsToText(Html.toHtml(chatInput.getText()).trim())).toString().trim();
		if (TextUtils.isEmpty(content)) {
			controller.showText(controller.getResources().getString(R.string.not_send_empty_msg));
			return;
		}

		if (ViewUtils.isVisible(expressionGrid))
			ViewUtils.hide(expressionGrid);

		// Only private sends carry a target id, and target is non-null here because of the guards
		// above.
		int targetId = sendType == 2 ? target.getScore() : 0;
		new SendChatTask(this, (short) sendType, targetId, content).start2();
		// 防止玩家频繁发送消息
		canSend = false;
		countdown = 5;
		// Each send starts its own cooldown thread; with countdown 5 the button stays disabled for
		// about six one-second ticks.
		new ChatCooldownThread(this).start();
	}

	/**
	 * Clears the action bar's float animation, stores the target, opens the private tab when a
	 * target is given and the all tab otherwise, then refreshes and shows; passing null clears any
	 * earlier target.
	 */
	public void openChat(ResultRecord msg) {
		((MainSceneWindow) controller.getMainWindow()).getActiButtonBar().clearFloatAnimation();
		target = msg;
		if (msg != null) {
			switchTab(4);
		} else {
			switchTab(0);
		}
		refresh();
		show(rootView);
	}

	@Override
	protected void doOnDismiss() {

	}

	/**
	 * 点击表情符时，插入文字输入框
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Builds an img tag for the chosen expression's path and lets ExpressionImageGetter size
		// the drawable before appending it at the end of the input.
		if (parent == expressionGrid) {
			EmojiItem item = (EmojiItem) expressionAdapter.getItem(position);
			ImageGetter imgGetter = new ExpressionImageGetter(this);
			CharSequence c = Html.fromHtml("<img src=\"" + item.getPath() + "\">", imgGetter, null);
			chatInput.append(c);
		}
	}

}
