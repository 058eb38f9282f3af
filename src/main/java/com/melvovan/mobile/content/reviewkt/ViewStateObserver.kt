/*
 * Passes each received ViewState straight to WriteReviewFragment.render, so the fragment redraws
 * on every observed state change.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.lifecycle.Observer
import com.melvovan.mobile.content.reviews.models.writereview.ViewState

internal class ViewStateObserver(private val fragment: WriteReviewFragment) : Observer<ViewState> {

    override fun onChanged(viewState: ViewState) = fragment.render(viewState)
}
