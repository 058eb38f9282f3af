/*
 * Declares a repository contract exposing sold-out notices as a flow of SoldOutProductEvent
 * values.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain

import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent

import kotlinx.coroutines.flow.Flow

internal interface SoldOutProductEventsRepository {
    val soldOutProductEventFlow: Flow<SoldOutProductEvent>
}
