/*
 * Runs a lottery screen. showWithInfo stores a Group describing the current draw and opens the
 * window, and showUI shows the client's gold and that group's info. refreshInfo fills three info
 * texts and takes the cost from the bigWinnerConfig entry whose range holds the group's rank,
 * unless the group's first member passes a type and count check, in which case it hands the group
 * to BigWinnerAlert. A lottery click checks gold against that cost, starts LoadDataTask and a spin
 * in which tickSpin posts spinTask until lotteryState reaches stopIndex. showLotteryRewards shows
 * each reward of the drawn group according to its type.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Combo;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.Placement;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.ui.dialog.BigWinnerAlert;
import com.torlerel.ballui.ui.dialog.GainEquipDialog;
import com.torlerel.ballui.ui.dialog.WorldBossDetailAlert;

import java.util.Iterator;
import java.util.List;

public final class BigWinnerWindow extends BarHidingWindow implements View.OnClickListener {
    ViewGroup view;
    Button lotteryButton;
    /**
     * A new Placement is created for each draw. tickSpin compares its index with stopIndex, and
     * showLotteryRewards reads its group.
     */
    Placement lotteryState;
    /**
     * True while a spin runs. tickSpin posts spinTask only while it is set, and reward types
     * outside the listed ones clear it.
     */
    boolean spinning;
    Group winnerInfo;
    AnimationSet rewardAnim;
    private LinearLayout contentLayout;
    /**
     * Twelve image ids matched by index with rewardIcons in init, so both arrays must keep the
     * same length and order.
     */
    int[] rewardItemIds;
    private int[] rewardIcons;
    private TextView prevNameView;
    private TextView prevBounsView;
    private TextView bigBounsView;
    private TextView costView;
    private RewardItem costItem;
    private boolean running;
    boolean destroyed;
    LinearLayout rewardAnimLayout;
    /**
     * tickSpin ends the spin once lotteryState's index equals this value.
     */
    int stopIndex;
    int spinLimit;
    /**
     * Delay before spinTask runs: 0 for the first post of a draw and 50 ms for each post after it.
     */
    long spinDelay;
    Runnable spinTask;
	
	public BigWinnerWindow() {
        rewardItemIds = (new int[] {
            R.id.reward_item1, R.id.reward_item2, R.id.reward_item3, R.id.reward_item4, R.id.reward_item5, R.id.reward_item6, R.id.reward_item7, R.id.reward_item8, R.id.reward_item9, R.id.reward_item10, 
            R.id.reward_item11, R.id.reward_item12
        });
        rewardIcons = (new int[] {
            R.drawable.big_winner_reward1, R.drawable.big_winner_reward2, R.drawable.big_winner_reward3, R.drawable.big_winner_reward4, R.drawable.big_winner_reward5, R.drawable.big_winner_reward6, R.drawable.big_winner_reward7, R.drawable.big_winner_reward8, R.drawable.big_winner_reward9, R.drawable.big_winner_reward10, 
            R.drawable.big_winner_reward11, R.drawable.big_winner_reward12
        });
        running = false;
        destroyed = false;
        stopIndex = 1;
        spinLimit = 24;
        spinDelay = 0L;
        spinTask = new WinnerBlinkTask(this);
        view = (ViewGroup)controller.inflate(R.layout.big_winner_layout);
		ViewUtils.setClickListenerById(view, R.id.btnMainWnd, this);
		ViewUtils.setClickListenerById(view, R.id.btnBack, this);
		imageHolder.setBackground(view, R.drawable.big_winner_bg);
        prevNameView = (TextView)view.findViewById(R.id.prevName);
        prevBounsView = (TextView)view.findViewById(R.id.prevBouns);
        bigBounsView = (TextView)view.findViewById(R.id.bigBouns);
        costView = (TextView)view.findViewById(R.id.cost);
        view.findViewById(R.id.rule_introduce).setOnClickListener(this);
        view.findViewById(R.id.back_btn).setOnClickListener(this);
        lotteryButton = (Button)view.findViewById(R.id.lottery_btn);
        lotteryButton.setOnClickListener(this);
        rewardAnimLayout = (LinearLayout)view.findViewById(R.id.reward_anim_ly);
        contentLayout = (LinearLayout)view.findViewById(R.id.content_ly);
        // Loaded once and reused for every reward shown.
        rewardAnim = (AnimationSet)AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.anim_add_gold);
	}

    /**
     * Either fills the info texts or opens BigWinnerAlert, whose callback runs this method again.
     * A first member of type 1003 with count 1000 still fills the texts, while count 1001 opens
     * the alert. A null or empty member list always fills the texts. winnerInfo must already be
     * set, which showWithInfo does.
     */
    final void refreshInfo() {
        List rewardItems = winnerInfo.getMembers();
        if (rewardItems == null || rewardItems.size() <= 0 || ((RewardItem)rewardItems.get(0)).getType() != 1003 || ((RewardItem)rewardItems.get(0)).getCount() <= 1000) {
            if (winnerInfo.getLabel() != null)
                prevNameView.setText((new StringBuilder()).append(winnerInfo.getLabel()).toString());
            else
                prevNameView.setText("\u65E0");
            prevBounsView.setText((new StringBuilder()).append(winnerInfo.getLevel()).toString());
            bigBounsView.setText((new StringBuilder()).append(winnerInfo.getRank()).toString());
            Iterator iterator = ConfigRegistry.bigWinnerConfig.getAll().iterator();
            Combo combo;
            combo = null;
            // Pick the cost entry whose range contains the current value
            do {
                if (!iterator.hasNext())
                    break;
                Combo combo1 = (Combo)iterator.next();
                RewardItem rewardItem1 = combo1.getFirst();
                // Each config entry's first item holds an inclusive range, with type as the low
                // end and id as the high end. The loop doesn't stop at a match, so the last
                // matching entry wins: rank 5 against ranges 1–10 and 5–20 picks the second.
                if (winnerInfo.getRank() >= rewardItem1.getType() && winnerInfo.getRank() <= rewardItem1.getId())
                    combo = combo1;
            } while (true);
            // With no matching entry costItem keeps its earlier value or stays null, and while it
            // is null the lottery click skips the gold check.
            if (combo != null) {
                costItem = combo.getSecond();
                costView.setText((new StringBuilder()).append("\u62BD\u5956\u82B1\u8D39\uFF1A").append(combo.getSecond().getCount()).append(combo.getSecond().getDisplayName()).toString());
            }
        } else {
            (new BigWinnerAlert()).setData(winnerInfo, new BigWinnerRefreshCallback(this));
        }
    }

    /**
     * Posts spinTask on the view with the current delay while spinning, then sets the delay to 50
     * ms for later posts. Spinning is cleared once lotteryState's index equals stopIndex.
     */
    final void tickSpin() {
        if (spinning) {
            view.postDelayed(spinTask, spinDelay);
            spinDelay = 50L;
        }
        if (lotteryState.getIndex() == stopIndex)
            spinning = false;
    }

    /**
     * Handles each member of the drawn group by type. Type 1 shows a player from playerTable and
     * type 2 an equipment from equipmentTable in the gain dialog, with 0 and 1 as the kind
     * argument. The listed types play the count animation and a sound only when spinning is false,
     * and any other type clears spinning.
     */
    void showLotteryRewards() {
        List rewardItems = lotteryState.getGroup().getMembers();
        if (rewardItems.size() > 0) {
            Iterator iterator = rewardItems.iterator();
            while (iterator.hasNext()) {
                RewardItem rewardItem = (RewardItem)iterator.next();
                switch (rewardItem.getType()) {
                case 1:
                    ((GainEquipDialog)controller.getGainPlayerAlert()).showGain(ConfigRegistry.playerTable.getById(rewardItem.getId()), 0, null);
                    break;
                case 2:
                    ((GainEquipDialog)controller.getGainPlayerAlert()).showGain(ConfigRegistry.equipmentTable.getEquipment(rewardItem.getId()), 1, null);
                    break;
                case 11:
                case 12:
                case 1001:
                case 1002:
                case 1003:
                case 1008:
                case 1009:
                case 1011:
                case 1012:
                    if (!spinning) {
                        ViewUtils.show(rewardAnimLayout);
                        ImageView iconView = (ImageView)rewardAnimLayout.findViewById(R.id.img);
                        TextView countView = (TextView)rewardAnimLayout.findViewById(R.id.count);
                        iconView.setImageDrawable(controller.getDrawable(rewardItem.getIconResId()));
                        // The count goes through buildScoreKey with true and is set as HTML text.
                        ViewUtils.setHtmlText(countView, (new StringBuilder()).append(StringUtils.buildScoreKey(rewardItem.getCount(), true)).toString());
                        rewardAnimLayout.startAnimation(rewardAnim);
                        SoundManager.playSound(R.raw.sfx_play);
                        // The listener is attached after the animation starts and hides the layout
                        // when it ends; the same AnimationSet is reused, so each call replaces the
                        // previous listener.
                        rewardAnim.setAnimationListener(new RewardAnimationListener(this));
                    }
                    break;
                default:
                    spinning = false;
                    break;
                }
            }
        }
    }

    void stopSpinning() {
        spinning = false;
    }

    /**
     * Shows GameState.client's gold in the diamond text.
     */
    public final void refreshDiamondCount() {
        ((TextView)view.findViewById(R.id.user_diamond)).setText((new StringBuilder()).append(GameState.client.getGold()).toString());
    }

    /**
     * winnerInfo is set before doOpen because showUI reads it through refreshInfo.
     */
    public final void showWithInfo(Group info) {
        winnerInfo = info;
        doOpen();
    }

    @Override
    protected final void destory() {
        // Marks the window as gone before its view is removed.
        destroyed = true;
        controller.removeContent(view);
    }

    @Override
    protected final View getPopupView() {
        return view;
    }

    @Override
    protected final void init() {
        controller.addContent(view);
        
        
        // Puts each reward icon into the image with the same index in rewardItemIds.
        for(int i = 0; i < rewardItemIds.length; i++) {
            ImageView itemImageView = (ImageView)view.findViewById(rewardItemIds[i]);
            itemImageView.setImageDrawable(controller.getDrawable(rewardIcons[i]));
        }
        
    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.btnBack) {
            controller.goBack();
        }
        else if(view.getId() == R.id.btnMainWnd) {
            controller.backMainWindow();
        }
        else if(view.getId() == R.id.lottery_btn) {
            // Gold is checked only when refreshInfo found a cost. With a cost of 50 and 40 gold
            // the pay window opens; with 50 gold the draw starts.
            if(costItem != null && GameState.client.getGold() < costItem.getCount())
                controller.openPayAlertWindow();
            else {
                // The button stays disabled during the draw, and spinDelay 0 makes the first post
                // of spinTask use no delay.
                lotteryState = new Placement();
                LoadDataTask winnerBlinktaskLoader = new LoadDataTask(this);
                winnerBlinktaskLoader.start2();
                lotteryButton.setEnabled(false);
                spinning = true;
                spinDelay = 0L;
                tickSpin();
            }
        }
        else if(view.getId() == R.id.rule_introduce) {
            WorldBossDetailAlert worldBossDetailAlert = new WorldBossDetailAlert(StringUtils.getStringRes(R.string.big_winner_introduce));
            worldBossDetailAlert.show7();
        }
        else if(view.getId() == R.id.back_btn)
            controller.goBack();
    }

    @Override
    public final void showUI() {
        // The base class is shown first, then the gold count and draw info are filled in.
        super.showUI();
        refreshDiamondCount();
        refreshInfo();
    }
}
