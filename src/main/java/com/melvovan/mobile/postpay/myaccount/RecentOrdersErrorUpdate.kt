package com.melvovan.mobile.postpay.myaccount

/** The recent orders could not be loaded; the section shows as not loaded. */
internal class RecentOrdersErrorUpdate : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(recentOrdersModels = null, isRecentOrdersModels = false)
}
