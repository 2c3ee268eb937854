/*
 * Full-screen dialog with two tabs of rank rewards. The first tab lists luck-rank entries, each
 * resolved to a gift package. The second lists arena ranks, each resolved to an arena gift. Both
 * lists are read from ConfigRegistry once in the constructor, and every tab switch clears the
 * content layout and inflates one row per rank, with one sub-view per reward item. refresh writes
 * the score line, rebuilds the selected tab and shows the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Dimensions;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemList;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Stats;

import java.util.List;

public final class RewardAlert extends BaseDialog implements View.OnClickListener {
    /**
     * Index 0 is the tabRule button and index 1 the tabActi button, matching the order of
     * tabNormalBgs and tabPressedBgs.
     */
    private ImageButton[] tabButtons;
    /**
     * Holds two drawables, normal then focus, which are handed to updateButtonStates together with
     * the per-tab backgrounds.
     */
    private int[] tabIcons = new int[] { R.drawable.tab_nor, R.drawable.tab_foc };
    private int[] tabNormalBgs = new int[] { R.drawable.tab_rule_nor, R.drawable.tab_reward_nor };
    private int[] tabPressedBgs = new int[] { R.drawable.tab_rule_press, R.drawable.tab_reward_press };

    private View rootView;
    private LinearLayout contentLayout;
    private TextView topText;
    private List rewardList;
    private List topRewardList;
    /**
     * Kept between refresh calls, so reopening the dialog rebuilds the tab that was last chosen.
     */
    private int selectedTab = 0;

    public RewardAlert() {
        super();
        rootView = controller.inflate(R.layout.alert_complete_reward);
        ViewUtils.setTextById(rootView, R.id.alert_title, StringUtils.getStringRes(R.string.reward_rule));
        contentLayout = (LinearLayout) rootView.findViewById(R.id.content);
        topText = (TextView) rootView.findViewById(R.id.tvTop);
        tabButtons = new ImageButton[2];
        tabButtons[0] = ((ImageButton) rootView.findViewById(R.id.tabRule));
        tabButtons[1] = ((ImageButton) rootView.findViewById(R.id.tabActi));
        tabButtons[0].setOnClickListener(this);
        tabButtons[1].setOnClickListener(this);

        // Both lists are fetched once here; tab 0 draws nothing when rewardList is null.
        rewardList = ConfigRegistry.luckRankConfig.getAllRanks();
        topRewardList = ConfigRegistry.arenaActivityRankTable.getAllRanks();
    }

    /**
     * Records the tab, updates both buttons' images, and then rebuilds the content for that tab.
     * An index other than 0 or 1 only updates the buttons.
     */
    private void selectTab(int tabIdx) {
        selectedTab = tabIdx;
        ViewUtils.updateButtonStates(tabButtons, tabIdx, tabIcons, tabNormalBgs,
            tabPressedBgs);

        switch (tabIdx) {
        case 0:
            if (rewardList != null) {
                // Old rows are removed first, so repeated calls never stack duplicate rows.
                contentLayout.removeAllViews();

                for (int i = 0; i < rewardList.size(); i++) {
                    Stats team = (Stats) rewardList.get(i);
                    // Each rank entry's getSpeed value is used as the gift package id.
                    ItemList itemList = ConfigRegistry.giftPackageTable.getById(team.getSpeed());

                    View layout = controller
                        .inflate(R.layout.alert_complete_reward_item);
                    TextView tvRank = (TextView) layout.findViewById(R.id.tvRank);
                    TextView rewTitle = (TextView) layout.findViewById(R.id.rewName);
                    LinearLayout rewItemContent = (LinearLayout) layout
                        .findViewById(R.id.rewItemContent);

                    // A range of ranks is shown as "from-to", a single rank on its own.
                    if (team.getDefense() > team.getAttack()) {
                        // For example, attack 4 and defense 10 put "4-10" in place of [xxx], while
                        // equal values, or a defense below the attack, put just "4".
                        ViewUtils.setTextValue(tvRank, StringUtils
                            .getStringRes(R.string.top_text).replace("[xxx]",
                                team.getAttack() + "-" + team.getDefense()));
                    } else {
                        ViewUtils.setTextValue(tvRank, StringUtils
                            .getStringRes(R.string.top_text).replace("[xxx]",
                                team.getAttack() + ""));
                    }
                    ViewUtils.setTextValue(rewTitle, itemList.getLabel());
                    int rewItemCount = itemList.getEntries().size();

                    // The tip line appears only when a package holds more than one item.
                    if (rewItemCount > 1) {
                        ViewUtils.showById(layout, R.id.tvTipDesc);
                    } else {
                        ViewUtils.hideById(layout, R.id.tvTipDesc);
                    }
                    for (int j = 0; j < rewItemCount; j++) {
                        RewardItem rewItem = (RewardItem) itemList.getEntries().get(j);
                        View rewItemView = controller
                            .inflate(R.layout.reward_item_layout);
                        ImageView rewIcon = (ImageView) rewItemView
                            .findViewById(R.id.rewIcon);
                        TextView rewItemName = (TextView) rewItemView
                            .findViewById(R.id.rewItemName);
                        rewItemContent.addView(rewItemView);

                        // Types 1 and 2 show the gift icon and star label, with a fixed colour for
                        // stars 3, 4 and 5 and the layout's colour otherwise. Types 11 and 12 show
                        // the name, "x" and the count, so a count of 3 ends in "x3". The 1001 to
                        // 1012 group shows only "x" and the count. Any other type keeps the
                        // inflated defaults.
                        switch (rewItem.getType()) {
                        case 1:
                        case 2:
                            if (rewItem.getStar() == 3) {
                                rewItemName
                                    .setTextColor(-65536);
                            } else if (rewItem.getStar() == 4) {
                                rewItemName
                                    .setTextColor(-14753856);
                            } else if (rewItem.getStar() == 5) {
                                rewItemName
                                    .setTextColor(-23296);
                            }
                            rewIcon.setImageResource(rewItem.getGiftIconResId());
                            rewItemName.setText(rewItem.getStarLabel());
                            break;
                        case 11:
                        case 12:
                            rewIcon.setImageResource(rewItem.getLargeIconResId());
                            rewItemName.setText(rewItem.getDisplayName() + "x" +
                                rewItem.getCount());
                            break;
                        case 1001:
                        case 1002:
                        case 1003:
                        case 1008:
                        case 1009:
                        case 1011:
                        case 1012:
                            rewIcon.setImageResource(rewItem.getLargeIconResId());
                            rewItemName.setText("x" + rewItem.getCount());
                            break;
                        default:
                            break;
                        }
                    }

                    // Each row fills the content width and takes its own height.
                    contentLayout.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            break;

        case 1:
            showTopRewards();
        }
    }

    /**
     * Builds the same row layout as tab 0, but keyed by arena rank: getHeight picks the arena gift
     * and getWidth is the rank number put into the title. The tip line is always hidden, whatever
     * the item count.
     */
    private void showTopRewards() {
        contentLayout.removeAllViews();

        int rewCount = topRewardList.size();
        for (int i = 0; i < rewCount; i++) {
            Dimensions rewKey = (Dimensions) topRewardList.get(i);
            ItemList item = ConfigRegistry.arenaRankGiftConfig.getById(
                rewKey.getHeight());
            View layout = controller.inflate(R.layout.alert_complete_reward_item);
            TextView tvRank = (TextView) layout.findViewById(R.id.tvRank);
            TextView rewName = (TextView) layout.findViewById(R.id.rewName);
            LinearLayout rewContent = (LinearLayout) layout
                .findViewById(R.id.rewItemContent);
            ViewUtils.hideById(layout, R.id.tvTipDesc);

            ViewUtils.setTextValue(tvRank,
                "\u7b2cXXX\u540d".replace("XXX", rewKey.getWidth() + ""));
            ViewUtils.setTextValue(rewName, item.getLabel());
            int itemCount = item.getEntries().size();

            for (int j = 0; j < itemCount; j++) {
                RewardItem rewItem = (RewardItem) item.getEntries().get(
                    j);
                View rewItemView = controller.inflate(R.layout.reward_item_layout);
                ImageView icon = (ImageView) rewItemView.findViewById(R.id.rewIcon);
                TextView rewItemName = (TextView) rewItemView
                    .findViewById(R.id.rewItemName);
                rewContent.addView(rewItemView);

                // Type handling here matches tab 0: the same icon source, label and star colours
                // for each type group.
                switch (rewItem.getType()) {
                case 1:
                case 2:
                    if (rewItem.getStar() == 3) {
                        rewItemName.setTextColor(-65536);
                    } else if (rewItem.getStar() == 4) {
                        rewItemName.setTextColor(-14753856);
                    } else if (rewItem.getStar() == 5) {
                        rewItemName.setTextColor(-23296);
                    }
                    icon.setImageResource(rewItem.getGiftIconResId());
                    rewItemName.setText(rewItem.getStarLabel());
                    break;
                case 11:
                case 12:
                    icon.setImageResource(rewItem.getLargeIconResId());
                    rewItemName.setText(rewItem.getDisplayName() + "x" +
                        rewItem.getCount());
                    break;
                case 1001:
                case 1002:
                case 1003:
                case 1008:
                case 1009:
                case 1011:
                case 1012:
                    icon.setImageResource(rewItem.getLargeIconResId());
                    rewItemName.setText("x" + rewItem.getCount());
                    break;
                default:
                    break;
                }
            }

            contentLayout.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Writes the session score into the [xxx] slot of the current-top text, rebuilds the active
     * tab, and then shows the dialog. For example, a score of 120 puts "120" in that slot.
     */
    public final void refresh() {
        ViewUtils.setTextValue(topText, StringUtils
            .getStringRes(R.string.current_top).replace("[xxx]",
                GameState.sessionInfo.getScore() + ""));
        selectTab(selectedTab);
        show(rootView);
    }

    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

    @Override
    protected final boolean fullScreen() {
        return true;
    }

    @Override
    public final void onClick(View view) {
        int tabIndex = ViewUtils.indexOfView(tabButtons, view);
        // A result of -1 is ignored, as is a click on the tab already shown, so the content is
        // rebuilt only on a real change.
        if (selectedTab != tabIndex && tabIndex != -1) {
            selectTab(tabIndex);
        }
    }
}
