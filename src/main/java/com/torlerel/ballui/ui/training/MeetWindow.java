/*
 * Meet window. A click on the meet button checks the inventory count against the row's cost,
 * starts MeetStartTask, and schedules updateRunnable ticks through scheduleUpdate.
 * handleMeetResult turns the filled currentMeet into a fight load, gain dialogs or showReward
 * calls. showReward plays a chain of three animations built from the listener classes. isBusy
 * blocks showReward until ticking ends, and the meet button stays disabled from the click until
 * RewardAnimEndListener re-enables it.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.SavedTeam;
import com.torlerel.ballui.data.ScoredItem;
import com.torlerel.ballui.ui.dialog.GainEquipDialog;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final  class MeetWindow extends BarHidingWindow  implements View.OnClickListener {
	SavedTeam currentConsume;
	private MeetStartTask startTask;
   ScoredItem currentMeet;
   /**
    * Each name becomes the tips value of one inflated meet item in buildItemViews, in this order.
    */
   String[] itemNames = new String[]{"cards", "icon_constract", "golds", "treasure", "refuel", "fight", "icon_up_star_stone"};
   /**
    * scheduleUpdate clears isBusy once currentMeet's index equals this value.
    */
   int progress = 0;
   int maxProgress = 14;
   /**
    * True from a meet click until scheduleUpdate sees the result index reached, or until
    * MeetStartTask builds its title. While it is true, showReward does nothing.
    */
   boolean isBusy;
   /**
    * Delay for the next updateRunnable post: 0 for the first post after a click, then 50 ms.
    */
   long delayMillis = 0L;

	Runnable updateRunnable = new MeetFrameTicker(this);

   private boolean shown = false;

	MeetDoneCallback doneCallback = new MeetDoneCallback(this);
   MeetLoadTask loadTask = new MeetLoadTask(this);
	/**
	 * Inflated in a field initializer, which runs after the superclass constructor and before the
	 * constructor body that relies on it.
	 */
	ViewGroup windowView = (ViewGroup) this.controller.inflate(R.layout.meet_window);
	LinearLayout itemsContainer;
	private LinearLayout.LayoutParams itemLayoutParams;
	Button meetButton;
	private LinearLayout animContainer;
   TextView expText;
   TextView goldText;
   TextView treasureText;
   TextView starStoneText;
   private AnimationSet expAnim;
   AnimationSet goldAnim;
   AnimationSet rewardAnim;

   /**
    * value is appended to the exp text for type 1002 and to the gold text for type 1001. Types
    * 1003, 1008 and 1012 are passed on to RewardAnimEndListener, and type 0 only replays the base
    * exp and gold amounts.
    */
   final void showReward(int value, short type) {
      if (!this.isBusy) {
         ViewUtils.show(this.expText);
         ViewUtils.hide(this.goldText);
         ViewUtils.hide(this.treasureText);
         ViewUtils.hide(this.starStoneText);

         String treasureStr = "";
         String startoneStr = "";
         
         if (type == 1002)
        	 treasureStr = "+" + StringUtils.buildScoreKey(Integer.valueOf(value).intValue(), true);
         if (type == 1001)
        	 startoneStr = "+" + StringUtils.buildScoreKey(Integer.valueOf(value).intValue(), true);
			
			// The base amounts come from the exp and golds views that refreshMeetInfo fills.
			// Integer.valueOf throws NumberFormatException if either text is not a plain integer.
			ViewUtils.setHtmlText(this.expText, "#expbig#" + StringUtils.buildScoreKey(Integer.valueOf(ViewUtils.getTextById(this.windowView, R.id.exp)).intValue(), true) + treasureStr);
			ViewUtils.setHtmlText(this.goldText, "#golds#" + StringUtils.buildScoreKey(Integer.valueOf(ViewUtils.getTextById(this.windowView, R.id.golds)).intValue(), true) + startoneStr);

			this.expText.startAnimation(this.expAnim);
			SoundManager.playSound(R.raw.sfx_play);
			// The chain runs in order: expAnim ends into GoldAnimEndListener, goldAnim into
			// RewardAnimEndListener with this type and value, and rewardAnim into
			// ResultAnimEndListener.
			this.expAnim.setAnimationListener(new GoldAnimEndListener(this));
			this.goldAnim.setAnimationListener(new RewardAnimEndListener(this, type, value));
			this.rewardAnim.setAnimationListener(new ResultAnimEndListener(this));
			refreshMeetInfo();
      }
   }

	public final void refreshView() {
		PlayerViewHelper.bindAttributeIcons(this.windowView);
	}

	public final void refreshEnergy() {
		ViewUtils.setTextById(this.windowView, R.id.energy, Integer.valueOf(GameState.client.getInventory().getCount()));
	}

	final void refreshMeetInfo() {
		PlayerViewHelper.bindAttributeIcons(this.windowView);
		try {
			// The meet row for the player's grade supplies the cost, shown as its rank, and the
			// two reward amounts.
			this.currentConsume = (SavedTeam)ConfigRegistry.meetTable.getRow((GameState.playerData.getGrade()));
			ViewUtils.setTextById(this.windowView, R.id.consume, this.currentConsume.getRank());
         
         // Each line picks its value by type without assuming order. For values of type 1002 with
         // 30, then type 1001 with 50, golds shows 50 and exp shows 30. At least two values are
         // needed, since index 1 is always read for exp.
         ViewUtils.setTextById(this.windowView, R.id.golds , ((RewardItem) this.currentConsume.getValues().get(0)).getType() == 1001 ? ((RewardItem) this.currentConsume.getValues().get(0)).getCount() : ((RewardItem) this.currentConsume.getValues().get(1)).getCount());
         ViewUtils.setTextById(this.windowView, R.id.exp , ((RewardItem) this.currentConsume.getValues().get(1)).getType() == 1002 ? ((RewardItem) this.currentConsume.getValues().get(1)).getCount() : ((RewardItem) this.currentConsume.getValues().get(0)).getCount());
		} catch (ServiceException error) {
			this.controller.alert(error.getMessage());
		}
	}

   @Override
   protected final void destory() {
      this.isBusy = false;
      this.shown = false;
      // Removing pending ticks keeps updateRunnable from running after the window is gone.
      this.windowView.removeCallbacks(this.updateRunnable);
      // The four texts are detached here because init adds them again, and Android rejects adding
      // a view that already has a parent.
      this.animContainer.removeView(this.expText);
      this.animContainer.removeView(this.goldText);
      this.animContainer.removeView(this.treasureText);
      this.animContainer.removeView(this.starStoneText);
      this.controller.removeContent(this.windowView);
      this.controller.openUpgradeTip();
   }

   @Override
   protected final View getPopupView() {
      return this.windowView;
   }

   @Override
   protected final void init() {
      this.controller.addContent(this.windowView);
      this.imageHolder.setBackground(this.windowView, R.drawable.ball_main_bg1);
      this.animContainer.addView(this.expText);
      this.animContainer.addView(this.goldText);
      this.animContainer.addView(this.treasureText);
      this.animContainer.addView(this.starStoneText);
      this.meetButton.setEnabled(true);
      refreshMeetInfo();
   }

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btnBack)
			this.controller.goBack();
		if (view.getId() == R.id.btnMainWnd)
			this.controller.backMainWindow();
      	// A full backpack ignores the click. An inventory count below the row's rank opens the
      	// shortage window instead of starting a meet.
      	if ((view.getId() == R.id.meet) && (!PlayerViewHelper.isBackpackFull())) {
      		if (GameState.client.getInventory().getCount() < currentConsume.getRank())
      			controller.openPhysicalNotEnough();
      		else {
      			// A fresh ScoredItem is made for each meet; MeetStartTask sends it, and
      			// scheduleUpdate and handleMeetResult read it.
      			currentMeet = new ScoredItem();
				// The start task is created once and restarted for every later meet.
				if (this.startTask == null) this.startTask = new MeetStartTask(this);
				this.startTask.start2();
				this.meetButton.setEnabled(false);
				this.isBusy = true;
				this.delayMillis = 0L;
				scheduleUpdate();
      		}
		}
   }

   public MeetWindow() {
	   
      new ImageViewTarget("title_ouyu", "title_ouyu", (ImageView) this.windowView.findViewById(R.id.topTitle));
      ViewUtils.setClickListenerById(this.windowView, R.id.btnMainWnd, this);
      ViewUtils.setClickListenerById(this.windowView, R.id.btnBack, this);
      
      this.itemsContainer = (LinearLayout)this.windowView.findViewById(R.id.meetLayout);
      // Each side gets a margin of 3 × scale240.
      this.itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      itemLayoutParams.rightMargin = (int)(GameConfig.scale240 * 3);
      itemLayoutParams.leftMargin = (int)(GameConfig.scale240 * 3);
      this.meetButton = (Button)this.windowView.findViewById(R.id.meet);
      this.meetButton.setOnClickListener(this);
      this.animContainer = (LinearLayout)this.windowView.findViewById(R.id.animText);
      this.expText = new TextView(controller.getUIContext());
      this.goldText = new TextView(controller.getUIContext());
      this.treasureText = new TextView(controller.getUIContext());
      this.starStoneText = new TextView(controller.getUIContext());
      // Three separate AnimationSets are loaded from the same resource because each carries its
      // own end listener, set in showReward.
      this.expAnim = (AnimationSet)AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.anim_add_gold);
      this.goldAnim = (AnimationSet)AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.anim_add_gold);
      this.rewardAnim = (AnimationSet)AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.anim_add_gold);
      buildItemViews();
   }

   @Override
   public final void showUI() {
      super.showUI();
      // The first showUI only marks the window as shown. Each later call replays the reward
      // display with no extra value, which still waits for isBusy to be false.
      if (this.shown) showReward(0, (short) 0);
      this.shown = true;
      PlayerViewHelper.bindAttributeIcons(this.windowView);
   }

   private void buildItemViews() {
      // All items share itemLayoutParams, so each gets the same side margins.
      for (int i = 0; i < this.itemNames.length; i++) {
         FrameLayout script = (FrameLayout)this.controller.inflate(R.layout.layout_meet_item);
         PlayerViewHelper.setChildValue(script, R.id.tips, this.itemNames[i]);
         this.itemsContainer.addView(script, this.itemLayoutParams);
      }
   }
   
   /**
    * Posts one tick while busy, then checks for completion. The check runs after posting, so the
    * tick already scheduled still runs after isBusy is cleared.
    */
   final void scheduleUpdate() {
      if (this.isBusy) {
         this.windowView.postDelayed(this.updateRunnable, this.delayMillis);
         this.delayMillis = 50L;
      }
      if (this.currentMeet.getIndex() == this.progress) this.isBusy = false;
   }

   // Applies the meet outcome: starts the fight, shows each reward, or replays the reward display.
   final void handleMeetResult() {
      if (this.currentMeet.getLevel() == 1) {
         // Level 1 starts the fight load and ignores any reward values.
         this.loadTask.start2();
      } else if (this.currentMeet.getValues().size() > 0) {
         // Rewards are handled in turn, so one meet can issue several gain dialogs or showReward
         // calls.
         for (RewardItem reward : (List<RewardItem>) this.currentMeet.getValues()) {
            switch (reward.getType()) {
               case 1: {
                  PlayerCard player = ConfigRegistry.playerTable.getById(reward.getId());
                  ((GainEquipDialog) this.controller.getGainPlayerAlert()).showGain(player, 0, this.doneCallback);
                  break;
               }
               case 2: {
                  Equipment item = ConfigRegistry.equipmentTable.getEquipment(reward.getId());
                  ((GainEquipDialog) this.controller.getGainPlayerAlert()).showGain(item, 1, this.doneCallback);
                  break;
               }
               case 1001:
                  showReward(reward.getCount(), (short) 1001);
                  break;
               case 1002:
                  showReward(reward.getCount(), (short) 1002);
                  break;
               case 1003:
                  showReward(reward.getCount(), (short) 1003);
                  break;
               case 1008:
                  showReward(reward.getCount(), (short) 1008);
                  break;
               case 1012:
                  showReward(reward.getCount(), (short) 1012);
                  break;
               default:
                  // A type not listed above only clears isBusy.
                  this.isBusy = false;
                  break;
            }
         }
      } else {
         // An outcome with no level 1 and no rewards still replays the base exp and gold display.
         showReward(0, (short) 0);
      }
   }
}
