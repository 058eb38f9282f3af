/*
 * Domain form of livestream details: the disabled entities plus the livestream's interactions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

import com.zendevia.common.Interaction

internal data class LivestreamDetail(
    val disabledEntities: List<LivestreamDetailEntity>,
    val interactions: List<Interaction>,
)
