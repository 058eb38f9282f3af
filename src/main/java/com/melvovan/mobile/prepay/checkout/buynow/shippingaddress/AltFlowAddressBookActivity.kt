/*
 * Builds the intent that opens this address book screen and supplies its fragment, passing the
 * launch extras through to the fragment's arguments. Both methods catch exceptions, report them
 * under "Checkout" and return null instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookFragment

class AltFlowAddressBookActivity : AddressBookActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, extras: Bundle? = null): Intent? {
            return try {
                Intent(context, AltFlowAddressBookActivity::class.java).also {
                    // With null extras the intent is built without any extras copied.
                    extras?.let { extras -> it.putExtras(extras) }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
                null
            }
        }
    }

    override fun createAddressBookFragment(): AddressBookFragment? {
        return try {
            AltFlowAddressBookFragment().apply {
                // The fragment gets the same extras that newIntent put on the launching intent.
                arguments = intent.extras
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createAddressBookFragment", e, "Checkout")
            null
        }
    }
}
