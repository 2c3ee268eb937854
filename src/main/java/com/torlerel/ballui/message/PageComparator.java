/*
 * Orders Trophy2 entries with larger rarity first, breaks ties by larger experience, and then by
 * larger card id.
 */
package com.torlerel.ballui.message;

import com.torlerel.ballui.data.Trophy2;

import java.util.Comparator;

//按降序排列的比较器
final class PageComparator implements Comparator
{
	//构造函数
	PageComparator(ListPagesResponse cc)
	{
		owner = cc;
	}
	
	final ListPagesResponse owner;
	
	//依次比较稀有度、经验和编号，大者在前
	@Override
	public final int compare(Object obj1, Object obj2)
	{
		Trophy2 page1 = (Trophy2) obj1;
		Trophy2 page2 = (Trophy2) obj2;
		// Returning -1 for the larger value puts it first, which gives descending order; for
		// example, rarity 5 sorts before rarity 3.
		if (page1.getRarity() != page2.getRarity())
		{
			if (page1.getRarity() > page2.getRarity())
				return -1;
			return 1;
		}
		else if (page1.getExp() != page2.getExp())
		{
			if (page1.getExp() > page2.getExp())
				return -1;
			return 1;
		}
		if (page1.getCardId() > page2.getCardId())
			return -1;
		return 1;
	}
}
