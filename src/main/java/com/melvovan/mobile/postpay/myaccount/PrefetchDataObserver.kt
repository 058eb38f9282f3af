/*
 * Watches account view state and forwards prefetched data to the account view model, but only when
 * that data belongs to the session recorded by the prefetch view model.
 */
package com.melvovan.mobile.postpay.myaccount

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

class PrefetchDataObserver(
    private val fragment: MyAccountFragment,
) : Observer<MyAccountViewState> {
    override fun onChanged(state: MyAccountViewState?) {
        state!!.let {
            val recentOrdersModels = it.recentOrdersModels
            val lastSessionID = fragment.prefetchViewModel.lastSessionID
            // A null or empty recorded session ID skips all work.
            if (lastSessionID.isNullOrEmpty()
                        .not()
            ) {
                // The refresh runs only when the recorded session still matches the current one
                // and the recent orders, customer and avatar models are all present.
                if (lastSessionID == MelvoVanAccountManager.getSessionID()
                    && recentOrdersModels != null && it.customerModel != null && it.avatarModel != null
                ) {
                    val newMessagesCount = it.newMessagesCount
                    fragment.myAccountViewModel.refreshPrefetchMyaccount(
                        recentOrdersModels,
                        it.customerModel,
                        it.avatarModel,
                        newMessagesCount
                    )
                }
            }
        }
    }

}
