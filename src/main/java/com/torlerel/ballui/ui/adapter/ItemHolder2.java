/*
 * Holds a row's label, badge and icon views, an int index, and the PveListAdapter that owns the
 * row.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class ItemHolder2 {
     final PveListAdapter owner;

     TextView label;

     ImageView badge;

     ImageView icon;

     int index;

      ItemHolder2(
             final PveListAdapter owner) {
        this.owner = owner;
     }
}
