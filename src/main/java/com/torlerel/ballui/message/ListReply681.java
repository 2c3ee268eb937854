/*
 * Decodes a command 681 reply as an int count followed by that many ItemDetail records, appending
 * them to the caller's list and then updating the caller's PageState from that list.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply681 extends Packet {
    private List entries;
    private PageState loader;

    public ListReply681(List companyList, PageState directLoader, ResultCallback resultCallback) {
        super(resultCallback);
        this.entries = companyList;
        this.loader = directLoader;
    }

    @Override
    public final short getCommandId() {
        return (short) 681;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        List items = this.entries;
        int count = ByteIo.readInt(body, 0);
        int offset = 4;
        for (int i = 0; i < count; i++) {
            ItemDetail item = new ItemDetail();
            offset = PacketDecoder.readItemDetail(item, body, offset);
            items.add(item);
        }
        // The total is the list's full size after appending, so any items already in the list
        // before parse are counted too.
        this.loader.setTotal(this.entries.size());
        this.loader.setPages(this.entries);
    }
}
