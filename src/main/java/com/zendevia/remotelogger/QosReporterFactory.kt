package com.zendevia.remotelogger

import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.internal.RemoteLogContext
import com.zendevia.remotelogger.internal.qos.QosReporterImpl
import com.zendevia.remotelogger.internal.qos.log.QosLogBuffer
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

/**
 * Builds a QoS reporter wired with its own buffer and log context. Every call produces an
 * independent reporter, so nothing is shared between two calls.
 */
object QosReporterFactory {
    /**
     * @param trackingFilter TrackingFilter instance passed to the reporter
     * @param pixelBaseUrl base url the reports are sent to
     * @param authenticator Authenticator instance
     * @param httpClient HttpClient instance to make network calls
     * @param clientId id of the client
     * @param deviceId id of the device
     * @param environmentInfoProvider to get the app information
     * @param productInfoProvider product information provider
     * @param sessionManager session manager
     * @param timeHelper time helper
     *
     * @return QoS reporter
     */
    fun create(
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
    ): QosReporter {
        // A fresh buffer per reporter, so queued QoS logs from one reporter never mix with
        // another's.
        val logBuffer = QosLogBuffer()
        // The same authenticator is passed both here and to the reporter, so the context and the
        // reporter stay bound to one instance.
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
        return QosReporterImpl(
            trackingFilter = trackingFilter,
            remoteLogContext = remoteLogContext,
            baseUrl = pixelBaseUrl,
            authenticator = authenticator,
            httpClient = httpClient,
            logBuffer = logBuffer
        )
    }
}
