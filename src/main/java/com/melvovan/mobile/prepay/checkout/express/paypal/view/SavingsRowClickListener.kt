/*
 * Passes clicks on the savings row to the held checkout fragment's onSavingsRowClick, through the
 * onSafetyClick callback.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import com.melvovan.mobile.commons.utils.SafetyOnClickListener

class SavingsRowClickListener(private val fragment: PayPalCheckoutFragment): SafetyOnClickListener() {
    override fun onSafetyClick(v: View) {
        fragment.onSavingsRowClick()
    }
}
