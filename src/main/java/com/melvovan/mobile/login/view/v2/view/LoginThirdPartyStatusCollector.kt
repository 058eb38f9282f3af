package com.melvovan.mobile.login.view.v2.view

import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import kotlinx.coroutines.flow.FlowCollector

// Flow collector that finishes the activity via finishViaStatus when a non-null third-party login status is emitted
internal class LoginThirdPartyStatusCollector(
    private val activity: NewLoginActivity
) : FlowCollector<NewLoginViewModel.LoginThirdPartyStatusState> {
    override suspend fun emit(state: NewLoginViewModel.LoginThirdPartyStatusState) {
        // A state whose loginStatus is null is ignored, so the activity only finishes once a
        // status is set.
        state.loginStatus?.let { status -> activity.finishViaStatus(status) }
    }
}
