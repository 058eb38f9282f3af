/*
 * Read-only settings for timeout, backoff multiplier, retry limit and interval, and thread-pool
 * size.
 */
package com.aldabex.mobile.common.network

public interface NetworkConfiguration {
    public val initialSocketTimeout: Int
    public val timeoutBackoffMultiplier: Float
    public val maxRetries: Int
    public val threadPoolSize: Int
    public val intervalBetweenRetries: Long
}
