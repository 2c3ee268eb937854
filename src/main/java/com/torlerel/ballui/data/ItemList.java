/*
 * Parses a list from a token string and orders lists by id.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.util.ServerConfigs;
import java.util.List;

public final class ItemList implements Comparable {

    @Override
    public final int compareTo(Object obj) {
        ItemList serverlist1 = (ItemList)obj;
        return id - serverlist1.id;
    }

    public final int getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final List getEntries() {
        return entries;
    }

    /**
     * Reads the numeric id token first, then the label, and passes the rest of the buffer to
     * ServerConfigs for the entries, so the token order is fixed.
     */
    public static ItemList parse(String s) {
        ItemList serverlist = new ItemList();
        StringBuilder sbd = new StringBuilder(s);
        serverlist.id = Integer.valueOf(StringUtils.readToken(sbd)).intValue();
        serverlist.label = StringUtils.readToken(sbd);
        serverlist.entries = ServerConfigs.parseServerEntries(sbd);
        return serverlist;
    }

    private int id;
    private String label;
    private List entries;
}
