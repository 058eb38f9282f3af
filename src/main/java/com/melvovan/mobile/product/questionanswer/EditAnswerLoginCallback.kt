/*
 * Replays an answer edit after login by passing the stored question id, answer id and new text to
 * the owner's listener.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class EditAnswerLoginCallback(
    private val fragment: BaseFragment,
    private val owner: IndividualQuestionFragment,
    private val qid: String,
    private val aid: String,
    private val answer: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (fragment.isAdded && isSuccessful) {
            // The safe call skips the edit without error when the owner has no callback set.
            owner.callback?.editAnswer(qid, aid, answer)
        }
    }
}
