/*
 * Screen for raising a chosen player's tier by feeding it up to six material players. The instance
 * initializer inflates the layout, caches views and registers clicks; open stores the superstar,
 * and init binds its card, then calls updateStats and updateMaterials. Tapping a slot opens
 * SuperstarSelectDialog, whose PlayerSelectCallback replaces selectedPlayers and reruns
 * updateMaterials, which previews the resulting exp, level, coin cost and stat gains. The grow
 * button reads the totalCost left by that preview and starts a GrowupTask, whose onFinish clears
 * the selection and redraws through the same methods.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Progress2;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.ui.dialog.SuperstarSelectDialog;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.LinkedList;
import java.util.List;

public final class SuperstarWindow extends BarHidingWindow implements View.OnClickListener {

    /**
     * 选择的球员
     */
    Contribution superstar;
    /**
     * 升星材料选择按钮
     */
    private int[] materialIds = {
            R.id.material1,
            R.id.material2,
            R.id.material3,
            R.id.material4,
            R.id.material5,
            R.id.material6};

    /**
     * 加选按钮
     */
    private int[] addButtonIds = {
            R.id.ivAddPlyer1,
            R.id.ivAddPlyer2,
            R.id.ivAddPlyer3,
            R.id.ivAddPlyer4,
            R.id.ivAddPlyer5,
            R.id.ivAddPlyer6};

    /**
     * 球员背景框
     */
    private int[] playerBgIds = {
            R.id.player_img_bg1,
            R.id.player_img_bg2,
            R.id.player_img_bg3,
            R.id.player_img_bg4,
            R.id.player_img_bg5,
            R.id.player_img_bg6};
    /**
     * 选择的材料球员
     */
    List selectedPlayers;
    /**
     * 球员图片
     */
    private int[] playerImgIds = {
            R.id.player_img1,
            R.id.player_img2,
            R.id.player_img3,
            R.id.player_img4,
            R.id.player_img5,
            R.id.player_img6};

    /**
     * As a field initializer this runs before the instance initializer below, which uses
     * windowView; it also needs controller, which must be set by the time the superclass
     * constructor has run.
     */
    ViewGroup windowView = (ViewGroup) controller.inflate(R.layout.superstar_window);
    /**
     * 攻防区域文本
     */
    private TextView attackOutsideText;
    private TextView attackInsideText;
    private TextView defenseOutsideText;
    private TextView defenseInsideText;
    private TextView reboundText;
    private TextView blockText;

    /**
     * 属性提升值文本
     */
    private TextView attackOutsideAddText;
    private TextView attackInsideAddText;
    private TextView defenseOutsideAddText;
    private TextView defenseInsideAddText;
    private TextView reboundAddText;
    private TextView blockAddText;

    /**
     * 升级按钮
     */
    private Button growupButton;

    private TextView costText;

    private ImageView expProgress;

    /**
     * 上限进度总经验
     */
    private int totalExp;
    /**
     * 上限进度升级后达到的等级
     */
    private byte curLevel;
    /**
     * 上限进度总花费
     */
    private int totalCost;

    {
        new ImageViewTarget("title_superstar","title_superstar", (ImageView) windowView.findViewById(R.id.topTitle));

        windowView.findViewById(R.id.btnBack).setOnClickListener(this);

        windowView.findViewById(R.id.btnMainWnd).setOnClickListener(this);

        attackOutsideText = (TextView) windowView.findViewById(R.id.attack_outside);
        attackInsideText = (TextView) windowView.findViewById(R.id.attack_inside);
        defenseOutsideText = (TextView) windowView.findViewById(R.id.defense_outside);
        defenseInsideText = (TextView) windowView.findViewById(R.id.defense_inside);
        reboundText = (TextView) windowView.findViewById(R.id.rebound);
        blockText = (TextView) windowView.findViewById(R.id.block);

        attackOutsideAddText = (TextView) windowView.findViewById(R.id.attack_outside_add);
        attackInsideAddText = (TextView) windowView.findViewById(R.id.attack_inside_add);
        defenseOutsideAddText = (TextView) windowView.findViewById(R.id.defense_outside_add);
        defenseInsideAddText = (TextView) windowView.findViewById(R.id.defense_inside_add);
        reboundAddText = (TextView) windowView.findViewById(R.id.rebound_add);
        blockAddText = (TextView) windowView.findViewById(R.id.block_add);

        growupButton = (Button) windowView.findViewById(R.id.btnGrowup);
        growupButton.setOnClickListener(this);

        costText = (TextView) windowView.findViewById(R.id.cost);

        expProgress = (ImageView) windowView.findViewById(R.id.exp_progress);

        // Starts empty, so the first updateMaterials shows six empty slots with pulsing add
        // buttons.
        selectedPlayers = new LinkedList();
        // Index i names the same slot in all four id arrays; all three loops use
        // materialIds.length as their bound, which works because every array has six entries.
        for (int i = 0; i < materialIds.length; i++) {
            windowView.findViewById(materialIds[i]).setOnClickListener(this);
        }
        for (int i = 0; i < materialIds.length; i++) {
            windowView.findViewById(playerBgIds[i]).setOnClickListener(this);
        }
        for (int i = 0; i < materialIds.length; i++) {
            // Only material buttons and background frames get this window as their listener,
            // matching the two id arrays that onClick searches.
            windowView.findViewById(playerImgIds[i]).setClickable(false);
        }
    }

    /**
     * Level 6 counts as the top: the exp bar and its number are hidden and the max-level mark is
     * shown. Below that, the bar shows the exp gained within the current level against the size of
     * the next level.
     */
    private void updateLevelView(byte level, int exp){
        if (level == 6) {
            ViewUtils.hideById(windowView, R.id.exp_ly);
            ViewUtils.hideById(windowView, R.id.exp_progress_number);
            ViewUtils.showById(windowView, R.id.super_max_level);
        } else {
            ViewUtils.hideById(windowView, R.id.super_max_level);
            ViewUtils.showById(windowView, R.id.exp_ly);
            ViewUtils.showById(windowView, R.id.exp_progress_number);

            ((ImageView)windowView.findViewById(R.id.cur_level)).setImageResource(GameConfig.getGameHost().findResId("superstar_level_" + superstar.getStats().getTier()));
            ((ImageView)windowView.findViewById(R.id.next_level)).setImageResource(GameConfig.getGameHost().findResId("superstar_level_" + (level + 1)));
            // The current-level icon follows the superstar's stored tier, while the next-level
            // icon and these numbers follow the level argument, which can be higher during a
            // preview.
            int nextMax = ConfigRegistry.superStarConfig.getSuperStar((byte) (level + 1)).getCurrent();
            // Example: level 2, exp 350, a level-2 total of 300 and a level-3 current of 200 give
            // currentExp 50, the text 50/200 and a width of 50/200*183*scale240, which is 91 px
            // when scale240 is 2.0. At level 0 nothing is subtracted.
            int currentExp = exp - (level > 0 ? ConfigRegistry.superStarConfig.getSuperStar(level).getTotal() : 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) expProgress.getLayoutParams();
            // The 1.0 makes the division floating point; with ints, any exp below nextMax would
            // give a width of 0.
            layoutParams.width = (int)(currentExp * 1.0 / nextMax * 183 * GameConfig.scale240);
            expProgress.setLayoutParams(layoutParams);
            ((TextView)windowView.findViewById(R.id.exp_progress_number)).setText(currentExp + "/" + nextMax);
        }
    }

    // 设置信息
    final void updateStats() {
        PlayerCard card = (PlayerCard) superstar.getStats();
        // Each base stat is scaled by the multiplier for tier and count, then truncated; speed 80
        // with multiplier 1.25 shows 100. Speed and pass go to the outside texts, strength and
        // shot to the inside ones.
        float multiplier = PlayerCard.levelMultiplier(card.getTier(), card.getCount());
        attackOutsideText.setText((int) (card.getSpeed() * multiplier) + "");
        defenseOutsideText.setText((int) (card.getPass() * multiplier) + "");
        attackInsideText.setText((int) (card.getStrength() * multiplier) + "");
        defenseInsideText.setText((int) (card.getShot() * multiplier) + "");
        reboundText.setText((int) (card.getRebound() * multiplier) + "");
        blockText.setText((int) (card.getDefense() * multiplier) + "");

        updateLevelView(card.getTier(), card.getCount());

        // The gain texts are hidden because this method shows stored values only; init calls
        // updateMaterials afterwards to show them again when players are selected.
        ViewUtils.hide(attackOutsideAddText);
        ViewUtils.hide(attackInsideAddText);
        ViewUtils.hide(defenseOutsideAddText);
        ViewUtils.hide(defenseInsideAddText);
        ViewUtils.hide(reboundAddText);
        ViewUtils.hide(blockAddText);
    }

    /**
     * Rebuilds the whole preview on every call. Cost, exp and level restart from the superstar's
     * stored values, and the slots are walked in order, so each later material is priced and
     * scored against the level that the earlier ones reached.
     */
    public final void updateMaterials() {
        PlayerCard card = (PlayerCard) superstar.getStats();
        this.totalCost = 0;
        this.totalExp = superstar.getStats().getCount();
        this.curLevel = superstar.getStats().getTier();
        int selectExp = 0;
        // Players selected beyond the sixth are neither shown nor counted.
        for (int i = 0; i < 6; i++) {
            if (i < selectedPlayers.size()) {
                PlayerCard sub = (PlayerCard) ((Contribution) selectedPlayers.get(i)).getStats();

                windowView.findViewById(addButtonIds[i]).clearAnimation();
                ViewUtils.hideById(windowView, addButtonIds[i]);
                ViewUtils.hideById(windowView, materialIds[i]);
                ViewUtils.showById(windowView, playerBgIds[i]);
                ViewUtils.showById(windowView, playerImgIds[i]);
                ((ImageView) windowView.findViewById(playerImgIds[i])).setBackgroundDrawable(controller.getDrawable(sub.getName()));

                // Once the preview reaches level 6, the remaining materials are still shown but
                // add no exp or cost.
                if (curLevel != 6) {
                    // 升级所需材料经验
                    short materialId = PlayerViewHelper.getItemStar(sub.getIndex(), 0);
                    Progress2 materialProgress = ConfigRegistry.superStarConfig.getSuperStar((byte) (sub.getTier() + 1));
                    RewardItem expItem = null;
                    for (RewardItem item : materialProgress.getRewards()) {
                        if (item.getType() == materialId) {
                            expItem = item;
                            break;
                        }
                    }
                    Progress2 progress = null;
                    if (curLevel == 6) {
                        progress = ConfigRegistry.superStarConfig.getSuperStar(curLevel);
                    } else {
                        // Each material costs the bonus of the level after the preview's current
                        // one. Starting at level 1, with bonus 1000 for level 2 and 2000 for level
                        // 3, a first material that lifts the preview to level 2, followed by a
                        // second material, gives a totalCost of 3000.
                        progress = ConfigRegistry.superStarConfig.getSuperStar((byte) (curLevel + 1));
                    }
                    // 主球员升级进度下一级加成金币

                    this.totalCost += progress.getBonus();

                    // Materials of quality below 60 add the reward's id as exp; the others add its
                    // count.
                    if (sub.getQuality() < 60) {
                        selectExp += expItem.getId();
                    } else {
                        selectExp += expItem.getCount();
                    }
                    // totalExp is rebuilt from the stored count plus all exp selected so far, then
                    // capped at level 6's total, and the level is derived from it; a count of 250
                    // plus 200 selected gives getLevelByScore(450).
                    totalExp = superstar.getStats().getCount() + selectExp;
                    Progress2 maxProgress = ConfigRegistry.superStarConfig.getSuperStar((byte) 6);
                    if (totalExp > maxProgress.getTotal()) {
                        totalExp = maxProgress.getTotal();
                    }
                    curLevel = ConfigRegistry.superStarConfig.getLevelByScore(totalExp);
                }
            } else {
                // Each empty slot gets a new animation that scales its add button between 0.8 and
                // 1.1 around the center, reversing every 800 ms without end.
                Animation addAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                addAnimation.setRepeatCount(Animation.INFINITE);
                addAnimation.setRepeatMode(Animation.REVERSE);
                addAnimation.setDuration(800);
                ViewUtils.showById(windowView, addButtonIds[i]);
                ViewUtils.showById(windowView, materialIds[i]);
                ViewUtils.hideById(windowView, playerBgIds[i]);
                ViewUtils.hideById(windowView, playerImgIds[i]);
                windowView.findViewById(addButtonIds[i]).startAnimation(addAnimation);
                ((ImageButton) windowView.findViewById(materialIds[i])).setImageDrawable(null);
            }

        }
        costText.setText(totalCost + "");
        // 选择不到一个球员加成为0
        if (selectExp > 0) {
            ViewUtils.show(attackOutsideAddText);
            ViewUtils.show(attackInsideAddText);
            ViewUtils.show(defenseOutsideAddText);
            ViewUtils.show(defenseInsideAddText);
            ViewUtils.show(reboundAddText);
            ViewUtils.show(blockAddText);

            // Each gain is the stat at the previewed multiplier minus the stat at the stored one,
            // truncated; speed 80 with multipliers 1.25 and 1.5 gives +20, and any difference
            // under 1 shows +0.
            float multiplier = PlayerCard.levelMultiplier(card.getTier(), card.getCount());
            float neMultiplier = PlayerCard.levelMultiplier(curLevel, totalExp);
            attackOutsideAddText.setText("+" + (int) (card.getSpeed() * neMultiplier - card.getSpeed() * multiplier));
            attackInsideAddText.setText("+" + (int) (card.getStrength() * neMultiplier - card.getStrength() * multiplier));
            defenseOutsideAddText.setText("+" + (int) (card.getPass() * neMultiplier - card.getPass() * multiplier));
            defenseInsideAddText.setText("+" + (int) (card.getShot() * neMultiplier - card.getShot() * multiplier));
            reboundAddText.setText("+" + (int) (card.getRebound() * neMultiplier - card.getRebound() * multiplier));
            blockAddText.setText("+" + (int) (card.getDefense() * neMultiplier - card.getDefense() * multiplier));
        } else {
            ViewUtils.hide(attackOutsideAddText);
            ViewUtils.hide(attackInsideAddText);
            ViewUtils.hide(defenseOutsideAddText);
            ViewUtils.hide(defenseInsideAddText);
            ViewUtils.hide(reboundAddText);
            ViewUtils.hide(blockAddText);
        }

        updateLevelView(curLevel, totalExp);
    }

    /**
     * superstar is stored even when null; the update methods dereference superstar.getStats(), so
     * the window is not opened unless that exists.
     */
    public final void open(Contribution superstar) {
        this.superstar = superstar;
        if (superstar != null && superstar.getStats() != null) {
            doOpen();
        }
    }

    public final void bindLabels() {
        PlayerViewHelper.bindAttackDefenseIcons(windowView);
    }

    @Override
    protected final void destory() {
        controller.removeContent(windowView);
    }

    @Override
    protected final View getPopupView() {
        return windowView;
    }

    @Override
    protected final void init() {
        controller.addContent(windowView);
        super.imageHolder.setBackground(windowView, R.drawable.ball_main_bg1);
        // Order matters: updateStats hides the gains and sets the level view from stored values,
        // then updateMaterials shows the preview. Swapping the two calls would wipe the preview.
        PlayerViewHelper.bindItemCard(windowView.findViewById(R.id.playerCardContent), superstar);
        updateStats();
        updateMaterials();
    }

    @Override
    public final void onClick(View arg0) {
        // Back and main-window are switch cases; slot buttons, frames and the grow button fall to
        // default, where the slot ids are searched first.
        switch (arg0.getId()) {
            case R.id.btnMainWnd:
                controller.backMainWindow();
                break;
            case R.id.btnBack:
                controller.goBack();
                break;
            default:
                boolean isMatch = false;
                for (int i : materialIds) {
                    if (arg0.getId() == i) {
                        isMatch = true;
                        break;
                    }
                }
                if (!isMatch) {
                    for (int i : playerBgIds) {
                        if (arg0.getId() == i) {
                            isMatch = true;
                            break;
                        }
                    }
                }
                if (isMatch) {
                    // At tier 6 no materials can be picked, and an alert says so.
                    if (superstar.getStats().getTier() == 6) {
                        controller.alert("巨星已经达到最高等级");
                        return;
                    }
                    (new SuperstarSelectDialog()).showSelector(superstar, selectedPlayers, new PlayerSelectCallback(this));
                } else if (arg0.getId() == R.id.btnGrowup) {
                    // With no material selected, the tap does nothing.
                    if (selectedPlayers.size() == 0) {
                        return;
                    }
                    // totalCost comes from the last updateMaterials, so this check matches the
                    // cost shown on screen.
                    if (totalCost > GameState.client.getCoins()) {
                        controller.alert("金币不足");
                        return;
                    }
                    new GrowupTask(this, superstar, selectedPlayers).start2();
                }
        }
    }

    @Override
    public final void showUI() {
        super.showUI();
        // Attack and defense icons are rebound each time the window is shown, the same call that
        // bindLabels makes.
        PlayerViewHelper.bindAttackDefenseIcons(windowView);
    }
}
