/*
 * Shows a dialog for entering a count, checks it against the client's diamond balance, and starts
 * ConstructionTask with a valid count. The stored callback runs whenever the dialog is dismissed,
 * and openWithCallback must be called to display the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

public final class ConstructionDialog extends BaseDialog implements OnClickListener {

	private View rootView;
	private EditText countInput;
	private Button constructButton;
	private Callback callback;
	
	public ConstructionDialog(){
		rootView = controller.inflate(R.layout.league_construction_alert);
		View tran_black_bg = rootView.findViewById(R.id.tran_black_bg);
		// Alpha 150 out of 255 leaves the dimming backdrop partly see-through.
		tran_black_bg.getBackground().setAlpha(150);
		constructButton = (Button)rootView.findViewById(R.id.construction_btn);
		constructButton.setOnClickListener(this);
		countInput = (EditText)rootView.findViewById(R.id.count);
	}
	
	/**
	 * Each call replaces the earlier callback, so only the latest one runs on dismiss.
	 */
	public final void openWithCallback(Callback callback){
		this.callback = callback;
		show(rootView);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected final void doOnDismiss() {
		if(callback != null){
			callback.onCallback();
		}
	}

	@Override
	public final void onClick(View view) {
		if(view.getId() == R.id.construction_btn){
			String countStr = countInput.getText().toString();
			if(StringUtils.isBlank(countStr)){
				controller.alert("请输入捐献的数目");
			}else{
				// A non-blank entry is parsed as an int and compared with the diamond balance. A
				// count above the balance opens NotEnoughDiamondAlert, and no request is sent.
				int count = Integer.parseInt(countStr);
				if(GameState.client.getDiamonds() < count){
					new NotEnoughDiamondAlert().showDialog();
				}else{
					new ConstructionTask(this, count).start2();
				}
			}
		}
	}

}
