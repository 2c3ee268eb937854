/*
 * Plain holder of view references for one item row: an action button, texts, a container, a reward
 * list and an icon, with no behaviour.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder
{
  Button actionButton;
  TextView description;
  ViewGroup container;
  LinearLayout rewardList;
  TextView title;
  TextView value;
  ImageView icon;
}
