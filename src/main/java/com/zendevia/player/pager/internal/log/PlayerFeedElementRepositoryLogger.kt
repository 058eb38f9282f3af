/*
 * Log writer that tags its output with the PlayerFeedElementRepository tag.
 */
package com.zendevia.player.pager.internal.log

import com.zendevia.logger.DefaultLogWriter

internal class PlayerFeedElementRepositoryLogger : DefaultLogWriter {
    override val tag: String = TAG

    companion object {
        const val TAG = "PlayerFeedElementRepository"
    }
}
