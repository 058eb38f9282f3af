package com.garvatro.eventlogger.network.transport;

import kotlin.Unit;

/**
 * Client allowing uploading events to the server
 */
public interface EventUploader {

    /**
     * Takes the payload as an already serialized string; the returned provider carries no value
     * beyond completion.
     */
    InputDeviceProvider<Unit> upload(String payload);
}
