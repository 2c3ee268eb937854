/*
 * Decodes a command 850 reply into a new CardInfo and hands that object to the listener in place
 * of the raw arguments.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.CardInfo;
import com.torlerel.ballui.data.PacketDecoder;

/**
 * Response packet for fetch command, decoding card info
 */
public final class FetchListResponse extends Packet {

    /**
     * Null until parse runs, so a notification that arrives before parsing passes null.
     */
    private CardInfo listHolder;

    public FetchListResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        return (short) 850;
    }

    @Override
    public void parse(byte[] data, int offset) {
        listHolder = new CardInfo();
        PacketDecoder.readCardInfo(listHolder, data, 0);
    }

    @Override
    public void notifyListener(Object... args) {
        // A ServiceException is forwarded unchanged, which lets the listener tell a failure apart
        // from a decoded CardInfo.
        if (args.length > 0 && args[0] instanceof ServiceException) {
            super.notifyListener(args);
        } else {
            super.notifyListener(listHolder);
        }
    }
}
