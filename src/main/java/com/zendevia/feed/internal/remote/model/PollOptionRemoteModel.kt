package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

/**
 * One option of a video poll, as the feed query returns it.
 */
internal data class PollOptionRemoteModel(
    @SerializedName("text")
    val text: String,
) {
    companion object {
        val gqlFragment: GqlField = gqlFragment {
            field(PollOptionRemoteModel::text.name)
        }
    }
}
