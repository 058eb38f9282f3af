/*
 * Once login finishes, asks the fragment's presenter whether this question can be answered.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.QuestionAnswerFragment
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback

internal class SubmitAnswerLoginCallback(
    private val fragment: QuestionAnswerFragment,
    private val qid: String?
) :
    LoginCallback {

    override fun onLoginCallback(isSuccessful: Boolean) {
        // Does nothing if login failed or the fragment is detached; a null qid is sent as an empty
        // string.
        if (fragment.isAdded && isSuccessful) fragment.presenter.getCanAnswerQuestion(
            fragment.pid,
            qid ?: ""
        )
    }

}
