/*
 * Hosts the checkout cart fragment inside a checkout activity. It titles the toolbar from an item
 * count carried in the launching intent and passes every intent extra on to that fragment.
 * newIntent builds the intent with a shipment index and item count. A page-display timing span
 * starts in onCreate and ends in onResume, and onPause clears all tracking data. Each lifecycle
 * step catches exceptions and reports them to a shared handler tagged "Checkout" rather than
 * letting them propagate.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity

open class CheckoutCartActivity : CheckoutActivity() {

    /**
     * Created when the activity object is constructed, outside any try block. Open, so subclasses
     * can supply a different fragment.
     */
    protected open val checkoutCartFragment: CheckoutCartFragment = CheckoutCartFragment.newInstance()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Tracking starts before the title and fragment are set up, so the measured span
            // includes that work.
            initOptimizeTrack()
            // A missing extra gives 0, which takes the plural branch below.
            val count = intent.getIntExtra("itemCount", 0)
            // For example, count 1 uses the singular label, while count 3 replaces "{0}" in the
            // plural label with "3".
            val title = if (count == 1) {
                getString(R.string.ids_lbl_one_item_checkout)
            } else {
                getString(R.string.ids_lbl_count_items).replace("{0}", "$count")
            }
            setToolBarTitle(title)
            // Arguments must be set before the fragment is opened. The full bundle includes
            // shipment_index.
            checkoutCartFragment.arguments = intent.extras
            openFragment(checkoutCartFragment, "checkoutCartFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e,"Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Ends the span begun in initOptimizeTrack, so the span covers onCreate through the
            // first resume.
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.CheckoutCartPageDisplayFrame,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e,"Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Clears all tracking data, not just this page's data, when the screen leaves the
            // foreground.
            OptimizeEventManager.getInstance().clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e,"Checkout")
        }
    }

    private fun initOptimizeTrack() {
        try {
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.CheckoutCartPageDisplayFrame,
                System.currentTimeMillis()
            )
            // Get_Cart is the only API registered against this page's tracking.
            val optimizeTrackApis =
                setOf(OptimizeEventManager.TrackAPI.OrderReviewPage_Get_Cart)
            OptimizeEventManager.getInstance().setCheckoutCartPageTrack(optimizeTrackApis)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e,"Checkout")
        }
    }

    companion object {
        const val SHIPMENT_INDEX = "shipment_index"

        @JvmStatic
        fun newIntent(context: Context, index: Int, itemCount: Int): Intent? {
            try {
                val intent = Intent(context, CheckoutCartActivity::class.java)
                intent.putExtra(SHIPMENT_INDEX, index)
                intent.putExtra("itemCount", itemCount)
                return intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e,"Checkout")
                return null
            }
        }
    }
}
