/*
 * Shows the cart screen as a fragment whose view is one ComposeView that draws CartPageScreen,
 * ToastOverlay and CartPopupOverlay. A Koin-resolved CartSplitShipmentViewModel backs two handlers
 * built in onCreate: CartIntentHandler takes content intents and CartTopBarActionHandlerV3 takes
 * top bar actions. One-off CartUiEffect values from the screen come back through consumeEffect,
 * which scrolls, shows toasts or opens drawers. Unless handleNewIntent has set skipNextResume,
 * onResume consumes a pending PayPal nonce, refreshes the view model and logs analytics.
 * onViewCreated starts a collector that mirrors the available quantity into the activity's cart
 * badge, and onDestroyView cancels it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartTopBarAction
import com.melvovan.mobile.prepay.carticl.domain.CartTopBarActionHandlerV3
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUiEffect
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.PaypalAddressMapper
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.checkout.expresspaypal.FROM_EXPRESS_CHECKOUT
import com.melvovan.mobile.prepay.checkout.expresspaypal.IS_ADDRESS_EDITABLE
import com.melvovan.mobile.prepay.checkout.expresspaypal.EXPRESS_CHECKOUT_TYPE
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.ToastDisplayState
import com.melvovan.mobile.prepay.compose.ToastOverlay
import com.melvovan.mobile.prepay.compose.common.awaitFrameAndLayout
import com.melvovan.mobile.prepay.compose.common.isItemFullyVisible
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel as koinViewModel
import timber.log.Timber

/**
 * Cart screen hosted as a [HomeFragment], rendering its content with Compose.
 */
class CartSplitShipmentFragment : HomeFragment(), CheckoutComponent {
    /**
     * Resolved on first access without synchronization, so it expects main-thread use. If Koin
     * throws, the error is reported and the lazy stores null, so every later access returns null
     * with no retry.
     */
    private val viewModelDelegate: Lazy<CartSplitShipmentViewModel?> =
        lazy(LazyThreadSafetyMode.NONE) {
            try {
                koinViewModel<CartSplitShipmentViewModel>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
                null
            }
        }

    /**
     * Callers apply !! inside their own try blocks, so a null result ends that lifecycle step at
     * its first use and is reported by that step's handler.
     */
    private fun getViewModel(): CartSplitShipmentViewModel? = try {
        viewModelDelegate.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getViewModel", e, "Checkout")
        null
    }

    /**
     * Fetched at construction; every use is a null-safe call, so a missing instance turns off this
     * tracking. It is started in onCreate, fed the container in onCreateView and stopped in
     * onDestroy.
     */
    private val ppsMachine: PPSStateMachine? = PPSStateMachine.fetchInstance()
    private var actionHandler: CartIntentHandler? = null
    private var topActionHandler: CartTopBarActionHandlerV3? = null
    /**
     * Created in onViewCreated, enabled on resume and disabled on pause; its stats are passed to
     * ppsMachine in onDestroy.
     */
    private var jankStatsAggregator: JankStatsAggregator? = null
    /**
     * Badge collector from onViewCreated, held so it can be cancelled before a relaunch and in
     * onDestroyView.
     */
    private var cartCountJob: Job? = null

    /** Skip the next onResume data refresh after handleNewIntent. */
    private var skipNextResume: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            ppsMachine?.start("cart")
            // Both handlers wrap the same view model. If the view model is null, the !! here
            // throws before either handler is assigned, so both stay null and dispatches from the
            // UI do nothing.
            actionHandler = CartIntentHandler(getViewModel()!!)
            topActionHandler = CartTopBarActionHandlerV3(getViewModel()!!, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
        super.onResume()
        // Reattached on every resume because onPause calls actionHandler.onDestroy.
        actionHandler?.attachContext(this)

        // Skip data refresh after handleNewIntent
        if (skipNextResume) {
            // The flag is consumed once. Jank tracking is still re-enabled because onPause turned
            // it off, but the PayPal check, view model refresh and analytics are all skipped for
            // this resume.
            skipNextResume = false
            jankStatsAggregator?.enableTracking()
            return
        }

        // Handle PayPal Redirect
        PaypalActivity.getNonce()?.let { nonce ->
            val address = PaypalAddressMapper.mapPaypalAddress(nonce)
            // A nonce whose address is in another country dispatches
            // ShowCantExpressCheckoutWithPaypal. For example, an address in country "A" while the
            // region is "B" takes this branch. A null address also compares unequal, but
            // address?.let then dispatches nothing.
            if (address?.countryCode != SharedShippingRegionalInfo.countryCode) {
                address?.let { actionHandler?.dispatch(CartIntent.ShowCantExpressCheckoutWithPaypal(it)) }
            } else {
                // Opens order review in express PayPal mode with the mapped address, the nonce's
                // email and nonce string, and an editable address.
                val orderReviewIntent = Intent(context, OrderReviewActivity::class.java).apply {
                    putExtra("address", address)
                    putExtra("email", nonce.email)
                    putExtra("nonce", nonce.string)
                    putExtra("checkout_redesign_flag", true)
                    putExtra(FROM_EXPRESS_CHECKOUT, true)
                    putExtra(IS_ADDRESS_EDITABLE, true)
                    putExtra(EXPRESS_CHECKOUT_TYPE, "ExpressPaypal")
                }
                // Sets the checkout flow type on the account manager before the order review
                // activity starts.
                MelvoVanAccountManager.setCheckoutFlowType("express paypal")
                context?.startActivity(orderReviewIntent)
            }
            // Runs in both branches, so a nonce is handled only once and is not processed again on
            // the next resume.
            PaypalActivity.setNonce(null)
        }

        // Passes the arguments from newInstance, which hold the deeplink flag and the optional
        // payload, to the view model.
        getViewModel()!!.onResume(arguments)
        CartTrackingUtils.trackCartStartPage()
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
            .withBundle(AnalyticsBundleFactory.getCartScreenEventParams())
            .build()
        )
        
        // Report the free shipping add-on state to New Relic
        val bundle = Bundle().apply {
            // Holds the login state, the device country from the system locale, the add-on flag as
            // "on" or "off", and the LaunchDarkly user id.
            putBoolean("has_logged_in", MelvoVanAccountManager.isLoggedIn())
            putString("device_country_code", LocaleUtil.getSystemLanguageAndCountry(context)?.second)
            putString("flag",if(isAndroidFreeShippingAddonRecommendationEnable()) "on" else "off")
            putString("ld_user_id", LaunchDarklySource.getUserId())
        }
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("free_shipping_add_on_status")
                .withBundle(bundle)
                .build()
        )
        // Last step of onResume, so an exception in any earlier step leaves jank tracking off
        // until the next resume.
        jankStatsAggregator?.enableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    /** Handles a re-delivered intent, optionally skipping the next onResume refresh. */
    fun handleNewIntent(skipNextResume: Boolean = false) {
        try {
            // Only records the flag; the onResume that follows reads it and clears it. The
            // SetMoreProperties(null) dispatch goes to the view model's cartEffects.
            this.skipNextResume = skipNextResume
            getViewModel()!!.cartEffects.dispatch(CartEffectsIntent.SetMoreProperties(null))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleNewIntent", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the container to the time-to-first-layout tracker before the ComposeView exists.
        ppsMachine?.handleTTFL(container)

        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CartComposeTheme {
                    // The lambda reads actionHandler when it is called, not when it is created, so
                    // a null handler makes dispatch a no-op. It ends with Unit so its type is
                    // (CartIntent) -> Unit.
                    val onCartIntent = remember(actionHandler) {
                        { intent: CartIntent -> actionHandler?.dispatch(intent); Unit }
                    }
                    // Same pattern for top bar actions; the lambda reads topActionHandler each
                    // time it is called.
                    val onTopBarAction = remember {
                        { action: CartTopBarAction -> topActionHandler?.handle(action); Unit }
                    }
                    // effectProcessor is remembered per fragment and forwards each effect,
                    // together with the screen's list and grid states, to consumeEffect.
                    CartPageScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MelvovanTheme.colors.bgNeutralPrimary),
                        viewModel = getViewModel()!!,
                        onHeadDispatch = onTopBarAction,
                        onDispatch = onCartIntent,
                        effectProcessor = remember<suspend (LazyListState, LazyStaggeredGridState, CartUiEffect) -> Unit>(this@CartSplitShipmentFragment) {
                            { lazyListState, lazyStaggeredGridState, uiEffect ->
                                consumeEffect(
                                    lazyListState,
                                    lazyStaggeredGridState,
                                    uiEffect
                                )
                            }
                        }
                    )
                    ToastOverlay()
                    CartPopupOverlay(
                        viewModel = getViewModel()!!,
                        onDispatch = onCartIntent,
                        onHeadDispatch = onTopBarAction,
                    )
                }
            }
        }
    }

    /**
     * Draws nothing in the HomeFragment top bar slot; cart top bar actions reach topActionHandler
     * through onHeadDispatch instead.
     */
    @Composable
    override fun composeTopBar() {
        // Intentionally empty.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the cart badge in sync with the available quantity.
        cartCountJob?.cancel()
        // Launched in the view model's scope, so view destruction does not stop it; it is
        // cancelled explicitly here and in onDestroyView. distinctUntilChanged posts only changes:
        // quantities 3, 3, 5 give badge updates "3" and "5". view.post runs each update on the
        // view's thread.
        cartCountJob = getViewModel()!!.viewModelScope.launch {
            CartComponents.store.cartUIStateFlow
                .map { it.availableQuantity }
                .distinctUntilChanged()
                .collect { qty ->
                    view.post { updateCartCount(qty.toString()) }
                }
        }
        // A new aggregator is built each time the view is created, bound to the activity's window,
        // which may be null.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    override fun onDestroyView() {
        // Stops badge updates before the view goes away, since the view model scope outlives the
        // view.
        cartCountJob?.cancel()
        cartCountJob = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // savedInstanceState is non-null only on a restore. In that case restored dialogs are
            // dismissed first, then the view model's handleLowMemory resets its state.
            savedInstanceState?.let {
                // Restored after the system killed the activity: drop restored dialogs
                // and reset the ViewModel state.
                dismissActiveDialogs()
                getViewModel()!!.handleLowMemory()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    /**
     * Dismisses every AppCompatDialogFragment at fragment and activity level.
     */
    private fun dismissActiveDialogs() {
        // Uses dismissAllowingStateLoss so dismissal still works after state has been saved. Only
        // AppCompatDialogFragment instances are dismissed, and the activity-level pass is skipped
        // when no activity is attached.
        try {
        // Dismiss dialogs at fragment level
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is AppCompatDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }

        // Dismiss dialogs at activity level
        activity?.supportFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is AppCompatDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissActiveDialogs", e, "Checkout")
        }
    }

    private suspend fun consumeEffect(
        lazyListState: LazyListState,
        lazyStaggeredGridState: LazyStaggeredGridState,
        uiEffect: CartUiEffect,
    ) {
        // Logs each effect's class name under the CartCollectEffects tag.
        Timber.tag("CartCollectEffects").i("effect name: %s", uiEffect.javaClass.simpleName)
        // Failures other than cancellation are logged and skipped.
        try {
            when (uiEffect) {
                is CartUiEffect.AddStockNotification -> initNotifyMeCommunicationDialogHandler(
                    uiEffect.messageId
                )

                is CartUiEffect.ClearToast -> ToastController.clearToast()
                is CartUiEffect.ScrollToTop -> {
                    // Waits for a frame and layout so the list and grid have items, then moves
                    // both to the top.
                    awaitFrameAndLayout()
                    lazyListState.scrollToItem(0)
                    lazyStaggeredGridState.scrollToItem(0)
                }

                is CartUiEffect.ScrollToSpecificPosition -> {
                    // Scrolls only the list, without waiting for layout.
                    lazyListState.scrollToItem(uiEffect.index)
                }

                is CartUiEffect.ShowRecommendedProductDrawer -> {
                    // Opens the drawer for the line item and shows its toast messages through
                    // ToastController.
                    CartUtils.showRecommendedProductDrawer(
                        fragment = this,
                        lineItem = uiEffect.item,
                        onToastMessage = { message, variation ->
                            ToastController.showToast(ToastDisplayState(message, variation))
                        }
                    )
                }

                is CartUiEffect.ShowRewardsInfo -> {
                    // leave as a NoAction
                }

                is CartUiEffect.Toast -> {
                    // Passes the effect's uriHandler to the toast along with its message and
                    // variation.
                    ToastController.showToast(
                        ToastDisplayState(
                            message = uiEffect.message,
                            variation = uiEffect.variation,
                            uriHandler = uiEffect.uriHandler,
                        )
                    )
                }

                is CartUiEffect.ScrollReplacedPositionToVisible -> {
                    // focus on replaced product
                    awaitFrameAndLayout()
                    // Scrolls only when the item is not already fully visible; a position that is
                    // fully on screen is left alone. Otherwise the item is scrolled to with the
                    // effect's offset.
                    if (!lazyListState.isItemFullyVisible(uiEffect.position)) {
                        lazyListState.scrollToItem(uiEffect.position, uiEffect.offset)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it has to be
            // caught first. A timeout is only logged, not rethrown.
            Timber.tag("CartCollectEffects").w("it is caused by %s", e.message)
        } catch (e: CancellationException) {
            // Preserve coroutine cancellation semantics so structured teardown still works.
            throw e
        } catch (e: Throwable) {
            // Every other failure is logged and the effect is dropped, so later effects are still
            // processed.
            Timber.tag("CartCollectEffects").w("it is caused by %s", e.message)
        }
    }

    /**
     * Does nothing when the activity does not implement BaseActivityInterface.
     */
    private fun updateCartCount(qty: String) {
        try {
            (activity as? BaseActivityInterface)?.setCartCount(qty, false, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartCount", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            // The view model pauses first, then jank tracking stops and the action handler is torn
            // down; onResume reattaches its context.
            super.onPause()
            getViewModel()!!.onPause()
            jankStatsAggregator?.disableTracking()
            actionHandler?.onDestroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Passes jank stats to the state machine; with no aggregator the stat parameter is
            // null.
            ppsMachine?.stop(jankStatsAggregator?.getStatParam(), null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    companion object {
        /**
         * Copies is_from_deeplink, which is false when the intent or its extras are missing, and
         * copies the payload only when it is present. Returns null if building the fragment
         * throws.
         */
        fun newInstance(intent: Intent?): CartSplitShipmentFragment? = try {
            val f = CartSplitShipmentFragment()
            val args = Bundle().apply {
                putBoolean(
                    "is_from_deeplink",
                    intent?.extras?.getBoolean("is_from_deeplink", false)
                        ?: false
                )
                intent?.extras?.getString("extra_deeplink_cart_payload")?.let { json ->
                    putString("extra_deeplink_cart_payload", json)
                }
            }
            f.arguments = args
            f
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
}
