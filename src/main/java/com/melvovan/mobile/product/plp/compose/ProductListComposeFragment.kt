/*
 * Hosts a product list page as a Compose screen inside a fragment, along with the popover tutorial
 * and the filter progress bar it draws. onCreate starts the performance state machine and builds a
 * TransactionManager, which receives the ON_CREATE event and every later resume, pause and
 * destroy. It also waits for the first API response to fill the view model's header list exactly
 * once. onCreateView then renders the top bar and either the blog list or the product list with
 * those headers and sticky headers, plus error modals driven by view model state. Launch values
 * come from the fragment arguments or else the activity intent extras, and per-instance flags keep
 * the first pixel page view and the first screen-view event from repeating.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.track.ScreenViewUtils
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvovan.android.compose.ui.common.NoInternetModal
import com.melvovan.android.compose.ui.common.ServerErrorModal
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.StatusBarSpacer
import com.melvovan.mobile.base.legacy.base.forceShowBottomBar
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.plp.model.banner.aggregate.PageModel
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.ui.TopAppBar
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.gccfestival.GCCFestiveTooltip
import com.melvovan.mobile.product.home.views.showToast
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.onboarding.handler.TutorialHelper
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.LegacyActionHandler
import com.melvovan.mobile.product.plp.compose.actions.sharePlp
import com.melvovan.mobile.product.plp.compose.datasource.CollectionsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.DealsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.transactions.BlogDatasourceTransaction
import com.melvovan.mobile.product.plp.compose.transactions.DataSourceTransaction
import com.melvovan.mobile.product.plp.compose.transactions.ImpressionTackingTransaction
import com.melvovan.mobile.product.plp.compose.transactions.OptInTransaction
import com.melvovan.mobile.product.plp.compose.transactions.TransactionManager
import com.melvovan.mobile.product.plp.compose.utils.isL1CatalogIconsPathAvailableForAB
import com.melvovan.mobile.product.plp.compose.utils.isPathAvailableForAB
import com.melvovan.mobile.product.plp.compose.views.AutoShipAndSaveCarouselHeader
import com.melvovan.mobile.product.plp.compose.views.BannerHeader
import com.melvovan.mobile.product.plp.compose.views.BlogListPage
import com.melvovan.mobile.product.plp.compose.views.BogoDescriptionHeader
import com.melvovan.mobile.product.plp.compose.views.BowLabelHeader
import com.melvovan.mobile.product.plp.compose.views.BrandSubNavBanner
import com.melvovan.mobile.product.plp.compose.views.DBSpacer
import com.melvovan.mobile.product.plp.compose.views.DescriptionHeader
import com.melvovan.mobile.product.plp.compose.views.FlashDealsHeader
import com.melvovan.mobile.product.plp.compose.views.HeaderSpacer
import com.melvovan.mobile.product.plp.compose.views.L1SubNavIconsSection
import com.melvovan.mobile.product.plp.compose.views.LastSpacer
import com.melvovan.mobile.product.plp.compose.views.NewBowHeader
import com.melvovan.mobile.product.plp.compose.views.PersistBanner
import com.melvovan.mobile.product.plp.compose.views.PlpHeaderItem
import com.melvovan.mobile.product.plp.compose.views.ProductListPage
import com.melvovan.mobile.product.plp.compose.views.SortAndFilterHeader
import com.melvovan.mobile.product.plp.compose.views.SpecialtyStoreSections
import com.melvovan.mobile.product.plp.compose.views.StickyHeader
import com.melvovan.mobile.product.plp.compose.views.SubcategoryPopup
import com.melvovan.mobile.product.plp.compose.views.VisualCategories
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.product.track.PageEventTrackStore
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.model.product.plp.ProductListType
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import java.io.Serializable
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.R
import kotlin.math.roundToInt

/**
 * Open fragment that also implements ProductComponent, so its Koin lookups and view model
 * delegates resolve through that component's container (see getKoin).
 */
open class ProductListComposeFragment : HomeFragment(), ProductComponent {

    /**
     * Koin viewModel delegates resolve lazily on first access, so no view model exists until one
     * of the getters below is read.
     */
    private val stickyBannerViewModelDelegate: PersistBannerViewModel by viewModel()
    private val productListViewModelDelegate: ProductListViewModel by viewModel()
    private val searchBlogViewModel: SearchBlogViewModel by viewModel()

    /** A search opened with index UniversalSearchType.Blog (the blog's search, /blog/search) shows its blog tab. */
    private val isBlogTab: Boolean
        get() = (arguments ?: activity?.intent?.extras)?.getInt("index", UniversalSearchType.Products.index) == UniversalSearchType.Blog.index

    /**
     * Reading the delegate is what resolves the view model. A resolution failure is reported
     * through HandleExceptionUtils and then rethrown, so callers still see the exception rather
     * than getting a null.
     */
    private val stickyBannerViewModel: PersistBannerViewModel
        get() {
            try {
                return stickyBannerViewModelDelegate
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStickyBannerViewModel", e, "Product")
                throw e
            }
        }

    /**
     * Same report-and-rethrow wrapper as the sticky banner getter. This one is public, and it is
     * the accessor used throughout the fragment.
     */
    val productListViewModel: ProductListViewModel
        get() {
            try {
                return productListViewModelDelegate
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductListViewModel", e, "Product")
                throw e
            }
        }

    /**
     * Created in onCreateView before setContent and cleared in onDestroy. The composable lambdas
     * dereference it with !!, so it must be set before any composition runs.
     */
    private var actionHandler: LegacyActionHandler? = null
    /**
     * Registered in onCreate, before the fragment starts, as the Activity Result API requires. The
     * first two search branches launch through it, so their results reach the callback registered
     * there.
     */
    private var searchLandingLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built in onViewCreated from the activity window. Tracking is turned on in onResume and off
     * in onPause, and its stats go to ppsMachine.stop in onDestroy.
     */
    private var jankStatsAggregator: JankStatsAggregator? = null
    /**
     * Fetched under the "ComposePLP" key when the fragment is constructed. It may be null, so
     * every use goes through a safe call.
     */
    private val ppsMachine: PPSStateMachine? = PPSStateMachine.fetchInstance("ComposePLP")
    /**
     * Created in loadData and also kept here because getScreenViewData prefers its screenData over
     * every other source.
     */
    private var tackingTransaction: ImpressionTackingTransaction? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The state machine is given the container before any view is built. The same machine is
        // later handed to ProductListPage and told about header rendering through handleTTIL.
        ppsMachine?.handleTTFL(container)
        // Must run before setContent, because the header lambdas and ProductListPage use
        // actionHandler!!.
        actionHandler = LegacyActionHandler(productListViewModel, this)
        return ComposeView(inflater.context).apply {
            setContent {
                ProductComposeThemeV2 {

                    // The local tutorial shows only when both the list state and the general state
                    // are Success and the payload's filter list has at least one entry. A null
                    // localTutorial shows nothing, and LocalTutorialScreen applies its own
                    // once-only preference check on top.
                    if (productListViewModel.plpListState.value is ViewState.Success) {
                        val generalStateValue = productListViewModel.generalViewState.value
                        if (generalStateValue is ViewState.Success && generalStateValue.payload.filters?.getPlFilters()?.filters?.isNotEmpty() == true) {
                            productListViewModel.localTutorial.value?.also {
                                LocalTutorialScreen(it)
                            }

                        }
                    }

                    // The layout is a vertical stack: first a box with the status bar spacer and
                    // top bar, with the filter progress bar overlaid, then a box with the page and
                    // the subcategory popup.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.background(iclColors.surface)
                    ) {
                        Box(contentAlignment = Alignment.TopStart) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier,
                            ) {
                                StatusBarSpacer()
                                // Back is turned into Action.Finish through the handler. Share
                                // reads productListViewModel.dataSource when tapped, not when
                                // composed, so it shares whatever source is current at that
                                // moment.
                                TopAppBar(onBack = {
                                    actionHandler?.handle(Action.Finish)
                                }, onSearchClick = {
                                    openSearchLandingPage()
                                }, onShare = {
                                    this@ProductListComposeFragment.sharePlp(productListViewModel.dataSource)
                                })
                            }

                            // This is drawn after the bar column in the same TopStart box, so the
                            // 3dp bar overlays the top edge of the status bar area instead of
                            // pushing content down.
                            FilterProgressIndicator(productListViewModel.isFilterRefreshing)
                        }

                        // isBlogTab picks the page type. The blog page gets the "keyword" argument
                        // ("" when absent) and two no-op callbacks, while the product page gets a
                        // header slot and a sticky header slot.
                        Box(contentAlignment = Alignment.TopStart) {
                            if (isBlogTab) BlogListPage(
                                Modifier.fillMaxSize(), (arguments ?: activity?.intent?.extras)?.getString("keyword") ?: "", searchBlogViewModel,
                                rememberLazyListState(), {}, {}
                            ) else
                            ProductListPage(
                                Modifier.nestedScroll(rememberNestedScrollInteropConnection()), productListViewModel, actionHandler!!, ppsMachine,
                                {
                                    // Header slot. Headers render only after the general state
                                    // reaches Success, and handleTTIL(null) is called on every
                                    // composition of this slot while that holds, not just the
                                    // first.
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                        modifier = Modifier
                                            .background(iclColors.primaryContainer)
                                    ) {
                                        if (productListViewModel.generalViewState.value is ViewState.Success) {
                                            ppsMachine?.handleTTIL(null)
                                            for (headerItem in productListViewModel.headerList) {
                                                // Each header's measured height is written to
                                                // headerHeights under its id on every layout pass.
                                                // Two headers sharing an id would overwrite each
                                                // other's entry.
                                                Column(modifier = Modifier.onGloballyPositioned { coordinates ->
                                                    productListViewModel.headerHeights[headerItem.id] = coordinates.size.height
                                                }) {
                                                    headerItem.ItemView(actionHandler!!)
                                                }
                                            }
                                        }
                                    }
                                },
                                {
                                    // The sticky slot does not wait for Success. In this file,
                                    // addStickyHeader is called only in the best-seller branch of
                                    // addDefaultHeaders, so on other pages this column stays
                                    // empty.
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                        modifier = Modifier
                                            .background(iclColors.primaryContainer)
                                    ) {
                                        for (headerItem in productListViewModel.stickyHeaderList) {
                                            headerItem.ItemView(actionHandler!!)
                                        }
                                    }
                                }
                            )

                            // Reading through the delegate makes this composition recompose when
                            // showSubCategory changes. The popup sits above the list in the same
                            // box.
                            val subCategoriesData by productListViewModel.showSubCategory
                            if (subCategoriesData) {
                                SubcategoryPopup(modifier = Modifier, productListViewModel.generalViewState, actionHandler)
                            }
                        }

                    }

                    // A NoInternetError shows the no-internet modal, and any other error shows the
                    // server error modal. In both, the first callback hides the modal and retries
                    // with the load state that failed, and the second callback only hides it.
                    productListViewModel.errorModalState.value?.also { error ->
                        if (error.error is ProductListErrors.NoInternetError) {
                            NoInternetModal({
                                productListViewModel.hideErrorModal()
                                productListViewModel.loadData(error.loadState)
                            }, {
                                productListViewModel.hideErrorModal()
                            })
                        } else {
                            ServerErrorModal({
                                productListViewModel.hideErrorModal()
                                productListViewModel.loadData(error.loadState)
                            }, {
                                productListViewModel.hideErrorModal()
                            })
                        }
                    }

                }
            }
        }
    }

    /**
     * All work is wrapped so that a failure here is reported instead of crashing view creation.
     * The toast listener is registered against viewLifecycleOwner, not the fragment.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)
            jankStatsAggregator = JankStatsAggregator.getNewInstance(getActivity()?.window)
            productListViewModel.onToastSpannedMessage.on(viewLifecycleOwner)?.plusAssign { message: Spanned ->
                try {
                    // The Spanned message is converted with toString, so any styling spans are
                    // dropped before the toast is shown.
                    activity?.showToast(message.toString(), ToastError)

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated${'$'}lambda${'$'}0", e, "Product")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * Logs the screen view only once apiStatus is set. The dataLoaded observer sets it to
     * "RETURNED" right before calling this.
     */
    private fun logScreenView() {
        try {
            if (productListViewModel.apiStatus != null) {
                ScreenViewUtils.logScreenView(screenViewData)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logScreenView", e, "Product")
        }
    }

    /**
     * Routes Koin lookups to ProductComponent's container, which settles the choice between the
     * two supertypes' getKoin.
     */
    override fun getKoin(): Koin = super<ProductComponent>.getKoin()
    /**
     * Makes initHeaderView run once per fragment instance, even if firstApiResponse emits again,
     * so headers are never added twice.
     */
    private var headersInitialized: Boolean = false

    /**
     * The order matters here. isBogo is copied into the view model before loadData starts the
     * transactions. The first-response observer is registered now, but LiveData delivers only once
     * the fragment is STARTED, so the PersistBanner header added by getStickyBanner lands in the
     * header list before the default headers.
     */
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        try {
            super.onCreate(savedInstanceState)
            ppsMachine?.start("ComposePLP", null)
            productListViewModel.isBogo = isBogo
            loadData()
            observeApiForHeaderInit()

            getStickyBanner()
            // The result callback must be registered here, during creation. Result code 1888
            // finishes the hosting activity, and 1889 applies the returned "search_letters" as a
            // search-within keyword.
            searchLandingLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    try {


                        if (it.resultCode == 1888) {
                            activity?.finish()
                        }
                        if (it.resultCode == 1889) {
                            setSearchWithIn(it.data?.getStringExtra("search_letters"))
                        }

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate${'$'}lambda${'$'}0", e, "Product")
                    }
                }
            // Started once in onCreate. Collection itself runs only while the fragment is at least
            // STARTED.
            subscribePlpRefreshTriggers()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /**
     * Stops the state machine with the jank stats, which are null if onViewCreated never built the
     * aggregator, then clears the action handler.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            ppsMachine?.stop(jankStatsAggregator?.getStatParam(), null)
            actionHandler?.clear()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }

    /**
     * Runs only when the persistent banner config is on. It starts the fetch, then adds a header
     * that renders from the banner LiveData, so the header exists before any data arrives.
     */
    private fun getStickyBanner() {
        try {
            if (Configs.enablePLPPersistentBanner()) {
                stickyBannerViewModel.fetchStickyBanners()
                productListViewModel.addHeader(PersistBanner(stickyBannerViewModel.stickyBannerLiveData))

            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStickyBanner", e, "Product")
        }
    }

    /**
     * Kept so the lifecycle observer in loadData can forward ON_RESUME, ON_PAUSE and ON_DESTROY to
     * the same transactions that got ON_CREATE.
     */
    private var transactionManager: TransactionManager? = null

    /**
     * Builds the transaction chain in this order: data source, opt-in, impression tracking, then
     * the blog transaction or null outside the blog tab. addTransaction returns a nullable
     * manager, hence the safe-call chain. ON_CREATE is dispatched at once with this fragment as
     * owner, and tackingTransaction!! holds because it is assigned on the line before.
     */
    private fun loadData() {
        try {
            tackingTransaction = ImpressionTackingTransaction(productListViewModel)
            transactionManager =
                TransactionManager().apply {
                    addTransaction(DataSourceTransaction(productListViewModel, arguments ?: activity?.intent?.extras, activity?.intent?.data))?.addTransaction(
                        OptInTransaction(productListViewModel)
                    )?.addTransaction(tackingTransaction!!)?.addTransaction(
                        if (isBlogTab) BlogDatasourceTransaction(searchBlogViewModel, (arguments ?: activity?.intent?.extras)?.getString("keyword") ?: "", activity?.intent?.data) else null
                    )?.beginTransactions(Lifecycle.Event.ON_CREATE, this@ProductListComposeFragment)
                }

            // The observer is attached to the fragment's own lifecycle, not the view's. It
            // outlives view recreation and removes itself on destroy.
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    // Remembers which viewLifecycleOwner already has the dataLoaded observer. A
                    // resume with the same view adds nothing, while a new view after recreation
                    // gets a fresh observer.
                    private var dataLoadedOwner: LifecycleOwner? = null

                    // The create, start and stop overrides only call super. Resume, pause and
                    // destroy are the events that do work.
                    override fun onCreate(owner: LifecycleOwner) {
                        super.onCreate(owner)
                    }

                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                    }

                    // On each resume, the free-shipping gap is refreshed and the bar is hidden,
                    // and the bottom bar is forced visible when the host is a BaseToolBarActivity.
                    // Experiment info is synced to GA only once the first screen event has been
                    // logged, which means on returns to the page.
                    override fun onResume(owner: LifecycleOwner) {
                        try {
                            productListViewModel.getFreeShippingGap()
                            productListViewModel.showFreeShippingBar(false)
                            (activity as? BaseToolBarActivity)?.forceShowBottomBar()
                            if (firstScreenEventLogged) {
                                productListViewModel.syncExperimentInfoToGA()
                            }
                            super.onResume(owner)
                            transactionManager?.beginTransactions(Lifecycle.Event.ON_RESUME, owner)
                            // This observer is registered once per view lifecycle, and the pixel
                            // flag and the screen-event flag keep the category page view and the
                            // first screen event from being sent more than once per fragment
                            // instance.
                            val currentViewOwner = viewLifecycleOwner
                            if (dataLoadedOwner === currentViewOwner) return
                            dataLoadedOwner = currentViewOwner
                            // Null values are ignored. A true value sends the pixel category page
                            // view the first time only. Any non-null value, true or false,
                            // schedules the delayed screen-view log. For example, emissions of
                            // false and then true log the screen view 500 ms after the false one
                            // and send the pixel on the true one.
                            productListViewModel.dataLoaded.observe(viewLifecycleOwner, {
                                try {
                                    if (it == null) return@observe
                                    it.takeIf { it }?.also {
                                        if (!isPixelFirstTracked) {
                                            PixelAgent.trackCategoryPageView(cid?.toString() ?: "", categoryForPixel ?: "")
                                            isPixelFirstTracked = true
                                        }
                                    }
                                    // If the view is already gone, nothing is scheduled. Otherwise
                                    // the 500 ms delay runs before apiStatus is set and the screen
                                    // view is logged, and the flag keeps this to one log per
                                    // fragment instance.
                                    view?.postDelayed({
                                        try {
                                            if (!firstScreenEventLogged) {
                                                productListViewModel.apiStatus = "RETURNED"
                                                logScreenView()
                                                firstScreenEventLogged = true
                                            }

                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onResume${'$'}lambda${'$'}0${'$'}0", e, "Product")
                                        }
                                    }, 500L)

                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onResume${'$'}lambda${'$'}0", e, "Product")
                                }
                            })

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onResume", e, "Product")
                        }
                    }

                    // The transactions get ON_PAUSE after the bar reset below, using the owner
                    // passed to the observer.
                    override fun onPause(owner: LifecycleOwner) {
                        try {
                            super.onPause(owner)
                            // Reset the free shipping bar visibility while the page is paused.
                            productListViewModel.showFreeShippingBar(false)
                            transactionManager?.beginTransactions(Lifecycle.Event.ON_PAUSE, owner)

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onPause", e, "Product")
                        }
                    }

                    // ON_DESTROY is forwarded before the observer removes itself, so the
                    // transactions see the full create-to-destroy sequence.
                    override fun onDestroy(owner: LifecycleOwner) {
                        try {
                            super.onDestroy(owner)
                            transactionManager?.beginTransactions(Lifecycle.Event.ON_DESTROY, owner)
                            lifecycle.removeObserver(this)

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onDestroy", e, "Product")
                        }
                    }
                }
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    /**
     * Builds the header list used when the configurable layout does not apply, with calls made in
     * this fixed sequence. For a BOGO page the sequence is brand sub-nav, bow label, banner, flash
     * deals, visual categories, new bow, DB spacer, BOGO description, auto-ship carousel, optional
     * L1 icons, then sort and filter (or the best-seller pair). Any exception stops the sequence
     * and leaves earlier headers in place.
     */
    private fun addDefaultHeaders() {
        try {
            productListViewModel.addHeader(BrandSubNavBanner(productListViewModel.generalViewState))
            productListViewModel.addHeader(BowLabelHeader(productListViewModel.generalViewState))

            // Reads pageType once here. The description branch below reads it again through the
            // property.
            val isFlashDeals = isFlashDeals

            // Only pages that are neither BOGO nor flash deals get the leading header spacer.
            if (!isBogo && !isFlashDeals) {
                productListViewModel.addHeader(HeaderSpacer(productListViewModel.generalViewState))
            }

            productListViewModel.addHeader(BannerHeader(productListViewModel.generalViewState, isBogo, isFlashDeals))
            productListViewModel.addHeader(FlashDealsHeader(productListViewModel.generalViewState))

            // L1 icons require both the path check and the config, and the config is passed the
            // negated path result. With a matching path this is enableL1CategoryIcons(false) &&
            // true. When L1 icons win, VisualCategories gets false and L1SubNavIconsSection is
            // added later.
            val isL1VisualIcons = Configs.enableL1CategoryIcons(!isAvailableForL1CatalogIcons) && isAvailableForL1CatalogIcons
            val isDefaultVisualIcons = !isL1VisualIcons

            productListViewModel.addHeader(VisualCategories(productListViewModel.generalViewState, isDefaultVisualIcons))

            productListViewModel.addHeader(NewBowHeader(productListViewModel.generalViewState))
            productListViewModel.addHeader(DBSpacer(productListViewModel.generalViewState))

            // BOGO pages get the BOGO description, flash-deal pages get no description, and every
            // other page gets the plain one.
            if (isBogo) {
                productListViewModel.addHeader(BogoDescriptionHeader(productListViewModel.generalViewState))
            } else if (!this.isFlashDeals) {
                productListViewModel.addHeader(
                    DescriptionHeader(
                        productListViewModel.generalViewState
                    )
                )
            }

            productListViewModel.addHeader(AutoShipAndSaveCarouselHeader(productListViewModel.generalVisualFilterViewState, productListViewModel.generalViewState))
            if (isL1VisualIcons) {
                productListViewModel.addHeader(L1SubNavIconsSection(productListViewModel.generalViewState))
            }

            // Bundle.getInt returns 0 for a missing key, so an absent dealType compares as 0. A
            // best-seller match replaces the sort-and-filter header with a trailing spacer plus a
            // sticky header bound to isSticky.
            if ((arguments ?: activity?.intent?.extras)?.getInt("dealType") == Constants.Deals.BEST_SELLER.ordinal) {
                productListViewModel.addHeader(LastSpacer())
                productListViewModel.addStickyHeader(StickyHeader(productListViewModel.generalViewState, productListViewModel.isSticky))
            } else {
                productListViewModel.addHeader(SortAndFilterHeader(productListViewModel))
            }


        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addDefaultHeaders", e, "Product")
        }
    }

    /**
     * Configurable-layout pages get just the specialty sections followed by sort and filter, with
     * none of the default banners or descriptions.
     */
    private fun addSpecialStoreHeaders() {
        try {
            productListViewModel.addHeader(SpecialtyStoreSections(productListViewModel.generalViewState))
            productListViewModel.addHeader(SortAndFilterHeader(productListViewModel))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addSpecialStoreHeaders", e, "Product")
        }
    }

    /**
     * Observed with the fragment as owner, so delivery waits until STARTED. A null response passes
     * a null page model through, which selects the default headers.
     */
    private fun observeApiForHeaderInit() {
        try {
            productListViewModel.firstApiResponse.observe(this, {
                try {
                    if (!headersInitialized) {
                        headersInitialized = true
                        initHeaderView(it?.pageModel)
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeApiForHeaderInit${'$'}lambda${'$'}0", e, "Product")
                }
            })

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeApiForHeaderInit", e, "Product")
        }
    }

    /**
     * The configurable layout needs both the config switch and a non-null page model. If either is
     * missing, the default header set is used.
     */
    private fun initHeaderView(pageModel: PageModel?) {
        try {
            if (Configs.enableConfigurablePlp() && pageModel != null) {
                addSpecialStoreHeaders()
            } else {
                addDefaultHeaders()
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initHeaderView", e, "Product")
        }
    }

    /**
     * Compares the "pageType" argument with the BOGO ordinal. With no bundle at all the left side
     * is null, so the result is false; a bundle without the key gives 0 to compare against.
     */
    private val isBogo: Boolean
        get() {
            try {
                return (arguments ?: activity?.intent?.extras)?.getInt("pageType") == Constants.CatalogV3DealsType.BOGO.ordinal

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isBogo", e, "Product")
                return false
            }
        }

    /**
     * Same lookup as isBogo against the FLASH_DEALS ordinal. Reading arguments again means a
     * bundle change between calls would be seen.
     */
    private val isFlashDeals: Boolean
        get() {
            try {
                val type = (arguments ?: activity?.intent?.extras)?.getInt("pageType")
                return type == Constants.CatalogV3DealsType.FLASH_DEALS.ordinal
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isFlashDeals", e, "Product")
                return false
            }
        }

    /**
     * Looks only at the activity intent's data URI, never at fragment arguments. A missing URI or
     * any failure gives false.
     */
    private val isAvailableForSpecialStore: Boolean
        get() {
            try {
                val path = activity?.intent?.data
                return if (path != null) {
                    isPathAvailableForAB(path)
                } else {
                    false
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isAvailableForSpecialStore", e, "Product")
                return false
            }
        }

    /**
     * Same URI-only check as above, using the L1 catalog icons path test. addDefaultHeaders uses
     * it to decide between icon sections.
     */
    private val isAvailableForL1CatalogIcons: Boolean
        get() {
            try {
                val path = activity?.intent?.data
                return if (path != null) {
                    isL1CatalogIconsPathAvailableForAB(path)
                } else {
                    false
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isAvailableForL1CatalogIcons", e, "Product")
                return false
            }
        }

    /**
     * True only when the URI path is exactly "/c/professional-brands". Query parameters are
     * ignored, and a trailing slash or extra segment gives false.
     */
    private val isProfessionalBrands: Boolean
        get() {
            try {
                return activity?.intent?.data?.let {
                    it.path == "/c/professional-brands"
                } ?: false

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isProfessionalBrands", e, "Product")
                return false
            }
        }

    /**
     * Sets frozenLayoutState to true when the tutorial is enabled. Nothing here sets it back to
     * false.
     */
    private fun checkTutorialState() {
        try {
            if (TutorialHelper.isICLPlpTutorialEnable()) {
                productListViewModel.frozenLayoutState.value = true
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkTutorialState", e, "Product")
        }
    }

    /**
     * There are three routes, all sharing the same index and catID extras. A non-blank pill title
     * without facet enhancement passes it as "search_letters". Search-type lists pass the top bar
     * text as "keyword". Anything else starts search with no result callback. The first two go
     * through the launcher so the 1888 and 1889 results come back. index and productListType are
     * read from arguments only, not intent extras.
     */
    private fun openSearchLandingPage() {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_CLICK).build())
            val plHeadTitle = productListViewModel.topBarState.value.pillData
            val productService: ProductService = GlobalContext.get().get()
            val index = arguments?.getInt("index", UniversalSearchType.Products.index) ?: UniversalSearchType.Products.index
            val productListType = arguments?.getString("productListType") ?: ProductListType.Search.typeName
            if (plHeadTitle != null && plHeadTitle.isNotNullOrBlank() && !isAndroidEnableFacetSearchEnhancement()) {
                productService.getUniversalSearchLandingIntent()?.putExtra("index", index)?.putExtra("catID", cid as Serializable?)?.putExtra("search_letters", plHeadTitle)?.let {
                    searchLandingLauncher?.launch(it)
                }
            } else if (productListType == ProductListType.Search.typeName) {
                productService.getUniversalSearchLandingIntent()?.putExtra("index", index)?.putExtra("catID", cid as Serializable?)
                    ?.putExtra("keyword", productListViewModel.topBarState.value.content)?.let {
                        searchLandingLauncher?.launch(it)
                    }
            } else {
                productService.getUniversalSearchLandingIntent()?.putExtra("index", index)?.putExtra("catID", cid as Serializable?)?.let { startActivity(it) }
            }
            // Disables the transition animation, and runs even when no intent was launched.
            activity?.overridePendingTransition(0, 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSearchLandingPage", e, "Product")
        }

    }

    /**
     * Stays null unless facet search enhancement is on, and a deals source whose
     * passCategoryIdToSearch is false also opts out. Missing ids default to -1, so only positive
     * ids count. For example, brand 0 with category 42 gives 42, and both missing gives null.
     */
    private val cid: Int?
        get() {
            try {
                if (isAndroidEnableFacetSearchEnhancement()) {
                    if (productListViewModel.dataSource is DealsDataSource) {
                        if ((productListViewModel.dataSource as DealsDataSource).passCategoryIdToSearch == false) {
                            return null
                        }
                    }
                    // The brand category takes precedence over the regular category.
                    val brandId = productListViewModel.plpViewData.aggregateProductList?.brandCategoryId ?: -1
                    val categoryId = productListViewModel.plpViewData.aggregateProductList?.categoryId ?: -1
                    return when {
                        brandId > 0 -> brandId
                        categoryId > 0 -> categoryId
                        else -> null
                    }
                } else {
                    return null
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCid", e, "Product")
                return null
            }
        }

    /**
     * Null or blank keywords are ignored. Otherwise the keyword goes into both the sort/filter
     * model and the data source before a Refresh load, so the reloaded list and its filter state
     * agree.
     */
    private fun setSearchWithIn(keyword: String?) {
        try {
            if (keyword != null && keyword.isNotNullOrBlank()) {
                (productListViewModel.sortFilterModel).addSearchWithinKeyword(keyword)
                productListViewModel.dataSource?.setSearchWithinKeyword(keyword)
                productListViewModel.loadData(LoadState.Refresh)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSearchWithIn", e, "Product")
        }
    }

    /**
     * The tooltip is created once, on the first resume with an attached activity. It is shown on
     * every resume and hidden at once in onStop.
     */
    private var gccShareTooltip: GCCFestiveTooltip? = null
    /**
     * Default parameters are set only after the first screen event, which pairs with their removal
     * in onPause. After the first pixel has been sent by the dataLoaded observer, each resume
     * sends the category page view again. Impressions are tracked on every resume.
     */
    override fun onResume() {
        try {
            if (firstScreenEventLogged) {
                ProductListViewModel.setDefaultParameters(productListViewModel.pageType ?: "")
            }
            super.onResume()
            activity?.also {
                if (gccShareTooltip == null) {
                    gccShareTooltip = GCCFestiveTooltip(it)
                }
                gccShareTooltip?.show(it)
            }
            jankStatsAggregator?.enableTracking()
            if (isPixelFirstTracked) {
                PixelAgent.trackCategoryPageView(cid?.toString() ?: "", categoryForPixel ?: "")
            }
            PlpTracker.trackImpression()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    /**
     * Set by the dataLoaded observer after the first category page view. From then on onResume
     * repeats the pixel on each resume.
     */
    private var isPixelFirstTracked = false
    /**
     * Collection sources report their collection name, and other sources report their filter name,
     * with "" when either is missing. Null comes back only after an exception, and both callers
     * turn it into "".
     */
    private val categoryForPixel: String?
        get() {
            try {
                return if (productListViewModel.dataSource is CollectionsDataSource) (productListViewModel.dataSource as? CollectionsDataSource)?.getCollectionName() ?: ""
                else productListViewModel.dataSource?.getFilterName() ?: ""

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCategoryForPixel", e, "Product")
                return null
            }
        }

    /**
     * Undoes the resume work: default parameters are removed, jank tracking is paused, and page
     * events are cleared under the category id, or "-1" when there is none.
     */
    override fun onPause() {
        try {
            super.onPause()
            ProductListViewModel.removeDefaultParameters()
            jankStatsAggregator?.disableTracking()
            PageEventTrackStore.clear(productListViewModel.plpViewData.aggregateProductList?.categoryId?.toString() ?: "-1")

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Product")
        }
    }

    /**
     * Set once by the delayed screen-view task. It gates the GA sync and the default parameters on
     * later resumes.
     */
    private var firstScreenEventLogged: Boolean = false
    /**
     * Asks the list to jump to its first item. The request goes through lifecycleScope, so it is
     * dropped if the fragment is destroyed first.
     */
    internal fun move2Top() {
        lifecycleScope.launch {
            productListViewModel.listState.requestScrollToItem(0)
        }
    }

    /**
     * The tooltip is hidden immediately on stop rather than waiting for any dismissal of its own.
     */
    override fun onStop() {
        try {
            super.onStop()
            gccShareTooltip?.hideImmediately()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStop", e, "Product")
        }
    }

    /**
     * Screen data comes from the impression tracking transaction first, then the superclass, and
     * finally a new empty ScreenViewData. Null is returned only after an exception.
     */
    override fun getScreenViewData(): ScreenViewData? {
        try {
            return tackingTransaction?.screenData ?: super.getScreenViewData() ?: ScreenViewData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            return null
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the fragment drops below STARTED and restarts
     * it on each return to STARTED.
     */
    private fun subscribePlpRefreshTriggers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                productListViewModel.collectPlpRefreshTriggers(this@ProductListComposeFragment)
            }
        }
    }
}


/**
 * The default Offset is used only when a caller passes none. The tutorial shows once per device
 * storage, tracked by the "local_tutorial_shown" preference, and every dismiss path sets that
 * flag.
 */
@Composable
fun LocalTutorialScreen(position: Offset = Offset(720f, 1012f)) {
    // Nothing to anchor the tutorial to without a valid position
    if (position.x.isNaN() || position.y.isNaN() || position.y < 0) return
    // The flag is read on first composition and remembered, so this dialog stays up until it is
    // dismissed here, even if something else changes the preference.
    val isShow = remember { mutableStateOf(PreferenceManager.getInstance().getBooleanValue("local_tutorial_shown", false)) }
    if (isShow.value) return
    // One remembered dismiss lambda serves the dialog's dismiss request, taps on the backdrop and
    // the close label, so all three persist the flag and hide the dialog the same way.
    val dismiss = remember {
        mutableStateOf<() -> Unit>({
            PreferenceManager.getInstance().setBooleanValue("local_tutorial_shown", true)
            isShow.value = true
        })
    }
    // The dialog content is a full-size column, so its own padding, not the window, places the
    // popover at position.
    Dialog(
        onDismissRequest = { dismiss.value() },
        properties = DialogProperties(true, true, false)
    ) {
        val layoutDirection = LocalLayoutDirection.current
        val isLtr = layoutDirection == LayoutDirection.Ltr
        val horizontalGravity = if (isLtr) Alignment.Start else Alignment.End
        // position.x, converted with toDp and clamped at zero, becomes start padding in LTR or end
        // padding in RTL. The other side is 0, which moves the badge row to the anchor's x.
        val maxPaddingEnd = if (isLtr) 0.dp else position.x.roundToInt().toDp().coerceAtLeast(0.dp)
        val maxPaddingStart = if (isLtr) position.x.roundToInt().toDp().coerceAtLeast(0.dp) else 0.dp
        // The full-size clickable column dismisses on any tap outside the inner clickable
        // elements. Its top padding puts the content at position.y.
        Column(
            modifier = Modifier
                .clickable { dismiss.value() }
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = position.y.roundToInt().toDp(),
                    end = 0.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalGravity
        ) {
            // Holds the badge row's measured width in pixels, starting at 69 until the first
            // layout. onGloballyPositioned updates it, and the caret padding below is recomputed
            // from it.
            val width = remember { mutableStateOf(69) }
            Row(
                modifier = Modifier
                    .padding(
                        start = maxPaddingStart,
                        top = 0.dp,
                        end = maxPaddingEnd,
                        bottom = 0.dp
                    )
                    .height(32.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = RoundedCornerShape(size = 16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .onGloballyPositioned {
                        width.value = it.size.width
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_expedited_shipping),
                    contentDescription = "ShippingIcon",
                    modifier = Modifier
                        .size(24.dp),
                    tint = colorResource(R.color.ColorTextPrimary)
                )
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_express),
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The bubble's 11dp top padding leaves a gap that the caret, drawn later at 4dp from
            // the top, overlaps, so the caret appears to point up at the badge.
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(top = 11.dp)
                        .padding(horizontal = 17.dp)
                        .background(
                            color = colorResource(R.color.ColorBgWhite),
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.ColorBorder),
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_express_description),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    ICLText(
                        text = stringResource(R.string.ids_lbl_close),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clickable { dismiss.value() },
                        style = TextStyle(
                            color = colorResource(id = R.color.ButtonColorTextPlain),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // Places the caret under the middle of the badge row above
                val caretPadding =
                    (position.x.roundToInt().toDp() - 14.dp + width.value.toDp() / 2).coerceAtLeast(
                        0.dp
                    )
                // The same computed padding is put on the start side in LTR or the end side in
                // RTL. The caret is aligned TopStart or TopEnd to match, so it mirrors correctly.
                // For example, an anchor at 100dp and a 80dp-wide row give 100 - 14 + 40 = 126dp.
                var caretPaddingEnd = caretPadding
                var caretPaddingStart = 0.dp
                if (isLtr) {
                    caretPaddingStart = caretPadding
                    caretPaddingEnd = 0.dp
                }
                Image(
                    painter = painterResource(R.drawable.popover_caret),
                    contentDescription = "Caret",
                    modifier = Modifier
                        .align(if (isLtr) Alignment.TopStart else Alignment.TopEnd)
                        .padding(
                            start = caretPaddingStart,
                            top = 4.dp,
                            end = caretPaddingEnd,
                            bottom = 0.dp
                        )
                )
            }
        }
    }
}

/**
 * Reads the State's value, so it recomposes when refreshing toggles. When the value is false
 * nothing is drawn and no space is taken. When it is true, an indeterminate 3dp bar appears over a
 * transparent track.
 */
@Composable
fun FilterProgressIndicator(isFilterRefreshing: State<Boolean>) {
    if (isFilterRefreshing.value) {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp),
            color = Color(0x55ffffff),
            trackColor = Color.Transparent
        )
    }
}
