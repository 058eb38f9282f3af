package com.zendevia.remotelogger

import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.logger.LogAppender
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.internal.RemoteLogAppender
import com.zendevia.remotelogger.internal.RemoteLogContext
import com.zendevia.remotelogger.internal.log.LogBuffer
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

/**
 * Builds a remote log appender with its own buffer and log context. Every call produces an
 * independent appender, so nothing is shared between two calls.
 */
object RemoteLoggerFactory {

    /**
     * @param trackingFilter TrackingFilter instance passed to the appender
     * @param pixelBaseUrl base url the logs are sent to
     * @param authenticator Authenticator instance
     * @param httpClient HttpClient instance to make network calls
     * @param clientId id of the client
     * @param deviceId id of the device
     * @param environmentInfoProvider to get the app information
     * @param productInfoProvider product information provider
     * @param sessionManager session manager
     * @param timeHelper time helper
     *
     * @return Log appender
     */
    fun createRemoteLogAppender(
        trackingFilter: TrackingFilter,
        pixelBaseUrl: String,
        authenticator: Authenticator,
        httpClient: HttpClient,
        clientId: String,
        deviceId: String,
        environmentInfoProvider: EnvironmentInfoProvider,
        productInfoProvider: ProductInfoProvider,
        sessionManager: SessionManager,
        timeHelper: TimeHelper
    ): LogAppender {
        // A fresh buffer per appender, so queued entries from one appender never mix with
        // another's.
        val logBuffer = LogBuffer()
        // The same authenticator is passed both here and to the appender, so the context and the
        // appender stay bound to one instance.
        val remoteLogContext = RemoteLogContext(
            authenticator = authenticator,
            clientId = clientId,
            deviceId = deviceId,
            environmentInfoProvider = environmentInfoProvider,
            productInfoProvider = productInfoProvider,
            sessionManager = sessionManager,
            timeHelper = timeHelper
        )

        // The pixel base url is passed through unchanged as baseUrl.
        return RemoteLogAppender(
            trackingFilter = trackingFilter,
            remoteLogContext = remoteLogContext,
            baseUrl = pixelBaseUrl,
            authenticator = authenticator,
            httpClient = httpClient,
            logBuffer = logBuffer
        )
    }
}
