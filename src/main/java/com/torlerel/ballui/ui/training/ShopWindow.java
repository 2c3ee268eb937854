/*
 * Shop window with three tabs (popular, gift, other) over one grid. init loads every entry from
 * the shop config table and splits it by category into three lists sorted by durability. selectTab
 * swaps which list the shared ShopAdapter shows, and refreshSelection mirrors the selected entry
 * in the detail panel. onClick handles tabs, navigation and the buy button, which checks backpack
 * space and the price currency before buying, asking for confirmation, or sending the player
 * elsewhere. ShopBuyTask and ShopBuyConfirmCallback read selectedItem, so it must be set before a
 * purchase.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Category;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GiftRecord;
import com.torlerel.ballui.ui.adapter.ShopAdapter;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ShopWindow extends BarHidingWindow implements OnClickListener, OnItemClickListener {
   /**
    * Entry shown in the detail panel and used by every purchase path; set by refreshSelection and
    * focusGuideItem.
    */
   Contribution selectedItem;
   private GridView gridView;
   private ImageButton[] tabButtons;
   /**
    * Tab backgrounds, handed with the two per-tab text image arrays to
    * ViewUtils.updateButtonStates.
    */
   private int[] tabBgRes;
   private int[] tabTextNormRes;
   private int[] tabTextFocRes;
   private ShopAdapter itemAdapter;
   private ViewGroup contentRoot;
   private ViewGroup dataContainer;
   private List allItems;
   private List popularItems;
   private List giftItems;
   private List otherItems;
   /**
    * Index of the tab last passed to selectTab; onClick ignores taps that match it.
    */
   private int currentTab;
   private LayoutAnimationController layoutAnim;

   /**
    * Keeps the entries whose GiftRecord category is the given one (compared by identity), then
    * sorts them with ShopItemComparator. It returns a new list, which is empty if nothing matches.
    */
   private List filterByType(Category category) {
      ArrayList results = new ArrayList();
      Iterator iter = this.allItems.iterator();

      while(iter.hasNext()) {
         Contribution item = (Contribution)iter.next();
         if(((GiftRecord)item.getStats()).getCategory() == category) {
            results.add(item);
         }
      }

      Collections.sort(results, new ShopItemComparator(this));
      return results;
   }

   public ShopWindow() {
      this.tabBgRes = new int[]{R.drawable.tab_nor, R.drawable.tab_foc};
      this.tabTextNormRes = new int[]{R.drawable.tab_text_hot_nor, R.drawable.tab_text_gift_nor, R.drawable.tab_text_longyao_nor};
      this.tabTextFocRes = new int[]{R.drawable.tab_text_hot_foc, R.drawable.tab_text_gift_foc, R.drawable.tab_text_longyao_foc};
   }

   public final void refreshStyle() {
      PlayerViewHelper.bindAttributeIcons(this.contentRoot);
   }

   /**
    * doOpen runs before selectTab, which depends on the views, adapter and lists created in init.
    */
   public final void openTab(int tabIndex) {
      this.doOpen();
      this.selectTab(tabIndex);
   }

   private void selectTab(int tabIndex) {
      this.currentTab = tabIndex;
      ViewUtils.updateButtonStates(this.tabButtons, tabIndex, this.tabBgRes, this.tabTextNormRes, this.tabTextFocRes);
      // Each tab selects its first item when its list has any, else -1, which refreshSelection
      // treats as no selection. An index outside 0 to 2 leaves the adapter's items unchanged.
      if(tabIndex == 0) {
         this.itemAdapter.setItems(this.popularItems);
         if(this.popularItems.size() > 0) {
            this.itemAdapter.setSelectedPosition(0);
         } else {
            this.itemAdapter.setSelectedPosition(-1);
         }
      } else if(tabIndex == 1) {
         this.itemAdapter.setItems(this.giftItems);
         if(this.giftItems.size() > 0) {
            this.itemAdapter.setSelectedPosition(0);
         } else {
            this.itemAdapter.setSelectedPosition(-1);
         }
      } else if(tabIndex == 2) {
         this.itemAdapter.setItems(this.otherItems);
         if(this.otherItems.size() > 0) {
            this.itemAdapter.setSelectedPosition(0);
         } else {
            this.itemAdapter.setSelectedPosition(-1);
         }
      }

      BaseAdapter listAdapter = this.itemAdapter;
      // Reattaching the adapter and notifying it makes the grid rebuild with the 150 ms fade set
      // up in init.
      this.gridView.setAdapter(listAdapter);
      listAdapter.notifyDataSetChanged();
      this.gridView.setLayoutAnimation(this.layoutAnim);
      this.refreshSelection();
      // Repeats refreshSelection's empty check against the adapter itself. The ivEffect frame
      // animation starts only when items exist, while ivPayAnim starts on every call.
      if(this.itemAdapter.isEmpty()) {
         ViewUtils.showById(this.contentRoot, R.id.info_no_data_tip);
         ViewUtils.hide(this.dataContainer);
      } else {
         ViewUtils.hideById(this.contentRoot, R.id.info_no_data_tip);
         ViewUtils.show(this.dataContainer);
         ((AnimationDrawable)this.contentRoot.findViewById(R.id.ivEffect).getBackground()).start();
      }

      ((AnimationDrawable)this.contentRoot.findViewById(R.id.ivPayAnim).getBackground()).start();
   }

   protected final void destory() {
      // Items are detached and the adapter dropped before the grid releases it; the view is then
      // removed from the controller.
      this.itemAdapter.setItems((List)null);
      this.itemAdapter = null;
      this.gridView.setAdapter(null);
      System.gc();
      this.controller.removeContent(this.contentRoot);
   }

   public final View focusGuideItem() {
      // Keeps the last popular entry whose stats index is 1; if there is none, selectedItem stays
      // as it was.
      Iterator iter = this.popularItems.iterator();

      while(iter.hasNext()) {
         Contribution item = (Contribution)iter.next();
         if(item.getStats().getIndex() == 1) {
            this.selectedItem = item;
         }
      }

      // indexOf gives -1 when selectedItem is not in popularItems, and ViewGroup.getChildAt then
      // returns null. getChildAt counts only the child views currently laid out.
      int index = this.popularItems.indexOf(this.selectedItem);
      this.itemAdapter.setSelectedPosition(index);
      this.refreshSelection();
      return this.gridView.getChildAt(index);
   }

   /**
    * Buys directly, without the backpack and price checks that the buy button performs.
    */
   public final void buySelected() {
      (new ShopBuyTask(this, this.selectedItem)).start2();
   }

   protected final View getPopupView() {
      return this.contentRoot;
   }

   protected final void init() {
      // The layout is inflated here and not in the constructor, so every view field stays null
      // until init runs.
      this.contentRoot = (ViewGroup)this.controller.inflate(R.layout.shop_window);
      this.controller.addContent(this.contentRoot);
      new ImageViewTarget("title_shop", (ImageView)this.contentRoot.findViewById(R.id.topTitle));
      this.dataContainer = (ViewGroup)this.contentRoot.findViewById(R.id.dataContent);
      this.imageHolder.setBackground(this.contentRoot, R.drawable.ball_main_bg1);
      this.gridView = (GridView)this.contentRoot.findViewById(R.id.tableContent);
      this.gridView.setOnItemClickListener(this);
      this.contentRoot.findViewById(R.id.buy).setOnClickListener(this);
      this.contentRoot.findViewById(R.id.btnMainWnd).setOnClickListener(this);
      this.contentRoot.findViewById(R.id.btnBack).setOnClickListener(this);
      this.contentRoot.findViewById(R.id.echarge).setOnClickListener(this);
      this.tabButtons = new ImageButton[3];
      this.tabButtons[0] = (ImageButton)this.contentRoot.findViewById(R.id.popular_btn);
      this.tabButtons[0].setOnClickListener(this);
      this.tabButtons[1] = (ImageButton)this.contentRoot.findViewById(R.id.gift_btn);
      this.tabButtons[1].setOnClickListener(this);
      this.tabButtons[2] = (ImageButton)this.contentRoot.findViewById(R.id.other);
      this.tabButtons[2].setOnClickListener(this);
      this.itemAdapter = new ShopAdapter();

      try {
         // On ServiceException the stack trace is printed and setup continues.
         this.allItems = ConfigRegistry.propShopTable.toShopEntries();
      } catch (ServiceException e) {
         e.printStackTrace();
      }

      // The shopActivityflag string must hold an integer, or Integer.valueOf throws. A value of 0
      // shows the view with the same id.
      if(Integer.valueOf(StringUtils.getStringRes(R.string.shopActivityflag)).intValue() == 0) {
         ViewUtils.showById(this.contentRoot, R.id.shopActivityflag);
      }

      this.popularItems = this.filterByType(Category.POPULAR);
      this.giftItems = this.filterByType(Category.GIFT);
      this.otherItems = this.filterByType(Category.OTHER);
      // The gift tab is hidden when no entry has the GIFT category.
      if(this.giftItems.size() == 0) {
         ViewUtils.hide(this.tabButtons[1]);
      }

      // Runs before any tab is chosen, so it reflects whatever selected position the new
      // ShopAdapter starts with.
      this.refreshSelection();
      GameConfig.getGameHost().updateAccountInfo();
      // false means the set does not share one interpolator. Its single 150 ms alpha fades items
      // from transparent to opaque and is reused by every selectTab.
      AnimationSet animSet = new AnimationSet(false);
      Animation alpha = new AlphaAnimation(0.0F, 1.0F);
      alpha.setDuration(150L);
      animSet.addAnimation(alpha);
      this.layoutAnim = new LayoutAnimationController(animSet);
   }

   private void refreshSelection() {
      // -1 means nothing is selected, so the no-data tip replaces the detail panel.
      if(this.itemAdapter.getSelectedPosition() == -1) {
         ViewUtils.showById(this.contentRoot, R.id.info_no_data_tip);
         ViewUtils.hide(this.dataContainer);
      } else {
         ViewUtils.show(this.dataContainer);
         ViewUtils.hideById(this.contentRoot, R.id.info_no_data_tip);
         this.selectedItem = (Contribution)this.itemAdapter.getItem(this.itemAdapter.getSelectedPosition());
         Contribution item = this.selectedItem;
         ViewGroup root = this.contentRoot;
         GiftRecord gift = (GiftRecord)item.getStats();
         new ImageViewTarget(gift.getGiftName(), "gift_package", (ImageView)this.contentRoot.findViewById(R.id.gift_icon));
         ViewUtils.setTextById(this.contentRoot, R.id.gift_name, gift.getTitle());
         // A blank description is replaced with the dataNull string.
         ViewUtils.setTextById(this.contentRoot, R.id.desc, (!StringUtils.isBlank(gift.getDescription()))?gift.getDescription():this.controller.getResources().getString(R.string.dataNull));
         // The price text joins the newprice string, the reward item's display name and its count;
         // for example, name X and count 50 append "X50".
         ViewUtils.setTextById(this.contentRoot, R.id.gift_price, new StringBuilder(String.valueOf(this.controller.getResources().getString(R.string.newprice))).append(gift.getRewardItem().getDisplayName()).append(gift.getRewardItem().getCount()).toString());
      }
   }

   public final void onClick(View v) {
      // indexOfView yields a tab index or -1. Nothing happens when it equals currentTab, so
      // tapping the open tab is ignored. Non-tab buttons reach the else branch only while
      // currentTab differs from -1.
      int tabIndex = ViewUtils.indexOfView(this.tabButtons, v);
      if(this.currentTab != tabIndex) {
         if(tabIndex != -1) {
            this.selectTab(tabIndex);
         } else {
            if(v.getId() == R.id.btnBack) {
               this.controller.goBack();
            }

            if(v.getId() == R.id.btnMainWnd) {
               this.controller.backMainWindow();
            }

            if(v.getId() == R.id.buy) {
               GiftRecord gift = (GiftRecord)this.selectedItem.getStats();
               // Items of quality 1 to 4 are refused when PlayerViewHelper reports a full
               // backpack.
               if((gift.getQuality() == 1 || gift.getQuality() == 2 || gift.getQuality() == 3 || gift.getQuality() == 4) && PlayerViewHelper.isBackpackFull()) {
                  return;
               }

               // The price type decides the path. A 1001 price short of coins offers the secretary
               // through SecretaryOpenCallback, a 1003 price short of gold opens the pay window,
               // and a 1011 price short of pvp rank only alerts. An affordable 1003 price asks for
               // confirmation first, and anything else is bought at once. For example, type 1003
               // with count 50 and gold 80 reaches the confirm dialog.
               if(gift.getRewardItem().getType() == 1001 && GameState.client.getCoins() < gift.getRewardItem().getCount()) {
                  this.controller.alert(StringUtils.getStringRes(R.string.gold_not_enough), true, new SecretaryOpenCallback(this));
               } else if(gift.getRewardItem().getType() == 1003 && GameState.client.getGold() < gift.getRewardItem().getCount()) {
                  this.controller.openPayAlertWindow();
               } else if(gift.getRewardItem().getType() == 1011 && GameState.client.getPvpRank() < gift.getRewardItem().getCount()) {
                  this.controller.alert(StringUtils.getStringRes(R.string.gold_not_glory));
               } else if(gift.getRewardItem().getType() == 1003) {
                  String useGemText = new StringBuilder(String.valueOf(StringUtils.getStringRes(R.string.shop_buy_confirm))).append(this.selectedItem.getStats().getTitle()).toString();
                  this.controller.confirm(useGemText, new ShopBuyConfirmCallback(this), (Callback)null);
               } else {
                  (new ShopBuyTask(this, this.selectedItem)).start2();
               }
            }

            if(v.getId() == R.id.echarge) {
               this.controller.openChargeMoneyWindow();
            }
         }
      }

   } 

   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Null items are skipped, so the selection moves only onto real entries.
      if(this.itemAdapter.getItem(position) != null) {
         this.itemAdapter.setSelectedPosition(position);
         this.refreshSelection();
      }

   }

   public final void showUI() {
      super.showUI();
      // Same rebinding as refreshStyle, applied on each showing.
      PlayerViewHelper.bindAttributeIcons(this.contentRoot);
   }

}
