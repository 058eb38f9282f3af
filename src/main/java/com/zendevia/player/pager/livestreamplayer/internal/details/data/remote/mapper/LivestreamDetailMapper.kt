/*
 * Converts the parsed livestream detail payload into the domain LivestreamDetail. map turns each
 * disabled entity into a LivestreamDetailEntity and each interaction into an Interaction, dropping
 * any that map to null. Unknown interactions are logged through the injected logger and dropped.
 * Polls read both their per-option counts and their overall count from the same tally map.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper

import com.zendevia.common.Interaction
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsDisabledEntityRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsInteractionRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsPollOptionRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailEntity
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

internal class LivestreamDetailMapper(
    private val logger: LivestreamLogger,
) {

    companion object {
        /**
         * Reserved tally key that holds the poll's overall count, stored in the same map as the
         * per-option keys.
         */
        private const val INTERACTION_POLL_OPTION_TOTAL = "total"
    }

    private fun toInteraction(
        remoteModel: LivestreamDetailsInteractionRemoteModel,
    ): Interaction? {
        return when (remoteModel) {
            is LivestreamDetailsInteractionRemoteModel.Question -> {
                Interaction.Question(
                    id = remoteModel.id,
                    prompt = remoteModel.prompt,
                    isEmailRequired = remoteModel.collectEmail,
                )
            }
            is LivestreamDetailsInteractionRemoteModel.Poll -> {
                // With tally {"Yes": 3, "No": 1, "total": 4} and options Yes, No and Maybe, the
                // options get 3, 1 and 0 and total is 4; a missing total key gives 0.
                Interaction.Poll(
                    id = remoteModel.id,
                    prompt = remoteModel.prompt,
                    options = remoteModel.options.map { option ->
                        toPollOption(pollOptionRemoteModel = option, tally = remoteModel.tally)
                    },
                    total = remoteModel.tally.getOrElse(
                        key = INTERACTION_POLL_OPTION_TOTAL,
                        defaultValue = { 0 }
                    )
                )
            }
            // Returning null lets mapNotNull in map drop this entry, so the error log is the only
            // trace of it.
            LivestreamDetailsInteractionRemoteModel.Unknown -> {
                logger.e("Unknown livestream details interaction type")
                null
            }
        }
    }

    private fun toLivestreamDetailEntity(
        remoteModel: LivestreamDetailsDisabledEntityRemoteModel,
    ): LivestreamDetailEntity {
        return LivestreamDetailEntity(
            entityId = remoteModel.entityId,
            entityType = remoteModel.entityType
        )
    }

    private fun toPollOption(
        pollOptionRemoteModel: LivestreamDetailsPollOptionRemoteModel,
        tally: Map<String, Int>,
    ): Interaction.Poll.PollOption {
        // Counts are looked up by the option's text, so two options with the same text get the
        // same count.
        return Interaction.Poll.PollOption(
            text = pollOptionRemoteModel.text,
            tally = tally.getOrElse(
                key = pollOptionRemoteModel.text,
                defaultValue = { 0 }
            )
        )
    }

    /**
     * Disabled entities keep their number and order; interactions keep their order but lose every
     * entry that maps to null.
     */
    fun map(livestreamDetailsRemoteModel: LivestreamDetailsRemoteModel): LivestreamDetail {
        return LivestreamDetail(
            disabledEntities = livestreamDetailsRemoteModel.disabledEntities.map { disabledEntity ->
                toLivestreamDetailEntity(disabledEntity)
            },
            interactions = livestreamDetailsRemoteModel.interactions.mapNotNull { interaction ->
                toInteraction(interaction)
            }
        )
    }
}
