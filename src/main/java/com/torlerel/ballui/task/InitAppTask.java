/*
 * Runs as a SimpleRequestTask, so doRequest does all its work off the UI thread, and the task ends
 * as soon as doRequest returns. doRequest first brings the config files up to date, then loads the
 * shared tables and fills each ConfigRegistry field with a newly loaded table. Success goes to
 * onFinish, which hands on to Home's cache loading; a failure ends in reportError, which also
 * brings back Home's menu. Home itself is taken from MainActivity when the task is built.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.cache.CacheRegistry;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.data.DictTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.message.ErrorMessages;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.config.AccumulativePayConfig;
import com.torlerel.ballui.config.ActivityPackageTable;
import com.torlerel.ballui.config.ArenaActivityRankTable;
import com.torlerel.ballui.config.ArenaRankGiftConfig;
import com.torlerel.ballui.config.ArenaRobotNpcConfig;
import com.torlerel.ballui.config.BaseExpValueConfig;
import com.torlerel.ballui.config.BigWinnerConfig;
import com.torlerel.ballui.config.BuyCountConfig;
import com.torlerel.ballui.config.BuyCountLimitConfig;
import com.torlerel.ballui.config.ChallengeLevelLimitConfig;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.ChapterMapTable;
import com.torlerel.ballui.config.ChargeConfig;
import com.torlerel.ballui.config.DailyTaskItemConfig;
import com.torlerel.ballui.config.DailyTaskRatioConfig;
import com.torlerel.ballui.config.DailyTaskRewardConfig;
import com.torlerel.ballui.config.DailyTaskTypeConfig;
import com.torlerel.ballui.config.DialogueTable;
import com.torlerel.ballui.config.EnrollTable;
import com.torlerel.ballui.config.EquipmentTable;
import com.torlerel.ballui.config.EventConfigTable;
import com.torlerel.ballui.config.EverydayLoginRewardTable;
import com.torlerel.ballui.config.FilterWordTable;
import com.torlerel.ballui.config.FirstPayGiftTable;
import com.torlerel.ballui.config.FragmentComposeTable;
import com.torlerel.ballui.config.FreeGetPlayerTable;
import com.torlerel.ballui.config.FreePhysicalTable;
import com.torlerel.ballui.config.FundConfigTable;
import com.torlerel.ballui.config.FundDataTable;
import com.torlerel.ballui.config.GiftPackageTable;
import com.torlerel.ballui.config.GiftTable;
import com.torlerel.ballui.config.GoldExchangeTable;
import com.torlerel.ballui.config.LeagueTable;
import com.torlerel.ballui.config.LevelExpTable;
import com.torlerel.ballui.config.LevelRankRewardTable;
import com.torlerel.ballui.config.LuckRankConfig;
import com.torlerel.ballui.config.MatchTextLiveTable;
import com.torlerel.ballui.config.MeetTable;
import com.torlerel.ballui.config.MonthCardTable;
import com.torlerel.ballui.config.NpcTable;
import com.torlerel.ballui.config.PlayerEquipLevelExpTable;
import com.torlerel.ballui.config.PoachingConfigTable;
import com.torlerel.ballui.config.PoachingListTable;
import com.torlerel.ballui.config.PreludeTable;
import com.torlerel.ballui.config.PropCounterpartConfig;
import com.torlerel.ballui.config.PropPlayersTable;
import com.torlerel.ballui.config.PropQuestTable;
import com.torlerel.ballui.config.PropShopTable;
import com.torlerel.ballui.config.PropStageTable;
import com.torlerel.ballui.config.PropTeamConfig;
import com.torlerel.ballui.config.PveMatchGiftTable;
import com.torlerel.ballui.config.ScratchTable;
import com.torlerel.ballui.config.SecretaryTable;
import com.torlerel.ballui.config.SeniorExchangeTable;
import com.torlerel.ballui.config.SkillTable;
import com.torlerel.ballui.config.StarAdvanceTable;
import com.torlerel.ballui.config.StarCardCollectTable;
import com.torlerel.ballui.config.SumLoginTable;
import com.torlerel.ballui.config.SuperStarConfig;
import com.torlerel.ballui.config.TalkExpressionTable;
import com.torlerel.ballui.config.UpgradeGiftConfig;
import com.torlerel.ballui.config.VipConfig;
import com.torlerel.ballui.config.VipFuncListConfig;
import com.torlerel.ballui.config.VipGiftConfig;
import com.torlerel.ballui.config.VipShopConfig;
import com.torlerel.ballui.config.WorkConfig;
import com.torlerel.ballui.config.WorkDataConfig;
import com.torlerel.ballui.config.WorkSceneListConfig;
import com.torlerel.ballui.config.WorldBossParaConfig;
import com.torlerel.ballui.config.WorldBossRewardConfig;
import com.torlerel.ballui.ui.Home;

/**
 * Loads every config table from the files GameConfig unpacked, after fetching newer ones when the
 * server's config version is ahead, then carries Home on to the cache.
 */
public final class InitAppTask extends SimpleRequestTask {
	/**
	 * Read once, when the task is constructed, through GameConfig's private-field access;
	 * MainActivity must already hold its Home at that point, because onFinish and reportError call
	 * it with no null check.
	 */
	Home home = (Home) GameConfig.getPrivateField("home", MainActivity.class);

	/**
	 * Loads the table in place and returns the same object with its own type, so each registry
	 * field can be assigned in one line.
	 */
	private static <T extends BaseTable> T load(T table) {
		table.load();
		return table;
	}

	/**
	 * Left empty: Home shows the progress.
	 */
	@Override
	protected final void showLoading() {
	}

	/**
	 * Called by RequestRunner on its worker thread, and a ServiceException thrown here is passed
	 * back as the failure. Registry fields assigned before the failure keep their new tables,
	 * while the later fields keep whatever they held before.
	 */
	@Override
	protected final void doRequest() throws ServiceException {
		// Comes first so that every load below reads the updated files; if it throws, no table is
		// reloaded.
		GameConfig.updateConfigIfOutdated();
		// These two are shared instances loaded again, unlike the registry tables below, which are
		// replaced by new objects on every run.
		ErrorMessages.table.load();
		CacheRegistry.guideTable.load();
		// Registry field names do not always match the class loaded: entryTable gets
		// PropStageTable, itemTable gets ChapterMapTable, skillTable gets PropQuestTable,
		// baPeopleCountTable gets EnrollTable, awardTable gets PreludeTable and skillConfig gets
		// SkillTable, so search by class when changing one.
		ConfigRegistry.playerTable = load(new PropPlayersTable());
		ConfigRegistry.equipmentTable = load(new EquipmentTable());
		ConfigRegistry.entryTable = load(new PropStageTable());
		ConfigRegistry.giftTable = load(new GiftTable());
		ConfigRegistry.itemTable = load(new ChapterMapTable());
		ConfigRegistry.skillTable = load(new PropQuestTable());
		ConfigRegistry.propShopTable = load(new PropShopTable());
		ConfigRegistry.dictTable = load(new DictTable());
		ConfigRegistry.talkExpressionTable = load(new TalkExpressionTable());
		ConfigRegistry.npcTable = load(new NpcTable());
		ConfigRegistry.matchTextLiveTable = load(new MatchTextLiveTable());
		ConfigRegistry.dialogueTable = load(new DialogueTable());
		ConfigRegistry.leagueTable = load(new LeagueTable());
		ConfigRegistry.chargeConfig = load(new ChargeConfig());
		ConfigRegistry.baPeopleCountTable = load(new EnrollTable());
		ConfigRegistry.everydayLoginRewardTable = load(new EverydayLoginRewardTable());
		ConfigRegistry.buyCountConfig = load(new BuyCountConfig());
		ConfigRegistry.buyCountLimitConfig = load(new BuyCountLimitConfig());
		ConfigRegistry.goldExchangeTable = load(new GoldExchangeTable());
		ConfigRegistry.baseExpValueConfig = load(new BaseExpValueConfig());
		ConfigRegistry.playerEquipLevelExpTable = load(new PlayerEquipLevelExpTable());
		ConfigRegistry.poachingConfigTable = load(new PoachingConfigTable());
		ConfigRegistry.pveMatchGiftTable = load(new PveMatchGiftTable());
		ConfigRegistry.secretaryTable = load(new SecretaryTable());
		ConfigRegistry.giftPackageTable = load(new GiftPackageTable());
		ConfigRegistry.accumulativePayConfig = load(new AccumulativePayConfig());
		ConfigRegistry.activityPackageTable = load(new ActivityPackageTable());
		ConfigRegistry.seniorExchangeTable = load(new SeniorExchangeTable());
		ConfigRegistry.dailyTaskTypeConfig = load(new DailyTaskTypeConfig());
		ConfigRegistry.dailyTaskItemConfig = load(new DailyTaskItemConfig());
		ConfigRegistry.dailyTaskRewardConfig = load(new DailyTaskRewardConfig());
		ConfigRegistry.dailyTaskRatioConfig = load(new DailyTaskRatioConfig());
		ConfigRegistry.superStarConfig = load(new SuperStarConfig());
		ConfigRegistry.arenaActivityRankTable = load(new ArenaActivityRankTable());
		ConfigRegistry.arenaRankGiftConfig = load(new ArenaRankGiftConfig());
		ConfigRegistry.levelRankRewardTable = load(new LevelRankRewardTable());
		ConfigRegistry.freePhysicalTable = load(new FreePhysicalTable());
		ConfigRegistry.sumLoginTable = load(new SumLoginTable());
		ConfigRegistry.filterWordTable = load(new FilterWordTable());
		ConfigRegistry.monthCardTable = load(new MonthCardTable());
		ConfigRegistry.scratchTable = load(new ScratchTable());
		ConfigRegistry.vipShopConfig = load(new VipShopConfig());
		ConfigRegistry.vipGiftConfig = load(new VipGiftConfig());
		ConfigRegistry.propTeamConfig = load(new PropTeamConfig());
		ConfigRegistry.vipConfig = load(new VipConfig());
		ConfigRegistry.vipFuncListConfig = load(new VipFuncListConfig());
		ConfigRegistry.worldBossRewardConfig = load(new WorldBossRewardConfig());
		ConfigRegistry.worldBossParaConfig = load(new WorldBossParaConfig());
		ConfigRegistry.firstPayGiftTable = load(new FirstPayGiftTable());
		ConfigRegistry.fundConfigTable = load(new FundConfigTable());
		ConfigRegistry.workDataConfig = load(new WorkDataConfig());
		ConfigRegistry.workSceneListConfig = load(new WorkSceneListConfig());
		ConfigRegistry.workConfig = load(new WorkConfig());
		ConfigRegistry.challengeLevelLimitConfig = load(new ChallengeLevelLimitConfig());
		ConfigRegistry.starAdvanceTable = load(new StarAdvanceTable());
		ConfigRegistry.poachingListTable = load(new PoachingListTable());
		ConfigRegistry.arenaRobotNpcConfig = load(new ArenaRobotNpcConfig());
		ConfigRegistry.fragmentComposeTable = load(new FragmentComposeTable());
		ConfigRegistry.meetTable = load(new MeetTable());
		ConfigRegistry.skillConfig = load(new SkillTable());
		ConfigRegistry.starCardCollectTable = load(new StarCardCollectTable());
		ConfigRegistry.freeGetPlayerTable = load(new FreeGetPlayerTable());
		ConfigRegistry.upgradeGiftConfig = load(new UpgradeGiftConfig());
		ConfigRegistry.awardTable = load(new PreludeTable());
		ConfigRegistry.bigWinnerConfig = load(new BigWinnerConfig());
		ConfigRegistry.eventConfigTable = load(new EventConfigTable());
		ConfigRegistry.levelExpTable = load(new LevelExpTable());
		ConfigRegistry.luckRankConfig = load(new LuckRankConfig());
		ConfigRegistry.fundDataTable = load(new FundDataTable());
		// Its rows name npc and match-gift rows, so it comes after them.
		ConfigRegistry.propCounterpartConfig = load(new PropCounterpartConfig());
		// dict and dictTable now refer to one DictTable object; replacing either field later
		// leaves the other on the old table.
		ConfigRegistry.dict = ConfigRegistry.dictTable;
	}

	/**
	 * FinishRunnable calls this on the handler's thread after the timer and loading view are
	 * stopped; after the base handling, Home shows its menu again.
	 */
	@Override
	protected final void reportError(ServiceException error) {
		super.reportError(error);
		this.home.showMenu();
	}

	@Override
	protected final void onFinish() {
		// Runs only on success; the start-up continues from here with Home's cache loading.
		this.home.loadCache();
	}

	@Override
	protected final String getTitle() {
		// Read from the ballui string resources through the host's Resources each time it is asked
		// for.
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return "";
	}
}
