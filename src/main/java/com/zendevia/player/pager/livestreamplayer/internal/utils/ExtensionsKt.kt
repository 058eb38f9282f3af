package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.util.LinkedList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * Groups upstream values into lists of at most [maxSize] items, waiting [checkIntervalMillis]
 * after each emitted list. Each pooled working list is handed back to [PoolUtil] after that wait;
 * the collector receives its own copy.
 */
internal inline fun <reified T> Flow<T>.chunked(
    maxSize: Int,
    checkIntervalMillis: Long = 0L
): Flow<List<T>> {
    return channelFlow {
        // Buffer holds up to maxSize items, so the upstream collector suspends on send once a full
        // chunk is waiting.
        val channel = Channel<T>(maxSize)
        coroutineScope {
            launch {
                try {
                    collect {
                        channel.send(it)
                    }
                } finally {
                    // Closing in finally lets the reader drain what remains and then stop, even if
                    // collection fails or is cancelled.
                    channel.close()
                }
            }
            launch {
                while (true) {
                    if (channel.isClosedForReceive) break
                    val chunk = getChunk(channel, maxSize)
                    send(chunk.toList())
                    delay(checkIntervalMillis)
                    // The pooled chunk goes back to the pool after the wait; the collector holds
                    // its own copy, so reuse does not affect it.
                    PoolUtil.releaseList(chunk as LinkedList<T>)
                }
            }
        }
    }
}

private suspend inline fun <T> getChunk(channel: Channel<T>, maxChunkSize: Int): List<T> {
    val chunk = PoolUtil.acquireList<T>()
    // Suspends for the first item; on a closed channel the empty chunk is returned and emitted.
    channel.receiveCatching().getOrNull()?.let { element ->
        chunk.add(element)
    } ?: return chunk

    // After the first item only already-buffered values are taken, never waiting, up to
    // maxChunkSize.
    while (true) {
        if (chunk.size >= maxChunkSize) break
        channel.tryReceive().getOrNull()?.let { element ->
            chunk.add(element)
        } ?: break
    }

    return chunk
}
