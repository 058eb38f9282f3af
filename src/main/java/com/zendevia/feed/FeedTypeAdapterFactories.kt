/*
 * Registers a Gson factory that picks the InteractionRemoteModel subtype from the GraphQL
 * __typename field and falls back to Unknown for unrecognised names.
 */
package com.zendevia.feed

import com.zendevia.common.SealedTypeAdapterFactory
import com.zendevia.feed.internal.remote.model.InteractionRemoteModel
import com.google.gson.TypeAdapterFactory

private const val GRAPH_QL_TYPE_NAME = "__typename"

internal val feedTypeAdapterFactories: List<TypeAdapterFactory> = listOf(
    SealedTypeAdapterFactory.of(
        baseType = InteractionRemoteModel::class,
        unknownType = InteractionRemoteModel.Unknown::class,
        typeFieldName = GRAPH_QL_TYPE_NAME
    )
)
