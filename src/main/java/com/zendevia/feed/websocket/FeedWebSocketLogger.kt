/*
 * Supplies a DefaultLogWriter whose tag is fixed to the feed websocket label.
 */
package com.zendevia.feed.websocket

import com.zendevia.logger.DefaultLogWriter

internal class FeedWebSocketLogger : DefaultLogWriter {
    companion object {
        private const val TAG = "Feed:WebSocket"
    }

    override val tag: String
        get() = TAG
}
