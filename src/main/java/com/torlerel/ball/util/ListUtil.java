/*
 * List helpers: paginate splits a list into consecutive pages of a fixed size, and removeAllFrom
 * deletes in place every element of one list that another contains.
 */
package com.torlerel.ball.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListUtil
{
	public static List paginate(List items, int itemsPerPage)
	{
		int size = items.size();
		// Ceiling division: 7 items at 3 per page give 3 pages; an itemsPerPage of 0 throws
		// ArithmeticException.
		int pageCount = (size + (itemsPerPage - 1)) / itemsPerPage;
		
        List result = new ArrayList();
        for(int pageNumber = 0; pageNumber < pageCount; pageNumber++)
        {
        	//开始分页
            List listCurPage = new ArrayList();
            for(int entryNumber = 0; entryNumber < size; entryNumber++)
            {
            	//判断是否是需要放入本页 
                int offset = (entryNumber + 1) + (itemsPerPage - 1);
                // prePages is the 1-based page of this entry, (entryNumber + itemsPerPage) /
                // itemsPerPage, so entry 4 with 3 per page lands on page 2.
                int prePages = offset / itemsPerPage;
                                
                if(prePages == pageNumber + 1)
                {
                    listCurPage.add(items.get(entryNumber));
                }
                //本页最后一条之后不再遍历
                if((entryNumber+1) == ((pageNumber+1)*itemsPerPage))
                {
                	break;
                }
            }
            result.add(listCurPage);
        }
        return result;
	}

	public static void removeAllFrom(List from, List items)
	{
		Iterator iterator = from.iterator();
		while(iterator.hasNext())
		{
			// Matching uses items.contains, so equals decides, and every duplicate in from is
			// removed.
			if(items.contains(iterator.next()))
			{
				iterator.remove();
			}
		}
	}
}
