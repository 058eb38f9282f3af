/*
 * Adapts a function-typed callback to observer-style handling: each ViewData it receives goes to
 * onChanged of the observer that deleteCreditCardObserver returns for the stored activity and
 * fragment.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.service.prepay.model.ViewData

internal class DeleteCreditCardResultHandler(
    private val activity: FragmentActivity,
    private val fragment: PaymentMethodListFragment
) : Function1<ViewData<Void, Void>, Unit> {
    override fun invoke(viewData: ViewData<Void, Void>) {
        deleteCreditCardObserver(activity, fragment).onChanged(viewData)
    }
}
