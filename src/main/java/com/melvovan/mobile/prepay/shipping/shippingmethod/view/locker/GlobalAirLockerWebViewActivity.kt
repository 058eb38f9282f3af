/*
 * Opens a checkout-domain locker map web page and lets the embedded fragment handle it. newIntent
 * builds the page URL from the extras the caller supplies and keeps those extras on the intent.
 * onCreate passes the intent to GlobalAirLockerWebViewFragment, which reads the shipping address
 * from them later. The toolbar arrow and the system back action both go to the fragment's
 * executeBackAction. onResume and onPause share startEnterPage to report how long the page stayed
 * visible.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import timber.log.Timber

class GlobalAirLockerWebViewActivity : BaseBackArrowToolBarActivity() {

    private var mWebViewFragment: WebViewFragment? = null
    private var startEnterPage: Long = -1

    companion object {
        fun newIntent(context: Context, bundle: Bundle): Intent? = try {
            Intent(context, GlobalAirLockerWebViewActivity::class.java).apply {
                putExtra("WEB_VIEW_NEEDS_AUTH", true)
                // Copies all caller extras, so the fragment built from this intent later finds
                // EXTRA_SHIPPING_ADDRESS in its arguments.
                putExtras(bundle)
                val shippingServiceId = bundle.get("EXTRA_SHIPPING_METHOD_ID")
                val shippingMethodName = bundle.get("EXTRA_SHIPPING_METHOD_NAME")
                val languageCode = PreferenceManager.getInstance().languageCode
                // The safe cast yields null when the extra is absent or is another Parcelable
                // type, so postalCode becomes null and countryCode becomes an empty string.
                val address = bundle.getParcelable<Parcelable>("EXTRA_SHIPPING_ADDRESS") as? ShippingAddress
                val postalCode = address?.postalCode
                val countryCode = address?.countryCode ?: ""
                val checkoutDomain = PreferenceManager.getInstance().checkoutWebDomain
                // GlobalAirWebViewClient intercepts any URL containing this path, so the map's
                // redirect here is turned into a locker selection and is not loaded.
                val returnPath = "$checkoutDomain/transactions/simple-checkout/map-returnUrl"
                // Values other than the service name are interpolated without URL encoding; a missing
                // postal code or method id becomes the literal text "null" in the query.
                val encodedMethodName = Uri.encode(shippingMethodName.toString())
                // Example: service id 7, language "en", country "DE" and name "Box Point" give
                // "?shippingServiceID=7&language=en&countryCode=DE&serviceName=Box%20Point&zipCode=…".
                val url = "$checkoutDomain/transactions/simple-checkout/map-widget" +
                        "?shippingServiceID=$shippingServiceId&language=$languageCode&countryCode=$countryCode&serviceName=$encodedMethodName" +
                        "&zipCode=$postalCode&disableHeaderFooter=true&returnUrl=$returnPath"
                putExtra("url", url)
            }
        } catch (e: Exception) {
            // Returns null on any failure, so callers must handle a missing Intent.
            HandleExceptionUtils.handleException("newIntent", e)
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Falls back to the fixed label when the caller passed no display name.
            val displayName = intent.extras?.getString("EXTRA_SHIPPING_METHOD_DISPLAY_NAME") ?: "MelvoVan"
            title = displayName
            toolBar.setNavIconFromTheme()
            toolBar.setNavigationOnClickListener {
                try {
                    // Routes the arrow through onBackPressed, so it gets the same fragment-driven
                    // back handling as the system back action.
                    onBackPressed()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$0", e)
                }
            }
            // A null from newInstance makes this cast throw, and the catch below absorbs it,
            // leaving no fragment opened and mWebViewFragment null.
            val fragment = GlobalAirLockerWebViewFragment.newInstance(intent) as WebViewFragment
            mWebViewFragment = fragment
            openFragment(fragment, "webview")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            // Returning true keeps the options menu with the cart and search buttons hidden.
            hideCartButton()
            hideSearchButton()
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e)
            return false
        }
    }

    override fun onBackPressed() {
        try {
            // super is not called, so back navigation depends entirely on the fragment; with no
            // fragment, nothing happens.
            mWebViewFragment?.executeBackAction()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Restarted on every resume, so each visible stretch is timed on its own.
            startEnterPage = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            runCatching {
                // Milliseconds become seconds, for example resumed at 10000 and paused at 12500
                // gives 2.5.
                val duration = (System.currentTimeMillis() - startEnterPage) / 1000.0
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            putString("page_name", "GLS locker map")
                            putDouble("page_duration", duration)
                        })
                        .build()
                )
            }.onFailure {
                // A failed analytics call is only logged here and never reaches the outer
                // exception handler.
                Timber.d("Failure For Track Page Duration")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }
    }

    override fun enableNewDesignHeader(): Boolean {
        return false
    }
}
