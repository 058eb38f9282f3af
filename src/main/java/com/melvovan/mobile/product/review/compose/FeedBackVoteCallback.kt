/*
 * Runs once helpful status is refreshed: skips the vote if reviewVotes already has that review, so
 * a review is voted on at most once.
 */
package com.melvovan.mobile.product.review.compose

internal class FeedBackVoteCallback(
    private val viewModel: AllReviewsViewModel,
    private val action: AllReviewAction?
):() -> Unit {
    override fun invoke() {
        //只能vote一次
        if (viewModel.reviewUiState.value.reviewVotes.containsKey((action as AllReviewAction.FeedBack).reviewId)) return
        viewModel.voteReview((action as AllReviewAction.FeedBack).reviewId, (action as AllReviewAction.FeedBack).positive)
    }

}
