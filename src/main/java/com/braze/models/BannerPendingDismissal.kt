package com.braze.models

import kotlinx.serialization.Serializable

/**
 * A banner dismissal that is still pending.
 *
 * @property bannerId - the banner's ID
 * @property dismissalTimeMs - the time the banner was dismissed, in milliseconds
 */
@Serializable
internal data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long
)
