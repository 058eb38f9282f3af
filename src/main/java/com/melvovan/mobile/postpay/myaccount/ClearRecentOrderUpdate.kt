package com.melvovan.mobile.postpay.myaccount

/** Drops the cached recent orders, so a later account does not see them. */
internal class ClearRecentOrderUpdate : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(recentOrdersModels = null, isRecentOrdersModels = false)
}
