/*
 * Handles taps on task list items: moves the highlight backgrounds from the previous selection to
 * the tapped item, then redraws the task details and button states for it.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ballui.R;

final class TaskItemClickListener implements View.OnClickListener {
	TaskItemClickListener(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void onClick(View view) {
		// Tapping the item already selected does nothing, so its highlight is never cleared.
		if (view == window.selectedItemView)
			return;
		ImageView icon1 = (ImageView) window.selectedItemView
				.findViewById(R.id.daily_task_img);
		TextView score1 = (TextView) window.selectedItemView
				.findViewById(R.id.task_score);
		icon1.setBackgroundResource(R.drawable.icon_bg);
		score1.setBackgroundResource(R.drawable.circle_bg);

		ImageView icon2 = (ImageView) view.findViewById(R.id.daily_task_img);
		TextView score2 = (TextView) view.findViewById(R.id.task_score);
		icon2.setBackgroundResource(R.drawable.icon_bg2);
		score2.setBackgroundResource(R.drawable.circle_focus_bg);

		window.selectedItemView = view;
		// The tag is the list index set in refreshTaskList; refreshSelectedTask only uses its
		// argument, so selectedIndex can be updated after it.
		window.refreshSelectedTask(((Short) view.getTag()).shortValue());
		window.selectedIndex = ((Short) view.getTag()).shortValue();
		window.updateTaskState(window.selectedIndex);

	}
}
