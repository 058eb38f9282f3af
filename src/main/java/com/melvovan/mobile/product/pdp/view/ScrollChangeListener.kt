/*
 * Adapter that turns a five-argument lambda into a NestedScrollView scroll listener. It forwards
 * the view and the new and old X and Y offsets unchanged and in order.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.core.widget.NestedScrollView

class ScrollChangeListener(
    private val function: (
        NestedScrollView?,
        Int,
        Int,
        Int,
        Int
    ) -> Unit
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        this.function.invoke(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
