/*
 * On a failed BoxBerry info request, posts null to boxBerryInfoIdResult; no error details are
 * passed on.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import io.reactivex.functions.Consumer

internal class BoxBerryInfoErrorConsumer(private val viewModel: OrderReviewViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.boxBerryInfoIdResult.postValue(null)
    }
}
