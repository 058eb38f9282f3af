/*
 * Supplies the Gson type adapter factories that the livestream player registers.
 */
package com.zendevia.player.pager.livestreamplayer

import com.zendevia.common.SealedTypeAdapterFactory
import com.google.gson.TypeAdapterFactory
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsInteractionRemoteModel

private const val LIVESTREAM_DETAIL_INTERACTION_TYPE = "interaction_type"

/**
 * The one factory is built from the interaction remote model, its Unknown subtype and the
 * "interaction_type" field name.
 */
val livestreamTypeAdapterFactories: List<TypeAdapterFactory> = listOf(
    SealedTypeAdapterFactory.of(
        LivestreamDetailsInteractionRemoteModel::class,
        LivestreamDetailsInteractionRemoteModel.Unknown::class,
        LIVESTREAM_DETAIL_INTERACTION_TYPE
    ),
)
