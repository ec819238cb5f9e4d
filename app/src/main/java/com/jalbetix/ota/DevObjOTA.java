package com.jalbetix.ota;

import java.io.IOException;

/**
 * A link to the hearing aid that carries whole frames both ways: [0] flags and group, [1] command
 * code, [2] payload length n, then n payload bytes (see DevObjHA). The link reads frames on its own
 * thread and hands each one to its receiver.
 */
public abstract class DevObjOTA {

    public interface IFrameReceiver {
        /**
         * Called on the link's reading thread for each frame read.
         */
        void onFrame(byte[] frame);

        /**
         * Called once when the link ends, whether it was closed or lost.
         */
        void onClosed();
    }

    /**
     * Frames read before a receiver is set are dropped.
     */
    protected volatile IFrameReceiver _receiver;

    public void setFrameReceiver(IFrameReceiver receiver) {
        _receiver = receiver;
    }

    /**
     * Sends one whole frame. Throws when the link is down.
     */
    public abstract void write(byte[] frame) throws IOException;
}
