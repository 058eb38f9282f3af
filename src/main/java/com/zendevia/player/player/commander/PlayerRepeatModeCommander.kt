/*
 * Declares a repeat-mode setter, which the factory calls while building a player.
 */
package com.zendevia.player.player.commander

import com.zendevia.player.common.RepeatMode

interface PlayerRepeatModeCommander {
    fun setRepeatMode(repeatMode: RepeatMode)
}
