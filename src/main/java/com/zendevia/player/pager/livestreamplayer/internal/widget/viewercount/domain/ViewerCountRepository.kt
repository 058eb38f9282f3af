/*
 * Exposes whether viewer counting is enabled, and the latest count, as flows.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain

import kotlinx.coroutines.flow.Flow

interface ViewerCountRepository {

    val viewerCountEnabledFlow: Flow<Boolean>

    val viewerCountFlow: Flow<Int>
}
