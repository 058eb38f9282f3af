/*
 * Gives a lazy list the content type for an index by casting that item to CartItemState and
 * returning its contentType.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartItemState

/** 供 LazyColumn 使用的可穩定 contentType provider */
class IndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            (items[index] as CartItemState).contentType
        } catch (e: Exception) {
            // An out-of-range index or an item that is not a CartItemState is reported here, and
            // null is used as the content type.
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
            null
        }
    }
}
