/*
 * Declares one method for registering a SubtitleListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.SubtitleListener

interface PlayerSubtitleObservable {
    fun addOnSubtitleChangedListener(listener: SubtitleListener)
}
