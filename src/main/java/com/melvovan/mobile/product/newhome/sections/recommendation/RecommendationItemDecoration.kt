package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

object RecommendationItemDecoration : IItemDecoration {
    override fun setItemOffset(
        position: Int,
        childCount: Int,
        outRect: Rect,
        context: Context
    ) {
        try {
            when {
                // The first item gets 16dp outside and 12dp toward its neighbour.
                position == 0 && position < childCount -> {
                    outRect.left = NonBusinessUtils.dip2px(context, 16f)
                    outRect.right = NonBusinessUtils.dip2px(context, 12f)
                }

                // childCount holds the last adapter position here, so this is the last item: 12dp
                // toward its neighbour, 16dp when it is alone. Other items fall through to 12dp on
                // both sides.
                position == childCount -> {
                    outRect.left = NonBusinessUtils.dip2px(context, if (position == 0) 16f else 12f)
                    outRect.right = NonBusinessUtils.dip2px(context, 16f)
                }

                else -> {
                    // Middle items get 12dp each side, so neighbours sit 24dp apart.
                    outRect.left = NonBusinessUtils.dip2px(context, 12f)
                    outRect.right = NonBusinessUtils.dip2px(context, 12f)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemOffset", e, "Product")
        }
    }
}
