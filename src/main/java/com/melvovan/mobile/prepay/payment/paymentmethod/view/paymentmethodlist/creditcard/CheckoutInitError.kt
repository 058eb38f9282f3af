/*
 * Reports a failed checkout component setup by logging the error message and showing the user a
 * service-unavailable toast.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.garvatro.components.interfaces.error.CheckoutError
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import timber.log.Timber

internal fun CreditCardFormFragmentWithBilling.showCheckoutInitError(error: CheckoutError) {
    Timber.e("Failed to initialize CheckoutComponents: ${error.message}")
    Utils.showToastMessage(
        activity,
        getString(R.string.ids_app_desc_service_unavailable)
    )
}
