/*
 * Click handler for filled lineup slots. It unboxes the Short tag that showUI set on the slot
 * button and opens a new PlayerPosInfoWindow for that tag.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;

final class LineupSlotClickListener implements OnClickListener {
   final LineupWindow lineupWindow;

   LineupSlotClickListener(LineupWindow lineupWindow) {
      this.lineupWindow = lineupWindow;
	}

   public final void onClick(View v) {
      short nextTag = ((Short)v.getTag()).shortValue();
      (new PlayerPosInfoWindow()).selectPlayer(nextTag);
   }
}
