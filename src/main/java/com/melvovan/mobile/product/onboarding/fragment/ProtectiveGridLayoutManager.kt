/*
 * Provides a StaggeredGridLayoutManager that wraps the layout pass and scroll-state changes in
 * try/catch and sends any Throwable to AnalyticsUtil instead of letting it crash the app; it is
 * open so it can be subclassed.
 */
package com.melvovan.mobile.product.onboarding.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

open class ProtectiveGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e : Throwable) {
            AnalyticsUtil.getInstance().logNewRelicException(e)
        }

    }

    override fun onScrollStateChanged(state: Int) {
        try {
            super.onScrollStateChanged(state)
        } catch (e : Throwable) {
            AnalyticsUtil.getInstance().logNewRelicException(e)
        }

    }
}
