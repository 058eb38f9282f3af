package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel

/** The account profile loaded; the state holds no profile fields, so only earlier errors clear. */
internal class GetAccountProfileSuccess(private val accountProfile: AccountProfileModel) :
    (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(errorMessage = null)
}
