/*
 * Scrolls the product detail fragment's horizontal image and video strip fully to its right end
 * when run.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.melvovan.R
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3

internal class ImageAndVideoScrollRunnable(
    private val layout: LinearLayout,
    private val fragment: ProductDetailFragmentV3RKt,
    private val productDetail: ProductDetailBeanV3,
    private val params: LinearLayout.LayoutParams
) :
    Runnable {
    override fun run() {
        // isAdded keeps a detached fragment from being touched; a missing view or scroll view is
        // skipped by the safe calls.
        if (fragment.isAdded) {
            val view =
                fragment.view?.findViewById<HorizontalScrollView>(R.id.hscroll_view)
            view?.fullScroll(View.FOCUS_RIGHT)
        }
    }
}
