/*
 * Main scene window. The constructor inflates the scene layout and wraps its five regions in bar
 * views. init attaches the layout, shows the beginner guide, and starts the MainSceneStep data
 * chain at step 0. showUI refreshes the bars each time the window appears. stepIndex, centerPanel
 * and actiButtonBar are package-visible so that MainSceneStep can track its position and refresh
 * badges when its chain ends.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ball.cache.CacheRegistry;
import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.paging.StepRow;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.task.LoadActivityTask;
import com.torlerel.ballui.ui.mainbar.ActiButtonBarView;
import com.torlerel.ballui.ui.mainbar.BottomBarView;
import com.torlerel.ballui.ui.mainbar.CenterView;
import com.torlerel.ballui.ui.mainbar.FormatBarView;
import com.torlerel.ballui.ui.mainbar.TopBarView;

public final class MainSceneWindow extends BarHidingWindow {
   int stepIndex;
   /**
    * Set true in the constructor and cleared only when the charge guide opens, so the guide opens
    * once: on the first showUI at grade 6. Earlier shows at other grades leave the flag set.
    */
   private boolean chargeGuideShown;
   private View	sceneView;

   @Override
   public final void showUI() {
      super.showUI();
      this.centerPanel.startActAnimation();
      this.actiButtonBar.refreshVisibility();
      this.topBar.showPhysicalTip();
      this.topBar.postRefresh();
      this.topBar.enableTicking();
      this.formatBar.updateTier();
      this.formatBar.refreshTeam();
      this.formatBar.updateTier();
      this.formatBar.refreshNotice();
      this.topBar.scheduleTick();
      this.bottomBar.refreshStatus();
      // The first-pay bar is hidden only at status tier 2.
      if (GameState.statusData.getTier() != 2) ViewUtils.showById(this.sceneView, R.id.barFirstPay); else ViewUtils.hideById(this.sceneView, R.id.barFirstPay);
      if ((this.chargeGuideShown) && (GameState.playerData.getGrade() == 6)) {
         this.chargeGuideShown = false;
         this.controller.openChargeGuide();
      }
   }

   @Override
   protected final void init() {
      int rank = GameState.client.getRank();
      DeviceCache.setLevel(rank, GameState.playerData.getGrade());
      this.controller.addContent(this.sceneView);
      ViewUtils.hide(this.controller.findViewById(R.id.guide));
      showGuide();
      if (GameState.allNoticesRead()) this.bottomBar.startMailBlink();
      new MainSceneStep(this, 0).start2();
      // Entry 7 of the shop index currently held in GameState gates the activity load. Its bounds
      // are scaled by 1000 and compared exclusively with the server time, and players below grade
      // 5 never trigger it.
      Rect2 rect = (Rect2)GameState.shopData.getIndex().getEntries().get(7);
      if ((rect != null) && (GameState.playerData.getGrade() >= 5)) {
         long start = rect.getMinY()*1000L;
         long end = rect.getMaxX()*1000L;
         if (GameConfig.getServerTime() > start  &&  GameConfig.getServerTime() < end) {
            new LoadActivityTask(null).start2();
         }
      }
   }

   public final BottomBarView getBottomBar() {
      return this.bottomBar;
   }

   public final TopBarView getTopBar() {
      return this.topBar;
   }
   
   public final FormatBarView getFormatBar() {
      return this.formatBar;
   }
   
   public final ActiButtonBarView getActiButtonBar() {
      return this.actiButtonBar;
   }

   public final View findFormatView(int viewId) {
      return this.formatBar.getSlot(viewId);
   }

   private TopBarView	 topBar;
   private BottomBarView bottomBar;
   CenterView        centerPanel;
   private FormatBarView formatBar;
   ActiButtonBarView actiButtonBar;

   public final void showGuide() {	    
      // Only grades below 5 see the guide. At grade 5 or above this method changes nothing, so
      // GameConfig.debugLevel keeps its previous value.
      if (GameState.playerData.getGrade() < 5) {
    	  ViewUtils.show(this.controller.findViewById(R.id.guide));
    	  
    	  // Grades 1 to 4 each map to a guide table key; any other grade below 5 stores 0, which
    	  // skips loading a step.
    	  switch (GameState.playerData.getGrade()) {
    	  case 1:
    		  GameConfig.debugLevel = 100001;
    		  break;
    	  case 2:
    		  GameConfig.debugLevel = 100002;
    		  break;
    	  case 3:
    		  GameConfig.debugLevel = 100004;
    		  break;
    	  case 4:
    		  GameConfig.debugLevel = 100005;
    		  break;
    	  default:
    		  GameConfig.debugLevel = 0;
    		  break;
    	  }
    	  
    	  if (GameConfig.debugLevel != 0) {
    		  try {
    			  // The class name joins the key and the first id. For example, key 100002 with
    			  // ids[0] 7 loads com.torlerel.ballui.ui.guide.Step100002.Step_7.
    			  StepRow level = (StepRow) CacheRegistry.guideTable.getRow(GameConfig.debugLevel);
    			  short[] ids = level.getValues();
    			  ((GuideWindow) Class.forName("com.torlerel.ballui.ui.guide.Step" + GameConfig.debugLevel + ".Step_" + ids[0]).newInstance()).showDelayed();
    		  } catch (Exception e) {
    			  // Any failure here, such as a missing row, an empty id array or a class that
    			  // cannot be loaded, is printed and ignored, leaving the guide view shown with no
    			  // step.
    			  e.printStackTrace();
    		  }
    	  } 
      }
   }

   @Override
   protected final View getPopupView() {
      return this.sceneView;
   }

   @Override
   protected final void destory() {
      // Only the scene view is detached; the bar views and stepIndex stay as they are.
      this.controller.removeContent(this.sceneView);
   }

   public MainSceneWindow() {
      // sceneView must exist before the bar views below, since each one is built from a region
      // found inside it.
      this.sceneView = this.controller.inflate(R.layout.main_scene);
      this.chargeGuideShown = true;
      this.topBar = new TopBarView(this.sceneView.findViewById(R.id.main_scene_top_bar));
      this.bottomBar = new BottomBarView(this.sceneView.findViewById(R.id.main_scene_bottom_bar));
      this.centerPanel = new CenterView(this.sceneView.findViewById(R.id.main_scene_center));
      this.formatBar = new FormatBarView(this.sceneView.findViewById(R.id.main_scene_format_bar));
      this.actiButtonBar = new ActiButtonBarView(this.sceneView.findViewById(R.id.main_scene_acti_button_bar));
   }
}
