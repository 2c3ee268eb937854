/*
 * Walks the main scene's social windows: mail, chat channels, friends, the secretary, settings and
 * the holiday list. Tests read whole windows as bracketed text through the driver, and type into
 * the fields of the dialog on top with type. The friends test switches the one driver between two
 * accounts in turn, so what one account does is seen by the other through the server's state.
 */
package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.ListView;

import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

import gameserver.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main scene's mail, chat, friends, secretary, settings and holiday notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SocialTest {
	private final AppDriver app = new AppDriver();

	/**
	 * A dialog must be showing, and the id must name an EditText in it.
	 */
	private static void type(int id, String text) {
		((EditText) AppDriver.showing().findViewById(id)).setText(text);
	}

	@Test
	public void theLevelRankingsMailIsReadItsAttachmentTakenAndItIsDeleted() throws Exception {
		// The day's first look at the mails brings the level ranking's reward to the top team.
		AppDriver.serverUp().account("mailer").experience = 60000;
		assertTrue(app.toMainScene("mailer"));
		AppDriver.dismissDialogs();
		// A waiting mail shows as an animation on the mail button.
		assertNotNull(app.shown(R.id.barMail).getAnimation());
		app.tap(R.id.barMail);
		assertTrue(app.onTop().contains("[邮件[1/100]]"));
		assertTrue(app.onTop().contains("[主题：系统邮件]"));
		app.pick(R.id.mailList, 0);
		assertTrue(app.onTop().contains("[恭喜您在等级排行中名列第1名，奖励如下。][200][钻石][50000][金币][领取附件]"));
		int gold = GameState.client.getGold(), coins = GameState.client.getCoins();
		app.tap(R.id.btnGetAtta);
		// Both rewards are checked against the values read just before the attachment was taken.
		assertEquals(gold + 200, GameState.client.getGold());
		assertEquals(coins + 50000, GameState.client.getCoins());
		assertFalse(app.onTop().contains("[领取附件]"));
		app.tap(R.id.delMail);
		app.tapInDialog(R.id.okBt);
		assertTrue(app.onTop().contains("[邮件[0/100]]"));
		assertTrue(app.onTop().contains("[暂无邮件]"));
	}

	@Test
	public void chatGoesToTheWorldMaskedAndEachChannelKeepsItsRules() throws Exception {
		assertTrue(app.toMainScene("talker"));
		AppDriver.dismissDialogs();
		String name = AppDriver.serverUp().account("talker").name;
		app.tap(R.id.barTalk);
		app.tap(R.id.worldChatBtn);
		type(R.id.chatContent, "大家好笨蛋");
		app.tap(R.id.chatEx);
		app.pick(R.id.expressions, 1);
		// The picked expression shows as U+FFFC after the text, and the filtered word shows as two
		// asterisks.
		app.tap(R.id.sendChat);
		// The line comes back from the world channel with the filtered word masked.
		assertTrue(app.onTop().contains("[[世界]" + name + ": 大家好**\uFFFC]"));
		// The next line within five seconds waits.
		type(R.id.chatContent, "再说一句");
		app.tap(R.id.sendChat);
		assertEquals("[发言太频繁了，请5秒后再试]", AppDriver.toast());
		// The wait is longer than the five-second limit, so the same line is sent on the next tap.
		app.runUntil(() -> false, 6000);
		app.tap(R.id.sendChat);
		assertTrue(app.onTop().contains("[[世界]" + name + ": 再说一句]"));
		// This wait lets the later sends get past the limit, so each one is refused for its own
		// channel's rule.
		app.runUntil(() -> false, 6000);
		// No league, no one to talk to, nothing to say.
		app.tap(R.id.leagueChatBtn);
		app.tap(R.id.sendChat);
		assertEquals("dialog [你还没有加入联赛，不能在联赛频道发言]", app.onTop());
		AppDriver.showing().dismiss();
		app.tap(R.id.personalChatBtn);
		app.tap(R.id.sendChat);
		assertEquals("dialog [请先选择私聊对象]", app.onTop());
		AppDriver.showing().dismiss();
		app.tap(R.id.worldChatBtn);
		// An empty line is refused with a toast, not a dialog.
		type(R.id.chatContent, "");
		app.tap(R.id.sendChat);
		assertEquals("[不能发送空消息]", AppDriver.toast());
	}

	@Test
	public void aTeamAskedByNameBecomesAFriendTalksAndIsRemoved() throws Exception {
		assertTrue(app.toMainScene("pal"));
		// The chained assignment renames the account on the server and keeps the name for the
		// checks.
		String pal = AppDriver.serverUp().account("pal").name = "老友甲队";
		// Another team asks for pal by name, once without one.
		assertTrue(app.toMainScene("seeker"));
		AppDriver.dismissDialogs();
		String seeker = AppDriver.serverUp().account("seeker").name;
		app.tap(R.id.barFriend);
		assertTrue(app.onTop().contains("[好友[0/200]]"));
		app.tap(R.id.btnAddFriend);
		// The first tap opens the add dialog. Tapping its button with no name typed brings up the
		// name prompt.
		app.tapInDialog(R.id.btnAddFriend);
		assertEquals("dialog [请输入昵称]", app.onTop());
		AppDriver.showing().dismiss();
		type(R.id.etUserName, pal);
		app.tap(R.id.btnAddFriend);
		assertEquals("dialog [已向对方发送过好友申请，请耐心等待]", app.onTop());
		// pal finds the request in the mail, the mail icon blinking, and accepts it.
		assertTrue(app.toMainScene("pal"));
		AppDriver.dismissDialogs();
		assertNotNull(app.shown(R.id.barMail).getAnimation());
		app.tap(R.id.barMail);
		app.pick(R.id.mailList, 0);
		assertTrue(app.onTop().contains("[" + seeker + "请求添加你为好友][接受][拒绝]"));
		app.tap(R.id.btnAccept);
		assertFalse(app.onTop().contains("[接受]"));
		AppDriver.dismissDialogs();
		app.tap(R.id.barFriend);
		assertTrue(app.onTop().contains("[好友[1/200]][添加好友][关闭][" + seeker + "][离线]"));
		// The only friend is picked, and its info is read before the dialog is closed for chat.
		app.pick(R.id.friendList, 0);
		app.tap(R.id.btnFriendInfo);
		assertTrue(app.onTop().contains("[昵称:" + seeker + "][等级:][Lv:1]"));
		AppDriver.showing().dismiss();
		type(R.id.etChatMsg, "你好笨蛋");
		app.tap(R.id.btnSendMsg);
		// Private chat masks the filtered word the same way world chat does.
		assertTrue(app.onTop().contains("[[私聊]" + pal + ": 你好**]"));
		app.tap(R.id.btnDelFriend);
		app.tap(R.id.btnConfirm);
		assertTrue(app.onTop().contains("[好友[0/200]]"));
		assertFalse(app.onTop().contains("[删除好友]"));
		// seeker is told of the answer, and of the removal by the friends it has left.
		assertTrue(app.toMainScene("seeker"));
		AppDriver.dismissDialogs();
		app.tap(R.id.barFriend);
		assertTrue(app.onTop().contains("[好友[0/200]]"));
		AppDriver.dismissDialogs();
		app.tap(R.id.barMail);
		assertTrue(app.onTop().contains("[发件人：" + pal + "]"));
	}

	@Test
	public void theSecretarySettingsAndHolidayListOpenWhatTheyName() throws Exception {
		assertTrue(app.toMainScene("setter"));
		AppDriver.dismissDialogs();
		// The secretary lists the third group's rows; each goes where its action says.
		app.tap(R.id.barMM);
		assertTrue(app.onTop().contains("[充值中心][充值获得钻石][前往][每日任务][完成明星任务获得钻石][前往]"));
		ListView rows = (ListView) AppDriver.showing().findViewById(R.id.listView);
		// Clicking the first row's go button opens the charge window.
		rows.getChildAt(0).findViewById(R.id.sego).performClick();
		app.idle();
		assertEquals("com.torlerel.ballDK.ChargeMoneyWindowBaidu", app.onTop());
		app.tap(R.id.btnMainWnd);
		// Settings: the two sound switches, feedback (refused empty, then kept), help, the platform's account manager.
		app.tap(R.id.barSet);
		app.tap(R.id.opt_music_switch);
		app.tap(R.id.bg_music_switch);
		// Both switches read off after one tap each.
		assertTrue(app.onTop().contains("[音效][关][音乐][关]"));
		app.tap(R.id.reaction);
		// An empty submit is refused with a dialog.
		app.tap(R.id.submit);
		assertEquals("dialog [不能为空]", app.onTop());
		AppDriver.showing().dismiss();
		type(R.id.msg, "比赛太难了");
		type(R.id.contact, "qq 12345");
		app.tap(R.id.submit);
		assertEquals("dialog [发送成功，谢谢您的反馈]", app.onTop());
		// The server keeps the feedback, with contact and content as typed.
		assertTrue(AppDriver.serverUp().feedback.toString().contains("contact=qq 12345, content=比赛太难了"));
		AppDriver.dismissDialogs();
		app.tap(R.id.barSet);
		app.tap(R.id.help);
		assertEquals("com.torlerel.ballui.ui.training.HelpWindow", app.onTop());
		app.tap(R.id.clostAlert);
		app.tap(R.id.barSet);
		app.tap(R.id.manage);
		assertTrue(app.onTop().contains("[账号管理][切换账号]"));
		AppDriver.dismissDialogs();
		// The holiday list: the beta gift taken, then the activities' tab.
		app.tap(R.id.barHoliday);
		app.tap(R.id.btn2);
		assertTrue(app.onTop().contains("[钻石*200][金币*100000]"));
		int gold = GameState.client.getGold();
		app.tapInDialog(R.id.receive_btn);
		assertEquals("dialog [领取成功！]", app.onTop());
		// The beta gift adds 200 gold to the value read before it was taken.
		assertEquals(gold + 200, GameState.client.getGold());
		AppDriver.dismissDialogs();
		app.tap(R.id.barHoliday);
		app.tap(R.id.btn3);
		// The activities tab opens the tab main window.
		assertEquals("com.torlerel.ballui.ui.training.TabMainWindow", app.onTop());
	}
}
