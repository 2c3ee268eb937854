/*
 * Friend list dialog with a chat panel for the selected friend, built on ListDialog paging. init
 * creates the views once. refreshFriendList reads GameState.activities to update the count title.
 * When the list is empty it reloads the id snapshot and opens the list; otherwise it starts
 * RefreshFriendStatusTask. loadData splits the snapshot into cached friends and ids still to fetch
 * and hands both to the message sender. Sending a message starts SendMessageTask plus a cooldown
 * driven by SendCooldownThread and CooldownTickTask.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.ui.dialog.ListDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.EmojiItem;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.adapter.ChatMessageAdapter;
import com.torlerel.ballui.ui.adapter.ExpressionAdapter;
import com.torlerel.ballui.ui.adapter.FriendAdapter;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表
 */
public final class FriendListWindow extends ListDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

	/** 当期选择的好友信息 */
	ItemDetail selectedFriend;
	
	/**
	 * Read by ChatImageGetter, which scales emoji images to this view's height.
	 */
	EditText chatInput;
	/**
	 * Disabled and re-enabled by CooldownTickTask during the send cooldown.
	 */
	Button sendButton;
	boolean canSend = true; // 是否可以发言
	/**
	 * Starts at 5 and drops once per tick; sending reopens when it goes below zero, so 5, 4, 3, 2,
	 * 1, 0, -1 takes six ticks.
	 */
	int cooldownSeconds; // 发言冷却秒数
	/**
	 * Created in init; the cooldown thread posts its ticks through it so that view changes run on
	 * init's thread.
	 */
	Handler handler;// 用于倒计时UI变化
	
	private static final int layoutId = R.layout.layout_friend_main;
	private View rootView;
	private ImageView friendIcon;
	private TextView friendName;
	private ListView chatList;
	private ViewHolderAdapter chatAdapter;
	private GridView emojiGrid;
	private ExpressionAdapter emojiAdapter;

	private FriendAdapter tabAdapter; // 好友列表
	/** 用于构造好友列表缓存数据的缓冲数据 */
	private List friendIds;
	/** 当前界面最新好友列表缓存数据 */
	List latestFriends;
	/** 好友删除窗口 */
	private BreakFriendAlert deleter;
	/** 好友信息窗口 */
	private FriendInfoDialog infoFetcher;

	/**
	 * 主动刷新当前列表
	 */
	public void loadMore() {
		// Updates the title and list state before the root view is shown.
		refreshFriendList();
		show(rootView);
	}

	/**
	 * 更新好友名字等信息;
	 */
	public void refreshFriendList() {
		// An empty list shows the no-friend hint and 0/200, and the emptied snapshot is reopened.
		if (GameState.activities == null || GameState.activities.size() == 0) {
			loadFriendIds();// 同步数据
			ViewUtils.showById(rootView, R.id.noFriend);
			ViewUtils.setTextById(rootView, R.id.alert_title, StringUtils.getStringRes(R.string.friends) + "[0/200]");
		} else {
			ViewUtils.hideById(rootView, R.id.noFriend);
			// The 200 in the title is the same cap that AddFriendCallback enforces.
			ViewUtils.setTextById(rootView, R.id.alert_title, StringUtils.getStringRes(R.string.friends) + "[" + GameState.activities.size() + "/200"
					+ "]");
			new RefreshFriendStatusTask(this, (byte) 0).start2();
		}
		// Hides the detail panel until a friend is picked again; selectedFriend itself is kept.
		ViewUtils.makeInvisibleById(rootView, R.id.fuInfoContent);
	}

	/**
	 * Rebuilds the id snapshot that loadData pages over, then calls open().
	 */
	final void loadFriendIds() {
		friendIds.clear();
		for (ItemDetail item : (List<ItemDetail>) GameState.activities) {
			friendIds.add(item.getId());
		}
		open();
	}

	/**
	 * 刷新聊天列表
	 */
	public void refreshChatList() {
		// The friend list is redrawn even when no friend is selected.
		tabAdapter.notifyDataSetChanged();
		if (selectedFriend == null) {
			return;
		}
		chatAdapter.clear();
		List mailHistory = GameState.mailHistory;
		for (ResultRecord mail : (List<ResultRecord>) mailHistory) {
			// A mail joins this chat when either its count or its score equals the friend id, and
			// only entries with code 2 are listed.
			if (mail.getCount() == selectedFriend.getId() || mail.getScore() == selectedFriend.getId()) {
				if (mail.getCode() == 2) {
					chatAdapter.addItem(mail);
				}
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	/**
	 * Drops adapter data on close; chat rows are rebuilt by refreshChatList on the next selection.
	 */
	protected void doOnDismiss() {
		emojiAdapter.setItems(null);
		chatAdapter.setItems(null);
	}

	protected int getListViewId() {
		return R.id.friendList;
	}

	protected int closeBt() {
		return R.id.clostAlert;
	}

	protected View getRootView() {
		return rootView;
	}

	/**
	 * Every view, adapter, the handler and the id list are created here, and the other methods
	 * assume init has run.
	 */
	protected void init() {
		rootView = controller.inflate(layoutId);
		friendIcon = (ImageView) rootView.findViewById(R.id.ivFriendIcon);
		friendName = (TextView) rootView.findViewById(R.id.tvFriendName);
		chatList = (ListView) rootView.findViewById(R.id.chatList);
		// Anchors the chat list to the bottom and scrolls it to each newly added message.
		chatList.setStackFromBottom(true);
		chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		chatAdapter = new ChatMessageAdapter();
		chatList.setAdapter(chatAdapter);
		emojiGrid = (GridView) rootView.findViewById(R.id.chatExList);
		emojiGrid.setOnItemClickListener(this);
		emojiAdapter = new ExpressionAdapter();
		List emojis = ConfigRegistry.talkExpressionTable.getExpressions();
		emojiAdapter.setItems(emojis);
		emojiGrid.setAdapter(emojiAdapter);
		rootView.findViewById(R.id.btnFriendInfo).setOnClickListener(this);
		rootView.findViewById(R.id.btnDelFriend).setOnClickListener(this);
		rootView.findViewById(R.id.btnAddFriend).setOnClickListener(this);
		sendButton = (Button) rootView.findViewById(R.id.btnSendMsg);
		sendButton.setOnClickListener(this);
		rootView.findViewById(R.id.btnChatEx).setOnClickListener(this);
		chatInput = (EditText) rootView.findViewById(R.id.etChatMsg);
		tabAdapter = new FriendAdapter();
		handler = new Handler();
		friendIds = new ArrayList();
	}

	/**
	 * 向服务器请求好友列表
	 */
	protected void loadData(PageState pageState) throws ServiceException {
		// The page count covers every id, cached or not.
		pageState.setCount(friendIds.size());
		List results = new ArrayList(); // 本地数据
		List friList = new ArrayList(); // 远程数据
		// For example, ids 3, 7 and 9 with only 7 cached give results holding 7's item and friList
		// holding 3 and 9.
		for (int i = 0; i < friendIds.size(); i++) {
			int id = ((Integer) friendIds.get(i)).intValue();
			ItemDetail item = ConfigRegistry.friendCache.getCachedItem(id);
			if (item != null) {
				results.add(item);
			} else {
				friList.add(id);
			}
		}
		// Cached items copy the equipped flag from the matching entry in latestFriends, which must
		// be non-null here.
		for (ItemDetail newer : (List<ItemDetail>) results) {
			for (ItemDetail older : (List<ItemDetail>) latestFriends) {
				if (newer.getId() == older.getId()) {
					newer.setEquipped(older.isEquipped());
				}
			}
		}
		// Uncached ids, cached items and the page state go out together, with loadTask as the
		// receiver of the result.
		MessageSender.getInstance().sendIntTwoListsPageState(GameState.client.getRank(), friList, results, pageState, loadTask);
	}

	/**
	 * Shows the detail panel, loads the friend's icon with a default image, and rebuilds the chat
	 * for that friend.
	 */
	public void onItemSelected(Object item) {
		ItemDetail friend = (ItemDetail) item;
		ViewUtils.showById(rootView, R.id.fuInfoContent);
		this.selectedFriend = friend;
		new ImageViewTarget(friend.getItemName(), "player_icon_00001", friendIcon);
		ViewUtils.setTextValue(friendName, friend.getName());
		refreshChatList();
	}

	protected ListAdapter createAdapter() {
		return tabAdapter;
	}

	protected boolean fullScreen() {
		return true;
	}

	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnAddFriend) {
			ResultCallback callback = new AddFriendCallback(this);
			// The search dialog passes the chosen nickname to AddFriendCallback, which checks the
			// 200 cap.
			controller.openSearchNickName(callback, 1);
		} else if (id == R.id.btnDelFriend) {
			Callback callback;
			// The alert is made once and reused. The callback reads selectedFriend when the delete
			// is confirmed, not at this point.
			if (deleter == null) {
				deleter = new BreakFriendAlert();
			}
			callback = new DeleteFriendCallback2(this);
			if (selectedFriend != null)
				deleter.open(selectedFriend.getName(), callback);
		} else if (id == R.id.btnFriendInfo) {
			if (infoFetcher == null) {
				infoFetcher = new FriendInfoDialog();
			}
			if (selectedFriend != null)
				infoFetcher.loadUser(selectedFriend.getId(), 0);
		} else if (id == R.id.btnSendMsg) {
			if (selectedFriend != null) {
				if (canSend) {
					// Converts the styled input to HTML, passes it through restoreTagsToText,
					// turns it back to plain text and trims it. An empty result is refused.
					String msg = PlayerViewHelper.restoreTagsToText(Html.toHtml(chatInput.getText()).trim());
					msg = Html.fromHtml(msg).toString();
					msg = msg.trim();
					if (TextUtils.isEmpty(msg)) {
						String emptyMsg = controller.getResources().getString(R.string.not_send_empty_msg);
						controller.showText(emptyMsg);
						return;
					}
					// The request starts before the cooldown, so the cooldown applies even if the
					// send later fails.
					new SendMessageTask(this, selectedFriend.getId(), msg).start2();
					if (ViewUtils.isVisible(emojiGrid)) {
						ViewUtils.hide(emojiGrid);
					}
					// canSend must be false before the thread starts; otherwise its loop ends
					// without a single tick.
					canSend = false;
					cooldownSeconds = 5;
					new SendCooldownThread(this).start();
				} else {
					// The wait shown is the fixed 5, not the seconds still remaining.
					String desc = controller.getResources().getString(R.string.forbid_talk_short_time).replace("[xxx]", "" + 5);
					controller.showText(desc);
				}
			}
		} else if (id == R.id.btnChatEx) {
			// The same button toggles the emoji grid open and shut.
			if (ViewUtils.isVisible(emojiGrid)) {
				ViewUtils.hide(emojiGrid);
			} else {
				ViewUtils.show(emojiGrid);
			}
		}
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Friend list clicks go to ListDialog. Emoji clicks append an img tag for the item's path,
		// and ChatImageGetter resolves and sizes it.
		if (parent.getId() == R.id.friendList) {
			super.onItemClick(parent, view, position, id);
		}
		if (parent == emojiGrid) {
			EmojiItem item = (EmojiItem) emojiAdapter.getItem(position);
			Html.ImageGetter imageGetter = new ChatImageGetter(this);
			chatInput.append(Html.fromHtml("<img src=\"" + item.getPath() + "\">", imageGetter, null));
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

}
