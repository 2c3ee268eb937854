/*
 * Dialog that reveals a card drawn from a card pack and lets the player pay to redraw while picks
 * remain. openCard loads the pack config, sets remainingCount and totalCount, then calls showCard.
 * showCard fills the card view and starts a chain: the front plays its hide animation,
 * StartBackAnimTask scales cardContent in, and ResetButtonListener then sets flipStarted. A
 * repeating 80 ms timer posts FlipFrameTask, which steps the back and star frames only while
 * flipStarted is true. The reset button runs BuyCardTask, whose onFinish calls showCard again.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardBundle;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.TimerTask;

public final class CardSelectAlert extends BaseDialog implements View.OnClickListener {

    View                        alertView             = controller
                                                              .inflate(R.layout.select_get_card_alert);

    ImageView                   frontImage, backImage;

    ViewGroup                   cardContent;

    private TimerHelper         timer;

    /**
     * frameTimer only posts frameTask to the view, so every frame change happens on the UI thread.
     */
    private TimerTask           frameTimer;

    Runnable                    frameTask;

    // 获得的卡片
    Contribution                card;

    // 卡包相应缓存数据
    private RewardBundle cardConfig;

    private Button              selectButton;

    Button                      resetButton;

    // 剩余再开次数
    int                         remainingCount;

    // 卡片索引
    int                         cardIndex;

    // 翻转动画
    int[]                       backFrames            = new int[] { R.drawable.card_anim_back01,
            R.drawable.card_anim_back03, R.drawable.card_anim_back05, R.drawable.card_anim_back07,
            R.drawable.card_anim_back09, R.drawable.card_anim_back11, R.drawable.card_anim_back13,
            R.drawable.card_anim_back15                  };

    /**
     * Next back frame to draw; showCard resets it to 0 for each new card.
     */
    int                         backFrameIndex        = 0;

    ImageView                   starImage;

    /**
     * Next star frame; it wraps to 0 after the last one so the stars loop.
     */
    int                         starFrameIndex        = 0;

    /**
     * Set by ResetButtonListener when the scale-in ends and cleared by showCard, so no frames are
     * drawn while a new card is animating in.
     */
    boolean                     flipStarted           = false;

    int[]                       starFrames            = new int[] {
            R.drawable.card_anim_list_star01, R.drawable.card_anim_list_star03,
            R.drawable.card_anim_list_star05, R.drawable.card_anim_list_star07,
            R.drawable.card_anim_list_star09, R.drawable.card_anim_list_star11,
            R.drawable.card_anim_list_star13, R.drawable.card_anim_list_star15};

    // 间隔
    private int                 frameDelay            = 80;

    // VIP暴击次数
    private int                 bonusCount            = 0;

    // 总发牌次数(含免费和暴击次数)
    private int                 totalCount            = 0;

    public CardSelectAlert() {
        resetButton = (Button) alertView.findViewById(R.id.btnReset);
        resetButton.setOnClickListener(this);
        selectButton = (Button) alertView.findViewById(R.id.btnSelect);
        selectButton.setOnClickListener(this);
        frontImage = (ImageView) alertView.findViewById(R.id.frontAnim);
        backImage = (ImageView) alertView.findViewById(R.id.backAnim);
        starImage = (ImageView) alertView.findViewById(R.id.starAnim);
        cardContent = (ViewGroup) alertView.findViewById(R.id.cardContent);
        frameTask = new FlipFrameTask(this);
        frameTimer = new FlipTickTask(this);
        timer = new TimerHelper();
        // First tick at once, then one every frameDelay (80 ms) until doOnDismiss cancels the
        // timer.
        timer.scheduleRepeating(frameTimer, 0, frameDelay);

        // A tier of 0, or no VIP entry for the tier, leaves bonusCount at 0.
        short vipLevel = GameState.playerData.getTierId();
        if (vipLevel > 0) {
            BattleStats vip = ConfigRegistry.vipConfig.getById(vipLevel);
            if (vip != null) {
                bonusCount = vip.getCrit();
            }
        }
    }

    @Override
    protected final int closeBt() {
        return 0;
    }

    @Override
    public final void onClick(View v) {
        if (v == selectButton) {
            dismiss();
        } else if (v == resetButton && remainingCount > 0) {
            // Reached only for the reset button while remainingCount is above 0; the pack's
            // primary item supplies the redraw price.
            RewardItem product = cardConfig.getPrimaryItem();
            // The item type decides which balance pays: type 1001 is checked against coins, type
            // 1003 against getGold, and any other type does nothing.
            if (product.getType() == 1001) {
                if (GameState.client.getCoins() >= product.getCount()) {
                    BuyCardTask task = new BuyCardTask(this);
                    task.start2();
                } else {
                    controller.alert(StringUtils.getStringRes(R.string.gold_not_enough));
                }
            } else if (product.getType() == 1003) {
                if (GameState.client.getGold() >= product.getCount()) {
                    BuyCardTask task = new BuyCardTask(this);
                    task.start2();
                } else {
                    controller.alert(StringUtils.getStringRes(R.string.treasure_not_enough));
                }
            }
        }
    }

    @Override
    protected final void doOnDismiss() {
        super.doOnDismiss();
        // Cancelling the task and the timer stops further frame posts once the dialog has closed.
        frameTimer.cancel();
        frameTimer = null;
        timer.cancelTimer();
        timer = null;
        frameTask = null;
    }

    @Override
    protected final boolean isKey() {
        return true;
    }

    @Override
    protected final boolean isAnim() {
        return false;
    }

    @Override
    protected final boolean fillScreen() {
        return true;
    }

    /**
     * Binds the card to the view, refreshes the redraw button and counters, resets the flip state
     * and starts the reveal animation. Called by openCard and by BuyCardTask.onFinish.
     */
    final void showCard(Contribution get) {
        SoundManager.playSound(R.raw.combine);
        card = get;
        PlayerViewHelper.bindItemCard(alertView, get);
        PlayerCard detail = (PlayerCard)get.getStats();
        // 获得球员国籍信息
        ViewUtils.setTextById(alertView, R.id.playerDesc, detail.getNationality());

        // 按钮添加数值
        SpannableString ss = new SpannableString("重选 " + cardConfig.getPrimaryItem().getCount());
        Drawable d = controller.getResources()
                .getDrawable(cardConfig.getPrimaryItem().getIconResId());
        int btnTxtWidth = (int) resetButton.getTextSize();
        d.setBounds(0, 0, btnTxtWidth, btnTxtWidth);
        // With a count of 50 the text is 重选 50; the span over index 2 swaps the space for the cost
        // icon, drawn as a square the size of the button text.
        ss.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resetButton.setText(ss);
        ViewUtils.setTextById(alertView, R.id.diamond, Integer.valueOf(GameState.client.getGold()));
        // 本次是第几次开卡，共有几次开卡机会
        ViewUtils.setTextById(
                alertView,
                R.id.number,
                StringUtils.getStringRes(R.string.today_get_player_times).replace("XXX",
                        String.valueOf(totalCount - remainingCount)).replace("YYY",
                        String.valueOf(totalCount)).replace("ZZZ",
                        String.valueOf(GameState.playerData.getTierId())).replace("AAA",
                        bonusCount + ""));

        backFrameIndex = 0;
        starFrameIndex = 0;
        flipStarted = false;
        // The reset button stays disabled until the scale-in ends and ResetButtonListener decides
        // its state.
        resetButton.setEnabled(false);
        ViewUtils.show(frontImage);
        // Card content, back and star images start hidden; the animation chain reveals them in
        // turn.
        ViewUtils.makeInvisible(cardContent);
        ViewUtils.makeInvisible(backImage);
        ViewUtils.makeInvisible(starImage);

        Animation hide = AnimationUtils.loadAnimation(controller.getUIContext(),
                R.anim.rotate_right_scale_in);
        Animation show = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows from nothing to full size around the view's centre over 600 ms.
        show.setDuration(600L);

        frontImage.startAnimation(hide);
        hide.setAnimationListener(new HideFrontAnimListener(this));
        // The scale-in starts three quarters of the way through the hide animation, e.g. at 300 ms
        // for a 400 ms hide, so the two overlap.
        frontImage.postDelayed(new StartBackAnimTask(this, show), hide.getDuration() * 3 / 4);
        show.setAnimationListener(new ResetButtonListener(this));
    }

    public final void openCard(int index, Contribution newCard) {

        // 初始化
        cardIndex = index;
        // cardIndex selects the pack config, and BuyCardTask sends the same index.
        cardConfig = ConfigRegistry.freeGetPlayerTable.getById(cardIndex);
        // Example: a pack count of 3 and a VIP bonus of 2 give 5 picks; the counter text shows 0
        // used now and 1 after the first redraw.
        remainingCount = totalCount = cardConfig.getCount() + bonusCount;

        showCard(newCard);
        show(alertView);
    }

}
