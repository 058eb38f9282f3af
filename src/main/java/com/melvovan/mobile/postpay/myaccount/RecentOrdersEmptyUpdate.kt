package com.melvovan.mobile.postpay.myaccount

/** No orders in the last 30 days: loaded, with an empty list. */
internal class RecentOrdersEmptyUpdate : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(recentOrdersModels = emptyList(), isRecentOrdersModels = true)
}
