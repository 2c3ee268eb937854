/*
 * Caches the title, reward list and receive button of an upgrade package row for
 * UpgradePackageItem's bindView.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class UpgradePackageHolder {
	final UpgradePackageItem owner;

	public Button buyButton;
	public LinearLayout rewardList;
	public TextView title;

	UpgradePackageHolder(UpgradePackageItem upgradepackageitem) {
		this.owner = upgradepackageitem;
	}

}
