/*
 * Applies the view model's two schedulers to an observable: subscription work runs on
 * subscribeOnScheduler, and emissions are delivered on observeOnScheduler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class MainThreadTransformer (private val viewModel: OrderReviewViewModel) : ObservableTransformer<Any, Any>{

    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.subscribeOn(viewModel.subscribeOnScheduler)
                .observeOn(viewModel.observeOnScheduler)
    }
}
