/*
 * Login callback for posting a question: on success it checks the question-violation permission
 * for the current product, with PostQuestionCheck as the follow-up, then logs the landing-page
 * event.
 */
package com.melvovan.mobile.product.qna

import android.app.Activity
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

internal class PostQuestionLoginCallback(
    private val currentActivity: Activity,
    private val model: AllQnaViewModel,
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {

            // No check runs unless product info exists and pid parses as an Int.
            model.uiState.value.productBriefInfo?.pid?.toIntOrNull()?.let { pid ->
                model.checkPermission(
                    pid, BusinessViolationActions.BusinessViolationQuestion,
                    PostQuestionCheck(model)
                )
            }

            // Logged even when the permission check was skipped.
            GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(currentActivity)
        }
    }
}
