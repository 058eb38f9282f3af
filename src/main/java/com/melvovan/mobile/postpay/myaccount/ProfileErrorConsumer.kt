/*
 * Rx error handler paired with ProfileLoadedConsumer: it reports the throwable to the view model
 * and ends page-load tracking under My_Account_Get_Account_Profile.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import io.reactivex.functions.Consumer

class ProfileErrorConsumer(private val viewModel: MyAccountViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.onProfileFetchError(t)
        // Passes 0L as the time, unlike the success handler, which passes the current clock.
        OptimizeEventManager.getInstance().trackEnd(TrackPage.MyAccountPageLoadData, 0L,
                TrackAPI.My_Account_Get_Account_Profile)
    }
}
