/*
 * Caches the button, icon, star background and three text views of a fragment_item row for
 * ComposeItemAdapter.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ComposeItemHolder {
	Button composeButton;
	ImageView icon, starBackground;
	TextView titleText, descriptionText, countText;
	
	ComposeItemHolder() {}
	
}
