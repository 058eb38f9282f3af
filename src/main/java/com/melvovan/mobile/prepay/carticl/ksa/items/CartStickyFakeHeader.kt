/*
 * Adds an empty sticky header to the cart list, shown only while the cart is not in edit mode. Its
 * key carries the same "OverflowProductArea: " prefix as the waterfall's chip header.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CartStickyFakeHeader(private val cartViewState: CartViewState) : CartItemView {


    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        try {
            // The key comes from the CartItemView contract; the key and the content type are the
            // same string.
            val headerKey = "OverflowProductArea: $key"
            scope.stickyHeader(
                key = headerKey,
                contentType = headerKey,
            ) { Spacer(Modifier) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("itemScope", e, "Checkout")
        }
    }

    override fun isVisible(): Boolean
         {
            return try {
                // Hidden in edit mode; an exception while reading the state also hides it.
                !cartViewState.isEdit
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isVisible", e, "Checkout")
                false
            }
        }
}

internal val cartStickyFakeHeaderLambda1: @Composable LazyItemScope.(Int) -> Unit = {
	Spacer(Modifier)
}
