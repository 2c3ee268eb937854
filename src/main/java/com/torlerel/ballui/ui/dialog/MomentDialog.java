/*
 * Runs a short timed input game in a dialog and reports its score through a ResultCallback.
 * startMoment decodes the type into a mode and a step count, builds the arrow and click steps, and
 * starts a three-image count-down. CountDownListener, ReadyRunnable and TickRunnable then reveal
 * the board, enable input and shrink the time bar. Correct inputs raise extraScore. The last step
 * or an expired timer calls finishRound, which sets finished and then either plays the
 * score-doubling perfect sequence or goes to scheduleNext. RewardRunnable then sends the score,
 * and RewardCallback notifies the listener and dismisses the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Wonderful moment mini-game dialog.
 */
public final class MomentDialog extends BaseDialog implements OnClickListener {

    /**
     * Package-visible so that the runnables and listeners in this package can switch its layouts
     * and background.
     */
    View rootView;

    private ImageButton arrowUpBtn;

    private ImageButton arrowDownBtn;

    private ImageButton arrowLeftBtn;

    private ImageButton arrowRightBtn;

    private ImageButton clickBtn;

    /**
     * Score text. ReadyRunnable reveals it, and the perfect sequence rewrites it with the doubled
     * value.
     */
    TextView extraScoreView;

    /**
     * Hidden until a perfect round, when PerfectRunnable scales it.
     */
    ImageView perfectView;

    /**
     * Floating score marker: each scoring input shows it, scoreAnim slides it up, and
     * MomentHideListener then hides it.
     */
    ImageView scoreView;

    /**
     * Time bar whose width is recomputed on every tick from remainTime / totalTime.
     */
    ImageView timeProgress;

    ImageView countDownView;

    /**
     * Moment image resources, indexed by mode - 1; 3 win, 4 lose.
     */
    private int[] momentImages = { R.drawable.wonderful_moment_1,
            R.drawable.wonderful_moment_2, R.drawable.wonderful_moment_3,
            R.drawable.wonderful_moment_win, R.drawable.wonderful_moment_lose };

    /**
     * Indexed by arrow code (Up 0, Down 1, Left 2, Right 3), the same codes stored in
     * arrowSequence; the right and wrong image arrays below follow the same order.
     */
    private int[] arrowInitImages = { R.drawable.moment_arrow_up_init,
            R.drawable.moment_arrow_down_init,
            R.drawable.moment_arrow_left_init, R.drawable.moment_arrow_right_init };

    private int[] arrowRightImages = { R.drawable.moment_arrow_up_right,
            R.drawable.moment_arrow_down_right,
            R.drawable.moment_arrow_left_right,
            R.drawable.moment_arrow_right_right };

    private int[] arrowWrongImages = { R.drawable.moment_arrow_up_wrong,
            R.drawable.moment_arrow_down_wrong,
            R.drawable.moment_arrow_left_wrong,
            R.drawable.moment_arrow_right_wrong };

    /**
     * Index 0 marks a pending click step and index 1 a hit one.
     */
    private int[] clickImages = { R.drawable.moment_click_init,
            R.drawable.moment_click_right, R.drawable.moment_click_wrong };

    /**
     * Count down image array.
     */
    int[] countDownImages = { R.drawable.moment_count_down1,
            R.drawable.moment_count_down2, R.drawable.moment_count_down3 };

    /**
     * Game running properties.
     */
    private int index;

    /**
     * index above is the next unanswered step, shared by the arrow phase and, after a reset to 0,
     * the click phase; correctCount counts correct inputs, and mode 1 is perfect only when it
     * equals the number of arrows.
     */
    private int correctCount;

    /**
     * Steps per phase, 1 to 10 for a non-negative type, from its units digit plus one.
     */
    private short stepCount;

    /**
     * Set to twice stepCount; modes 2 and 3 are perfect when extraScore reaches it, e.g. 4 steps
     * give a target of 8.
     */
    private short targetScore;

    /**
     * Running score: +2 per correct input in modes 1 and 2, +1 in mode 3, doubled once after a
     * perfect round, then sent by RewardRunnable.
     */
    int extraScore;

    /**
     * Arrow codes 0-3 in display order, one per child of arrowList.
     */
    private List arrowSequence;

    private List clickSequence;

    /**
     * 1 means arrows only, 2 clicks only, 3 arrows followed by clicks; taken from the tens digit
     * of the type.
     */
    private short mode;

    private LinearLayout arrowList;

    private LinearLayout clickList;

    /**
     * Number of ticks the timer counts down from.
     */
    private final int DEFAULT_TIME = 50;

    int totalTime;

    /**
     * Ticks left; each tick shrinks the bar and decrements it, and a tick that finds it below 0
     * ends the round.
     */
    int remainTime;

    /**
     * Scheduler handler.
     */
    Handler handler;

    /**
     * Stamped after each tick so the next tick can subtract the time already elapsed from its 100
     * ms delay.
     */
    long lastTickTime;

    /**
     * Current moment has finished or not.
     */
    boolean finished = false;

    /**
     * Score change animation.
     */
    private Animation scoreAnim;

    /**
     * Count down animation.
     */
    Animation countDownAnim;

    /**
     * Count-down images still to show; starts at 3 and reaches 0 before ReadyRunnable runs.
     */
    int countDownLeft;

    /**
     * Result callback.
     */
    ResultCallback listener;

    public MomentDialog() {
        super();
        rootView = controller.inflate(R.layout.wonderful_moment_layout);

        arrowList = (LinearLayout) rootView.findViewById(R.id.arrow_list);

        clickList = (LinearLayout) rootView.findViewById(R.id.click_list);

        arrowLeftBtn = (ImageButton) rootView.findViewById(R.id.arrow_left);

        arrowRightBtn = (ImageButton) rootView.findViewById(R.id.arrow_right);

        arrowUpBtn = (ImageButton) rootView.findViewById(R.id.arrow_up);

        arrowDownBtn = (ImageButton) rootView.findViewById(R.id.arrow_down);

        scoreView = (ImageView) rootView.findViewById(R.id.addScore);

        arrowLeftBtn.setOnClickListener(this);
        arrowRightBtn.setOnClickListener(this);
        arrowUpBtn.setOnClickListener(this);
        arrowDownBtn.setOnClickListener(this);

        clickBtn = (ImageButton) rootView.findViewById(R.id.click_btn);
        clickBtn.setOnClickListener(this);

        extraScoreView = (TextView) rootView.findViewById(R.id.extraScore);

        ViewUtils.setTextValue(extraScoreView, StringUtils.buildLeftScoreKey(0));

        // Statistic.
        extraScore = 0;
        index = 0;
        correctCount = 0;

        // Animation.
        ViewUtils.hide(scoreView);
        totalTime = DEFAULT_TIME;
        // Slides scoreView upward by twice its own height over 200 ms; the listener hides it when
        // the slide ends.
        scoreAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -2f);
        scoreAnim.setDuration(200);
        scoreAnim.setAnimationListener(new MomentHideListener(this));

        handler = new Handler();
        timeProgress = (ImageView) rootView.findViewById(R.id.time_progress);
        FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) timeProgress.getLayoutParams();
        // Starting bar width in scaled pixels; the first tick resets it to 355 * scale240, scaled
        // by remainTime / totalTime.
        params.width = (int) (218 * GameConfig.scale240);
        timeProgress.setLayoutParams(params);
        remainTime = totalTime;
        perfectView = (ImageView) rootView.findViewById(R.id.perfect);
        ViewUtils.hide(perfectView);
        // Back presses cannot cancel the moment, so a round is not cut short that way.
        dialog.setCancelable(false);

        // Three count-down images: startMoment uses one at once and CountDownListener shows the
        // rest.
        countDownLeft = countDownImages.length;
        // Shrinks from 3x to normal size around the image centre in 500 ms; each end advances the
        // count-down.
        countDownAnim = new ScaleAnimation(3f, 1f, 3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        countDownAnim.setDuration(500);
        countDownAnim.setAnimationListener(new CountDownListener(this));
        countDownView = (ImageView) rootView.findViewById(R.id.count_down);
    }

    @Override
    protected final int closeBt() {
        // Returns 0 where the other dialogs here return a close-button id.
        return 0;
    }

    /**
     * Fill arrows to arrow list.
     */
    private void fillArrows() {
        // Each step picks one of four directions with equal chance, so the sequence differs from
        // one start to the next.
        Random r = new Random();
        arrowSequence = new ArrayList();
        for (int i = 0; i < stepCount; i++) {
            // Up--0 Down--1 Left--2 Right--3
            int arrow = r.nextInt(4);
            ImageView img = new ImageView(controller.getUIContext());
            img.setBackgroundDrawable(controller.getDrawable(arrowInitImages[arrow]));
            // Create sequence.
            arrowSequence.add(arrow);
            arrowList.addView(img);
        }
    }

    /**
     * Switch click or arrow mode.
     * 
     * @param m
     *            0:arrow mode, 1:click mode
     */
    private void switchMode(int m) {
        // Mode 0 shows the arrow pad and list and hides the click parts; any other value does the
        // opposite.
        if (m == 0) {
            ViewUtils.showById(rootView, R.id.arrow_btn_ly);
            ViewUtils.showById(rootView, R.id.arrow_list);
            ViewUtils.hideById(rootView, R.id.click_list);
            ViewUtils.hide(clickBtn);
        } else {
            ViewUtils.showById(rootView, R.id.click_list);
            ViewUtils.show(clickBtn);
            ViewUtils.hideById(rootView, R.id.arrow_btn_ly);
            ViewUtils.hideById(rootView, R.id.arrow_list);
        }
    }

    /**
     * Set buttons enabled or disabled.
     * 
     * @param clickable
     *            Switch.
     */
    final void setButtonsClickable(boolean clickable) {
        // Called with false before the count-down and with true on every tick, so input opens with
        // the first tick.
        arrowUpBtn.setClickable(clickable);
        arrowDownBtn.setClickable(clickable);
        arrowLeftBtn.setClickable(clickable);
        arrowRightBtn.setClickable(clickable);
        clickBtn.setClickable(clickable);
    }

    /**
     * Fill clicks to click button list.
     */
    private void fillClicks() {
        // Every step stores 1 and only the list size is read later, so each click on a pending
        // step counts as correct.
        clickSequence = new ArrayList();
        for (int i = 0; i < stepCount; i++) {
            ImageView img = new ImageView(controller.getUIContext());
            img.setBackgroundDrawable(controller.getDrawable(clickImages[0]));
            clickList.addView(img);
            clickSequence.add(1);
        }
    }

    /**
     * Arrow key on pressed listener.
     * 
     * Up--0, Down--1, Left--2, Right--3
     * 
     * @param i
     *            Arrow key id.
     */
    private void onArrowPressed(int i) {
        // Each press judges the step at index: a match shows the right image and scores, while a
        // miss shows the wrong image of the expected arrow. Either way index advances, so a wrong
        // press costs that step.
        if (index < arrowSequence.size()) {
            ImageView img = (ImageView) arrowList.getChildAt(index);
            int rightKey = (Integer) arrowSequence.get(index);
            if (i == rightKey) {
                // Correct arrow.
                ViewUtils.setBackgroundValue(img, arrowRightImages[rightKey]);
                correctCount++;
                if (mode == 3) {
                    extraScore = extraScore + 1;
                } else {
                    extraScore = extraScore + 2;
                }
                ViewUtils.setTextValue(extraScoreView, StringUtils.buildLeftScoreKey(extraScore));
                ViewUtils.show(scoreView);
                scoreView.startAnimation(scoreAnim);
            } else {
                ViewUtils.setBackgroundValue(img, arrowWrongImages[rightKey]);
            }
            // Switch to next.
            index++;
        }
        // After the last arrow, mode 3 resets index and moves to the click phase, while mode 1
        // ends the round; e.g. with 3 steps, the third press makes index 3 and reaches this
        // branch.
        if (index == arrowSequence.size()) {
            if (mode == 3) {
                index = 0;
                // Switch to click mode.
                switchMode(1);
            } else {
                finishRound();
            }
        }
    }

    /**
     * Finish current round of a moment and show perfect.
     */
    final void finishRound() {
        // Set first so that further clicks and pending ticks stop.
        finished = true;
        // A round with no score at all gets the lose background; any score counts as a win.
        if (extraScore == 0) {
            // Lose the round.
            ViewUtils.setBackgroundValue(rootView, momentImages[4]);
        } else {
            // Win.
            ViewUtils.setBackgroundValue(rootView, momentImages[3]);
        }
        // Perfect means every arrow right in mode 1, or the full target in modes 2 and 3: 4 steps
        // need 8 points, either every click at 2 points or, in mode 3, all 4 arrows plus all 4
        // clicks at 1 point each.
        if ((mode == 1 && correctCount == arrowSequence.size())
                || (mode == 2 && extraScore == targetScore)
                || (mode == 3 && extraScore == targetScore)) {
            // Show "perfect" and double reward.
            ViewUtils.show(perfectView);
            // The perfect sequence ends in ScoreDoubleListener, which doubles extraScore and then
            // calls scheduleNext itself.
            new Handler().post(new PerfectRunnable(this));
        } else {
            scheduleNext();
        }
    }

    final void scheduleNext() {
        // Waits 500 ms after the round ends before the score is sent.
        handler.postDelayed(new RewardRunnable(this), 500);
    }

    /**
     * Start the moment.
     * 
     * @param type
     *            Encoded moment type: tens digit is the mode, units digit is
     *            the step count minus one.
     */
    public final void startMoment(short type, ResultCallback listener) {
        this.listener = listener;
        // Type 23 decodes to mode 2 with 4 steps, and type 19 to mode 1 with 10 steps.
        mode = (short) (type / 10);
        stepCount = (short) (type % 10 + 1);
        
        show(rootView);
        // Set mode name.
        switch (mode) {
            case 1:
                ViewUtils.setBackgroundById(rootView, R.id.name,
                        R.drawable.text_daiqiutupo);
                ViewUtils.setBackgroundValue(scoreView,
                        R.drawable.score_repeat_defend_2);
                fillArrows();
                break;
            case 2:
                ViewUtils.setBackgroundById(rootView, R.id.name,
                        R.drawable.text_guanlangaoshou);
                ViewUtils.setBackgroundValue(scoreView,
                        R.drawable.score_repeat_defend_2);
                fillClicks();
                break;
            case 3:
                ViewUtils.setBackgroundById(rootView, R.id.name,
                        R.drawable.text_kongzhognjieli);
                ViewUtils.setBackgroundValue(scoreView,
                        R.drawable.score_repeat_defend_1);
                fillArrows();
                fillClicks();
                break;
        }
        // The level image is looked up by name, e.g. moment_level_num4 for 4 steps.
        ViewUtils.setBackgroundById(rootView, R.id.level, "moment_level_num"
                + stepCount);
        // Select if show click or arrow first.
        if (mode == 1 || mode == 3) {
            // Modes 1 and 3 start with arrows, and mode 2 with clicks.
            switchMode(0);
        } else {
            switchMode(1);
        }
        targetScore = (short) (stepCount * 2);
        // Requires mode 1 to 3 so that the background is one of the three moment images.
        ViewUtils.setBackgroundValue(rootView, momentImages[mode - 1]);
        // Start count down.
        ViewUtils.setBackgroundValue(countDownView,
                countDownImages[countDownLeft - 1]);
        // Shows the third image now and leaves 2 for CountDownListener.
        countDownLeft--;
        // Disable buttons first.
        setButtonsClickable(false);
        // Input stays off until the first TickRunnable re-enables it.
        countDownView.startAnimation(countDownAnim);
    }

    @Override
    protected final void doOnDismiss() {
        super.doOnDismiss();
        // Stops the tick chain and ignores late clicks once the dialog closes.
        finished = true;
    }

    @Override
    public final void onClick(View en) {
        // Ignores input once the round has finished or the dialog has closed.
        if(finished) {
            return;
        }
        if (en == arrowUpBtn) {
            onArrowPressed(0);
        } else if (en == arrowDownBtn) {
            onArrowPressed(1);
        } else if (en == arrowLeftBtn) {
            onArrowPressed(2);
        } else if (en == arrowRightBtn) {
            onArrowPressed(3);
        }
        // The arrow buttons are never clickBtn, so only one path runs per click even without an
        // else.
        if (en == clickBtn) {
            // Each click scores the next pending step; clicks after the last step score nothing.
            if (index < clickSequence.size()) {
                ImageView img = (ImageView) clickList.getChildAt(index);
                ViewUtils.setBackgroundValue(img, clickImages[1]);
                correctCount++;
                if (mode == 3) {
                    extraScore = extraScore + 1;
                } else {
                    extraScore = extraScore + 2;
                }
                ViewUtils.setTextValue(extraScoreView, StringUtils.buildLeftScoreKey(extraScore));
                ViewUtils.show(scoreView);
                scoreView.startAnimation(scoreAnim);
                // Switch to next.
                index++;
            }
            // The last click ends the round in both click modes, e.g. the fourth click of four
            // steps.
            if (index == clickSequence.size()) {
                finishRound();
            }
            ViewUtils.show(scoreView);
            scoreView.startAnimation(scoreAnim);
        }
    }
}
