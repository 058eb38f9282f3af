/*
 * Observer that passes a successfully fetched review item to the fragment, which draws the review
 * content from it.
 */
package com.melvovan.mobile.content.review.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

class ReviewItemObserver<T>(
    private val fragment: ReviewDetailsFragment
) : Observer<ViewData<ItemsItem, Throwable>> {
    override fun onChanged(t: ViewData<ItemsItem, Throwable>) {
        // Non-success states and null data leave the screen unchanged.
        if (t.status == ViewData.Status.SUCCESS) {
            t.data?.let { fragment.renderReviewContent(it) }
        }
    }
}
