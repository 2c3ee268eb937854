/*
 * Builds a paged view with one page per VIP level, from 1 to the configured max, each listing that
 * level's daily gift rewards and a receive button. A level's gift deck is found through the
 * getDodge value of its vipConfig entry. Only the page for the player's own tier gets a live
 * button. Its click reads the day from the button's tag and starts a VipRewardTask, which records
 * the claim and switches every page to the received state. VipDailyGiftPageListener keeps the VIP
 * title image matched to the visible page.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;

import java.util.List;

public final class VipDailyGiftPage implements View.OnClickListener {
    private View rootView;
    /**
     * Package-visible so VipDailyGiftPageListener and VipRewardTask can reach the host, the pager
     * and the title image.
     */
    GameHost uiContext;
    ScrollLayout scrollLayout;
    ImageView vipLevelImage;

    public VipDailyGiftPage() {
        this.uiContext = GameConfig.getGameHost();

        this.rootView = uiContext.inflate(R.layout.vip_daily_gift_layout);

        vipLevelImage = (ImageView) rootView.findViewById(R.id.vip_level);

        scrollLayout = (ScrollLayout) rootView.findViewById(R.id.scrollLayout);
        scrollLayout.setOnScreenChangeListener(new VipDailyGiftPageListener(this));

        // Pages are added in level order, so page index i is VIP level i + 1; setCurrentScreen
        // below and the listener both rely on this.
        for (short i = 1; i <= ConfigRegistry.vipConfig.getMaxLevel(); i++) {
            BattleStats levelInfo = ConfigRegistry.vipConfig.getById(i);
            Deck deck = ConfigRegistry.vipGiftConfig.getById(levelInfo.getDodge());

            addDayPage(scrollLayout, deck, i);
        }

        // 设置当前vip等级，并切换到相应界面
        short currentScreen = GameState.playerData.getTierId() == 0 ? 1 : GameState.playerData.getTierId();
        // Tier 0 is shown as level 1; for example, tier 3 opens page index 2 and loads the
        // drawable named vip_title3.
        scrollLayout.setCurrentScreen(currentScreen - 1);
        vipLevelImage.setImageDrawable(uiContext.getDrawable("vip_title" + currentScreen));
    }

    /**
     * Inflates one level's page and adds an item view for every reward in each of the deck's
     * lists. It then sets the receive button from the claim state and appends the page to
     * contentLayout.
     */
    private void addDayPage(ViewGroup contentLayout, Deck deck, short day) {
        LinearLayout dayItem = (LinearLayout) uiContext.inflate(R.layout.vip_daily_gift_item_layout);
        LinearLayout rewardList = (LinearLayout) dayItem.findViewById(R.id.reward_list);
        for (List<RewardItem> item : deck.getItems()) {
            for (RewardItem rewardItem : item) {

                LinearLayout rewardItemLayout = (LinearLayout) uiContext.inflate(R.layout.reward_item_layout1);
                // Each item is 90 units wide with 10/2 margins, each multiplied by
                // GameConfig.scale240 and truncated to int; for example, a scale of 1.5 gives a
                // width of 135 and side margins of 15.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (90 * GameConfig.scale240), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) (10 * GameConfig.scale240), (int) (2 * GameConfig.scale240),
                        (int) (10 * GameConfig.scale240), (int) (2 * GameConfig.scale240));
                rewardItemLayout.setLayoutParams(params);
                ImageView image = (ImageView) rewardItemLayout.findViewById(R.id.item_img);
                TextView desc = (TextView) rewardItemLayout.findViewById(R.id.item_desc);
                // For types 1 and 2, a nonzero id looks up a player card or an equipment entry and
                // passes its image name and a fallback name to ImageViewTarget. Id 0 with a
                // nonzero star shows the gift icon and star label instead, and id 0 with star 0
                // leaves the item blank.
                switch (rewardItem.getType()) {
                    case 1:
                        if (rewardItem.getId() == 0) {
                            if (rewardItem.getStar() != 0) {
                                image.setImageDrawable(uiContext.getDrawable(rewardItem.getGiftIconResId()));
                                desc.setText(rewardItem.getStarLabel());
                            }
                        } else {
                            PlayerCard playerCard = ConfigRegistry.playerTable.getById(rewardItem.getId());
                            new ImageViewTarget(playerCard.getName(), "player_icon_00001", image);
                            desc.setText(playerCard.getTitle() + "×" + rewardItem.getCount());
                        }
                        break;
                    case 2:
                        if (rewardItem.getId() == 0) {
                            if (rewardItem.getStar() != 0) {
                                image.setImageDrawable(uiContext.getDrawable(rewardItem.getGiftIconResId()));
                                desc.setText(rewardItem.getStarLabel());
                            }
                        } else {
                            Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(rewardItem.getId());
                            new ImageViewTarget(equipment.getImageName(), "default_head", image);
                            desc.setText(equipment.getTitle() + "×" + rewardItem.getCount());
                        }
                        break;
                    // These types show only their icon and the count; any other type still adds an
                    // item view but leaves its image and text unset.
                    case 11:
                    case 12:
                    case 1001:
                    case 1003:
                    case 1008:
                    case 1009:
                    case 1011:
                        image.setImageDrawable(uiContext.getDrawable(rewardItem.getIconResId()));
                        desc.setText("x" + rewardItem.getCount());
                        break;
                    default:
                        break;
                }
                rewardList.addView(rewardItemLayout);
            }
        }
        Button receiveButton = (Button) dayItem.findViewById(R.id.btn_receive);
        // 已有领取标志时都显示已领取；否则只有天数等于玩家VIP等级的按钮可以领取，其余按钮灰掉
        if (!(GameState.taskQueue.getByType().isEmpty()) || day != GameState.playerData.getTierId()) {
            if (!GameState.taskQueue.getByType().isEmpty()) {
                ViewUtils.showById(dayItem, R.id.already_receive_img);
                ViewUtils.hideById(dayItem, R.id.btn_receive);
            } else {
                ViewUtils.hideById(dayItem, R.id.already_receive_img);
                ViewUtils.show(receiveButton);
                receiveButton.setEnabled(false);
                receiveButton.getBackground().setAlpha(100);
                receiveButton.setTextColor(0xFF898989);
            }
        } else {
            // Only this branch registers the click listener, and the day is stored as a boxed
            // Short so onClick can tell which level was claimed.
            receiveButton.setTag(day);
            receiveButton.setOnClickListener(this);
            receiveButton.setEnabled(true);
            ViewUtils.hideById(dayItem, R.id.already_receive_img);
            ViewUtils.showById(dayItem, R.id.btn_receive);
        }
        contentLayout.addView(dayItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onClick(View v) {
        // Only the enabled button carries a tag, set in addDayPage, so the cast reads that boxed
        // short.
        Short day = (Short) v.getTag();
        new VipRewardTask(this, day).start2();
    }

    public final View getView() {
        return this.rootView;
    }
}
