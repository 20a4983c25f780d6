package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (a vendor's push service, not rebuilt here): a pass-through
 * message's bytes.
 */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
