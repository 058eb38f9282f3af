/*
 * Login callback that, after a successful sign-in, asks the view model to fetch the review named
 * by the fragment's reviewId argument.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

class ReviewIdLoginCallback(
    private val fragment: ReviewDetailsFragment,
    private val productReview: ItemsItem
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            // No request is made when the arguments or the reviewId entry are missing.
            fragment.arguments?.let {
                it.getString("reviewId")?.let { reviewId ->
                    fragment.viewModel.getSpecificProductReview(reviewId)
                }
            }
        }
    }
}
