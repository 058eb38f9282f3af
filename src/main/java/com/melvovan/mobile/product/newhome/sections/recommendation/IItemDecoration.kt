/*
 * Contract through which each home section sets an item's outRect insets from its position.
 */
package com.melvovan.mobile.product.newhome.sections.recommendation

import android.content.Context
import android.graphics.Rect

interface IItemDecoration {
    fun setItemOffset(position: Int, childCount: Int, outRect: Rect, context: Context)
}
