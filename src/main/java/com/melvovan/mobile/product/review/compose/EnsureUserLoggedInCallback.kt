/*
 * Runs after a login attempt. When login succeeded and the state changed, it gathers the review
 * ids held by the list, single-item and detail UI states and refreshes their helpful status, with
 * FeedBackVoteCallback casting the vote afterwards. Without a state change it votes straight away.
 * Both successful paths then report an auth landing event through the LoginService resolved from
 * Koin. A failed login does nothing.
 */
package com.melvovan.mobile.product.review.compose

import android.app.Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext

class EnsureUserLoggedInCallback(
    private val currentActivity: Activity?,
    private val loginStateChanged: Ref.BooleanRef,
    private val viewModel: AllReviewsViewModel,
    private val action: AllReviewAction?
    ) : LoginCallback {
    override fun onLoginCallback(success: Boolean) {
        when (success) {
            true -> {
                if (loginStateChanged.element) {
                    // login state changed: refresh helpful status before voting
                    val reviewIds = ArrayList<String>().also { out ->
                        val reviewsIds = viewModel._reviewUiState.value.items.mapNotNull { it.id }
                        out.addAll(reviewsIds)
                        viewModel._reviewItemUiState.value.item?.id.takeIf { it.isNotNullOrBlank() }?.let { out.add(it) }
                        viewModel._reviewDetailUiState.value.review?.id.takeIf { it.isNotNullOrBlank() }?.let { out.add(it) }
                    }
                    viewModel.getHelpfulStatus(reviewIds, FeedBackVoteCallback(viewModel, action))

                } else {
                    // Here the action is expected to be AllReviewAction.FeedBack.
                    viewModel.voteReview((action as AllReviewAction.FeedBack).reviewId, (action as AllReviewAction.FeedBack).positive)
                }
                // report login
                GlobalContext.get().get<LoginService>()
                    .logAuthLandingPageDistributionEvent(currentActivity)
            }

            false -> Unit
        }
    }

}
