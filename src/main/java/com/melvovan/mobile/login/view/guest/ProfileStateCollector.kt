/*
 * Logs each profile state it receives as a GPF error, prefixed with callFetchProfile and carrying
 * the state's message; it takes no other action.
 */
package com.melvovan.mobile.login.view.guest

import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(
    private val activity: GuestLoginActivity
) : FlowCollector<NewLoginViewModel.ProfileState> {
    override suspend fun emit(state: NewLoginViewModel.ProfileState) {
        LoginLogUtil.logGPFError(activity, "callFetchProfile: ${state.message}")
    }
}
