/*
 * Handles each login status emission by resetting the shared view state, then asks the view model
 * for the avatar once logged in.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.extentions.updateViewState
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LoginStatusConsumer(
        private val model: MyAccountViewModel) : Consumer<Boolean> {

    override fun accept(status: Boolean?) {
        Timber.v("status = $status")
        // A login change resets everything but the orders container visibility
        model.viewStateSubject.updateViewState {
            copy(status, 0, null, null, null, null, null)
        }
        // A null status counts as logged out, so no avatar request is made.
        if (status == true) model.getAvatar()
    }
}
