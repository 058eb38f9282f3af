/*
 * On a successful address list load, pushes the list and the current selection into the fragment's
 * adapter, syncs the non-null addresses to the cart through the order review view model, and ends
 * the load-data timing for the ZIP API. On error it ends that timing with 0 as the time. A null
 * list skips all of this, including the timing end.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.service.prepay.model.Address

class AddressListObserver(activity: FragmentActivity, private val fragment: AddressBookFragment) :
    BaseObserver<List<Address>, String?>(activity) {

    override fun onSuccess(data: List<Address>?) {
        try {
            data?.let {
                fragment?.addressBookAdapter?.let { adapter ->
                    adapter.setSelectedAddressId(fragment.selectedShippingAddressId)
                    adapter.setList(it)
                }
                // Null entries are dropped only for the cart; the adapter received the list as it
                // came.
                fragment.orderReviewViewModel.syncAddressListToCart(it.filterNotNull(), true)
                com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.trackEnd(
                    com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.ShippingAddressBookPageLoadData,
                    System.currentTimeMillis(),
                    com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI.ShippingAddressBookPage_ZIP_API
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onError() {
        try {
            super.onError()
            // super runs first so the base error handling still happens; the end time passed is 0
            // rather than the clock.
            com.melvovan.mobile.commons.tools.event.OptimizeEventManager.instance.trackEnd(
                com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.ShippingAddressBookPageLoadData,
                0,
                com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI.ShippingAddressBookPage_ZIP_API
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Checkout")
        }
    }

}
