/*
 * Hosts a Compose cart screen and connects fragment lifecycle events to a lazily created view
 * model and an intent handler. onCreate starts the performance state machine and builds the
 * handler around the view model. Each onResume attaches the handler to this fragment, consumes any
 * pending PayPal nonce, resumes the view model with the fragment arguments and logs analytics.
 * onPause pauses the view model, stops jank tracking and calls onDestroy on the handler. While the
 * screen is shown, the Compose content calls consumeEffect to apply one-off UI effects such as
 * toasts, drawers and scroll requests to the list states it passes in.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.PaypalAddressMapper
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartRecommendedView
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PayPalCheckoutActivity
import com.melvovan.mobile.prepay.compose.common.isItemFullyVisible
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import kotlinx.coroutines.yield
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class CartSplitShipmentFragment : HomeFragment(), CheckoutComponent {

    companion object {
        /**
         * Only two extras are copied. The deeplink flag becomes false when the extras or the key
         * are missing. The cart payload is put only when present, so the arguments never hold the
         * payload key with a null value.
         */
        fun newInstance(intent: Intent): CartSplitShipmentFragment {
            val fragment = CartSplitShipmentFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(
                    "is_from_deeplink",
                    intent.extras?.getBoolean(
                        "is_from_deeplink",
                        false
                    ) ?: false
                )
                intent.extras?.getString("extra_deeplink_cart_payload")?.let {
                    putString("extra_deeplink_cart_payload", it)
                }
            }
            return fragment
        }

        /**
         * Maps a PayPal country code to the app's country code, or returns it unchanged.
         */
        fun mapCountryCode(paypalCode: String) = mapOf(
            "C2" to "CN"
        )[paypalCode] ?: paypalCode
    }

    /**
     * Koin returns a Lazy here, so the view model is created on the first read of viewModel, which
     * onCreate triggers when it builds the handler.
     */
    private val viewModelDelegate: Lazy<CartSplitShipmentViewModel> = viewModel()
    internal val viewModel get() = viewModelDelegate.value
    /**
     * Stays null until onCreate. Every use goes through a safe call, so dispatches made before
     * then are dropped.
     */
    internal var actionHandler: CartIntentHandler? = null
    private var jankStatsAggregator: JankStatsAggregator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ppsMachine is declared further down, but property initializers run at construction, so
        // it is already set here. It can be null, hence the safe call.
        ppsMachine?.start("cart")
        actionHandler = CartIntentHandler(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Attached again on every resume because onPause calls onDestroy on the handler.
        actionHandler?.attachContext(this)
        // The nonce is read from static state on PaypalActivity. If the mapper returns null,
        // return@let skips the whole block, including the reset below, so the same nonce is tried
        // again on the next resume.
        PaypalActivity.getNonce()?.let {
            val address = PaypalAddressMapper.mapPaypalAddress(it) ?: return@let
            // Express checkout continues only when the PayPal address is in the current shipping
            // region. Otherwise the handler shows why it cannot continue.
            if (address.countryCode == SharedShippingRegionalInfo.countryCode) {
                val intent = Intent(context, PayPalCheckoutActivity::class.java)
                intent.putExtra("address", address)
                intent.putExtra("email", it.email)
                intent.putExtra("nonce", it.string)
                // If the fragment has no context, nothing is launched, but the nonce is still
                // cleared below.
                context?.startActivity(intent)
            } else {
                actionHandler?.dispatch(
                    CartIntent.ShowCantExpressCheckoutWithPaypal(address)
                )
            }
            // Clearing the nonce stops a later resume from starting checkout a second time.
            PaypalActivity.setNonce(null)
        }
        // The view model reads the deeplink flag and payload from these arguments. Once the
        // ApplyCartDeeplink effect removes the payload, later resumes pass arguments without it.
        viewModel.onResume(arguments)
        CartTrackingUtils.trackCartStartPage()
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getCartScreenEventParams()).build()
        )
        // Records login state, device country (which may be null), whether the free-shipping
        // add-on flag is on, and the LaunchDarkly user id.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("free_shipping_add_on_status").withBundle(
                Bundle().apply {
                    putBoolean(
                        "has_logged_in", MelvoVanAccountManager.isLoggedIn()
                    )
                    putString(
                        "device_country_code",
                        LocaleUtil.getSystemLanguageAndCountry(context)?.second
                    )
                    putString(
                        "flag", if (isAndroidFreeShippingAddonRecommendationEnable()) {
                            "on"
                        } else {
                            "off"
                        }
                    )
                    putString("ld_user_id", LaunchDarklySource.getUserId())
                }
            ).build()
        )
        // Set in onViewCreated, which runs before the first onResume. Enabled on each resume and
        // disabled in onPause.
        jankStatsAggregator?.enableTracking()
    }

    /**
     * Only clears moreProperties on the view model's effects holder; nothing else is reset.
     */
    fun handleNewIntent() {
        viewModel.cartEffects.moreProperties = null
    }

    private val ppsMachine = PPSStateMachine.fetchInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // container may be null when the fragment has no parent view.
        ppsMachine?.handleTTFL(container)
        val context = inflater.context
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CheckoutComposeTheme {
                    CartSplitShipmentContent(this@CartSplitShipmentFragment, this@apply)()
                }
            }
        }
    }

    /**
     * Left empty so the base fragment's top bar adds nothing to this screen.
     */
    @Composable
    override fun composeTopBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            //If the fragment being restored from a previous saved state,
            // dismissing the previous dialog fragment to avoid adding another dialog fragment
            childFragmentManager.fragments.forEach {
                if (it is AppCompatDialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            // Dialogs may sit in the child or the activity fragment manager, so both are scanned.
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws after
            // state has been saved.
            activity?.supportFragmentManager?.fragments?.forEach {
                if (it is AppCompatDialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            // Runs only on restoration from saved state, never on a first creation.
            viewModel.handleLowMemory()
        }
    }

    /**
     * Created once per fragment instance and shared with the Compose content.
     */
    internal val cartRecommendedView = CartRecommendedView()
    internal suspend fun consumeEffect(
        cartListState: LazyListState,
        waterfallState: LazyStaggeredGridState,
        uiEffect: CartUiEffect,
        cartList: List<CartItemView>
    ) {
        // Any exception from an effect is caught and the result discarded, so a failing effect is
        // silently ignored and effect collection carries on.
        runCatching {
            when (uiEffect) {
                is CartUiEffect.Toast -> {
                    CartUtils.onToastMessage(
                        this, uiEffect.message, uiEffect.variation
                    )
                }

                is CartUiEffect.ShowRecommendedProductDrawer -> {
                    CartUtils.showRecommendedProductDrawer(this, uiEffect.item) { message, toastVariation ->
                        CartUtils.onToastMessage(this, message, toastVariation)
                    }
                }

                is CartUiEffect.ClearToast -> CartUtils.muteToast(this)
                is CartUiEffect.AddStockNotification -> {
                    initNotifyMeCommunicationDialogHandler(uiEffect.messageId)
                }

                is CartUiEffect.ShowRewardsInfo -> {
                    CartUtils.showReward(this, uiEffect.rewardsInfo) {
                        // The callback reloads the whole cart.
                        viewModel.loadCart()
                    }
                }

                is CartUiEffect.ApplyCartDeeplink -> {
                    arguments?.let {
                        // Removing the payload makes the deeplink apply once; later onResume calls
                        // pass arguments without it.
                        it.remove("extra_deeplink_cart_payload")
                    }
                }

                is CartUiEffect.ScrollToSpecificItem -> {
                    // Resolves the item by key within cartList and scrolls with offset 0.
                    cartList.scrollToItem(cartListState, 0, uiEffect.key)
                }

                is CartUiEffect.ScrollToPosition -> {
                    // Without waterfall, one frame and a yield pass first so the list has laid out
                    // its latest items. With waterfall, it scrolls at once. Both states always go
                    // back to index 0, offset 0.
                    if (!CartManager.isWaterfallEnabled()) {
                        // Wait for one frame
                        withFrameMillis { }
                        // Let pending work run before scrolling
                        yield()
                    }
                    cartListState.scrollToItem(0, 0)
                    waterfallState.scrollToItem(0, 0)
                }

                is CartUiEffect.ScrollReplacedPositionToVisible -> {
                    // Wait for one frame
                    withFrameMillis { }
                    // The frame wait lets the visibility check see the new layout. For example, if
                    // position 5 is cut off, the list scrolls to 5 with the given offset; if it is
                    // fully visible, nothing moves.
                    if (!cartListState.isItemFullyVisible(uiEffect.position)) {
                        Timber.tag("AdjustItemProperties").i("ScrollReplacedPositionToVisible index: ${uiEffect.position}, offset: ${uiEffect.offset}, firstIndex == ${cartListState.firstVisibleItemIndex}")
                        cartListState.scrollToItem(uiEffect.position, uiEffect.offset)
                    }
                }
            }
        }
    }

    /**
     * Only hosts implementing BaseActivityInterface get the count; any other activity ignores it.
     */
    internal fun updateCartCount(count: String) {
        activity?.let {
            if (it is BaseActivityInterface) {
                (it as BaseActivityInterface).setCartCount(count, false, null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        jankStatsAggregator?.disableTracking()
        // Called on every pause, not only at destruction, which is why onResume attaches the
        // handler again.
        actionHandler?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // jankStatsAggregator is null if no view was ever created, and statParam is then passed as
        // null.
        ppsMachine?.stop(jankStatsAggregator?.statParam, null)
    }
}
