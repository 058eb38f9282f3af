/*
 * Holds three click URLs, all defaulting to empty; only clickThroughUrl is reassignable.
 */
package com.zendevia.core.vastparser.vast

data class VastVideoClick(
    var clickThroughUrl: String = "",
    val clickTrackingUrl: String = "",
    val customClickUrl: String = "",
)
