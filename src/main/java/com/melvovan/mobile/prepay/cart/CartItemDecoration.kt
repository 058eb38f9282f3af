/*
 * Adds spacing around cart list items according to the section type given at construction.
 * RecyclerView calls getItemOffsets for each child during layout, and the decoration writes
 * offsets converted from dp into outRect. Header and ProductCardError items pass to helpers that
 * set the bottom gap from the child's position compared with the adapter's item count. Any
 * exception is reported under the "Checkout" tag and not rethrown, so a failure only leaves that
 * item's offsets unset.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class CartItemDecoration(private val sectionType: CartSectionType) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            parent.context?.let { context ->
                when (sectionType) {
                    CartSectionType.ProductCard,
                    CartSectionType.UnavailableProduct,
                    CartSectionType.CouponCode -> {
                        // Top and bottom both get 8dp, so two neighbouring items in the same list
                        // sit 16dp apart.
                        outRect.top = NonBusinessUtils.dip2px(context, 8f)
                        outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
                    }

                    CartSectionType.Header -> {
                        getHeader(parent, view, outRect, context)
                    }

                    CartSectionType.ProductCardError -> {
                        getProductCardError(parent, view, outRect, context)
                    }

                    CartSectionType.CombineOrder -> {
                        // Only the right edge is offset, so each item, the last one included, gets
                        // 8dp after it horizontally.
                        outRect.right = NonBusinessUtils.dip2px(context, 8f)
                    }

                    else -> { }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Checkout")
        }
    }

    private fun getHeader(parent: RecyclerView, view: View, outRect: Rect, context: Context) {
        try {
            // Every position from 0 to count-1 gets an 8dp bottom. With 3 items, positions 0 and 1
            // match here and position 2 matches the else branch. With no adapter the count is 0,
            // neither check passes, and no gap is set.
            if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
            } else {
                parent.adapter?.let { adapter ->
                    if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                        outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeader", e, "Checkout")
        }
    }

    private fun getProductCardError(parent: RecyclerView, view: View, outRect: Rect, context: Context) {
        try {
            // Every row but the last gets an 8dp bottom. With 4 items, positions 0–2 get 8dp and
            // position 3 gets the 0dp conversion, so nothing is added below the final error card.
            if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
            } else {
                parent.adapter?.let { adapter ->
                    if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                        outRect.bottom = NonBusinessUtils.dip2px(context, 0f)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductCardError", e, "Checkout")
        }
    }
}
