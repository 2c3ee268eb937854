/*
 * Keeps the gift dialog's page dots in step with the ScrollLayout. On each page change it selects
 * the dot at the new index, then has the dialog rebuild all dots with that index selected.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.IndexListener;

final class GiftPageListener implements IndexListener{
	private LinearLayout indicatorLayout;
	final GiftAlertDialog owner;
	public GiftPageListener(GiftAlertDialog owner,LinearLayout indicatorLayout){
		this.owner = owner;
		this.indicatorLayout = indicatorLayout;
	}
	
	@Override
	public final void onIndexChanged(int index){
		int count = indicatorLayout.getChildCount();
		for(int i = 0; i < count; i++){
			if(i == index){
				indicatorLayout.getChildAt(i).setSelected(true);	
			}else{
				indicatorLayout.getChildAt(i).setSelected(false);
			}
		}
		owner.buildPageIndicator(owner.pages.size(),owner.pageIndicator,index);
	}

}
