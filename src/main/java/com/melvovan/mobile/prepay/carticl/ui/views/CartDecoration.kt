/*
 * Adds bottom spacing to RecyclerView items based on each item view's tag, not its adapter
 * position. The base call runs first and resets the offsets. After that, only views tagged with
 * one of six listed section types get a bottom gap. Exceptions go to HandleExceptionUtils instead
 * of escaping layout.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class CartDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Gap size passed to NonBusinessUtils.dpToPx for the bottom offset.
         */
        private const val span = 8
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            super.getItemOffsets(outRect, view, parent, state)

            // Tags are compared by equality, so a null or unlisted tag keeps the offsets the base
            // call left.
            when (view.tag) {
                CartSectionType.ProductCard,
                CartSectionType.UnavailableProduct,
                CartSectionType.CouponCode,
                CartSectionType.ProductEmptyCard,
                CartSectionType.ShippingDestination,
                CartSectionType.Disclaimer,
                -> outRect.set(
                    0,
                    0,
                    0,
                    NonBusinessUtils.dpToPx(span)
                )
                else -> {}
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Checkout")
        }
    }
}
