/*
 * Groups one screen's content as public fields with no methods: a ServiceException header,
 * MergeSlot fields that can each add, remove or replace a value in a list through applyTo, and
 * plain lists.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import java.util.List;

public final class ScreenSlots {

	public ServiceException header;
	public MergeSlot summary;
	public MergeSlot detail;
	public List entryList;
	public List labelList;
	public List flagList;
	public List tagList;
	public MergeSlot title;
	public MergeSlot icon;
	public MergeSlot banner;
	public MergeSlot subtitle;
	public MergeSlot actionButton;
	public MergeSlot badge;
	public List itemList;
	public List extraList;
	public MergeSlot caption;
	public MergeSlot extra;
	public MergeSlot hint;
	public MergeSlot footer;
	public MergeSlot note;
	public List rowList;
	public MergeSlot prompt;
}
