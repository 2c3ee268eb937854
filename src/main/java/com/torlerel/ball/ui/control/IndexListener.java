package com.torlerel.ball.ui.control;

/**
 * Index变更监听接口
 */
public interface IndexListener {
	/**
	 * 当索引变更时触发
	 */
	public void onIndexChanged(int index);
}
