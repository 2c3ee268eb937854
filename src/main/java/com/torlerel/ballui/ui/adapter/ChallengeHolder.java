/*
 * Caches the views of one challenge row; ChallengeItem.bindView looks up moneyText only in mode 1
 * and ratioText only in mode 2, so either can stay null.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 挑战项中使用的视图
 */
final class ChallengeHolder {
	
	final ChallengeItem item;
	
	ChallengeHolder(ChallengeItem item) {
		this.item = item;
	}

	//头像
	ImageView icon;
	
	//昵称
	TextView nickname;
	
	//级别
	TextView levelText;
	
	//属性
	TextView attackText;
	
	//金钱
	TextView moneyText;
	
	//挑战按钮
	Button challengeButton;
	
	//比率
	TextView ratioText;
	
	//金钱内容
	ViewGroup goldContent;
	
	//比率内容
	ViewGroup ratioContent;
}
