/*
 * Chained request task that loads main scene data in up to five steps, keeping its position in the
 * window's shared stepIndex. Each step sends one request chosen by stepIndex and stores the reply
 * in GameState. onFinish then advances stepIndex, skipping steps 1 to 3 whenever their time window
 * in the shop index is closed. Once past step 4, it refreshes the center and button-bar badges.
 * The loading and error hooks are empty, so the chain shows nothing to the user.
 */
package com.torlerel.ballui.ui.training;

import android.os.Handler;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.data.ToggleState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.HashMap;

final class MainSceneStep extends RequestTask {
	final MainSceneWindow mainScene;
   
   public MainSceneStep(MainSceneWindow mainScene, int stepIndex) {
      this.mainScene = mainScene;
      // The constructor writes the step into the window's shared stepIndex, which doRequest and
      // onSuccess both read. Creating a task therefore also moves the position of the whole chain.
      mainScene.stepIndex = stepIndex;
   }

   @Override
   protected final String getTitle() {
      return null;
   }

   @Override
   protected final void hideLoading() {
   }

   @Override
   protected final void showLoading() {
   }

   @Override
   protected final void reportError(ServiceException ex) {
   }

   @Override
   protected final void doRequest() throws ServiceException {
      // Indexes outside 0 to 4 send no request.
      switch (this.mainScene.stepIndex) {
         case 0:
            MessageSender.getInstance().sendDetail(this);
            break;
         case 1:
            MessageSender.getInstance().sendShort((short) 1, this);
            break;
         case 2:
            MessageSender.getInstance().sendShort((short) 4, this);
            break;
         case 3:
        	MessageSender.getInstance().sendShort((short) 2, this);
            break;
         case 4:
           MessageSender.getInstance().sendShortMap((short) 2, this);
           return;
      }
   }

   @Override
   protected final void onSuccess(Object... result) {
      // Each reply lands in a different GameState store; step 3's index map is what onFinish later
      // reads to gate steps 1 to 3.
      if (this.mainScene.stepIndex == 1) {
         GameState.shopData.setRewardMap((HashMap) result[0]);
      } else if (this.mainScene.stepIndex == 2) {
    	  GameState.shopData.setItemMap((HashMap) result[0]);
      } else if (this.mainScene.stepIndex == 3) {
    	  GameState.shopData.setIndexMap((HashMap) result[0]);
      } else if (this.mainScene.stepIndex == 0) {
         GameState.shopData.setToggle((ToggleState) result[0]);
      } else if (this.mainScene.stepIndex == 4) {
         GameState.taskQueue.setByName((HashMap) result[0]);
      }
   }

   @Override
   protected final void onFinish() {
	   
      // Advance first. Each block below either starts the step it reaches and returns, or bumps
      // stepIndex once more so the next block can test it.
      this.mainScene.stepIndex++;
      if (this.mainScene.stepIndex == 1) {
         Rect2 rect = (Rect2)GameState.shopData.getIndex().getEntries().get(1);
         if ((rect != null)) {
        	 // The bounds are scaled by 1000 and both are exclusive. With minY 100 and maxX 200, a
        	 // server time of 150000 runs step 1, while 100000 or 200000 skips it.
        	 long start = rect.getMinY()*1000L;
        	 long end = rect.getMaxX()*1000L;
        	 
            if (GameConfig.getServerTime() > start  &&  GameConfig.getServerTime() < end) {
               new MainSceneStep(this.mainScene, 1).start2();
               return;
            }
         }
         this.mainScene.stepIndex++;
      }
      
      if (this.mainScene.stepIndex == 2) {
         // Step 2 is gated by entry 4 of the same index; a missing entry also skips the step.
         Rect2 rect = (Rect2)GameState.shopData.getIndex().getEntries().get(4);
         if (rect != null) {
        	 long start = rect.getMinY()*1000L;
        	 long end = rect.getMaxX()*1000L;
            if (GameConfig.getServerTime() > start  &&  GameConfig.getServerTime() < end) {
               // Step 2 is posted to a Handler bound to the current thread's looper, so it starts
               // on a later pass rather than inside this callback; step 1 above starts directly.
               new Handler().post(new FirstStepResumer(this));
               return;
            }
         }
         this.mainScene.stepIndex++;
      }
      
      if (this.mainScene.stepIndex == 3) {
    	  Rect2 rect = (Rect2)GameState.shopData.getIndex().getEntries().get(2);
    	  if (rect != null) {
    		  long start = rect.getMinY()*1000L;
    		  long end = rect.getMaxX()*1000L;
       	   
    		  if (GameConfig.getServerTime() > start  &&  GameConfig.getServerTime() < end) {
    			  new Handler().post(new ThirdStepResumer(this));
    			  return;
    		  }
    	  }
    	  this.mainScene.stepIndex++;
      }
      
      // This is reached from a finished step 3 or when steps 1 to 3 were all skipped. After step 4
      // itself finishes, stepIndex is 5, so the badges are refreshed instead.
      if (this.mainScene.stepIndex == 4) {
         new MainSceneStep(this.mainScene, this.mainScene.stepIndex).start2();
      }
      else {
         this.mainScene.centerPanel.refreshBadge();
         this.mainScene.actiButtonBar.updateBadge();
      }
   }

   @Override
   protected final String getLoadingText() {
      return null;
   }
}
