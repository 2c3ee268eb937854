/*
 * Renders chat records from GameState.mailHistory. initView caches the icon and name widgets in a
 * ChatMessageHolder, and bindView builds one line per ResultRecord from its channel code, the
 * sender's reward value, an optional VIP badge and an HTML body. The holder field is shared with
 * HtmlImageGetter, which sizes inline images from the row being bound, so bindView must set it
 * before the HTML is parsed. Binding marks each record done, which FriendAdapter reads to decide
 * whether to show its unread indicator.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageAdapter extends ViewHolderAdapter{
	
	/**
	 * Compared with GameState.getRewardValue of the sender: a match with 1 or 2 overrides the
	 * channel colour and adds the [GM] or guide tag before the name.
	 */
	public int gmLevel = 1;
	public int guideLevel = 2;
	
	/**
	 * Holds the holder most recently created or bound; HtmlImageGetter reads its userIcon height
	 * while bindView appends the message body.
	 */
	ChatMessageHolder holder = null;
	
	public ChatMessageAdapter() {
		this.items = new ArrayList<Object>();
	}
	
	@Override
	public final void initView(View view) {
		holder = new ChatMessageHolder(this);
		holder.userIcon = (ImageView) view.findViewById(R.id.userIcon);
		holder.chatUser = (TextView) view.findViewById(R.id.chatUser);
		view.setTag(holder);
	}
	
	@Override
	public final void bindView(View view, Object item, int position) {
		holder = (ChatMessageHolder) view.getTag();

		ResultRecord resultRecord = (ResultRecord)item;
		// Marking the record done as soon as it is shown is what clears FriendAdapter's
		// new-message indicator for private records.
		resultRecord.setDone(true);
		// Code 4 rows show the logo with the icon disabled, so a profile listener left on a
		// recycled view from an earlier bind cannot fire. Other rows load the card image for
		// getLimit(), falling back to player_icon_00001 when playerTable has no card.
		if(resultRecord.getCode() == 4){
			PlayerViewHelper.setImageValue(holder.userIcon, R.drawable.logo);
			holder.userIcon.setEnabled(false);
		}else{
			PlayerCard card = ConfigRegistry.playerTable.getById(resultRecord.getLimit());
			new ImageViewTarget(card == null ? "player_icon_00001" : card.getName(),"player_icon_00001",holder.userIcon);
			holder.userIcon.setEnabled(true);
			holder.userIcon.setOnClickListener(new ProfileClickListener(this, resultRecord));
		}
		
		String code = null;
		// The channel code picks both the label colour and the label string. The reward check
		// below runs afterwards, so a GM or guide colour replaces the channel colour.
		if(resultRecord.getCode() == 1){
			holder.chatUser.setTextColor(Color.WHITE);
			code = GameConfig.getGameHost().getResources().getString(R.string.world);
		}else if(resultRecord.getCode() == 3){
			holder.chatUser.setTextColor(0xff7cfc00);
			code = GameConfig.getGameHost().getResources().getString(R.string.league);
		}else if(resultRecord.getCode() == 4){
			holder.chatUser.setTextColor(0xfff10000);
			code = GameConfig.getGameHost().getResources().getString(R.string.system_chat);
		}else if(resultRecord.getCode() == 2){
			holder.chatUser.setTextColor(0xff00e4ff);
			code = GameConfig.getGameHost().getResources().getString(R.string.personal);
		}
		int reward = GameState.getRewardValue(resultRecord.getScore());
		if(reward == this.gmLevel){
			holder.chatUser.setTextColor(0xff66ff00);
		}else if(reward == this.guideLevel){
			holder.chatUser.setTextColor(0xffffff00);
		}
		int i = GameState.getRewardValue(resultRecord.getScore());
		// Example: a code 3 record whose sender has reward value 1 gets the GM colour and reads
		// [league text][GM]name: before the body is appended.
		String name = i == this.gmLevel ? "[GM]":i == this.guideLevel? "[新手指导员]":"";
		ViewUtils.setTextValue(holder.chatUser, "["+code+"]"+name+resultRecord.getMessage()+": ");

		
		String mail = PlayerViewHelper.replaceIconsWithTags(resultRecord.getTitle());
		// For senders with a positive status outside code 4, the name text is rebuilt as a
		// SpannableString so its first character can carry the VIP icon.
		if(resultRecord.getCode() != 4 && resultRecord.getStatus()>0){
			String name2 = holder.chatUser.getText().toString();
			int value = resultRecord.getStatus();
			int resourceId = PlayerViewHelper.getVipIcon((short) value);
			// the leading '.' is a placeholder replaced by the VIP icon
			name2 = "." + name2;
			SpannableString span = new SpannableString(name2);
			Drawable drawable = GameConfig.getGameHost().getDrawable(resourceId);
			if (drawable != null) {
				int with = drawable.getIntrinsicWidth();  
				int height = drawable.getIntrinsicHeight(); 
				double k = 0.8;
				// The badge is drawn at 80 percent of its intrinsic size, so 40 by 30 becomes 32
				// by 24. If the drawable is missing, the plain dot stays in the text.
				drawable.setBounds(0, 0, (int)(with*k), (int)(height*k) );
				ImageSpan span2 = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
				span.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			holder.chatUser.setText(span);
		}
		
		// Appended after the name so the body follows the optional badge. Icon markers in the
		// title were turned into tags that HtmlImageGetter resolves.
		holder.chatUser.append(Html.fromHtml(mail, new HtmlImageGetter(this), null));
	}
	
	/**
	 * Clears the list and refills it from GameState.mailHistory. It keeps only records whose
	 * channel code matches, or all records when code is 0, then tells the list to redraw.
	 */
	public final void filterByType(short code){
		this.clear();
		for (ResultRecord resultRecord : GameState.mailHistory) {
			if(resultRecord.getCode() == code || code == 0){
				this.items.add(resultRecord);
			}
		}
		notifyDataSetChanged();
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.layout_chat_system_items;
	}
}
