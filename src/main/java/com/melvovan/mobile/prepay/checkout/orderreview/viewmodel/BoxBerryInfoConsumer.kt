/*
 * Passes the BoxBerry info id string from an RxJava stream to the view model's
 * boxBerryInfoIdResult.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import io.reactivex.functions.Consumer

internal class BoxBerryInfoConsumer(private val viewModel: OrderReviewViewModel) : Consumer<String> {
    override fun accept(it: String) {
        viewModel.boxBerryInfoIdResult.postValue(it)
    }
}
