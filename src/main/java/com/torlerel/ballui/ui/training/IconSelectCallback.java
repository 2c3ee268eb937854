/*
 * Applies the badge index picked in LogoSelectAlert to the create form's icon view. It stores the
 * index as the view's tag, which CreateLeagueTask reads as the star, and sets the matching badge
 * as both background and image drawable.
 */
package com.torlerel.ballui.ui.training;

import android.widget.ImageView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

 final class IconSelectCallback implements ResultCallback {
  final LeaguePanel owner;

  IconSelectCallback(LeaguePanel panel) {
    this.owner = panel;
  }

  @Override
  public final void onResult(Object... args) {
    this.owner.contentView.findViewById(R.id.icon)
		.setTag(((Integer)args[0]));
	ViewUtils.setBackgroundValue(
			this.owner.contentView.findViewById(R.id.icon),
			this.owner.badgeNames[(((Integer)args[0]).intValue())]);
	ImageView iconView = (ImageView)this.owner.contentView
		.findViewById(R.id.icon);
	int index = ((Integer)args[0]).intValue();
	iconView.setTag(Integer.valueOf(index));
	iconView.setImageDrawable(this.owner.helper
			.getDrawable(this.owner.badgeNames[index]));
  }
}
