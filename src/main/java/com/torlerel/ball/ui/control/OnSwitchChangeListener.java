package com.torlerel.ball.ui.control;

/**
 * 开关状态变更监听接口
 */
public interface OnSwitchChangeListener {
	/**
	 * 当开关状态变更时触发
	 */
	public void onCheckedChanged(boolean checked);
}
