/*
 * Observes loaded customer preferences and copies the default address, card and shipping choices
 * into the order review fragment, then asks it to load the order review. On success, each
 * non-empty preference overwrites the fragment's field. Any other status clears tracked event data
 * instead. The review is requested in both cases, but only while the fragment is added and the
 * update is non-null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.countrySelectionRequest

internal class PreferenceObserver(val fragment: OrderReviewFragment) :
        Observer<ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>> {

    /**
     * Called when the data is changed.
     * @param customerPreferencesViewData The new data
     */
    override fun onChanged(customerPreferencesViewData: ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>?) {
        // Null updates, and updates that arrive while the fragment is not added, are ignored
        // entirely, so no review is requested for them.
        if (fragment.isAdded && customerPreferencesViewData != null) {
            when (customerPreferencesViewData.status) {
                ViewData.Status.SUCCESS -> {
                    // A null or empty id leaves the fragment's current value as it was instead of
                    // clearing it.
                    if (customerPreferencesViewData.data?.defaultAddressId.isNullOrEmpty().not()) {
                        fragment.orderShippingAddressId = customerPreferencesViewData.data?.defaultAddressId
                    }
                    if (customerPreferencesViewData.data?.defaultCreditCardId.isNullOrEmpty().not()) {
                        fragment.orderCreditCardId = customerPreferencesViewData.data?.defaultCreditCardId
                    }
                    //Prepopulating pickup address and service id only if this is a pickup address
                    if (customerPreferencesViewData.data?.lastOrderPickupAddressId.isNullOrEmpty().not() &&
                        fragment.orderReviewViewModel.enablePrePopulate(customerPreferencesViewData.data?.defaultShippingServiceId) && fragment.orderShippingAddressId != null) {
                        // The shipping address check above may see the default address set a few
                        // lines earlier, so moving this block before that assignment would change
                        // the outcome.
                        fragment.pickupAddressId = customerPreferencesViewData.data?.lastOrderPickupAddressId
                        fragment.orderShippingServiceId = customerPreferencesViewData.data?.defaultShippingServiceId
                    } else {
                        // Otherwise use the shipping service of the country selection, falling back to the default one.
                        fragment.orderShippingServiceId = countrySelectionRequest.shippingServiceID
                                ?: customerPreferencesViewData.data?.defaultShippingServiceId
                    }
                }
                else -> OptimizeEventManager.getInstance().clearAllTrackData()
            }
            // This runs after the fragment fields have been updated, for success and non-success
            // statuses alike.
            fragment.getOrderReview()
        }
    }
}
