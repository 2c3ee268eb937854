/*
 * Reuses everything from DeviceInfoRequest except the command id, which is 960.
 */
package com.torlerel.ballui.message;

public final class PingRequest960 extends DeviceInfoRequest {
    @Override
    public final short getCommandId() {
        return (short) 960;
    }
}
