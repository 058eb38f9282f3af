/*
 * Fills the reward earnings dialog's views from a single review: product image, review title, a
 * 16-sized star drawable and a formatted helpful-vote total. It is used as a two-argument function
 * taking the review and the binding. It reads the context and strings from the fragment, so the
 * fragment must be attached when it runs.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.melvovan.R
import com.melvovan.databinding.RewardsEarningsDialogBinding
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
internal class InitViewsReviewBinder(
    private val fragment: RewardEarningsFragment
) : Function2<MyReviewsItem, RewardsEarningsDialogBinding, Unit> {

    override fun invoke(review: MyReviewsItem, binding: RewardsEarningsDialogBinding) {
        // A missing productInfo passes a null image URL to the placeholder loader.
        ImageLoadHolder.instance.loadImageWithPlaceHolder(
            this.fragment.getContext(),
            review.productInfo?.productImageUrl,
            binding.productImage as ImageView?
        )
        val reviewDescription: TextView = binding.reviewDescription
        val productReview = review.productReview
        reviewDescription.setText(productReview?.reviewTitle)
        // The rating value is scaled by ten against the star count.
        val reviewRate = (review.productReview?.ratingValue ?: 0) / 10
        binding.productReviewStars.background = StarUtil.getNewRatingDrawable(
            this.fragment.getContext(),
            reviewRate.toString()
        )?.starSize(16)
        val totalVoteTitle: AppCompatTextView = binding.totalVoteTitle
        val totalVotesFormat = this.fragment.getString(R.string.total_votes_format)
        // The format gets the votes label first and the helpfulYes count second; a null review or
        // count shows as 0.
        val totalVotes = String.format(
            totalVotesFormat,
            this.fragment.getString(R.string.ids_ugc_total_votes),
            review.productReview?.helpfulYes ?: 0
        )
        totalVoteTitle.setText(totalVotes)
    }
}
