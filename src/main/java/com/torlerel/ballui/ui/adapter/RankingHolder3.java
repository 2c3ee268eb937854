/*
 * Caches the rank, name, VIP icon, level and six decoration icons of one ranking row.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RankingHolder3 {
    TextView rankText;
    
    TextView nameText;
    
    ImageView vipIcon;
    
    TextView levelText;
    
    ImageView[] flowIcons;
    
    RankingHolder3() {}
}
