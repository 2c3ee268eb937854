/*
 * Builds the VIP shop panel: two tabs share one ListView. Tab 0 shows the gift list from
 * loadGiftItems in a DailyGiftItem adapter, and tab 1 shows the sorted vip config levels in a
 * VipLevelGiftItem adapter. The adapters' click listeners get this page and use its
 * package-visible selected fields. Showing tab 0 needs the claim map in GameState.taskQueue. Tier
 * 0 gets an empty map at once; any other tier starts ShortTypeLoadTask with an
 * AdapterRefreshCallback on this page. canBuy performs the same currency and backpack checks as
 * VipShopTabListener.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Distribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Reward;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.task.ShortTypeLoadTask;
import com.torlerel.ballui.ui.adapter.DailyGiftItem;
import com.torlerel.ballui.ui.adapter.VipLevelGiftItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VipShopPage implements View.OnClickListener {

    GameHost uiContext;
    private View rootView;

    private ImageButton[] tabButtons;
    /**
     * The background pair (normal, focus) and the per-tab text drawables are passed with the
     * selected index to ViewUtils.updateButtonStates.
     */
    private int[] tabBgIcons = {R.drawable.tab_bg_normal, R.drawable.tab_bg_focus};
    private int[] tabTextNormalIcons = {R.drawable.text_vip_box_normal, R.drawable.text_vip_gift_normal};
    private int[] tabTextFocusIcons = {R.drawable.text_vip_box_focus, R.drawable.text_vip_gift_focus};
    private List vipLevels;
    private List giftItems;
    private View.OnClickListener shopGiftClickListener;
    ListView contentList;
    DailyGiftItem levelGiftAdapter;
    private View.OnClickListener levelGiftClickListener;
    VipLevelGiftItem shopAdapter;
    /**
     * Set by VipShopTabListener before it asks for confirmation or starts GiftRewardTask.
     */
    short selectedDay;
    RewardItem selectedReward;
    int selectedLevelId;
    /**
     * Index last passed to selectTab; onClick ignores clicks on this tab.
     */
    private int selectedTab;

    public VipShopPage() {
        this.uiContext = GameConfig.getGameHost();
        this.rootView = uiContext.inflate(R.layout.vip_shop_content_layout);
        this.vipLevels = ConfigRegistry.vipConfig.getSortedList();
        this.levelGiftClickListener = new VipShopTabListener(this);
        this.shopGiftClickListener = new GiftClickListener(this);

        tabButtons = new ImageButton[2];
        tabButtons[0] = (ImageButton) rootView.findViewById(R.id.level_gift_btn);
        tabButtons[0].setOnClickListener(this);
        tabButtons[1] = (ImageButton) rootView.findViewById(R.id.shop_gift_btn);
        tabButtons[1].setOnClickListener(this);

        shopAdapter = new VipLevelGiftItem(levelGiftClickListener);
        shopAdapter.setItems(vipLevels);
        contentList = (ListView) rootView.findViewById(R.id.shop_content_list);

        // loadGiftItems is called only here, so the gift list reflects the tier at the time the
        // page was built.
        giftItems = new ArrayList();
        loadGiftItems();
        levelGiftAdapter = new DailyGiftItem(shopGiftClickListener);
        levelGiftAdapter.setItems(giftItems);

        // Opening on tab 0 may start a load when the claim map is still null.
        selectTab(0);
    }

    private void selectTab(int index) {
        this.selectedTab = index;
        ViewUtils.updateButtonStates(tabButtons, index, tabBgIcons, tabTextNormalIcons, tabTextFocusIcons);
        if (index == 0) {
            // A null claim map has not been set yet. For tier 0 an empty map is installed and the
            // list is shown at once. For other tiers this call sets no adapter and starts
            // ShortTypeLoadTask with argument 4.
            if (GameState.taskQueue.getByKey() == null) {
                if (GameState.playerData.getTierId() == 0) {
                    // 等级为0时直接初始化为空
                    HashMap claimMap = new HashMap();
                    GameState.taskQueue.setByKey(claimMap);
                    contentList.setAdapter(levelGiftAdapter);
                    levelGiftAdapter.notifyDataSetChanged();
                } else {
                    new ShortTypeLoadTask((short) 4, new AdapterRefreshCallback(this)).start2();
                }
            } else {
                contentList.setAdapter(levelGiftAdapter);
                levelGiftAdapter.notifyDataSetChanged();
            }
        } else {
            contentList.setAdapter(shopAdapter);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onClick(View v) {
        // The -1 check drops views not found among tabButtons.
        int tab = ViewUtils.indexOfView(tabButtons, v);
        if (selectedTab != tab && tab != -1) {
            selectTab(tab);
        }
    }

    // 加载每日礼包奖励列表
    private void loadGiftItems() {
        // Entries for the current tier come first, each with its weight as the amount. Then each
        // max-level value missing from the current tier is added with amount 0 if a higher level
        // offers it. Example: current values {10, 20} with weights {5, 3}, and max values {10, 20,
        // 30}. This adds 10 with 5 and 20 with 3, then adds 30 with 0.
        giftItems.clear();
        short maxLevel = ConfigRegistry.vipConfig.getMaxLevel();
        short currentLevel = GameState.playerData.getTierId();
        Distribution maxDistribution = ConfigRegistry.vipShopConfig.getById(maxLevel);
        Distribution distribution = ConfigRegistry.vipShopConfig.getById(currentLevel);
        // Stays empty when the current tier has no distribution, so every max-level value goes to
        // the higher-level search.
        int[] existVals = new int[0];

        if (distribution != null) {
            existVals = distribution.getValues();
            int[] weights = distribution.getWeights();
            for (int i = 0; i < existVals.length; i++) {
                int val = existVals[i];
                Reward reward = new Reward();
                reward.setIndex(val);
                // weights is read by the same index as values, so it must be at least as long.
                reward.setAmount(weights[i]);
                reward.enableFlag();
                giftItems.add(reward);
            }
        }

        // 当前级别缺少的奖励，显示达到该级别之后统一加
        int[] vals = maxDistribution.getValues();
        for (int i = 0; i < vals.length; i++) {
            int val = vals[i];
            boolean have = false;
            for (int n : existVals) {
                if (n == val) {
                    have = true;
                    break;
                }
            }
            if (!have) {
                // Checks levels above the current one in order and stops at the first that lists
                // val. For a tier below the max, the max level lists it, so each missing value in
                // the max list gets one entry.
                for (short level = (short) (currentLevel + 1); level <= maxLevel; level++) {
                    Distribution distri = ConfigRegistry.vipShopConfig.getById(level);
                    int[] newVals = distri.getValues();
                    for (int j = 0; j < newVals.length; j++) {
                        if (val == newVals[j]) {
                            Reward reward = new Reward();
                            reward.setIndex(val);
                            reward.setAmount(0);
                            reward.enableFlag();
                            giftItems.add(reward);
                            have = true;
                            break;
                        }
                    }
                    if (have) break;
                }
            }
        }
    }

    public final View getView() {
        return this.rootView;
    }

    /**
     * The same checks VipShopTabListener makes before a level gift: the price must be covered
     * (type 1001 against getCoins() with an alert when short, type 1003 against gold opening the
     * pay window when short, any other type is refused), then the backpack must have room.
     */
    static boolean canBuy(VipShopPage page, RewardItem reward) {
        boolean isTreasureEnough = false;
        switch (reward.getType()) {
            case 1001:
                if (GameState.client.getCoins() < reward.getCount()) {
                    page.uiContext.alert("金币不足！");
                } else isTreasureEnough = true;
                break;
            case 1003:
                if (GameState.client.getGold() < reward.getCount()) {
                    page.uiContext.openPayAlertWindow();
                } else isTreasureEnough = true;
                break;
            default:
                break;
        }

        // Funds are checked before the backpack, so a short balance gets its own prompt. A full
        // backpack returns false with no prompt from this method.
        if (!isTreasureEnough) return false;
        // 背包已满，不许领取
        return !PlayerViewHelper.isBackpackFull();
    }
}
