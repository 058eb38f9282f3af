package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

/**
 * Pads only the first item on the left and the last item, whose position equals childCount, on
 * the right.
 */
object RecentlyViewItemDecoration : IItemDecoration {
    override fun setItemOffset(
        position: Int,
        childCount: Int,
        outRect: Rect,
        context: Context
    ) {
        try {
            if (position == 0) {
                outRect.left = NonBusinessUtils.dip2px(context, 16f)
            }
            // childCount holds the last adapter position here.
            if (position == childCount) {
                outRect.right = NonBusinessUtils.dip2px(context, 16f)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemOffset", e, "Product")
        }
    }
}
