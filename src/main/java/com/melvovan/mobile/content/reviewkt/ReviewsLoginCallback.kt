/*
 * Reloads reviews through the fragment's presenter after a successful login; a failed login does
 * nothing.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback

internal class ReviewsLoginCallback(private val fragment: ReviewsFragment) : LoginCallback {

    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            // This runs before m_nPage is read, so the request uses the page number this reset
            // leaves.
            fragment.resetAdapterAndPageNumber()
            fragment.reviewsPresenter?.callGetReviews(fragment.getReviewOptions(fragment.m_nPage))
        }
    }
}
