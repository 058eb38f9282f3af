/*
 * Remote shapes of the interactions in a detail payload, which the mapper turns into domain
 * Question and Poll interactions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.google.gson.annotations.SerializedName

internal sealed interface LivestreamDetailsInteractionRemoteModel {

    data class Question(
        @SerializedName("id")
        val id: String,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("collectEmail")
        val collectEmail: Boolean,
    ) : LivestreamDetailsInteractionRemoteModel

    /**
     * tally maps each option's text to its count and also holds a total key for the poll as a
     * whole.
     */
    data class Poll(
        @SerializedName("id")
        val id: String,
        @SerializedName("options")
        val options: List<LivestreamDetailsPollOptionRemoteModel>,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("tally")
        val tally: Map<String, Int>,
    ) : LivestreamDetailsInteractionRemoteModel

    /**
     * Carries no fields; the mapper logs it and leaves it out of the result.
     */
    object Unknown : LivestreamDetailsInteractionRemoteModel
}
