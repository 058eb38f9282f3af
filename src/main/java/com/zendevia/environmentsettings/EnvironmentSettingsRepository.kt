/*
 * Declares one suspending fetch that returns the settings together with their source.
 */
package com.zendevia.environmentsettings

public interface EnvironmentSettingsRepository {
    public suspend fun fetch(): EnvironmentSettingsResult
}
