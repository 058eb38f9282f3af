/*
 * Shows the locker map web page and turns a selected locker into a saved address for checkout. The
 * activity builds it from its intent extras, and createWebView attaches GlobalAirWebViewClient
 * with this fragment as both the web view interface and the selection callback. When the client
 * reports a locker, onLockerSelected copies the checkout phone number into the address and
 * createAddress posts it to the address API. On success the activity gets RESULT_OK with the new
 * address id, service id and address, then finishes; on failure it gets RESULT_CANCELED with an
 * error flag.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.evreren.EvreRenUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.core.Koin
import retrofit2.HttpException

class GlobalAirLockerWebViewFragment : WebViewFragment(), GlobalAirInteraction, CheckoutComponent {

    companion object {
        /**
         * Uses the intent's extras as arguments; both factories return null instead of throwing.
         */
        fun newInstance(i: Intent): Fragment? = try {
            GlobalAirLockerWebViewFragment().apply {
                arguments = i.extras
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e)
            null
        }

        fun newInstance(bundle: Bundle?): Fragment? = try {
            GlobalAirLockerWebViewFragment().apply {
                arguments = bundle
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e)
            null
        }
    }

    /**
     * Delegates to the inherited implementation; createAddress resolves ApiService through it.
     */
    override fun getKoin(): Koin = super.getKoin()

    override fun getWebViewCacheStrategy(): Int {
        // LOAD_DEFAULT uses cached content only when its HTTP cache headers allow it, and
        // otherwise loads from the network.
        return android.webkit.WebSettings.LOAD_DEFAULT
    }

    override fun createWebView(v: View?) {
        try {
            super.createWebView(v)
            // Without an attached activity no client is set, so locker selections cannot reach
            // this fragment.
            activity?.let {
                // This fragment is passed twice: as the web view interface and as the
                // GlobalAirInteraction that receives the parsed locker address.
                val webviewClient = GlobalAirWebViewClient(it, this, this)
                EvreRenUtil.setupWebView(mWebView, webviewClient)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createWebView", e)
        }
    }

    override fun onLockerSelected(address: Address) {
        try {
            (arguments?.getParcelable<Parcelable>("EXTRA_SHIPPING_ADDRESS") as ShippingAddress?)?.let {
                address.apply {
                    phoneNumber = it.phoneNumber
                }
            }
            // Called after the phone number is set, so the request sends the merged address.
            createAddress(address)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLockerSelected", e)
        }
    }

    private fun createAddress(address: Address) {
        try {
            // With no context the request is never sent and the screen stays open.
            context?.let { context ->
                getKoin().get<ApiService>()
                    .getAddressApi()!!.createAddress(address)
                    .compose(schedulers())
                    .subscribe({ response ->
                        try {
                            // The body is read as a string and stripped of its outer characters,
                            // for example "\"a1b2\"" becomes a1b2. A body shorter than two
                            // characters makes substring throw, which the catch below absorbs, so
                            // no result is set.
                            response?.string()?.let {
                                it.substring(1, it.length - 1) // Remove the first and last character wrapping the id
                            }?.let { addressId ->
                                trackSelectLockerEvent(address.countryCode)
                                // These three extras are the success result read by whoever
                                // started the activity.
                                val returnIntent = Intent().apply {
                                    putExtra("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                                    putExtra("EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID", address.shippingServiceId)
                                    putExtra("EXTRA_SHIPPING_LOCKER_ADDR", address)
                                }
                                // The result is set before finish so the caller receives it.
                                activity?.setResult(Activity.RESULT_OK, returnIntent)
                                activity?.finish()
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }, { error ->
                        try {
                            // Only HTTP errors carry a server body; other failures log an empty
                            // reason.
                            var errorReason: String? = ""
                            if (error is HttpException) {
                                errorReason = error.response()?.errorBody()?.string()
                            }
                            AnalyticsUtil.getInstance()
                                .logEvent("Failed to create pickup address $errorReason")
                            // Marks the cancel as a pickup-location failure, not a user back-out.
                            activity?.setResult(Activity.RESULT_CANCELED, Intent().apply {
                                putExtra("EXTRA_PICKUP_LOCATION_ERROR", true)
                            })
                            finishActivity()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createAddress", e)
        }
    }

    /**
     * Logs the locker choice with the destination country from the new address and the user's
     * country from preferences.
     */
    fun trackSelectLockerEvent(addressCountryCode: String?) {
        try {
            val bundle = Bundle().apply {
                putString("checkout_flow", "simple checkout")
                putString("shipping_destination", addressCountryCode)
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
            }
            // Runs before logEvent, so anything it adds to the bundle is sent with the event.
            CheckoutEvents.applyCheckoutAbTestEvent(addressCountryCode, bundle)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("select_pickup_locker")
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSelectLockerEvent", e)
        }
    }
}
