/*
 * Click handler shared by every player row in a TeamInfoAlert. It reads the row's tag, which
 * showTeam sets to that slot's Contribution, and writes into the owner's package-private views.
 * After the highlight, it calls back into the owner's showEquipment for the matching slot.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

final class PlayerItemClickListener implements View.OnClickListener {
	final TeamInfoAlert owner;
	PlayerItemClickListener(TeamInfoAlert owner) {
		this.owner = owner;
	}

	// Highlights the clicked player and shows that player's stats and equipment.
	@Override
	public final void onClick(View view) {
		// The row's position in the list serves as its index, so rows store no number of their
		// own. Every child is visited, so exactly the clicked row ends up with the focus
		// background.
		int selectedIndex = owner.playerList.indexOfChild(view);
        for (int i = 0; i < owner.playerList.getChildCount(); i++) {
            View child = owner.playerList.getChildAt(i);
            if (i == selectedIndex) {
                ViewUtils.setBackgroundValue(child.findViewById(R.id.playerIcon), Integer.valueOf(R.drawable.icon_bg_focus));
            } else {
                ViewUtils.setBackgroundValue(child.findViewById(R.id.playerIcon), Integer.valueOf(R.drawable.default_icon_bg));
            }
        }
        
        Contribution item = (Contribution) view.getTag();
        // Rows whose item is not owned by a player only change the highlight, and the detail area
        // keeps what it showed before.
        if (item.getOwner() == ItemSource.PLAYER) {
            PlayerViewHelper.bindItemCard(owner.rootView, item);
            Tally popularity = ((PlayerCard) item.getStats()).getStats();
            // Stats are shown as pairs joined by a dash; for example, 12 hits and 3 misses give
            // "12-3".
            ViewUtils.setTextValue(owner.attackValue, popularity.getHits() + "-" + popularity.getMisses());
            ViewUtils.setTextValue(owner.defenseValue, popularity.getKills() + "-" + popularity.getDeaths());
            owner.showEquipment(item);
        }
	}
}
