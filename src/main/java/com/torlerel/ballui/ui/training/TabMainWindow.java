/*
 * Builds the activity screen: a row of 19 image-button tabs, a content area, and back and
 * main-window buttons. Each button's array index is its tab id, and both onClick and openTab pass
 * that id to switchTab. switchTab stops or drops the panels of other tabs, clears the content
 * area, and then either builds the tab's panel at once or starts a load task that is given this
 * window. refreshBadges sets the count labels and shows the time-limited tabs from GameState. init
 * attaches rootView to the controller and destory detaches it after tearing down the current tab's
 * panel.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Index;
import com.torlerel.ballui.data.ItemIds;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.task.ConfigLoadTask;
import com.torlerel.ballui.task.IntRangeLoadTask;
import com.torlerel.ballui.task.LoadActivityTask;
import com.torlerel.ballui.task.LoadMapTask;
import com.torlerel.ballui.task.ShortTypeLoadTask;
import com.torlerel.ballui.ui.activity.AccumulatePayPage;
import com.torlerel.ballui.ui.activity.AccumulatePayPanel;
import com.torlerel.ballui.ui.activity.BuyPlayerPanel;
import com.torlerel.ballui.ui.activity.CdKeyPanel;
import com.torlerel.ballui.ui.activity.ChargeBackMoneyView;
import com.torlerel.ballui.ui.activity.CollectRewardWindow;
import com.torlerel.ballui.ui.activity.FirstChargePanel;
import com.torlerel.ballui.ui.activity.FreePhysicalPanel;
import com.torlerel.ballui.ui.activity.FundRaisingView;
import com.torlerel.ballui.ui.activity.GobackRewardView;
import com.torlerel.ballui.ui.activity.GoldExchangePanel;
import com.torlerel.ballui.ui.activity.LoginRewardPanel;
import com.torlerel.ballui.ui.activity.LotteryPanel;
import com.torlerel.ballui.ui.activity.MonthCardPanel;
import com.torlerel.ballui.ui.activity.ScratchWindow;
import com.torlerel.ballui.ui.activity.UpgradePackagePage;
import com.torlerel.ballui.ui.activity.WorkPage;

public final class TabMainWindow extends BarHidingWindow implements View.OnClickListener {
   /**
    * Built in tabIcons order, so a button's position here is the tab id that onClick hands to
    * switchTab.
    */
   private ImageButton[] tabButtons;
   /**
    * One drawable per tab in tab-id order; its length of 19 sets how many buttons the constructor
    * builds.
    */
   private int[] tabIcons;
   /**
    * Count label of tab 11, shown by refreshBadges only while activity entry 4's period is
    * running.
    */
   private TextView countGreen;
   private ImageButton tabButton11;
   /**
    * Count label of tab 12, tied to activity entry 2.
    */
   private TextView countRed;
   private ImageButton tabButton12;
   private ImageButton tabButton13;
   private ImageButton tabButton14;
   /**
    * Count label of tab 10, tied to activity entry 1.
    */
   private TextView countBlue;
   private ImageButton tabButton10;
   /**
    * Count label of tab 2, tied to activity entry 6.
    */
   private TextView countYellow;
   private ImageButton tabButton2;
   /**
    * Count label of tab 8, showing the PlayerViewHelper active-entry count.
    */
   private TextView badgeOne;
   /**
    * Created at the end of the constructor and passed to most panels that switchTab builds.
    */
   Callback panelListener;
   /**
    * Panel fields hold the panel of a tab only while it may still need stopping; switchTab stops
    * the panels of other tabs, and destory handles the one for currentTab.
    */
   private LotteryPanel shopPanel;
   private WorkPage resultPanel;
   private ChargeBackMoneyView rankPanel;
   /**
    * Left package-private, so classes in this package, such as the callbacks given this window,
    * can reach this field and the others declared without private.
    */
   CollectRewardWindow luckyPanel;
   private FundRaisingView inboxPanel;
   private BuyPlayerPanel giftPanel;
   AccumulatePayPanel friendPanel;
   GoldExchangePanel leftPanel;
   GoldExchangePanel rightPanel;
   private FreePhysicalPanel sessionPanel;
   ScratchWindow bannerPanel;
   private MonthCardPanel taskPanel;
   private ImageButton tabButton3;
   private ImageButton tabButton1;
   private ImageButton tabButton4;
   /**
    * Count label of tab 0; refreshBadges also hides it while tab 4's activity period is running.
    */
   private TextView badgeSix;
   private TextView badgeSeven;
   private TextView badgeFour;
   private TextView badgeThree;
   private TextView badgeTwo;
   /**
    * Holds the single panel view of the current tab and is emptied on every switchTab.
    */
   ViewGroup contentLayer;
   /**
    * -1 means no tab has been opened yet, so showUI has nothing to rebuild.
    */
   private int currentTab = -1;
   private View rootView;

   public TabMainWindow() {
      this.tabIcons = new int[]{R.drawable.tab_accumulate_pay, R.drawable.tab_icon_duanwu, R.drawable.tab_duanwu_song, R.drawable.tab_star_recuit,
         R.drawable.tab_activity_pay, R.drawable.tab_work, R.drawable.tab_fundraising, R.drawable.tab_lottery, R.drawable.tab_login,
         R.drawable.tab_upgradepackage, R.drawable.tab_good_exchange, R.drawable.tab_player_exchange, R.drawable.tab_crad_collect,
         R.drawable.tab_recharge_gift, R.drawable.tab_recharge_return, R.drawable.tab_excharge, R.drawable.tab_scratch, R.drawable.tab_month_card,
         R.drawable.tab_drink};
      // Everything the window shows lives under rootView; init adds it to the controller and
      // destory removes it.
      this.rootView = this.controller.inflate(R.layout.layout_activity);
      ImageView topTitle = (ImageView)this.rootView.findViewById(R.id.topTitle);
      new ImageViewTarget("title_activite", "title_activite", topTitle);
      this.contentLayer = (ViewGroup)this.rootView.findViewById(R.id.layoutContent);
      ViewUtils.setClickListenerById(this.rootView, R.id.btnMainWnd, this);
      ViewUtils.setClickListenerById(this.rootView, R.id.btnBack, this);
      ItemIds.loadItemIds();
      LinearLayout tabContent = (LinearLayout)this.rootView.findViewById(R.id.tabContent);
      // Clears anything the layout already placed in the tab row, so only the buttons built below
      // remain.
      tabContent.removeAllViews();
      this.tabButtons = new ImageButton[this.tabIcons.length];

      // Each pass inflates its own tab_imagebutton layout, so every tab's count label is looked up
      // inside that tab's layout.
      for(int i = 0; i < this.tabIcons.length; ++i) {
         ViewGroup tabLayout = (ViewGroup)this.controller.inflate(R.layout.tab_imagebutton);
         this.tabButtons[i] = (ImageButton)tabLayout.findViewById(R.id.tab);
         PlayerViewHelper.setImageValue(this.tabButtons[i], Integer.valueOf(this.tabIcons[i]));
         this.tabButtons[i].setOnClickListener(this);
         // Tabs 1, 2, 3, 4, 10, 11, 12, 13 and 14 start hidden for refreshBadges to reveal. Tabs
         // 0, 2, 4, 8, 9, 10, 11, 12, 17 and 18 keep a reference to their count label. Each index
         // matches at most one branch, whatever the order of the tests.
         if(i == 8) {
            this.badgeOne = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 13) {
            this.tabButton13 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton13);
         } else if(i == 14) {
            this.tabButton14 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton14);
         } else if(i == 12) {
            this.tabButton12 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton12);
            this.countRed = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 10) {
            this.tabButton10 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton10);
            this.countBlue = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 11) {
            this.tabButton11 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton11);
            this.countGreen = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 18) {
            this.badgeTwo = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 9) {
            this.badgeThree = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 17) {
            this.badgeFour = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 1) {
            this.tabButton1 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton1);
         } else if(i == 2) {
            this.tabButton2 = this.tabButtons[i];
            this.countYellow = (TextView)tabLayout.findViewById(R.id.count);
            ViewUtils.hide(this.tabButton2);
         } else if(i == 0) {
            this.badgeSix = (TextView)tabLayout.findViewById(R.id.count);
         } else if(i == 3) {
            this.tabButton3 = this.tabButtons[i];
            ViewUtils.hide(this.tabButton3);
         } else if(i == 4) {
            this.tabButton4 = this.tabButtons[i];
            this.badgeSeven = (TextView)tabLayout.findViewById(R.id.count);
            ViewUtils.hide(this.tabButton4);
         }

         // The wrapper layout is added for every index; hiding is applied to the button inside it.
         tabContent.addView(tabLayout);
      }

      // Created only after the views are built; switchTab hands it to the panels it creates.
      this.panelListener = new PreludeDismissCallback(this);
   }

   /**
    * Chooses the wider background for counts of two or more digits. For example, 9 gets the single
    * background, while 10 or 125 get the double one. The text is the count in decimal.
    */
   private static void setBadgeCount(TextView label, int count) {
      if(count >= 10) {
         label.setBackgroundResource(R.drawable.num_alert_double);
      } else {
         label.setBackgroundResource(R.drawable.num_alert_single);
      }

      label.setText("" + count);
   }

   private void switchTab(int tabId) {
      // Set before any load task starts, so showUI and destory see the new tab even while its data
      // is still loading.
      this.currentTab = tabId;
      // The previous panel's view goes first; the direct build below or a task's callback later
      // fills this same container.
      this.contentLayer.removeAllViews();
      AccumulatePayPage accumulatePanel;
      // Cleanup only affects panels that do not belong to tabId. The result, shop and rank panels
      // are only stopped and their references kept, while the other panels are also set to null.
      // The panel of tabId itself is left as it is, so reopening the same tab from showUI replaces
      // it without these calls.
      if(this.resultPanel != null && tabId != 5) {
         this.resultPanel.stopTick();
      }

      if(this.shopPanel != null && tabId != 7) {
         this.shopPanel.stopRefreshTimer();
      }

      if(this.rankPanel != null && tabId != 14) {
         this.rankPanel.cancelCountdown();
      }

      if(this.luckyPanel != null && tabId != 12) {
         this.luckyPanel.stopTimer();
         this.luckyPanel = null;
      }

      if(this.inboxPanel != null && tabId != 6) {
         this.inboxPanel.release();
         this.inboxPanel = null;
      }

      if(this.sessionPanel != null && tabId != 18) {
         this.sessionPanel.onHide();
         this.sessionPanel = null;
      }

      if(this.bannerPanel != null && tabId != 16) {
         this.bannerPanel.release();
         this.bannerPanel = null;
      }

      if(this.taskPanel != null && tabId != 17) {
         this.taskPanel.destory();
         this.taskPanel = null;
      }

      if(this.leftPanel != null && tabId != 10) {
         this.leftPanel.stopRefreshTimer();
         this.leftPanel = null;
      }

      if(this.rightPanel != null && tabId != 11) {
         this.rightPanel.stopRefreshTimer();
         this.rightPanel = null;
      }

      // The gift and friend panels are dropped here without any stop call; the friend panel's
      // countdown is stopped only in destory.
      if(this.giftPanel != null && tabId != 3) {
         this.giftPanel = null;
      }

      if(this.friendPanel != null && tabId != 4) {
         this.friendPanel = null;
      }

      GobackRewardView deltaRewardPanel;
      // Each case either adds its panel to contentLayer at MATCH_PARENT in both directions or
      // starts a load task whose callback is given this window.
      switch(tabId) {
      case 0:
         // Tab 0 needs taskQueue data. When that data is absent, a ShortTypeLoadTask of type 2
         // fetches it and AddViewCallback finishes the job; otherwise the page is built and shown
         // at once.
         if(GameState.taskQueue.getByName() == null) {
            (new ShortTypeLoadTask((short)2, new AddViewCallback(this))).start2();
         } else {
            accumulatePanel = new AccumulatePayPage(this.panelListener);
            this.contentLayer.addView(accumulatePanel.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            accumulatePanel.onShow();
         }
         break;
      // Tabs 1, 4, 14 and 16 always go through a load task, so the content area stays empty until
      // that task's callback runs.
      case 1:
         (new LoadActivityTask(new ShowPanelListener(this))).start2();
         break;
      case 2:
         deltaRewardPanel = new GobackRewardView(this.panelListener);
         this.contentLayer.addView(deltaRewardPanel.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         break;
      case 3:
         this.giftPanel = new BuyPlayerPanel();
         this.contentLayer.addView(this.giftPanel.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         break;
      case 4:
         (new IntRangeLoadTask(new ShowPanelWithArgsListener(this))).start2();
         break;
      case 5:
         this.resultPanel = new WorkPage();
         this.contentLayer.addView(this.resultPanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         this.resultPanel.refresh();
         break;
      case 6:
         this.inboxPanel = new FundRaisingView();
         this.contentLayer.addView(this.inboxPanel.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         this.inboxPanel.refresh();
         break;
      case 7:
         this.shopPanel = new LotteryPanel(this.panelListener);
         this.contentLayer.addView(this.shopPanel.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         this.shopPanel.loadData();
         break;
      case 8:
         LoginRewardPanel loginRewardPanel = new LoginRewardPanel(this.panelListener);
         this.contentLayer.addView(loginRewardPanel.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         break;
      case 9:
         UpgradePackagePage upgradePackagePanel = new UpgradePackagePage(this.panelListener);
         this.contentLayer.addView(upgradePackagePanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         upgradePackagePanel.refreshAdapter();
         break;
      case 10:
         // Tabs 10 and 11 share GoldExchangePanel, with types 1 and 4. Tab 10 checks the reward
         // map and tab 11 the item map, and each loads its map with a LoadMapTask of the same type
         // when it is null.
         if(GameState.shopData.getRewardMap() == null) {
            new LoadMapTask(1, new ShowBattleViewCallback(this)).start2();
         } else {
            this.leftPanel = new GoldExchangePanel(1, this.panelListener);
            this.contentLayer.addView(this.leftPanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.leftPanel.refreshList();
         }
         break;
      case 11:
         if(GameState.shopData.getItemMap() == null) {
            new LoadMapTask(4, new AttachViewCallback(this)).start2();
         } else {
            this.rightPanel = new GoldExchangePanel(4, this.panelListener);
            this.contentLayer.addView(this.rightPanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.rightPanel.refreshList();
         }
         break;
      case 12:
         // Tab 12 fetches the index map with ConfigLoadTask when it is missing, and only then can
         // the reward window be built.
         if(GameState.shopData.getIndexMap() == null) {
            (new ConfigLoadTask(new LeagueLoadCallback(this))).start2();
         } else {
            this.luckyPanel = new CollectRewardWindow(this.panelListener);
            this.contentLayer.addView(this.luckyPanel.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.luckyPanel.show();
         }
         break;
      case 13:
         FirstChargePanel firstChargePanel = new FirstChargePanel(this.panelListener);
         this.contentLayer.addView(firstChargePanel.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         firstChargePanel.refresh();
         break;
      case 14:
         (new PayBackMoneyTask(this)).start2();
         break;
      case 15:
         CdKeyPanel cdKeyPanel = new CdKeyPanel();
         this.contentLayer.addView(cdKeyPanel.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         break;
      case 16:
         (new BattleDataLoadTask(this)).start2();
         break;
      case 17:
         // Tab 17 passes the shopData toggle into the month card panel, so a null toggle is first
         // loaded by HazardLoadTask.
         if(GameState.shopData.getToggle() == null) {
            (new HazardLoadTask(this)).start2();
         } else {
            this.taskPanel = new MonthCardPanel(this.panelListener);
            this.contentLayer.addView(this.taskPanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.taskPanel.setCardState(GameState.shopData.getToggle());
         }
         break;
      case 18:
         this.sessionPanel = new FreePhysicalPanel(this.panelListener);
         this.contentLayer.addView(this.sessionPanel.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         this.sessionPanel.onShow();
         break;
      // An id outside 0..18 leaves the content empty, although currentTab still takes that value.
      default:
         break;
      }

   }

   public final void releaseImages() {
      // Runs the same PlayerViewHelper call on rootView that showUI runs.
      PlayerViewHelper.bindAttributeIcons(this.rootView);
   }

   public final void openTab(int tabId) {
      // The window is opened before the tab is built. Any id from 0 to 18 selects a tab, even one
      // whose button is hidden.
      this.doOpen();
      this.switchTab(tabId);
   }

   public final void refreshBadges() {
      // Any count above zero shows its label with that number, and zero or less hides it. Each
      // count below follows this rule.
      int totalRewardCount = PlayerViewHelper.countActiveEntries();
      if(totalRewardCount>0){
    	  com.torlerel.ball.util.ViewUtils.show(this.badgeOne);
          TabMainWindow.setBadgeCount(this.badgeOne, totalRewardCount);
      }else{
    	  com.torlerel.ball.util.ViewUtils.hide(this.badgeOne);
      }
      
      int i = PlayerViewHelper.getTimeSlotState();
      // This badge always shows a fixed 1 when the state is positive, never the state value
      // itself.
      if(i > 0) {
         ViewUtils.show(this.badgeTwo);
         setBadgeCount(this.badgeTwo, 1);
      } else {
         ViewUtils.hide(this.badgeTwo);
      }

      int unlockedCount = PlayerViewHelper.countUnlockedItems();
      if(unlockedCount > 0) {
         ViewUtils.show(this.badgeThree);
         setBadgeCount(this.badgeThree, unlockedCount);
      } else {
         ViewUtils.hide(this.badgeThree);
      }

      int campaignCount = PlayerViewHelper.getCampaignFlag();
      if(campaignCount > 0) {
         ViewUtils.show(this.badgeFour);
         setBadgeCount(this.badgeFour, campaignCount);
      } else {
         ViewUtils.hide(this.badgeFour);
      }

      int pendingCount = PlayerViewHelper.countPendingRewards();
      if(pendingCount > 0) {
         ViewUtils.show(this.badgeSix);
         setBadgeCount(this.badgeSix, pendingCount);
      } else {
         ViewUtils.hide(this.badgeSix);
      }

      // Tab 13 is shown whenever the tier is not 2. No branch hides it again, so once shown it
      // stays visible.
      if(GameState.statusData.getTier() != 2) {
         ViewUtils.show(this.tabButton13);
      }

      // Time-limited tabs are shown only while the server time lies inside their activity period.
      Index activityIndex = GameState.shopData.getIndex();
      // record stays null when the index or its entries are missing, and then every activity block
      // below is skipped. Those buttons then keep their current visibility, which is hidden from
      // the constructor unless an earlier call showed them.
      Rect2 record = null;
      if(activityIndex != null&& activityIndex.getEntries()!=null) {
         record = (Rect2)activityIndex.getEntries().get(2);
      }
      if(record != null){
	      // minY is the start and maxX the end, scaled by 1000 into server-time units, and both
	      // ends are exclusive. For example, minY 1000 and maxX 2000 show the tab only for times
	      // from 1000001 to 1999999. The long cast before multiplying keeps a value like
	      // 2000000000 from overflowing int.
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton12);
	         int encounterDailyGoal = PlayerViewHelper.countGoalsReached();
	         if(encounterDailyGoal > 0) {
	            ViewUtils.show(this.countRed);
	            setBadgeCount(this.countRed, encounterDailyGoal);
	         } else {
	            ViewUtils.hide(this.countRed);
	         }
	      } else {
	         ViewUtils.hide(this.tabButton12);
	      }
      }
      // Entry 1 controls tab 10 and its blue count. A null entry makes record null and skips the
      // block.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
	      record = (Rect2)activityIndex.getEntries().get(1);
      }
      
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton10);
	         int claimableCount = PlayerViewHelper.countClaimableCollections();
	         if(claimableCount > 0) {
	            ViewUtils.show(this.countBlue);
	            setBadgeCount(this.countBlue, claimableCount);
	         } else {
	            ViewUtils.hide(this.countBlue);
	         }
	      } else {
	         ViewUtils.hide(this.tabButton10);
	      }
      }
      
      // Entry 4 controls tab 11 and its green count.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
	      record = (Rect2)activityIndex.getEntries().get(4);
      }
      
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton11);
	         int bundleCount = PlayerViewHelper.countCompletedBundles();
	         if(bundleCount > 0) {
	            ViewUtils.show(this.countGreen);
	            setBadgeCount(this.countGreen, bundleCount);
	         } else {
	            ViewUtils.hide(this.countGreen);
	         }
	      } else {
	         ViewUtils.hide(this.tabButton11);
	      }
      }
      // Entry 3 controls tab 14, which has no count label.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
      record = (Rect2)activityIndex.getEntries().get(3);
      }
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton14);
	      } else {
	         ViewUtils.hide(this.tabButton14);
	      }
      }
      // Entry 6 controls tab 2, whose yellow count comes from the PlayerViewHelper flag state.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
      record = (Rect2)activityIndex.getEntries().get(6);
      }
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton2);
	         int premiumCount = PlayerViewHelper.getFlagState();
	         if(premiumCount > 0) {
	            ViewUtils.show(this.countYellow);
	            setBadgeCount(this.countYellow, premiumCount);
	         } else {
	            ViewUtils.hide(this.countYellow);
	         }
	      } else {
	         ViewUtils.hide(this.tabButton2);
	      }
      }
      // Entry 9 controls tab 3, which has no count label.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
      record = (Rect2)activityIndex.getEntries().get(9);
      }
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton3);
	      } else {
	         ViewUtils.hide(this.tabButton3);
	      }
      }
      // Entry 11 controls tab 4. While that tab is visible, the tab-0 badge is hidden, overriding
      // the count set earlier; outside the period that badge keeps its earlier state.
      if(activityIndex!=null&&activityIndex.getEntries()!=null){
      record = (Rect2)activityIndex.getEntries().get(11);
      }
      if(record != null){
	      if(GameConfig.getServerTime() > (long)Integer.valueOf(record.getMinY()).intValue() * 1000L && 
	    		  GameConfig.getServerTime() < (long)Integer.valueOf(record.getMaxX()).intValue() * 1000L) {
	         ViewUtils.show(this.tabButton4);
	         ViewUtils.hide(this.badgeSix);
	      } else {
	         ViewUtils.hide(this.tabButton4);
	      }
      }

   }

   
   public final View getContentView() {
      // shopPanel is assigned only by case 7 of switchTab, so calling this before tab 7 has been
      // opened throws NullPointerException.
      return this.shopPanel.getContentView();
   }
   @Override
   protected final void destory() {
      if(this.shopPanel != null && this.currentTab == 7) {
         this.shopPanel.stopRefreshTimer();
      }

      if(this.resultPanel != null && this.currentTab == 5) {
         this.resultPanel.release();
      }

      if(this.rankPanel != null && this.currentTab == 14) {
         this.rankPanel.destroy();
      }

      if(this.luckyPanel != null && this.currentTab == 12) {
         this.luckyPanel.stopTimer();
      }

      if(this.inboxPanel != null && this.currentTab == 6) {
         this.inboxPanel.release();
      }

      if(this.bannerPanel != null && this.currentTab == 16) {
         this.bannerPanel.release();
         this.bannerPanel = null;
      }

      if(this.taskPanel != null && this.currentTab == 17) {
         this.taskPanel.destory();
         this.taskPanel = null;
      }

      if(this.leftPanel != null && this.currentTab == 10) {
         this.leftPanel.stopRefreshTimer();
         this.leftPanel = null;
      }

      if(this.rightPanel != null && this.currentTab == 11) {
         this.rightPanel.stopRefreshTimer();
         this.rightPanel = null;
      }

      // This is the only place where the friend panel's countdown is stopped.
      if(this.friendPanel != null && this.currentTab == 4) {
         this.friendPanel.stopCountdown();
         this.friendPanel = null;
      }

      this.controller.removeContent(this.rootView);
   }
   @Override
   protected final View getPopupView() {
      return this.rootView;
   }
   @Override
   protected final void init() {
      // The background is set before rootView is attached; destory later detaches that same view.
      this.imageHolder.setBackground(this.rootView, R.drawable.ball_main_bg1);
      this.controller.addContent(this.rootView);
   }

   @Override
   public final void onClick(View v) {
      // Gives v's position in tabButtons, or -1 when v is not a tab. A click on the active tab
      // matches neither id test below, so it does nothing.
      int index = ViewUtils.indexOfView(this.tabButtons, v);
      if(index != -1 && this.currentTab != index) {
         this.switchTab(index);
      } else if(v.getId() == R.id.btnBack) {
         this.controller.goBack();
      } else if(v.getId() == R.id.btnMainWnd) {
         this.controller.backMainWindow();
      }

   }

   @Override
   public final void showUI() {
      // After the base class shows the window, this rebinds the icons and rebuilds the current
      // tab, then refreshes the badges last so visibility matches current data.
      super.showUI();
      PlayerViewHelper.bindAttributeIcons(this.rootView);
      if(this.currentTab != -1) {
         this.switchTab(this.currentTab);
      }

      this.refreshBadges();
   }
}
