/*
 * Handles the result of a login prompt for one review. On success it starts the abuse-report flow
 * and logs a landing-page event through the LoginService taken from Koin. On failure it does
 * nothing. Any exception is passed to the shared handler.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

class ReviewCardLoginCallback(
    private val currentActivity: Activity,
    private val viewModel: AllReviewsViewModel,
    private val item: ReviewItem
) : LoginCallback {

    override fun onLoginCallback(isSuccessful: Boolean) {
        when (isSuccessful) {
            true -> {
                try {
                    // A null review id is sent as an empty string. The dispatch runs before the
                    // Koin lookup, so the report is already started even if the lookup or the
                    // logging then fails.
                    viewModel.dispatch(AllReviewAction.StartReportAbuse(item.id.orEmpty()))
                    val authLoginService: LoginService = GlobalContext.get().get()
                    authLoginService.logAuthLandingPageDistributionEvent(currentActivity)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                }
            }
            else -> {}
        }
    }
}
