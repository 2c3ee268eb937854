/*
 * Caches the rank, name and level texts and the six flow icons of one ranking row.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RankingHolder2 {

	TextView rankText;
		
	TextView nameText;
	
	TextView levelText;
	
	ImageView[] flowIcons;
	
	RankingHolder2(){
		
	}
}
