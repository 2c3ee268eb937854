/*
 * Decodes the command-904 reply as a trophy list starting at byte 0 and stores it in the PageState
 * supplied by the caller, replacing its pages.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ballui.data.PacketDecoder;
import java.util.ArrayList;
import java.util.List;

public final class ListPageReply extends Packet {
    private PageState sink;

    @Override
    public final short getCommandId() {
        return 904;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        List list = new ArrayList();
        PacketDecoder.readTrophies(buffer, 0, list);
        this.sink.setPages(list);
        // The total is the size of the decoded list, not a count read from the body.
        this.sink.setTotal(list.size());
    }

    public ListPageReply(ResultCallback cb, PageState sink) {
        super(cb);
        this.sink = sink;
    }
}
