/*
 * Saves league edits. The constructor copies the dialog's description, level and public flag into
 * a ByteValueRecord, and doRequest sends it. onFinish then runs the dialog's callback and closes
 * the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ByteValueRecord;
import com.torlerel.ballui.protocol.MessageSender;

final class SaveLeagueTask extends RequestTask{

	private ByteValueRecord leagueParams = new ByteValueRecord();
	final LeagueEditDialog owner;
	
	public SaveLeagueTask(LeagueEditDialog owner){
		this.owner = owner;
		this.leagueParams.setDescription(ViewUtils.getTextById(owner.rootView, R.id.league_Desc));
		// The level text is parsed with Short.valueOf, so it must hold a number within short
		// range; the text 12, for example, becomes state 12.
		this.leagueParams.setState(Short.valueOf(ViewUtils.getTextById(owner.rootView, R.id.selectroLevel)).shortValue());
		this.leagueParams.setValue((byte) owner.publicFlag);
	}
	
	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendItemUse1618(leagueParams, this);
	}

	@Override
	protected final void onFinish() {
		// The dialog must have been built with a non-null callback, because it is called here
		// without a check.
		owner.callback.onCallback();
		owner.dismiss();
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}

}
