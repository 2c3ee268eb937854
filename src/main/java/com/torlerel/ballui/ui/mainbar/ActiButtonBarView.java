/*
 * Drives the activity button strip on the main screen. The constructor wires each entry button to
 * onClick, lets the floating chat button be dragged through onTouch, starts the VIP frame
 * animation and a pulsing fade on the charge button, and sets up daily java.util.Timer tasks
 * around today's world boss window. Those timers run on a background thread, so they only post
 * StartBlinkTask or ClearWorldBossAnimTask through the Handler created here, and the blink is
 * started and cleared on the thread that built this view. Outside callers use refreshVisibility,
 * updateBadge, animateUpgradeBar and the clear methods to match the buttons to shared GameState
 * data. A click either opens a host window directly or starts a load task, and that task's
 * callback opens the window when the data arrives.
 */
package com.torlerel.ballui.ui.mainbar;

import android.graphics.ColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Index;
import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.data.Upgrade;
import com.torlerel.ballui.task.LoadProfileTask;
import com.torlerel.ballui.task.RoleLoadTask;
import com.torlerel.ballui.task.SortedListLoadTask;
import com.torlerel.ballui.ui.dialog.DetailAlert;
import com.torlerel.ballui.ui.training.DailyTaskWindow;
import com.torlerel.ballui.ui.training.WorldBossWindow;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * 活动按钮条视图
 * 负责：
 * 1. 显示各种活动入口按钮
 * 2. 处理活动按钮的点击事件
 * 3. 管理活动状态显示（动画、角标等）
 */
public final class ActiButtonBarView implements View.OnClickListener, View.OnTouchListener {

    /**
     * Package-private so ClearUpgradeAnimTask can hide and reset the upgrade button through it.
     */
    View rootView;
    /**
     * Host read once when the field initializes; WorldBossCallback also opens the world boss
     * window through it.
     */
    GameHost windowManager = GameConfig.getGameHost();

    private TextView badgeText;
    /**
     * Tint applied to the floating button's background while it is pressed; it is public and
     * starts null, and while null the press shows no tint.
     */
    public ColorFilter pressFilter = null;
    /**
     * Becomes true on the first updateBadge call; from then on refreshVisibility recomputes the
     * badge on every refresh.
     */
    private boolean badgeShown;
    /**
     * Found through the host rather than rootView; package-private so ClearFloatAnimTask can stop
     * its blink.
     */
    ImageButton floatButton;
    ImageButton worldBossButton;
    /**
     * Drag bounds in pixels, taken from the screen size once in the constructor.
     */
    private int maxBottom;
    private int maxRight;
    /**
     * Raw touch point of the previous event, reset after every move, so each ACTION_MOVE shifts
     * the button only by the distance since the last event.
     */
    private int downRawX;
    private int downRawY;
    /**
     * Raw touch point at ACTION_DOWN, left unchanged during moves, so it measures the total drift
     * from the press for tap detection.
     */
    private float deltaX;
    private float deltaY;
    /**
     * True while the gesture still counts as a tap; ACTION_UP opens the chat only when it is set.
     */
    private boolean clickPending;
    /**
     * Bound to the looper of the constructing thread; the daily timer tasks post through it
     * because java.util.Timer runs them on its own thread.
     */
    Handler handler;
    /**
     * Today's world boss window, set in the constructor and reloaded before each world boss click.
     */
    private Date startDate;
    private Date endDate;

    /**
     * 视图构造，初始化活动按钮
     */
    public ActiButtonBarView(View rootView) {
        this.rootView = rootView;

        // 月卡
        this.rootView.findViewById(R.id.barMoonCard).setOnClickListener(this);
        // 升级礼包
        this.rootView.findViewById(R.id.barUpgrade).setOnClickListener(this);
        // 首充
        this.rootView.findViewById(R.id.barFirstPay).setOnClickListener(this);
        // 充值返利
        this.rootView.findViewById(R.id.barPayBack).setOnClickListener(this);

        floatButton = (ImageButton) windowManager
                .findViewById(R.id.float_image);
        // VIP奖励
        this.rootView.findViewById(R.id.barVip).setOnClickListener(this);
        // 刮刮乐
        this.rootView.findViewById(R.id.barScratch).setOnClickListener(this);
        // 大赢家
        this.rootView.findViewById(R.id.barBigWinner).setOnClickListener(this);
        // 每日一抽
        this.rootView.findViewById(R.id.barMyaday).setOnClickListener(this);
        // 每日任务
        this.rootView.findViewById(R.id.barDailyTask).setOnClickListener(this);
        // MM
        this.rootView.findViewById(R.id.barMM).setOnClickListener(this);
        // 节日活动
        this.rootView.findViewById(R.id.barHoliday).setOnClickListener(this);
        // 角标数字
        badgeText = (TextView) this.rootView.findViewById(R.id.count);

        this.worldBossButton = (ImageButton) this.rootView
                .findViewById(R.id.barWorldBoss);
        this.worldBossButton.setOnClickListener(this);
        this.maxRight = GameConfig.screenWidth;
        this.maxBottom = GameConfig.screenHeight;

        floatButton.setOnTouchListener(this);

        // The vipAnim view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        final AnimationDrawable vipSmileAnimDrawable = (AnimationDrawable) rootView
                .findViewById(R.id.vipAnim).getBackground();
        vipSmileAnimDrawable.start();

        // 活动时间段
        handler = new Handler();
        // Server time, not device time, decides where now falls relative to the window.
        Date currentDate = new Date(GameConfig.getServerTime());
        Date[] times = PlayerViewHelper.getCurrentTimeWindow();
        this.startDate = times[0];
        this.endDate = times[1];
        // Before the start, the first StartBlinkTask fires after the remaining gap and then every
        // 24 hours; for example, a start at 20:00 with now at 19:30 gives a first delay of
        // 1,800,000 ms. If now is after times[1], or exactly on either bound, neither branch runs
        // and no timer or blink is set up.
        if (currentDate.before(times[0])) {
            // 如果现在还没有到活动的时候,做下每天的定时器
            new Timer().schedule(new DailyStartTimerTask(this), times[0]
                            .getTime()
                            - currentDate.getTime(), 1000 * 60 * 60 * 24);
            scheduleDailyEnd();
        } else if (currentDate.after(times[0]) && currentDate.before(times[1])) {
            // The window is already open, so the blink starts at once and only the end timer is
            // needed.
            startWorldBossBlink();
            // 如果在活动当中
            scheduleDailyEnd();
        }

        // 购买金币
        this.rootView.findViewById(R.id.barBuyGlod).setOnClickListener(this);
        // 充值
        this.rootView.findViewById(R.id.barCharge).setOnClickListener(this);
        // 闪烁
        Animation alpha = new AlphaAnimation(1f, 0.4f);
        // The pulse runs from full to 40% opacity over one second and back, forever, so one full
        // cycle takes two seconds.
        alpha.setDuration(1000);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(AlphaAnimation.INFINITE);
        alpha.setRepeatMode(AlphaAnimation.REVERSE);
        this.rootView.findViewById(R.id.barCharge).startAnimation(alpha);

    }

    /**
     * Reloads today's activity window into startDate and endDate.
     */
    private void refreshTimeWindow() {
        Date[] times = PlayerViewHelper.getCurrentTimeWindow();
        this.startDate = times[0];
        this.endDate = times[1];
    }

    /**
     * 每日结束定时器
     */
    private void scheduleDailyEnd() {
        // Reads the endDate field, so it must run after the window fields are set; Timer.schedule
        // throws IllegalArgumentException for a negative delay, so endDate must be later than the
        // current server time.
        Date currentdate = new Date(GameConfig.getServerTime());
        // 活动结束时清除世界BOSS按钮动画,每天重复
        new Timer().schedule(new DailyEndTimerTask(this), endDate.getTime()
                - currentdate.getTime(), 1000 * 60 * 60 * 24);
    }

    /**
     * 活动入口的显示/隐藏
     */
    public final void refreshVisibility() {
        // When the index or its entry list is missing, the three timed entries are left as they
        // are; the first-pay and badge checks below still run.
        Index indexData = GameState.shopData.getIndex();
        if (indexData != null && indexData.getEntries() != null) {
            // 充值返利
            long startTime = ((Rect2) indexData.getEntries().get(3)).getMinY()
                    * 1000L;
            long endTime = ((Rect2) indexData.getEntries().get(3)).getMaxX()
                    * 1000L;
            // Entries 3, 5 and 7 are read as Rect2 values holding times in seconds and scaled by
            // 1000L to milliseconds. Both bounds are exclusive, so a start of 100 s and an end of
            // 200 s show the button only for server times from 100001 to 199999 ms.
            if (GameConfig.getServerTime() > startTime && GameConfig.getServerTime() < endTime) {
                ViewUtils.showById(rootView,
                        R.id.barPayBack);
            } else {
                ViewUtils.hideById(rootView, R.id.barPayBack);
            }
            // 每日一抽
            startTime = ((Rect2) indexData.getEntries().get(5)).getMinY()
                    * 1000L;
            endTime = ((Rect2) indexData.getEntries().get(5)).getMaxX()
                    * 1000L;
            if (GameConfig.getServerTime() > startTime && GameConfig.getServerTime() < endTime) {
                ViewUtils.showById(rootView, R.id.barMyaday);
            } else {
                ViewUtils.hideById(rootView, R.id.barMyaday);
            }
            // 节日活动
            startTime = ((Rect2) indexData.getEntries().get(7)).getMinY()
                    * 1000L;
            endTime = ((Rect2) indexData.getEntries().get(7)).getMaxY()
                    * 1000L;
            if (GameConfig.getServerTime() > startTime && GameConfig.getServerTime() < endTime) {
                ViewUtils.showById(rootView, R.id.barHoliday);
            } else {
                ViewUtils.hideById(rootView, R.id.barHoliday);
            }

        }
        // Tier 2 hides the first-pay entry; every other tier shows it.
        if (GameState.statusData.getTier() == 2) {
            ViewUtils.hideById(rootView, R.id.barFirstPay);
        } else {
            ViewUtils.showById(rootView, R.id.barFirstPay);
        }

        if (this.badgeShown) {
            updateBadge();
        }

    }

    public final void updateBadge() {
        // A positive count shows the badge with that number; zero or a negative count hides it.
        int count = PlayerViewHelper.getCampaignFlag();
        if (count > 0) {
            ViewUtils.show(badgeText);
            badgeText.setBackgroundResource(R.drawable.num_alert_single);
            badgeText.setText("" + count);
        } else {
            ViewUtils.hide(badgeText);
        }
        // Set even when the badge was hidden, so later refreshVisibility calls keep it up to date.
        badgeShown = true;
    }

    /**
     * 浮动消息闪烁动画
     */
    public final void fadeFloatButton() {
        // Fades fully out and back in 300 ms steps and repeats until clearFloatAnimation stops it.
        Animation alpha = new AlphaAnimation(1f, 0.0f);
        alpha.setDuration(300);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(AlphaAnimation.INFINITE);
        alpha.setRepeatMode(AlphaAnimation.REVERSE);
        this.floatButton.startAnimation(alpha);
    }

    /**
     * 浮动消息闪烁动画消除
     */
    public final void clearFloatAnimation() {
        // Posted to the button's queue, so a caller on any thread gets the clear done on the UI
        // thread.
        floatButton.post(new ClearFloatAnimTask(this));
    }

    /**
     * 升级按钮闪烁动画
     */
    public final void animateUpgradeBar() {
        // 有与玩家当前等级对应的升级礼包时，显示按钮并闪烁
        Iterator<ItemGroup3> iterator = ((List<ItemGroup3>) ConfigRegistry.upgradeGiftConfig.getSortedGifts())
                .iterator();
        // Stops at the first gift whose count equals the player's grade, so only one blink starts;
        // with no match the button is left as it was.
        while (iterator.hasNext()) {
            ItemGroup3 data = iterator.next();
            if (data.getCount() == GameState.playerData.getGrade()) {
                ViewUtils.showById(this.rootView, R.id.barUpgrade);
                // 播放升级按钮闪烁动画
                Animation alpha = new AlphaAnimation(1f, 0.0f);
                alpha.setDuration(300);
                alpha.setInterpolator(new LinearInterpolator());
                alpha.setRepeatCount(AlphaAnimation.INFINITE);
                alpha.setRepeatMode(AlphaAnimation.REVERSE);
                this.rootView.findViewById(R.id.barUpgrade).startAnimation(alpha);
                return;
            }
        }
    }

    /**
     * 升级按钮动画清除
     */
    public final void clearUpgradeAnimation() {
        // ClearUpgradeAnimTask hides the button as well as stopping its blink.
        rootView.findViewById(R.id.barUpgrade).post(
                new ClearUpgradeAnimTask(this));
    }

    /**
     * 世界BOSS按钮闪烁动画
     */
    public final void startWorldBossBlink() {
        // A shallower pulse of 500 ms each way between full and 40% opacity, which lasts until
        // ClearWorldBossAnimTask clears it.
        Animation alpha = new AlphaAnimation(1f, 0.4f);
        alpha.setDuration(500);
        alpha.setRepeatCount(AlphaAnimation.INFINITE);
        alpha.setRepeatMode(AlphaAnimation.REVERSE);
        this.worldBossButton.startAnimation(alpha);
    }

    @Override
    public final void onClick(View v) {
        // Each id maps to one host call or load task; the numbers given to openActivateWindow and
        // openSecretary are handed to the host unchanged.
        int id = v.getId();
        if (id == R.id.barFirstPay) {
            windowManager.openActivateWindow(13);
        } else if (id == R.id.barPayBack) {
            windowManager.openActivateWindow(14);
        } else if (id == R.id.barWorldBoss) {
            // 世界BOSS入口
            refreshTimeWindow();
            short openLevel = ConfigRegistry.worldBossParaConfig.getDefaultPara().getKind();
            // Below the opening level the player only gets an alert, with XXX replaced by the
            // level; a level of 30 makes the text read 30.
            if (GameState.playerData.getGrade() < openLevel) {
                GameConfig.getGameHost().alert(
                        StringUtils.getStringRes(R.string.system_open_worldboss)
                                .replace("XXX", openLevel + ""));
            } else if (new Date(GameConfig.getServerTime()).before(startDate)
                    || new Date(GameConfig.getServerTime()).after(endDate)) {
                ((WorldBossWindow) windowManager.getWorldBossWindow()).open(
                        (short) 1, null);
            } else {
                // Inside the window, with the bounds themselves counting as inside, the data is
                // loaded first and WorldBossCallback opens the window with it; outside the window,
                // the window opens at once with the short 1 and no data.
                Upgrade data = new Upgrade();
                new SortedListLoadTask(data, new WorldBossCallback(this))
                        .start2();
            }
        } else if (id == R.id.barVip) {
            windowManager.openVipWindow(0);
        } else if (id == R.id.barUpgrade) {
            windowManager.openActivateWindow(9);
        } else if (id == R.id.barMoonCard) {
            windowManager.openActivateWindow(17);
        } else if (id == R.id.barScratch) {
            windowManager.openActivateWindow(16);
        } else if (id == R.id.barMyaday) {
            windowManager.openActivateWindow(1);
        } else if (id == R.id.float_image) {
            windowManager.openChatSystem(null);
        } else if (id == R.id.barDailyTask) {
            // 每日任务
            int openLevel = (Integer) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 9)
                    .getPayload();
            // The opening level comes from the payload of daily task ratio 9, which must be an
            // Integer for the cast and unboxing to succeed.
            if (GameState.playerData.getGrade() < openLevel) {
                GameConfig.getGameHost().alert(
                                StringUtils
                                        .getStringRes(
                                                R.string.system_open_dailytask)
                                        .replace("XXX", openLevel + ""));
            } else {
                // Without rank data or its extras, the profile is loaded first and
                // DailyTaskCallback opens the window afterwards.
                if (GameState.rankData == null || GameState.rankData.getExtras() == null) {
                    new LoadProfileTask(new DailyTaskCallback(this)).start2();
                } else {
                    new DailyTaskWindow().doOpen();
                }
            }
        } else if (id == R.id.barBuyGlod) {
            // 购买金币
            windowManager.confirm(StringUtils.getStringRes(R.string.confirm_pay_gold),
                    new GoldPayCallback(this), null);
        } else if (id == R.id.barCharge) {
            // 打开充值面板
            windowManager.openChargeMoneyWindow();
        } else if (id == R.id.barMM) {
            windowManager.openSecretary(10002);
        } else if (id == R.id.barBigWinner) {
            // RoleLoadTask hands its result to BigWinnerCallback, which opens the window with it.
            new RoleLoadTask(new BigWinnerCallback(this)).start2();
        } else if (id == R.id.barHoliday) {
            new DetailAlert().showAlert();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Events are consumed only when the background is a BitmapDrawable; for any other
        // background false is returned and the view handles the touch itself.
        boolean flag = true;
        // 设置一下当按钮按下时原来背景图片变暗效果，放手后恢复
        Drawable drawable = v.getBackground();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            // mutate gives this view its own drawable state, so the press tint does not reach
            // other views that share the same bitmap resource.
            drawable.mutate();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    deltaX = event.getRawX();
                    deltaY = event.getRawY();
                    drawable.setColorFilter(pressFilter);
                    this.clickPending = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int moveX = (int) event.getRawX() - downRawX;
                    int moveY = (int) event.getRawY() - downRawY;
                    float distX = event.getRawX() - this.deltaX;
                    float distY = event.getRawY() - this.deltaY;
                    // A total drift under 20 px on both axes still counts as a tap, for example 15
                    // px right and 5 px down, while 25 px on either axis makes it a drag. The test
                    // is repeated on every move, so returning near the press point makes it a tap
                    // again.
                    if (Math.abs(distX) < 20 && Math.abs(distY) < 20) {
                        this.clickPending = true;
                    } else {
                        this.clickPending = false;
                    }
                    int floatLeft = v.getLeft() + moveX;
                    int floatTop = v.getTop() + moveY;
                    int floatRight = v.getRight() + moveX;
                    int floatBottom = v.getBottom() + moveY;
                    // Clamping keeps the width: a left of -10 and a right of 90 become 0 and 100.
                    // The right and bottom checks set the far edge to the bound and put the near
                    // edge one width or height before it.
                    if (floatLeft < 0) {
                        floatRight = floatRight - floatLeft;
                        floatLeft = 0;
                    }
                    if (floatRight > this.maxRight) {
                        floatLeft = this.maxRight - v.getWidth();
                        floatRight = this.maxRight;
                    }
                    // A top above the screen puts the button flush with the top edge, with its
                    // bottom at its own height.
                    if (floatTop < 0) {
                        floatBottom = v.getHeight() + 0;
                        floatTop = 0;
                    }
                    if (floatBottom > this.maxBottom) {
                        floatTop = this.maxBottom - v.getHeight();
                        floatBottom = this.maxBottom;
                    }
                    v.layout(floatLeft, floatTop, floatRight, floatBottom);
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (this.clickPending) {
                        // Only a tap opens the chat; a drag just leaves the button where it was
                        // dropped.
                        GameConfig.getGameHost().openChatSystem(null);
                    }
                    // The tint is removed on release whether or not the gesture was a tap.
                    drawable.clearColorFilter();
                    break;
                }
                default: {
                    break;
                }
            }
        } else {
            flag = false;
        }
        return flag;
    }
}
