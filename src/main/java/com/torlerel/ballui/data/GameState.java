/*
 * Holds the client's game data in static fields, filled in two stages. applyServerData builds the
 * bag, notices, activities, events and single-value views from the login payload. applyUpdate
 * later merges pushed changes into those same objects, so it needs applyServerData to have set
 * itemBag and notices first. Both first resolve payload references through ConfigRegistry, show an
 * alert if that fails, and carry on. Pushed results are logged in mailHistory, and some of them,
 * plus broadcast captions, become messages in mailQueue.
 */
package com.torlerel.ballui.data;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.MessageBox;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GameState {


	/**
	 * Next round number given to each message built in applyUpdate; it starts at 123 and goes up
	 * by one per message.
	 */
	public static int messageSeq = 123;

	public static Squad playerData;
	public static MissionList itemBag;
	public static Roster2 friendList;
	public static QueryPage battleData;
	public static List<TitledEntries> notices;
	public static Session sessionInfo;
	public static ShopData shopData;
	public static List serverList;
	public static List events;
	public static ItemRef settings = new ItemRef();
	public static boolean hasNewMail = false;
	public static CardInfo rankData = null;

	public static boolean loading = false;
	public static boolean syncing = false;

	public static PlayerProfile client = new PlayerProfile();
	/**
	 * Recent result records. The flag and banner paths drop the oldest entry when 50 are already
	 * held, before adding a new one.
	 */
	public static List<ResultRecord> mailHistory = new ArrayList();
	/**
	 * Not reset here: applyServerData and applyUpdate append ItemDetail values, and removeItem
	 * deletes them.
	 */
	public static List activities = new ArrayList();
	public static MessageBox mailQueue = new MessageBox();
	public static Progress statusData;

	/**
	 *  保存到服务器时间与本地时间的差值
	 */
	
	public static void saveTimeState() {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences prefs = GameConfig.getGameHost().getUIContext().getSharedPreferences("com.torlerel.ball.sharedPreferences", 0);
		Editor editor = prefs.edit();
		// clear() wipes every other key in this preferences file, so after commit it holds only
		// timeOffset and loginTime.
		editor.clear().putLong("timeOffset", GameConfig.timeOffset);
		editor.putLong("loginTime", GameConfig.getServerTime());
		editor.commit();
	}

	/**
	 * 接收服务器数据处理
	 * @param log 登录日志
	 */
	public static void applyServerData(ScreenSlots log) {
		int i;
		int j;
		// A failed reference resolution only raises an alert; the rest of the payload is still
		// applied.
		try {
			ConfigRegistry.resolveReferences(log);
		} catch (ServiceException se) {
			GameConfig.getGameHost().alert(se.describe(), false);
		}
		// The bag is rebuilt on each call, so missions from an earlier payload are dropped.
		itemBag = new MissionList();
		if (log.itemList != null) {
			for (i = 0, j = log.itemList.size(); i < j; i++) {
				itemBag.addMission((Mission) ((MergeSlot) log.itemList.get(i)).getValue());
			}
		}
		mailQueue.setPlayerId(GameState.client.getRank());
		// Each single-value slot below replaces its field only when present; an absent slot leaves
		// the earlier value in place.
		if (log.subtitle != null) {// Squad
			playerData = (Squad) log.subtitle.getValue();//提取球队及球员装备信息
		}
		if (log.actionButton != null) {// ItemRef
			settings = (ItemRef) log.actionButton.getValue();
		}
		if (log.footer != null) {// Roster2
			friendList = (Roster2) log.footer.getValue();//球友列表
		}
		if (log.extraList != null) {
			for (i = 0, j = log.extraList.size(); i < j; i++) {
				activities.add((ItemDetail) ((MergeSlot) log.extraList.get(i)).getValue());
			}
		}
		notices = new ArrayList();
		if (log.entryList != null) {
			for (i = 0, j = log.entryList.size(); i < j; i++) {
				// Each notice is inserted at the front, which reverses the payload order.
				// Collections.sort is stable, so that reversed order survives among notices the
				// comparator treats as equal.
				notices.add(0, (TitledEntries) ((MergeSlot) log.entryList.get(i)).getValue());
			}
			Collections.sort(notices, new ItemComparator());
		}
		if (log.badge != null) {// ShopData
			shopData = (ShopData) log.badge.getValue();
		}
		// Events are reset on each call, unlike activities.
		events = new ArrayList();
		if (log.rowList != null) {
			for (i = 0, j = log.rowList.size(); i < j; i++) {
				events.add((Loadout) ((MergeSlot) log.rowList.get(i)).getValue());//活动数据
			}
		}
		if (log.detail != null) {// CardInfo
			rankData = (CardInfo) log.detail.getValue();
		}
	}
	
	/**
	 * Linear scan of activities by id; returns false when the list is empty.
	 */
	public static boolean hasItem(int itemId){
		for (int i =0, count = activities.size(); i < count; i++) {
			ItemDetail item = (ItemDetail)activities.get(i);
			if(item.getId() == itemId){
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes every activity with the given id, not just the first: ids [5,7,5] with itemId 5
	 * leave [7].
	 */
	public static void removeItem(int itemId){
		for (int i =0, count = GameState.activities.size(); i < count; i++) {
			ItemDetail item =(ItemDetail) GameState.activities.get(i);
			if(item.getId() == itemId){
				GameState.activities.remove(i);
				// 删除后列表变短，索引与上限同步回退
				i--;
				count--;
			}
		}
	}

	/**
	 * 服务器（定时）推送数据处理
	 * @param apply 推送数据
	 */
	public static void applyUpdate(ScreenSlots apply) throws ServiceException {
		int j;
		int i;
		// Serialises only callers that lock the same client object; applyServerData takes no lock.
		synchronized (client) {
			try {
				ConfigRegistry.resolveReferences(apply);
			} catch (ServiceException se) {
				GameConfig.getGameHost().alert(se.describe(), false);
			}
			MergeSlot slot = apply.title;
			// 获得mission
			if (apply.itemList != null) {
				// Each pushed mission slot merges itself into the existing mission list.
				for (i = 0, j = apply.itemList.size(); i < j; i++) {
					((MergeSlot) apply.itemList.get(i)).applyTo(itemBag.getMissions());
				}
			}

			if (apply.icon != null) {// QueryPage
				battleData = (QueryPage) apply.icon.getValue();
			}

			// Label and tag slots both merge into the same friend player list, so friendList must
			// have been set by the login payload.
			if (apply.labelList != null) {
				for (i = 0, j = apply.labelList.size(); i < j; i++) {
					((MergeSlot) apply.labelList.get(i)).applyTo(friendList.getPlayers());
				}
			}
			if (apply.tagList != null) {
				for (i = 0, j = apply.tagList.size(); i < j; i++) {
					((MergeSlot) apply.tagList.get(i)).applyTo(friendList.getPlayers());
				}
			}

			// Each pushed result is logged. Its score is then matched against rewardRecords, and a
			// message is queued only if some record with that id has count 1 and the current
			// server level.
			if (apply.flagList != null) {
				for (int p = 0; p < apply.flagList.size(); p++) {
					ResultRecord result = (ResultRecord) ((MergeSlot) apply.flagList.get(p)).getValue();
					// When the history is full at 50, removing the oldest first keeps it at 50
					// after the add.
					if (mailHistory.size() >= 50) {
						mailHistory.remove(0);
					}
					mailHistory.add(result);
					int mailCode = result.getScore();
					boolean isFlag = false;
					for (Iterator iterator = rewardRecords.iterator(); iterator.hasNext();) {
						RewardRecord rewardRecord = (RewardRecord) iterator.next();
						if (rewardRecord.getId() == mailCode) {
							// The loop keeps scanning past an id match that fails the test: for
							// score 12, records {12, count 2} then {12, count 1, current level}
							// still queue a message.
							if(rewardRecord.getCount() == 1 && rewardRecord.getLevel() == ServerConfigs.loadServerInfo().getLevel()){
								isFlag = true;
								break;
							}
						}
					}
					if (isFlag) {
						// The queued message takes the next sequence number, score 2, status 3 and
						// the result title with icons replaced by tags.
						ScheduleEntry mail = new ScheduleEntry();
						mail.setRound(messageSeq++);
						mail.setScore(2);
						mail.setLabel(PlayerViewHelper.replaceIconsWithTags(result.getTitle()));
						mail.setStatus(3);
						mailQueue.addMessage(mail);
						hasNewMail = true;
					}
				}
			}

			// A banner result is logged only and queues no message.
			if (apply.banner != null) {
				ResultRecord result = (ResultRecord) apply.banner.getValue();
				if (mailHistory.size() >= 50)
					mailHistory.remove(0);
				mailHistory.add(result);
			}

			// The prompt goes to the front of notices without re-sorting.
			if (apply.prompt != null) {
				TitledEntries msg = (TitledEntries) apply.prompt.getValue();
				notices.add(0, msg);
			}

			// A hint carries an Integer notice id. Matching notices are removed, and an
			// up_max_mail echo record with code 4 is logged.
			if (apply.hint != null) {
				int messageId = ((Integer) apply.hint.getValue()).intValue();
				removeNotice(messageId);

				ResultRecord echoRecord = new ResultRecord();
				echoRecord.setTitle(GameConfig.getGameHost().getResources().getString(R.string.up_max_mail));
				echoRecord.setMessage("");
				echoRecord.setCode((short) 4);
				mailHistory.add(echoRecord);
			}

			if (apply.note != null) {
				activities.add((ItemDetail) apply.note.getValue());
			}

			// A caption's label is a '|'-separated string. Field 0 picks a template, and fields 1
			// to 3 fill XXX, YYY and ZZZ, some after lookup in config tables.
			if (apply.caption != null) {
				ScheduleEntry mail = (ScheduleEntry) apply.caption.getValue();
				mail.setRound(messageSeq++);
				// split takes a regular expression, so the bar must be escaped to be matched
				// literally.
				final String DELIMITER = "\\|";
				String[] constraint = mail.getLabel().split(DELIMITER);
				// split returns at least one element here. A non-numeric field 0 makes parseInt
				// throw NumberFormatException out of applyUpdate.
				if (constraint.length > 0) {
					// The raw label is kept for unknown codes or when too few fields are present.
					String msg = mail.getLabel();
					int i3;
					switch (Integer.parseInt(constraint[0])) {
					// Label 1|abc|42|3 gives XXX=abc, YYY=title of player card 42 and ZZZ=3.
					case 1:
						if (constraint.length >= 4) {
							msg = StringUtils.getStringRes(R.string.notice_type_1).replace("XXX", constraint[1]).replace("YYY", ConfigRegistry.playerTable.getById(Integer.parseInt(constraint[2])).getTitle()).replace("ZZZ", constraint[3]);
						}
						break;
					// Uses the same template as case 1, but YYY comes from the equipment table.
					case 2:
						if (constraint.length >= 4) {
							msg = StringUtils.getStringRes(R.string.notice_type_1).replace("XXX", constraint[1]).replace("YYY", ConfigRegistry.equipmentTable.getEquipment(Integer.parseInt(constraint[2]))
									.getTitle()).replace("ZZZ", constraint[3]);
						}
						break;
					// ZZZ is the name of the VIP gift whose id is field 3.
					case 3:
						if (constraint.length >= 4) {
							msg = StringUtils.getStringRes(R.string.notice_type_2).replace("XXX", constraint[1]).replace("YYY", ConfigRegistry.playerTable.getById(Integer.parseInt(constraint[2]))
									.getTitle()).replace("ZZZ", ConfigRegistry.vipGiftConfig.getById(Integer.parseInt(constraint[3])).getName());
						}
						break;
					case 4:
						if (constraint.length >= 4) {
							// Field 3 is a 1-based index into rank_string: with three entries, 3
							// selects rankStrings[2]. A value above the length keeps the raw
							// label.
							i3 = Integer.parseInt(constraint[3]);
							String[] rankStrings = GameConfig.getGameHost().getResources().getStringArray(R.array.rank_string);
							if (i3 <= rankStrings.length) {
								msg = StringUtils.getStringRes(R.string.rank_changed_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]).replace("ZZZ", rankStrings[i3 - 1]);
							}
						}
						break;
					// Cases 5 to 10 need three fields and copy fields 1 and 2 straight into XXX
					// and YYY.
					case 5:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.notice_boss_match_win).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					case 6:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.scratch_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					case 7:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.scratch_cost_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					case 8:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.scratch_double_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					case 9:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.vip_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					case 10:
						if (constraint.length >= 3) {
							msg = StringUtils.getStringRes(R.string.big_winner_bingo_notice).replace("XXX", constraint[1]).replace("YYY", constraint[2]);
						}
						break;
					}
					mail.setLabel(msg);
				}
				// The message is queued whether or not its label was rewritten.
				mailQueue.addMessage(mail);

				// The final label is mirrored into history with code 4, as in the hint path.
				ResultRecord echoRecord = new ResultRecord();
				echoRecord.setTitle(mail.getLabel());
				echoRecord.setMessage("");
				echoRecord.setCode((short) 4);
				mailHistory.add(echoRecord);
				
			}
			// Overwrites rankData.count, so rankData must have come from a login payload.
			if (apply.extra != null) {
				rankData.count = (Integer)apply.extra.getValue();
			}
		}
	}

	/**
	 * Returns true when at least one notice has level 0, and false when none does or notices is
	 * null; levels [1,0,1] give true.
	 */
	public static boolean allNoticesRead() {
		if (notices != null) {
			Iterator iterator = notices.iterator();
			TitledEntries msg;
			while (iterator.hasNext()) {
				msg = (TitledEntries) iterator.next();
				if (msg.getLevel() == 0) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Removes notices whose id matches, working by index from the front; does nothing when notices
	 * is null.
	 */
	public static void removeNotice(int id) {
		if (notices != null) {
			for (int i = 0; i < notices.size(); i++) {
				TitledEntries msg = notices.get(i);
				if (msg.getId() == id) {
					notices.remove(i);
				}
			}
		}
	}

	/**
	 * The list counts as full at 450 players or more; friendList must be set.
	 */
	public static boolean isFriendListFull() {
		return friendList.getPlayers().size() >= 450;
	}
	
	static {
		// statusData is created at class load with tier 0; nothing else in this class assigns it.
		GameState.statusData = new Progress();
		GameState.statusData.setTier((short) 0);
	}
	
	/**
	 * Reward rules read by applyUpdate and getRewardValue; nothing in this class adds to it.
	 */
	public static List rewardRecords = new ArrayList();
	
	/**
	 * Returns the count of the first record matching both the id and the current server level, or
	 * -1 if none does. For score 3, records {3, other level, 9} then {3, current level, 2} give 2.
	 */
	public static int getRewardValue(int score) {
		int rewardValue = -1;
		for (Iterator iterator = rewardRecords.iterator(); iterator.hasNext();) {
			RewardRecord rewardRecord = (RewardRecord) iterator.next();
			if (rewardRecord.getId() == score) {
				if(rewardRecord.getLevel() == ServerConfigs.loadServerInfo().getLevel()){
					rewardValue = rewardRecord.getCount();
					break;
				}
			}
		}
		return rewardValue;
	}
	
	public static Map cache = new HashMap();
	
	public static LookupTables taskQueue = new LookupTables();
	
	public static Loadout eventDispatcher = new Loadout();

	public static Club cacheManager = new Club();
}
