/*
 * Shows the squad lineup as a horizontally scrolling row of 13 slots. The constructor inflates the
 * layout and wires the navigation and paging buttons, while init and destory add that view to the
 * controller and remove it. Each call to showUI rebuilds every slot from GameState's roster:
 * filled player cards first, then open add slots, then locked slots that show their unlock level.
 * Filled and open slots carry a running short tag, which LineupSlotClickListener or
 * LineupAddClickListener hands to PlayerPosInfoWindow.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.ui.mainbar.FormatBarView;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final class LineupWindow extends BarHidingWindow implements OnClickListener {
   private HorizontalScrollView scrollView;
   private View rootView = this.controller.inflate(R.layout.form_window);
   /**
    * Running slot counter for one showUI pass. It is reset to 0 there and advanced once per
    * non-roster slot and per roster card, locked slots included, so it also picks each locked
    * slot's threshold index.
    */
   private short nextTag;
   private LinearLayout playerContainer;

   public LineupWindow() {
      PlayerViewHelper.setChildValue(this.rootView, R.id.topTitle, Integer.valueOf(R.drawable.text_format));
      this.scrollView = (HorizontalScrollView)this.rootView.findViewById(R.id.scrollLayout);
      this.playerContainer = (LinearLayout)this.rootView.findViewById(R.id.playerLayout);
      this.rootView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
      this.rootView.findViewById(R.id.btnBack).setOnClickListener(this);
      this.rootView.findViewById(R.id.leftPage).setOnClickListener(this);
      this.rootView.findViewById(R.id.rightPage).setOnClickListener(this);
   }

   protected final void destory() {
      this.controller.removeContent(this.rootView);
   }

   protected final View getPopupView() {
      return this.rootView;
   }

   protected final void init() {
      this.controller.addContent(this.rootView);
      this.imageHolder.setBackground(this.rootView, R.drawable.ball_main_bg1);
   }

   /**
    * Routes the four buttons wired in the constructor; any other view is ignored.
    */
   public final void onClick(View v) {
      if(v.getId() == R.id.btnMainWnd) {
         this.controller.backMainWindow();
      } else if(v.getId() == R.id.btnBack) {
         this.controller.goBack();
      } else if(v.getId() == R.id.leftPage) {
         // 17 and 66 are View.FOCUS_LEFT and View.FOCUS_RIGHT, so the arrows page the row one
         // screen left or right.
         this.scrollView.pageScroll(17);
      } else if(v.getId() == R.id.rightPage) {
         this.scrollView.pageScroll(66);
      }

   }

   public final void showUI() {
      super.showUI();
      // Roster entries are Contribution objects whose getStats() holds the PlayerCard. Only the
      // first 13 are shown.
      List roster = GameState.playerData.getSlots();
      // Clearing the old slots and the counter lets showUI run again without duplicating views or
      // tags.
      this.playerContainer.removeAllViews();
      this.nextTag = 0;
      int rosterSize = roster.size();

      // Thirteen slots are always built, whatever the roster size.
      for(int i = 0; i < 13; ++i) {
         View slotView = this.controller.inflate(R.layout.form_window_item_player);
         if(i < rosterSize) {
            PlayerCard card = (PlayerCard)((Contribution)roster.get(i)).getStats();
            ImageView bgView = (ImageView)slotView.findViewById(R.id.team_logo);
            // The team logo is shown only when Squad maps the card's potential level to a
            // description, which is then looked up as a resource name.
            String desc = Squad.getItemDescription(card.getPotentialLevel());
            if(desc == null) {
               ViewUtils.makeInvisible(bgView);
            } else {
               ViewUtils.show(bgView);
               bgView.setBackgroundResource(this.controller.findResId(desc));
            }

            ImageView superstarView = (ImageView)slotView.findViewById(R.id.superstar_level);
            if(superstarView != null) {
               // A tier above zero picks a drawable by name; for example, tier 2 loads
               // "superstar_level_2". The view may be absent from the layout, hence the null
               // check.
               if(card.getTier() > 0) {
                  ViewUtils.show(superstarView);
                  superstarView.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(GameConfig.getGameHost().findResId("superstar_level_" + card.getTier())));
               } else {
                  ViewUtils.hide(superstarView);
               }
            }

            // Durabilities 1 to 4 each get their own background. 5, 6 and any other value,
            // including 0, fall to the star5 background.
            int cardBgRes;
            switch(card.getDurability()) {
            case 1:
               cardBgRes = R.drawable.form_card_bg_star1;
               break;
            case 2:
               cardBgRes = R.drawable.form_card_bg_star2;
               break;
            case 3:
               cardBgRes = R.drawable.form_card_bg_star3;
               break;
            case 4:
               cardBgRes = R.drawable.form_card_bg_star4;
               break;
            case 5:
            case 6:
               cardBgRes = R.drawable.form_card_bg_star5;
               break;
            default:
               cardBgRes = R.drawable.form_card_bg_star5;
            }

            ViewUtils.setBackgroundById(slotView, R.id.form_player_bg_color, Integer.valueOf(cardBgRes));
            // Created only for its effect on playerBody; the reference is not kept.
            new ImageViewTarget(card.getHometown(), "player_img_00001", (ImageView)slotView.findViewById(R.id.playerBody));
            ViewUtils.setTextById(slotView, R.id.playerName, card.getTitle());
            PlayerViewHelper.setStarRating(card, (LinearLayout)slotView.findViewById(R.id.starLayout));
            ImageView fullLvView = (ImageView)slotView.findViewById(R.id.ivFullLv);
            if(fullLvView != null) {
               // A nonzero cooldown shows the badge, chosen from the card's durability; otherwise
               // the badge is made invisible.
               if(card.getCooldown() != 0) {
                  ViewUtils.show(fullLvView);
                  PlayerViewHelper.setFullLevelBadge(fullLvView, card.getDurability());
               } else {
                  ViewUtils.makeInvisible(fullLvView);
               }
            }

            // For example, quality 12 reads "Lv12".
            ViewUtils.setTextById(slotView, R.id.formLevel, "Lv" + card.getQuality());
            ViewUtils.setTextById(slotView, R.id.formPos, card.getPositionName());
            Tally tally = card.getStats();
            PlayerViewHelper.setAttackDefenseRangeByIds(slotView, R.id.tvAttack, R.id.tvDefense, tally);
            PlayerViewHelper.fillSkillTags((Contribution)roster.get(i), (ViewGroup)slotView.findViewById(R.id.skillLayout));
            // Post-increment gives the slot the current counter, so the third roster player gets
            // tag 2.
            slotView.findViewById(R.id.btnClick).setTag(Short.valueOf(this.nextTag++));
            slotView.findViewById(R.id.btnClick).setOnClickListener(new LineupSlotClickListener(this));
         } else {
            slotView = this.controller.inflate(R.layout.form_window_item_add);
            // Open slots can be filled; the rest show the level that unlocks them
            if(this.nextTag < FormatBarView.slotTier + 5) {
               ViewUtils.showById(slotView, R.id.ivAdd);
               ViewUtils.hideById(slotView, R.id.tvLock);
               // Open slots continue the numbering after the roster. For example, with slotTier 2
               // and 4 players, tags 4, 5 and 6 are open and the eighth slot onward is locked.
               slotView.findViewById(R.id.btnClick).setTag(Short.valueOf(this.nextTag++));
               slotView.findViewById(R.id.btnClick).setOnClickListener(new LineupAddClickListener(this));
               ScaleAnimation zoom = new ScaleAnimation(0.8F, 1.0F, 0.8F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
               zoom.setDuration(600L);
               // -1 is Animation.INFINITE and mode 2 is Animation.REVERSE, so the plus icon pulses
               // between 80% and full size around its centre, 600 ms each way.
               zoom.setRepeatCount(-1);
               zoom.setRepeatMode(2);
               slotView.findViewById(R.id.ivAdd).startAnimation(zoom);
            } else {
               ViewUtils.hideById(slotView, R.id.ivAdd);
               ViewUtils.showById(slotView, R.id.tvLock);
               // The index is the counter minus 4, and the counter advances afterwards. Continuing
               // the example, counter 7 reads tierThresholds[3] and counter 8 reads
               // tierThresholds[4]; the value replaces "XXX" in the unlock text.
               ViewUtils.setTextById(slotView, R.id.tvLock, this.controller.getResources().getString(R.string.xxx_level_unlock).replace("XXX", new StringBuilder(String.valueOf(FormatBarView.tierThresholds[this.nextTag++ + 1 - 5])).toString()));
            }
         }

         this.playerContainer.addView(slotView);
      }

      // Runs after the loop, so all newly added slot views are already under rootView.
      PlayerViewHelper.bindAttackDefenseIcons(this.rootView);
   }
}
