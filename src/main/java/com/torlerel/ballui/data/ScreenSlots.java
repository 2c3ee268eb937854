package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import java.util.List;

public final class ScreenSlots {

	/**
	 * All fields are public and null until assigned. header holds an exception object, not display
	 * text.
	 */
	public ServiceException header;
	public MergeSlot summary;
	public MergeSlot detail;
	public List entryList;
	public MergeSlot label;
	public MergeSlot flag;
	public List tagList;
	public MergeSlot title;
	public List iconList;
	public MergeSlot banner;
	public List subtitleList;
	public List actionList;
	public List badgeList;
	public MergeSlot item;
	public List extraList;
	public MergeSlot caption;
	public MergeSlot extra;
	public MergeSlot hint;
	public MergeSlot footer;
	public MergeSlot note;
	public MergeSlot row;
	public MergeSlot prompt;
}
