/*
 * Carries the placement ID of a dismissed banner as an immutable value.
 */
package com.braze.events

internal data class BannerDismissedEvent(
    val placementId: String
)
