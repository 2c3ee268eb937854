/*
 * Shows the card-draw screen for one draw type: a card grid, single-draw and ten-draw buttons with
 * an icon and price, and a counter derived from the quota record. setDrawData must run first,
 * because it sets drawType, which refreshRemaining and onClick both read, and it is what shows the
 * dialog. A single draw starts DrawCardTask and a ten draw starts LoadCardListTask. Those tasks
 * call back into refreshRemaining or updateCards and run the shared callback.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardBundle;
import com.torlerel.ballui.ui.adapter.StarPlayerItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final class TenCardDialog extends BaseDialog implements OnClickListener{

	private View rootView;
	private Button oneTakeButton;
	private Button tenTakeButton;
	private ViewGroup roteLayout;
	private ImageView mustTipIcon;
	private ImageButton closeButton;
	private TextView tipText;
	private int drawType;
	private GridView gridView;
	private StarPlayerItem cardAdapter;
	/**
	 * Package-visible so that DrawCardTask and LoadCardListTask can run it after their requests.
	 */
	Callback callback;
	
	public TenCardDialog(Callback callback){
		this.callback = callback;
		rootView = controller.inflate(R.layout.get_ten_card_layout);
		gridView = (GridView)(rootView.findViewById(R.id.mGridView));
		roteLayout = (ViewGroup)(rootView.findViewById(R.id.roteLayout));
		mustTipIcon = (ImageView)(rootView.findViewById(R.id.ivMustTip));
		tipText = (TextView)(rootView.findViewById(R.id.tvTips));
		oneTakeButton = (Button)(rootView.findViewById(R.id.oneTakeBtn));
		tenTakeButton = (Button)(rootView.findViewById(R.id.tenTakeBtn));
		oneTakeButton.setOnClickListener(this);
		tenTakeButton.setOnClickListener(this);
		closeButton = (ImageButton)rootView.findViewById(R.id.closeAlert);
		closeButton.setOnClickListener(this);
		cardAdapter = new StarPlayerItem();  
		gridView.setAdapter(cardAdapter);
	}
	
	/**
	 * Only types 1 and 2 show a counter, computed as bonusCount minus the record modulo
	 * bonusCount. With a bonus count of 10 and a record of 3, the counter shows 7. A record of 0
	 * or 10 gives 10, which equals the bonus count, so the icon is shown instead of the counter.
	 * Type 3 leaves both views unchanged.
	 */
	final void refreshRemaining(){
		int remain = 0;
		int itemCount = 0;
		switch(drawType){
			case 1 :{
				itemCount = GameState.shopData.getQuota().getRecordA();
				remain = ConfigRegistry.freeGetPlayerTable.getById(1).getBonusCount();
				break;
			}
			case 2 :{
				itemCount = GameState.shopData.getQuota().getRecordB();
				remain = ConfigRegistry.freeGetPlayerTable.getById(2).getBonusCount();
				break;
			}
			default:break;
		}
		if(drawType != 3 ){
			int value = remain - itemCount%remain;
			if(value == remain){
				ViewUtils.show(mustTipIcon);
				ViewUtils.hide(roteLayout);
			}else{
				ViewUtils.show(roteLayout);
				ViewUtils.hide(mustTipIcon);
				ViewUtils.setTextValue(tipText, value +"");
			}
		}
	}
	
	public final void setDrawData(int drawType,  List cards ){
		this.drawType = drawType;
		updateCards(cards);
		// Types 1 and 2 choose a star tip image, while type 3 hides ivStarTip and diwer.
		switch(drawType){
			case 1:{
				ViewUtils.setBackgroundById(rootView, R.id.ivStarTip, R.drawable.text_one_star5);
				break;
			}
			case 2:{
				ViewUtils.setBackgroundById(rootView, R.id.ivStarTip, R.drawable.text_one_star4);
				break;
			}
			case 3:{
				ViewUtils.hideById(rootView, R.id.diwer);
				ViewUtils.hideById(rootView, R.id.ivStarTip);
				break;
			}
			default :break;
		}
		refreshRemaining();
		// The single-draw price is the bonus item count when the free-times or cooldown quota is
		// above 0, and 0 otherwise. For types 1 and 2 the ten-draw price is the secondary item
		// count. Type 3 leaves both prices at 0.
		int oneNeedDiamond = 0,tenNeedDiamond = 0;
		switch(drawType){
			case 1 :{
				RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(1);
				oneNeedDiamond = (GameState.shopData.getQuota().getFreeTimes() >0)?rewardMatch.getBonusItem().getCount() : 0;
				tenNeedDiamond = rewardMatch.getSecondaryItem().getCount();
				break;
			}
			case 2 :{
				RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(2);
				oneNeedDiamond = (GameState.shopData.getQuota().getCooldown() >0)?rewardMatch.getBonusItem().getCount() : 0;
				tenNeedDiamond = rewardMatch.getSecondaryItem().getCount();
				break;
			}
		}
		if(drawType != 3){
			//抽卡为钻石购买
			SpannableString oneText = new SpannableString(oneNeedDiamond + " ");
			Drawable diamondDrawable = controller.getResources().getDrawable(R.drawable.icon_diamond); 
			int size = (int)(oneTakeButton.getTextSize());
			diamondDrawable.setBounds(0, 0, size, size); 
			// One ImageSpan is set on both buttons' texts, and the icon is sized to the
			// single-draw button's text size.
			ImageSpan span = new ImageSpan(diamondDrawable,ImageSpan.ALIGN_BASELINE);
			oneText.setSpan(span, oneText.length() - 1, oneText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			oneTakeButton.setText(oneText);
			//10连抽
			SpannableString tenText = new SpannableString(tenNeedDiamond+" ");
			tenText.setSpan(span, tenText.length() - 1, tenText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tenTakeButton.setText(tenText);
			
		}else{
			//类型3：按钮使用 icon_constract 图标
			SpannableString oneText = new SpannableString(" ");
			Drawable diamondDrawable = controller.getResources().getDrawable(R.drawable.icon_constract);  
			int size = (int)(oneTakeButton.getTextSize());
			diamondDrawable.setBounds(0, 0, size, size); 
			ImageSpan span = new ImageSpan(diamondDrawable,ImageSpan.ALIGN_BASELINE);
			oneText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			oneTakeButton.setText(oneText);
			//10连抽
			SpannableString tenText = new SpannableString(" ");
			tenText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tenTakeButton.setText(tenText);
		}
		show(rootView);
	}
	
	public final void updateCards(List cards){
		// Replaces the adapter's contents instead of appending, so each call shows exactly the
		// given cards.
		cardAdapter.clear();
		cardAdapter.addAll(cards);
		cardAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onClick(View view) {
		// When the backpack is full, only the close button responds. Otherwise the clicked view is
		// matched against the buttons by identity.
		if(view == closeButton || !PlayerViewHelper.isBackpackFull()){
			//判断点击的是哪个按钮
			if(view == oneTakeButton){
				//一次抽卡
				int diamond = 0;
				int leftDiamond = 0;
				if(drawType == 1){
					RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(1);
					diamond= rewardMatch.getBonusItem().getCount();
					leftDiamond = GameState.shopData.getQuota().getFreeTimes();
				}else  if(drawType == 2){
					RewardBundle rewardMatch = ConfigRegistry.freeGetPlayerTable.getById(2);
					diamond= rewardMatch.getBonusItem().getCount();
					leftDiamond = GameState.shopData.getQuota().getCooldown();
				}
				// Gold is compared with the bonus item count. The flag passed to the task is true
				// when the type's free-times or cooldown value is above 0. For type 3 the price
				// stays 0.
				if(GameState.client.getGold() >= diamond){
					new DrawCardTask(this, drawType, (leftDiamond>0)).start2();
				}else{
					// With too little gold, the pay window opens and this dialog closes.
					controller.openPayAlertWindow();
					dismiss();
				}
			}else if(view == tenTakeButton){
				//10次抽卡
				int tenDrawDiamond = (drawType == 2)?ConfigRegistry.freeGetPlayerTable.getById(2).getSecondaryItem().getCount():0;
				if(drawType == 1){
					RewardBundle star5 = ConfigRegistry.freeGetPlayerTable.getById(1);
					tenDrawDiamond = star5.getSecondaryItem().getCount();
				
				}
				
				if(GameState.client.getGold() >= tenDrawDiamond){
					new LoadCardListTask(this, drawType).start2();
				}else{
					controller.openPayAlertWindow();
					dismiss();
				}
			}else if(view == closeButton){
				//关闭弹出框
				dismiss();
			}
		}
	}
	
	
	
	@Override
	protected final boolean isAnim() {
		return false;
	}

	@Override
	protected final int closeBt() {
		// Returns no base close button id, because closeButton is handled in onClick instead.
		return 0;
	}

	@Override
	protected final boolean fillScreen() {
		return true;
	}


}
