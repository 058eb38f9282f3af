/*
 * Shows the shipping method step of checkout. onCreate reads the address id and the parceled
 * method list from the launching intent, removes pickup methods, and shows the rest in a
 * MethodListFragment. The page is timed through OptimizeEventManager: the timer starts in
 * onCreate, ends in onResume, and all track data is cleared in onPause. Each lifecycle step
 * catches exceptions and reports them through HandleExceptionUtils under the Checkout tag.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

/**
 * shipping method displaying activity
 */
class ShippingMethodActivity : CheckoutActivity() {
    /**
     * Set in onCreate, and an empty string when the intent has no address id extra.
     */
    private lateinit var addressId: String
    var shippingMethodFragment: MethodListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Runs before the fragment opens, so the timed span covers fragment setup through
            // onResume.
            initOptimizeTrack(intent)

            setToolBarTitle(getString(R.string.ids_lbl_shipping_method))
            addressId = intent.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID") ?: ""

            // Null entries are dropped, and a missing extra gives an empty list, so the fragment
            // receives a non-null list.
            val shippingMethod =
                intent.getParcelableArrayListExtra<ShippingMethodModel>("EXTRA_SHIPPING_METHOD_LIST")?.toList()?.filterNotNull()
                    ?: listOf()

            // Passes all intent extras together with the filtered list. For example, three methods
            // of which one is pickup leave two for the fragment.
            shippingMethodFragment = MethodListFragment.newInstance(intent.extras, shippingMethod.filter {
                !it.isPickup()
            })
            openFragment(shippingMethodFragment, "MethodListFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.CheckoutShippingMethodPageDisplayFrame,
                    System.currentTimeMillis()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            OptimizeEventManager.getInstance().clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    private fun initOptimizeTrack(intent: Intent) {
        try {
            OptimizeEventManager.getInstance().trackStart(
                    OptimizeEventManager.TrackPage.CheckoutShippingMethodPageDisplayFrame,
                    System.currentTimeMillis()
            )
            val apis = intent.trackAPISForPerformance()
            // Nothing is registered when the lookup returned null after catching an exception.
            apis?.let { OptimizeEventManager.getInstance().setCheckoutShippingMethodPageTrack(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Checkout")
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle): Intent? {
            try {
                return Intent(context, ShippingMethodActivity::class.java).apply {
                    putExtras(bundle)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
            }
            return null
        }
    }
}

/**
 * A null, empty or whitespace-only address id, such as "  ", selects the country-code API. Any
 * other id selects the address-id API.
 */
private fun Intent.trackAPISForPerformance(): Set<OptimizeEventManager.TrackAPI>? {
    try {
        return if (getStringExtra("EXTRA_SHIPPING_ADDRESS_ID").isNullOrBlank()) {
            setOf(OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode)
        } else {
            setOf(OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackAPISForPerformance", e, "Checkout")
    }
    return null
}
