package com.fenbenor.android.core;

/**
 * Location collection is disabled; only logs that fact.
 */
public final class LocationCollector {
    /**
     * Logs at construction only; no location is read.
     */
    public LocationCollector(DebugLogger logger) {
        logger.debug("RX_DEBUG", "Location collection is disabled");
    }
}
