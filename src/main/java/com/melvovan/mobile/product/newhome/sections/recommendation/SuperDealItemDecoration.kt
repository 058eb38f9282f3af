/*
 * Gives super-deal items 24dp on both sides, except the first item, which gets 16dp on its leading
 * edge and 24dp on the trailing one. The leading edge is the right side when LangUtils.isRTL() is
 * true and the left side otherwise. childCount is never read.
 */
package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

object SuperDealItemDecoration : IItemDecoration {
    override fun setItemOffset(
        position: Int,
        childCount: Int,
        outRect: Rect,
        context: Context
    ) {
        try {
            if (position == 0) {
                if (LangUtils.isRTL()) {
                    outRect.right = NonBusinessUtils.dip2px(context, 16f)
                    outRect.left = NonBusinessUtils.dip2px(context, 24f)
                } else {
                    outRect.left = NonBusinessUtils.dip2px(context, 16f)
                    outRect.right = NonBusinessUtils.dip2px(context, 24f)
                }
            } else {
                // Any position other than 0, including -1, lands here and gets 24dp on both sides.
                outRect.left = NonBusinessUtils.dip2px(context, 24f)
                outRect.right = NonBusinessUtils.dip2px(context, 24f)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemOffset", e, "Product")
        }
    }
}
