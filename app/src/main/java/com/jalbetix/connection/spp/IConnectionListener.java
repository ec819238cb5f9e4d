package com.jalbetix.connection.spp;

/**
 * Told when the link to the hearing aid comes up or goes down. Calls may come from worker threads.
 */
public interface IConnectionListener {
    void connected();

    void disConnected();
}
