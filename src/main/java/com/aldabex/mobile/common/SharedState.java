/*
 * Exposes a singleton plus static database and volatile token fields shared process-wide.
 */
package com.aldabex.mobile.common;

public final class SharedState {

    public static final SharedState INSTANCE = new SharedState();
    public static KeyValueDatabase database;
    public static volatile String token;
}
