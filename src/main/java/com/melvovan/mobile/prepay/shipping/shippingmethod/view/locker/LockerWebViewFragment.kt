/*
 * Shows a locker-picking web page and turns the locker the page reports into a saved pickup
 * address for checkout. onViewCreated installs a LockerWebViewClient whose callback fills in
 * country code and phone from the shipping-address argument, then looks up existing addresses by
 * pickup id. A match is updated, while no match or a failed lookup creates a new address, and a
 * missing pickup id goes straight to creation. Success paths end in backToOrderReview, and a
 * failed creation cancels the host activity with an error flag.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.inject

import retrofit2.HttpException

class LockerWebViewFragment : WebViewFragment(), CheckoutComponent {
    val apiService: ApiService by inject<ApiService>()
    /**
     * Filled by newInstance from the same arguments and forwarded to OrderReviewActivity as the
     * shipping method id.
     */
    var shippingServiceId: String? = null

    /**
     * Only the first lookup match is used; an empty result and a lookup error both fall back to
     * creating a new address.
     */
    private fun checkAddressExisted(addr: Address, activity: FragmentActivity, pickupId: String) {
        apiService.getAddressApi()?.getAddressByPickupId(pickupId)?.compose(schedulers())?.subscribe({
            if (it.isNotEmpty()) {
                val addressId = it[0].addressId
                updateAddress(addressId, addr)
            } else {
                createAddress(addr, activity)
            }
        }, {
            createAddress(addr, activity)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            mWebView.webViewClient = LockerWebViewClient(object :
                LockerAddressSelectedCallback {
                override fun addressSelected(addr: Address) {
                    // Skipping while the activity is finishing keeps a late page callback from
                    // starting network calls or setting results on a closing screen.
                    if (activity.isFinishing) {
                        return
                    }
                    // Country code and phone from the passed shipping address overwrite whatever
                    // the page supplied; without that argument the page values stay.
                    arguments?.getParcelable<ShippingAddress>("EXTRA_SHIPPING_ADDRESS")?.let {
                        addr.countryCode = it.countryCode
                        addr.phoneNumber = it.phoneNumber
                    }
                    val pickupId: String? = addr.pickupId
                    if (pickupId != null) {
                        checkAddressExisted(addr, activity, pickupId)
                    } else {
                        createAddress(addr, activity)
                    }
                }
            }, activity, this@LockerWebViewFragment)
        }
    }

    /**
     * The update is fire-and-forget with both outcomes ignored, so navigation happens at once
     * without waiting for the server; a null id skips both the update and navigation.
     */
    private fun updateAddress(addressId: String?, addr: Address) {
        addressId?.let {
            apiService.getAddressApi()?.updateAddress(addressId, addr)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ }, { })
        }
        backToOrderReview(addressId, addr)
    }

    private fun createAddress(addr: Address, activity: FragmentActivity) {
        apiService.getAddressApi()?.createAddress(addr)?.compose(schedulers())
            ?.subscribe({
                // Drop the first and last character of the returned body to get the address id
                val addressId: String? = it?.string()?.let { body -> body.substring(1, body.length - 1) }
                // Tracking happens only on the create path, not when an existing address is
                // updated.
                trackSelectLockerEvent(addr.countryCode)
                backToOrderReview(addressId, addr)
            }, {
                // Non-HTTP errors log an empty body text.
                val errorBody: String? = if (it is HttpException) {
                    it.response()?.errorBody()?.string()
                } else ""

                AnalyticsUtil.getInstance().logEvent("Failed to create pickup address $errorBody")
                // The caller receives RESULT_CANCELED together with the pickup error flag.
                with(Intent()) {
                    putExtra("EXTRA_PICKUP_LOCATION_ERROR", true)
                    activity.setResult(Activity.RESULT_CANCELED, this)
                    this@LockerWebViewFragment.finishActivity()
                }
            })
    }

    private fun backToOrderReview(addressId: String?, addr: Address) {
        // Without an id there is nothing to hand back, so the screen stays open.
        addressId ?: return
        // When true, a new OrderReviewActivity starts with the address and method ids and this
        // activity is left running; otherwise the activity finishes with RESULT_OK carrying the id
        // and the full Address.
        if (arguments?.getBoolean("fromShippingInfo", false) == true) {
            val intent = Intent(context, OrderReviewActivity::class.java)
            intent.putExtra("EXTRA_PICKUP_ADDRESS_ID", addressId)
            intent.putExtra("EXTRA_SHIPPING_METHOD_ID", shippingServiceId)
            startActivity(intent)
        } else {
            val data = Intent()
            data.putExtra("EXTRA_SHIPPING_ADDRESS_ID", addressId)
            data.putExtra("EXTRA_SHIPPING_LOCKER_ADDR", addr)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    override fun loadInitialWebviewUrl() {
        val headers = HashMap<String, String>()
        // The OS release header is sent with the first page load only.
        headers["os-version"] = Build.VERSION.RELEASE
        mWebView.loadUrl(mUrlString, headers)
    }

    private fun trackSelectLockerEvent(addressCountryCode: String?) {
        val bundle = Bundle().apply {
            putString(
                "checkout_flow",
                PreferenceManager.getInstance()
                    .getStringValue("PROPERTY_CHECKOUT_FLOW_TYPE") ?: ""
            )
            putString("shipping_destination", addressCountryCode)
            putString(
                "ccl_country",
                PreferenceManager.getInstance().getCountryCode()
            )
        }
        CheckoutEvents.applyCheckoutAbTestEvent(addressCountryCode, bundle)
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("select_pickup_locker")
                .withBundle(bundle)
                .build()
        )
    }

    companion object {
        /**
         * Arguments are stored whole so later reads of the shipping address and fromShippingInfo
         * flag see the same bundle.
         */
        fun newInstance(params: Bundle?) = LockerWebViewFragment().apply {
            arguments = params
            shippingServiceId = params?.getString("EXTRA_SHIPPING_METHOD_ID")
        }
    }

    override fun getWebViewCacheStrategy(): Int {
        return -1
    }

    /**
     * Implemented in onViewCreated; the web view client calls it with the locker address the page
     * reports.
     */
    interface LockerAddressSelectedCallback {
        fun addressSelected(addr: Address)
    }
}
