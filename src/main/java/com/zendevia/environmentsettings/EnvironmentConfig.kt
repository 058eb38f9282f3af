package com.zendevia.environmentsettings

/**
 * POJO for environment config settings.
 **/

data class EnvironmentConfig(
    val multiStreamConfig: MultiStreamConfig,
    val commerceTrackingConfig: CommerceTrackingConfig,
    val eventTrackingConfig: EventTrackingConfig,
)
