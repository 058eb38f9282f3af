/*
 * Payment method list view model for buy-now that adds no behaviour of its own.
 */
package com.melvovan.mobile.prepay.checkout.buynow.paymentmethod

import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import io.reactivex.Scheduler

/**
 * Hands all three dependencies to the parent unchanged and also exposes the service as a public
 * property.
 */
class BuyNowPaymentViewModel(
    val paymentService: IPaymentMethodService,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
) : PaymentMethodListViewModel(
    paymentService,
    subscribeOnScheduler,
    observeOnScheduler,
) {
}
