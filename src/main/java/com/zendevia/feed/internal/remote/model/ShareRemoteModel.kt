/*
 * Holds the share link returned by a GraphQL mutation, and supplies that mutation's argument list
 * and its field selection.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlMutation
import com.zendevia.gql.GqlParameterType
import com.zendevia.gql.gqlParamOf
import com.google.gson.annotations.SerializedName

internal data class ShareRemoteModel(
    @SerializedName("shareLink")
    val shareLink: String,
) {
    companion object {
        /**
         * Passes shareBaseUrl as a string parameter named baseUrl.
         */
        fun gqlParameters(
            shareBaseUrl: String,
        ): List<GqlParameterType> = gqlParamOf(
            GqlParameterType.String("baseUrl", shareBaseUrl),
        )

        /**
         * A receiver lambda applied to a GqlMutation, unlike the prebuilt GqlField fragments.
         */
        val gqlFragment: GqlMutation.() -> Unit = {
            field("shareLink")
        }
    }
}
