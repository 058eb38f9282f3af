/*
 * Holds a pending answer deletion across a login prompt, then passes the owner's product id and
 * the stored question and answer ids to the presenter.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class DeleteAnswerLoginCallback(
    private val fragment: BaseFragment,
    private val owner: IndividualQuestionFragment,
    private val qid: String,
    private val aid: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // Nothing is deleted if login failed or the fragment is no longer added.
        if (fragment.isAdded && isSuccessful) {
            owner.presenter.deleteAnswer(owner.pid, qid, aid)
        }
    }
}
