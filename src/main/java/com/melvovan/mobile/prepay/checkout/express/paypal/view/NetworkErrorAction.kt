/*
 * No-argument callback that shows a toast asking the user to check their network connection, using
 * the fragment's context.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils

internal class NetworkErrorAction(private val fragment: PayPalCheckoutFragment) : () -> Unit {

    override fun invoke() {
        Utils.showToastMessage(fragment.context, fragment.getString(R.string.network_error_check_connection))
    }
}
