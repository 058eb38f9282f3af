package com.garvatro.components.rememberme.di

/**
 * Qualifier names used to tell apart bindings that share the same type, such as several callbacks,
 * Strings or Booleans. A provider and its injection site must use the same constant, otherwise
 * Dagger cannot match the binding.
 */
internal object DependencyName {
    /**
     * Qualifier name for the [com.garvatro.components.rememberme.data.ConfigRepository]
     * dependency.
     */
    const val CONFIG_REPOSITORY: String = "configRepository"

    /**
     * Qualifier name for the [com.garvatro.components.rememberme.model.SchemeConfig] list
     * dependency.
     */
    const val SUPPORTED_SCHEMES: String = "supportedSchemes"

    /**
     * Qualifier name for the supported type [String] list dependency.
     */
    const val SUPPORTED_TYPES: String = "supportedTypes"

    /**
     * Qualifier name for the code redirect error callback [(CheckoutComponentsError) -> Unit] dependency.
     */
    const val ON_ERROR: String = "ON_ERROR"

    /**
     * Qualifier name for the isRTL [Boolean] flag
     */
    const val IS_RTL: String = "isRTL"

    /**
     * Qualifier name for the onPayRememberMe callback
     */
    const val ON_PAY_REMEMBER_ME: String = "onPayRememberMe"

    /**
     * Qualifier name for the checkIsAccountAvailable callback
     */
    const val CHECK_IS_ACCOUNT_AVAILABLE: String = "checkIsAccountAvailable"

    /**
     * Qualifier name for the checkIsAccountAvailable callback with prefilled data
     */
    const val CHECK_IS_ACCOUNT_AVAILABLE_PREFILLED: String = "checkIsAccountAvailablePrefilled"

    /**
     * Qualifier name for the publicKey dependency
     */
    const val PUBLIC_KEY: String = "publicKey"

    /**
     * Qualifier name for the card metadata repository dependency.
     */
    const val CARD_METADATA_REPOSITORY: String = "cardMetadataRepository"

    /**
     * Qualifier name for [com.garvatro.logging.model.RememberMeLoggerContextKMP] object
     */
    const val REMEMBER_ME_LOGGER_KMP: String = "rememberMeLoggerKMP"

    /**
     * Qualifier name for the [com.garvatro.components.rememberme.data.VisaSdkRepository]
     * dependency.
     */
    const val JWT_TOKEN_REPOSITORY: String = "jwtTokenRepository"

    /**
     * Qualifier name for the [com.garvatro.components.rememberme.data.IsAccountAvailableRepository]
     * dependency.
     */
    const val IS_ACCOUNT_AVAILABLE_REPOSITORY: String = "isAccountAvailableRepository"

    /**
     * Qualifier name for the [com.garvatro.components.rememberme.data.HasInitialCheckedRepository]
     * dependency.
     */
    const val HAS_INITIAL_CHECKED_REPOSITORY: String = "hasInitialCheckedRepository"
}
