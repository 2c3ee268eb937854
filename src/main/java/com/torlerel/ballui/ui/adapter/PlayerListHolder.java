/*
 * Caches the widgets of one player or equipment list row, including the attack and defense texts.
 * PlayerListAdapter.initView fills it and keeps it as the view tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PlayerListHolder {
    ViewGroup itemContent;
    ImageView starBg;
    ImageView itemPic;
    ImageView itemPos;
    TextView itemUp;
    ImageView teamLogo;
    TextView itemName;
    TextView itemLv;
    LinearLayout itemStar;
    TextView itemAtt;
    TextView itemDef;
    
    final PlayerListAdapter adapter;
    
    PlayerListHolder(PlayerListAdapter adapter) {
        this.adapter = adapter;
    }
    
}
