/*
 * Shows the dialog that matches a restriction's type, passing the restricted items. CARestricted
 * always shows its dialog, Prop65 only while unaccepted, and other types are ignored.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.prepay.checkout.express.paypal.model.Restriction
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType

internal class RestrictionObserver(private val fragment: PayPalCheckoutFragment) : Observer<Restriction> {

    override fun onChanged(res: Restriction) {
        when (res.type) {
            RestrictionType.CARestricted -> fragment.showRestrictedInCaliforniaDialog(res.items)
            RestrictionType.Prop65 -> {
                // Checked on every change, so once the view model records acceptance, later Prop65
                // restrictions show nothing.
                if (!fragment.payPalViewModel.acceptedProp65Items) {
                    fragment.showProp65Dialog(res.items)
                }
            }
            else -> {}
        }
    }
}
