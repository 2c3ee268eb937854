/*
 * Holds one static instance of each config table, plus helpers that fill server-sent screen data
 * with the table rows it refers to and build localized mail categories and texts.
 * resolveReferences visits each non-null section of a ScreenSlots and writes the looked-up records
 * back into the same objects. It hands item lists to resolveItems and mail entries to
 * setMailTitle. setMailContent formats rewards through formatRewardText. Every table field except
 * friendCache starts as null, so the tables must be assigned before these helpers run. A failed
 * row lookup surfaces as a ServiceException.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.table.TableRegistry;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameRecord;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.data.MergeSlot;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.Ranking;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Roster2;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRegistry extends TableRegistry {
    public static PropPlayersTable playerTable;
    public static EquipmentTable equipmentTable;
    public static PropStageTable entryTable;
    public static PropCounterpartConfig propCounterpartConfig;
    public static GiftTable giftTable;
    public static ChapterMapTable itemTable;
    public static PropQuestTable skillTable;
    public static PropShopTable propShopTable;
    public static com.torlerel.ball.data.DictTable dictTable;
    public static TalkExpressionTable talkExpressionTable;
    public static NpcTable npcTable;
    public static MatchTextLiveTable matchTextLiveTable;
    public static DialogueTable dialogueTable;
    public static LeagueTable leagueTable;
    public static ChargeConfig chargeConfig;
    public static com.torlerel.ball.data.DictTable dict;
    public static EnrollTable baPeopleCountTable;
    public static EverydayLoginRewardTable everydayLoginRewardTable;
    public static BuyCountConfig buyCountConfig;
    public static BuyCountLimitConfig buyCountLimitConfig;
    public static GoldExchangeTable goldExchangeTable;
    public static BaseExpValueConfig baseExpValueConfig;
    public static PlayerEquipLevelExpTable playerEquipLevelExpTable;
    public static PoachingConfigTable poachingConfigTable;
    public static PveMatchGiftTable pveMatchGiftTable;
    public static SecretaryTable secretaryTable;
    public static GiftPackageTable giftPackageTable;
    public static AccumulativePayConfig accumulativePayConfig;
    public static ActivityPackageTable activityPackageTable;
    public static SeniorExchangeTable seniorExchangeTable;
    public static DailyTaskTypeConfig dailyTaskTypeConfig;
    public static DailyTaskItemConfig dailyTaskItemConfig;
    public static DailyTaskRewardConfig dailyTaskRewardConfig;
    public static DailyTaskRatioConfig dailyTaskRatioConfig;
    public static SuperStarConfig superStarConfig;
    public static ArenaActivityRankTable arenaActivityRankTable;
    public static ArenaRankGiftConfig arenaRankGiftConfig;
    public static LevelRankRewardTable levelRankRewardTable;
    public static FreePhysicalTable freePhysicalTable;
    public static SumLoginTable sumLoginTable;
    public static FilterWordTable filterWordTable;
    public static MonthCardTable monthCardTable;
    public static ScratchTable scratchTable;
    public static VipShopConfig vipShopConfig;
    public static VipGiftConfig vipGiftConfig;
    public static PropTeamConfig propTeamConfig;
    public static VipConfig vipConfig;
    public static VipFuncListConfig vipFuncListConfig;
    public static WorldBossRewardConfig worldBossRewardConfig;
    public static WorldBossParaConfig worldBossParaConfig;
    public static FirstPayGiftTable firstPayGiftTable;
    public static FundConfigTable fundConfigTable;
    public static WorkDataConfig workDataConfig;
    public static WorkSceneListConfig workSceneListConfig;
    public static WorkConfig workConfig;
    public static ChallengeLevelLimitConfig challengeLevelLimitConfig;
    public static StarAdvanceTable starAdvanceTable;
    public static PoachingListTable poachingListTable;
    public static ArenaRobotNpcConfig arenaRobotNpcConfig;
    public static FragmentComposeTable fragmentComposeTable;
    public static MeetTable meetTable;
    public static SkillTable skillConfig;
    public static StarCardCollectTable starCardCollectTable;
    public static FreeGetPlayerTable freeGetPlayerTable;
    public static UpgradeGiftConfig upgradeGiftConfig;
    public static PreludeTable awardTable;
    public static BigWinnerConfig bigWinnerConfig;
    public static EventConfigTable eventConfigTable;
    public static LevelExpTable levelExpTable;
    public static LuckRankConfig luckRankConfig;
    public static FundDataTable fundDataTable;
    /**
     * This cache is created when the class loads, unlike the table fields above.
     */
    public static SoftItemCache friendCache = new SoftItemCache();

    /**
     * Looks the id up in propCounterpartConfig, not in playerTable, with the int boxed as Integer.
     */
    public static PlayerInfo getPropById(int id) throws ServiceException {
        return (PlayerInfo) propCounterpartConfig.getRow(Integer.valueOf(id));
    }

    /**
     * Mutates and returns the same object. A ServiceException from any lookup stops the walk, so
     * the sections before it stay resolved and the later ones stay untouched.
     */
    public static ScreenSlots resolveReferences(ScreenSlots postTableResult) throws ServiceException {
        int len;
        if (postTableResult.itemList != null) {
            // Each mission gets the skillTable record for its index. The key is boxed as Integer
            // to match PropQuestTable.toKey; a key of another boxed type would not match even with
            // the same number.
            for (int i = 0; i < postTableResult.itemList.size(); i++) {
                ((Mission) ((MergeSlot) postTableResult.itemList.get(i)).getValue()).setRecord((GameRecord) skillTable.getRow(Integer.valueOf(((Mission) ((MergeSlot) postTableResult.itemList.get(i)).getValue()).getIndex())));
            }
        }
        if (postTableResult.subtitle != null) {
            // Slot items, captain, captain equipment and each slot's equipment list are resolved
            // in turn. The captain is always matched against playerTable by its amount field,
            // whatever its owner.
            resolveItems(((Squad) postTableResult.subtitle.getValue()).getSlots());
            if (((Squad) postTableResult.subtitle.getValue()).getCaptain() != null) {
                ((Squad) postTableResult.subtitle.getValue()).getCaptain().getStats().onUpdate((PlayerCard) playerTable.getRow(Integer.valueOf(((Squad) postTableResult.subtitle.getValue()).getCaptain().getAmount())));
            }
            resolveItems(((Squad) postTableResult.subtitle.getValue()).getCaptainEquipments());
            // getSlotEquipments holds one list per slot, and each inner list is resolved on its
            // own.
            int size = ((Squad) postTableResult.subtitle.getValue()).getSlotEquipments().size();
            for (int i2 = 0; i2 < size; i2++) {
                resolveItems((List) ((Squad) postTableResult.subtitle.getValue()).getSlotEquipments().get(i2));
            }
        }
        if (postTableResult.footer != null) {
            resolveItems(((Roster2) postTableResult.footer.getValue()).getPlayers());
        }
        if (postTableResult.labelList != null) {
            // labelList holds MergeSlot wrappers, so their Contribution values are first copied
            // into a plain list for resolveItems.
            int len3 = postTableResult.labelList.size();
            List statsList = new ArrayList();
            for (int i3 = 0; i3 < len3; i3++) {
                statsList.add((Contribution) ((MergeSlot) postTableResult.labelList.get(i3)).getValue());
            }
            resolveItems(statsList);
        }
        if (postTableResult.entryList != null) {
            int len4 = postTableResult.entryList.size();
            for (int i4 = 0; i4 < len4; i4++) {
                // Only the category is set here, not the title.
                setMailTitle((TitledEntries) ((MergeSlot) postTableResult.entryList.get(i4)).getValue());
            }
        }
        if (postTableResult.rowList != null && (len = postTableResult.rowList.size()) > 0) {
            for (int i5 = 0; i5 < len; i5++) {
                Loadout dayChallengeRank = (Loadout) ((MergeSlot) postTableResult.rowList.get(i5)).getValue();
                // The lookup key is season plus one, cast to short, so a season of 0 reads row 1.
                // The season is then overwritten with that row's tier, so each Loadout must be
                // resolved only once to keep pointing at the same row.
                Loadout day = sumLoginTable.getById((short) (dayChallengeRank.getSeason() + 1));
                dayChallengeRank.setItems(day.getItems());
                dayChallengeRank.setSeason(day.getTier());
            }
        }
        return postTableResult;
    }

    /**
     * Turns a reward entry string into display text, with one segment per entry joined by ";".
     * Types 11 and 12 read as the count, the character 个, then the name. Types 1001 to 1003, 1008
     * and 1009 read as the count then the name. Any other type adds an empty segment. For example,
     * a type 11 entry of 3 named A and a type 1001 entry of 50 named B give "3个A;50B".
     */
    private static String formatRewardText(String itemsString) {
        StringBuilder sb = new StringBuilder(itemsString);
        List<RewardItem> entries = ServerConfigs.parseServerEntries(sb);
        // The builder is reused for output only after parseServerEntries has finished reading from
        // it.
        sb.delete(0, sb.length());
        for (RewardItem ri : entries) {
            switch (ri.getType()) {
                case 11:
                case 12:
                    sb.append(String.valueOf(ri.getCount()) + "个" + ri.getDisplayName());
                    break;
                case 1001:
                case 1002:
                case 1003:
                case 1008:
                case 1009:
                    sb.append(String.valueOf(ri.getCount()) + ri.getDisplayName());
                    break;
            }
            sb.append(";");
        }
        // Drops the trailing ";", and an empty entry list returns an empty string.
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Sets only the category label from the mail kind. Kinds 5 and 6 share one label, as do 7 and
     * 8, and 9 through 11. Unlisted kinds leave the category as it was.
     */
    public static void setMailTitle(TitledEntries result) {
        byte type = result.getKind();
        if (type == 2 || type == 3) {
            result.setCategory(StringUtils.getStringRes(R.string.system_mail));
        } else if (type == 4) {
            result.setCategory(StringUtils.getStringRes(R.string.add_friend_mail));
        } else if (type == 5) {
            result.setCategory(StringUtils.getStringRes(R.string.notice_mail));
        } else if (type == 6) {
            result.setCategory(StringUtils.getStringRes(R.string.notice_mail));
        } else if (type == 7) {
            result.setCategory(StringUtils.getStringRes(R.string.challenge));
        } else if (type == 8) {
            result.setCategory(StringUtils.getStringRes(R.string.challenge));
        } else if (type == 9) {
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
        } else if (type == 10) {
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
        } else if (type == 11) {
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
        } else if (type == 12) {
            result.setCategory(StringUtils.getStringRes(R.string.mail_pay));
        } else if (type == 13) {
            result.setCategory(StringUtils.getStringRes(R.string.mail_kill_boss_title));
        } else if (type == 14) {
            result.setCategory(StringUtils.getStringRes(R.string.mail_kill_boss_rank_title));
        }
    }

    /**
     * For each Contribution, an EQUIPMENT owner pulls an equipmentTable row and a PLAYER owner
     * pulls a playerTable row, both keyed by getAmount boxed as Integer, and passes it to that
     * entry's stats. Other owners are skipped. Every element must be a Contribution, because the
     * loop casts each one.
     */
    public static void resolveItems(List statsList) throws ServiceException {
        for (Contribution draw : (List<Contribution>) statsList) {
            if (draw.getOwner() == ItemSource.EQUIPMENT) {
                draw.getStats().onUpdate((Equipment) equipmentTable.getRow(Integer.valueOf(draw.getAmount())));
            }
            if (draw.getOwner() == ItemSource.PLAYER) {
                draw.getStats().onUpdate((PlayerCard) playerTable.getRow(Integer.valueOf(draw.getAmount())));
            }
        }
    }

    /**
     * An id of -1 falls back to the group index from GameState.settings, and any other value is
     * used directly as the key.
     */
    public static Ranking getEntry(int backgroundId) throws ServiceException {
        if (backgroundId == -1) {
            return (Ranking) entryTable.getRow(Integer.valueOf(GameState.settings.getGroupIndex()));
        }
        return (Ranking) entryTable.getRow(Integer.valueOf(backgroundId));
    }

    /**
     * Fills in both the category and the title text from the mail kind, substituting the name and,
     * for reward kinds, the formatted rewards. Kinds 2 and 3 get only a category, and unlisted
     * kinds are left unchanged.
     */
    public static void setMailContent(TitledEntries result) {
        byte type = result.getKind();
        if (type == 2 || type == 3) {
            result.setCategory(StringUtils.getStringRes(R.string.system_mail));
        } else if (type == 4) {
            result.setCategory(StringUtils.getStringRes(R.string.add_friend_mail));
            // Kinds 4 to 6 replace the "[xxx]" marker, while the later kinds use "XXX" and "YYY".
            // Each marker must match the text in the string resource.
            result.setTitle(StringUtils.getStringRes(R.string.add_friend_mail_content).replace("[xxx]", result.getName()));
        } else if (type == 5) {
            result.setCategory(StringUtils.getStringRes(R.string.notice_mail));
            result.setTitle(StringUtils.getStringRes(R.string.add_friend_success_notice).replace("[xxx]", result.getName()));
        } else if (type == 6) {
            result.setCategory(StringUtils.getStringRes(R.string.notice_mail));
            result.setTitle(StringUtils.getStringRes(R.string.refuse_add_friend_notice).replace("[xxx]", result.getName()));
        } else if (type == 7) {
            // Kinds 7, 8, 11 and 12 treat the description as a reward entry string.
            String rewardText = formatRewardText(result.getDescription());
            result.setCategory(StringUtils.getStringRes(R.string.challenge));
            result.setTitle(StringUtils.getStringRes(R.string.prompt_challenge_failed).replace("XXX", result.getName()).replace("YYY", rewardText));
        } else if (type == 8) {
            String rewardText2 = formatRewardText(result.getDescription());
            result.setCategory(StringUtils.getStringRes(R.string.challenge));
            result.setTitle(StringUtils.getStringRes(R.string.prompt_challenge_win).replace("XXX", result.getName()).replace("YYY", rewardText2));
        } else if (type == 9) {
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
            result.setTitle(StringUtils.getStringRes(R.string.prompt_poaching_win).replace("XXX", result.getName()));
        } else if (type == 10) {
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
            result.setTitle(StringUtils.getStringRes(R.string.prompt_poaching_failed_1).replace("XXX", result.getName()));
        } else if (type == 11) {
            String rewardText3 = formatRewardText(result.getDescription());
            result.setCategory(StringUtils.getStringRes(R.string.poaching));
            result.setTitle(StringUtils.getStringRes(R.string.prompt_poaching_failed_2).replace("XXX", result.getName()).replace("YYY", rewardText3));
        } else if (type == 12) {
            String rewardText4 = formatRewardText(result.getDescription());
            result.setCategory(StringUtils.getStringRes(R.string.mail_pay));
            result.setTitle(StringUtils.getStringRes(R.string.mail_pay_content).replace("XXX", rewardText4));
        } else if (type == 13) {
            // data format: type|id|count|name
            String[] da = result.getDescription().split("\\|");
            String name = "";
            RewardItem ri = new RewardItem();
            // With fewer than four parts, name stays empty and the reward keeps its default fields.
            if (da.length >= 4) {
                name = da[3];
                // A non-numeric part throws NumberFormatException out of this method.
                ri.setType(Integer.parseInt(da[0]));
                ri.setId(Integer.parseInt(da[1]));
                ri.setCount(Integer.parseInt(da[2]));
            }
            result.setCategory(StringUtils.getStringRes(R.string.mail_kill_boss_title));
            // For example, a description of 1|5|20|A puts A in XXX, and puts 20 followed by the
            // display name of the type 1, id 5 reward in YYY.
            result.setTitle(StringUtils.getStringRes(R.string.mail_kill_boss_content).replace("XXX", name).replace("YYY", String.valueOf(ri.getCount()) + ri.getDisplayName()));
        } else if (type == 14) {
            // Kind 14 puts the raw description into the text, with no reward parsing.
            result.setTitle(StringUtils.getStringRes(R.string.mail_kill_boss_rank_content).replace("XXX", result.getDescription()));
            result.setCategory(StringUtils.getStringRes(R.string.mail_kill_boss_rank_title));
        }
    }

    public static ItemGroup getItemById(int id) throws ServiceException {
        // The int id autoboxes to Integer for the lookup.
        return (ItemGroup) itemTable.getRow(id);
    }
}
