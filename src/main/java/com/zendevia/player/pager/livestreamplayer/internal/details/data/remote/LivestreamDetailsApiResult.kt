/*
 * Result of LivestreamDetailsApi.getDetails: Success holds the parsed remote model, while Failed
 * holds the cause, which the type allows to be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote

import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel

internal sealed interface LivestreamDetailsApiResult {

    class Success(
        val livestreamDetailsRemoteModel: LivestreamDetailsRemoteModel,
    ) : LivestreamDetailsApiResult

    class Failed(val throwable: Throwable?) : LivestreamDetailsApiResult
}
