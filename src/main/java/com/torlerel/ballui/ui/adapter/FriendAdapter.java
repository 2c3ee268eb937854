/*
 * Binds friend list rows. initView caches the widgets in a FriendHolder, and bindView shows the
 * name, online state, an unread-chat indicator and the friend's icon. The unread check scans
 * GameState.mailHistory for code 2 records from this friend that ChatMessageAdapter has not yet
 * marked done. When a friend's card id is 0, a FriendDataTask fetches it and calls
 * notifyDataSetChanged, so the row is bound again and then loads the icon.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.data.ResultRecord;

import java.util.List;

public final class FriendAdapter extends ViewHolderAdapter {
	public FriendAdapter() {}
	private FriendHolder holder;
	/**
	 * Only the row at this position is made focusable; -1 matches no row.
	 */
	private int selectedPosition = -1;
	
	@Override
	public final void initView(View view) {		
		holder = new FriendHolder(this);
		holder.icon = (ImageView) view.findViewById(R.id.friendIcon);
		holder.nameText = (TextView) view.findViewById(R.id.tvFriendName);
		holder.onlineText = (TextView) view.findViewById(R.id.isOnline);
		holder.newChatIcon = (ImageView) view.findViewById(R.id.ivNewChat);
		view.setTag(holder);
	}
	
	@Override
	public final void bindView(View view, Object item, int position) {
		holder = (FriendHolder) view.getTag();
		if(position == selectedPosition){
			view.setFocusable(true);
		}else{
			view.setFocusable(false);
		}
		ItemDetail friend = (ItemDetail)item;
		int userId = friend.getId();
		boolean hasNew = false;
		// an unread private message from this friend shows the animated indicator
		for (ResultRecord chatMessage : GameState.mailHistory) {
			// The record's score is compared with the friend id; ProfileClickListener passes this
			// same value when opening a profile.
			if(chatMessage.getScore() == userId && chatMessage.getCode() == 2 && !chatMessage.isDone()){
				hasNew = true;
				break;
			}
		}
		if(hasNew){
			ViewUtils.show(holder.newChatIcon);
			// The layout must give the indicator an AnimationDrawable background for this cast and
			// start to work.
			AnimationDrawable drawable = (AnimationDrawable) holder.newChatIcon.getBackground();
			drawable.start();    
		}else{
			ViewUtils.makeInvisible(holder.newChatIcon);
		}


		// With a card id of 0 no icon is set here; FriendDataTask stores the squad hero id as the
		// card id and triggers a rebind.
		if(friend.getCardId() == 0){
			FriendDataTask task = new FriendDataTask(this, friend);
			task.start2();
		}else{
			ImageViewTarget target = new ImageViewTarget(friend.getItemName(),"player_icon_00001",holder.icon);
		}
		
		ViewUtils.setTextValue(holder.nameText, friend.getName());

		// isEquipped chooses between the save_online and leave_online labels and their colours.
		if(friend.isEquipped()){
			holder.onlineText.setTextColor(0xffffff00);
			ViewUtils.setTextValue(holder.onlineText, StringUtils.getStringRes(R.string.save_online));
		}else{
			holder.onlineText.setTextColor(0xffffffff);
			ViewUtils.setTextValue(holder.onlineText, StringUtils.getStringRes(R.string.leave_online));
		}
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.layout_friend_items;
	}
}
