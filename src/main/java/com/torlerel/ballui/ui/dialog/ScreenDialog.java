/*
 * Filter dialog that lets the user pick star levels plus player positions, equipment slots or
 * both, and returns the picks as sets of indices into the matching id arrays. open resets the sets
 * and check boxes for the given mode, FilterCheckListener keeps the sets current as boxes toggle,
 * and the confirm button dismisses the dialog and passes the sets with the front flag to the
 * result callback. The level switch flips front and animates the visible switch image, and
 * SwitchAnimationListener swaps the two images when the slide ends.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

import java.util.HashSet;
import java.util.Set;

public final class ScreenDialog extends BaseDialog implements View.OnClickListener {
	private Animation rightAnim;
	private Animation leftAnim;
	ImageView frontRightSwitch;
	ImageView frontLeftSwitch;
	private View dialogView;
	/**
	 * front is true after open and flips on each switch click; it is sent as the last result
	 * value.
	 */
	boolean front;
	private LinearLayout switchLayout;
	private byte selected;
	private CompoundButton.OnCheckedChangeListener checkListener;
	private Animation.AnimationListener animListener;
	int[] starIds = { R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5 };
	final int[] positionIds = { R.id.player_C, R.id.player_PF, R.id.player_SF, R.id.player_SG, R.id.player_PG };
	final int[] equipIds = { R.id.equip_wrister, R.id.player_elbow, R.id.player_clothes, R.id.player_knee, R.id.player_head, R.id.player_shoes };
	/**
	 * Each set holds Integer indices into its id array, for example 0 to 4 for starIds.
	 */
	Set starFilter;
	Set campFilter;
	Set equipFilter;
	private ResultCallback listener;
	private short mode;

	public ScreenDialog() {
		dialogView = controller.inflate(R.layout.screen_alert);
		dialogView.findViewById(R.id.screen_confirm).setOnClickListener(this);
		((TextView) dialogView.findViewById(R.id.alert_title)).setText(controller.getResources().getString(R.string.screen));
		switchLayout = (LinearLayout) dialogView.findViewById(R.id.level_switch);
		switchLayout.setOnClickListener(this);
		frontRightSwitch = (ImageView) dialogView.findViewById(R.id.switch_front_right);
		frontLeftSwitch = (ImageView) dialogView.findViewById(R.id.switch_front_left);
		checkListener = new FilterCheckListener(this);
		animListener = new SwitchAnimationListener(this);
		// The slide moves 80 scaled pixels left (rightAnim: right) over 500 ms, for example 120
		// pixels when scale240 is 1.5; the vertical offset stays zero.
		leftAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.ABSOLUTE, -80.0f * GameConfig.scale240, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		leftAnim.setDuration(500L);
		leftAnim.setRepeatCount(0);
		// Both slides share one listener, which checks front rather than which animation ended.
		leftAnim.setAnimationListener(animListener);
		rightAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.ABSOLUTE, 80.0f * GameConfig.scale240, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		rightAnim.setDuration(500L);
		rightAnim.setRepeatCount(0);
		rightAnim.setAnimationListener(animListener);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	// mode 0 filters players, mode 1 equipment, any other mode both
	public final void open(ResultCallback l, short mode) {
		listener = l;
		this.mode = mode;
		selected = -1;
		ViewUtils.hide(frontLeftSwitch);
		ViewUtils.show(frontRightSwitch);
		front = true;
		// starFilter is reused and cleared, while the position and equipment sets are rebuilt
		// below only for the modes that show them.
		if (starFilter == null) {
			starFilter = new HashSet();
		} else {
			starFilter.clear();
		}
		int i;
		for (i = 0; i < starIds.length; i++) {
			starFilter.add(i);
			CheckBox cb = (CheckBox) dialogView.findViewById(starIds[i]);
			cb.setChecked(true);
			// The listener is attached after the check, so on the first open the initial checks do
			// not reach it; every star starts checked and in the set.
			cb.setOnCheckedChangeListener(checkListener);
		}
		if (this.mode == 0) {
			ViewUtils.hideById(dialogView, R.id.equipment);
			ViewUtils.showById(dialogView, R.id.people);
			campFilter = new HashSet();
			for (i = 0; i < positionIds.length; i++) {
				CheckBox cb = (CheckBox) dialogView.findViewById(positionIds[i]);
				if (selected != -1) {
					if (selected == i) {
						cb.setChecked(true);
						campFilter.add(i);
					} else {
						cb.setChecked(false);
					}
					cb.setClickable(false);
				} else {
					cb.setChecked(true);
					campFilter.add(i);
				}
				cb.setOnCheckedChangeListener(checkListener);
			}
		} else if (this.mode != 1) {
			ViewUtils.showById(dialogView, R.id.people);
			ViewUtils.showById(dialogView, R.id.equipment);
			campFilter = new HashSet();
			for (i = 0; i < positionIds.length; i++) {
				campFilter.add(i);
				CheckBox cb = (CheckBox) dialogView.findViewById(positionIds[i]);
				cb.setChecked(true);
				cb.setOnCheckedChangeListener(checkListener);
			}
			equipFilter = new HashSet();
			for (i = 0; i < equipIds.length; i++) {
				equipFilter.add(i);
				CheckBox cb = (CheckBox) dialogView.findViewById(equipIds[i]);
				cb.setChecked(true);
				cb.setOnCheckedChangeListener(checkListener);
			}
		} else {
			ViewUtils.hideById(dialogView, R.id.people);
			ViewUtils.showById(dialogView, R.id.equipment);
			equipFilter = new HashSet();
			for (i = 0; i < equipIds.length; i++) {
				CheckBox cb = (CheckBox) dialogView.findViewById(equipIds[i]);
				if (selected != -1) {
					if (selected == i) {
						cb.setChecked(true);
						equipFilter.add(i);
					} else {
						cb.setChecked(false);
					}
					cb.setClickable(false);
				} else {
					cb.setChecked(true);
					equipFilter.add(i);
				}
				cb.setOnCheckedChangeListener(checkListener);
			}
		}
		show(dialogView);
	}

	@Override
	public final void onClick(View v) {
		int identifier = v.getId();
		if (identifier == R.id.level_switch) {
			if (front) {
				// front is flipped when the slide starts, not when it ends.
				frontRightSwitch.startAnimation(leftAnim);
				front = false;
			} else {
				frontLeftSwitch.startAnimation(rightAnim);
				front = true;
			}
		} else if (identifier == R.id.screen_confirm) {
			// The dialog is dismissed before the callback runs, and with no listener the picks are
			// dropped.
			dismiss();
			if (listener != null) {
				if (mode == 0) {
					// Mode 0 sends stars, positions and front; mode 1 sends stars, equipment and
					// front; other modes send all three sets and front.
					listener.onResult(starFilter, campFilter, front);
				} else if (mode == 1) {
					listener.onResult(starFilter, equipFilter, front);
				} else {
					listener.onResult(starFilter, campFilter, equipFilter, front);
				}
			}
		}
	}
}
