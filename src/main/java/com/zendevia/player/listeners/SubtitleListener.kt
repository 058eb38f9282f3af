package com.zendevia.player.listeners

/**
 * Told of the subtitle text to show; an empty text clears it.
 */
fun interface SubtitleListener {
    fun onSubtitleChanged(cueText: String)
}
