/*
 * Key-value storage contract with typed getters and setters for strings, booleans and ints keyed
 * by CacheKey, each also taking a string argument, plus removal and a suspending wait for pending
 * writes.
 */
package com.evreren.mobile_sdk.local_data;

import kotlin.coroutines.Continuation;

public interface LocalDataStore {

    String getString(CacheKey key, String defaultValue);

    void setBoolean(boolean value, CacheKey key, String defaultValue);

    Boolean getBoolean(CacheKey key, String defaultValue);

    void setInt(int value, CacheKey key, String defaultValue);

    void remove(String defaultValue);

    void setString(String value, CacheKey key, String defaultValue);

    Integer getInt(CacheKey key, String defaultValue);

    /**
     * Suspending wait for the most recently scheduled write; the continuation receives completion.
     */
    Object awaitPendingWrites(Continuation<? super kotlin.Unit> continuation);

}
