package com.melvovan.mobile.postpay.myaccount

/** Records the login state pushed by the account manager. */
internal class LoginEvent(private val isLogin: Boolean) : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(isLogin = isLogin)
}
