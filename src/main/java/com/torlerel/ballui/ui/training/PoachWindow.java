/*
 * Window listing poaching candidates in a grid. poachList is created once and handed to the
 * ChallengeItem adapter in mode 2, so PoachSearchTask fills the very list the grid shows. On init,
 * the refresh button is clicked programmatically only when the list is empty, so the first opening
 * searches and later ones keep the earlier results. The back and main buttons navigate through the
 * controller.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.ui.adapter.ChallengeItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.List;

public final class PoachWindow extends BarHidingWindow implements OnClickListener {
   Animation overturnAnim;
   List poachList;
   private View rootView = this.controller.inflate(R.layout.poaching_window);
   /**
    * Milliseconds the refresh button stays disabled after each finished search; 3000 means three
    * seconds.
    */
   int refreshDelayMs = 3000;
   ImageButton refreshButton;
   ChallengeItem adapter;
   GridView gridView;

   public PoachWindow() {
      new ImageViewTarget("title_poach", "title_poach", (ImageView)this.rootView.findViewById(R.id.topTitle));
      this.poachList = new ArrayList();
      this.gridView = (GridView)this.rootView.findViewById(R.id.challenge_object_list);
      this.adapter = new ChallengeItem();
      this.adapter.setMode((short)2);
      this.adapter.setItems(this.poachList);
      this.gridView.setAdapter(this.adapter);
      this.overturnAnim = AnimationUtils.loadAnimation(this.controller.getUIContext(), R.anim.overturn_end);
      this.rootView.findViewById(R.id.btnBack).setOnClickListener(this);
      this.rootView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
      this.refreshButton = (ImageButton)this.rootView.findViewById(R.id.btnRefresh);
      this.refreshButton.setOnClickListener(this);
   }

   protected final void destory() {
      this.controller.removeContent(this.rootView);
   }

   protected final View getPopupView() {
      return this.rootView;
   }

   protected final void init() {
      this.controller.addContent(this.rootView);
      this.imageHolder.setBackground(this.rootView, R.drawable.ball_main_bg1);
      if(this.poachList.isEmpty()) {
         // performClick runs onClick, which starts a PoachSearchTask just as a user tap would.
         this.refreshButton.performClick();
      }

   }

   public final void onClick(View v) {
      if(v.getId() == R.id.btnRefresh) {
         (new PoachSearchTask(this)).start2();
      } else if(v.getId() == R.id.btnBack) {
         this.controller.goBack();
      } else if(v.getId() == R.id.btnMainWnd) {
         this.controller.backMainWindow();
      }

   }

   public final void showUI() {
      super.showUI();
      PlayerViewHelper.bindAttackDefenseIcons(this.rootView);
   }
}
