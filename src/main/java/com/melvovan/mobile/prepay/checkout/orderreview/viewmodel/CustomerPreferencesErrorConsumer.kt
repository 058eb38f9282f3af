/*
 * Handles a failed customer preferences request by posting an ERROR result on the view model and
 * discarding all page-load tracking data.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.core.models.ViewData

import io.reactivex.functions.Consumer

import retrofit2.HttpException

internal class CustomerPreferencesErrorConsumer(private val viewModel: OrderReviewViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Holds the HTTP status code only for a Retrofit HttpException; any other throwable gives
        // null.
        val code = (e as? HttpException)?.code()
        this.viewModel.getPreferenceResult.postValue(ViewData(ViewData.Status.ERROR, null, e.localizedMessage, code))

        //******** clean all the track data **********//
        OptimizeEventManager.getInstance().clearAllTrackData()
    }
}
