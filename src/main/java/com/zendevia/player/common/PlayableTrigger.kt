package com.zendevia.player.common

import android.os.Looper

/**
 * A job run on [looper] when playback reaches [triggerPositionInMillis]; [payload] is handed to
 * [triggerJob]. A one-time trigger fires only on its first delivery.
 */
data class PlayableTrigger(
    val triggerPositionInMillis: Long,
    val payload: String,
    val looper: Looper,
    val oneTimeTrigger: Boolean,
    val triggerJob: (String) -> Unit,
)
