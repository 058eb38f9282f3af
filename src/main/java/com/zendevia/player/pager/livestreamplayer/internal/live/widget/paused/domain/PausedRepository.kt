/*
 * Declares the Boolean paused-status flow that the paused overlay's view model maps into state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain

import kotlinx.coroutines.flow.Flow

internal interface PausedRepository {
    fun isPausedStatusEventFlow(): Flow<Boolean>
}
