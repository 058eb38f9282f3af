/*
 * Process-wide store of lazy list scroll states keyed by string, with one key selected as current
 * for scrollState to return.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import androidx.compose.foundation.lazy.LazyListState
import java.util.HashMap

object Cache {
    private val stateMap = HashMap<String, LazyListState>()
    private var snapshotState: LazyListState? = null
    fun setCurrent(key: String) {
        var state = stateMap[key]
        if (state == null) {
            state = LazyListState()
            stateMap[key] = state
        }
        snapshotState = state
    }

    fun remove(key: String) {
        stateMap.remove(key)
    }

    /**
     * With nothing selected, a new, unstored state is returned on every read, so scroll position
     * is not kept.
     */
    val scrollState: LazyListState
        get() = snapshotState ?: LazyListState()
}
