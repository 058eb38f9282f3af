/*
 * Turns each login API status from the view model into an activity action: success starts the
 * notification service, and then success or failure finishes the activity with a matching guest
 * status, but only when the account type is guest login.
 */
package com.melvovan.mobile.login.view.guest

import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoginApiStatusCollector(
    private val activity: GuestLoginActivity
) : FlowCollector<NewLoginViewModel.LoginApiStatusState> {
    override suspend fun emit(state: NewLoginViewModel.LoginApiStatusState) {
        when (state.success) {
            true -> {
                activity.startNotificationServiceForNewUserAfterLoginSuccess()
                // The notification service has already started for every account type; only guest
                // login finishes the activity here.
                if (activity.viewModel.accountType == LoginAccountType.GuestLogin) {
                    activity.finishViaStatus(login = LoginStatus.GUEST_LOGIN_SUCCESS)
                }
            }
            false -> {
                if (activity.viewModel.accountType == LoginAccountType.GuestLogin) {
                    activity.finishViaStatus(login = LoginStatus.GUEST_LOGIN_ERROR)
                }
            }
            null -> {
                // Do nothing
            }
        }
    }
}
