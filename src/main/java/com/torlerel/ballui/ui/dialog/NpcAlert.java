/*
 * Shows an opponent's card in a full-screen, unanimated dialog backed by TouchDismissDialog2, so a
 * touch release dismisses it. The constructor inflates the view and builds the blink animation
 * once. showNpc fills in the portrait, name, level, description, cost and reward items, then
 * starts the blink on the touch icon, and doOnDismiss stops it.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.background.ImageViewTarget;

public final class NpcAlert extends BaseDialog {
	private static final int layoutId = R.layout.npc_alert;
	private View view;
	private ImageView touchIcon;
	private Animation blinkAnimation;
	private LinearLayout rewardContainer;

	public NpcAlert() {
		// Replaces the inherited dialog field with one that dismisses this alert when a touch is
		// released.
		dialog = new TouchDismissDialog2(this, controller.getUIContext());
		view = controller.inflate(layoutId);
		// Alpha 160 out of 255 leaves the background about 63% opaque.
		view.getBackground().setAlpha(160);
		rewardContainer = (LinearLayout) view.findViewById(R.id.rewContent);
		touchIcon = (ImageView) view.findViewById(R.id.touch_alert);
		blinkAnimation = new AlphaAnimation(0.2F, 1.0F);
		blinkAnimation.setDuration(700L);
		// A count of -1 repeats forever, and mode 2 (Animation.REVERSE) fades back from 1.0 to
		// 0.2, so the icon pulses once every 1.4 s.
		blinkAnimation.setRepeatCount(-1);
		blinkAnimation.setRepeatMode(2);
	}

	public final View getDareButton() {
		return view.findViewById(R.id.dare);
	}

	public final void showNpc(PlayerInfo opponent) {
		show(view);
		new ImageViewTarget(opponent.getFullname(), "default_body",
				(ImageView) view.findViewById(R.id.playerPic));
		ViewUtils.setTextById(view, R.id.name, opponent.getName());
		ViewUtils.setTextById(view, R.id.tvLevel,
				Short.valueOf(opponent.getLevel()));
		ViewUtils.setTextById(view, R.id.desc, opponent.getNickname());
		ViewUtils.setTextById(view, R.id.tipenvl, (new StringBuilder())
				.append(opponent.getCost()).append("").toString());
		PlayerViewHelper.addRewardItems(rewardContainer, opponent);
		touchIcon.startAnimation(blinkAnimation);
	}

	@Override
	protected final int closeBt() {
		return 0;
	}

	@Override
	protected void doOnDismiss() {
		// Stops the endless blink before the base dismissal runs.
		touchIcon.clearAnimation();
		super.doOnDismiss();
	}

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@Override
	protected boolean isAnim() {
		return false;
	}
}
