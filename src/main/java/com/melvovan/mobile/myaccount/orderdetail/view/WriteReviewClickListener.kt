/*
 * Handles a debounced tap on the write-review control for one ordered product. It asks the adapter
 * to open the review flow, then logs a write-review event through logEventExcludeFA.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

class WriteReviewClickListener(
    private val adapter: OrderedItemsExpandedAdapter,
    private val product: ProductJsonModel,
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // Only the product's pid is passed, whereas buy-again hands over the whole product model.
        adapter.navigateToWriteReview(product.pid)
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_WRITEREVIEW)
                .build(),
        )
    }
}
