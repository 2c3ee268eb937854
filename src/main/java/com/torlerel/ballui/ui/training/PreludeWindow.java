/*
 * Shows a full-screen dialog before a match, in which the two background halves slide in from the
 * sides. Next the player rows slide in and a light spins up; finally the fighting window receives
 * the match data and the dialog closes. Each step is chained through listener fields set in the
 * constructor, and finishListener reads leftTeam, rightTeam, matchInfo and mode. show() stores
 * those fields and rebuilds five cards per side on every call, but sizes the dialog and starts the
 * animations only when it is not already showing.
 */
package com.torlerel.ballui.ui.training;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.util.PlayerViewHelper;

/** PreludeWindow — match prelude with team line-up display */
public final class PreludeWindow extends BaseUi {
    /**
     * These are set on each show() that finds the dialog closed, after dialog.show() has created
     * the window.
     */
    private WindowManager.LayoutParams windowParams;
    private Window window;
    private LinearLayout leftPlayers;
    private LinearLayout rightPlayers;

    /**
     * The layout is inflated when the field is initialised, before the constructor body runs;
     * PreludeDismissListener sets it to null when the dialog is dismissed.
     */
    View view = controller.inflate(R.layout.fight_prelude_window);
    Dialog dialog = new Dialog(controller.getUIContext(), R.style.dialog);
    /**
     * The match data is stored by show() and passed by PreludeSlideOutListener to the fighting
     * window's setupMatch when the prelude ends.
     */
    Squad leftTeam;
    Squad rightTeam;
    MatchRecord matchInfo;
    short mode;
    /**
     * These listeners chain the prelude's animation steps. The light spin's rotation uses
     * finishListener, and the right player row's slide uses lightListener.
     */
    Animation.AnimationListener finishListener;
    Animation.AnimationListener lightListener;
    Animation.AnimationListener slideListener;
    private Animation.AnimationListener spinListener;
    private ImageView leftBg;
    private ImageView rightBg;

    public PreludeWindow() {
        // The key listener consumes all keys, and the dismiss listener releases view when the
        // dialog closes.
        dialog.setOnDismissListener(new PreludeDismissListener(this));
        dialog.setOnKeyListener(new PreludeKeyListener(this));

        // Cache player layout containers
        leftPlayers = (LinearLayout) view.findViewById(R.id.left_players_ly);
        rightPlayers = (LinearLayout) view.findViewById(R.id.right_players_ly);

        finishListener = new PreludeSlideOutListener(this);
        lightListener = new LightAnimListener(this);
        slideListener = new PlayerSlideInListener(this);
        spinListener = new SlideInListener(this);

        // Split-screen backgrounds
        leftBg = (ImageView) view.findViewById(R.id.left_bg_img);
        leftBg.setBackgroundDrawable(controller.getDrawable(R.drawable.fight_prelude_left));

        rightBg = (ImageView) view.findViewById(R.id.right_bg_img);
        rightBg.setBackgroundDrawable(controller.getDrawable(R.drawable.fight_prelude_right));

        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftBg.getLayoutParams();
        // Each background gets a margin of 0.3125 of the screen width on the side facing the
        // centre; on a 1080-px screen, 337.5 truncates to 337 px.
        leftParams.setMargins(0, 0, (int) (GameConfig.screenWidth * 0.3125), 0);
        leftBg.setLayoutParams(leftParams);

        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightBg.getLayoutParams();
        rightParams.setMargins((int) (GameConfig.screenWidth * 0.3125), 0, 0, 0);
        rightBg.setLayoutParams(rightParams);

        // VS icons and light effect
        ((ImageView) view.findViewById(R.id.v_img))
                .setBackgroundDrawable(controller.getDrawable(R.drawable.match_v));
        ((ImageView) view.findViewById(R.id.s_img))
                .setBackgroundDrawable(controller.getDrawable(R.drawable.match_s));
        ((ImageView) view.findViewById(R.id.light_img))
                .setBackgroundDrawable(controller.getDrawable(R.drawable.fight_light));
    }

    private void populatePlayers() {
        // Both rows are cleared first, so calling show() again replaces the cards instead of
        // stacking them.
        leftPlayers.removeAllViews();
        rightPlayers.removeAllViews();
        WindowManager.LayoutParams cardLayout = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        int i;
        // Reads slots 0 to 4 of each squad, so each squad needs at least five slots.
        for (i = 0; i < 5; i++) {
            Contribution player = (Contribution) leftTeam.getSlots().get(i);
            FrameLayout card = (FrameLayout) controller.inflate(R.layout.player_card_item_small);
            PlayerViewHelper.bindItemCard(card, player);
            PlayerViewHelper.addStarIconsFor(player.getStats(),
                    (LinearLayout) card.findViewById(R.id.starLayout));
            leftPlayers.addView(card, cardLayout);
        }
        for (i = 0; i < 5; i++) {
            Contribution player = (Contribution) rightTeam.getSlots().get(i);
            FrameLayout card = (FrameLayout) controller.inflate(R.layout.player_card_item_small);
            PlayerViewHelper.bindItemCard(card, player);
            PlayerViewHelper.addStarIconsFor(player.getStats(),
                    (LinearLayout) card.findViewById(R.id.starLayout));
            rightPlayers.addView(card, cardLayout);
        }
    }

    public final void show(Squad left, Squad right, MatchRecord match, short matchMode) {
        // While the dialog is already showing, show() skips this block and only updates the data
        // and cards.
        if (!dialog.isShowing()) {
            dialog.show();
            window = dialog.getWindow();
            // Attributes are changed after dialog.show(): the window is sized to the full screen,
            // centred and given a transparent background.
            windowParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            windowParams.gravity = Gravity.CENTER;
            windowParams.width = GameConfig.screenWidth;
            windowParams.height = GameConfig.screenHeight;
            window.setBackgroundDrawableResource(R.drawable.transparent);
            window.setAttributes(windowParams);
            window.setContentView(view);

            // The left half starts one own width to the left and moves into place over 300 ms;
            // fillAfter keeps it there afterwards.
            TranslateAnimation leftSlideIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F);
            leftSlideIn.setDuration(300L);
            leftSlideIn.setFillAfter(true);

            TranslateAnimation rightSlideIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F);
            rightSlideIn.setDuration(300L);
            rightSlideIn.setFillAfter(true);
            // Only the right slide has a listener, spinListener, which continues the sequence when
            // that slide ends.
            rightSlideIn.setAnimationListener(spinListener);

            leftBg.startAnimation(leftSlideIn);
            rightBg.startAnimation(rightSlideIn);
        }

        // The data fields are assigned before populatePlayers, which reads leftTeam and rightTeam.
        leftTeam = left;
        rightTeam = right;
        matchInfo = match;
        mode = matchMode;
        populatePlayers();
    }

    @Override
    protected final void forever() {
        controller.isKey(true);
    }
}
