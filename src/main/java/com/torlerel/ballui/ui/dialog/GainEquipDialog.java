package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.TimerTask;

/**
 * Shows a full-screen card for a newly gained player or piece of equipment, then plays a chained
 * reveal. The front image rotates in, and at three quarters of that duration GainEquipCardRunnable
 * shows the card content and scales it up. When the scale ends, GainEquipScaleListener starts a
 * timer that flips the card-back frames once and then loops the star frames. The helper classes
 * read and write this dialog's package-private fields directly, so those fields are shared state.
 * A touch release closes the dialog, and doOnDismiss then calls the callback and stops the timer.
 */
public final class GainEquipDialog extends BaseDialog {
    /**
     * Eight card-back frames, played once in order through backFrameIndex by
     * GainEquipFrameRunnable.
     */
    int[] backFrames = new int[]{R.drawable.card_anim_back01, R.drawable.card_anim_back03, R.drawable.card_anim_back05, R.drawable.card_anim_back07, R.drawable.card_anim_back09, R.drawable.card_anim_back11, R.drawable.card_anim_back13, R.drawable.card_anim_back15};
    int backFrameIndex = 0;
    private Callback callback;
    ViewGroup cardContent;
    private TextView equipAttrText;
    private TextView introduce;
    private Animation blinkAnim;
    Animation scaleAnim;
    int starFrameIndex = 0;
    private Animation rotateInAnim;
    /**
     * Eight star frames, looped through starFrameIndex once the back frames are used up.
     */
    int[] starFrames = new int[]{R.drawable.card_anim_list_star01, R.drawable.card_anim_list_star03, R.drawable.card_anim_list_star05, R.drawable.card_anim_list_star07, R.drawable.card_anim_list_star09, R.drawable.card_anim_list_star11, R.drawable.card_anim_list_star13, R.drawable.card_anim_list_star15};
    View rootView;
    ImageView backImage;
    ImageView frontImage;
    ImageView starImage;
    private ImageView touchHint;
    private TextView attackScopeText;
    private TextView defenseScopeText;
    /**
     * Milliseconds between frame ticks; the eight back frames take about 8 × 120 = 960 ms before
     * the stars begin.
     */
    int frameInterval = 120;
    /**
     * frameFlipper, timer and flipTimer are created when the scale animation ends and set back to
     * null on dismiss.
     */
    Runnable frameFlipper;
    TimerHelper timer;
    TimerTask flipTimer;

    public GainEquipDialog() {
        // Replaces the base dialog with one that closes this dialog when a touch is released.
        dialog = new GainEquipDismissDialog(this, controller.getUIContext());

        rootView = GameConfig.getGameHost().inflate(R.layout.gain_player_equip_alert);
        // An alpha of 0xa0 is 160 out of 255, which leaves the background partly see-through.
        rootView.getBackground().setAlpha(0xa0);

        frontImage = (ImageView) rootView.findViewById(R.id.frontAnim);
        backImage = (ImageView) rootView.findViewById(R.id.backAnim);
        starImage = (ImageView) rootView.findViewById(R.id.starAnim);
        cardContent = (ViewGroup) rootView.findViewById(R.id.cardContent);
        ViewUtils.makeInvisible(cardContent);
        introduce = (TextView) rootView.findViewById(R.id.introduce);

        touchHint = (ImageView) rootView.findViewById(R.id.touch_alert);
        // The touch hint fades from 0.2 to full opacity over 700 ms. A repeat count of -1
        // (INFINITE) with repeat mode 2 (REVERSE) makes it pulse until dismiss clears it.
        blinkAnim = new AlphaAnimation(0.2f, 1f);
        blinkAnim.setDuration(700);
        blinkAnim.setRepeatCount(-1);
        blinkAnim.setRepeatMode(2);

        equipAttrText = (TextView) rootView.findViewById(R.id.equip_attr);
        attackScopeText = (TextView) rootView.findViewById(R.id.attack_scope);
        defenseScopeText = (TextView) rootView.findViewById(R.id.defense_scope);
    }

    /**
     * A receiveMode of 0 shows item as a player card, and any other value shows it as equipment.
     * onClose is kept and called when the dialog is dismissed.
     */
    public final void showGain(GameUnit item, int receiveMode, Callback onClose) {
        callback = onClose;
        rootView.requestLayout();
        SoundManager.playSound(R.raw.combine);

        Contribution info = new Contribution();
        info.setStats(item);
        if (receiveMode == 0) {
            info.setOwner(ItemSource.PLAYER);
            PlayerViewHelper.bindItemCard(rootView, info);

            // The cast requires item to be a PlayerCard when receiveMode is 0.
            PlayerCard pData = (PlayerCard) info.getStats();

            ViewUtils.showById(rootView, R.id.AttDefLayout);
            ViewUtils.hide(equipAttrText);

            Tally playerAtk = pData.buildStats();
            PlayerViewHelper.setAttackDefenseRange(attackScopeText, defenseScopeText, playerAtk);

            introduce.setText(pData.getNationality());

        } else {
            info.setOwner(ItemSource.EQUIPMENT);
            PlayerViewHelper.bindItemCard(rootView, info);

            Equipment eData = (Equipment) info.getStats();
            ViewUtils.hideById(rootView, R.id.AttDefLayout);
            ViewUtils.show(equipAttrText);

            // Quality is 1-based, so quality 3 reads getValues()[2]. A quality of 0 or one past
            // the array length throws.
            String eAttr = eData.getAttributeName() + "+" + eData.getValues()[eData.getQuality() - 1];
            equipAttrText.setText(eAttr);

            introduce.setText(eData.getDetail());
        }

        touchHint.startAnimation(blinkAnim);

        show(rootView);
        animWindow.setWindowAnimations(R.style.style_dialogAnimFade);

        // Resets the visibility of every animated view on each call, so a repeated showGain starts
        // from the same state: front visible, everything else invisible.
        ViewUtils.show(frontImage);
        ViewUtils.makeInvisible(cardContent);
        ViewUtils.makeInvisible(backImage);
        ViewUtils.makeInvisible(starImage);
        rotateInAnim = AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.rotate_right_scale_in);
        // Scales from 0 to full size about the view's centre (0.5 of its own width and height)
        // over 600 ms. It is started by GainEquipCardRunnable, not here.
        scaleAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(600);

        // The card runnable is posted at three quarters of the rotate duration. For a 800 ms
        // rotate, the content appears at 600 ms, while the front image is only hidden at 800 ms.
        frontImage.startAnimation(rotateInAnim);
        rotateInAnim.setAnimationListener(new GainEquipAnimListener(this));
        // Reveal the card content before the rotate-in animation has fully finished
        frontImage.postDelayed(new GainEquipCardRunnable(this), rotateInAnim.getDuration() * 3 / 4);

        // The listener must be attached before the delayed runnable starts scaleAnim, or the frame
        // timer would never begin.
        scaleAnim.setAnimationListener(new GainEquipScaleListener(this));
    }

    @Override
    protected final int closeBt() {
        return 0;
    }

    @Override
    protected final boolean isAnim() {
        return false;
    }

    @Override
    protected final boolean fillScreen() {
        return true;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Stops the infinitely repeating blink, which would otherwise keep running after the
        // dialog closes.
        touchHint.clearAnimation();
    }

    @Override
    protected final void doOnDismiss() {
        // The callback is kept after it is called, so it runs on every dismiss until showGain
        // replaces it.
        if (callback != null) {
            callback.onCallback();
        }

        // Cancels the task before the timer and then clears every frame field, so no further ticks
        // post to rootView. The next scale end builds fresh ones.
        if (flipTimer != null) {
            flipTimer.cancel();
        }
        flipTimer = null;
        if (timer != null) {
            timer.cancelTimer();
        }
        timer = null;
        frameFlipper = null;

        super.doOnDismiss();
    }
}
