/*
 * Handles clicks on upgrade package rows. When the backpack has room, the Integer view tag indexes
 * the page's package list, and that package's getCount() value is sent as the package id to
 * UpgradePackageBuyTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.util.PlayerViewHelper;

final class UpgradePackageClickListener implements View.OnClickListener {

	final UpgradePackagePage page;

	UpgradePackageClickListener(UpgradePackagePage upgradepackagepage) {
		this.page = upgradepackagepage;

	}

	@Override
	public final void onClick(View v) {
		// 检查背包是否已满
		if (!PlayerViewHelper.isBackpackFull()) {

			// 获取被点击的item
			final int index = ((Integer)v.getTag()).intValue();
			final ItemGroup3 upgradePackage = (ItemGroup3) page.upgradePackages.get(index);
			new UpgradePackageBuyTask(page, upgradePackage.getCount()).start2();
		}
	}
}
