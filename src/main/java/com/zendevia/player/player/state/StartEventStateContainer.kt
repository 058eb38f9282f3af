/*
 * Records which playable ids have had a start event reported, so callers can check first and
 * report each id once; entries are never removed.
 */
package com.zendevia.player.player.state

class StartEventStateContainer {

    private val startReportedPlayables = mutableMapOf<String, Boolean>()

    fun canSendStartEvent(playableId: String): Boolean =
        !startReportedPlayables.containsKey(playableId)

    fun onStartEventReported(playableId: String) {
        if (startReportedPlayables.containsKey(playableId)) {
            return
        }
        startReportedPlayables[playableId] = true
    }
}
