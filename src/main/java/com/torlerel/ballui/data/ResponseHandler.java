/*
 * Decodes the reply to command 725 into the SquadSlot given at construction. It reads a
 * length-prefixed label, then a squad, then a power value. It then resolves item references in the
 * squad's slots and in each slot's equipment list through ConfigRegistry.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.List;

public final class ResponseHandler  extends Packet {

    private SquadSlot data;

    public ResponseHandler(SquadSlot slot, ResultCallback cb) {
        super(cb);
        data = slot;
    }

    @Override
    public final short getCommandId() {
        return 725;
    }

    @Override
    public final void parse(byte[] bytes, int i) {
        SquadSlot slot = data;
        // length-prefixed label, then the squad, then the power value
        int length = ByteIo.readInt(bytes, 0);
        slot.setLabel(ByteIo.readString(bytes, 4, length));
        Squad squad = new Squad();
        int offset = PacketDecoder.readSquad(squad, bytes, length + 4);
        slot.setSquad(squad);
        slot.setPower(ByteIo.readInt(bytes, offset));
        // A ServiceException during resolution is printed and swallowed, so the slot keeps its
        // label, squad and power even if resolution stops partway.
        try {
            ConfigRegistry.resolveItems(slot.getSquad().getSlots());
            int k = slot.getSquad().getSlotEquipments().size();
            for (int l = 0; l < k; l++)
                ConfigRegistry.resolveItems((List) slot.getSquad()
                        .getSlotEquipments().get(l));

        } catch (ServiceException e) {
            e.printStackTrace();
        }

    }

}
