/*
 * Gson shape of one poll option; its text also serves as its key in the poll's tally.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class LivestreamDetailsPollOptionRemoteModel(
    @SerializedName("text")
    val text: String,
)
