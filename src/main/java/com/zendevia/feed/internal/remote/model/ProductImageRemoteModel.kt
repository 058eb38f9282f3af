/*
 * Describes one product image as Gson decodes it from the remote JSON keys, and supplies a GraphQL
 * selection asking for exactly those four keys, so the selection and the constructor parameters
 * must change together.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class ProductImageRemoteModel(
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("url")
    val url: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field("externalId")
            field("id")
            field("position")
            field("url")
        }
    }

    override fun hashCode(): Int {
        // A null field adds 0; with externalId null the result starts at 0, so after the next step
        // it equals id.hashCode().
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }
}
