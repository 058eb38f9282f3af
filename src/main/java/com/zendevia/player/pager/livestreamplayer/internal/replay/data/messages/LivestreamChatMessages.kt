/*
 * One page of chat messages plus the since cursor for the next page, null on the last page.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage

internal data class LivestreamChatMessages(
    val entries: List<LivestreamChatMessage>,
    val since: Double?
)
