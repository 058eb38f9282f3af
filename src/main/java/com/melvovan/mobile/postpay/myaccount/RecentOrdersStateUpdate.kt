/*
 * Reducer that copies the view state with the new order list, sets isRecentOrdersModels to true
 * and clears error and toast messages.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel

class RecentOrdersStateUpdate(private val list: List<RecentOrderItemModel>) : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(current: MyAccountViewState): MyAccountViewState {
        return current.copy(
                recentOrdersModels = list,
                errorMessage = null,
                toastMessage = null,
                isRecentOrdersModels = true
        )
    }
}
