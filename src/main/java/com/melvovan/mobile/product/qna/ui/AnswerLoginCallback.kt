/*
 * After a login attempt, starts the report-abuse flow for one answer, tagged "answer", and logs an
 * auth landing event; a failed login does nothing.
 */
package com.melvovan.mobile.product.qna.ui

import android.app.Activity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

class AnswerLoginCallback(
	private val currentActivity: Activity?,
	private val viewModel: AllQnaViewModel,
	private val answer: QuestionsPagedResponse.Question.Answer
) : LoginCallback {
	override fun onLoginCallback(isSuccessful: Boolean) {
		if (isSuccessful) {
			try {
				// Dispatch runs before the log call, so if it throws, the event is skipped and the
				// exception goes to the shared handler.
				viewModel.dispatchIntent(
					QnaIntent.StartReportAbuse(
						answer.answerId,
						"answer"
					)
				)
				// LoginService is resolved from Koin's root scope on each call rather than held as
				// a field.
				val loginService = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
				loginService.logAuthLandingPageDistributionEvent(currentActivity)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
			}
		}
	}
}
