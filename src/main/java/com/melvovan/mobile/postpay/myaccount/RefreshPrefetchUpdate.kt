/*
 * Builds a view-state reducer from prefetched data. Invoking it returns a copy of the given state
 * with these values set and every other field kept.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel

/** Fills the screen from prefetched data: message count, recent orders, profile and avatar. */
internal class RefreshPrefetchUpdate(
    private val msgAccount: Int,
    private val list: List<RecentOrderItemModel>,
    private val customerModel: CustomerModel,
    private val avatar: AvatarModel
) : (MyAccountViewState) -> MyAccountViewState {
    /**
     * Only recentOrdersModels is replaced; isRecentOrdersModels keeps whatever the incoming state
     * held. toastMessage is set to null, which clears any message the previous state carried.
     */
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(
        newMessagesCount = msgAccount,
        customerModel = customerModel,
        avatarModel = avatar,
        recentOrdersModels = list,
        toastMessage = null
    )
}
