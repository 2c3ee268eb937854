/*
 * Maps a short lobby action code to a host window, a loading task or a level-gated alert. Most
 * codes open a window on the game host directly, while codes 7, 8, 27, 19 and 25 start tasks
 * instead. Codes 12, 13 and 18 first compare the player's grade with an unlock level. If the
 * player is below it, they show a string resource with its XXX placeholder replaced by that level.
 * Codes not listed in the switch do nothing.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TierConfig;
import com.torlerel.ballui.task.ChallengeLoadTask;
import com.torlerel.ballui.task.LoadProfileTask;
import com.torlerel.ballui.task.PayOrderTask;
import com.torlerel.ballui.task.RoleLoadTask;
import com.torlerel.ballui.ui.training.ComposeWindow;
import com.torlerel.ballui.ui.training.DailyTaskWindow;
import com.torlerel.ballui.ui.mainbar.CenterView;

public final class ActionDispatcher {

	/**
	 * 大厅事件处理
	 */
	public static void dispatchAction(short action) {
		switch (action) {
		case 2:
			GameConfig.getGameHost().openBackpackWindow(0);
			break;
		case 1:
			GameConfig.getGameHost().openBackpackWindow(1);
			break;
		case 3:
			GameConfig.getGameHost().openArenaWindow();
			break;
		// Codes 10 and 4 open the same shop page.
		case 10:
		case 4:
			GameConfig.getGameHost().openShopWindow(0);
			break;
		case 11:
			GameConfig.getGameHost().openShopWindow(2);
			break;
		case 19:
			new RoleLoadTask(new DataDispatchAction()).start2();
			break;
		case 25:
			PayOrderTask payOrderTask = new PayOrderTask();
			payOrderTask.prepare("001");
			payOrderTask.start2();
			break;
		case 18:
			// The daily task unlock level is the payload of the ratio config entry with key 9,
			// which must be an Integer or the cast throws.
			int openLevel = ((Integer) ConfigRegistry.dailyTaskRatioConfig
					.getDailyTaskRatio((short) 9).getPayload())
					.intValue();
			// With openLevel 15 and grade 12, for example, the alert shows the daily task message
			// with XXX replaced by 15.
			if (GameState.playerData.getGrade() < openLevel) {
				GameConfig.getGameHost().alert(
						StringUtils.getStringRes(R.string.system_open_dailytask).replace(
								"XXX", openLevel + ""));
			} else {
				// Rank data is needed before the daily task window opens; if it is absent,
				// LoadProfileTask is started with OpenPageAction as its follow-up instead.
				if (GameState.rankData == null || GameState.rankData.getEntries() == null) {
					new LoadProfileTask(new OpenPageAction()).start2();
				}
				else {
					new DailyTaskWindow().doOpen();
				}
			}
			break;
		case 5:
			GameConfig.getGameHost().openActivateWindow(5);
			break;
		case 6:
			GameConfig.getGameHost().openActivateWindow(6);
			break;
		case 26:
			GameConfig.getGameHost().openActivateWindow(7);
			break;
		case 21:
			GameConfig.getGameHost().openActivateWindow(17);
			break;
		case 22:
			GameConfig.getGameHost().openActivateWindow(16);
			break;
		case 7:
			new ChallengeLoadTask(0).start2();
			break;
		case 14: // VIP特权
			GameConfig.getGameHost().openVipWindow(0);
			break;
		case 12:
			// A grade equal to the unlock level already passes.
			if (GameState.playerData.getGrade() >= CenterView.unlockLevel) {
				GameConfig.getGameHost().openChallengeWindow((short) 0);
			} else {
				GameConfig.getGameHost().alert(
						StringUtils.getStringRes(R.string.system_open_challenge).replace("XXX",
								CenterView.unlockLevel + ""));
			}
			break;
		case 13:
			// The poaching page uses TierConfig.tierOneCount as its unlock grade, and the same
			// value fills the alert text.
			if (GameState.playerData.getGrade() >= TierConfig.tierOneCount) {
				GameConfig.getGameHost().openChallengeWindow((short) 1);
			} else {
				GameConfig.getGameHost().alert(
						StringUtils.getStringRes(R.string.system_open_poaching).replace(
								"XXX", TierConfig.tierOneCount + ""));
			}
			break;
		case 8:
			new ChallengeLoadTask(1).start2();
			break;
		case 27:
			new ChallengeLoadTask(2).start2();
			break;
		case 23: 
			new ComposeWindow().doOpen();
			break;
		case 9:
			GameConfig.getGameHost().openMeetWindow();
			break;
		case 17: // 充值中心
			GameConfig.getGameHost().openChargeMoneyWindow();
			break;
		case 24:
			GameConfig.getGameHost().openVipWindow(3);
			break;
		}
	}

}
