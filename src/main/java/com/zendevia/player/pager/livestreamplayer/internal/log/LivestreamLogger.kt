package com.zendevia.player.pager.livestreamplayer.internal.log

import com.zendevia.logger.DefaultLogWriter

/**
 * Logger implementation for livestream, tagged with optional feature tags.
 */
internal class LivestreamLogger(vararg featureTag: String) : DefaultLogWriter {
    /**
     * With no tags the tag is "Livestream"; tags "chat", "poll" give "Livestream:chat:poll".
     */
    override val tag =
        if (featureTag.isEmpty()) TAG else "$TAG:${featureTag.joinToString(":")}"
    internal companion object {
        private const val TAG = "Livestream"
    }
}
