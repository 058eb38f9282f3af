/*
 * Sets only a left inset on trending items: 16dp for the first item and 24dp for all others. This
 * follows the same rule as the new-arrival decoration.
 */
package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

object TreadingItemDecoration : IItemDecoration {
    override fun setItemOffset(
        position: Int,
        childCount: Int,
        outRect: Rect,
        context: Context
    ) {
        try {
            when {
                // childCount is the attached child count here, so a count of 0 sends the first
                // item to the 24dp branch.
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
