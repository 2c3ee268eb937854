/*
 * Edits league settings. It fills the form from GameState.cacheManager, tracks the public switch
 * in publicFlag, and on confirm starts SaveLeagueTask, which reads rootView, publicFlag and
 * callback from this dialog. Cancel dismisses the dialog, and tapping the level field opens an
 * ArraySelectDialog. showAlert must be called to display it.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.control.OnSwitchChangeListener;
import com.torlerel.ball.ui.control.SlipButton;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;

public final class LeagueEditDialog extends BaseDialog implements OnClickListener ,OnSwitchChangeListener{
	/**
	 * Set to 1 when the switch is on and 0 when it is off. SaveLeagueTask sends this value as a
	 * byte.
	 */
	int publicFlag = 0;
	Callback callback;
	String[] badges = new String[]{"badge1","badge2","badge3","badge4","badge6","badge5","badge7","badge8"};
	View rootView;
	public LeagueEditDialog(Callback callback){
		this.callback = callback;
		rootView = controller.inflate(R.layout.league_edit_alert);
		View cancelBtn = rootView.findViewById(R.id.cancel_btn);
		cancelBtn.setOnClickListener(this);
		View confirmBtn = rootView.findViewById(R.id.confirm_btn);
		confirmBtn.setOnClickListener(this);
		SlipButton slipButton = (SlipButton)rootView.findViewById(R.id.on);
		slipButton.setOnChangedListener(this);
		View selectorlevel = rootView.findViewById(R.id.selectroLevel);
		selectorlevel.setOnClickListener(this);
		((SlipButton)rootView.findViewById(R.id.on)).setOnChangedListener(this);
		// The switch starts in the on position only when the cached club rank equals 1.
		if(GameState.cacheManager.getClubRank() == 1){
			((SlipButton)rootView.findViewById(R.id.on)).setChecked(true);
		}else{
			((SlipButton)rootView.findViewById(R.id.on)).setChecked(false);
		}
		ViewUtils.setTextValue(rootView.findViewById(R.id.selectroLevel),GameState.cacheManager.getState());
		View leagueDescV = rootView.findViewById(R.id.league_Desc);
		((EditText) leagueDescV).setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
		ViewUtils.setTextValue(leagueDescV, GameState.cacheManager.getDescription());
		
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public final void onCheckedChanged(boolean flag) {
		if(flag){
			publicFlag = 1;
		}else{
			publicFlag = 0;
		}
		
	}

	@Override
	public final void onClick(View view) {
		// The three id checks are separate ifs, but a view has only one id, so at most one branch
		// runs per click.
		if(view.getId() == R.id.cancel_btn){
			this.dismiss();
		}
		if(view.getId() == R.id.confirm_btn){
			// Both the description and the level text must be non-blank before a save is sent.
			boolean isBlank = StringUtils.isBlank(ViewUtils.getTextById(rootView, R.id.league_Desc)) ||
				StringUtils.isBlank(ViewUtils.getTextById(rootView, R.id.selectroLevel));
			if(isBlank){
				controller.alert("");
			}else{
				new SaveLeagueTask(this).start2();
			}
		}
		if(view.getId() == R.id.selectroLevel){
			// The options are the dictionary names for ids 1 to 5, and the level field is passed
			// as the target view.
			String[] levels = ConfigRegistry.dictTable.getNames(new int[]{1, 2, 3, 4, 5});
			new ArraySelectDialog((byte) 0).showOptions(rootView.findViewById(R.id.selectroLevel), levels, "");
		}
	}

	public final void showAlert(){
		show(rootView);
	}
}
