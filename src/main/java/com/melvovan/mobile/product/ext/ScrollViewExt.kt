package com.melvovan.mobile.product.ext

import android.graphics.Rect
import android.view.View

/**
 * Whether this child view lies wholly inside the visible area of its scrolling parent
 * (RecyclerView or ScrollView), its top and bottom edges both shown.
 */
fun View.isFullyDisplayedInScrollView(scrollView: View): Boolean {
    val visible = Rect()
    scrollView.getDrawingRect(visible)
    val top = y
    val bottom = top + height
    return visible.top <= top && visible.bottom >= bottom
}

/**
 * The same as [View.isFullyDisplayedInScrollView], with the child as the first argument.
 */
@JvmName("isViewFullyDisplayedInScrollView")
fun isFullyDisplayedInScrollView(view: View, scrollView: View): Boolean =
    view.isFullyDisplayedInScrollView(scrollView)
