/*
 * Shows the star-card collection list. Each row pairs a goal reward (a specific player or
 * equipment, or a number of any three-, four- or five-star items) with a prize reward. getView
 * binds both rewards, a progress text and the claim button. The claimed state comes from the shop
 * data's index map and the claimable state from hasEnoughForReward, which CollectComparator also
 * calls when sortCollectList reorders the rows. Both the progress count and the claimable check
 * scan the friend list plus the player's slot players or slot equipment, and keep only items whose
 * stats slot lies strictly between minLevel and maxLevel.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.Pair;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 星卡收集Adapter
 *
 **/
public final class StarCardCollectAdapter extends ListAdapter {
    /**
     * Shared by every row's claim button; it is attached once, when a row view is first inflated.
     */
    private View.OnClickListener clickListener;
    /**
     * Game host used to inflate rows and to look up drawables and colours.
     */
    private GameHost inflater;
    /**
     * Exclusive bounds on an item's stats slot, taken from the third entry of the shop data index:
     * minLevel is its minY and maxLevel its maxX. With bounds 0 and 10, only slots 1 through 9
     * count.
     */
    private int minLevel;
    private int maxLevel;

    /**
     * 构造Adapter
     */
    public StarCardCollectAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.inflater = GameConfig.getGameHost();
        // Read once here, so later changes to that entry do not reach this adapter until a new one
        // is built. get(2) needs the entry list to hold at least three entries.
        minLevel = ((Rect2) GameState.shopData.getIndex().getEntries().get(2)).getMinY();
        maxLevel = ((Rect2) GameState.shopData.getIndex().getEntries().get(2)).getMaxX();
    }

    /**
     * 填充进度文本，统计符合条件的球员或装备数量
     */
    private void fillProgressText(TextView targetCountView, RewardItem reward) {
        // Counts every qualifying item with no early exit and writes the result as
        // "(count/target)". For example, three matching four-star players against a target of 5
        // show "(3/5)".
        int count = 0;
        int[] playerStats = new int[3];
        int[] equipStats = new int[3];
        List<Contribution> allItems = new ArrayList<Contribution>();

        // Player goals: type 1 matches one card id, and 5003 to 5005 match a star count. A type
        // outside both the player and equipment groups leaves count at 0, which shows
        // "(0/target)".
        if (reward.getType() == 1 || (reward.getType() >= 5003
              && reward.getType() <= 5005)) {
            // The pool mixes friend-list entries with the player's slots; the owner check below
            // drops any entry that is not a player.
            allItems.addAll(GameState.friendList.getPlayers());
            allItems.addAll(GameState.playerData.getSlots());
            for (final Contribution c : allItems) {
                if (c != null && c.getOwner() == ItemSource.PLAYER && c.getStats() != null
                      && c.getStats().getSlot() > minLevel && c.getStats().getSlot() < maxLevel) {
                    if (reward.getType() == 1) {
                        // For type 1, the item's amount is compared with the reward id as a card
                        // id.
                        if (c.getAmount() == reward.getId()) {
                            count++;
                        }
                    } else if (reward.getType() >= 5003 && reward.getType() <= 5005) {
                        // The offset from the type gives the star index, so 5004 gives 1. A card
                        // qualifies when its durability equals the index plus 3, which is 4 here.
                        int star = reward.getType() - 5003;
                        int cardId = c.getAmount();
                        PlayerCard playerCard = ConfigRegistry.playerTable.getById(cardId);
                        if (star + 3 == playerCard.getDurability()) {
                            playerStats[star]++;
                            count++;
                        }
                    }
                }
            }
        } else if (reward.getType() == 2 || (reward.getType() >= 6003
              && reward.getType() <= 6005)) {
            // Equipment goals draw from the friend list plus every list returned by
            // getSlotEquipments, flattened into one pool; only EQUIPMENT owners pass the filter.
            allItems.addAll(GameState.friendList.getPlayers());
            for (final ArrayList itemList : (List<ArrayList>) GameState.playerData.getSlotEquipments()) {
                allItems.addAll(itemList);
            }

            for (final Contribution c : allItems) {
                if (c != null && c.getOwner() == ItemSource.EQUIPMENT && c.getStats() != null
                      && c.getStats().getSlot() > minLevel && c.getStats().getSlot() < maxLevel) {
                    if (reward.getType() == 2) {
                        if (c.getAmount() == reward.getId()) {
                            count++;
                        }
                    } else if (reward.getType() >= 6003 && reward.getType() <= 6005) {
                        // Same offset rule as for players: 6005 gives index 2 and needs durability
                        // 5.
                        int star = reward.getType() - 6003;
                        int cardId = c.getAmount();
                        Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(cardId);
                        if (star + 3 == equipment.getDurability()) {
                            equipStats[star]++;
                            count++;
                        }
                    }
                }
            }
        }
        targetCountView.setText("(" + count + "/" + reward.getCount() + ")");
    }

    /**
     * 判断某个奖励的物品是否足够
     */
    boolean hasEnoughForReward(RewardItem reward) {
        // Per-star tallies indexed by the type minus 5003 or 6003. Only the counter for the
        // reward's own star is incremented.
        int[] playerStats = new int[3];
        int[] equipStats = new int[3];
        List<Contribution> allItems = new ArrayList<Contribution>();

        // Uses the same pools and filters as fillProgressText, but returns as soon as the answer
        // is known.
        if (reward.getType() == 1 || (reward.getType() >= 5003
              && reward.getType() <= 5005)) {
            allItems.addAll(GameState.friendList.getPlayers());
            allItems.addAll(GameState.playerData.getSlots());
            for (final Contribution c : allItems) {
                // Entries that fail the owner check, the null-stats check or the strict slot
                // bounds are skipped, matching the progress count.
                if (c == null || c.getOwner() != ItemSource.PLAYER || c.getStats() == null
                      || c.getStats().getSlot() <= minLevel || c.getStats().getSlot() >= maxLevel) {
                    continue;
                }
                if (reward.getType() == 1) {
                    // For a specific card, one owned copy in range returns true at the first
                    // match, whatever reward.getCount() holds.
                    if (c.getAmount() == reward.getId()) return true;
                } else if (reward.getType() >= 5003 && reward.getType() <= 5005) {
                    int star = reward.getType() - 5003;
                    PlayerCard playerCard = ConfigRegistry.playerTable.getById(c.getAmount());
                    if (star + 3 == playerCard.getDurability()) {
                        playerStats[star]++;
                        // For a star goal, returns true once the tally reaches the target. With a
                        // target of 2, the second matching four-star player returns true.
                        if (playerStats[star] >= reward.getCount()) return true;
                    }
                }
            }
        } else if (reward.getType() == 2 || (reward.getType() >= 6003
              && reward.getType() <= 6005)) {
            allItems.addAll(GameState.friendList.getPlayers());
            for (final ArrayList itemList : (List<ArrayList>) GameState.playerData.getSlotEquipments()) {
                allItems.addAll(itemList);
            }
            for (final Contribution c : allItems) {
                if (c == null || c.getOwner() != ItemSource.EQUIPMENT || c.getStats() == null
                      || c.getStats().getSlot() <= minLevel || c.getStats().getSlot() >= maxLevel) {
                    continue;
                }
                if (reward.getType() == 2) {
                    // For a specific equipment, one in-range copy returns true at the first match.
                    if (c.getAmount() == reward.getId()) return true;
                } else if (reward.getType() >= 6003 && reward.getType() <= 6005) {
                    int star = reward.getType() - 6003;
                    Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(c.getAmount());
                    if (star + 3 == equipment.getDurability()) {
                        equipStats[star]++;
                        // Equipment star tally, with the same early return once the target is
                        // reached.
                        if (equipStats[star] >= reward.getCount()) return true;
                    }
                }
            }
        }
        // Reached when the pool runs out below the target, or when the type belongs to neither
        // group.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.star_card_collect_item;
    }

    /**
     * 按可领取优先排序：可领取 > 不可领取 > 已领取
     */
    public void sortCollectList() {
        // Sorts the adapter's items in place. Collections.sort is stable, so rows that compare
        // equal keep their current relative order.
        Collections.sort(items, new CollectComparator(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectViewHolder holder;
        // On a new row view, each child is found once and kept in a holder tagged on the view.
        // Recycled views skip this and read the holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.star_card_collect_item);
            holder = new CollectViewHolder();
            holder.sequenceBg = (ImageView) convertView.findViewById(R.id.sequence_bg);
            holder.sequence = (TextView) convertView.findViewById(R.id.sequence);
            holder.cardColorLayout = (LinearLayout) convertView.findViewById(R.id.card_color_ly);
            holder.cardContent = (FrameLayout) convertView.findViewById(R.id.playerCardContent);
            holder.titleName = (TextView) convertView.findViewById(R.id.title_name);
            holder.receiveButton = (Button) convertView.findViewById(R.id.receive_btn);
            // The listener is attached only here, at inflation, and stays on the button while the
            // view is reused.
            holder.receiveButton.setOnClickListener(clickListener);

            holder.rewardIcon = (ImageView) convertView.findViewById(R.id.reward_icon);
            holder.rewardName = (TextView) convertView.findViewById(R.id.reward_name);
            holder.rewardCount = (TextView) convertView.findViewById(R.id.reward_count);
            holder.targetCount = (TextView) convertView.findViewById(R.id.target_count);
            convertView.setTag(holder);
        } else {
            holder = (CollectViewHolder) convertView.getTag();
        }

        // Re-tagged on every bind because a recycled button may have shown another position. The
        // tag lets a listener shared by every row read which position was pressed.
        holder.receiveButton.setTag(position);
        // Apply different styles based on position
        if (position % 2 == 0) {
            // Even positions use the yellow set and odd positions the green set, so rows
            // alternate. Every style is set on each bind because a recycled view may carry the
            // other colour.
            holder.cardColorLayout.setBackgroundColor(inflater.getResources().getColor(R.drawable.activity_card_bg_color_yellow));
            holder.titleName.setBackgroundDrawable(inflater.getDrawable(R.drawable.arrow_left_yellow));
            holder.titleName.setTextColor(inflater.getResources().getColor(R.drawable.activity_card_name_color_yellow));
            holder.sequenceBg.setImageDrawable(inflater.getDrawable(R.drawable.collect_sequence_yellow_bg));
            holder.sequence.setTextColor(inflater.getResources().getColor(R.drawable.activity_card_name_color_yellow));
        } else {
            holder.cardColorLayout.setBackgroundColor(inflater.getResources().getColor(R.drawable.activity_card_bg_color_green));
            holder.titleName.setBackgroundDrawable(inflater.getDrawable(R.drawable.arrow_left_green));
            holder.titleName.setTextColor(inflater.getResources().getColor(R.drawable.activity_card_name_color_green));
            holder.sequenceBg.setImageDrawable(inflater.getDrawable(R.drawable.collect_sequence_green_bg));
            holder.sequence.setTextColor(inflater.getResources().getColor(R.drawable.activity_card_name_color_green));
        }

        // 1-based number for the sequence badge: position 0 shows "1".
        holder.sequence.setText("" + (position + 1));
        Pair pair = (Pair) items.get(position);
        // Same claimed test as CollectComparator: a record whose max is above zero.
        IntRange cqycs = (IntRange) GameState.shopData.getIndexMap().get(pair.getIndex());
        boolean receive = cqycs != null && cqycs.getMax() > 0; // 是否已领取
        // 显示奖励1
        RewardItem reward = pair.getFirst();
        boolean enough = false; // 是否可领取
        // Hidden on every bind, whatever the goal type.
        ViewUtils.hideById(holder.cardContent, R.id.expProLayout);
        ViewUtils.hideById(holder.cardContent, R.id.tvLevel);
        switch (reward.getType()) {
            case 5003:
            case 5004:
            case 5005:
                String type = "";
                int imageSize = 0;
                // imageSize is the star count. It sets how many star icons are added and which
                // card background is used.
                if (reward.getType() == 5003) {
                    imageSize = 3;
                    type = "任意三星球员 x ";
                } else if (reward.getType() == 5004) {
                    imageSize = 4;
                    type = "任意四星球员 x ";
                } else {
                    imageSize = 5;
                    type = "任意五星球员 x ";
                }
                // The title is the star label followed by the target count, for example the
                // four-star label then "2".
                holder.titleName.setText(type + reward.getCount());
                // Passed null because a star-count goal has no single item to show; a fixed
                // placeholder image is loaded just below.
                PlayerViewHelper.bindItemCard(holder.cardContent, null);
                PlayerViewHelper.addStarIcons(imageSize, (LinearLayout) holder.cardContent.findViewById(R.id.starLayout));
                PlayerViewHelper.setCardBackground(imageSize, holder.cardContent);
                new ImageViewTarget("player_img_00001", "player_img_00001",
                      (ImageView) holder.cardContent.findViewById(R.id.playerPic));
                break;
            case 1:
                PlayerCard playerCard = ConfigRegistry.playerTable.getById(reward.getId());
                // A throwaway Contribution that carries the config entry as its stats, built so
                // the card helper can draw a specific goal the same way as an owned item.
                Contribution contribution = new Contribution();
                contribution.setOwner(ItemSource.PLAYER);
                contribution.setStats(playerCard);
                PlayerViewHelper.bindItemCard(holder.cardContent, contribution);
                PlayerViewHelper.addStarIconsFor(playerCard, (LinearLayout) holder.cardContent.findViewById(R.id.starLayout));
                holder.titleName.setText(playerCard.getTitle());
                break;
            case 2:
                Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(reward.getId());
                Contribution eqContribution = new Contribution();
                eqContribution.setOwner(ItemSource.EQUIPMENT);
                eqContribution.setStats(equipment);
                holder.titleName.setText(equipment.getTitle());
                PlayerViewHelper.bindItemCard(holder.cardContent, eqContribution);
                PlayerViewHelper.addStarIconsFor(equipment, (LinearLayout) holder.cardContent.findViewById(R.id.starLayout));
                break;
            default:
                break;
        }
        // Short-circuit: claimed rows skip the item scan and are never claimable.
        enough = !receive && hasEnoughForReward(reward);

        // 显示奖励2
        RewardItem reward2 = pair.getSecond();
        // The listed codes and the default branch take the icon, name and count from the reward
        // itself. Types 2 and 1 instead look up config to load a picture by name, with a fallback
        // image name.
        switch (reward2.getType()) {
            case 11:
            case 12:
            case 1001:
            case 1003:
            case 1008:
            case 1009:
            case 1011:
                holder.rewardIcon.setImageDrawable(inflater.getDrawable(reward2.getIconResId()));
                holder.rewardName.setText(reward2.getDisplayName());
                // The count is shown after a "×" sign, for example "×20".
                holder.rewardCount.setText("×" + reward2.getCount());
                break;
            case 2:
                Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(reward2.getId());
                new ImageViewTarget(equipment.getImageName(), "default_head", holder.rewardIcon);
                holder.rewardName.setText(equipment.getTitle());
                holder.rewardCount.setText("×" + reward2.getCount());
                break;
            case 1:
                PlayerCard playerCard = ConfigRegistry.playerTable.getById(reward2.getId());
                new ImageViewTarget(playerCard.getName(), "player_img_00001", holder.rewardIcon);
                holder.rewardName.setText(playerCard.getTitle());
                holder.rewardCount.setText("×" + reward2.getCount());
                break;
            default:
                holder.rewardIcon.setImageDrawable(inflater.getDrawable(reward2.getIconResId()));
                holder.rewardName.setText(reward2.getDisplayName());
                holder.rewardCount.setText("×" + reward2.getCount());
                break;
        }
        // 显示目标数量
        fillProgressText(holder.targetCount, reward);
        // Three button states. A claimed row is disabled and carries its own label. An unclaimed
        // row is enabled only when the goal is met; otherwise it is disabled but keeps the claim
        // label.
        if (receive) { // 已领取
            holder.receiveButton.setEnabled(false);
            holder.receiveButton.setText("已领取");
        } else {
            if (enough) { // 可以领取
                holder.receiveButton.setEnabled(true);
                holder.receiveButton.setText("领取");
            } else { // 不可领取
                holder.receiveButton.setEnabled(false);
                holder.receiveButton.setText("领取");
            }
        }
        return convertView;
    }

    @Override
    public void bindView(View view, Object item, int position) {
        // handled in getView
    }
}
