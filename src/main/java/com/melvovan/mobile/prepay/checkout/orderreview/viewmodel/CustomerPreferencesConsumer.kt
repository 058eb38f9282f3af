/*
 * Receives customer preferences from an RxJava stream, posts them as a SUCCESS result on the view
 * model, then closes the page-load timing for this API.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.core.models.ViewData

import io.reactivex.functions.Consumer

internal class CustomerPreferencesConsumer(private val viewModel: OrderReviewViewModel) : Consumer<SecureCheckoutApiInterfaceV3.CustomerPreferences> {
    override fun accept(it: SecureCheckoutApiInterfaceV3.CustomerPreferences) {
        this.viewModel.getPreferenceResult.postValue(ViewData(ViewData.Status.SUCCESS, it))

        //******** end the page data load track for this API **********//
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPageLoadData,
            System.currentTimeMillis(),
            OptimizeEventManager.TrackAPI.OrderReviewPage_Customer_Preference)

    }
}
