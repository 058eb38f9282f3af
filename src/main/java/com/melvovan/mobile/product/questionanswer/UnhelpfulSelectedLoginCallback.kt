/*
 * After a successful login, records an unhelpful vote by passing the owner's product id and the
 * stored question and answer ids to the presenter.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class UnhelpfulSelectedLoginCallback(
    private val fragment: BaseFragment,
    private val owner: IndividualQuestionFragment,
    private val qid: String,
    private val aid: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // If login failed or the fragment is detached, no vote is recorded.
        if (fragment.isAdded && isSuccessful) {
            owner.presenter.unhelpfulSelected(owner.pid, qid, aid)
        }
    }

}
