package com.zendevia.sdk

import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.di.module.DiModule
import com.zendevia.utility.UniqueIdProvider

/**
 * Class providing Extended dependency definitions that are part of SDK lifecycle.
 *
 * @param internalUserIdProvider Provider of user internal user identifier.
 * @param config  Firework SDK configuration.
 * @param uniqueIdProvider [UniqueIdProvider] utility
 * @param webSocket web socket base URL
 */
internal class ExtendedModuleDefinition(
    private val internalUserIdProvider: InternalUserIdProvider,
    private val config: FireworkSdkConfig,
    private val uniqueIdProvider: UniqueIdProvider,
    private val webSocket: String
) : Function1<DiModule, Unit> {

    /**
     * Adds generated userId, AuthenticatorConfigProvider and web socket base URL dependencies
     */
    override fun invoke(it: DiModule) {
        // Read once and shared by the device ID and authenticator config, so both always carry the
        // same generated user ID.
        val generatedUserId = internalUserIdProvider.get()
        // The literal must equal QosReporterProvider.DEVICE_ID_QUALIFIER, which
        // QosReporterProvider uses to resolve the device ID.
        it.singleProvide(
            String::class.java,
            "DEVICE_ID_QUALIFIER",
            provider = GeneratedUserIdProvider(generatedUserId)
        )
        it.singleProvide(
            AuthenticatorConfigProvider::class.java,
            provider = AuthenticatorConfigDataProvider(config, generatedUserId, uniqueIdProvider)
        )
        // String dependencies are told apart only by qualifier, so this key must differ from every
        // other String qualifier in the module.
        it.singleProvide(
            String::class.java,
            "WEB_SOCKET_BASE_URL_QUALIFIER",
            provider = WebSocketBaseUrlProvider(webSocket)
        )
    }
}
