package com.zendevia.environmentsettings

/**
 * Tells the clients where the current settings come from.
 *
 * Default means no valid result has ever been published
 * Remote means data is up-to-date
 * Local means data is used from cache
 **/
public sealed interface EnvironmentSettingsResult {
    /**
     * Every subtype carries a full config, so callers can read it without checking the source.
     */
    public val environmentConfig: EnvironmentConfig

    /**
     * Subtypes differ only by class; branch with a when over the sealed interface.
     */
    public class Default(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult
    public class Local(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult
    public class Remote(override val environmentConfig: EnvironmentConfig) : EnvironmentSettingsResult
}
