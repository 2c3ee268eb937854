/*
 * Shows reward items as swipeable pages inside a ScrollLayout, grouped by ListUtil.paginate with a
 * size of 3. A row of dots marks the current page. showCards builds one centered row per page,
 * shows the dialog and then builds the dots, and GiftPageListener moves the selected dot as pages
 * change. On dismiss the callback runs, and an upgrade tip opens if any reward has type 1002.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ListUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.TagDrawableTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

public final class GiftAlertDialog extends BaseDialog{
	
	private static int  layoutId = R.layout.layout_gift_alert;
	/**
	 * These initializers run after the BaseDialog constructor. The layout is therefore inflated
	 * with the inherited controller before the constructor body attaches the page listener.
	 */
	private View view = controller.inflate(layoutId);
	private ScrollLayout scrollLayout = (ScrollLayout)view.findViewById(R.id.scrollLayout);
	LinearLayout pageIndicator = (LinearLayout) view.findViewById(R.id.page);
	/**
	 * Holds the output of ListUtil.paginate. GiftPageListener reads its size when it rebuilds the
	 * dots.
	 */
	List pages;
	private List cards;
	private Callback callback;
	public GiftAlertDialog(){
		scrollLayout.setOnScreenChangeListener(new GiftPageListener(this,pageIndicator));
	}
	
	/**
	 * Rebuilds every dot from scratch instead of toggling existing ones. All dots share one
	 * LayoutParams with side margins of 5, and the dot at curr is selected, so curr must be below
	 * shopItemPages.
	 */
	final void buildPageIndicator(int shopItemPages,LinearLayout pageIndicator,int curr){
		pageIndicator.removeAllViewsInLayout();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 5;
		params.rightMargin = 5;
		for(int i = 0; i< shopItemPages; i++){
			ImageView pageImageView = new ImageView(controller.getUIContext());
			pageImageView.setLayoutParams(params);
			pageImageView.setBackgroundResource(R.drawable.selector_image_switcher);
			pageIndicator.addView(pageImageView);
		}
		pageIndicator.getChildAt(curr).setSelected(true);
	}
	
	
	public final void showCards(List cards, String title,Callback callback){
		this.cards = cards;
		this.callback = callback;
		// Old pages are removed and the scroll position is reset before rebuilding, so a reused
		// dialog does not keep earlier rewards.
		scrollLayout.removeAllViews();
		pages = ListUtil.paginate(cards, 3);
		scrollLayout.resetScreen();
		for(int i = 0; i< pages.size(); i++){
			buildPage(i ,pages);
		}
		// The title is set after show on the already inflated view, and the dots start with page 0
		// selected.
		show(view);
		View alertTitle = view.findViewById(R.id.alert_title);
		ViewUtils.setTextValue(alertTitle,title);
		buildPageIndicator(pages.size(),pageIndicator,0);
	}

	private void buildPage(int i, List pages){
		ViewGroup viewGroup = scrollLayout;
		// Each page is itself a List of RewardItem. Its items sit side by side in one centered
		// LinearLayout that fills a whole screen of the ScrollLayout.
		List item = (List) pages.get(i);
		LinearLayout parent = new LinearLayout(controller.getUIContext());
		parent.setGravity(Gravity.CENTER);
		for(Iterator it = item.iterator(); it.hasNext();){
			RewardItem rewardItem = (RewardItem)it.next();
			View childView = controller.inflate(R.layout.layout_gift_alert_item);
			TextView nameText = (TextView)childView.findViewById(R.id.name);
			ImageView iconImageView = (ImageView)childView.findViewById(R.id.playerPic);
			iconImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			TextView levelText = (TextView)childView.findViewById(R.id.tvLevel);
			ViewUtils.hideById(childView, R.id.expProLayout);
			// The listed types show a resource icon with name and count, with the level hidden.
			// Type 1 is looked up as a player card and type 2 as equipment. Any other type adds
			// the inflated item view with no data bound.
			switch(rewardItem.getType()){
				case 11:
				case 12:
				case 1001:
				case 1002:
				case 1003:
				case 1008:
				case 1009:
				case 1011:
				case 1012:
				{
					// Name and count are joined with nothing between them, so a count of 3 on name
					// N shows as N3.
					ViewUtils.setTextValue(nameText, rewardItem.getDisplayName() + ""+ rewardItem.getCount());
					((ImageView)(childView.findViewById(R.id.playerPic))).setBackgroundDrawable(null);
					PlayerViewHelper.setImageValue(iconImageView, rewardItem.getIconResId());
					ViewUtils.makeInvisible(levelText);
					break;
				}

				case 1:{
					PlayerCard playCar = ConfigRegistry.playerTable.getById(rewardItem.getId());
					ViewUtils.setTextValue(nameText, playCar.getTitle() + "" + rewardItem.getCount());
					// The picture is loaded through TagDrawableTarget using the card's hometown
					// and a fixed image name. Any bitmap already on the view is cleared.
					new TagDrawableTarget(playCar.getHometown(),"player_img_00001",childView.findViewById(R.id.playerPic));
					ImageView playerPicIV = (ImageView)(childView.findViewById(R.id.playerPic));
					playerPicIV.setImageBitmap(null);
					ViewUtils.setTextById(childView, R.id.tvPos, playCar.getPositionName());
					PlayerViewHelper.bindExpProgress(playCar, childView, 0);
					break;
				}
				case 2:{
					Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(rewardItem.getId());
					ViewUtils.setTextValue(nameText, equipment.getTitle() + "" + rewardItem.getCount());
					ImageView equipmentPicIV = (ImageView)(childView.findViewById(R.id.playerPic));
					equipmentPicIV.setBackgroundDrawable(null);
					PlayerViewHelper.setImageValue(iconImageView, equipment.getImageName());
					ViewUtils.setTextById(childView, R.id.tvPos, equipment.getPartName());
					PlayerViewHelper.bindExpProgress(equipment, childView, 1);
					break;
				}
				default:break;
			}
			parent.addView(childView);
		}
		viewGroup.addView(parent,new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected final void doOnDismiss() {
		// The callback runs before the reward scan. The upgrade tip opens at most once, even when
		// several type 1002 items are present.
		if(callback != null){
			callback.onCallback();
		}
		boolean isContributionCard = false;
		for(Iterator it = cards.iterator(); it.hasNext();){
			RewardItem rewardItem = (RewardItem)it.next();
			if(rewardItem.getType() == 1002){
				isContributionCard = true;
				break;
			}
		}
		if(isContributionCard){
			controller.openUpgradeTip();
		}
		
	}

}
