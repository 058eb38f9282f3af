package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback

/**
 * After a login attempt, asks the presenter whether the user can answer the question, but only if
 * login succeeded and the fragment is still added.
 */
class QuestionLoginCallback(private val fragment: IndividualQuestionFragment) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        when {
            fragment.isAdded && isSuccessful -> {
                fragment.presenter.getCanAnswerQuestion(fragment.pid, fragment.qid)
            }
        }
    }
}
