/*
 * After a successful login, replays the pending vote from a FeedBack intent through the view
 * model, then logs the landing-page event; a failed login does nothing.
 */
package com.melvovan.mobile.product.qna

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

internal class FeedbackLoginCallback(
    private val currentActivity: Activity,
    private val model: AllQnaViewModel,
    private val intent: QnaIntent,
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            try {
                // A non-FeedBack intent makes this cast throw, so both the vote and the log call
                // below are skipped and the error is reported.
                model.voteAnswer(
                    (intent as QnaIntent.FeedBack).answerId,
                    intent.positive
                )

                GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(currentActivity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
            }
        }
    }
}
