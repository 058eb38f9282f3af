/*
 * Hosts the web locker-map page and turns the page's exit into an activity result for the caller.
 * newIntent packs the shipping context into extras. When the page exits, onExit reads the chosen
 * locker's addressId from the page's JSON, reads the method id and country code back from those
 * extras, logs analytics and updates the shared shipping state. It then either opens order review
 * or returns the pickup details. onResume and onPause time each visible stretch through
 * startEnterPage. Back presses, exits without attributes and a missing network each finish with
 * their own non-standard result code.
 */
package com.melvovan.mobile.prepay.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectPickupLocker
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.shipping.domain.putShippingInfo
import timber.log.Timber
import java.lang.ref.WeakReference

class HybridLockerMapActivity: BaseHybridActivity() {

    /**
     * Holds the wall-clock millis of the latest onResume. It stays -1 until the first resume, and
     * onPause measures from it.
     */
    private var startEnterPage: Long = -1

    override fun getWebPageUrl(): String? {
        return try {
            PreferenceManager.getInstance().getPALS3Domain() + "/h5/lockermap/index.html"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebPageUrl", e, "Checkout")
            null
        }
    }

    override fun onExit(attributes: String?, weakActivity: WeakReference<FragmentActivity>) {
        try {
            val viewModel: ViewModelProvider? =
                weakActivity.get()?.let { ViewModelProvider(it) }

            if (attributes != null) {
                // Any failure in this block is swallowed, such as malformed JSON or a missing
                // "addressId" (its null element makes asString throw). Analytics already sent
                // stays logged, and no result may have been set by the time the activity finishes
                // below.
                runCatching {
                    logRedesignSelectPickupLocker(addressCountryCode)
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("select_pickup_locker")
                            .build()
                    )
                    viewModel?.get(OrderReviewViewModelR::class.java)?.resetLaunchCheckoutWithCartAddressAndLockerService()
                    // Expects a JSON object such as {"addressId":"123"}, which yields "123" as the
                    // pickup id.
                    val addressId = Gson().fromJson(attributes, JsonObject::class.java)["addressId"].asString
                    // Read from the "shipping_method_id" extra, which newIntent fills from
                    // shippingMethodId.
                    val shippingServiceId = intent.getStringExtra("shipping_method_id")
                    val countryCode = intent.getStringExtra("shipping_address_country_code")
                    // The shared shipping state changes only for a non-blank id. The reducer
                    // copies the current state with a new CartAddressPayload that holds just that
                    // id.
                    if (shippingServiceId.isNotNullOrBlank()) {
                        SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                            try {
                                it.copy(cartAddressPayload = CartAddressPayload(shippingServiceId = shippingServiceId))
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onExit\$lambda\$1\$0\$0", e, "Checkout")
                                null
                            }
                        })
                    }
                    logRedesignSelectShippingMethod(shippingServiceName, countryCode)
                    Timber.tag("HybridLockerMapActivity").i(
                        "shipping service id: %s, shipping service name: %s, shipping addressId: %s",
                        shippingServiceId, shippingServiceName, addressId
                    )

                    // When launched from shipping info, this opens order review directly with the
                    // pickup details and reports RESULT_CANCELED from this screen. Otherwise the
                    // same details go back to the caller with RESULT_OK.
                    if (intent.getBooleanExtra("fromShippingInfo", false)) {
                        startActivity(
                            Intent(this, OrderReviewActivity::class.java)
                                .putShippingInfo(
                                    null,
                                    pickupId = addressId,
                                    shippingServiceId = shippingServiceId,
                                    countryCode = countryCode
                                )
                        )
                        weakActivity.get()?.setResult(Activity.RESULT_CANCELED)
                    } else {
                        val data = Intent().putShippingInfo(
                            null,
                            pickupId = addressId,
                            shippingServiceId = shippingServiceId,
                            countryCode = countryCode
                        )
                        weakActivity.get()?.setResult(Activity.RESULT_OK, data)
                    }
                }
            } else {
                // A missing payload is reported with the same -10001 code that onBackPressed uses.
                weakActivity?.get()?.setResult(-10001)
            }
            // This is reached whether or not the runCatching block failed, so a swallowed failure
            // still closes the screen.
            weakActivity.get()?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onExit", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Restarting the timer on every resume means each pause reports only the most recent
            // visible stretch.
            startEnterPage = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Without a network, a task posted on the decor view with a 500 ms delay finishes the
            // activity with result 10012.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                window.decorView.postDelayed({
                    try {
                        this.setResult(10012)
                        this.finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate\$lambda\$0", e, "Checkout")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            runCatching {
                val time = System.currentTimeMillis()
                // Gives elapsed seconds as a fraction. For example, resumed at 10,000 ms and
                // paused at 13,500 ms gives 3.5.
                val duration = (time - startEnterPage) / 1000.0
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            putString(
                                "page_name",
                                "h5 locker map"
                            )
                            putDouble(
                                "page_duration",
                                duration
                            )
                        })
                        .build()
                )
            }.onFailure {
                // Tracking failures are only logged at debug level, so they do not interrupt
                // pausing.
                Timber.d("Failure For Track Page Duration")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    override fun onBackPressed() {
        try {
            // The result is set before super finishes the activity, because a result set after
            // finish is not delivered to the caller.
            setResult(-10001)
            super.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null if building the intent throws. In this class, onExit reads back only
         * shipping_method_id, shipping_address_country_code and fromShippingInfo.
         */
        fun newIntent(
            context: Context,
            shippingAddressId: String?,
            shippingServiceName: String?,
            checkoutDomain: String?,
            addressCountryCode: String?,
            zipCode: String? = null,
            fromShippingInfo: Boolean = false,
            shippingMethodId: String?
        ): Intent? {
            return try {
                Intent(context, HybridLockerMapActivity::class.java).apply {
                    putExtra("zip_code", zipCode)
                    putExtra("shipping_address_id", shippingAddressId)
                    putExtra("shipping_service_id", shippingServiceName)
                    putExtra("checkout_domain", checkoutDomain)
                    putExtra("shipping_address_country_code", addressCountryCode)
                    putExtra("fromShippingInfo", fromShippingInfo)
                    putExtra("shipping_method_id", shippingMethodId)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
                null
            }
        }
    }
}
