/*
 * Request task that creates a league from the LeaguePanel's create form. The constructor copies
 * the form into a ByteValueRecord, so later edits to the form do not change the request: badge
 * index from the icon view's tag, name, trimmed description, level text and the panel's allowFlag.
 * doRequest sends that record with a CreateLeagueCallback. onFinish reports 0 to the panel's
 * refreshCallback and redraws the panel.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ByteValueRecord;
import com.torlerel.ballui.protocol.MessageSender;

 final class CreateLeagueTask extends RequestTask {
  final LeaguePanel owner;
  private ByteValueRecord createData;

  public CreateLeagueTask(LeaguePanel panel) {
    this.createData = new ByteValueRecord();
    this.owner = panel;
    try
    {
      // The tag is set by the create button and by IconSelectCallback. A missing or non-Integer
      // tag throws, and the star falls back to 0.
      int icon = ((Integer)panel.contentView
		.findViewById(R.id.icon).getTag())
		.intValue();
      this.createData.setStar((short) icon);
    }
    catch (Exception e)
    {
      this.createData.setStar((short) 0);
    }

    this.createData.setName(ViewUtils.getTextById(panel.contentView,
		R.id.leauge_Name));

    this.createData.setDescription(panel.descInput.getText()
		.toString().trim());

    // The click handler only checks that this text is not blank. Non-numeric level text makes
    // Short.valueOf throw NumberFormatException out of the constructor, so no task is built.
    this.createData.setLevel(Short.valueOf(
		ViewUtils.getTextById(panel.contentView,
				R.id.selectroLevel)).shortValue());

    this.createData.setValue((byte)panel.allowFlag);
  }

  @Override
  protected final void doRequest() throws ServiceException {
    MessageSender.getInstance().sendNamedEntry(
		this.createData, new CreateLeagueCallback(this));
  }

  @Override
  protected final void onFinish() {
    // Notify the window, then report the result of the change
    this.owner.refreshCallback.onResult(new Object[] { Integer.valueOf(0) });
    // refreshPanels returns true when the client's last online time is 0, and that result picks
    // which of the two alerts appears.
    if (this.owner.refreshPanels())
      this.owner.helper.alert("退出联盟成功");
    else
      this.owner.helper.alert("恭喜创建联盟成功");
  }

  @Override
  protected final String getTitle() {
    return GameConfig.getGameHost().getUIContext()
		.getString(R.string.load_data_failed);
  }

  @Override
  protected final String getLoadingText() {
    return GameConfig.getGameHost().getUIContext()
		.getString(R.string.loading_data);
  }
}
