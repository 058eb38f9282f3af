/*
 * Declares a repository contract exposing highlight changes for livestream products as a flow of
 * HighlightProductEvent values.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain

import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent

import kotlinx.coroutines.flow.Flow

internal interface HighlightProductEventsRepository {
    val highlightProductEventsFlow: Flow<HighlightProductEvent>
}
