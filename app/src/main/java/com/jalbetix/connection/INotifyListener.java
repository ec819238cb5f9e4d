package com.jalbetix.connection;

/**
 * Receives, on the link's reading thread, every frame that the hearing aid sends (replies and
 * notifications alike; a notification has bit 0x40 set in byte 0), and the loss of the link.
 */
public interface INotifyListener {
    void onNotify(byte[] data);

    void disConnected();
}
