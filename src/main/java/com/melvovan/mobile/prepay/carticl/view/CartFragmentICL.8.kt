/*
 * Drives a cart screen. It shows or hides a progress bar through loading callbacks that it
 * registers with the view model, and it smooth-scrolls its Groupie list to the shipping section or
 * to the top. It resets view-model flags when the fragment stops or is destroyed. Most methods
 * wrap their body so that exceptions go to HandleExceptionUtils instead of crashing. The companion
 * builds instances from deeplink extras and maps country codes.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber

class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {
    /**
     * Stopped in onDestroy with the aggregator's stat parameter, which is null while
     * jankStatsAggregator is unset.
     */
    private val ppsMachine: PPSStateMachine? = PPSStateMachine(TAG)
    private var jankStatsAggregator: JankStatsAggregator? = null
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Held as a field because onDestroy removes it from viewModel.onLoading with -=, and removal
     * needs this same lambda instance. The visibility check skips assigning a value the bar
     * already has.
     */
    private val loading: () -> Unit = {
        viewModel.isLoading.set(true)
        if (viewBinding.cartLoadingProgressBar.visibility != View.VISIBLE) {
            viewBinding.cartLoadingProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of loading, removed from viewModel.onLoaded in onDestroy. It clears isLoading
     * and hides the bar with GONE, so the bar takes no layout space.
     */
    private val loaded: () -> Unit = {
        viewModel.isLoading.set(false)
        if (viewBinding.cartLoadingProgressBar.visibility != View.GONE) {
            viewBinding.cartLoadingProgressBar.visibility = View.GONE
        }
    }

    override fun onErrorRefreshClick() {}

    override fun showContentView() {}

    override fun hideContentView() {}

    /**
     * Resolves the ShippingDestination group from sectionMap to an adapter position, then scrolls
     * so that group snaps to the top of the list.
     */
    private fun scrollToShippingDestination() {
        try {
            // Scrolling failures are ignored
            runCatching {
                val position = adapter.getAdapterPosition(adapter.getGroup(sectionMap[CartSectionType.ShippingDestination]))
                val smoothScroller = TopSmoothScroller(context)
                smoothScroller.targetPosition = position
                viewBinding.cartRecyclerview.layoutManager?.startSmoothScroll(smoothScroller)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToShippingDestination", e)
        }
    }

    /**
     * The first top-level group is the scroll target. A failure inside runCatching is logged with
     * Timber and not passed to the outer catch.
     */
    internal fun scrollToTop() {
        try {
            runCatching {
                val position = adapter.getAdapterPosition(adapter.getTopLevelGroup(0))
                val smoothScroller = TopSmoothScroller(context)
                smoothScroller.targetPosition = position
                viewBinding.cartRecyclerview.layoutManager?.startSmoothScroll(smoothScroller)
            }.onFailure {
                Timber.e("scrollToTop error: $it")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToTop", e)
        }
    }

    fun handleNewIntentOfOrderSummary() {
        try {
            runCatching {
                // Hides the dialog mask list when the order summary arrives through a new intent.
                viewBinding.dialogMaskRv.isVisible = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleNewIntentOfOrderSummary", e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            // Both flags are cleared on every stop, so they only hold between being set and the
            // next onStop.
            viewModel.fromNewIntent = false
            viewModel.appBackToForeground = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStop", e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // These flags are set to true here, so they hold that value after the fragment is
            // gone.
            viewModel.showCombinationForTabSwitched = true
            viewModel.showAutoPromoCodeForTabSwitched = true
            viewModel.onLoading -= loading
            viewModel.onLoaded -= loaded
            ppsMachine?.stop(jankStatsAggregator?.statParam, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }

    companion object {
        /**
         * Copies only the deeplink flag and payload into the arguments. The flag defaults to false
         * when extras are missing, and the payload is copied only if present. The method returns
         * null only if building the fragment throws.
         */
        fun newInstance(intent: Intent): CartFragmentICL? {
            try {
                val fragment = CartFragmentICL()
                val deeplinkParams = Bundle()
                deeplinkParams.putBoolean(
                        "is_from_deeplink",
                        intent.extras?.getBoolean("is_from_deeplink", false) ?: false
                )
                intent.extras?.getString("extra_deeplink_cart_payload")?.let {
                    deeplinkParams.putString("extra_deeplink_cart_payload", it)
                }
                fragment.arguments = deeplinkParams

                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                return null
            }
        }

        /**
         * An unmapped code comes back unchanged: if "XX" has no entry, the result is "XX". Null is
         * returned only when the lookup throws.
         */
        fun mapCountryCode(paypalCode: String): String? {
            try {
                return countryCodeMap[paypalCode] ?: paypalCode
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("mapCountryCode", e)
                return null
            }
        }
    }

    /**
     * SNAP_TO_START on both axes puts the target item's leading edge at the list's start, not just
     * anywhere on screen.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
