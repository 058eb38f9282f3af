/*
 * Models a call-to-action from the remote GraphQL API. Gson fills the four strings through
 * @SerializedName, and gqlFragment requests the same fields.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

data class CallToActionRemoteModel(
    @SerializedName("trackUrl")
    val trackUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeTranslation")
    val typeTranslation: String,
    @SerializedName("url")
    val url: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field(CallToActionRemoteModel::trackUrl.name)
            field(CallToActionRemoteModel::type.name)
            field(CallToActionRemoteModel::typeTranslation.name)
            field(CallToActionRemoteModel::url.name)
        }
    }
}
