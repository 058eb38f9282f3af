/*
 * Rx success handler for the account profile. If the user is logged in, it copies three rewards
 * fields onto the view model's customer model and pushes that model into the view state. Tracking
 * is ended either way.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import io.reactivex.functions.Consumer

class ProfileLoadedConsumer(private val viewModel: MyAccountViewModel)
    : Consumer<AccountProfileModel> {
    /**
     * A null profile or null result sets all three rewards fields to null; it does not leave the
     * old values in place.
     */
    override fun accept(t: AccountProfileModel?) {
        val currentState = viewModel.viewStateSubject.value
        // A null current state counts as logged out, so nothing is written.
        if( currentState?.isLogin==true ) {
            // This mutates the view model's shared customerModel in place, and then puts that same
            // object into the new state.
            val model = viewModel.customerModel
            model.rewardsCode = t?.result?.rewardsCode
            model.rewardsAvailable = t?.result?.availableRewards
            model.hasRewardsCode = t?.result?.hasRewardsCode
            updateViewState(viewModel.viewStateSubject, CustomerModelStateUpdate(model))
        }
        OptimizeEventManager.getInstance().trackEnd(TrackPage.MyAccountPageLoadData,
                System.currentTimeMillis(), TrackAPI.My_Account_Get_Account_Profile)
    }
}
