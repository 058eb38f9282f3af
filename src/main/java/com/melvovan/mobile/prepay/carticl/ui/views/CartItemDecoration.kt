/*
 * Sets item spacing for one cart section type, fixed when the decoration is built, so every item
 * it decorates follows the same rule. For Header and ProductCardError, getItemOffsets hands off to
 * helpers that compare the item's adapter position with the adapter's item count. Each of the
 * three methods passes its own errors to HandleExceptionUtils under the method's name.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.carticl.ui.views.CartSectionType.*

class CartItemDecoration(
    private val sectionType: CartSectionType
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            // Nothing is set if the parent has no context; inside the block, this is that context.
            parent.context?.run {
                when (sectionType) {
                    Header -> getHeader(parent, view, outRect, this)
                    ProductCard,
                    UnavailableProduct,
                    CouponCode,
                    -> {
                        /*
                        * Top Padding 8
                        * Bottom Padding 8
                        * */
                        outRect.top = NonBusinessUtils.dip2px(this, 8f)
                        outRect.bottom = NonBusinessUtils.dip2px(this, 8f)
                    }
                    ProductCardError -> getProductCardError(parent, view, outRect, this)
                    ProductEmptyCard -> { }
                    ShippingDestination -> { }
                    else -> { }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Checkout")
        }
    }

    /*
    * Bottom Padding 8
    * */
    private fun getHeader(
        parent: RecyclerView,
        view: View,
        outRect: Rect,
        context: Context
    ) {
        try {
            val position = parent.getChildAdapterPosition(view)
            // Every position before the last index takes this branch; with 3 items, positions 0
            // and 1 do. With no adapter the bound is 0.
            if (position < (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
            } else {
                parent.adapter?.itemCount?.let {
                    // This is reached for the last item, which gets the same bottom gap as the
                    // rest, so with 3 items position 2 also gets dip2px(8f).
                    if (parent.getChildAdapterPosition(view) == it - 1) {
                        outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeader", e, "Checkout")
        }
    }

    /*
    * Bottom Padding 8
    * Bottom Padding 0 for the last item
    * */
    private fun getProductCardError(
        parent: RecyclerView,
        view: View,
        outRect: Rect,
        context: Context
    ) {
        try {
            val position = parent.getChildAdapterPosition(view)
            if (position < (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                outRect.bottom = NonBusinessUtils.dip2px(context, 8f)
            } else {
                parent.adapter?.itemCount?.let {
                    // Unlike getHeader, the last item gets 0 here: with 3 items, positions 0 and 1
                    // get dip2px(8f) and position 2 gets 0.
                    if (parent.getChildAdapterPosition(view) == it - 1) {
                        outRect.bottom = NonBusinessUtils.dip2px(context, 0f)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductCardError", e, "Checkout")
        }
    }
}
