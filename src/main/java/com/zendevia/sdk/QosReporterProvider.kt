/*
 * Assembles the QosReporter from ten dependencies that it resolves from the DI module at invoke
 * time, then passes them in a fixed order to QosReporterFactory. Three of them are strings told
 * apart only by the qualifier keys in the companion object, and the rest are found by type. Every
 * dependency must be registered by the time a QosReporter is first requested.
 */
package com.zendevia.sdk

import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.QosReporterFactory
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

/**
 * Provides [QosReporter] instance created by a factory.
 */
internal class QosReporterProvider(private val module: DiModule) : Function1<ParametersHolder, QosReporter> {

    override fun invoke(it: ParametersHolder): QosReporter {
        val filter: TrackingFilter = module.provide(createKey())
        // The String values share a type, so each one is fetched by its own qualifier constant.
        val pixelUrl: String = module.provide(createKey(PIXEL_BASE_URL_QUALIFIER))
        val authenticator: Authenticator = module.provide(createKey())
        val httpClient: HttpClient = module.provide(createKey())
        val clientId: String = module.provide(createKey(CLIENT_ID_QUALIFIER))
        val deviceId: String = module.provide(createKey(DEVICE_ID_QUALIFIER))
        val environmentProvider: EnvironmentInfoProvider = module.provide(createKey())
        val productInfoProvider: ProductInfoProvider = module.provide(createKey())
        val sessionManager: SessionManager = module.provide(createKey())
        val timeHelper: TimeHelper = module.provide(createKey())

        // Arguments are positional, and clientId and deviceId are both String, so swapping them
        // would still compile.
        return QosReporterFactory.create(
            filter,
            pixelUrl,
            authenticator,
            httpClient,
            clientId,
            deviceId,
            environmentProvider,
            productInfoProvider,
            sessionManager,
            timeHelper
        )
    }

    /**
     * DEVICE_ID_QUALIFIER has the same text that ExtendedModuleDefinition uses to register the
     * generated userId, so this lookup receives that value.
     */
    companion object {
        /**
         * Qualifier for base part of the pixel url.
         */
        const val PIXEL_BASE_URL_QUALIFIER = "PIXEL_BASE_URL_QUALIFIER"
        /**
         * Qualifier for [String] containing client ID.
         */
        const val CLIENT_ID_QUALIFIER = "CLIENT_ID_QUALIFIER"
        /**
         * Qualifier for [String] containing unique device ID.
         */
        const val DEVICE_ID_QUALIFIER = "DEVICE_ID_QUALIFIER"
    }
}
