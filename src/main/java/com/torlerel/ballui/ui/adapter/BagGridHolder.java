/*
 * Caches the widgets of one bag cell so BagGridAdapter.bindView can refill a recycled view without
 * repeating findViewById. initView fills every widget field and stores the holder as the view tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class BagGridHolder {
    
    ViewGroup itemContent;
    
    ImageView starBg;
    
    ImageView itemPic;
    
    ImageView itemPos;
    
    TextView itemUp;
    
    ImageView teamLogo;
    
    TextView itemName;
    
    TextView itemLv;
    
    LinearLayout itemStar;
    
    TextView equipPlayerText;
    
    Button decomposeBtn;
    
    Button strengthenBtn;
    
    Button advancedBtn;
    
    Button superStarBtn;
    
    /**
     * The adapter that created this holder, set once in the constructor.
     */
    final BagGridAdapter adapter;
    
    BagGridHolder(BagGridAdapter adapter) {
        this.adapter = adapter;
    }
    
}
