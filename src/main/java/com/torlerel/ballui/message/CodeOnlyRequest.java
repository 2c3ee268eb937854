/*
 * Sends a request with no body under whatever command id the caller supplies, so one class serves
 * any body-less command.
 */
package com.torlerel.ballui.message;

import java.io.OutputStream;

import com.torlerel.ball.packet.Request;

public final class CodeOnlyRequest extends Request {

    short code;
    
    public CodeOnlyRequest(short c){
        this.code = c;
    }

    @Override
    protected short getCommandId(){
    	return code;
    }

    @Override
    protected void writeBody(OutputStream out){}

    @Override
    protected short getBodyLength(){
        return 0;
    }

}
