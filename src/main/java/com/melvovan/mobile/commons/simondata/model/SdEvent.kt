/*
 * Describes one event record in which only the event name and type are required.
 */
package com.melvovan.mobile.commons.simondata.model

/**
 * Only timezone, traits and userId have defaults, so every other argument must be passed, even
 * when null.
 */
data class SdEvent(
        val event: String,
        val properties: Any?,
        val clientId: String?,
        val context: SdContext?,
        val partnerId: String?,
        val partnerSecret: String?,
        val sentAt: Long?,
        val timezone: Int? = null,
        val traits: SdTraits? = null,
        val type: String,
        val userId: String? = null
)
