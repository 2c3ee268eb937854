/*
 * Caches a star player row's background, player image, name text and star-icon layout.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StarPlayerHolder
{
  ImageView background;
  TextView nameText;
  LinearLayout tvName;
  ImageView playerImage;
}
