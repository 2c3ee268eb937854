/*
 * Builds the upgrade package list from upgradeGiftConfig's gifts and wires every row to one
 * UpgradePackageClickListener. The page shares its adapter, callback, host and package list with
 * UpgradePackageBuyTask. After a claim, that task refreshes the adapter and calls countClaimable
 * to decide whether to close the gift entry.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.widget.ListView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.ui.adapter.UpgradePackageItem;

import java.util.List;

public final class UpgradePackagePage implements View.OnClickListener {


	private View rootView;
	
	Callback callback;

	GameHost helper;

	private ListView listView;
	 UpgradePackageItem adapter;
	 List upgradePackages;


	public UpgradePackagePage(Callback callback) {
	
		this.callback = callback;
		helper = GameConfig.getGameHost();
		rootView = helper.inflate(R.layout.layout_everyday_upgrade_package);
		// The listener must exist before the adapter is built below, because the adapter's
		// constructor receives it.
		clickListener = new UpgradePackageClickListener(this);
		
		listView = (ListView) rootView.findViewById(R.id.upgrade_package_list);
        upgradePackages =  ConfigRegistry.upgradeGiftConfig.getSortedGifts();
		adapter = new UpgradePackageItem(clickListener);
		adapter.setItems(upgradePackages);

		listView.setAdapter(adapter);

	}

	public final View getRootView() {
		return rootView;
	}

	public final void refreshAdapter() {
		adapter.setReceivedIds(GameState.shopData.getItems());
	}


	/**
	 * Counts packages whose getCount() threshold is at most the player's grade and that are not in
	 * the received list. For thresholds 10, 20 and 30 at grade 25, with 10 already received, the
	 * result is 1. A null received list gives 0.
	 */
	public final int countClaimable() {
		// 计算未领取的数量
		List receivedIds = GameState.shopData.getItems();
		if (receivedIds != null) {
			int claimable = 0;
			for (ItemGroup3 upgradePackage : (List<ItemGroup3>) upgradePackages) {
				if (upgradePackage.getCount() <= GameState.playerData
						.getGrade() && !receivedIds.contains(upgradePackage.getCount()))
					claimable++;
			}

			return claimable;
		} else {
			return 0;
		}
	}

	private View.OnClickListener clickListener;

	@Override
	public final void onClick(View v) {
	}

}
