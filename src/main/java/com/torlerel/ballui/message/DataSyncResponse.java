/*
 * Handles command 511. parse decodes updates into a fresh ScreenSlots. notifyListener then either
 * applies them to GameState and refreshes the host UI, or, on a ServiceException, sends the host
 * an empty ScreenSlots that carries the exception as its header.
 */
package com.torlerel.ballui.message;

import android.util.Log;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

/**
 * Server synchronization response packet
 */
public final class DataSyncResponse extends Packet {

    /**
     * Replaced on every parse and on every error notification, so it holds only the latest result.
     */
    private ScreenSlots syncData;

    @Override
    public short getCommandId() {
        return 511;
    }

    @Override
    public void parse(byte[] data, int offset) {
        syncData = new ScreenSlots();
        PacketDecoder.applyUpdates(data, 0, syncData);
    }

    @Override
    public void notifyListener(Object... args) {
        // When the first argument is not a ServiceException, nothing is done.
        if (args.length > 0) {
            if (args[0] instanceof ServiceException) {
                ServiceException exception = (ServiceException) args[0];
                syncData = new ScreenSlots();
                syncData.header = exception;
                com.torlerel.ball.config.GameConfig.getGameHost().updateUI(syncData);
            }
        } else {
            // applyUpdate runs before updateUI so the UI sees the updated state. If applyUpdate
            // throws, the UI refresh is skipped and the error is only logged.
            try {
                // Update local game state with synchronized data
                GameState.applyUpdate(syncData);

                // Notify game host to refresh UI
                com.torlerel.ball.config.GameConfig.getGameHost().updateUI(syncData);
            } catch (ServiceException e) {
                Log.e("DataSyncResp", "DataSyncResp" + e.getMessage(), e);
            }
        }
    }
}
