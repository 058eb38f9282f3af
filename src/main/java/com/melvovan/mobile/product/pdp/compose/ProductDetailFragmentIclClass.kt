package com.melvovan.mobile.product.pdp.compose

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.mobile.base.legacy.classes.DiscountLabelHolder
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout
import com.melvovan.mobile.product.pdp.PdpAnchor
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.pdp.compose.buybox.StickyCollapseButton
import com.melvovan.mobile.product.pdp.compose.component.PdpBackToTopButton
import com.melvovan.mobile.product.pdp.compose.component.PdpOverlayState
import com.melvovan.mobile.product.pdp.compose.component.PdpSageAiFab
import com.melvovan.mobile.product.pdp.compose.component.PdpScreenRoot
import com.melvovan.mobile.product.pdp.compose.component.PdpScreenTestTags
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollContainer
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollController
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollHost
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollOrchestrator
import com.melvovan.mobile.product.pdp.compose.component.PdpStickyTab
import com.melvovan.mobile.product.pdp.compose.component.PdpStickyTabItem
import com.melvovan.mobile.product.pdp.compose.component.PdpStickyTabsState
import com.melvovan.mobile.product.pdp.compose.component.StickyOverviewTabs
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.helper.isProductStatusAvailable
import com.melvovan.mobile.product.pdp.view.SplitStickyBannerFragment
import com.melvovan.mobile.product.route.ProductDetailConstants
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.product.util.ProductConsts
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.melvovan.chatbot.ChatContextEntry
import com.melvovan.chatbot.ui.ChatDrawer
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxATCButton
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.TabBarOverlay
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.util.AppTheme
import com.melvovan.mobile.product.databinding.LayoutBuyBoxAsPlaceholderBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxStoreProvider
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.NextRecurringOrderHelper
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.ProductImagePreviewFragment
import com.melvovan.mobile.product.pdp.view.QuantityPickerBottomSheet
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.productdetail.adapter.ICLPDPBuyBoxUiHost
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.briefInfo
import com.melvovan.mobile.product.review.compose.AllReviewsActivity
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.REVIEW_FILTER_AND_SORT
import com.melvovan.mobile.product.review.compose.REVIEW_LANGUAGE_NAME
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.service.prepay.model.Module
import android.view.ViewGroup as AndroidViewGroup
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.pdp.view.ShareTooltipDisplayRecorder
import com.melvovan.mobile.product.pdp.view.tooltip.ShareTipsUtil
import com.melvovan.mobile.product.pdp.view.tooltip.ShareWidgetTooltip
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.product.pdp.compose.component.MelatoninNoticePopup
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.context.GlobalContext
import kotlin.coroutines.resume
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import android.text.Spanned
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.pdp.model.DSEventParams
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.ext.NotifyMeStatus
import com.melvovan.mobile.product.ext.asProduct
import com.melvovan.mobile.product.ext.goToProductInfo
import com.melvovan.mobile.product.ext.initNotifyMeCommunicationDialogHandlerIcl
import com.melvovan.mobile.product.ext.notifyMe
import com.melvovan.mobile.product.pdp.view.RecommendedProductWithIndex
import com.melvovan.mobile.product.pdp.view.SplitOrderToolTipDialog
import com.melvovan.mobile.product.qna.QnaLandingActivity
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtil
import com.melvovan.mobile.service.MyAccountService
import java.io.IOException

/**
 * The compose product page: shows [ProductDetailPage] for the product whose "pid" is in the
 * arguments (the extras of the intent that opened [ProductDetailActivity]), in [PdpScreenRoot]: the
 * page scrolls in [PdpScrollContainer] under the sticky banners, with the sticky Overview / Details /
 * Reviews / Explore tabs over it once scrolled past the overview, the back-to-top button and the
 * floating buttons; [PdpScrollOrchestrator] decides the tabs and the back-to-top from the scroll and
 * the places of the page's sections.
 */
open class ProductDetailFragmentIcl : HomeFragment(), MenuActionView, BackPressedListener, ProductComponent,
    DiscountLabelHolder {

    /** Held by the activity, so the page's other fragments share the same instance. */
    val productDetailViewModelLazy: ProductDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailViewModelLookup(this, null, { ViewModelOwner.from(requireActivity()) }, null).invoke()!!
    }

    private val allReviewsViewModel: AllReviewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AllReviewsViewModel>(qualifier = null, owner = { ViewModelOwner.from(this) })
    }

    private val allQnaViewModel: AllQnaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AllQnaViewModelLookup(this, null, null).invoke()!!
    }

    /** Set by [initTabBarOverlay]; null until the activity first gains focus. */
    var tabBarOverlay: TabBarOverlay? = null

    private val pid: String?
        get() = arguments?.getString("pid")

    /** The product id of the page, as the page's refresh triggers read it. */
    val mPidString: String?
        get() = pid

    /** The product on the page, once loaded. */
    val mProductDetailKt: ProductDetailBeanV3?
        get() = productDetailViewModelLazy.uiState.value.product

    /** The page's buy box store, set when the view is made; the melatonin notice works on it. */
    private var buyBoxStoreProvider: BuyBoxStoreProvider? = null

    /** The open chat sheet's view, where the chat's toasts are shown; cleared when the sheet goes. */
    var chatSheetView: View? = null

    /** The buy box's place in the page; the Auto-Ship default scrolls to it. */
    lateinit var buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding

    /** Whether the sticky tabs and the back-to-top button are shown over the page. */
    private val pdpOverlay = PdpOverlayState()

    /** The sticky tab bar's tabs and its selected tab. */
    private var stickyTabsState by mutableStateOf(PdpStickyTabsState())

    /** Whether the sticky buy buttons show under the page (see [updateStickyCTAVisibility]). */
    private var stickyCtaVisible by mutableStateOf(false)

    /** The page's scroll, once its container is composed (see [onScrollControllerReady]). */
    var scrollController: PdpScrollController? = null

    /** Decides the sticky tabs and the back-to-top from the scroll; made with the view. */
    var scrollOrchestrator: PdpScrollOrchestrator? = null

    /** Set when an option change reloads the page; the tab bar is put back once the new stock status is in. */
    var resetTabBarAfterOptionChange = false

    /** A link with "ans_default" opens the page on Auto-Ship: the page scrolls to the buy box once. */
    var ansDefault: Boolean = false

    private var ttilReported = false

    /** What the scroll machinery reads of the product and sets on the page. */
    private val scrollHost = object : PdpScrollHost {
        override fun isAvailable(): Boolean = mProductDetailKt.isProductStatusAvailable

        override fun isDiscontinuedOrProhibit(): Boolean = mProductDetailKt.isDiscontinuedOrProhibit

        override fun isDiscontinued(): Boolean = mProductDetailKt?.isDiscontinued == true

        override fun isPrimaryContentVisible(): Boolean = isPrimaryContentVisible(productDetailViewModelLazy.uiState.value)

        override fun selectTab(tab: PdpStickyTab) {
            stickyTabsState = stickyTabsState.copy(selected = tab)
        }

        // The reviews and Q&A of the page are loaded with the product (onCreate).
        override fun onReviewsSectionReached() {}

        override fun onQnaSectionReached() {}

        override fun setDisplayBackToTop(visible: Boolean) {
            productDetailViewModelLazy.isDisplayBackToTop()?.value = visible
        }

        override fun offsetTabBar(delta: Float) {
            lifecycleScope.launch { OffsetTabBarAction(this@ProductDetailFragmentIcl, delta).run() }
        }

        override fun flingTabBar() {
            lifecycleScope.launch { FlingTabBarAction(this@ProductDetailFragmentIcl).run() }
        }

        override fun setStickyVisible(visible: Boolean) {
            pdpOverlay.stickyTabsVisible = visible
        }

        override val canShowStandaloneBackToTop: Boolean = true

        override fun setStandaloneBackToTopVisible(visible: Boolean) {
            pdpOverlay.standaloneBackToTopVisible = visible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            ansDefault = arguments?.getBoolean(ProductDetailConstants.ANS_DEFAULT) == true
            productDetailViewModelLazy.setupState(arguments ?: Bundle())
            pid?.let { refresh(it) }
            // The info grid (flags, price, payment widgets) starts hidden and shows once the product is in.
            lifecycleScope.launch {
                val product = productDetailViewModelLazy.uiState.first { it.product != null }.product!!
                productDetailViewModelLazy.handleIntent(PdpStateUpdateIntent.UpdateInfoGridState(visible = true))
                // The reviews and Q&A sections of the page load for this product.
                allReviewsViewModel.initIfNeeded(product.briefInfo())
                allQnaViewModel.dispatchIntent(QnaIntent.Init(product.briefInfo()))
            }
            // Login, customer role and promo code changes reload the page.
            lifecycleScope.launch { PdpRefreshTriggers(this@ProductDetailFragmentIcl).subscribe() }
            // A product bought before offers the share tooltip.
            lifecycleScope.launch { LastOrderObserver(this@ProductDetailFragmentIcl).observe() }
            // The page's one-time actions (gallery, share, wishlist, notify me, reviews, Q&A...) are handled here.
            val sideEffectHandler = SideEffectHandler(this)
            lifecycleScope.launch { productDetailViewModelLazy.sideEffect.collect { sideEffectHandler.handleEffect(it) } }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val buyBoxStoreProvider = BuyBoxStoreProvider(ICLPDPBuyBoxUiHost(this), productDetailViewModelLazy)
            this.buyBoxStoreProvider = buyBoxStoreProvider
            buyBoxAsPlaceholderBinding = LayoutBuyBoxAsPlaceholderBinding.inflate(inflater)
            return ComposeView(inflater.context).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme { Column {
                    val pdpUiState by productDetailViewModelLazy.uiState.collectAsState()
                    PdpScreenRoot(
                        overlay = pdpOverlay,
                        modifier = Modifier.weight(1f),
                        scrollContainer = {
                            PdpScrollContainer(
                                onControllerReady = ScrollControllerReadyHandler(this@ProductDetailFragmentIcl),
                                onUserGestureStart = { scrollOrchestrator?.onUserGestureStart() },
                                onUserGestureEnd = { scrollOrchestrator?.onUserGestureEnd() },
                                expanded = isPrimaryContentVisible(pdpUiState),
                                // A product not found or not visible to the customer: its message and the way home.
                                invisibleContent = {
                                    PdpContextProvider(productApi = productDetailViewModelLazy, withSplitTestContext = false) {
                                        ProductInvisibleLayout { activity?.asInterface()?.goToHomePage() }
                                    }
                                },
                                // The sticky banners, a fragment put into its host once the host is in place.
                                banner = {
                                    AndroidViewBinding({ layoutInflater, parent, attach -> StickyBannerHostInflater(layoutInflater, parent, attach)!! })
                                    LaunchedEffect(Unit) { StickyBannerReadyAction(this@ProductDetailFragmentIcl).run() }
                                },
                                pageContent = {
                                    ProductDetailPage(
                                        productDetailViewModel = productDetailViewModelLazy,
                                        buyBoxStoreProvider = buyBoxStoreProvider,
                                        allReviewsViewModel = allReviewsViewModel,
                                        qnaViewModel = allQnaViewModel,
                                        buyBoxAsPlaceholderBinding = buyBoxAsPlaceholderBinding,
                                        onAnchorPositioned = { anchor, y -> scrollOrchestrator?.onAnchorPositioned(anchor, y) },
                                    )
                                },
                            )
                        },
                        stickyTabs = {
                            MelvovanDesignTheme {
                                StickyOverviewTabs(
                                    state = stickyTabsState,
                                    onTabClick = StickyTabClickHandler(this@ProductDetailFragmentIcl),
                                    onHeightChanged = { scrollOrchestrator?.onTabHeightChanged(it) },
                                )
                            }
                        },
                        backToTop = {
                            PdpBackToTopButton(
                                onClick = StandaloneBackToTopHandler(this@ProductDetailFragmentIcl),
                                modifier = Modifier.testTag(PdpScreenTestTags.BACK_TO_TOP),
                            )
                        },
                        fabs = {
                            PdpContextProvider(productApi = productDetailViewModelLazy) {
                                MelvovanDesignTheme { PdpSageAiFab() }
                            }
                        },
                        // The collapse of the page's expanded overview, while the product cannot be bought.
                        stickyCollapse = {
                            PdpContextProvider(productApi = productDetailViewModelLazy) {
                                if (!LocalPdpUiState.current.product.isProductStatusAvailable) StickyCollapseButton()
                            }
                        },
                    )
                    // The buy buttons (add to cart, subscribe, buy now) under the page, with the page's state and buy box store;
                    // as the sticky bar, none while the buying mode is unknown or out of stock (notify me stands in the page then).
                    if (stickyCtaVisible) PdpContextProvider(productApi = productDetailViewModelLazy) {
                        BuyBoxProvider(provider = buyBoxStoreProvider) { BuyBoxATCButton() }
                    }
                    // The chat drawer, opened by the page's Sage Bot entrances (PdpInteractionIntent.OpenChatDrawer).
                    val chat = if (pdpUiState.showChatDrawer) remember { ChatNetworkLookup(this@ProductDetailFragmentIcl, null, null).invoke() } else null
                    if (chat != null) ProductComposeThemeV2 {
                        ChatDrawer(
                            onDismiss = { productDetailViewModelLazy.handleIntent(PdpInteractionIntent.DismissChatDrawer) },
                            source = remember(chat) { chat.chatSource() },
                            productId = pid,
                            productCards = chat.productCards,
                            feedback = chat.feedback,
                            onProductClick = OpenChatProductReference(this@ProductDetailFragmentIcl),
                            onAddToCartClick = AddChatProductToCartReference(this@ProductDetailFragmentIcl),
                            onError = ShowChatErrorToastReference(this@ProductDetailFragmentIcl),
                            initialQuestion = pdpUiState.chatInitialQuestion,
                            context = listOfNotNull(pid?.let { ChatContextEntry("productId", it) }),
                        )
                    } }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            scrollOrchestrator = PdpScrollOrchestrator(scrollHost, viewLifecycleOwner.lifecycleScope, ViewConfiguration.getTapTimeout().toLong())
            observeUiStateLaunches(viewLifecycleOwner.lifecycleScope)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onDestroyView() {
        try {
            scrollOrchestrator?.release()
            scrollOrchestrator = null
            scrollController = null
            super.onDestroyView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Product")
        }
    }

    /** Whether the page shows its product: a product not found or not visible to the customer shows the invisible layout instead. */
    private fun isPrimaryContentVisible(state: PdpUiState): Boolean =
        state.outOfStock?.type != OutOfStockType.ProductNotFound && state.outOfStock?.type != OutOfStockType.CustomerInvisible

    /** The page's scroll container is composed: the orchestrator follows its scroll. */
    fun onScrollControllerReady(controller: PdpScrollController) {
        scrollController = controller
        scrollOrchestrator?.bind(controller)
    }

    /** A sticky tab scrolls the page to its section: Explore to the recommendations, or to Q&A when the product cannot be bought. */
    fun onStickyTabClick(tab: PdpStickyTab) {
        val orchestrator = scrollOrchestrator ?: return
        stickyTabsState = stickyTabsState.copy(selected = tab)
        orchestrator.beginNavigation()
        orchestrator.scrollToAnchor(
            when (tab) {
                PdpStickyTab.Overview -> PdpAnchor.OVERVIEW
                PdpStickyTab.Details -> PdpAnchor.DETAILS
                PdpStickyTab.Reviews -> PdpAnchor.REVIEWS
                PdpStickyTab.Explore -> if (scrollHost.isAvailable()) PdpAnchor.RECOMMENDATION else PdpAnchor.QNA
            }
        )
    }

    /** The back-to-top button scrolls the page to its top. */
    fun onStandaloneBackToTopClick() {
        scrollOrchestrator?.scrollToTop()
    }

    /** The sticky banners' host is in place: the banners' fragment goes into it, once. */
    fun onStickyBannerReady() {
        if (!isAdded || childFragmentManager.findFragmentById(R.id.sticky_fragment) != null) return
        val banner = SplitStickyBannerFragment().apply { setParentFragmentName(this@ProductDetailFragmentIcl.javaClass.simpleName) }
        childFragmentManager.beginTransaction().replace(R.id.sticky_fragment, banner).commitAllowingStateLoss()
    }

    /**
     * The sticky tab bar's tabs for this product: Overview, Details, Reviews and Explore; a
     * discontinued or prohibited product has no reviews or explore tab.
     */
    fun updateStickyTabs(product: ProductDetailBeanV3?) {
        val context = context ?: return
        val tabs = if (product.isDiscontinuedOrProhibit) listOf(PdpStickyTab.Overview, PdpStickyTab.Details) else PdpStickyTab.entries
        val items = tabs.map {
            PdpStickyTabItem(
                it,
                context.getString(
                    when (it) {
                        PdpStickyTab.Overview -> R.string.ids_lbl_overview
                        PdpStickyTab.Details -> R.string.ids_lbl_details
                        PdpStickyTab.Reviews -> R.string.ids_lbl_reviews
                        PdpStickyTab.Explore -> R.string.ids_lbl_explore
                    }
                )
            )
        }
        if (items != stickyTabsState.items) stickyTabsState = stickyTabsState.copy(items = items)
    }

    /** A product (the preloaded one, then the loaded one) is on the page: the sticky tabs are decided again for its sections. */
    fun showProductDetailKt(product: ProductDetailBeanV3, isFromNetwork: Boolean) {
        scrollOrchestrator?.requestRefresh()
    }

    /** The page has shown its product: the page's load time (TTIL) is reported, once. */
    fun reportTTIL() {
        if (ttilReported) return
        ttilReported = true
        PPSStateMachine.fetchInstance(ProductConsts.KEY_PDP_WITH_ACTIVITY)?.handleTTIL(null)
    }

    /** The stock status is in: a product not found or not visible to the customer has no sticky tabs. */
    fun updateStockStatusLayout(product: ProductDetailBeanV3?) {
        val orchestrator = scrollOrchestrator ?: return
        orchestrator.isStickyTabsDisabled = !isPrimaryContentVisible(productDetailViewModelLazy.uiState.value)
        orchestrator.requestRefresh()
    }

    /** Shows the tab bar whole again. */
    fun resetTabOverlayPosition() {
        tabBarOverlay?.offsetTabBar(-TabBarOverlay.TAB_BAR_HEIGHT)
    }

    /** The sticky buy buttons show while the buying mode is known and not out of stock (notify me stands in the page then). */
    fun updateStickyCTAVisibility() {
        val buyingMode = productDetailViewModelLazy.uiState.value.buyBoxUiState.buyingMode
        stickyCtaVisible = buyingMode != null && buyingMode != BuyingMode.OUT_OF_STOCK
    }

    suspend fun observeUiStateStep1() = ProductDetailObserver(this).observe()

    suspend fun observeUiStateStep2() = UiStateObserver(this).observe()

    suspend fun observeUiStateStep3() = HideTrailPriceObserver(this).observe()

    suspend fun observeUiStateStep4() {
        productDetailViewModelLazy.uiState.collect(ScrollToTopCollector(this))
    }

    /** The compose page draws its discount labels from the ui state: it has no label views of its own. */
    override fun getDiscountLabelFlowLayout(): CustomDiscountLabelFlowLayout? = null

    override fun getShippingSaverContainer(): View? = null

    /**
     * Lays the tab bar over the page with its bottom edge at [contentBottom] (a y on screen).
     */
    fun initTabBarOverlay(contentBottom: Int) {
        try {
            // The activity asks again on every gain of focus; only the first call lays a bar.
            if (tabBarOverlay != null) return
            val activity = activity as? BaseToolBarActivity ?: return
            tabBarOverlay = TabBarOverlay(activity, contentBottom)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initTabBarOverlay", e, "Product")
        }
    }

    /**
     * Opens the all-reviews page of this product, with the given filter/sort query and review
     * language when they are set.
     */
    fun allReviewsOnClick(query: ReviewQuery?, languageName: String?) {
        try {
            val intent = Intent(requireContext(), AllReviewsActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("urlName", productDetailViewModelLazy.uiState.value.product?.urlName)
                query?.let { putExtra(REVIEW_FILTER_AND_SORT, it) }
                languageName?.let { putExtra(REVIEW_LANGUAGE_NAME, it) }
            }
            startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("allReviewsOnClick", e, "Product")
        }
    }

    /**
     * Opens the full-screen gallery at the tapped image, with the page's images, 360 images and
     * videos.
     */
    fun previewImage(index: Int) {
        try {
            val gallery = productDetailViewModelLazy.uiState.value.gallery ?: return
            val fragment = ProductImagePreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("imageProdList", ArrayList(gallery.imageList.orEmpty()))
                    putStringArrayList("image360List", ArrayList(gallery.image360List.orEmpty()))
                    putParcelableArrayList("videoList", ArrayList(gallery.videoList.orEmpty()))
                    putInt("selectedChild", index)
                    putString("pid", pid)
                }
            }
            (activity as? BaseToolBarActivity)?.openFragment(fragment, "ProductImagePreviewFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("previewImage", e, "Product")
        }
    }

    fun refresh(pid: String) {
        try {
            productDetailViewModelLazy.setCurrentPid(pid)
            productDetailViewModelLazy.loadPDPData()
            productDetailViewModelLazy.getProductMetaData(pid)
            productDetailViewModelLazy.fetchSponsoredProducts(pid)
            productDetailViewModelLazy.getProductDetailComboOffer(pid)
            productDetailViewModelLazy.getProductNotifications(pid.toIntOrNull())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refresh", e, "Product")
        }
    }

    fun showQuantityPickerPopup() {
        try {
            val buyBoxUiState = productDetailViewModelLazy.uiState.value.buyBoxUiState
            val range = buyBoxUiState.getQuantityLimitRange() ?: return
            QuantityPickerBottomSheet.create(range.first, range.last, buyBoxUiState.buyingQuantity ?: range.first)
                .apply {
                    listener = object : QuantityPickerBottomSheet.Listener {
                        override fun onQuantityUpdate(quantity: Int) {
                            productDetailViewModelLazy.updateQuantity(quantity)
                        }
                    }
                }
                .show(childFragmentManager, "QuantityPickerBottomSheet")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showQuantityPickerPopup", e, "Product")
        }
    }

    fun showNextOrderInfoPopup() {
        try {
            val nextOrder = productDetailViewModelLazy.getNextOrderBundle().value ?: return
            NextRecurringOrderHelper.showNextOrderInfoPopup(this, nextOrder)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNextOrderInfoPopup", e, "Product")
        }
    }

    fun showSubscriptionFrequencyChooser() {
        try {
            com.melvovan.mobile.product.pdp.view.SubscriptionFlowDrawer.showSelectDeliveryDrawer(
                requireActivity(),
                productDetailViewModelLazy
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSubscriptionFrequencyChooser", e, "Product")
        }
    }

    fun showSeePriceInCartTooltip() {
        try {
            val args = Bundle().apply {
                putString("title", getString(R.string.ids_see_price_in_cart_tooltip_title_app))
                putString("message", getString(R.string.ids_see_price_in_cart_tt_content_app))
                putBoolean("isHtml", false)
            }
            TooltipFragment().apply { arguments = args }.show(childFragmentManager, "tooltip")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSeePriceInCartTooltip", e, "Product")
        }
    }

    /**
     * The melatonin notice; the add to cart that raised it has been stopped, and the notice's
     * "agree and proceed" goes on with it through the page's buy box store.
     */
    fun showMelatoninNoticePopup() {
        try {
            val provider = buyBoxStoreProvider ?: return
            MelatoninNoticePopup(requireActivity(), productDetailViewModelLazy, provider).show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showMelatoninNoticePopup", e, "Product")
        }
    }

    /** Adds this product, in the buy box's quantity, to the cart. */
    fun addToCartOnClick(listener: AddToCartListener) {
        try {
            val pid = pid ?: return
            val uiState = productDetailViewModelLazy.uiState.value
            productDetailViewModelLazy.addToCart(
                listener,
                AddToCartItemsModel(
                    listOf(
                        AddToCartSingleItem(
                            pid,
                            uiState.buyBoxUiState.buyingQuantity ?: productDetailViewModelLazy.getInitialBuyingQuantity(),
                            displayName = uiState.product?.displayName,
                        )
                    )
                ),
                Module.ProductDetailsPage,
                null,
                "pdp",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCartOnClick", e, "Product")
        }
    }

    /** Opens the product page of a product card the chat shows. */
    fun openChatProduct(data: ProductCardData) {
        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            .startProductDetailActivity(requireActivity(), data.id)
    }

    /**
     * Adds a chat product card's product to the cart; returns once the cart has answered, so the
     * chat keeps the card busy until then. The quantity is left to the add-to-cart default.
     */
    suspend fun addChatProductToCart(data: ProductCardData) {
        val activity = requireActivity()
        suspendCancellableCoroutine<Unit> { continuation ->
            productDetailViewModelLazy.addToCart(
                AddToCartListener.toToast(activity, { chatSheetView as? AndroidViewGroup }) {
                    if (continuation.isActive) continuation.resume(Unit)
                },
                AddToCartItemsModel(listOf(AddToCartSingleItem(data.id, null, displayName = data.name, brandName = data.brandName))),
                Module.ProductDetailsPage,
                null,
                "",
            )
        }
    }

    /** Shows a chat error message as an error toast over the chat sheet (or the page). */
    fun showChatErrorToast(message: Any?) {
        val activity = activity ?: return
        ToastMessageView(activity).apply {
            toastVariation = ToastError
            setMessage(message?.toString())
            setEnableAutoDismiss(true)
        }.show((chatSheetView as? AndroidViewGroup) ?: (activity.window.decorView as AndroidViewGroup))
    }

    /** Whether the last order of this product has shipped, as the page's "purchased" line shows it. */
    fun isPurchased(orderHistory: GetRecentPurchaseInfoQuery.OrderHistory?): Boolean =
        !orderHistory?.lastDateShipped?.formatted.isNullOrBlank()

    /** The tooltip that points at sharing, when the experiment is on and its next display time has come. */
    fun showShareTooltip() {
        try {
            if (!ShareTipsUtil.enableDisplayTooltip()) return
            ShareWidgetTooltip(requireContext())
                .apply { setDismissAction(ShareTooltipDisplayRecorder) }
                .show(activity)
            ShareTipsUtil.logShareExperiment(ShareTipsUtil.PDP_TOP_NAV_SHARE_TOOLTIP_IMPRESSION)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showShareTooltip", e, "Product")
        }
    }

    override fun onShareClick() {
        try {
            val pid = pid ?: return
            val product = productDetailViewModelLazy.uiState.value.product
            val nameInUrl = product?.urlName ?: "_"
            baseActivity.shareWithLocation(
                product?.displayName ?: "",
                "${Paths.getMobileWebUrl()}/pr/$nameInUrl/$pid",
                true,
                false,
                "pdp global navigation",
                "product",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShareClick", e, "Product")
        }
    }

    /** Leaves the page through the activity's own back handling. */
    override fun onBackPressed() {
        try {
            (activity as? ProductDetailActivity)?.parentBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    /** The gallery's tapped image opens the full-screen gallery at that image. */
    fun zoomImage(page: Int) = previewImage(page)

    /** The gallery's share button shares the product page, as the toolbar's share does. */
    fun shareButton() = onShareClick()

    /**
     * Signs in if needed, then asks to be told when the product is back in stock; a request in place is removed
     * instead (the group options sheet's "remove notification" button sends this too).
     */
    fun notifyMeOnClick() {
        try {
            if (productDetailViewModelLazy.uiState.value.notifyMeSubscribed) return productDetailViewModelLazy.removeNotifyMe(pid?.toIntOrNull())
            notifyMe(productDetailViewModelLazy, pid?.toIntOrNull()) { status ->
                if (status == NotifyMeStatus.SUBSCRIBED_SUCCESS) {
                    initNotifyMeCommunicationDialogHandlerIcl(mProductDetailKt?.asProduct())?.initData()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifyMeOnClick", e, "Product")
        }
    }

    /** Removes a back-in-stock request that is in place; otherwise asks for one. */
    fun executeAddOrRemoveNotifyMe() = notifyMeOnClick()

    /** Opens the drawer where the signed-in customer chooses the lists that hold this product. */
    fun onClickWishlistsManagingDrawer() {
        WishlistUtil.callDrawerForManagingWishlists(mPidString, activity, { message, _ -> showToast(message, ToastGeneral) }, { showToast(it, ToastError) })
    }

    fun addToWishListOnClickTrackingEvents() {
        try {
            val params = AnalyticsBundleFactory.getWishListEventParams(pid, AnalyticsEvent.Params.VAL_ADD_TO_WISH_LIST_PDP, screenName, null)
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PRODUCT_WISHLIST).withBundle(params).build()
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_WISHLIST).withBundle(params).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToWishListOnClickTrackingEvents", e, "Product")
        }
    }

    /** Adds the ticked frequently-bought-together products to the cart, then shows the add-to-cart page with them. */
    fun buySelected(selectedProducts: HashSet<RecommendedProductWithIndex>, totalWithSign: String, location: String?) {
        try {
            productDetailViewModelLazy.addToCart(
                AddToCartListener.toIntermediaryPage(requireActivity()),
                AddToCartItemsModel(selectedProducts.map {
                    AddToCartSingleItem(it.product.productID?.toString(), null, imgUrl = it.product.productImageUrl, displayName = it.product.displayName, index = it.index.toLong())
                }),
                Module.ProductDetailsBuyTogether,
                null,
                location ?: "",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buySelected", e, "Product")
        }
    }

    fun goToProductInfo(pid: String, dsEventParams: DSEventParams?) {
        goToProductInfo(pid, 1L, location = dsEventParams?.carouselLoc.orEmpty())
    }

    fun clickSimilarItem(item: ProductCardV5Data, index: Int) {
        val productId = item.productId ?: return
        goToProductInfo(productId, index.toLong(), location = SIMILAR_ITEM_MODULE_NAME)
    }

    /** The rating bar scrolls the page to its reviews. */
    fun allReviewsInPageOnClick() = onStickyTabClick(PdpStickyTab.Reviews)

    /** Opens all questions and answers of this product. */
    fun allQuestionsOnClick() {
        try {
            val product = mProductDetailKt ?: return
            startActivity(Intent(requireContext(), QnaLandingActivity::class.java).putExtra("qna_product", product.briefInfo()))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("allQuestionsOnClick", e, "Product")
        }
    }

    /** Opens the review form of this product. */
    fun writeReviewOnClick() {
        try {
            val pid = pid ?: return
            startActivity(
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                    .newWriteReviewActivityIntent(requireContext(), pid, null, screenName)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeReviewOnClick", e, "Product")
        }
    }

    fun setupSubscription(subscription: Subscription?) = showSubscriptionFrequencyChooser()

    /** The customer's subscription of this product, on the account's subscription page. */
    fun manageSubscription(subscription: Subscription?) {
        try {
            startActivity(
                GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                    .triggerMobileWebSubscriptionIntent(requireContext(), subscription?.activeSubscriptionId)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("manageSubscription", e, "Product")
        }
    }

    /** The customer's orders, from the page's "last purchased" line. */
    fun viewOrder() {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideOrderHistoryIntent(requireContext())?.let { startActivity(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewOrder", e, "Product")
        }
    }

    fun showSplitOrderFreeShippingToolTip() {
        try {
            SplitOrderToolTipDialog().show(childFragmentManager, "SplitOrderToolTipDialog")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSplitOrderFreeShippingToolTip", e, "Product")
        }
    }

    fun showToast(message: Spanned, variation: ToastVariation) {
        val activity = activity ?: return
        ToastMessageView(activity).apply {
            toastVariation = variation
            setMessage(message)
            setEnableAutoDismiss(true)
        }.show(activity.window.decorView as AndroidViewGroup)
    }

    /** The product is loaded: the page draws it from the ui state, the fragment shows its own parts of it. */
    fun handleProductDetailLoaded(product: ProductDetailBeanV3) {
        showProductDetailKt(product, true)
        reportTTIL()
    }

    /** A page that could not load shows the activity's error page: no connection, or the server's error. */
    fun handleProductDetailLoadFailed(throwable: Throwable) {
        if (!isAdded) return
        (activity as? ProductDetailActivity)?.showErrorFragment(
            if (throwable is IOException) BaseCallback.NetworkErrorType.NO_INTERNET else BaseCallback.NetworkErrorType.SERVER_ERROR
        )
    }

    companion object {
        /** The intent's extras (with "pid") become the fragment's arguments. */
        fun newInstance(intent: Intent): ProductDetailFragmentIcl =
            ProductDetailFragmentIcl().apply { arguments = intent.extras }
    }
}
