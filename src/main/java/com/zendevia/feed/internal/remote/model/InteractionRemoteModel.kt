/*
 * Defines the interaction variants decoded from remote feed data. A sealed interface holds Unknown
 * for unrecognised types plus the Question and Poll data classes, and each data class has a
 * GraphQL fragment naming the fields to request.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName

internal sealed interface InteractionRemoteModel {
    /**
     * A field-less singleton, so an unrecognised interaction decodes to this value without any
     * data.
     */
    object Unknown : InteractionRemoteModel

    data class Question(
        @SerializedName("id")
        val id: String,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("collectEmail")
        val collectEmail: Boolean,
    ) : InteractionRemoteModel {
        companion object {
            val gqlFragment: GqlField = gqlFragment {
                field(Question::id.name)
                field(Question::prompt.name)
                field(Question::collectEmail.name)
            }
        }
    }

    data class Poll(
        @SerializedName("id")
        val id: String,
        @SerializedName("options")
        val options: List<PollOptionRemoteModel>,
        @SerializedName("prompt")
        val prompt: String,
    ) : InteractionRemoteModel {
        companion object {
            val gqlFragment: GqlField = gqlFragment {
                field(Poll::id.name)
                // options is a nested object list, so it embeds PollOptionRemoteModel's fragment
                // instead of a plain field.
                fragment(Poll::options.name, PollOptionRemoteModel.gqlFragment)
                field(Poll::prompt.name)
            }
        }
    }
}
