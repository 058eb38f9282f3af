package com.aldabex.mobile.common.network

import java.util.concurrent.atomic.AtomicInteger

/**
 * One endpoint a request can be sent to, with the count of retries made against it.
 */
public interface EndpointOption {
    public val url: String

    public var retryCount: AtomicInteger
}
