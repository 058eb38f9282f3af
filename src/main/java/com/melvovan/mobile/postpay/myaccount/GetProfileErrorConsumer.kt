/*
 * Rx error handler for the My_Account_Get_Profile request: it hands the throwable to the view
 * model, then ends page-load tracking for that API.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import io.reactivex.functions.Consumer

class GetProfileErrorConsumer(private val viewModel: MyAccountViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.onProfileFetchError(t)
        // Ends tracking with time 0L, while ProfileLoadedConsumer passes
        // System.currentTimeMillis() on success.
        OptimizeEventManager.getInstance().trackEnd(TrackPage.MyAccountPageLoadData, 0L,
                TrackAPI.My_Account_Get_Profile)
    }
}
