/*
 * Gives new-arrival items a left inset only, converted from dp with dip2px: 16dp for the first
 * item and 24dp for every other item. Right, top and bottom stay as the caller left them.
 */
package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

object NewArrivalItemDecoration : IItemDecoration {
    override fun setItemOffset(
        position: Int,
        childCount: Int,
        outRect: Rect,
        context: Context
    ) {
        try {
            when {
                // childCount here is the parent's attached child count, so when it is 0 the first
                // item falls through and gets 24dp.
                position == 0 && position < childCount -> {
                    outRect.left = NonBusinessUtils.dip2px(context, 16f)
                }

                else -> {
                    outRect.left = NonBusinessUtils.dip2px(context, 24f)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemOffset", e, "Product")
        }
    }
}
