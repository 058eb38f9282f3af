/*
 * Shows the pickup-locker map web page as a checkout screen and builds the intent that opens it.
 * newIntent reads the shipping method, address, name, language and postal code from a bundle and
 * turns them into a map-widget URL, which it stores in the "url" extra. onCreate passes all intent
 * extras to LockerWebViewFragment. Back presses are handed to that fragment. The time between
 * onResume and onPause is logged as a page-stay analytics event. Every override catches its own
 * exceptions and passes them to HandleExceptionUtils instead of rethrowing them.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import timber.log.Timber

class LockerWebViewActivity : CheckoutActivity() {

    /**
     * Set in onCreate and read only by onBackPressed; it stays null if onCreate throws before
     * assignment, and then back presses do nothing.
     */
    private var lockerWebViewFragment: LockerWebViewFragment? = null

    /**
     * Millisecond timestamp of the latest onResume, -1 until the first one; onPause subtracts it
     * to get the stay duration.
     */
    private var startEnterPage: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val pageTitle = getString(R.string.ids_select_pickup_location)
            title = pageTitle
            setToolBarTitle(pageTitle)
            // The fragment receives the same extras newIntent put on the intent, including "url"
            // and "WEB_VIEW_NEEDS_AUTH".
            val fragment = LockerWebViewFragment.newInstance(intent.extras)
            lockerWebViewFragment = fragment
            openFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    /**
     * Any failure in the base toolbar lookup is reported and turned into a null toolbar instead of
     * being thrown.
     */
    override fun getToolBar(): Toolbar? {
        return try {
            super.getToolBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToolBar", e)
            null
        }
    }

    override fun enableNewDesignHeader(): Boolean {
        return false
    }

    /**
     * Returns true so the menu is shown with cart and search hidden, or false if hiding them
     * throws.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            hideCartButton()
            hideSearchButton()
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e)
            false
        }
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends entirely on the fragment's
     * finishWebViewActivity.
     */
    override fun onBackPressed() {
        try {
            lockerWebViewFragment?.finishWebViewActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            startEnterPage = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // runCatching keeps an analytics failure from reaching the outer handler; such
            // failures are only written at debug level.
            runCatching {
                // Converted to seconds; for example, resumed at 10000 ms and paused at 12500 ms
                // gives 2.5.
                val duration = (System.currentTimeMillis() - startEnterPage) / 1000.0
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asName("page_stay_on")
                    .withBundle(Bundle().apply {
                        putString("page_name", "GLS locker map")
                        putDouble("page_duration", duration)
                    })
                    .build()
                )
            }.onFailure {
                Timber.d("Failure For Track Page Duration")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }
    }

    companion object {
        /**
         * Returns null when the bundle has no EXTRA_SHIPPING_METHOD_ID value or when any step
         * throws.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent? {
            return try {
                with(bundle) {
                    // get is untyped, so the id may be any type and is inserted into the URL
                    // through its toString.
                    val shippingMethodId = get("EXTRA_SHIPPING_METHOD_ID")
                    // as? gives null when the parcel is missing or not a ShippingAddress, and then
                    // the country code, address id and postal code parameters are all left out.
                    val shippingAddressParcel = getParcelable<Parcelable>("EXTRA_SHIPPING_ADDRESS") as? ShippingAddress
                    val countryCode = shippingAddressParcel?.countryCode.orEmpty()
                    val shippingAddressId = shippingAddressParcel?.addressId
                    // Each optional parameter is either "&key=value" or an empty string, so the
                    // parameters can be concatenated directly onto the URL.
                    val shippingMethodNameParam = get("EXTRA_SHIPPING_METHOD_NAME")?.let { shippingMethodName -> "&serviceName=${Uri.encode(shippingMethodName.toString())}" } ?: ""
                    val shippingLanguage = PreferenceManager.getInstance().languageCode?.let { lang -> "&language=$lang" } ?: ""
                    val shippingPostalCode = shippingAddressParcel?.postalCode?.let { postalCode -> "&zipCode=${Uri.encode(postalCode.toString())}" } ?: ""
                    if (shippingMethodId != null) {
                        Intent(context, LockerWebViewActivity::class.java).apply {
                            putExtras(bundle)
                            putExtra("WEB_VIEW_NEEDS_AUTH", true)
                            val checkoutDomain = PreferenceManager.getInstance().checkoutWebDomain
                            val returnUrl = "$checkoutDomain/transactions/simple-checkout/map-returnUrl"
                            // For example, country "DE", address id 7 and no name, language or
                            // postal code give
                            // "...map-widget?shippingServiceID=<id>&countryCode=DE&disableHeaderFooter=true&returnUrl=<domain>/transactions/simple-checkout/map-returnUrl&shippingAddressId=7".
                            val countryCodeParam = if (countryCode.isNotBlank()) "&countryCode=$countryCode" else ""
                            val shippingAddressIdParam = shippingAddressId?.let { "&shippingAddressId=$shippingAddressId" } ?: ""
                            // The return url is inserted without encoding, so its own path passes
                            // through as typed; the name and postal code are already encoded.
                            putExtra("url", "$checkoutDomain/transactions/simple-checkout/map-widget?shippingServiceID=$shippingMethodId$countryCodeParam&disableHeaderFooter=true&returnUrl=$returnUrl$shippingAddressIdParam$shippingMethodNameParam$shippingLanguage$shippingPostalCode")
                        }
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e)
                null
            }
        }
    }
}
