/*
 * Top-level helpers that move shipping selection data between checkout screens. putShippingInfo
 * writes the pickup, shipping address, shipping method and country-code extras, and
 * getInternalAddress reads those same four keys back, so the key strings must match in both.
 * openPopupPickupAddressMap starts the locker map for a result, and navigationToShippingInfo
 * pushes the shipping-info fragment onto the back stack. Each function catches exceptions and
 * reports them under "Checkout"; the two with a nullable return give null on failure.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.hybrid.HybridLockerMapActivity
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import kotlin.Pair
import timber.log.Timber

/**
 * Absent extras become null fields rather than an error; the whole result is null only when
 * reading throws.
 */
internal fun Intent.getInternalAddress(): InternalAddress? = try {
    val pickupId = getStringExtra("EXTRA_PICKUP_ADDRESS_ID")
    val shippingAddressId = getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
    val shippingServiceId = getStringExtra("EXTRA_SHIPPING_METHOD_ID")
    val countryCode = getStringExtra("shipping_address_country_code")

    InternalAddress(pickupId = pickupId, shippingServiceId = shippingServiceId, shippingAddressId = shippingAddressId, countryCode = countryCode)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getInternalAddress", e, "Checkout")
    null
}

/**
 * A null argument still writes its key, with a null value. On success the Intent itself is
 * returned, because putExtra returns its receiver and the last call is the try's value.
 */
internal fun Intent.putShippingInfo(shippingAddressId: String? = null, pickupId: String? = null, shippingServiceId: String? = null, countryCode: String? = null): Intent? = try {
    putExtra("EXTRA_PICKUP_ADDRESS_ID", pickupId)
    putExtra("EXTRA_SHIPPING_ADDRESS_ID", shippingAddressId)
    putExtra("EXTRA_SHIPPING_METHOD_ID", shippingServiceId)
    putExtra("shipping_address_country_code", countryCode)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("putShippingInfo", e, "Checkout")
    null
}

/**
 * Finds the entry with the given name, falling back to [NearbyLocationEntry.ORDER_PREVIEW_MANUAL].
 */
fun getNearbyLocationEntryByName(name: String): NearbyLocationEntry? = try {
    // Matching is exact and case-sensitive, so "order_preview_auto" also falls back; null comes
    // only from the catch.
    NearbyLocationEntry.entries.firstOrNull { it.name == name } ?: NearbyLocationEntry.ORDER_PREVIEW_MANUAL
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getNearbyLocationEntryByName", e, "Checkout")
    null
}

/**
 * For pick-up address select
 */
internal fun openPopupPickupAddressMap(
    pair: Pair<Cart.ShippingMethodV2, NearbyLocationEntry>,
    activity: Activity,
    fragment: Fragment,
    defaultCountryCode: String,
    defaultZipCode: String,
    shippingAddressId: String,
    fromShippingInfo: Boolean = false
) = try {
    val method = pair.first
    val shippingMethod = method.serviceName
    // If newIntent returns null, the assertion throws and the catch reports it instead of opening
    // the map. The map's result reaches the fragment's onActivityResult with request code 8.
    fragment.startActivityForResult(HybridLockerMapActivity.newIntent(
        activity,
        shippingAddressId,
        shippingMethod,
      PreferenceManager.getInstance().checkoutApiDomain,
        defaultCountryCode,
        defaultZipCode,
      fromShippingInfo,
      method.serviceId
    )!!, 8)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("openPopupPickupAddressMap", e, "Checkout")
}

internal fun navigationToShippingInfo(
  activity: Activity,
    shippingAddress: ShippingAddress?,
    countryCode: String?,
    zipCode: String?,
    cartShippingService: String?,
    fragment: Fragment
) = try {
    val bundle = Bundle()
    bundle.putBoolean("fromLanding", true)
    bundle.putString("shippingMethod", cartShippingService)
    // A missing address or id becomes an empty string, while the country and zip codes below may
    // be stored as null.
    bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", shippingAddress?.addressId?.toString().orEmpty())
    bundle.putString("EXTRA_COUNTRY_CODE", countryCode)
    bundle.putString("lastPageTitle", activity.getString(R.string.ids_ttl_checkout))
    bundle.putString("EXTRA_ZIP_CODE", zipCode)

    val prepayShippingFragment = ShippingInfoFragment.newInstance(bundle)
    val transaction = fragment.parentFragmentManager.beginTransaction()
    // Enter and exit animations for this transaction, then the pop-enter and pop-exit pair played
    // when Back reverses it.
    transaction.setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right,
    )
    // Using add instead of replace keeps the calling fragment underneath, and the back-stack entry
    // lets Back remove the shipping-info screen.
    transaction.add(R.id.content_main, prepayShippingFragment)
        .addToBackStack("ShippingInfoFragment").commit()
} catch (e: Exception) {
    // Failures are logged at debug level and then reported; the reporter also runs if logging itself throws.
    try {
        Timber.d("openFragment exception")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("navigationToShippingInfo", e, "Checkout")
    }
    HandleExceptionUtils.handleException("navigationToShippingInfo", e, "Checkout")
}
