package com.melvovan.mobile.prepay.cart.view

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Tapping an unavailable product card opens the product's detail page; [index] is the card's
 * position in the unavailable list (1-based for the page's tracking).
 */
internal class UnavailableItemClick(
    private val context: Context,
    private val item: LineItemViewState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            GlobalContext.get().get<ProductService>()
                .startProductDetailActivity(context, item.pid, index = index + 1L)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("UnavailableItemClick", e, "Checkout")
        }
    }
}
