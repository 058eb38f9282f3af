/*
 * Describes one media file of an ad: its delivery, type, size, bitrate, scaling flags and URL.
 */
package com.zendevia.core.vastparser.vast

data class VastMediaFile(
    val id: String = "",
    val delivery: String = "",
    val type: String = "",
    val bitrate: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val scalable: Boolean = false,
    val maintainAspectRatio: Boolean = false,
    val url: String = "",
)
