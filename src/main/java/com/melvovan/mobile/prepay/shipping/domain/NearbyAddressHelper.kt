/*
 * Singleton linking the order-review screen to the shipping-info and pickup-map screens. Its view
 * model and config are resolved from Koin once, when the object is first used, so every caller
 * shares that one view model. Outgoing calls fill in missing country, zip and service values from
 * the address, the view model or SharedShippingRegionalInfo before handing off to the top-level
 * helpers. handlePickUpLocation turns the map's result extras into a new OrderReviewActivity
 * launch. Each entry point wraps its work in invokeSafelyOnCheckout inside a try/catch that
 * reports to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlin.Pair
import org.koin.core.component.get

/**
 * Opens the pop-up map for nearby pick-up addresses.
 * <p></p>
 * The user's choice comes back through [handlePickUpLocation].
 */

object NearbyAddressHelper: CheckoutComponent {
    /**
     * Resolved by Koin during object initialisation, so a missing definition makes the first use
     * of NearbyAddressHelper throw.
     */
    val orderReviewViewModel: OrderReviewViewModelR = get()
    val config : PrepayConfig = get()

    /**
     * Navigate to editing shipping information
     */
    fun gotoShippingInfoR(activity: Activity, address: ShippingAddress?, fragment: Fragment) = try { invokeSafelyOnCheckout("gotoShippingInfoR") {
        // Each value tries the address first, then the shared regional info, then an empty string;
        // a null address with a shared country code "JP" gives "JP".
        val defaultCountryCode =  address?.countryCode ?: (SharedShippingRegionalInfo.countryCode ?: "")
        val defaultZipCode = address?.postalCode ?: (SharedShippingRegionalInfo.zipCode  ?: "")
        // The service id comes from the view model's current order, not from the address.
        val cartShippingService = orderReviewViewModel.orderShippingServiceId ?: (SharedShippingRegionalInfo.serviceId ?: "")
        navigationToShippingInfo(activity,address,defaultCountryCode,defaultZipCode,cartShippingService,fragment)
    } } catch (e: Exception) {
    HandleExceptionUtils.handleException("gotoShippingInfoR", e, "Checkout")
}

    /**
     * Opens the pick-up map for the given shipping method, using the fallback zip code
     * and address id when the address has none.
     */
    fun openPopupPickupAddressMapR(
      activity: Activity,
      fragment: Fragment,
      pair: Pair<Cart.ShippingMethodV2, NearbyLocationEntry>,
    address: ShippingAddress,
    fallbackZipcode:String,
    fallbackShippingAddressId:String,
      fromShippingInfo: Boolean = false
) = try { invokeSafelyOnCheckout("openPopupPickupAddressMapR") {
    // Unlike the zip code and address id, the country has no caller-supplied fallback; if both
    // sources are null, orEmpty below passes an empty string.
    val deliveryCountryCode = address.countryCode ?: SharedShippingRegionalInfo.countryCode
    val zipcode = address.postalCode ?: fallbackZipcode
    val shippingAddressId = address.addressId?.toString() ?: fallbackShippingAddressId

    openPopupPickupAddressMap(pair, activity,fragment,deliveryCountryCode.orEmpty(),zipcode,shippingAddressId, fromShippingInfo)
} } catch (e: Exception) {
    HandleExceptionUtils.handleException("openPopupPickupAddressMapR", e, "Checkout")
}

    fun handlePickUpLocation(activity: Activity, resultCode: Int, data: Intent?) = try {
        when {
            // Any other result code, such as a cancelled map, does nothing.
            resultCode == Activity.RESULT_OK -> {
                // data may be null even on RESULT_OK; then the pickup id and country code sent on
                // are null.
                val address = data?.getInternalAddress()

              val intent = Intent(activity,OrderReviewActivity::class.java)
              intent.putExtra("EXTRA_PICKUP_ADDRESS_ID",address?.pickupId)
              // Falls back to the view model's pending shipping method when the map returned no
              // method id.
              intent.putExtra("EXTRA_SHIPPING_METHOD_ID",address?.shippingServiceId ?: orderReviewViewModel.pendingShippingMethod?.serviceId)
              intent.putExtra("shipping_address_country_code",address?.countryCode)
              // Opens a new OrderReviewActivity instead of returning a result; the current
              // activity is not finished here.
              activity.startActivity(intent)
            }
            else -> Unit
        }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("handlePickUpLocation", e, "Checkout")
}
}
