/*
 * Decodes a command 917 reply holding one int at offset 0 and reports that int to the listener in
 * place of the given arguments.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

public final class Reply917 extends Packet {
    private int value;

    public Reply917(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 917;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        this.value = ByteIo.readInt(body, 0);
    }

    @Override
    public final void notifyListener(Object... args) {
        // Arguments led by a ServiceException pass through unchanged; any other call, including
        // one with no arguments, sends the parsed int.
        if (args.length <= 0 || !(args[0] instanceof ServiceException)) {
            super.notifyListener(new Object[]{Integer.valueOf(this.value)});
        } else {
            super.notifyListener(args);
        }
    }
}
