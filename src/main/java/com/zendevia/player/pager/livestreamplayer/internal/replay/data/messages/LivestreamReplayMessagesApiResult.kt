/*
 * Outcome of one messages request: the client's error, which may be null, or a parsed page.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

internal sealed interface LivestreamReplayMessagesApiResult {
    class Failed(val throwable: Throwable?) : LivestreamReplayMessagesApiResult
    class Success(val messages: LivestreamChatMessages) : LivestreamReplayMessagesApiResult
}
