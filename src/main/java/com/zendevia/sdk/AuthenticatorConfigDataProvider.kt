package com.zendevia.sdk

import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.sdk.internal.AuthenticatorConfigData
import com.zendevia.utility.UniqueIdProvider

/**
 * Provides implementation of [AuthenticatorConfigProvider].
 *
 * @param config  Firework SDK configuration.
 * @param generatedUserId generated userId.
 * @param uniqueIdProvider [UniqueIdProvider] utility
 */
internal class AuthenticatorConfigDataProvider(
    private val config: FireworkSdkConfig,
    private val generatedUserId: String,
    private val uniqueIdProvider: UniqueIdProvider
) :
    Function1<ParametersHolder, AuthenticatorConfigProvider> {

    /**
     * Creates instance of [AuthenticatorConfigProvider].
     *
     * @param it Params holder.
     *
     * @return Authenticator configuration instance.
     */
    override fun invoke(it: ParametersHolder): AuthenticatorConfigProvider {
        // The UUID is drawn when this provider first runs; as a single definition, one UUID is
        // kept for the module's life, not one per request.
        return AuthenticatorConfigData(
            config.clientId,
            generatedUserId,
            config.userId,
            uniqueIdProvider.getUUID()
        )
    }
}
