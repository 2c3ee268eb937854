/*
 * Click handler for the lineup's open add slots. It unboxes the Short tag that showUI stored on
 * the clicked button and passes it to a new PlayerPosInfoWindow's selectPlayer.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;

final class LineupAddClickListener implements OnClickListener {
   final LineupWindow lineupWindow;

   LineupAddClickListener(LineupWindow lineupWindow) {
      this.lineupWindow = lineupWindow;
	}

   public final void onClick(View v) {
      short nextTag = ((Short)v.getTag()).shortValue();
      (new PlayerPosInfoWindow()).selectPlayer(nextTag);
   }
}
