/*
 * Provides helpers for review lists: a spacing decoration for a RecyclerView, and a click handler
 * that opens the review details screen through a ProductService resolved from Koin's global
 * context, then logs a New Relic event carrying the same ids.
 */
package com.melvovan.mobile.product.pdp.helper

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Only the middle argument is non-zero, set from spacing_xxsmall converted to pixels.
 */
fun provideItemDecoration(context: Context): RecyclerView.ItemDecoration? {
    return SpacingItemDecoration(
        0,
        context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall),
        0
    )
}

fun handleClickReviewEvent(activity: Context?, pid: String?, rid: String?) {
    // A null context returns before navigation, so no analytics event is logged either.
    if (activity == null) return
    activity.startActivity(GlobalContext.get()
        .get<ProductService>()
        .newReviewDetailsActivityIntent(activity)
        .apply {
            putExtra("pid", pid)
            putExtra("reviewId", rid)
            putExtra(
                "navigation_task_root_id", R.id.home_dest
            )
        })

    traceReviewClickEvent(pid, rid)
}

private fun traceReviewClickEvent(pid: String?, rid: String?) {

    AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder()
            .asName("product_review_click")
            .withBundle(Bundle().apply {
                putString("pid", pid)
                putString("rid", rid)
            })
            .build()
    )
}
