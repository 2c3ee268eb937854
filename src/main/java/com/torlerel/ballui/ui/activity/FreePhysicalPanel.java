/*
 * Builds the free-stamina drink page. The constructor starts a TimerHelper that runs ClockTask
 * every second from delay 0, and each run posts ClockRunnable to the handler to update the clock
 * and the drink button. onShow loads the drink images for slots 1 and 2, and onHide cancels the
 * timer and drops the task and runnable.
 */
package com.torlerel.ballui.ui.activity;

import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.DrinkSlot;
import com.torlerel.ballui.background.ImageViewTarget;

import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

/**
 * 免费补充体力
 */
public final class FreePhysicalPanel extends BasePage{
	Handler handler;
	private TimerTask clockTask;
	private TimerHelper timer;
	Runnable clockRunnable; // 闹钟执行体
	Callback callback;
	List drinkItems; // 饮料配置表
	Button drinkButton; // 喝饮料
	TextView clockView; // 闹钟显示控件
	
	public FreePhysicalPanel(Callback callback){
		this.callback = callback;
		helper = GameConfig.getGameHost();
		contentView = helper.inflate(R.layout.free_physical_layout);
		drinkButton = (Button) contentView.findViewById(R.id.drinkBtn);
		drinkButton.setOnClickListener(new DrinkClickListener(this));
		clockView = (TextView) contentView.findViewById(R.id.clock);
		// Bound to the looper of the thread running this constructor; the clock updates run there.
		handler = new Handler();
		timer = new TimerHelper();
		clockRunnable = new ClockRunnable(this);
		clockTask = new ClockTask(this);
		// The clock starts here rather than in onShow, and only onHide stops it.
		timer.scheduleRepeating(clockTask, 0, 1000);
		drinkItems = ConfigRegistry.freePhysicalTable.getFreePhysicals();
	}
	
	@Override
	public final void onShow() {
		Iterator iterator = drinkItems.iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			DrinkSlot drinkSlot = (DrinkSlot) iterator.next();
			int pos = drinkSlot.getIndex();
			// Only slot indexes 1 and 2 have image views; other indexes are skipped.
			if (pos == 1) {
				new ImageViewTarget(drinkSlot.getLabel(), "drink_01",
						(ImageView) contentView.findViewById(R.id.ivOneTime));
			} else if (pos == 2) {
				new ImageViewTarget(drinkSlot.getLabel(), "drink_02",
						(ImageView) contentView.findViewById(R.id.ivTwoTime));
			}
		} while (true);
	}
	
	public final void onHide() {
		// The timer is scheduled only in the constructor, so after this call the clock stays
		// stopped for this panel.
		timer.cancelTimer();
		clockTask = null;
		clockRunnable = null;
	}
}
