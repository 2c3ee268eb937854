/*
 * Caches the title, description, button and icon views of one secretary row.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.control.PressedCmcfButton;

final class SecretaryHolder {

	TextView title;
	
	TextView desc;
	
	PressedCmcfButton segoButton;
	
	ImageView iconView;
}
