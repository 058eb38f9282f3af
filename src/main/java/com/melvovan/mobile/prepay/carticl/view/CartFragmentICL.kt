/*
 * Runs the cart screen. It renders the cart view model's state as a Groupie list of sections plus
 * three Compose areas: a sticky select-all bar, a bottom promo, price and checkout section, and a
 * shipping destination bar. It also turns the view model's one-shot events into toasts, drawers,
 * dialogs and navigation. onActivityCreated runs initView before initObservers, so the adapter,
 * listeners and Compose content exist before any cart value reaches the observers. Each cart
 * emission rebuilds the adapter, either through updateSections or through the edit-mode path.
 * onResume decides whether to reload, applies a deep-link add-to-cart payload at most once, and
 * consumes a pending PayPal nonce by mapping its address and launching PayPal checkout. Most
 * methods catch their own exceptions and report them through HandleExceptionUtils, so a failure
 * usually leaves the screen in its last state.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AvailableListSectionICL
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeSectionICL
import com.melvovan.mobile.prepay.carticl.view.unavailableitemlist.UnavailableListSectionICL
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentCartRIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.qualifier.named
import androidx.core.os.bundleOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.view.header.HeaderSectionICL
import com.melvovan.mobile.prepay.mylist.view.ManageItemDrawerForBatchMove
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.prepay.util.showErrorToast
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.Section
import org.koin.core.context.GlobalContext
import timber.log.Timber
import android.content.Intent
import android.net.Uri
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.cart.view.Move2ListConfirmDialog
import com.melvovan.mobile.prepay.carticl.ui.views.MoveToListDrawer
import com.melvovan.mobile.prepay.carticl.view.checkout.gotoCheckout
import com.melvovan.mobile.prepay.carticl.ui.views.ChangeDestinationFragment
import com.melvovan.mobile.prepay.carticl.ui.views.SelectCountryDrawer
import com.melvovan.mobile.prepay.carticl.ui.views.ShipToDrawer
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartTutorialOffset
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog
import com.melvovan.mobile.prepay.checkout.expressgooglepal.ExpressGooglePayCheckoutActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.refactor.Disclaimer
import com.melvovan.mobile.prepay.cart.view.CartRefreshCallback
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.RewardInfoDialog
import com.melvovan.mobile.prepay.carticl.view.checkout.popupCheckoutOptions
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.CheckoutErrorsDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.prepay.carticl.ui.views.CartDecoration
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.prepay.cart.freeshippingaddon.FreeShippingAddItemsActivity
import com.melvovan.mobile.prepay.carticl.view.bottomstickysection.BottomStickySection
import com.melvovan.mobile.prepay.carticl.view.destination.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.view.header.EditModeState
import com.melvovan.mobile.prepay.carticl.view.header.SelectAllButtonState
import com.melvovan.mobile.prepay.carticl.view.header.SelectAllCompose
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PostalAddress
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PayPalCheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.service.ShareService
import org.koin.core.component.get
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The screen fragment. Its helpers elsewhere in the package, such as performOffsetY, showTutorial
 * and the checkout entry points, receive the fragment itself, which is why viewBinding and several
 * methods are internal rather than private. The class is open, so a subclass inherits all of the
 * lifecycle wiring below.
 */
open class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {

    companion object {
        /**
         * Translates country codes as PayPal reports them into the codes the app uses. Only "C2"
         * is remapped, to "CN", and mapCountryCode passes every other code through unchanged.
         */
        private val countryCodeMap = mapOf(
            "C2" to "CN",
        )

        /**
         * Copies only two extras from the launching intent into the fragment arguments. The
         * is_from_deeplink flag becomes false when the extras or the key are missing. The cart
         * payload string is copied only when present. The method returns null only when building
         * the fragment throws, so callers must handle a null result.
         */
        fun newInstance(intent: Intent): CartFragmentICL? {
            try {
                val fragment = CartFragmentICL()
                val deeplinkParams = Bundle()
                deeplinkParams.putBoolean(
                        "is_from_deeplink",
                        intent.extras?.getBoolean("is_from_deeplink", false) ?: false
                )
                // A missing payload leaves the key out entirely, and applyDeepLinkAddCart later
                // treats that the same way as a blank payload.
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
         * Looks the code up in countryCodeMap and falls back to the input itself. For example,
         * "C2" gives "CN" and "US" gives "US". The null return is reached only through the
         * exception path, after the exception has been reported.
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
     * Backing field for the layout binding. It is set in onCreateView and cleared in
     * onDestroyView, so the fragment holds no views past the view lifecycle. Code that can run
     * after the view is gone, such as posted runnables and the layout and scroll listeners, reads
     * this nullable field instead of viewBinding.
     */
    internal var _viewBinding: FragmentCartRIclBinding? = null

    /**
     * Resolves dependencies through the superclass's Koin instance. The get<PrepayConfig>() call
     * in mapPaypalAddress goes through this.
     */
    override fun getKoin(): Koin = super.getKoin()

    /**
     * Fragment-scoped view model that owns cart data, edit mode, shipping state and one-shot
     * events. The fragment reads state from it rather than keeping copies, except for the two
     * scroll flags below.
     */
    val viewModel: CartViewModelICL by viewModel()

    /**
     * Shared section items keyed by section type, supplied by dependency injection under the
     * "CartSectionItemMap" qualifier. A type with no entry is simply not added to the list.
     * scrollToShippingDestination looks up the same item instance in the adapter, so the map and
     * the adapter must hold identical objects.
     */
    private val sectionMap: Map<CartSectionType, Item> by inject(named("CartSectionItemMap"))

    /**
     * Handed to the batch-move drawer in moveBatchList, so the drawer's list picker works from
     * this fragment's lists state.
     */
    val myListItemsViewModel: MyListItemsViewModel by viewModel()

    /**
     * True while the list is dragging or settling, and false once it is idle. Only the
     * scroll-state listener in initView writes it; the field is public so other code can read it.
     */
    var isScrolling = false

    /**
     * True when adapter position 0 is completely visible. The scroll listener recomputes it on
     * every onScrolled call, and isReadyToShowTutorial requires it. It stays false until the
     * listener first reports.
     */
    var isTopItemShow = false
    /**
     * Screen performance timer, which may be null. It is started in onCreate, given the container
     * in onCreateView, and stopped in onDestroy with the jank statistics. Every use is null-safe.
     */
    private val ppsMachine: PPSStateMachine? = PPSStateMachine.fetchInstance()

    /**
     * Created in onViewCreated for the activity window. Tracking is enabled in onResume and
     * disabled in onPause, and its statParam is passed to ppsMachine when the fragment is
     * destroyed.
     */
    private var jankStatsAggregator: JankStatsAggregator? = null

    /**
     * One adapter for the fragment's whole life. updateSections and showEditModeSections clear it
     * and refill it, so the order of sections on screen is the order of their add calls.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Appended last in normal mode, after all of the cart sections. Edit mode leaves it out.
     */
    private val cartRecommendedSection = CartRecommendedSection()

    /**
     * Created lazily because the constructor needs requireContext(), which throws before the
     * fragment is attached. The same instance is then reused across every rebuild of the adapter.
     */
    private val availableListSection by lazy {
        AvailableListSectionICL(requireContext())
    }
    private val unavailableListSection by lazy {
        UnavailableListSectionICL(requireContext())
    }
    private val headerSectionICl by lazy {
        HeaderSectionICL()
    }

    /**
     * Lazy for the same reason as the list sections: it needs an attached context. It is added
     * only for a non-null cart whose available list is not empty.
     */
    private val promoCodeSectionICl by lazy {
        PromoCodeSectionICL(requireContext())
    }

    /**
     * Kept in fields so that onDestroy can remove the same lambda instances it registered on
     * onLoading and onLoaded. A freshly written lambda would not match the registered one. The
     * host gets the gray overlay only when it implements BaseActivityInterface.
     */
    private val loading: () -> Unit = {
        (context as? BaseActivityInterface)?.showGrayOverlayDialog()
    }
    private val loaded: () -> Unit = {
        (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
    }

    /**
     * Non-null accessor that throws NullPointerException outside the span from onCreateView to
     * onDestroyView. Callers wrap it in try/catch, so a late call is reported rather than
     * crashing.
     */
    internal val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the timer under the "cart" label before any view exists, so the measurement
        // covers inflation and the first load.
        ppsMachine?.start("cart")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Gives the timer the container before the layout is inflated.
        ppsMachine?.handleTTFL(container)
        _viewBinding = FragmentCartRIclBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity?.window is null when the fragment has no activity, and getNewInstance receives
        // that null as is.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views of a destroyed hierarchy are not retained. From here on,
        // viewBinding throws and callers fall back to their catch blocks.
        this._viewBinding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            initView()
            initObservers()
            // Each event handler has its own try/catch, so one failing event is reported without
            // unregistering the handler or stopping later events.
            viewModel.onNotifyMe.on(viewLifecycleOwner) += {
                try {
                    initNotifyMeCommunicationDialogHandler(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            viewModel.onErrorToast.on(viewLifecycleOwner) += {
                try {
                    showErrorToast()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            // The retry button reloads only when checkNetWork reports a connection. checkNetWork
            // also switches between the error view and the skeleton or content views.
            viewBinding.errorView.btnErrorRecover.setOnClickListener {
                if (checkNetWork()) viewModel.loadData()
            }

            // A tap on the dimmed mask behind the order summary closes the summary.
            viewBinding.dialogMaskRv.setOnClickListener {
                turnOffOrderSummary()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e)
        }
    }

    /**
     * Resets both summary flags together. The summary is hidden, and discount details are set back
     * to expanded for the next time the summary opens. The mask is hidden last, so a binding
     * failure still leaves the view model flags reset.
     */
    fun turnOffOrderSummary() {
        try {
            viewModel.isOrderSummaryShow.value = false
            viewModel.isDiscountDetailExpand.value = true
            viewBinding.dialogMaskRv.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOffOrderSummary", e)
        }
    }

    /**
     * Returns the add-to-cart request built from the deep-link payload, paired with a cleanup
     * lambda that removes the payload from the arguments. onResume passes that lambda to
     * loadDataWithAddCart, which keeps a later resume from adding the same items again. It returns
     * null when there are no arguments, when the payload is missing or blank, or when anything
     * throws; unlike the other methods, it does not report the exception.
     */
    private fun applyDeepLinkAddCart(): Pair<AddToCartRequestWithOriginalQuery, () -> Unit>? {
        return try {
            (arguments ?: return null).let {
                it.getString("extra_deeplink_cart_payload").let { payload ->
                    if (payload.isNotNullOrBlank()) {
                        // The !! relies on the isNotNullOrBlank check just above. The lambda
                        // removes the key from the same Bundle instance that backs arguments.
                        AddToCartRequestWithOriginalQuery(payload!!) to { it.remove("extra_deeplink_cart_payload") }
                    } else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns whether the device is online and sets the views to match. Offline, it shows the
     * error view with two strings joined by a space and hides both the content and the skeleton.
     * Online, it hides the error view and restores the skeleton or the content according to
     * viewModel.showSkeleton. It returns false if anything throws.
     */
    private fun checkNetWork(): Boolean = try {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            with(viewBinding) {
                errorView.root.visibility = View.VISIBLE
                cartContentView.visibility = View.GONE
                cartSkeletonView.root.visibility = View.GONE
                errorView.tvErrorStatus.text = "${getString(R.string.ids_global_app_no_internet)} ${
                getString(R.string.ids_global_app_check_connection)
                }"
            }
            false
        } else {
            viewBinding.errorView.root.visibility = View.GONE
            if (viewModel.showSkeleton) showSkeleton() else hideSkeleton()
            true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkNetWork", e)
        false
    }

    /**
     * Edit mode shows only the item lists: the available list, plus the unavailable list when that
     * list is not empty. The header, promo, disclaimer, destination and recommended sections are
     * all left out. Leaving edit mode rebuilds the full normal layout. Both paths scroll back to
     * the top, since the content above the viewport has changed.
     */
    private fun showEditModeSections(isEditMode: Boolean) {
        try {
            // Runs first in both modes, so the shipping bar reflects the current cart before the
            // list is rebuilt.
            updateShippingBarVisibility()

            if (isEditMode) {
                adapter.clear()
                adapter.add(availableListSection)
                // Only show unavailable section if exists.
                val cart = viewModel.cartLiveData.value as CartDetail?

                if (cart?.unavailableProducts?.isNotEmpty() == true) {
                    adapter.add(unavailableListSection)
                }
                scrollToTop()
            } else {
                updateSections()
                scrollToTop()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEditModeSections", e)
        }
    }

    /**
     * Hides the shipping destination bar only when both product lists are null or empty. For
     * example, no available items and 2 unavailable items keep the bar visible. A null cart makes
     * both checks true, so the bar is hidden.
     */
    private fun updateShippingBarVisibility() {
        try {
            val cart = viewModel.cartLiveData.value as CartDetail?
            val hasProducts = !(
                cart?.availableProducts.isNullOrEmpty() &&
                    cart?.unavailableProducts.isNullOrEmpty()
                )
            with(viewBinding.shippingDestinationContainerCompose) {
                visibility = if (hasProducts) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateShippingBarVisibility", e)
        }
    }

    /**
     * Normal-mode rebuild in a fixed order. The combine-order item comes first, and only while the
     * upcoming-deliveries state is visible. setSectionMap then adds the cart sections, and the
     * recommended section goes at the end. Because the adapter is cleared first, a repeated call
     * does not duplicate sections.
     */
    private fun updateSections() {
        try {
            adapter.clear()
            if (viewModel.upComingDeliveriesViewState.value?.isVisible == true) {
                sectionMap[CartSectionType.CombineOrder]?.let {
                    adapter.add(it)
                }
            }
            setSectionMap()
            adapter.add(cartRecommendedSection)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSections", e)
        }
    }

    /**
     * True only when the account's country equals the shipping destination's country, ignoring
     * case, and the free-shipping add-on recommendation flag is on. A null account country yields
     * false. Any exception is logged through Timber and also yields false.
     */
    private fun getAddOnFlag(shipping: Shipping?) = runCatching {
        val isSameCountry = MelvoVanAccountManager.getCountryCode()
            ?.equalsIgnoreCase(shipping?.shippingDestination?.countryCode) ?: false
        isSameCountry && isAndroidFreeShippingAddonRecommendationEnable
    }.onFailure { throwable ->
        Timber.e("error: $throwable")
    }.getOrElse {
        false
    }

    /**
     * Does nothing when no products are selected. A logged-out user is sent through the secure
     * login flow, and the move happens only if the login succeeds. That callback runs through
     * invokeSafelyOnCart because the fragment may have changed state by the time the callback
     * fires. A logged-in user moves directly.
     */
    fun moveBatchListAndCheckLogin() {
        try {
            if (!viewModel.isSelectedProductsNotEmpty) return
            if (!MelvoVanAccountManager.isLoggedIn()) {
                GlobalContext.get().get<LoginService>().launchSecureAction(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            try {
                                invokeSafelyOnCart("moveBatchListAndCheckLogin onLoginCallback") {
                                    if (isSuccessful) moveBatchList()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e)
                            }
                        }
                    }
                )
            } else {
                moveBatchList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveBatchListAndCheckLogin", e)
        }
    }

    /**
     * Opens the batch-move drawer with the title and the selected product ids as an IntArray.
     * itemsList is captured before the drawer opens, so the later deletion uses the selection as
     * it was at that moment.
     */
    private fun moveBatchList() {
        try {
            val itemsList = viewModel.selectedProductList
            activity?.supportFragmentManager?.let {
                ManageItemDrawerForBatchMove.newInstance(
                    bundleOf(
                        "title" to getString(R.string.ids_lbl_move_to_lists),
                        "productIds" to viewModel.selectedProducts.map { it.toInt() }.toIntArray()
                    )
                ).apply {
                    setMyListItemsViewModel(this@CartFragmentICL.myListItemsViewModel)
                    setFolderSelectListener(object : ManageItemDrawerForBatchMove.OnFolderSelectListener {
                        override fun onSelectFolder(favoriteFolderId: String?) {
                            try {
                                Timber.i("favoriteFolderId: $favoriteFolderId")
                                // Removes the captured items from the cart only when the drawer
                                // reports a non-null folder id. A null id leaves the cart
                                // unchanged.
                                favoriteFolderId?.let {
                                    this@CartFragmentICL.viewModel.deleteBatchItems(
                                        Module.Cart,
                                        true,
                                        itemsList
                                    )
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onSelectFolder", e)
                            }
                        }
                    })
                }.show(it, "ManageItemDrawer")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveBatchList", e)
        }
    }

    /**
     * Only logs the click_order_summary analytics event. It records whether rewards credit is
     * applied, which is false when there is no cart detail.
     */
    fun onEnterPromoCodeSheet(cartDetail: CartDetail?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("click_order_summary")
                    .withBundle(
                        Bundle().apply {
                            putBoolean("hasRewardsCreditApplied", cartDetail?.hasRewardsCreditApplied ?: false)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onEnterPromoCodeSheet", e)
        }
    }

    /**
     * Adds the cart sections in this order: the header when the cart is non-empty; then either the
     * empty card or the available list; then the unavailable list; then, for a cart with available
     * items, the promo code, the disclaimer and the shipping destination. It also shows the sticky
     * batch-edit bar when the cart has items and hides it when the cart is empty.
     */
    private fun setSectionMap() {
        try {
            if (!viewModel.isCartEmpty) {
                _viewBinding?.stickyBatchEditCompose?.visibility = View.VISIBLE
                // The offset is recomputed 200 ms later, after the new sections have been handed
                // to the list. The call goes through invokeSafelyOnCart because the fragment may
                // have left the screen in the meantime.
                _viewBinding?.cartRecyclerview?.postDelayed(
                    {
                        invokeSafelyOnCart("cartRecyclerview performOffsetY") {
                            viewModel.performOffsetY(this@CartFragmentICL)
                        }
                    },
                    200
                )
            } else _viewBinding?.stickyBatchEditCompose?.visibility = View.GONE

            if (!viewModel.isCartEmpty) adapter.add(headerSectionICl)

            // Uses let without ?., so the block also runs for a null cart. For null, the
            // empty-card check fails and the available list is added, while the unavailable,
            // promo, disclaimer and destination sections are all skipped.
            viewModel.cartLiveData.value.let { cart ->
                //  ProductEmptyCard
                if (cart?.availableProducts?.isEmpty() == true) {
                    sectionMap[CartSectionType.ProductEmptyCard]?.let {
                        adapter.add(it)
                    }
                } else {
                    adapter.add(availableListSection)
                }
                // UnavailableList
                if (cart?.unavailableProducts?.isNotEmpty() == true) {
                    adapter.add(unavailableListSection)
                }
                // A null availableProducts list counts here as "not empty", so the promo section
                // is still added whenever the cart itself is present.
                if (cart != null && cart.availableProducts?.isEmpty() != true) {
                    adapter.add(promoCodeSectionICl)
                    // Disclaimer
                    if (cart.disclaimer.isNotBlank()) {
                        sectionMap[CartSectionType.Disclaimer]?.let {
                            adapter.add(it)
                        }
                    }
                    // ShippingDestination
                    if (cart.selectedCount != 0) {
                        if (!viewModel.isHidingShippingMethodEnable) {
                            sectionMap[CartSectionType.ShippingDestination]?.let {
                                adapter.add(it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSectionMap", e)
        }
    }

    /**
     * Passes the count string to the host activity's cart badge. Hosts that do not implement
     * BaseActivityInterface are skipped.
     */
    private fun updateCartCount(count: String?) {
        try {
            (activity as? BaseActivityInterface)?.setCartCount(count, false, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartCount", e)
        }
    }

    // Wires the cart view model's live data and events to the fragment's UI handling:
    // toasts, drawers, dialogs and navigation.
    private fun initObservers() {
        // Hides the skeleton first, so the first data arrival always reveals the content. In edit
        // mode, only the edit sections are rebuilt. Note that the activity title uses prodQty,
        // defaulting to 0, while the badge uses numberItems, so the two figures come from
        // different fields.
        viewModel.cartLiveData.observe(viewLifecycleOwner) {
            hideSkeleton()
            if (viewModel.isEditMode) {
                showEditModeSections(true)
            } else {
                updateSections()
                updateShippingBarVisibility()
            }
            val count = viewModel.cartLiveData.value?.cart?.cart?.prodQty?.toInt() ?: 0
            it?.let { cartSummary ->
                updateCartCount(cartSummary.numberItems.toString())
            }
            (context as? CartActivity)?.updateCartTitle(count)
        }
        // Any change to the upcoming-deliveries state rebuilds the list, because the combine-order
        // item depends on it.
        viewModel.upComingDeliveriesViewState.observe(viewLifecycleOwner) {
            updateSections()
        }
        // LiveData hands the last value to this observer again whenever the view is recreated.
        // Comparing the value with previousEditMode, which is stored on the view model and so
        // outlives the view, turns a repeated mode into a no-op. Without this check, the list
        // would be cleared and scrolled back to the top again.
        viewModel.batchEditModeLiveData.observe(viewLifecycleOwner) {
            if (it == null || (it.editMode == viewModel.previousEditMode)) {
                return@observe
            }
            viewModel.previousEditMode = it.editMode
            Timber.i("enterEditModeLiveData: $it")
            showEditModeSections(it.editMode)
        }

        viewModel.onShowCountryDescription.on(viewLifecycleOwner) += {
            val content = it
            showPopupMessage(content = content)
        }
        // Shows the destination-change message as a general green toast attached to the activity,
        // with no container view.
        viewModel.onChangeDestination.on(viewLifecycleOwner) +={ message ->
            ToastMessageHelper.popGreenHouseMessage(activity, null, message.toSpannedString(), ToastGeneral)
        }
        viewModel.onShowRewards.on(viewLifecycleOwner) += {
            showReward(it)
        }
        // Posts the toast to the UI thread, so the event may be emitted from any thread.
        // requireActivity throws if the fragment is no longer attached.
        viewModel.onToastMessage.on(viewLifecycleOwner) += {
            requireActivity().runOnUiThread { Utils.showToastMessage(context, it) }
        }
        // When the topmost fragment in the activity's manager is a CheckoutRecommendedDialog, the
        // toast is attached to that dialog's window decor view so it appears above the dialog.
        // Otherwise it goes into this fragment's container.
        viewModel.onGreenHouseToastMessage.on(viewLifecycleOwner) += { message, toastStyle ->
            (activity?.supportFragmentManager?.fragments?.lastOrNull() as? CheckoutRecommendedDialog)?.run {
                ToastMessageHelper.popGreenHouseMessage(
                    this@CartFragmentICL.activity,
                    dialog?.window?.decorView as? ViewGroup,
                    message.toSpannedString(), toastStyle
                )
            } ?: run {
                ToastMessageHelper.popGreenHouseMessage(activity, container, message.toSpannedString(), toastStyle)
            }
        }
        viewModel.onToastSpannedMessage.on(viewLifecycleOwner) += {
            ToastMessageHelper.popGreenHouseMessage(activity, container, it, ToastGeneral)
        }
        // Clears toasts from both the container and the activity's decor view, because the
        // handlers above attach toasts to either one.
        viewModel.onDismissAllToast.on(viewLifecycleOwner) += {
            ToastMessageHelper.dismissAllGreenHouseMessage(container)
            ToastMessageHelper.dismissAllGreenHouseMessage((activity?.window?.decorView as? ViewGroup))
        }

        // Both error events hide the skeleton, so the screen does not stay in the loading state,
        // and then show a network or server message.
        viewModel.onNetworkError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_check_connection))
        }
        viewModel.onAPIError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
        }
        viewModel.onShowDisclaimer.on(viewLifecycleOwner) += {
            showDisclaimer(it)
        }
        // Express Google Pay launches its own activity with the address and, when one is set, the
        // express shipping address id. The id is cleared afterwards so a later checkout does not
        // reuse it. Every other checkout type goes through gotoCheckout with the shipping country,
        // which falls back to the account country, an optional zip code, and the basket URL.
        viewModel.onGotoCheckout.on(viewLifecycleOwner) +={ checkoutType, address ->
            if (checkoutType == CheckoutType.ExpressGooglePay) {
                val intent = Intent(context, ExpressGooglePayCheckoutActivity::class.java)
                intent.putExtra("address", address)
                viewModel.expressShippingAddressId?.let {
                    intent.putExtra("express_shipping_address", it)
                }
                context?.startActivity(intent)
                viewModel.expressShippingAddressId = null
            } else {
                val shippingCountry = viewModel.shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
                val zipcode = viewModel.shippingInfo?.zipCode
                gotoCheckout(activity, shippingCountry, zipcode, viewModel.cartLiveData.value?.basketUrl)
            }
        }

        observePopup()
        // Scrolls so that the shipping destination section sits at the top of the list.
        viewModel.onScrollToShippingDestination.on(viewLifecycleOwner) +={
            scrollToShippingDestination()
        }
        viewModel.onScrollToTop.on(viewLifecycleOwner) += {
            scrollToTop()
        }
        // Blank links are ignored. Otherwise the method logs the open-share-widget event and then
        // shares the link through the host activity. This is also where the result of
        // viewModel.getShareCartUrl, called from share(), arrives.
        viewModel.shareCartLiveData.on(viewLifecycleOwner) +={ shareLink ->
            if (shareLink.isNotBlank()) {
                val bundle = Bundle()
                bundle.putString("content_type", "cart")
                bundle.putString("location_detail", "cart inline")
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(bundle).build()
                )

                (activity as? BaseActivityInterface)?.shareWithLocation(
                    getString(R.string.ids_msg_share_your_cart), shareLink, true, false, "cart global navigation",
                    "cart",
                )
            }

        }
        viewModel.shareAppLink.on(viewLifecycleOwner) +={
            shareAppLink()
        }
        viewModel.onAddMoreProductForFreeShipping.on(viewLifecycleOwner) +={
            gotoFreeShippingAddOnPage()

        }
        // Fills the drawer from the current cart's country name, city name and postcode. Any of
        // these can be null when the cart has not loaded.
        viewModel.onOpenShipToDrawer.on(viewLifecycleOwner) +={
            ShipToDrawer.newInstance(Bundle().apply {
                putString(
                    "countryName", viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName
                )
                putString(
                    "cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName
                )
                putString(
                    "zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode
                )
            }).show(childFragmentManager, ShipToDrawer::class.simpleName)

        }
        // newInstance can return null, in which case nothing is shown.
        viewModel.onOpenSelectCountryDrawer.on(viewLifecycleOwner) +={
            SelectCountryDrawer.newInstance(Bundle())?.show(childFragmentManager, SelectCountryDrawer::class.simpleName)
        }
        // Uses the same cart fields as the ship-to drawer and adds "src" so the drawer knows it
        // was opened from the shipping destination bar.
        viewModel.onOpenSelectDestinationDrawer.on(viewLifecycleOwner) +={
            ChangeDestinationFragment.newInstance(Bundle().apply {
                putString("src", "shipping destination")
                putString(
                    "countryName",
                    viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName,
                )
                putString(
                    "cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName
                )
                putString(
                    "zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode
                )
            })
                .show(childFragmentManager, "chooseDestination")

        }

        // Confirms the move with a dialog. The product goes to the default list only if the user
        // presses the dialog's second button.
        viewModel.onPopupConfirmMoveToListsDialog.on(viewLifecycleOwner) += { pid: String, label: String ->
            popDialog(pid, label, Move2ListConfirmDialog())
        }
        // Sends the drawer's chosen list back to the view model together with the product id and
        // label the drawer was opened for.
        viewModel.onGotoMoveListDrawer.on(viewLifecycleOwner) += { productId, label ->
            MoveToListDrawer.newInstance(
                Bundle().apply {
                    putInt("productId", productId)
                    putString("label", label)
                    putString("title", context?.getString(R.string.ids_lbl_move_to_lists))
                    putString("actionText", context?.getString(R.string.ids_cart_list_move_action))
                },
                { selectedList ->
                    viewModel.moveToList(productId, label, selectedList)
                }
            ).show(childFragmentManager, MoveToListDrawer::class.simpleName)
        }
        // Sets the two flow flags on the same OosProductInfo object before it is placed in the
        // bundle, so the bottom sheet receives the chosen flow. MORE_OPTION turns on
        // allOptionsFlow, VIEW_SIMILAR turns on similarFlow, and any other result turns both off.
        // The event's second value is ignored.
        viewModel.onGotoNotifyMeDrawer.on(viewLifecycleOwner) += { oosProductInfo, _ ->

            when (viewModel.showMoreOptionOrViewSimilar(oosProductInfo)) {
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.MORE_OPTION -> {
                    oosProductInfo.allOptionsFlow = true
                    oosProductInfo.similarFlow = false
                }

                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.VIEW_SIMILAR -> {
                    oosProductInfo.allOptionsFlow = false
                    oosProductInfo.similarFlow = true
                }

                else -> {
                    oosProductInfo.allOptionsFlow = false
                    oosProductInfo.similarFlow = false
                }
            }

            SubscribeOosProductBottomSheet.newInstance(
                Bundle().apply {
                    putParcelable("oos_product_info_key", oosProductInfo)
                },
                { selected -> viewModel.onOosProductSubscribed(oosProductInfo, selected) },
                { viewModel.onOosProductDrawerDismissed(oosProductInfo) }
            ).show(childFragmentManager, SubscribeOosProductBottomSheet::class.simpleName)
        }
        viewModel.onLoginRequired.on(viewLifecycleOwner) +={
            val loginService = GlobalContext.get().get<LoginService>()
            loginService.launchLoginActivity(activity)
        }
        // Builds the account page address from the checkout web domain stored in preferences plus
        // "/users/account" and routes it within the app. Nothing happens when the fragment has no
        // activity.
        viewModel.navigateToUserAccount.on(viewLifecycleOwner) +={
            val account = Uri.parse("${PreferenceManager.getInstance().checkoutWebDomain}/users/account")
            activity?.let {
                LinkRouter().route(account, it)
            }
        }

        viewModel.onPopupAddressError.on(viewLifecycleOwner) += {
            showCheckoutErrorsDialog(it)
        }

        // The offset may be null. showTutorial runs inside invokeSafelyOnCart, so a failure there
        // does not break the observer.
        viewModel.showTutorialLiveData.observe(viewLifecycleOwner) { offset: CartTutorialOffset? ->
            Timber.i("showTutorialLiveData on CartFragmentICL step 1: $offset")
            invokeSafelyOnCart("showTutorialLiveData") {
                showTutorial(offset)
            }
        }
        // Registered here and removed in onDestroy using the same lambda instances.
        viewModel.onLoading += loading
        viewModel.onLoaded += loaded
    }

    /**
     * True only when all of these hold: the top item is completely visible, no WiderDialog is
     * among the activity's fragments, the offset is valid, the tutorial has not been shown before,
     * the cart has no errors, and the save-for-later test value is one of the two listed. For
     * example, "SAVE_FOR_LATER" with every other check passing returns true, while any other test
     * value returns false. An exception returns false.
     */
    internal fun isReadyToShowTutorial(offSet: Offset) = try {
        Timber.i("isReadyToShowTutorial: isTopItemShow=$isTopItemShow")
        val upComingInVisible =
            (viewModel.upComingDeliveriesViewState.value?.isVisible == false) || !viewModel.showCombinationForTabSwitched
        Timber.i("isReadyToShowTutorial: upComingInVisible=$upComingInVisible")
        val valid = CartBatchActionTutorial.isValidOffSetForTutorial(offSet)
        Timber.i("isReadyToShowTutorial: offSet=$offSet valid=$valid")
        val hasShown = CartBatchActionTutorial.hasCartTutorialShow()
        Timber.i("isReadyToShowTutorial: hasShown=$hasShown")
        val hasErrorOnCart = (viewModel.cartLiveData.value?.hasErrors ?: false)
        Timber.i("isReadyToShowTutorial: hasErrorOnCart=$hasErrorOnCart")
        val hasPopupOfTips =
            activity?.supportFragmentManager?.fragments?.any { it is WiderDialog } ?: false
        Timber.i("isReadyToShowTutorial: hasPopupOfTips=$hasPopupOfTips")
        val saveForLaterAB: String = viewModel.getSaveForLaterAB()
        Timber.i("isReadyToShowTutorial: getSaveForLaterAB=$saveForLaterAB")
        val forLaterOn =
            saveForLaterAB == "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" || saveForLaterAB == "SAVE_FOR_LATER"
        val checkRes = isTopItemShow && !hasPopupOfTips && valid && !hasShown && !hasErrorOnCart &&
                forLaterOn
        Timber.i("isReadyToShowTutorial: checkRes=$checkRes")
        checkRes
    } catch (e: Exception) {
        handleException("isReadyToShowTutorial-_kEHs6E", e)
        false
    }

    /**
     * Reuses the destination-change event so the success message appears as the same green toast.
     */
    internal fun showNotifyMeToast() {
        try {
            viewModel.onChangeDestination(getString(R.string.ids_success_notify_me))
        } catch (e: Exception) {
            handleException("showNotifyMeToast", e)
        }
    }

    /**
     * Marks the unavailable product whose id equals the pid as a string as already having a stock
     * notification. The product object is changed in place, so the same cart is posted again to
     * make the observers rebuild. postValue delivers later on the main thread, so the rebuild is
     * not immediate.
     */
    internal fun updateNotifyMe(oosProductInfo: OosProductInfo) {
        try {
            viewModel.cartLiveData.value?.run {
                unavailableProducts?.find {
                    it.product.id == oosProductInfo.pid.toString()
                }?.run {
                    this.existStockNotification = true
                }
            }
            viewModel.cartLiveData.postValue(viewModel.cartLiveData.value)
        } catch (e: Exception) {
            handleException("updateNotifyMe", e)
        }
    }

    /**
     * Shows the address-validation failure dialog for express checkout. Button 1 logs the close
     * and dismisses the dialog. Button 2 logs the action, continues to checkout with the extra
     * true argument, and then dismisses. Button 3 does nothing. The failure event is logged even
     * when there is no activity to show the dialog on.
     */
    private fun showCheckoutErrorsDialog(errorMessage: String) {
        try {
            val listener = object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "close express checkout error dialog")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton1", e)
                    }
                }

                override fun onButton2(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "proceed to checkout")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        // Falls back to the account's country when no shipping info has been
                        // chosen; the zip code may stay null.
                        val shippingCountry: String =
                            viewModel.shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
                        val zipCode = viewModel.shippingInfo?.zipCode
                        gotoCheckout(
                            activity,
                            shippingCountry,
                            zipCode,
                            viewModel.cartLiveData.value?.basketUrl,
                            true
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton2", e)
                    }
                }

                override fun onButton3(dialog: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        handleException("onButton3", e)
                    }
                }
            }
            val title = getString(R.string.ids_lbl_express_gp_error)
            val successDialog =
                CheckoutErrorsDialog.newInstance(
                    listener,
                    Bundle().apply {
                        putString("message", errorMessage)
                        putString("title", title)
                    }
                )
            activity?.supportFragmentManager?.let { successDialog.show(it, "") }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("express_google_pay_failed")
                    .withBundle(
                        Bundle().apply {
                            putString("reason", "address validation failed")
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            handleException("showCheckoutErrorsDialog", e)
        }
    }

    /**
     * Shows the checkout options popup each time the view model emits. The host is passed as
     * AppCompatActivity, or as null if it is not one.
     */
    private fun observePopup() {
        try {
            viewModel.onPopupCheckoutOptions.on(viewLifecycleOwner) += {
                try {
                    popupCheckoutOptions(viewModel, activity as? AppCompatActivity?)
                } catch (e: Exception) {
                    handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            handleException("observePopup", e)
        }
    }

    /**
     * Returns the decor view of the first child fragment's dialog window, but only when that
     * fragment is a BottomSheetDialogFragment that has a dialog. Otherwise it returns null. Only
     * the first child fragment is examined.
     */
    private fun getContainer(): ViewGroup? {
        return try {
            val f = childFragmentManager.fragments.firstOrNull()
            if (f is BottomSheetDialogFragment && f.dialog?.window?.decorView is ViewGroup) {
                f.dialog?.window?.decorView as? ViewGroup
            } else {
                null
            }
        } catch (e: Exception) {
            handleException("getContainer", e)
            null
        }
    }

    /**
     * Wires a confirmation dialog to add one product to the default list. Button 2 dismisses first
     * and then adds the pid with the label; button 1 only dismisses. The cast to
     * AppCompatDialogFragment throws for other dialog types, which the catch reports.
     */
    private fun popDialog(pid: String, label: String?, mDialog: CheckoutBaseDialog) {
        try {
            val con = activity
            mDialog.setOnDialogAction(object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton1", e)
                    }
                }

                override fun onButton2(dialog: DialogFragment) {
                    try {
                        dialog.dismiss()
                        viewModel.addProductsToDefaultList(listOf(pid), label)
                    } catch (e: Exception) {
                        handleException("onButton2", e)
                    }
                }

                override fun onButton3(dialog: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        handleException("onButton3", e)
                    }
                }
            })
            DialogUtil.showForceDialog(con, mDialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("popDialog", e)
        }
    }

    /**
     * Shares a fixed shop link with the rewards text. Hosts that do not implement
     * BaseActivityInterface are skipped.
     */
    private fun shareAppLink() {
        try {
            val mContext = this.activity as? BaseActivityInterface
            mContext?.share(
                getString(R.string.ids_lbl_share_rewards_code_sms),
                "https://shop.example/",
                true
            )
        } catch (e: Exception) {
            handleException("shareAppLink", e)
        }
    }

    /**
     * Shows the content in place of the skeleton. The observers call this on data arrival and on
     * every error, so the screen never stays in the skeleton state after a response.
     */
    private fun hideSkeleton() {
        try {
            viewBinding.cartSkeletonView.root.visibility = View.GONE
            viewBinding.cartContentView.visibility = View.VISIBLE
        } catch (e: Exception) {
            handleException("hideSkeleton", e)
        }
    }

    /**
     * The opposite of hideSkeleton. checkNetWork calls it while viewModel.showSkeleton is true.
     */
    private fun showSkeleton() {
        try {
            viewBinding.cartSkeletonView.root.visibility = View.VISIBLE
            viewBinding.cartContentView.visibility = View.GONE
        } catch (e: Exception) {
            handleException("showSkeleton", e)
        }
    }

    /**
     * Shows the disclaimer's title and content with the never-show-again flag and the skip-today
     * label. Both buttons only dismiss the dialog, and button 3 does nothing.
     */
    private fun showDisclaimer(disclaimer: Disclaimer) {
        try {
            val bundle = Bundle()
            bundle.putString("message", disclaimer.content)
            bundle.putString("messageTitle", disclaimer.title)
            bundle.putBoolean("neverShowAgain", true)
            bundle.putString(
                "skip_today",
                getString(R.string.ids_cart_popup_skip_today)
            )

            val dialog = DialogFactory.getDialogWithBundle(
                102,
                bundle,
                object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton2(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton3(dialog: DialogFragment) {
                    }
                }
            )

            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("showDisclaimer", e)
        }
    }

    /**
     * Shows the reward info in a dialog whose refresh callback reloads the cart through the view
     * model.
     */
    private fun showReward(bonusStatus: RewardInfo) {
        try {
            val dialog =
                DialogFactory.getDialog(RewardInfoDialog::class.java, SimpleOnDialogAction())

            dialog.apply {
                setRewardInfo(bonusStatus)
                setCartRefreshCallback(object : CartRefreshCallback {
                    override fun refresh() {
                        try {
                            viewModel.getCart()
                        } catch (e: Exception) {
                            handleException("refresh", e)
                        }
                    }
                })
            }
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("showReward", e)
        }
    }

    /**
     * Does nothing when the fragment is not added. A null or blank title becomes the "important
     * message" string, and a blank message becomes the "no content" string. For example, ("", " ")
     * shows both fallback strings, while ("Note", "Hi") shows the values as given. Both buttons
     * only dismiss.
     */
    private fun showPopupMessage(title: String? = null, message: String) {
        try {
            if (!isAdded) return
            val adjustedTitle = title?.takeIf { it.isNotBlank() }
                ?: context?.getString(R.string.ids_lbl_important_message)
            val adjustedMessage = message.ifBlank {
                context?.getString(R.string.ids_msg_no_content)
            }
            val bundle = Bundle().apply {
                putString("message", adjustedMessage)
                putString("messageTitle", adjustedTitle)
            }
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundle(
                    104,
                    bundle,
                    object : OnDialogAction {
                        override fun onButton1(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onButton2(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onButton3(dialog: DialogFragment) {
                        }
                    }
                ) as AppCompatDialogFragment
            )
        } catch (e: Exception) {
            handleException("showPopupMessage", e)
        }
    }

    /**
     * Opens the shop activity with navigation_task_root_id set to the home destination. Nothing
     * happens without a context.
     */
    internal fun gotoHomePage() {
        try {
            context?.let {
                productService.getShopActivityIntent(it)
                    .putExtra(
                        "navigation_task_root_id",
                        R.id.home_dest
                    ).run {
                        startActivity(this)
                    }
            }
        } catch (e: Exception) {
            handleException("gotoHomePage", e)
        }
    }

    private fun initView() {
        try {
            // The layout manager and the decoration are set only when a context exists, but the
            // adapter is attached either way.
            context?.let {
                viewBinding.cartRecyclerview.layoutManager = LinearLayoutManager(it)
                viewBinding.cartRecyclerview.addItemDecoration(CartDecoration())
            }
            viewBinding.cartRecyclerview.adapter = adapter
            // Keeps the list's bottom padding equal to the height of the promo/price section
            viewBinding.promoPriceSectionCompose.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Starts at -1 so the first layout pass always applies the padding. After that,
                // padding changes only when the height changes. Calling setPadding on every pass
                // would request another layout each time.
                private var previousHeight = -1
                override fun onGlobalLayout() {
                    try {
                        _viewBinding?.let { binding ->
                            val height = binding.promoPriceSectionCompose.height
                            if (height != previousHeight) {
                                previousHeight = height
                                // Only the bottom padding changes; left, top and right keep their
                                // current values.
                                binding.cartRecyclerview.setPadding(
                                    binding.cartRecyclerview.paddingLeft,
                                    binding.cartRecyclerview.paddingTop,
                                    binding.cartRecyclerview.paddingRight, height
                                )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onGlobalLayout", e)
                    }
                }
            })
            viewBinding.cartRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        _viewBinding?.apply {
                            // Repositions the sticky batch-edit bar against the list on every
                            // scroll. It uses _viewBinding because scroll callbacks can arrive
                            // while the view is torn down.
                            cartRecyclerview.performOffsetY(stickyBatchEditCompose)
                        }
                        // Recomputed on every scroll event. isReadyToShowTutorial reads it.
                        isTopItemShow =
                            ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrolled", e)
                    }
                }

                // Dragging and settling both count as scrolling; only the idle state clears the
                // flag.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> isScrolling = false
                            RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                            RecyclerView.SCROLL_STATE_SETTLING -> isScrolling = true
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrollStateChanged", e)
                    }
                }
            })

            // The observeAsState reads here only make Compose recompose when the cart or the edit
            // mode changes. SelectAllContent reads its own values directly from the view model.
            viewBinding.stickyBatchEditCompose.setContent {
                val cart = viewModel.cartLiveData.observeAsState().value
                if (cart != null) SelectAllContent()

                val batchEditMode = viewModel.batchEditModeLiveData.observeAsState().value
                if (batchEditMode != null) SelectAllContent()
            }

            // CheckoutSectionCompose reads .value directly and subscribes to nothing itself. These
            // observeAsState calls are what make the section recompose when the cart, promo
            // details, promo view, edit mode or shipping changes.
            viewBinding.promoPriceSectionCompose.setContent {
                // all observable must listed
                val cart = viewModel.cartLiveData.observeAsState().value
                if (cart != null) CheckoutSectionCompose()

                val promoCodeDetailsState = viewModel.promoCodeDetails.observeAsState().value
                if (promoCodeDetailsState != null) {
                    CheckoutSectionCompose()
                    // The height read during composition may still be the previous layout's
                    // height. The global layout listener in this method corrects the padding after
                    // layout.
                    addBottomPaddingToRv()
                }

                val promoCodeView = viewModel.promoCodeView.observeAsState().value
                if (promoCodeView != null) CheckoutSectionCompose()

                val batchEditMode = viewModel.batchEditModeLiveData.observeAsState().value
                if (batchEditMode != null) {
                    CheckoutSectionCompose()
                    addBottomPaddingToRv()
                }

                val shippingState = viewModel.shipping.observeAsState().value
                if (shippingState != null) CheckoutSectionCompose()
            }
            // The bar draws only when a shipping destination is set. It reads the destination
            // again when the cart changes, so both sources trigger a redraw.
            viewBinding.shippingDestinationContainerCompose.setContent {
                //all observable must listed
                val shippingDestination = viewModel.shippingDestination.observeAsState().value

                if (shippingDestination != null) ShippingBarCompose(shippingDestination)

                val cart = viewModel.cartLiveData.observeAsState().value
                if (cart != null) viewModel.shippingDestination.value?.let {
                    ShippingBarCompose(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    /**
     * When hiding the shipping method is enabled and the delivery-estimate text is not blank, the
     * bar receives [dest, eddMsg, dest]; otherwise it receives only [dest]. For example, dest
     * "Tokyo" with a message gives three entries, while a blank message gives ["Tokyo"].
     */
    @Composable
    fun ShippingBarCompose(dest: String) {
        val eddMessage = getString(R.string.ids_txt_cart_edd_message)
        val content =
            if (viewModel.isHidingShippingMethodEnable()) {
                val eddMsg = viewModel.getEddMsg(eddMessage)
                if (eddMsg.isNotBlank()) listOf(dest, eddMsg, dest) else listOf(dest)
            } else listOf(dest)

        CheckoutComposeTheme {
            ShippingBarContent(content, this)
        }
    }

    /**
     * Feeds the bottom sticky section from the view model's current values. The add-on flag is
     * recomputed on each recomposition and passed as showForceDialog. The first three tap handlers
     * act only while viewModel.clickable is set, and they continue only when the express-details
     * fetch reports true. The other handlers mostly delegate to the parent fragment when that
     * parent is an ICLFragment.
     */
    @Composable
    fun CheckoutSectionCompose() {
        CheckoutComposeTheme {
            val addOnFlag = getAddOnFlag(viewModel.shipping.value)
            val cartDetail = viewModel.cartLiveData.value
            BottomStickySection(        isEditMode = viewModel.isEditMode(),
                shippingEntity = viewModel.shipping.value,
                shippingRegionName = viewModel.getShippingInfo()?.shippingCountry,
                showForceDialog   =  addOnFlag,
                mCart = cartDetail,
                totalAmount =  cartDetail?.totalAmount,
                originalPrice = cartDetail?.cart?.cart?.originalOrderTotal,
                promoDetail = viewModel.promoCodeDetails.value,
                promoCodeView = viewModel.promoCodeView.value,
                action1 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                AddOnUtils.delegate = ProductDelegate(this@CartFragmentICL)

                                checkOut(
                                    Constants.Checkout.ACTION_STRING_PERFORM_CHECKOUT,
                                    clearBatchPurchaseItems = false,
                                    gotoCheckoutActivity = viewModel.batchEditModeLiveData.value?.isEditMode != true
                                )
                                pendingAction =
                                    Constants.Checkout.ACTION_STRING_PERFORM_CHECKOUT
                            }

                        }
                    }


                },
                action2 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            //check express tip
                            if (it) {
                                // After a successful express-details fetch, a cart with a gift
                                // card goes through the parent's gift card flow; otherwise
                                // checkout starts directly.
                                if (viewModel.hasGiftCard()) {
                                    (parentFragment as? ICLFragment)?.gotoGiftCard(
                                        iclFragment = this@CartFragmentICL
                                    )

                                } else {
                                    gotoCheckout(it)
                                }

                            }


                        }
                    }


                },
                action3 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                AddOnUtils.delegate = ProductDelegate(this@CartFragmentICL)
                                viewModel.getAddOnByName(
                                    AddOnUtils.EXPRESS_TIP,
                                    true,
                                    ExpressTip(),
                                    true
                                )
                                checkOut(
                                    Constants.Checkout.ACTION_STRING_APPLE_PAY,
                                    clearBatchPurchaseItems = false
                                )
                                pendingAction = Constants.Checkout.ACTION_STRING_APPLE_PAY
                            }
                        }

                    }

                },
                action4 = { (parentFragment as? ICLFragment)?.changeToEditMode() },
                action5 = { context?.let { viewModel.clearAllProducts(it) } },
                action6 = {
                    if (viewModel.clickable.get() && AccountUtil.getInstance().isUserLogged()&&viewModel.cartLiveData.value?.isEmpty() != true) {
                        // Toggles edit mode only when taps are allowed, the user is logged in and
                        // the cart is not known to be empty. It then copies the available products
                        // into the selection.
                        viewModel.toggleEditMode()
                        selectedProducts =
                            ArrayList(viewModel.cartLiveData.value?.availableProducts ?: ArrayList())
                    }


                },
                action7 = {
                    if (!viewModel.isClickableCheckOutShip()) {
                        // Used when shipping checkout is blocked. A taxable US order with the
                        // sales-tax flag set gets the missing-sales-tax dialog. Any other case
                        // gets a dialog with the shipping entity's errorId, or the default
                        // "complete shipping settings" text when there is no errorId. Both paths
                        // return without opening the shipping method change.
                        if (viewModel.isTaxableInUS() && (viewModel.hasSalesTaxOdd() != null && viewModel.hasSalesTaxOdd() == true)) {

                            viewModel.clearSalesTaxReloadedInfo()
                            var address = viewModel.getSalesTaxAddressText()
                            // Puts the address on its own line under the message. For example, ""
                            // stays "", and "1 Main St" becomes "\n1 Main St".
                            if (!address.isEmpty()) {
                                address = "\n$address"
                            }
                            activity?.let {
                                setupSalesTaxDialog(it, R.string.ids_gen_missing_sales_tax, address)
                            }


                            return@BottomStickySection
                        }
                        var shipping_setting_error_id = R.string.ids_txt_complete_shipping_set
                        if (viewModel.shipping.value?.errorId != null) {
                            shipping_setting_error_id = viewModel.shipping.value?.errorId ?: 0
                        }
                        context?.getString(shipping_setting_error_id)?.let { message ->

                            setupDialog(
                                null,
                                message,
                                getString(R.string.ids_btn_ok),
                                show = true
                            )
                        }
                        return@BottomStickySection
                    }
                    (parentFragment as? ICLFragment)?.changeShippingMethod()


                },
                action8 = {
                    (parentFragment as? ICLFragment)?.showQuestionDialog(viewModel.getQuestionStatus())

                },
                action9 = {
                    viewModel.unlockReward()},
                action10 =  {viewModel.rewardsInfoIconAction(requireContext(),this)},
                action11 = {
                    featureChecker.isFeatureEnable(type) { (parentFragment as? ICLFragment)?.showTipView() }},
                action12 = {
                    (parentFragment as? ICLFragment)?.gotoGiftCardPage(
                        allowApplyCoupleCards,
                        this,
                        couplePackShippingButtonText,
                        isAllowGC,
                        viewModel.isCouplePackGC
                    )
                }
            )
        } }

    /**
     * Returns early when the cart has no shipping method list. The selected service id is that of
     * the first method marked selected, or null when none is. fromDetail is always true here.
     */
    internal fun changeShippingMethod() {
        try {
            val bundle = Bundle()
            val shippingMethodList =
                viewModel.cartLiveData.value?.cart?.cart?.shippingMethodList ?: return
            bundle.putString(
                "selected", shippingMethodList.firstOrNull { it?.isSelected == true }?.serviceId
            )
            bundle.putBoolean("fromDetail", true)
            CarrierListFragment.newInstance(bundle).show(childFragmentManager, "carrierList")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("changeShippingMethod", ex)
        }
    }

    /**
     * Shows the rewards tooltip, then logs the info-icon click with whether rewards credit is
     * applied to the current cart.
     */
    internal fun showRewardsDialog() {
        try {
            showRewardsDialog(
                context?.getString(R.string.ids_gen_rewards),
                context?.getString(
                    R.string.ids_txt_rewards_tooltip_info_app
                )
            )
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("click_rewards_infoIcon").withBundle(
                    Bundle().apply {
                        putBoolean("hasRewardsCreditApplied",
                            viewModel.cartLiveData.value?.hasRewardsCreditApplied ?: false) })
                    .build()
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", ex)
        }
    }

    /**
     * Shows only when the context is a FragmentActivity; for any other context it does nothing.
     */
    private fun showRewardsDialog(title: String?, message: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("messageTitle", title)
            (context as? FragmentActivity)?.let {
                DialogUtil.showForceDialog(
                    it,
                    DialogFactory.getDialogWithBundle(
                        106,
                        bundle,
                        object : OnDialogAction {
                            // All three buttons are empty, so pressing one has no further
                            // effect.
                            override fun onButton1(dialog: DialogFragment) {}
                            override fun onButton2(dialog: DialogFragment) {}
                            override fun onButton3(dialog: DialogFragment) {}
                        }
                    ) as AppCompatDialogFragment
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", ex)
        }
    }

    /**
     * Draws the select-all control. When no edit state has been posted, it defaults to normal mode
     * with no select-all button. hasData is false when there is no cart or the available list is
     * empty.
     */
    @Composable
    fun SelectAllContent() {
        CheckoutComposeTheme {
            val editModeLiveData = viewModel.batchEditModeLiveData.value ?: EditModeState(
                isEditMode = false,
                selectAllButtonVisibility = SelectAllButtonState.None
            )
            val ss =
                (viewModel as? CartViewModelICL)?.selectAllButtonStatusOnNormalMode
                    ?: SelectAllButtonState.None
            val hasData = viewModel.cartLiveData.value?.availableProducts?.isNotEmpty() ?: false
            // Select-all runs only when a selection list exists and a context is available. The
            // batch calculation starts only after the express-details fetch reports true.
            SelectAllCompose(editModeLiveData, ss, hasData, action1 = {
                selectedProducts?.let {
                    context?.let { it1 ->
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                viewModel.batchCalculate(
                                    requireContext(),
                                    true
                                )
                            }
                        }
                    }
                }
            }, action2 = {
                //unSelect All
                selectedProducts?.clear()
                context?.let { it1 -> viewModel.cancellAll(it1) }
            })
        }

    }

    /**
     * Sets the list's bottom padding to the bottom section's current height. This call also sets
     * left, top and right padding to 0.
     */
    private fun addBottomPaddingToRv() {
        try {
            val bottomHeight: Int = viewBinding.promoPriceSectionCompose.height
            Timber.i("bottomHeight: $bottomHeight")
             viewBinding.cartRecyclerview.setPadding(0, 0, 0, bottomHeight)
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("addBottomPaddingToRv", ex)
        }
    }

    /**
     * Opens the free-shipping add-on page with a slide-in-from-right transition, then logs the
     * open event through logEventExcludeFA. requireActivity throws when the fragment is detached,
     * and the catch reports it.
     */
    private fun gotoFreeShippingAddOnPage() {
        try {
            val appContext = requireActivity()
            val openA = Intent(appContext, FreeShippingAddItemsActivity::class.java)
            startActivity(openA)
            appContext.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.OPEN_FREE_SHIPPING_ADD_ON
                ).build()
            )
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("gotoFreeShippingAddOnPage", ex)
        }
    }

    /**
     * Builds a ShippingAddress from the PayPal nonce, decoding each text field with Uri.decode when
     * the decode flag is on and keeping the raw value when decoding yields null. Any exception is reported and turns into a
     * null result, which callers must handle.
     */
    fun mapPaypalAddress(payPalAccount: PayPalAccountNonce): ShippingAddress? {
        try {
            val shippingAddress: PostalAddress = payPalAccount.shippingAddress
            var phone: String = payPalAccount.phone
            // Defaults to "US" when PayPal gives no country and maps "C2" to "CN". Every
            // country-specific branch below compares against this mapped code.
            val countryCode = shippingAddress.countryCodeAlpha2?.let { mapCountryCode(it) } ?: "US"
            // Placeholder phone numbers used while address checking is skipped
            val skipAddressCheck = PreferenceManager.getInstance().getBooleanValue("skip-address-checking", false)
            if (skipAddressCheck) {
                phone = when (countryCode) {
                    "SA" -> "966123456789"
                    "HK" -> "+85212345678"
                    else -> "2025550143"
                }
            }

            // The address fields are decoded only when the flag is on; otherwise they stay raw
            val decodeAddress = get<PrepayConfig>().enableDeCodeAddressEncodeByExpressPaypal()
            // For example, "New%20York" becomes "New York" when the flag is on and stays as is
            // when the flag is off. Every call below falls back to the raw value when the decoded
            // value is null.
            fun decode(value: String): String? = if (decodeAddress) Uri.decode(value) else value
            return ShippingAddress(
                city = shippingAddress.locality?.let { decode(it) } ?: shippingAddress.locality,
                country = decode(countryCode) ?: countryCode,
                firstName = if (countryCode == "SA") {
                    (shippingAddress.recipientName?.let { decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                } else if (countryCode == "JP") {
                    val recipientName = shippingAddress.recipientName
                        ?.let {
                            it.trim().replace("\u200B", " ")
                        }
                    recipientName?.let { decode(it) } ?: recipientName
                } else {
                    (shippingAddress.recipientName?.let { decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                },
                lastName = if (countryCode == "SA") {
                    (shippingAddress.recipientName?.let { decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                } else if (countryCode == "JP") {
                    val recipientName = shippingAddress.recipientName
                        ?.let {
                            it.trim().replace("\u200B", " ")
                        }
                    recipientName?.let { decode(it) } ?: recipientName
                } else {
                    (shippingAddress.recipientName?.let { decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                },
                phone = phone,
                postalCode = shippingAddress.postalCode,
                state = if (countryCode == "SA") {
                    shippingAddress.locality?.let { decode(it) } ?: shippingAddress.locality
                } else {
                    shippingAddress.region?.let { decode(it) } ?: shippingAddress.region
                },
                street2 = if (countryCode == "SA") {
                    shippingAddress.extendedAddress?.let { decode(it) }
                        ?: shippingAddress.extendedAddress
                } else if (countryCode == "JP") {
                    // For "JP", when an extended address exists, street2 is the street address, a
                    // space, and then the extended address. For example, "1-2-3" and "Apt 4" give
                    // "1-2-3 Apt 4". Without an extended address, street2 is just the street
                    // address.
                    shippingAddress.extendedAddress?.let { (shippingAddress.streetAddress?.let { it1 -> decode(it1) } ?: shippingAddress.streetAddress) + " " + (decode(it) ?: it) }
                        ?: (shippingAddress.streetAddress?.let {
                            decode(
                                it
                            )
                        } ?: shippingAddress.streetAddress)
                } else {
                    shippingAddress.extendedAddress?.let { decode(it) } ?: shippingAddress.extendedAddress
                },
                street1 = if (countryCode == "SA") {
                    // For "JP", street1 is the locality, a space and the region. For example,
                    // "Shibuya" and "Tokyo" give "Shibuya Tokyo". Other countries use the street
                    // address.
                    shippingAddress.streetAddress?.let { decode(it) }
                        ?: shippingAddress.streetAddress
                } else if (countryCode == "JP") {
                    "${
                        (shippingAddress.locality?.let { decode(it) }
                            ?: shippingAddress.locality)
                    }${" "}${
                        (shippingAddress.region?.let { decode(it) }
                            ?: shippingAddress.region)
                    }"
                } else {
                    shippingAddress.streetAddress?.let { decode(it) }
                        ?: shippingAddress.streetAddress
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mapPaypalAddress", e)
            return null
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Stops jank tracking while the screen is not in the foreground; onResume turns it
            // back on.
            jankStatsAggregator?.disableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The refresh logic is skipped entirely in edit mode, so an open selection is not
            // reloaded away.
            if (!viewModel.isEditMode) {
                // A refresh happens only when the device is online and a refresh is due. If the
                // device is offline, or if no refresh was due, the flag is set so the next resume
                // reloads. For example, a resume while offline shows the error view, and the next
                // resume while online reloads the cart.
                if (checkNetWork() && viewModel.shouldRefreshOnResume) {
                    // A pending deep-link payload replaces the plain load with an add-to-cart
                    // load. The second item of the pair, the cleanup lambda, removes the payload
                    // afterwards.
                    applyDeepLinkAddCart()?.let {
                        viewModel.loadDataWithAddCart(it.first, module = Module.DeepLink, it.second)
                    } ?: viewModel.loadData()
                    viewModel.firstView = true
                    viewModel.showDisclaimer = true
                } else {
                    viewModel.shouldRefreshOnResume = true
                }
            }

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(
                        AnalyticsBundleFactory.cartScreenEventParams
                    ).build()
            )

            // Consumes a PayPal nonce left by the PayPal flow: it launches PayPal checkout with
            // the mapped address, the email and the nonce string. The nonce is cleared at the end,
            // so later resumes do not launch checkout again.
            PaypalActivity.getNonce()?.let { nonce ->
                val intent = Intent(context, PayPalCheckoutActivity::class.java)
                val address = mapPaypalAddress(nonce)
                intent.putExtra("address", address)
                intent.putExtra("email", nonce.email)
                intent.putExtra("nonce", nonce.string)
                context?.startActivity(intent)

                // Keeps the current shipping info only when it has an address id.
                if (viewModel.shippingInfo?.shippingAddressID != null) {
                    viewModel.saveShippingInfo = viewModel.shippingInfo
                }

                // A failed mapping gives a null address: checkout then previews the order without
                // it, this info is left unset, and the nonce is still cleared below.
                address?.let {
                    viewModel.shippingInfoWithoutSyncCCl =
                        ShippingInfoInner(
                            it.countryCode ?: "US", null, null, it.postalCode
                        )
                }

                PaypalActivity.setNonce(null)
            }

            // Logged on every resume with the login state, the device country, the add-on flag
            // state and the remote config user id.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("free_shipping_add_on_status").withBundle(
                        Bundle().apply {
                            putBoolean("has_logged_in", MelvoVanAccountManager.isLoggedIn())
                            putString(
                                "device_country_code", LocaleUtil.getSystemLanguageAndCountry(context)?.second
                            )
                            putString(
                                "flag", if (isAndroidFreeShippingAddonRecommendationEnable) "on" else "off"
                            )
                            putString("ld_user_id", LaunchDarklySource.getUserId())
                        }
                    ).build()
            )
            jankStatsAggregator?.enableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e)
        }
    }

    /**
     * When a ShareService can be resolved from Koin, it opens the share panel with the basket URL.
     * Otherwise it asks the view model for a share URL, which comes back through the
     * shareCartLiveData handler in initObservers.
     */
    fun share() {
        try {
            val shareService: ShareService? = GlobalContext.getOrNull()?.getOrNull<ShareService>()
            shareService?.let {
                shareService.launchSharePanel(
                    activity,
                    mutableMapOf(
                        "from" to "Cart", "basketUrl" to viewModel.cartLiveData.value?.basketUrl
                    )
                )
            } ?: viewModel.getShareCartUrl()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e)
        }
    }

    /**
     * Left empty: the retry button set up in onActivityCreated handles reloads.
     */
    override fun onErrorRefreshClick() {}

    /**
     * Left empty: checkNetWork and the skeleton helpers switch between content and error views.
     */
    override fun showContentView() {}

    /**
     * Left empty for the same reason as showContentView.
     */
    override fun hideContentView() {}

    private fun scrollToShippingDestination() {
        try {
            // Scrolling failures are ignored
            runCatching {
                // The destination item is in the adapter only when setSectionMap added it.
                // Otherwise the lookup fails inside runCatching and the list does not scroll.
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
     * Targets the first top-level group. An empty adapter makes the lookup fail, and the failure
     * is logged through Timber.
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
                // Hides the order-summary mask when a new intent arrives. The view model's summary
                // flags are not changed here.
                viewBinding.dialogMaskRv.isVisible = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleNewIntentOfOrderSummary", e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            // Clears both flags when the screen stops, so they describe only the current visit.
            viewModel.fromNewIntent = false
            viewModel.appBackToForeground = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStop", e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Sets both tab-switch flags back to true when the fragment is destroyed, so the next
            // instance starts from the same state.
            viewModel.showCombinationForTabSwitched = true
            viewModel.showAutoPromoCodeForTabSwitched = true
            // Removes the same lambda instances added in initObservers, which stops the overlay
            // callbacks from reaching a destroyed fragment.
            viewModel.onLoading -= loading
            viewModel.onLoaded -= loaded
            // Ends the timer with the jank statistics, or with null if no aggregator was created.
            ppsMachine?.stop(jankStatsAggregator?.statParam, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }

    /**
     * Smooth scroller that lines up the target item's start with the list's start. The scrolled-to
     * section therefore lands at the top instead of stopping once it is just visible.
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
