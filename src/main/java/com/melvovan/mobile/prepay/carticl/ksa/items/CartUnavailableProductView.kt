/*
 * Renders the cart's unavailable products as rows of a lazy list, and reports their count and
 * whether the section is shown. Each row's key joins this view's key with the product's pid.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.prepay.cart.view.UnavailableItemContent

class CartUnavailableProductView(private val cartViewState: CartViewState) : CartItemView {
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // A null list falls back to an empty one, so no rows are emitted.
        val list = cartViewState.unavailableViewStateList ?: arrayListOf()
        return with(scope) {
            itemsIndexed(
                list,
                key = { index, item -> "${this@CartUnavailableProductView.key}_${item.pid}" },
                contentType = { index, item -> key },
            ) { index, item ->
                UnavailableItemContent(list, LocalContext.current)(this, index)
            }
        }
    }

    override fun getItemCount() = cartViewState.unavailableProductListCount()

    override fun isVisible(): Boolean {
        // The section is shown when expanded, in edit mode, or when exactly one unavailable
        // product exists, even if collapsed.
        return cartViewState.isUnavailableProductListExpanded || cartViewState.unavailableProductListCount() == 1 || cartViewState.isEdit
    }
}
