/*
 * After a login attempt, asks the fragment's presenter again whether a question may be asked.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.QuestionAnswerFragment
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback

/**
 * @Class QuestionAnswerLoginCallback
 */
class QuestionAnswerLoginCallback(private val fragment: QuestionAnswerFragment) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // Only acts when login succeeded and the fragment is still added.
        if (fragment.isAdded && isSuccessful) {
            fragment.presenter.getCanAskQuestion()
        }
    }
}
