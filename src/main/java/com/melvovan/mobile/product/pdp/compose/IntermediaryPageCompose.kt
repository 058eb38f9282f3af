/*
 * Shows the bottom sheet that appears after products are added to the cart, then offers
 * recommendations, a free-shipping progress summary and buttons to go to the cart or keep
 * shopping. newInstance packs the added items, the cart response, the free-shipping threshold, a
 * tracking event id and a module name into the arguments. onCreateView reads those arguments
 * through invokeAddToCart and starts the view-model requests before the Compose content is built.
 * The composables then observe the view model's LiveData for the added items, free-shipping
 * progress and recommendation sections. Clicks route through addToCart, goToPDP and the button
 * handlers, which log analytics and usually close the sheet through dismissFragment. Nearly every
 * method wraps its body in a try/catch that reports to HandleExceptionUtils and returns a neutral
 * value, so a failure inside one step skips the rest of that step instead of crashing.
 */
package com.melvovan.mobile.product.pdp.compose

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductImage
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.databinding.FragmentIntermediaryPageComposeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.buybox.getDp2TextUnit
import com.melvovan.mobile.product.pdp.helper.FreeShippingHelper
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment
import com.melvovan.mobile.product.pdp.viewmodel.FreeShippingProgress
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryViewModel
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageSections
import com.melvovan.mobile.product.qna.ui.ToastDialog
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.product.AddToCartLightResponse
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.warkiz.widget.SizeUtils
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Bottom sheet fragment for the add-to-cart summary. Its state lives in the IntermediaryViewModel
 * plus a few flags set in onCreate. Tracking state (shouldTrackEvent, ttilRecorded) must be set
 * before onCreateView and onViewCreated read it.
 */
class IntermediaryPageCompose : MelvoVanBottomSheetDialogFragment(), ProductComponent {
    /**
     * The Koin delegate is resolved lazily on first access, so a resolution failure only shows up
     * when viewModel is read.
     */
    private val viewModelDelegate: Lazy<IntermediaryViewModel> = viewModel<IntermediaryViewModel>()
    /**
     * Any exception from resolving the delegate is reported and turned into null. Callers that use
     * ?. then skip their work, while callers that use !! still need a non-null result.
     */
    private val viewModel: IntermediaryViewModel?
        get() = try {
            viewModelDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e, "Product")
            null
        }

    /**
     * Set only once the dialog is shown (see onCreateDialog). It stays null if the bottom-sheet
     * container cannot be found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    lateinit var binding: FragmentIntermediaryPageComposeBinding

    /**
     * Holds the free-shipping tooltip AlertDialog built in clickTip, so onDestroy can dismiss it.
     * This field shadows the DialogFragment's own dialog property inside this class.
     */
    private var dialog: AlertDialog? = null
    /**
     * True only when the eventId argument matched PerformanceEventTracker's current event at
     * onCreate. It gates the TTFL and TTIL marks and the endEvent call.
     */
    private var shouldTrackEvent = false
    /**
     * Guard so reportTTIL runs its work once, even though the page-data LiveData can emit many
     * times.
     */
    private var ttilRecorded = false
    /**
     * Looks up the "Intermediary" state machine lazily. A failing lookup is reported and cached as
     * null, so later reads do not retry it.
     */
    private val ppsMachineDelegate = lazy {
        try {
            PPSStateMachine.fetchInstance("Intermediary")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("ppsMachine_delegate\$lambda\$0", e, "Product")
            null
        }
    }
    /**
     * A second guard around the lazy value. Each caller uses ?. so that a null machine turns the
     * start, TTFL, TTIL and stop calls into no-ops.
     */
    private val ppsMachine: PPSStateMachine?
        get() = try {
            ppsMachineDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPpsMachine", e, "Product")
            null
        }

    /**
     * Parsed from the MODULE argument in onCreate and passed with every add-to-cart request made
     * from this sheet. It stays null when the argument is absent or names no Module constant.
     */
    internal var sourceModule: Module? = null

    /**
     * On Android 15 or above, the edge-to-edge bottom-sheet style is used; otherwise the parent
     * theme applies. On failure it returns 0, the value for no explicit theme resource.
     */
    override fun getTheme(): Int {
        try {
            return if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                R.style.BottomSheetDialogThemeNoFloatingEdgeToEdge
            } else {
                super.getTheme()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Product")
            return 0
        }
    }

    /**
     * Runs when the sheet is cancelled rather than closed with its X button. It logs only the
     * close event, not the button-click event that viewCloseClick also sends.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            viewCancelClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCancel", e, "Product")
            Unit
        }
    }

    /**
     * Dismisses only while the fragment is attached and its activity is not finishing. Using
     * dismissAllowingStateLoss lets this run even after the host has saved its state.
     */
    fun dismissFragment() {
        try {
            if (isAdded && !requireActivity().isFinishing) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissFragment", e, "Product")
        }
    }

    /**
     * Entry point for adding one recommended product. It passes the activity, the items, the
     * analytics location, the module and the callback to the view model's fetchAddToCart. Callers
     * clear their in-flight product id and log events inside successCallback.
     */
    fun addToCart(
        products: AddToCartItemsModel,
        location: String,
        module: Module? = null,
        successCallback: () -> Unit
    ) {
        try {
            // runCatching absorbs any exception thrown inside, so a failure here neither
            // propagates nor reaches the outer handler.
            runCatching {
                viewModel?.fetchAddToCart(requireActivity(), products, location, module, successCallback)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Product")
            Unit
        }
    }

    private var jankStatsAggregator: JankStatsAggregator? = null
    /**
     * Must run before onCreateView, which reads shouldTrackEvent to decide on the TTFL mark.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Starts the page-performance state machine. onCreateView later records TTFL,
            // reportTTIL records TTIL, and onDestroy stops it.
            ppsMachine?.start("Intermediary", null)
            // A missing eventId argument makes the let chain null, and null == true is false. A
            // present id is compared with the current tracker event id, so a null current event
            // also gives false.
            shouldTrackEvent =
                arguments?.getString(TRACKING_EVENT_ID)?.let { it == PerformanceEventTracker.currentEvent?.eventId } == true
            // A missing argument becomes a name that matches no constant, so valueOf throws and
            // runCatching turns that into null. An unknown name does the same.
            sourceModule = runCatching {
                Module.valueOf(arguments?.getString(MODULE) ?: "")
            }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
            Unit
        }
    }

    /**
     * Records time-to-first-layout, kicks off the data requests, then returns a ComposeView sized
     * to most of the screen that hosts the whole page.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // TTFL is recorded on the state machine every time. The PerformanceEventTracker mark is
        // added only when this sheet owns the current tracked event.
        ppsMachine?.handleTTFL(container)
        if (shouldTrackEvent) {
            PerformanceEventTracker.mark("TTFL")
        }
        // Starts the view-model requests before the Compose content exists, so the LiveData may
        // already hold values when the composables first observe them.
        invokeAddToCart()
        return ComposeView(inflater.context).apply {
            // For example, if 80dp converts to 240px on a 2400px-tall screen, the sheet content is
            // 2160px tall.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                NonBusinessUtils.getScreenHeight(context) - SizeUtils.dp2px(context, 80f)//通过dp2px定制Layout高度(根据屏幕高度-80)
            )
            setContent {
                ProductComposeThemeV2(backgroundColor = Color.Transparent) {
                    IntermediaryPageContent()
                    // The toast dialog is driven by the view model's toast state and is drawn
                    // above the page content. Its OK result does nothing.
                    val toastState = viewModel!!.getToastState()
                    ToastDialog(toastState, onResultOk = {})
                }
            }

        }
    }

    /**
     * Wires two LiveData observers to the view lifecycle, so they stop with the view rather than
     * with the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Every emission calls reportTTIL, but its ttilRecorded guard keeps only the first
            // one.
            viewModel!!.intermediatePageDataResponse.observe(viewLifecycleOwner) {
                try {
                    reportTTIL()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Product")
                }
            }
            // Each sync status value is fed back into addToCartProduct on the view model, the same
            // call invokeAddToCart makes with the first product id.
            viewModel!!.getSyncAddToCartProductStatus().observe(viewLifecycleOwner) {
                try {
                    viewModel!!.addToCartProduct(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
            Unit
        }
    }

    /**
     * Reconfigures the material BottomSheetDialog after it is shown, because the sheet container
     * view only exists by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Finds the framework's design_bottom_sheet container, makes it transparent and forces
            // it fully expanded.
            dialog.setOnShowListener {
                try {
                    val bottomSheet =
                        dialog.findViewById<FrameLayout?>(com.melvovan.mobile.product.R.id.design_bottom_sheet)
                    // The container is made transparent so that only the Compose Scaffold
                    // background, with its 16dp rounded top corners, is visible.
                    bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    behavior?.let {
                        // With skipCollapsed set, dragging down goes straight from expanded to
                        // hidden. Setting the state to expanded opens the sheet at full height
                        // instead of the peek height.
                        it.skipCollapsed = true
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    // Show-time failures are first sent to the analytics exception log. Only if
                    // that logging itself throws are they passed to HandleExceptionUtils.
                    try {
                        AnalyticsUtil.getInstance().logException(e)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Product")
                    }
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
            // If the cast or the listener setup fails, a fresh dialog from the parent is returned,
            // without the transparent, expanded configuration.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Reads the arguments stored by newInstance and starts each view-model request. The calls run
     * in order, so an exception stops every call after it.
     */
    private fun invokeAddToCart() {
        try {
            val products = arguments?.getParcelable<AddToCartItemsModel>(ADDED_ITEMS)
            val response = arguments?.getParcelable<AddToCartLightResponse>(CART_RESPONSE)
            viewModel?.onAddedToCart(products, response)
            // Only the first added product's pid drives recommendations, free-shipping info and
            // addToCartProduct. An empty product list makes get(0) throw, after onAddedToCart has
            // already run, so the remaining calls are skipped.
            val ids = products?.products?.get(0)?.pid
            viewModel?.fetchRecommendSections(ids)
            // The threshold string from the arguments is set before getFreeShippingInfo is called
            // with the same pid.
            viewModel?.setFreeShippingThreshold(arguments?.getString(FREE_SHIPPING_THRESHOLD))
            viewModel?.getFreeShippingInfo(ids)
            viewModel?.addToCartProduct(ids)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeAddToCart", e, "Product")
            Unit
        }
    }

    /**
     * A non-null saved state means the sheet is being recreated, not opened fresh, so it dismisses
     * itself instead of rebuilding from restored arguments.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            savedInstanceState?.also {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Product")
            Unit
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Jank tracking is active only between onResume and onPause, and only when an
            // aggregator has been set.
            jankStatsAggregator?.enableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
            Unit
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            jankStatsAggregator?.disableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Product")
            Unit
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Closes the tooltip dialog if it is still on screen, then drops the reference so a
            // destroyed fragment does not hold it.
            dialog?.also {
                if (it.isShowing) it.dismiss()
            }
            dialog = null
            // Ends the performance state machine run started in onCreate, passing the jank
            // statistics when an aggregator exists.
            ppsMachine?.stop(jankStatsAggregator?.statParam, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
            Unit
        }
    }

    /**
     * Records time-to-initial-load the first time page data arrives. When this sheet owns the
     * tracked event, it also marks TTIL and ends that event.
     */
    private fun reportTTIL() {
        try {
            // After the first successful run, later calls return here. ttilRecorded is set only
            // after the marks, so an exception before that line allows a retry on the next
            // emission.
            if (ttilRecorded) return
            ppsMachine?.handleTTIL(null)
            if (shouldTrackEvent) {
                PerformanceEventTracker.mark("TTIL")
                PerformanceEventTracker.endEvent()
            }
            ttilRecorded = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportTTIL", e, "Product")
            Unit
        }
    }

    /**
     * Builds the page as a Scaffold: the title bar on top, the cart buttons pinned at the bottom,
     * and a scrolling column of product details and recommendations between them.
     */
    @Composable
    fun IntermediaryPageContent() {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // Passed down as each add-to-cart success callback. It animates the scroll column back to
        // the top, where the product summary and the free-shipping progress are shown.
        val atcCallback = {
            scope.launch {
                scrollState.animateScrollTo(0)
            }
            Unit
        }
        // The nested-scroll interop connection on the column lets the Compose scroll work together
        // with the BottomSheetBehavior's drag handling in the host view.
        Scaffold(
            modifier = with(EdgeToEdgeUtils) {
                Modifier
                    .background(iclColors.primaryContainer, shape = RoundedCornerShape(16.dp, 16.dp))
                    .navigationBarsPaddingIf(
                        true
                    )
            },
            topBar = {
                DialogTitleSection()
            },
            bottomBar = {
                BottomButtonsSection()
            },
            containerColor = Color.Transparent
        ) { paddingValues ->

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(scrollState)
                    .nestedScroll(connection = rememberNestedScrollInteropConnection())
            ) {
                // Re-composes whenever the view model's added-items LiveData emits. A null value
                // or null data renders no product row but still shows the free-shipping section.
                CurrentProductDetailsSection(viewModel!!.getAddToCartItemsLiveData().observeAsState().value?.data)
                RecommendationSections(atcCallback)
            }
        }
    }

    /**
     * Title row: a check icon and the added-to-cart text on the left, then a close icon pushed to
     * the right by the weighted spacer.
     */
    @Composable
    private fun DialogTitleSection() {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 20.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_filled_checked_intermediary),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .id("iCLPDPIntermediatePageTitleSelected")
            )
            ICLText(
                text = stringResource(id = R.string.ids_added_to_cart),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .id("iCLPDPIntermediatePageTitle")
            )
            Spacer(modifier = Modifier.weight(1f))
            // The ripple and the remembered interaction source are passed to clickable explicitly,
            // so the close icon shows the material ripple on press.
            val rippleHelper = ripple()
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = iclColors.primaryText,
                modifier = Modifier
                    .padding(12.dp)
                    .background(iclColors.primaryContainer)
                    .id("iCLPDPIntermediatePageTitleClose")
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleHelper,
                        onClick = { viewCloseClick() }
                    )
            )
        }
    }

    /**
     * Chooses the product layout by count, then always adds the free-shipping section underneath.
     */
    @Composable
    private fun CurrentProductDetailsSection(addToCartItems: AddToCartItemsModel?) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            val products = addToCartItems?.products
            if (addToCartItems != null && products != null) {
                // Exactly one product gets the image-and-name row. Any other count, including an
                // empty list, goes to the image strip, which then shows no items.
                if (products.size == 1) {
                    SingleProductDetailsSection(addToCartItems)
                } else {
                    MultipleProductsDetailsSection(addToCartItems)
                }
            }
            // The free-shipping section observes its own LiveData, so it updates separately from
            // the product list.
            FreeShippingSection(viewModel!!.freeShippingLiveData.observeAsState().value?.data)
        }
    }

    /**
     * Renders the first product only, as a gray rounded row holding its image and a name cut to
     * two lines with an ellipsis.
     */
    @Composable
    private fun SingleProductDetailsSection(addToCartItems: AddToCartItemsModel?) {
        // A null model, a null list or a null first element renders nothing. An empty list would
        // make get(0) throw, but the caller sends empty lists to the multiple-product section.
        addToCartItems?.products?.get(0)?.apply {
            Row(
                modifier = Modifier
                    .clip(roundedCorners8)
                    .background(colorResource(id = R.color.ColorBgGray))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(start = 12.dp)
                ) {
                    // this@apply is the AddToCartSingleItem receiver, not the Box scope.
                    productImage(this@apply)
                }
                ICLText(
                    text = this@apply.displayName ?: "",
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(12.dp)
                        .id("iCLPDPIntermediatePageCurrentProductText"),
                    lineHeight = 20.getDp2TextUnit(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    //page for more than one product in atc summary
    @Composable
    private fun MultipleProductsDetailsSection(addToCartItems: AddToCartItemsModel?) {
        // One 64dp image per added product in a horizontal lazy row on a gray rounded background.
        // The items are centered when they all fit.
        addToCartItems?.products?.let { products ->
            LazyRow(
                modifier = Modifier
                    .clip(roundedCorners8)
                    .background(ICLTokens.colors.colorBgGray)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    size.spaceXs,
                    Alignment.CenterHorizontally
                )
            ) {
                itemsIndexed(products) { _, item ->
                    productImage(item)
                }
            }
        }
    }

    /**
     * Shared image tile for both product layouts. A null imgUrl becomes an empty string. In dark
     * mode a white 4dp-rounded backing is drawn behind the padded image; otherwise the backing is
     * transparent.
     */
    @Composable
    internal fun productImage(
        item: AddToCartSingleItem,
    ) {
        ProductImage(
            item.imgUrl ?: "",
            null,
            Modifier
                .size(64.dp)
                .background(if (Config.isDarkMode.value) Color.White else Color.Transparent, shape = RoundedCornerShape(4.dp))
                .padding(4.dp)
                .id("iCLPDPIntermediatePageCurrentProductImage")
        )
    }

    /**
     * Shows the subtotal row, the discounts note and, when allowed, a progress bar with a message
     * toward free shipping.
     */
    @Composable
    private fun FreeShippingSection(freeShippingData: FreeShippingProgress?) {
        // isAdded is checked because getString below needs an attached fragment. A null progress
        // model hides the whole section.
        if (!isAdded || freeShippingData == null) return
        // The bar shows only when progress is non-null, when shipping is already free or a
        // non-empty gap amount exists, and when hideFreeShippingThreshold is not true. A null hide
        // flag counts as show. For example, progress 40 with gap empty and isFree false hides the
        // bar.
        val progressBar = freeShippingData.progress != null &&
                (freeShippingData.isFree || !freeShippingData.gap.isNullOrEmpty()) &&
                freeShippingData.hideFreeShippingThreshold != true
        // An itemCount of exactly 1 picks the singular label. Any other value, including a null
        // count treated as 0, picks the plural label.
        val itemCountLabel =
            if ((freeShippingData.itemCount ?: 0) == 1) getString(R.string.ids_lbl_items_count) else getString(
                R.string.ids_lbl_count_items
            )
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically

            ) {
                ICLText(
                    text = stringResource(R.string.ids_lbl_subtotal),
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.id("iCLPDPIntermediatePageShippingSubtotal")
                )
                // The chosen label is inserted into items_count_placeholder, then fillTemplate
                // fills in the count. For example, itemCount 3 uses the plural label and the text
                // "3".
                ICLText(
                    text = getString(R.string.items_count_placeholder, itemCountLabel).fillTemplate((freeShippingData.itemCount ?: 0).toString()
                    ),
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .id("iCLPDPIntermediatePageShippingCount")
                )
                Spacer(modifier = Modifier.weight(1f))
                ICLText(
                    text = freeShippingData.subtotalPrice ?: "",
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.id("iCLPDPIntermediatePageShippingPrice")
                )

            }
            ICLText(
                text = stringResource(R.string.ids_lbl_include_all_discounts),
                style = TextStyle(
                    color = iclColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.id("iCLPDPIntermediatePageShippingIncludeText")
            )
            if (progressBar) {
                ICLProgressBar(
                    progress = remember(freeShippingData) { { freeShippingData.progress!! / 100f } },
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .id("iCLPDPIntermediatePageShippingProgressbar")
                        .height(8.dp),
                    color = iclColors.primary,
                    backgroundColor = iclColors.progressBar,
                    strokeCap = StrokeCap.Round,
                )
                FreeShippingIconAndMessage(freeShippingData)

            }
        }
    }

    /**
     * A shipping icon, a message with one bold part, and a tooltip icon that opens the explanation
     * dialog.
     */
    @Composable
    private fun FreeShippingIconAndMessage(freeShippingData: FreeShippingProgress) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            var iconId = painterResource(R.drawable.icl_icon_shipping_unfree)
            // The icon uses the progress value, not isFree. A progress of 100 or more gives the
            // free icon, and null progress counts as 0, giving the not-free icon.
            if ((freeShippingData.progress ?: 0) >= 100) {
                iconId = painterResource(R.drawable.icl_icon_shipping_free)
            }

            Icon(
                painter = iconId,
                contentDescription = null,
                tint = Color.Unspecified,
            )
            // The span-styled message from buildProgressText is converted to an AnnotatedString,
            // so its bold span survives in Compose text.
            ICLText(
                text = buildProgressText(freeShippingData)!!.toAnnotatedString(),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .id("iCLPDPIntermediatePageShippingFreeText")
            )
            val rippleHelper = ripple()
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping the tooltip icon passes the same progress model to clickTip, which picks its
            // text from the same 100-percent rule as the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_new_tooltip_default_v1),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .id("iCLPDPIntermediatePageShippingFreeTooltipsIcon")
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleHelper,
                        onClick = { clickTip(freeShippingData) }
                    )
            )

        }
    }

    /**
     * When shipping is free, the helper's free-shipping message is built with the qualify phrase
     * in bold. Otherwise the gap message is built with the gap amount in bold, and a null gap is
     * passed to the helper and used as an empty bold target.
     */
    private fun buildProgressText(freeShippingData: FreeShippingProgress?): SpannableString? {
        try {
            return if (freeShippingData != null && freeShippingData.isFree) {
                setSubstringStyle(
                    FreeShippingHelper.buildFreeShippingMessage(requireContext()).toString(),
                    getString(R.string.ids_cart_qualify_free_shipping_app_free)
                )
            } else {
                setSubstringStyle(
                    FreeShippingHelper.buildFreeShippingGapMessage(
                        requireContext(),
                        freeShippingData?.gap
                    ).toString(), freeShippingData?.gap ?: ""
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildProgressText", e, "Product")
            return null
        }
    }

    /**
     * Wraps text in a SpannableString and bolds one occurrence of subStr. Any exception, for
     * example from setSpan with an index out of range, is reported and gives null.
     */
    private fun setSubstringStyle(text: String, subStr: String): SpannableString? {
        try {
            val spannable = SpannableString(text)
            // lastIndexOf picks the last match. In "Spend 5 more to get free shipping over 5", the
            // final "5" is the one made bold.
            val start = spannable.lastIndexOf(subStr)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + subStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSubstringStyle", e, "Product")
            return null
        }
    }

    /**
     * Public access to the private tooltip dialog field. Assigning here is what makes the dialog
     * visible to the show listener in clickTip and to onDestroy.
     */
    var alertDialog: AlertDialog?
        set(value) {
            try {
                dialog = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDialog", e, "Product")
                Unit
            }
        }
        get() {
            return try {
                dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDialog", e, "Product")
                null
            }
        }

    /**
     * Builds the free-shipping tooltip from its XML layout, fills it in when shown, and stores it
     * in the dialog field so it can be dismissed later.
     */
    private fun clickTip(freeShippingData: FreeShippingProgress) {
        try {
            // The dialog is stored before show is called. The show listener reads the dialog field
            // rather than a local variable, so this order is what lets it find the new tooltip.
            alertDialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_pdp_free_shipping_tooltip)
                .create().apply {
                    setOnShowListener {
                        try {
                            // Clearing the transformation method shows the close button text
                            // exactly as written, without the Button's default all-caps transform.
                            dialog?.let { dialog ->
                                dialog.window?.let { window ->
                                    window.findViewById<Button?>(R.id.ib_close)
                                        ?.apply { transformationMethod = null }
                                }
                            }
                            // The layout's title view is hidden, so the tooltip shows only its
                            // content text.
                            dialog?.findViewById<TextView>(R.id.tv_tooltip_title)?.apply {
                                visibility = View.GONE
                            }
                            dialog?.findViewById<TextView>(R.id.tv_tooltip_content)?.apply {
                                // Progress of 100 or more, or free shipping reached, selects the
                                // free message. A null progress counts as 0 and gives the gap
                                // message.
                                text = if ((freeShippingData.progress ?: 0) >= 100) {
                                    getString(R.string.ids_shop_by_price_toast_free)
                                } else {
                                    getString(R.string.ids_shop_by_price_toast)
                                }
                            }
                            // The window background is cleared so that only the layout's own drawn
                            // shape shows.
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                            dialog?.window?.findViewById<Button?>(R.id.ib_close)?.setOnClickListener {
                                try {
                                    dialog?.dismiss()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("clickTip\$lambda\$0\$0", e, "Product")
                                    Unit
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("clickTip\$lambda\$0", e, "Product")
                            Unit
                        }
                    }
                }
            // Shows the tooltip. The fields filled in the show listener run after this call makes
            // the view tree exist.
            dialog?.show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickTip", e, "Product")
            Unit
        }
    }

    /**
     * Draws an optional marketing-curated carousel followed by each recommended carousel. It reads
     * the page data, the view model's add-to-cart product and the tracked product set.
     */
    @Composable
    private fun RecommendationSections(funCallbackATC: () -> Unit) {
        val value = viewModel!!.intermediatePageDataResponse.observeAsState().value
        val recommendations = value?.recommendations
        val manuallyRecommendations = value?.manuallyRecommendations
        // With no recommendation sections the function returns before anything is drawn, so the
        // curated carousel is hidden too, even when it has products.
        if (recommendations.isNullOrEmpty()) return
        val ATCedProductId = viewModel!!.getAddToCartProduct()
        val trackATCProductsSet = viewModel!!.getAddToCartProductsSet()

        // The initial value comes once from shouldShowPromo and is remembered across
        // recompositions. After that only onDismiss changes it.
        val showMarketCuratedPromo =
            remember {
                mutableStateOf(
                    viewModel!!.shouldShowPromo()
                )
            }
        // Product ids whose add-to-cart request is in flight in the curated carousel. An id is
        // added before addToCart and removed in its success callback, and the set drives each
        // card's adding state.
        val mAddingSet = remember {
            mutableStateOf(emptySet<String>())
        }
        Timber.v("show market promo: ${showMarketCuratedPromo.value} data: $manuallyRecommendations")
        Column {
            // The curated block renders only when curated data exists and the promo flag is still
            // true.
            manuallyRecommendations?.takeIf { showMarketCuratedPromo.value }?.run {
                // Null products are dropped, and a null list becomes empty, before both tracking
                // and display.
                val products = this.products?.filterNotNull() ?: emptyList()
                // Remembered per product list, so the same logging lambda is passed to the
                // visibility tracker until the list changes. It resolves ProductService from the
                // global Koin root scope and logs every curated product id, with a null id sent as
                // empty.
                val trackProductList = remember(products) {
                    {
                        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                            .logViewItemList(
                                products.map {
                                    ViewItemListProduct(it.productId ?: "", false, false)
                                },
                                "atc marketing curated"
                            )
                    }
                }
                // The view-item-list log fires through onVisible when the carousel becomes
                // visible, not when it is composed.
                VisibilityTracker2(onVisible = trackProductList) {
                    CuratedProductSection(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        products = products,
                        title = this@run.carouselDisplayName ?: "",
                        subTitle = this@run.carouselDescription ?: "",
                        onClickCard = { index, id ->
                            goToPDP(id, this@run.carouselType, index + 1)
                        },
                        onAddToCartOnClick = { index, data ->
                            val trackType =
                                mappingToEventType(this@run.carouselType)
                            val eventLabel = getEventName(this@run.carouselType)
                                ?: getEventLabel(eventType = trackType)
                            mAddingSet.value += data.productId ?: ""
                            addToCart(
                                products = AddToCartItemsModel(
                                    listOf(
                                        AddToCartSingleItem(
                                            pid = data.productId,
                                            quantity = 1,
                                            imgUrl = data.productImageUrl,
                                            displayName = data.productDisplayName,
                                            index = index + 1L,
                                            brandName = data.brandName
                                        )
                                    )
                                ),
                                location = eventLabel!!,
                                module = sourceModule
                            ) {
                                // Runs only after a successful add: the id is cleared from the
                                // adding set, the page scrolls to the top, and the curated and
                                // total add-to-cart events are logged.
                                mAddingSet.value -= data.productId ?: ""
                                funCallbackATC()
                                sendATCEventsMarket()
                                sendATCEventsTotal()
                            }
                        },
                        onDismiss = {
                            showMarketCuratedPromo.value = false
                            trackClick("x close", "atc marketing curated")
                            viewModel!!.dismissPromo()
                        },
                        addingToCartSet = mAddingSet.value
                    )
                }
            }

            // The divider is skipped only on the first section while the curated block is shown
            // above it. After the promo is dismissed, or when no curated data exists, the first
            // section gets a divider too.
            recommendations.filterNotNull().apply {
                this.forEachIndexed { index, recommendedTitleProductData ->
                    RecommendationSection(
                        recommendedTitleProductData,
                        index + 1,
                        trackATCProductsSet.value.orEmpty(),
                        ATCedProductId.value,
                        funCallbackATC,
                        index != 0 || manuallyRecommendations == null || !showMarketCuratedPromo.value
                    )
                }
            }
        }
    }

    /**
     * Draws one titled carousel of product cards with tap-to-open and quick-add actions. Positions
     * passed to tracking and add-to-cart are 1-based.
     */
    @Composable
    private fun RecommendationSection(
        sections: IntermediatePageSections,
        sectionIndex: Int?,
        atcProductsSet: Set<String>,
        atcedProductId: String?,
        funCallbackATC: () -> Unit,
        showDivider: Boolean = true
    ) {
        val sectionData = sections.products
        // A section with no product list or an empty list draws nothing, not even its divider or
        // title.
        if (sectionData == null || sectionData.isEmpty()) return
        val productVisibility = remember { mutableIntStateOf(0) }
        // In-flight add-to-cart ids for this section only. Each section keeps its own set,
        // separate from the curated carousel's set.
        val mAddingSet = remember {
            mutableStateOf(emptySet<String>())
        }
        // sectionIndex is 1-based, so the first section gets the id
        // iCLPDPIntermediatePageRecommendation1.
        Column(
            modifier = Modifier.id("iCLPDPIntermediatePageRecommendation$sectionIndex")
        ) {
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 20.dp)
                        .fillMaxWidth(),
                    color = iclColors.progressBar,
                    thickness = 1.dp
                )
            }
            ICLText(
                text = sections.carouselDisplayName ?: "",
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(roundedCorners8),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null product keeps its place in the row but emits nothing. Its index still
                // counts, so later products keep their original 1-based positions.
                itemsIndexed(sectionData) { index, product ->
                    if (product == null) return@itemsIndexed
                    ProductCardV5(
                        product = product,
                        isAddingToCart = mAddingSet.value.contains(product.productId ?: ""),
                        onClick = {
                            goToPDP(product.productId, sections.carouselType, index + 1)
                        },
                        onAddClick = {
                            val trackType = mappingToEventType(sections.carouselType)
                            val eventLabel = getEventName(sections.carouselType)
                                ?: getEventLabel(eventType = trackType)
                            mAddingSet.value += product.productId ?: ""
                            addToCart(
                                products = AddToCartItemsModel(
                                    listOf(
                                        AddToCartSingleItem(
                                            pid = product.productId,
                                            quantity = 1,
                                            imgUrl = product.productImageUrl,
                                            displayName = product.productDisplayName,
                                            index = index + 1L,
                                            brandName = product.brandName
                                        )
                                    )
                                ),
                                location = eventLabel!!,
                                module = sourceModule
                            ) {
                                // After a successful add: the id is cleared from the adding set,
                                // the page scrolls to the top, and the recommended and total
                                // add-to-cart events are logged.
                                mAddingSet.value -= product.productId ?: ""
                                funCallbackATC()
                                sendATCEvents()
                                sendATCEventsTotal()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Logs the add-to-cart event for a recommended carousel. sendATCEventsTotal is always logged
     * alongside it.
     */
    fun sendATCEvents() {
        try {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(
                        "intermediary_page_add_to_cart_click"
                    ).build()
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendATCEvents", e, "Product")
            Unit
        }
    }

    /**
     * Logs the add-to-cart event for the curated carousel only.
     */
    private fun sendATCEventsMarket() {
        try {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(
                        "intermediary_page_market_curated_add_to_cart_click"
                    ).build()
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendATCEventsMarket", e, "Product")
            Unit
        }
    }

    /**
     * Logs the add-to-cart counter that both carousel kinds fire on a successful add.
     */
    fun sendATCEventsTotal() {
        try {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(
                        "intermediary_page_total_add_to_cart_click"
                    ).build()
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendATCEventsTotal", e, "Product")
            Unit
        }
    }

    /**
     * Opens the product page for a tapped card, logs selection and click events, then closes the
     * sheet. The event label comes from the same type lookup used for add-to-cart.
     */
    fun goToPDP(
        productId: String?,
        carouselType: Int?,
        indexOfProduct: Int?
    ) {
        try {
            val eventLabel = getEventName(carouselType)
                ?: getEventLabel(mappingToEventType(carouselType))
            // Navigation happens only for a non-empty id and only when the context implements
            // BaseActivityInterface. The logging below still runs either way.
            if (!TextUtils.isEmpty(productId)) {
                (context as? BaseActivityInterface)?.goToProductInfo(
                    productId,
                    null,
                    null, null, null, null,
                    null
                )
            }
            // A null product id is logged as empty, a null index as position 1, and a null label
            // as empty.
            GlobalContext
                .get()
                .scopeRegistry.rootScope.get<ProductService>()
                .logSelectItemEvent(
                    productId.orEmpty(),
                    indexOfProduct?.toLong() ?: 1,
                    false,
                    eventLabel.orEmpty()
                )
            // Type 7 is the curated carousel and logs the curated item click. Every other type,
            // including null, logs the recommended item click. The total item click is logged in
            // both cases.
            if (carouselType != 7) {//not marketing curated
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder().asName(
                            "intermediary_page_recommended_item_click"
                        ).build()
                    )
            } else {
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("intermediary_page_market_curated_item_click").build()
                    )
            }
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(
                        "intermediary_page_total_item_click"
                    ).build()
                )
            // The sheet is dismissed after navigation and logging, even when no navigation
            // happened.
            dismissFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToPDP", e, "Product")
            Unit
        }
    }

    /**
     * Maps a carousel type to an event type: FPT_EXPERIMENT_SECTION_TYPE (3) gives
     * HP_RECOMMENDATION, 0 gives HP_BEST_SELLING, and 4 gives HP_TRENDING. Any other value,
     * including 7 and null, gives API_ERROR.
     */
    fun mappingToEventType(type: Int?): AnalyticsEvent.EventType? {
        try {
            return when (type) {
                FPT_EXPERIMENT_SECTION_TYPE -> AnalyticsEvent.EventType.HP_RECOMMENDATION
                0 -> AnalyticsEvent.EventType.HP_BEST_SELLING
                4 -> AnalyticsEvent.EventType.HP_TRENDING
                else -> AnalyticsEvent.EventType.API_ERROR
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mappingToEventType", e, "Product")
            return null
        }
    }

    /**
     * Turns an event type into the analytics location string used for add-to-cart and select-item
     * logging.
     */
    fun getEventLabel(eventType: AnalyticsEvent.EventType?): String? {
        try {
            val eventLookup = mapOf(
                AnalyticsEvent.EventType.HP_RECOMMENDATION to "atc frequently purchased together",
                AnalyticsEvent.EventType.HP_BEST_SELLING to "atc best selling",
                AnalyticsEvent.EventType.HP_TRENDING to "atc related"
            )

            // Types not in the map, such as API_ERROR, give an empty label rather than null. For
            // example, type 4 maps to HP_TRENDING, giving "atc related", while type 9 gives "".
            return eventLookup[eventType] ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEventLabel", e, "Product")
            return null
        }
    }

    /**
     * Only type 7 has a fixed name. Callers fall back to getEventLabel on null, so for type 0 the
     * chain gives "atc best selling".
     */
    fun getEventName(type: Int?): String? {
        try {
            return if (type == 7) {
                "atc marketing curated"
            } else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEventName", e, "Product")
            return null
        }
    }

    /**
     * Pinned bottom area: a divider, then a full-width primary view-cart button above an outlined
     * continue-shopping button.
     */
    @Composable
    private fun BottomButtonsSection(
    ) {
        Column(modifier = Modifier.background(iclColors.primaryContainer)) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                color = iclColors.progressBar,
                thickness = 1.dp
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //keep 1 primary button + 1 outline button
                ICLTextButton(
                    onClick = { viewCartClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp),
                    text = stringResource(id = R.string.ids_lnk_view_cart)
                )
                ICLTextButton(
                    onClick = { viewContinueShopping() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 20.dp),
                    colors = ICLButtonColors.outlinedSecondaryColors,
                    text = stringResource(id = R.string.ids_lbl_continue_shopping_v2)
                )
            }
        }
    }

    /**
     * Logs a button click and the continue-shopping event, then closes the sheet, leaving the user
     * on the current screen.
     */
    private fun viewContinueShopping() {
        try {
            trackClick("continue shopping")
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("intermediary_page_continue_shopping_click")
                        .build()
                )
            dismissFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewContinueShopping", e, "Product")
            Unit
        }
    }

    /**
     * Logs the click, navigates to the cart and closes the sheet.
     */
    private fun viewCartClick() {
        try {
            trackClick("view cart and checkout")
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("intermediary_page_view_cart_click")
                        .build()
                )
            // The stored bottom tab is switched to the cart destination before navigating, so the
            // host shows the cart tab as selected.
            PreferenceManager.getInstance().currentBottomTab = R.id.cart_dest
            (activity as? BaseActivityInterface)?.goToCart()
            dismissFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewCartClick", e, "Product")
            Unit
        }
    }

    /**
     * Unlike a cancel, the X button also logs a button-click event before the shared close event.
     */
    private fun viewCloseClick() {
        try {
            trackClick("x close")
            sendCloseOptimizelyEvent()
            dismissFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewCloseClick", e, "Product")
            Unit
        }
    }

    /**
     * Called from onCancel, for example after a back press or an outside tap, so only the close
     * event is logged.
     */
    private fun viewCancelClick() {
        try {
            sendCloseOptimizelyEvent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewCancelClick", e, "Product")
            Unit
        }
    }

    private fun sendCloseOptimizelyEvent() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(
                    "intermediary_page_close_click"
                ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendCloseOptimizelyEvent", e, "Product")
            Unit
        }
    }

    /**
     * Logs a BUTTON_CLICK event whose bundle holds the interaction name and the location.
     */
    private fun trackClick(buttonName: String, locationDetail: String? = null) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                    .withBundle(
                        Bundle().apply {
                            // Without an explicit location, clicks are attributed to "atc summary
                            // panel". The curated carousel dismiss passes "atc marketing curated"
                            // instead.
                            putString("location_detail", locationDetail ?: "atc summary panel")
                            putString("interaction_type", buttonName)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackClick", e, "Product")
            Unit
        }
    }

    /**
     * Argument keys shared by newInstance and the fragment's readers. FPT_EXPERIMENT_SECTION_TYPE
     * is also the carousel type that mappingToEventType turns into HP_RECOMMENDATION.
     */
    companion object {
        private const val ADDED_ITEMS = "items"
        private const val CART_RESPONSE = "response"
        const val FPT_EXPERIMENT_SECTION_TYPE = 3
        const val FPT_EXPERIMENT_NAME = "fpt"
        const val FPT_EXPERIMENT_VARIANT = 1
        const val FREE_SHIPPING_THRESHOLD = "freeShippingThreshold"
        const val TRACKING_EVENT_ID = "eventId"
        const val MODULE = "module"
        /**
         * Builds the sheet with its arguments. Callers must handle a null result, which comes back
         * if building throws. The eventId and module default to null, which turns off event
         * tracking and leaves sourceModule null.
         */
        fun newInstance(
            addToCartItems: AddToCartItemsModel,
            addToCartResponse: AddToCartLightResponse,
            freeShippingThreshold: String?,
            eventId: String? = null,
            module: String? = null
        ) = try {
            IntermediaryPageCompose().apply {
                arguments = Bundle().apply {
                    putParcelable(ADDED_ITEMS, addToCartItems)
                    putParcelable(CART_RESPONSE, addToCartResponse)
                    putString(FREE_SHIPPING_THRESHOLD, freeShippingThreshold)
                    putString(TRACKING_EVENT_ID, eventId)
                    putString(MODULE, module)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Product")
            null
        }
    }
}

private const val VAL_ATC_MARKETING_CURATED = "atc marketing curated"

/**
 * Repeats the list's elements in order until [minSize] items have been taken.
 * An empty list is returned unchanged.
 */
fun <T> List<T>.repeatToAtLeast2(minSize: Int): List<T> {
    // An empty list returns early, because repeating nothing would never reach minSize.
    if (isEmpty()) return this
    // The sequence yields the whole list again and again, and take stops after minSize items. For
    // example, [a, b, c] with minSize 5 gives [a, b, c, a, b], and with minSize 2 it gives [a, b].
    // A negative minSize makes take throw IllegalArgumentException.
    return generateSequence(this) { this }.flatten().take(minSize).toList()
}
