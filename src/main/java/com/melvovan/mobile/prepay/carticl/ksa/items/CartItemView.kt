package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.LazyListScope

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler

/**
 * One section of the cart list. It contributes rows to a shared LazyListScope and reports its row
 * count and visibility.
 */
interface CartItemView {
    /**
     * Returns the key of the item.
     *
     * @return The key of the item, the simple class name by default.
     */
    val key: String
        get() = javaClass.simpleName

    /**
     * Default for sections with no pid rows: -1 means the pid is not found here.
     */
    fun getOffsetOfPid(pid: String): Int {
        return -1
    }

    /**
     * Adds the content of the item to the given list scope.
     *
     * @param scope The LazyListScope to use for creating the UI representation.
     * @param handler An instance of ActionHandler that handles various actions.
     */
    fun itemScope(scope: LazyListScope, handler: ActionHandler)

    /**
     * Returns the number of items in the cart view.
     *
     * @return The item count. Default is 1.
     */
    fun getItemCount(): Int {
        return 1
    }

    fun isVisible(): Boolean
}
