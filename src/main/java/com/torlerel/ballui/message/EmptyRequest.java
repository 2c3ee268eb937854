/*
 * Builds a request with command id 0 and an empty body. getBodyLength returns 0 to match
 * writeBody, which writes nothing.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;

public final class EmptyRequest extends Request {

    
    public EmptyRequest(){
    }

    @Override
    protected short getCommandId(){
    	return 0;
    }

    @Override
    protected void writeBody(OutputStream out){}

    @Override
    protected short getBodyLength(){
        return 0;
    }

}
