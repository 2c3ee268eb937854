/*
 * Builds a request for command 1603 with an empty body. The reported length of 0 matches
 * writeBody, which writes no bytes.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;

public final class EmptyRequest1603 extends Request {

    
    public EmptyRequest1603(){
    }

    @Override
    protected short getCommandId(){
    	return 1603;
    }

    @Override
    protected void writeBody(OutputStream out){}

    @Override
    protected short getBodyLength(){
        return 0;
    }

}
