/*
 * Contract for a cart entry that emits content into a lazy staggered grid through itemScope, given
 * an action handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler

interface CartWaterfallItemView {
    val itemCount: Int
        get() = 1

    /**
     * Defaults to the runtime class's simple name, so two instances of one class share a key
     * unless it is overridden.
     */
    val key: String
        get() = javaClass.simpleName

    fun itemScope(scope: LazyStaggeredGridScope, handler: ActionHandler)

    val isVisible: Boolean
}
