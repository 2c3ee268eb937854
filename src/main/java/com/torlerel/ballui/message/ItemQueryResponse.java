/*
 * Decodes the command 626 reply into Product objects, sorts them by cost from highest to lowest,
 * and hands the list and its size to the PageState given at construction.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Query response packet for item data from server
 */
public final class ItemQueryResponse extends Packet {

    private PageState callback;

    public ItemQueryResponse(ResultCallback listener, PageState callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public short getCommandId() {
        return (short) 626;
    }

    @Override
    public void parse(byte[] data, int offset) {
        List products = new ArrayList();

        // Records start 8 bytes past offset, while the count itself is read from byte 4 of data.
        int index = offset;
        index += 4;

        int count = ByteIo.readInt(data, 4);
        index += 4;

        // Each record is an id int, a name length int, the name bytes and a cost int, so it spans
        // 12 bytes plus the name length. With offset 0 and a first name of 5 bytes, the second
        // record starts at 8 + 17 = 25.
        for (int i = 0; i < count; i++) {
            Product product = new Product();

            product.setId(ByteIo.readInt(data, index));
            index += 4;

            int nameLength = ByteIo.readInt(data, index);
            index += 4;
            product.setName(ByteIo.readString(data, index, nameLength));
            index += nameLength;

            product.setCost(ByteIo.readInt(data, index));
            index += 4;

            products.add(product);
        }

        // Sorting happens before setPages, so the pages see the highest cost first. A count of
        // zero or less gives an empty list and a total of 0.
        Collections.sort(products, new ItemScoreComparator(this));
        callback.setPages(products);
        callback.setTotal(products.size());
    }
}
