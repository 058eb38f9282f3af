/*
 * Drawer for choosing a shipping address. It hosts the address book fragment, seeded with the
 * order's current address id, and on confirmation it copies the chosen address into the shared
 * view model.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.shippingaddress.BugNowAddressBookFragment

class BuyNowShippingAddressDrawer : BuyNowContainerDrawer() {
    /**
     * Falls back to an empty title if the drawer has no context when the title is first read.
     */
    override val title: String? by lazy {
        context?.getString(R.string.ids_lbl_addnewshippingaddress_b)
            .orEmpty()
    }

    override val location: String? by lazy {
        "shipping address book"
    }

    override fun createChildFragment(): Fragment? =
        BugNowAddressBookFragment.newInstance(
            Bundle().apply {
                putString(
                    "EXTRA_SHIPPING_ADDRESS_ID",
                    buyNowViewModel.orderShippingAddressId
                )
            }
        )

    override fun updateUserSelected() {
        val bugNowAddressBookFragment = childFragmentManager.fragments.firstOrNull {
            it is BugNowAddressBookFragment
        } as BugNowAddressBookFragment
        buyNowViewModel.shippingAddress = bugNowAddressBookFragment.selectedAddress
        // Clearing the service id means a shipping service picked for the previous address is not
        // carried over to the new one.
        buyNowViewModel.orderShippingServiceId = null
        buyNowViewModel.logShippingInfoEvent("step 2")
    }
}
