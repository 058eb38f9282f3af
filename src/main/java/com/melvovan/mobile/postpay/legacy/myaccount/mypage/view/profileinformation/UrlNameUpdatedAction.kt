/*
 * Runs with an error model after a URL-name update, re-enabling the save button and toasting any
 * non-empty error message.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.ErrorModel

internal class UrlNameUpdatedAction(private val fragment: MyPageProfileFragment) :
    (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) {
        // When detached, fragment.activity is null, so nothing is done.
        if (fragment.isAdded) {
            (fragment.activity as BaseToolBarActivity?)?.activateSaveButton()

            val errMsg = error.errMsg

            if (errMsg != null && errMsg.isNotEmpty())
                Utils.showToastMessage(fragment.context, errMsg)
        }
    }
}
