/*
 * Holds one lazily created pool of up to 100 reusable LinkedLists that is safe to use from several
 * threads; acquireList reuses a pooled list or creates a new one, and releaseList empties a list
 * before returning it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import androidx.core.util.Pools
import java.util.LinkedList

internal class PoolUtil private constructor() {

    val pool = Pools.SynchronizedPool<LinkedList<*>>(100)

    companion object {
        val instance: PoolUtil by lazy { PoolUtil() }

        inline fun <T> acquireList(): LinkedList<T> {
            return instance.pool.acquire() as? LinkedList<T> ?: LinkedList()
        }

        fun <T> releaseList(list: LinkedList<T>?) {
            list?.also {
                it.clear()
                // If the pool is already full, the list is simply dropped; releasing a list that
                // is already pooled throws IllegalStateException.
                instance.pool.release(list)
            }
        }
    }
}
