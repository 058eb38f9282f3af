/*
 * Shows and hides a loading dialog inside the address form fragment's Compose view in response to
 * form actions. attachContext must be called before dispatch. The fragment is held only weakly,
 * and after onDestroy clears that reference, dispatch does nothing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.actions

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import java.lang.ref.WeakReference

class ShippingAddressHandler {
    private var fragmentRef: WeakReference<AddressFormFragmentR>? = null

    fun attachContext(fragment: AddressFormFragmentR) {
        fragmentRef = WeakReference(fragment)
    }

    fun dispatch(action: ShippingAddressFormAction) {
        when (action) {
            // If any link in the chain is null, the action is silently skipped. That includes a
            // collected fragment, a view not yet created, or no ComposeView with this id.
            ShippingAddressFormAction.ShowLoadingDialog -> fragmentRef?.get()?.view?.findViewById<ComposeView>(R.id.address_form_loading_bar)?.apply {
                visibility = View.VISIBLE
                setContent {
                    CheckoutLoadingDialog()
                }
            }

            ShippingAddressFormAction.DismissLoadingDialog -> fragmentRef?.get()?.view?.findViewById<ComposeView>(R.id.address_form_loading_bar)
                ?.apply {
                    visibility = View.GONE
                }
        }
    }

    fun onDestroy() {
        fragmentRef?.clear()
    }


}
