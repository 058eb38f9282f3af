/*
 * Keeps a private copy of the endpoint options and a cursor into them, so url always reads the
 * option under the cursor. incrementEndpointOption charges a retry to that option and moves the
 * cursor on; the request-wide retry counter is advanced separately by incrementAndGetRetriesCount.
 */
package com.aldabex.mobile.common.network.requests

import com.aldabex.mobile.common.HttpMethod2
import com.aldabex.mobile.common.network.EndpointOption
import com.aldabex.mobile.common.network.HttpsURLConnectionCallback
import com.aldabex.mobile.common.network.INetworkResponseListener
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * A request NetworkHelper sends to the current of its endpoint options; a failure moves on to the
 * next option (round robin) and the retry goes there.
 */
public open class BaseNetworkRequest<T>(
    endpointOptions: List<EndpointOption>,
    public val requestType: HttpMethod2,
    public val headers: Map<String, String> = emptyMap(),
    public val resultListener: INetworkResponseListener? = null,
    public val httpsURLConnectionCallback: HttpsURLConnectionCallback? = null,
) {
    /**
     * Copied so that later changes to the caller's list cannot push endpointIndex out of range.
     */
    private val endpointOptions: List<EndpointOption> = endpointOptions.toList()

    private val retries = AtomicInteger(0)

    @Volatile
    private var endpointIndex = 0

    public val requestId: String = UUID.randomUUID().toString()

    @Volatile
    public var currentSocketTimeoutMs: Float = 0f

    init {
        // With no options, url would fail on index 0 and the modulo below would divide by zero.
        require(this.endpointOptions.isNotEmpty()) { "A request needs at least one endpoint" }
    }

    public val url: String
        get() = endpointOptions[endpointIndex].url

    public val retriesCount: Int
        get() = retries.get()

    public fun incrementAndGetRetriesCount(): Int = retries.incrementAndGet()

    public fun incrementEndpointOption() {
        synchronized(this) {
            endpointOptions[endpointIndex].retryCount.incrementAndGet()
            // The retry is counted against the option being left; with three options, index 2
            // wraps to 0.
            endpointIndex = (endpointIndex + 1) % endpointOptions.size
        }
    }
}
