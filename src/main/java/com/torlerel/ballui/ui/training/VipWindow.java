/*
 * Shows the VIP screen: a header with the player's name, icon, currency counts and VIP progress,
 * plus four tabs whose pages go into tabContent. open calls doOpen and then selectTab, and showUI
 * calls refresh, so the header is rebuilt from GameState on each show. selectTab shows tab 0
 * directly. Tabs 1 to 3 show their page at once when their map on GameState.taskQueue is set; when
 * the tier id is 0 they store an empty map first; otherwise they start a ShortTypeLoadTask whose
 * callback fills tabContent later. currentTab, set by selectTab, lets onClick ignore taps on the
 * tab already shown.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.task.ShortTypeLoadTask;
import com.torlerel.ballui.ui.gift.reward.VipDailyGiftPage;
import com.torlerel.ballui.ui.gift.reward.VipFirstPage;
import com.torlerel.ballui.ui.gift.reward.VipPrivilegePage;
import com.torlerel.ballui.ui.gift.reward.VipShopPage;

import java.util.HashMap;

public final class VipWindow extends BarHidingWindow implements View.OnClickListener {

    /**
     * Tab背景
     */
    private int[] tabBackgrounds = new int[]{R.drawable.diamond_normal, R.drawable.diamond_focus};

    /**
     * Tab底图标
     */
    private int[] tabNormalIcons = new int[]{R.drawable.text_vip_recharge_normal, R.drawable.text_vip_privilege_normal,
            R.drawable.text_vip_daily_gift_normal, R.drawable.text_vip_shop_normal};

    /**
     * The background and icon arrays are indexed by tab number, in tabButtons order: recharge,
     * privilege, daily gift, shop.
     */
    private int[] tabFocusIcons = new int[]{R.drawable.text_vip_recharge_focus, R.drawable.text_vip_privilege_focus,
            R.drawable.text_vip_daily_gift_focus, R.drawable.text_vip_shop_focus};

    /**
     * Initialized as a field so that the instance initializer below can use it.
     */
    private ViewGroup windowView = (ViewGroup) controller.inflate(R.layout.vip_window);

    /**
     * Package-private so the tab callbacks can swap its child.
     */
    LinearLayout tabContent;

    private TextView curLevelText; //当前等级
    private TextView nextLevelText; //下一等级
    private ImageView progressImage; // 升级进度
    private TextView alertText;

    private Button topRechargeButton;

    private ImageButton[] tabButtons;

    private ImageView levelImage;

    /**
     * 当前Tab编号
     */
    private int currentTab;

    {
        windowView.findViewById(R.id.vip_back_btn).setOnClickListener(this);

        tabContent = (LinearLayout) windowView.findViewById(R.id.tabContent);

        curLevelText = (TextView) windowView.findViewById(R.id.vip_cur_level); //当前等级
        nextLevelText = (TextView) windowView.findViewById(R.id.vip_next_level); //下一等级
        progressImage = (ImageView) windowView.findViewById(R.id.upgrade_progress); // 升级进度
        alertText = (TextView) windowView.findViewById(R.id.upgrade_alert);

        topRechargeButton = (Button) windowView.findViewById(R.id.top_recharge_btn);
        topRechargeButton.setOnClickListener(this);

        ((TextView) windowView.findViewById(R.id.name)).setText(GameState.client.getNickname());
        ((ImageView) windowView.findViewById(R.id.ivImg)).setImageDrawable(controller.getDrawable(GameState.playerData.getIconName()));

        // 选项按钮
        tabButtons = new ImageButton[4];
        tabButtons[0] = (ImageButton) windowView.findViewById(R.id.recharge_btn);
        tabButtons[0].setOnClickListener(this);
        tabButtons[1] = (ImageButton) windowView.findViewById(R.id.privilege_btn);
        tabButtons[1].setOnClickListener(this);
        tabButtons[2] = (ImageButton) windowView.findViewById(R.id.daily_gift_btn);
        tabButtons[2].setOnClickListener(this);
        tabButtons[3] = (ImageButton) windowView.findViewById(R.id.shop_btn);
        tabButtons[3].setOnClickListener(this);

        levelImage = (ImageView) windowView.findViewById(R.id.vip_level_img);

        LinearLayout qinziLy = (LinearLayout) windowView.findViewById(R.id.vip_qingzi_ly);
        LinearLayout.LayoutParams qingziParams = (LinearLayout.LayoutParams) qinziLy.getLayoutParams();
        // The right margin is the screen width minus 196 units of a 480-high design scaled to the
        // screen height; a 1280x720 screen gives 1280 - 294 = 986 px.
        qingziParams.setMargins(0,0, GameConfig.screenWidth - (int)(GameConfig.screenHeight * 1.0 / 480.0 * 196.0), 0);
        qinziLy.setLayoutParams(qingziParams);

        // The background must be an AnimationDrawable for this cast; it is started once, here.
        AnimationDrawable ad = (AnimationDrawable) windowView.findViewById(R.id.ivPayAnim).getBackground();
        ad.start();
    }

    private static String formatCount(int count){
        // Integer division truncates: 123456 shows as 12万, while 99999 stays as it is.
        return count >= 100000 ? (count / 10000 + "万") : count + "";
    }

    private void selectTab(int tab){
        // currentTab is set before any load starts, so tapping this tab again while its page is
        // still loading is ignored.
        currentTab = tab;
        ViewUtils.updateButtonStates(tabButtons, tab, tabBackgrounds, tabNormalIcons, tabFocusIcons);
        // Tab 0 builds a new VipFirstPage on every selection, without checking for a cached map.
        if(tab == 0){
            tabContent.removeAllViews();
            VipFirstPage page = new VipFirstPage();
            tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if(tab == 1){
            // A null map means this tab has not been set up; with tier id 0 an empty HashMap is
            // stored, so later visits show the page directly.
            if (GameState.taskQueue.getByName() == null){
                if(GameState.playerData.getTierId() == 0){
                    HashMap cache = new HashMap();
                    GameState.taskQueue.setByName(cache);
                    tabContent.removeAllViews();
                    VipPrivilegePage page = new VipPrivilegePage();
                    tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    // Until the callback runs, the previous tab's page stays in tabContent; this
                    // callback then shows VipPrivilegePage, the same page as the other branches.
                    new ShortTypeLoadTask((short) 2, new ShowRechargeTabCallback(this)).start2();
                }
            } else {
                tabContent.removeAllViews();
                VipPrivilegePage page = new VipPrivilegePage();
                tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if(tab == 2){
            if(GameState.taskQueue.getByType() == null){
                if(GameState.playerData.getTierId() == 0){
                    HashMap cache = new HashMap();
                    GameState.taskQueue.setByType(cache);
                    tabContent.removeAllViews();
                    VipDailyGiftPage page = new VipDailyGiftPage();
                    tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    // Type 3 is paired with a callback that shows VipDailyGiftPage.
                    new ShortTypeLoadTask((short) 3, new ShowPrivilegeTabCallback(this)).start2();
                }
            } else {
                tabContent.removeAllViews();
                VipDailyGiftPage page = new VipDailyGiftPage();
                tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if(tab == 3){
            if(GameState.taskQueue.getById() == null){
                if(GameState.playerData.getTierId() == 0){
                    HashMap cache = new HashMap();
                    GameState.taskQueue.setById(cache);
                    tabContent.removeAllViews();
                    VipShopPage page = new VipShopPage();
                    tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    // Type 1 is paired with ReplaceViewCallback; the map checked for this tab is
                    // the one from getById.
                    new ShortTypeLoadTask((short) 1, new ReplaceViewCallback(this)).start2();
                }
            } else {
                tabContent.removeAllViews();
                VipShopPage page = new VipShopPage();
                tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public final void refresh() {
        // Diamonds come from getGold and gold coins from getCoins, both shortened by formatCount.
        ViewUtils.setTextById(windowView, R.id.diamond_count, formatCount(GameState.client.getGold()));
        ViewUtils.setTextById(windowView, R.id.goldCorn_count, formatCount(GameState.client.getCoins()));

        LinearLayout progressBG = (LinearLayout) windowView.findViewById(R.id.upgrade_progress_bg); // 升级进度背景
        LinearLayout.LayoutParams progressBgParams = (LinearLayout.LayoutParams) progressBG.getLayoutParams();
        // Uses the declared layout width, so the background needs an explicit size; MATCH_PARENT
        // and WRAP_CONTENT are negative constants and would make maxWidth negative.
        int maxWidth = progressBgParams.width - progressBG.getPaddingLeft() - progressBG.getPaddingRight();

        levelImage.setImageDrawable(controller.getDrawable("vip_" + GameState.playerData.getTierId()));

        curLevelText.setText("VIP" + GameState.playerData.getTierId());
        // The next level is shown as tier plus one, even at the top level.
        nextLevelText.setText("VIP" + (GameState.playerData.getTierId() + 1));

        ViewGroup.LayoutParams params = progressImage.getLayoutParams();
        // At the top level the bar fills its parent, and the top-VIP message replaces the
        // remaining count.
        if (GameState.playerData.getTierId() == ConfigRegistry.vipConfig.getMaxLevel()){
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            progressImage.setLayoutParams(params);
            alertText.setText(resStr(R.string.topVip));
        } else {
            BattleStats ability = ConfigRegistry.vipConfig.getById((short) (GameState.playerData.getTierId() + 1));
            // The width is the sweep count as a fraction of the next level's getHp, times
            // maxWidth; 300 of 1000 over 200 px gives 60 px, and the text reports 700 left.
            params.width = (int)((GameState.client.getSweepCount() * 1.0 / ability.getHp()) * maxWidth);
            progressImage.setLayoutParams(params);
            alertText.setText(resStr(R.string.toChalleng) + (ability.getHp() - GameState.client.getSweepCount()) + resStr(R.string.ingot_leve_vip) + (GameState.playerData.getTierId() + 1));
        }
    }

    public final void open(int tab) {
        doOpen();
        // init only adds windowView, so the tab's content comes from this call, made after doOpen.
        selectTab(tab);
    }

    @Override
    protected final void destory() {
        // Removes the view that init added.
        controller.removeContent(windowView);
    }

    @Override
    protected final View getPopupView() {
        return windowView;
    }

    @Override
    protected final void init() {
        controller.addContent(windowView);
    }

    @Override
    public final void onClick(View view) {
        int index = ViewUtils.indexOfView(tabButtons, view);
        // A tap on the current tab does nothing. Other buttons get -1 from indexOfView, which
        // differs from currentTab while it holds a tab number, so they reach their branches.
        if(currentTab != index) {
            if (index != -1) {
                selectTab(index);
            } else if(view.getId() == R.id.vip_back_btn){
                controller.goBack();
            } else if(view.getId() == R.id.btnMainWnd){
                controller.backMainWindow();
            } else if(view.getId() == R.id.top_recharge_btn){
                controller.openChargeMoneyWindow();
            }
        }
    }

    @Override
    public final void showUI() {
        super.showUI();
        refresh();
    }
}
