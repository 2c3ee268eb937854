/*
 * Pairs a short index with an untyped payload; callers must know the payload's real type to cast
 * it back.
 */
package com.torlerel.ballui.data;

public final class ItemSlot {

    /**
     * @return the index
     */
    public final short getIndex() {
        return index;
    }

    public final void setPayload(Object obj) {
        payload = obj;
    }

    public final void setIndex(short i) {
        index = i;
    }

    public final Object getPayload() {
        return payload;
    }

    private short index;
    private Object payload;
}
