/*
 * Handles a press on a PVE list entry. It stops when the client's inventory count is below the
 * entry's cost or the backpack is full. Otherwise it opens the owner's ChallengeAlert, creating it
 * on first use.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.ui.dialog.ChallengeAlert;
import com.torlerel.ballui.util.PlayerViewHelper;

//内部监听类
 final class StaminaClickListener implements android.view.View.OnClickListener {
     final PveListAdapter owner;
     //要处理点击事件的item
     private final PlayerInfo item;

      StaminaClickListener(
             final PveListAdapter owner,final  PlayerInfo item) {
        this.owner = owner;
        this.item = item;
     }
 @Override
         public final void onClick(final View view) {

             //如果体力不够
             if (GameState.client.getInventory().getCount()<item.getCost()){
                 GameConfig.getGameHost().openPhysicalNotEnough();
                 return ;
             }
             
             //如果背包空间满了
             if (PlayerViewHelper.isBackpackFull()) {
               return ;
             }
             
             if (owner.detailPanel==null){
                 owner.detailPanel = new ChallengeAlert();
             }
             // The alert is opened with the clicked view's tag, not the item field.
             owner.detailPanel.open((PlayerInfo)view.getTag());
         }
 }
