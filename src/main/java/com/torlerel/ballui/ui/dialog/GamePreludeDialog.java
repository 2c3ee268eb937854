package com.torlerel.ballui.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.MailMessage;

/**
 * Plays the story prelude, a sequence of MailMessage entries looked up by id in
 * ConfigRegistry.awardTable. forever builds the views, dialog and handler, and show relies on
 * them. Each group of entries opens with its image under a black cover that fades over 1500 ms.
 * The fade's end listener then slides in the entry body. While busy is set, taps are ignored;
 * hideAfter later clears busy and brings back the bobbing continue icon.
 */
public final class GamePreludeDialog extends BaseUi implements View.OnClickListener {
    Animation bobAnim;
    View blackBg;
    private Callback callback;
    MailMessage currentPrelude;
    /**
     * Static, so the reached position is shared by all instances and persists between shows; the
     * first show starts at id 0.
     */
    private static int currentIndex;
    private Window window;
    private Dialog dialog;
    private WindowManager.LayoutParams layoutParams;
    private View contentView;
    private Animation fadeAnim;
    private TextView preludeText;
    private ImageView preludeImage;
    private View touchView;
    ImageView continueIcon;
    private Handler handler;
    /**
     * Set true while text or images are animating. PreludeShowRunnable clears it to allow the next
     * tap.
     */
    boolean busy;

    public final void show(Callback afterHide) {
        callback = afterHide;
        // Calls made while the dialog is already showing only replace the callback.
        if (!dialog.isShowing()) {
            dialog.show();
            window = dialog.getWindow();
            layoutParams = window.getAttributes();

            window.setGravity(Gravity.CENTER);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = GameConfig.screenWidth;
            layoutParams.height = GameConfig.screenHeight;

            window.setBackgroundDrawableResource(R.drawable.transparent);

            window.setAttributes(layoutParams);
            window.setContentView(contentView);

            // 2300 ms covers the 1500 ms fade plus the 800 ms text slide that follows it.
            beginHide();
            hideAfter(2300);

            // Clears the previous body so that old text is not visible under the fading cover.
            preludeText.setText("");
            currentPrelude = ConfigRegistry.awardTable.getById(currentIndex);
            preludeImage.setBackgroundDrawable(controller.getDrawable(currentPrelude.getSubject()));
            // When the fade ends, PreludeAnimEndListener hides the cover and shows the body of
            // currentPrelude.
            blackBg.startAnimation(fadeAnim);
        }
    }

    @Override
    protected final void forever() {
        contentView = controller.inflate(R.layout.game_perlude_alert);

        dialog = new Dialog(controller.getUIContext(), R.style.dialog);
        dialog.setOnKeyListener(new PreludeKeyListener(this));

        blackBg = contentView.findViewById(R.id.black_anim_bg);

        preludeImage = (ImageView) contentView.findViewById(R.id.game_prelude_img);
        preludeText = (TextView) contentView.findViewById(R.id.game_prelude_text);

        touchView = contentView.findViewById(R.id.touch_view);
        touchView.setOnClickListener(this);

        // Goes from almost opaque (0.95) to almost clear (0.05) over 1500 ms.
        fadeAnim = new AlphaAnimation(0.95f, 0.05f);
        fadeAnim.setDuration(1500);
        fadeAnim.setAnimationListener(new PreludeAnimEndListener(this));

        continueIcon = (ImageView) contentView.findViewById(R.id.continue_alert);
        // Moves the icon down by 20% of its own height over 300 ms and back again, repeating
        // forever.
        bobAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.2f);
        bobAnim.setDuration(300);
        bobAnim.setRepeatCount(-1);
        bobAnim.setRepeatMode(2);
        continueIcon.startAnimation(bobAnim);
        busy = true;

        // The no-argument Handler binds to the looper of the thread running forever, so the posted
        // runnables run on that thread.
        handler = new Handler();
    }


    @Override
    public final void onClick(View view) {
        // Taps are ignored while busy is set.
        if (!busy && view.getId() == R.id.touch_view) {
            // Moves to the next id only when the current entry is not read and that id exists. The
            // 800 ms lockout matches the text slide.
            if (!currentPrelude.isRead() && ConfigRegistry.awardTable.containsId(currentIndex + 1)) {
                beginHide();
                hideAfter(800);
                currentIndex++;
                currentPrelude = ConfigRegistry.awardTable.getById(currentIndex);
                showText(currentPrelude.getBody());
                return;
            } else {
                // Jump to the first entry of the next group of ten
                currentIndex = ((currentIndex + 10) / 10) * 10;
                // currentIndex is advanced before the check, so it keeps the jumped value even
                // when the prelude closes. For example, 3 becomes (13 / 10) × 10 = 10, and 10
                // becomes 20.
                if (!currentPrelude.isRead() && ConfigRegistry.awardTable.containsId(currentIndex)) {
                    beginHide();
                    hideAfter(2300);
                    // The cover is shown again here, because the previous fade's end listener hid
                    // it.
                    ViewUtils.show(blackBg);
                    preludeText.setText("");
                    currentPrelude = ConfigRegistry.awardTable.getById(currentIndex);
                    preludeImage.setBackgroundDrawable(controller.getDrawable(currentPrelude.getSubject()));
                    blackBg.startAnimation(fadeAnim);
                    return;
                }
                // The prelude closes when no further entry exists or the current entry is read.
                // The callback must be non-null at this point.
                dialog.dismiss();
                callback.onCallback();
                return;
            }
        }
    }

    /**
     * Posts PreludeShowRunnable after delayMs, which clears busy and restarts the continue icon.
     */
    private void hideAfter(long delayMs) {
        handler.postDelayed(new PreludeShowRunnable(this), delayMs);
    }

    /**
     * Locks taps immediately and posts the hiding of the continue icon.
     */
    private void beginHide() {
        busy = true;
        handler.post(new PreludeHideRunnable(this));
    }

    void showText(String text) {
        preludeText.setText(text);
        beginHide();
        // The text slides up from one own-height below its place to its resting position over 800
        // ms.
        Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slideUp.setDuration(800);
        preludeText.setAnimation(slideUp);
    }
}
