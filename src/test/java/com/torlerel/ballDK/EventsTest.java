package com.torlerel.ballDK;

import static org.junit.Assert.*;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

import gameserver.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main scene's other events: meets, the big winner, the world boss, the league, poaching. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class EventsTest {
	private final AppDriver app = new AppDriver();

	private void draw() throws Exception {
		assertTrue(app.runUntil(() -> app.shown(R.id.meet).isEnabled(), 20000));
		app.tap(R.id.meet);
		app.runUntil(() -> false, 6000);
	}

	@Test
	public void meetsDrawTheirSlotsInTurnForStaminaUntilItRunsOut() throws Exception {
		AppDriver.serverUp().account("meeter").energy = 12;
		assertTrue(app.toMainScene("meeter"));
		int bench = GameState.friendList.getPlayers().size();
		app.tap(R.id.barOuyu);
		// The first meet gives the level's coins; the second signs a player, shown as gained.
		draw();
		assertEquals(5400, GameState.client.getCoins());
		assertEquals(7, GameState.client.getInventory().getCount());
		draw();
		assertTrue(app.runUntil(() -> GameState.friendList.getPlayers().size() > bench, 20000));
		assertTrue(app.onTop().contains(((com.torlerel.ballui.data.Contribution) GameState.friendList.getPlayers().get(bench)).getStats().getTitle()));
		AppDriver.showing().dismiss();
		// Two stamina left: the next meet asks for more.
		assertTrue(app.runUntil(() -> app.shown(R.id.meet).isEnabled(), 20000));
		app.tap(R.id.meet);
		assertTrue(app.onTop().contains("体力药剂"));
		assertEquals(2, AppDriver.serverUp().account("meeter").energy);
	}

	@Test
	public void theBigWinnersSpinsPayThePoolThenItsSlotsPrizes() throws Exception {
		assertTrue(app.toMainScene("spinner"));
		app.tap(R.id.barBigWinner);
		assertTrue(app.screen().contains("[当前奖池：][5000]"));
		// The first spin stops on the pool: 5020 with its price, claimed less three tenths' tax.
		app.tap(R.id.lottery_btn);
		assertTrue(app.runUntil(() -> app.onTop().contains("超级大奖5020钻石"), 10000));
		app.tapInDialog(R.id.get_immediate_btn);
		assertEquals(100 - 20 + 3514, GameState.client.getGold());
		assertTrue(app.screen().contains("[上期奖金：][5020]"));
		// Every team online is told on the scrolling notice.
		assertEquals("恭喜" + AppDriver.serverUp().account("spinner").name + "在大赢家中获得超级大奖5020钻石！",
				((android.widget.TextView) app.activity.findViewById(R.id.sysNotice)).getText().toString());
		// The next stops on slot 2: coins.
		assertTrue(app.runUntil(() -> app.shown(R.id.lottery_btn).isEnabled(), 10000));
		int coins = GameState.client.getCoins();
		app.tap(R.id.lottery_btn);
		assertTrue(app.runUntil(() -> GameState.client.getCoins() == coins + 2000, 10000));
		assertEquals(100 - 20 + 3514 - 20, GameState.client.getGold());
	}

	/** Sets the time the login tells the client to today's noon (GMT+8), plus some minutes. */
	private static void clockAtNoonPlus(int minutes) {
		long now = System.currentTimeMillis() / 1000;
		long noon = (now + 8 * 3600) / 86400 * 86400 - 8 * 3600 + 12 * 3600;
		gameserver.GameServer.clockShift = (int) (noon + minutes * 60 - now);
	}

	@After
	public void clockBack() {
		gameserver.GameServer.clockShift = 0;
	}

	private void fightTheBoss() throws Exception {
		assertTrue(app.runUntil(() -> GameConfig.getGameHost().getCurPopupUI() instanceof com.torlerel.ballui.ui.training.FightingWindow
				&& app.shown(R.id.ly_match_skip).isClickable(), 20000));
		app.tap(R.id.ly_match_skip);
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 10000));
		app.runUntil(() -> false, 600);
		AppDriver.showing().onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
		app.idle();
		AppDriver.dismissDialogs();
	}

	@Test
	public void theWorldBossIsAttackedInItsHourAndAgainPayingToClearTheCooldown() throws Exception {
		Account account = AppDriver.serverUp().account("boss-hunter");
		account.experience = 12000;
		account.vipLevel = 1;
		account.pills = 60;
		clockAtNoonPlus(1);
		assertTrue(app.toMainScene("boss-hunter"));
		app.tap(R.id.barWorldBoss);
		assertTrue(app.screen().contains("剩余次数:50/50"));
		// The coins and the diamonds, each by its icon.
		assertEquals(GameState.client.getCoins() + "", ((android.widget.TextView) app.shown(R.id.gold_count)).getText());
		assertEquals(GameState.client.getGold() + "", ((android.widget.TextView) app.shown(R.id.treasure_count)).getText());
		// Tapping the boss attacks it, once, after the once-offered double glory is taken.
		View boss = app.shown(R.id.boss_img);
		boss.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
		boss.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
		app.idle();
		AppDriver.find(AppDriver.showing().getWindow().getDecorView(), view -> Integer.valueOf(2).equals(view.getTag())).performClick();
		app.idle();
		assertTrue(app.onTop().contains("双倍荣耀使用成功"));
		// One attack follows, not a second that the cooldown refuses.
		AppDriver.showing().dismiss();
		app.idle();
		assertFalse(app.onTop(), app.onTop().contains(app.activity.getString(R.string.load_data_failed)));
		fightTheBoss();
		// The team's points are its damage and score, a tenth of them glory.
		int damage = MatchTest.points(account);
		assertTrue(app.screen(), app.screen().contains("积分:" + damage) && app.screen().contains("剩余次数:49/50") && app.screen().contains("[" + damage + "]"));
		// Within the cooldown, clearing it costs two gold a minute, then attacks again.
		app.tap(R.id.clear_cd_btn);
		app.tapInDialog(R.id.okBt);
		fightTheBoss();
		assertEquals(98, GameState.client.getGold());
		assertEquals(2 * damage, GameState.client.getPvpScore());
		assertEquals(2, account.bossHits());
		app.tap(R.id.btnMainWnd);
	}

	@Test
	public void theWorldBossWaitsForLevelTen() throws Exception {
		assertTrue(app.toMainScene("boss-beginner"));
		app.tap(R.id.barWorldBoss);
		assertTrue(app.onTop().contains("等级达到10级后开启世界BOSS"));
	}

	@Test
	public void outsideItsHourTheWorldBossOffersItsRankingsReward() throws Exception {
		Account account = AppDriver.serverUp().account("boss-waiter");
		account.experience = 12000;
		account.name = "等待的球队";
		AppDriver.serverUp().bossDamage.put(account, 100000);
		clockAtNoonPlus(60);
		assertTrue(app.toMainScene("boss-waiter"));
		app.tap(R.id.barWorldBoss);
		// The waiting panel's reward button shows the ranking, the team first, and its reward.
		app.tap(R.id.get_reward_btn);
		assertTrue(app.onTop(), app.onTop().contains("等待的球队") && app.onTop().contains("800"));
		app.tapInDialog(R.id.get_reward_btn);
		assertEquals(900, GameState.client.getGold());
	}

	@Test
	public void aPoachWonGivesAThreeStarContractsFragment() throws Exception {
		Account target = AppDriver.serverUp().account("poached");
		target.name = "挖角对象";
		for (Account.Card card : target.team()) {
			card.stars = 1;
		}
		Account poacher = AppDriver.serverUp().account("poacher");
		poacher.experience = 12000;
		poacher.vipLevel = 1;
		assertTrue(app.toMainScene("poacher"));
		app.tap(R.id.barChal);
		app.tap(R.id.btnPoaching);
		android.widget.AdapterView teams = (android.widget.AdapterView) app.shown(R.id.challenge_object_list);
		int row = 0;
		while (!((com.torlerel.ballui.data.BallMetrics) teams.getAdapter().getItem(row)).getLabel().equals("挖角对象")) {
			row++;
		}
		teams.getAdapter().getView(row, null, teams).findViewById(R.id.btnChallenge).performClick();
		app.idle();
		// The poach's preview: its stamina and the chance of a contract fragment, by poaching_config's ratios.
		assertTrue(app.onTop(), app.onTop().contains("挖角战消耗体力2点") && app.onTop().contains("较低"));
		app.tapInDialog(R.id.btnPvp);
		assertTrue(app.runUntil(() -> GameConfig.getGameHost().getCurPopupUI() instanceof com.torlerel.ballui.ui.training.FightingWindow
				&& app.shown(R.id.ly_match_skip).isClickable(), 20000));
		app.tap(R.id.ly_match_skip);
		assertTrue(app.runUntil(() -> app.onTop().contains("MVP"), 10000));
		assertEquals(11, GameState.client.getDefaultRewards().get(0).getCount());
	}

	@Test
	public void aLeagueIsMadeWithItsNameAndTakesAnApplicant() throws Exception {
		Account leader = AppDriver.serverUp().account("league-leader");
		leader.experience = 45000;
		leader.diamonds = 1000;
		Account applicant = AppDriver.serverUp().account("league-applicant");
		applicant.name = "申请的球队";
		assertTrue(app.toMainScene("league-leader"));
		app.tap(R.id.barPoach);
		app.tap(R.id.createBtnLeague);
		// Without a name the form is not sent.
		app.tap(R.id.creleb);
		assertTrue(AppDriver.serverUp().leagueOf(leader) == null);
		AppDriver.showing().dismiss();
		((android.widget.TextView) app.shown(R.id.leauge_Name)).setText("测试联盟");
		((android.widget.TextView) app.shown(R.id.league_Desc)).setText("欢迎加入");
		((android.widget.TextView) app.shown(R.id.selectroLevel)).setText("1");
		app.tap(R.id.creleb);
		assertEquals("测试联盟", AppDriver.serverUp().leagueOf(leader).name);
		assertTrue(app.screen().contains("测试联盟") && app.screen().contains("欢迎加入"));
		assertEquals(500, GameState.client.getGold());
		AppDriver.dismissDialogs();
		// Someone asks to join; the leader takes them from the manage window's applicants.
		AppDriver.serverUp().leagueOf(leader).applicants.add(applicant);
		app.tap(R.id.manage);
		assertTrue(app.onTop().contains("申请的球队"));
		AppDriver.showing().findViewById(R.id.setting_btn).performClick();
		app.idle();
		assertEquals(2, AppDriver.serverUp().leagueOf(leader).members.size());
		assertTrue(AppDriver.serverUp().leagueOf(leader).applicants.isEmpty());
	}

	@Test
	public void aTeamAsksToJoinALeagueOfTheList() throws Exception {
		Account leader = AppDriver.serverUp().account("list-leader");
		leader.name = "列表盟主";
		AppDriver.serverUp().league(leader, "列表联盟").description = "一起来";
		assertTrue(app.toMainScene("list-joiner"));
		app.tap(R.id.barPoach);
		android.widget.AdapterView leagues = (android.widget.AdapterView) app.shown(R.id.league_list);
		int row = 0;
		while (!((com.torlerel.ballui.data.ExtendedEntry) leagues.getAdapter().getItem(row)).getName().equals("列表联盟")) {
			row++;
		}
		assertTrue(app.screen().contains("公告: 一起来"));
		leagues.getAdapter().getView(row, null, leagues).findViewById(R.id.in_out_btn).performClick();
		app.idle();
		assertTrue(app.onTop().contains("申请已发送"));
		assertEquals(AppDriver.serverUp().account("list-joiner"), AppDriver.serverUp().leagueOf(leader).applicants.get(0));
	}

	@Test
	public void aLeaguesLeaderWorshipsItsBossInvitesAMembersHelpEditsItAndLeaves() throws Exception {
		Account leader = AppDriver.serverUp().account("boss-leader");
		leader.name = "盟主甲";
		Account member = AppDriver.serverUp().account("boss-member");
		member.name = "成员乙";
		gameserver.League league = AppDriver.serverUp().league(leader, "强盟");
		league.members.add(member);
		assertTrue(app.toMainScene("boss-leader"));
		app.tap(R.id.barPoach);
		// In a league, the window opens on its bosses: the members, the strongest first.
		assertTrue(app.screen(), app.screen().contains("盟主甲") && app.screen().contains("成员乙"));
		AppDriver.dismissDialogs();
		app.tap(R.id.mobai_btn);
		assertTrue(app.onTop().contains("膜拜成功"));
		AppDriver.showing().dismiss();
		// A boss's picture offers its help, for league.csv's help cost.
		app.shown(R.id.boss_2).findViewById(R.id.playerPic).performClick();
		app.idle();
		assertTrue(app.onTop().contains("所属：成员乙") && app.onTop().contains("消耗：50"));
		AppDriver.showing().dismiss();
		// A donation needs a count; one of five goes to the league's experience.
		app.tap(R.id.donation);
		app.tapInDialog(R.id.construction_btn);
		assertEquals("dialog [请输入捐献的数目]", app.onTop());
		AppDriver.showing().dismiss();
		((android.widget.TextView) AppDriver.showing().findViewById(R.id.count)).setText("3");
		app.tapInDialog(R.id.construction_btn);
		assertEquals(3, league.experience);
		assertEquals(2, GameState.client.getDiamonds());
		AppDriver.dismissDialogs();
		// The leader edits the notice and the level needed.
		app.tap(R.id.showDesc);
		((android.widget.TextView) AppDriver.showing().findViewById(R.id.league_Desc)).setText("新公告");
		((android.widget.TextView) AppDriver.showing().findViewById(R.id.selectroLevel)).setText("5");
		app.tapInDialog(R.id.confirm_btn);
		assertEquals("新公告", league.description);
		assertEquals(5, league.requirement);
		// Leaving shows the list again, the league in it.
		app.tap(R.id.exitBtn);
		app.tapInDialog(R.id.okBt);
		assertTrue(app.screen().contains("等级要求：5级") && app.screen().contains("公告: 新公告"));
		assertEquals(null, AppDriver.serverUp().leagueOf(leader));
	}
}
