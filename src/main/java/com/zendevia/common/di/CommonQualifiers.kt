/*
 * Defines string constants that serve as qualifier keys; those marked internal are visible only
 * inside this module, while the rest are public and usable from other modules.
 */
package com.zendevia.common.di

internal const val IS_IN_COMPACT_STORY_BLOCK_QUALIFIER = "isInCompactStoryBlockQualifier"
internal const val SHARE_BASE_URL_QUALIFIER = "SHARE_BASE_URL_QUALIFIER"
internal const val CHANNEL_ID_QUALIFIER = "CHANNEL_ID_QUALIFIER"
internal const val PLAYLIST_ID_QUALIFIER = "PLAYLIST_ID_QUALIFIER"
internal const val WEB_SOCKET_BASE_URL_QUALIFIER = "WEB_SOCKET_BASE_URL_QUALIFIER"
/**
 * The value contains a THRESHOLD word that the constant name lacks, so a search for the value text
 * won't find this name.
 */
internal const val IMPRESSION_VISIBILITY_PERCENTAGE_QUALIFIER = "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"
internal const val IMPRESSION_DURATION_MILLIS_QUALIFIER = "IMPRESSION_DURATION_MILLIS_QUALIFIER"
internal const val CTA_HIGHLIGHT_DELAY_QUALIFIER = "CTA_HIGHLIGHT_DELAY_QUALIFIER"
internal const val CTA_STYLE_QUALIFIER = "CTA_STYLE_QUALIFIER"
internal const val MUTE_BUTTON_VISIBILITY_QUALIFIER = "MUTE_BUTTON_VISIBILITY_QUALIFIER"
/**
 * The value leaves out the IN_REPLAY part of the name.
 */
internal const val PLAY_PAUSE_BUTTON_IN_REPLAY_VISIBILITY_QUALIFIER = "PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER"
internal const val SHARE_BUTTON_VISIBILITY_QUALIFIER = "SHARE_BUTTON_VISIBILITY_QUALIFIER"
internal const val CTA_DELAY_QUALIFIER = "CTA_DELAY_QUALIFIER"
const val ENABLE_PIP_MODE_QUALIFIER = "ENABLE_PIP_MODE_QUALIFIER"
/**
 * These three values are camelCase, unlike most others here, so any raw-string match must use this
 * exact spelling.
 */
const val FEED_ELEMENT_ID_QUALIFIER = "feedElementId"
const val EMBED_INSTANCE_ID_QUALIFIER = "embedInstanceId"
const val PLAY_ID_QUALIFIER = "playId"
const val DEVICE_ID_QUALIFIER = "DEVICE_ID_QUALIFIER"
const val CLIENT_ID_QUALIFIER = "CLIENT_ID_QUALIFIER"
const val SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER = "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER"
