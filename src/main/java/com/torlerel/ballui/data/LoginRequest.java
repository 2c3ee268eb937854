/*
 * Builds request 725, which carries an account id and a server id. writeBody writes the two ints
 * in that order, and getBodyLength reports 8 for their two 4-byte values, so any change to the
 * body must also change the length.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class LoginRequest extends Request {

    public LoginRequest(int accountId, int serverId) {
        this.accountId = accountId;
        this.serverId = serverId;
    }

    @Override
    protected final short getCommandId() {
        return 725;
    }

    @Override
    protected final void writeBody(OutputStream outputstream) {
        ByteIo.writeInt(outputstream, accountId);
        ByteIo.writeInt(outputstream, serverId);
    }

    @Override
    protected final short getBodyLength() {
        return 8;
    }

    private int accountId;
    private int serverId;
}
