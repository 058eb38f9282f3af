/*
 * Shows an auto-ship sign-up flow for one product as a bottom sheet whose steps are pages of a
 * Compose HorizontalPager. The pages come from viewModel.getPageFlow(), and each page renders one
 * OrderASFlow step through AutoShipPage. The pager moves forward in two ways: when
 * viewModel.pageStatus emits a page index, and when the success callbacks of
 * continueToDeliveryDetails or subscribe run. Each composed page passes its pager state and
 * coroutine scope to storeCurrentPage, and handleBackPress reads them from currentPagerState and
 * currentCoroutineScope. The sheet cannot be cancelled until one of those view model calls
 * succeeds, so the back key goes through handleBackPress instead of closing the dialog.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import coil.compose.AsyncImage
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.BottomDrawerFragment
import com.melvovan.android.compose.ui.modal.InfoModal
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.CrashReporter
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.cms.R as CommonR
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutComposeViewBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Lifecycle order matters here. onCreate reads pid from the arguments and requests the CMS keys.
 * onCreateView inflates the container that onViewCreated fills with OrderAsFlowPage.
 * onCreateDialog makes the dialog non-cancelable and expands the sheet once it is shown. onResume
 * calls initAsFlowOnResume each time the fragment resumes.
 */
class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        /**
         * AutoShipPage maps the page edge code to one of these shadow types: 1 maps to both
         * shadows, 2 to the bottom shadow, 3 to the top shadow, and anything else to none.
         */
        private const val SHOW_BOTH_SHADOW = 1
        private const val SHOW_BOTTOM_SHADOW = 2
        private const val SHOW_TOP_SHADOW = 3
        private const val HIDE_SHADOW = 4
        /**
         * Both the quantity drawer and the delivery-frequency drawer are shown under this tag in
         * the activity's fragment manager.
         */
        private const val BDF_TAG = "BottomDrawerFragment"

        @CrashReporter
        fun newInstance(pid: Int): OrderASFragment = OrderASFragment().apply {
            arguments = Bundle().apply {
                putInt("OrderAsProductId", pid)
            }
        }
    }

    // 优先使用父 Fragment 作为 ViewModel 的宿主，通过 Koin 创建实例
    internal val viewModel: OrderDetailViewModel by viewModels(
        ownerProducer = {
            if (parentFragment != null) requireParentFragment() else this
        },
        factoryProducer = {
            viewModelFactory {
                // ViewModelProvider calls this factory only when the owner's store has no
                // OrderDetailViewModel yet, so every child sheet of the same parent gets the
                // parent's existing instance.
                initializer { getKoin().get<OrderDetailViewModel>() }
            }
        }
    )
    /**
     * The product id used to find the line item in ProductCard and passed to getSubscribeBundle
     * and subscribe. It stays 0 when the arguments or the key are missing.
     */
    private var pid: Int = 0
    /**
     * Holds the sheet's BottomSheetBehavior once the dialog is shown. It stays null if
     * design_bottom_sheet is not found or the show listener throws.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Black with a low alpha (0x1F of 0xFF) in ARGB form.
     */
    internal val shadowColor = Color(0x1F000000)
    /**
     * Set in onCreateView. It is null before that point, so every access uses a safe call.
     */
    private var binding: LayoutComposeViewBinding? = null

    internal var isMelatoninWarningProduct = false

    internal var auMelatoninChecked = false

    /**
     * Both fields are filled from the page currently being composed. While either is null,
     * handleBackPress returns without scrolling or dismissing.
     */
    internal var currentPagerState: PagerState? = null
    internal var currentCoroutineScope: CoroutineScope? = null

    @CrashReporter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis covers a null arguments bundle, so pid
        // is 0 in both cases.
        pid = arguments?.getInt("OrderAsProductId") ?: 0
        // Each key maps to itself. ImportantNotice later reads "IDS_AS_SIMPLE_MELATONIN_INFO" from
        // cmsKeysForCountry and falls back to the local string resource when the key has no value.
        viewModel.getCmsDataSource().getCmskeyPerCountry(
            mapOf(
                "IDS_AS_MELATONIN_NOTICE_TITLE" to "IDS_AS_MELATONIN_NOTICE_TITLE",
                "IDS_AS_SIMPLE_MELATONIN_INFO" to "IDS_AS_SIMPLE_MELATONIN_INFO"
            )
        )
    }

    @CrashReporter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here, because the fragment manager adds the
        // returned root itself.
        binding = LayoutComposeViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @CrashReporter
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds for this class.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With both calls set to false, neither the back key nor a tap outside closes the sheet.
        // The key listener below routes back presses instead, and continueToDeliveryDetails and
        // subscribe switch isCancelable back to true on success.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // 添加物理返回键监听
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleBackPress()
                true
            } else {
                false
            }
        }

        // design_bottom_sheet is looked up only once the dialog is shown, when the sheet's views
        // are in place.
        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // The sheet background is made transparent so that the rounded white background
                // drawn by the Compose page shows its corners.
                behavior = bottomSheet?.let {
                    // 设置背景透明
                    it.setBackgroundColor(Color.Transparent.toArgb())
                    // 获取 BottomSheetBehavior
                    BottomSheetBehavior.from(it).apply {
                        // 禁用折叠状态
                        skipCollapsed = true
                        // Because skipCollapsed is set, the sheet opens fully expanded and, when
                        // dragged down, goes straight to hidden without stopping at the collapsed
                        // height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            } catch (e: Exception) {
                // A failure is only logged, and the dialog stays shown with default sheet
                // behaviour.
                AnalyticsUtil.getInstance().logException(e);
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, no content is set and the sheet stays empty.
        binding?.composeContainer?.setContent {
            OrderAsFlowPage()
        }
    }

    override fun onResume() {
        super.onResume()
        initAsFlowOnResume()
    }

    /**
     * Key listener of the pager: the release of the back key steps back through handleBackPress;
     * a failure in the handler (null) leaves the event unconsumed.
     */
    private fun pageKeyListener(event: androidx.compose.ui.input.key.KeyEvent): Boolean =
        BackKeyHandler(this).invoke(event) ?: false
    /**
     * The current page's flowType decides what happens. Types 1 and 2 animate one page back, and
     * any other type, or a page index outside getPageFlow(), dismisses the sheet. For example, on
     * page 2 with flowType 1 the pager animates to page 1. Because runCatching is inline, the
     * early returns leave the whole method, and an exception inside it dismisses the sheet.
     */
    internal fun handleBackPress() {
        runCatching {
            val pagerState = currentPagerState ?: return
            val scope = currentCoroutineScope ?: return

            // 检查当前页面流程
            val pageFlow = viewModel.getPageFlow()
            val currentPage = pagerState.currentPage
            val currentStep = pageFlow.getOrNull(currentPage)

            Timber.d("OrderASFragment handleBackPress: currentStep=${currentStep?.flowType}")

            // 只有在特定步骤才回退，其他情况直接关闭
            when {
                // scrollToPreviousPage is called without a page, so it defaults to
                // pagerState.currentPage and targets the page before it.
                currentStep?.flowType == 1 -> {
                    scope.launch {
                        scrollToPreviousPage(pagerState)
                    }
                }
                currentStep?.flowType == 2 -> {
                    scope.launch {
                        scrollToPreviousPage(pagerState)
                    }
                }
                // 其他情况：直接关闭弹窗
                else -> {
                    this.dismiss()
                }
            }
        }.onFailure { e ->
            Timber.e(e, "handleBackPress error")
            // 异常时直接关闭
            this.dismiss()
        }
    }

    /**
     * Lays out the order-detail pages in a horizontal pager inside the bottom sheet.
     */
    @Composable
    fun OrderAsFlowPage(modifier: Modifier = Modifier) {
        ICLTheme {
            // The pager is made focusable and given this requester so that its onKeyEvent receives
            // key events such as the back key.
            val focusRequester = remember {
                FocusRequester()
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // The lifecycle state is collected as Compose state, so the focus effect below runs
            // again on every lifecycle change.
            val state by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
            LaunchedEffect(Unit) {
                buildList {
                    viewModel.orderAsFlowExtra.mapTo(this) {
                        R.layout.fragment_order_as_choose_product
                    }
                }
            }
            // Focus is requested again each time the lifecycle reaches RESUMED, for example after
            // returning from another screen or from a drawer that took focus.
            LaunchedEffect(state) {
                if (state == Lifecycle.State.RESUMED) {
                    focusRequester.requestFocus()
                }
            }
            val newScope = rememberCoroutineScope()
            // The pager's maximum height is the display height, converted with toDp, minus 44dp,
            // so the sheet never fills the whole screen.
            val displayHeight =
                LocalContext.current.resources.displayMetrics.heightPixels.toDp()
            val maxHeightPx =
                displayHeight - 44.dp
            // The page count is a lambda, so the pager reads the current size of getPageFlow()
            // instead of a size fixed when the state is first remembered.
            val pagerState = rememberPagerState(
                pageCount = { viewModel.getPageFlow().size }
            )
            // Each page index emitted by pageStatus starts its own animation in newScope. This way
            // collect is not held up while an animation runs. The effect restarts if the pager
            // state or the scope changes.
            LaunchedEffect(pagerState, newScope) {
                viewModel.pageStatus.collect { page ->
                    newScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .heightIn(max = maxHeightPx)
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent { pageKeyListener(it) },
            ) {
                // Every page starts scrolled to the top.
                val scrollState = rememberScrollState()
                // 2: at the top, 1: in between, 3: at the bottom, 4: not scrollable
                val pageEdge by remember(it) {
                    derivedStateOf {
                        when {
                            scrollState.value == 0 && scrollState.maxValue > 0 -> 2
                            scrollState.value in 1..<scrollState.maxValue -> 1
                            scrollState.value == scrollState.maxValue && scrollState.maxValue > 0 -> 3
                            else -> 4
                        }
                    }
                }
                // A page index with no matching flow entry composes nothing.
                viewModel.getPageFlow().getOrNull(it)?.let { flow ->
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                colorResource(R.color.ColorBgWhite),
                                RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp
                                )
                            )
                    ) {
                        // newScope and pagerState are passed down so that buttons inside the page
                        // content can scroll the pager and start the view model calls.
                        AutoShipPage(
                            flow = flow,
                            scrollState = scrollState,
                            scope = newScope,
                            pagerState = pagerState,
                            page = it,
                            edge = pageEdge,
                        )
                    }
                }
            }
        }
    }

    /**
     * One page of the sheet, laid out in the pager's ConstraintLayout: header, the scrolling body
     * of the flow step and its buttons. edge tells where the body is scrolled (1 in between, 2 at
     * the top, 3 at the bottom, 4 not scrollable) and picks the shadows under the header and over
     * the buttons. The pager state and scope are kept for handleBackPress.
     */
    @Composable
    private fun ConstraintLayoutScope.AutoShipPage(
        flow: OrderASFlow,
        scrollState: ScrollState,
        scope: CoroutineScope,
        pagerState: PagerState,
        page: Int,
        edge: Int,
    ) {
        // This runs on every composition of a page, so the stored pager state and scope come from
        // the most recently composed page.
        storeCurrentPage(pagerState, scope)
        // derivedStateOf over the plain Int edge is rebuilt by remember(edge) whenever edge
        // changes. Example: edge 2, where the body is at the top with more content below, gives
        // SHOW_BOTTOM_SHADOW.
        val shadowType = remember(edge) {
            derivedStateOf {
                when (edge) {
                    1 -> SHOW_BOTH_SHADOW
                    2 -> SHOW_BOTTOM_SHADOW
                    3 -> SHOW_TOP_SHADOW
                    else -> HIDE_SHADOW
                }
            }
        }
        // This builds the page's constraint-layout content with this ConstraintLayoutScope and the
        // fragment, and the trailing () invokes what it returns within this composable.
        OrderAsFlowPageConstraintLayoutContent(
            scope = this,
            changed = 0,
            onHelpersChanged = {},
            currentStep = flow,
            fragment = this@OrderASFragment,
            scrollState = scrollState,
            coroutineScope = scope,
            pageState = pagerState,
            page = page,
            shadowTypeState = shadowType,
        )()
    }

    @Composable
    internal fun SubscriptionCreationInfo(creation: SubscriptionCreation?) {
        if (creation == null) {
            return
        }

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // Every colon is removed from the label, so a label ending in ":" reads
                    // cleanly before the appended " <deliveryEvery>" span.
                    append(stringResource(CommonR.string.ids_app_lbl_deliveryevery).replace(":", ""))
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ${creation.deliveryEvery}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(R.string.ids_lbl_as_app_quantity))
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ${creation.quantity?.toString()}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The "{0}" placeholder is removed and the result trimmed, so "… on {0}"
                    // becomes "… on". The date is then appended as a separate, differently
                    // coloured span instead of being substituted into the string.
                    append(stringResource(R.string.ids_lbl_as_app_first_delivery_on).replace("{0}", "").trim())
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ${creation.targetDeliveryDateText}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = stringResource(R.string.ids_lbl_as_app_first_order_shipped),
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                lineHeight = 16.sp
            ),
        )
    }

    @Composable
    internal fun ImportantNotice() {
        // The country-specific CMS text requested in onCreate takes precedence. The local resource
        // is used only when that key has no value in cmsKeysForCountry.
        val cmsText = viewModel.getCmsDataSource().cmsKeysForCountry["IDS_AS_SIMPLE_MELATONIN_INFO"]
            ?: stringResource(R.string.ids_as_simple_melatonin_info)

        ICLHtmlText(
            text = cmsText,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
            hyperlinkTextStyle = HyperlinkTextStyle(
                color = colorResource(R.color.ColorTextLink)
            ),
            onLinkClick = remember(this) {
                { url: String ->
                    if (url != "-1") {
                        // A link whose url is "-1" is ignored. Any other url shows a forced dialog
                        // from DialogFactory built with an ImportantNoticeDialogAction that
                        // carries the url and activity. Nothing is shown while the fragment has no
                        // activity.
                        activity?.let { activity ->
                            DialogUtil.showForceDialog(
                                activity,
                                DialogFactory.getDialogWithBundle(
                                    19,
                                    null,
                                    ImportantNoticeDialogAction(
                                        this,
                                        url,
                                        activity
                                    )
                                ) as AppCompatDialogFragment
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Product row: image, name and, for flow type 0, the unit price with the
     * discounted price and the struck-through list price.
     */
    @Composable
    internal fun ProductCard(flow: OrderASFlow, model: ASProductPriceModel?, detail: OrderDetail?) {
        // This flag is set only by a successful load. It switches the image background from the
        // skeleton colour to white and adds 4dp of inner padding. A failed load leaves the
        // skeleton look in place.
        var imageLoaded by remember {
            mutableStateOf(false)
        }
        // This is the tallest measured height, in pixels, of the two price texts. It only grows,
        // because each size change keeps the larger of the old and new value.
        var priceHeight by remember { mutableIntStateOf(0) }
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.ColorBgGray), roundedCorners8)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A later matching breakdown replaces an earlier match.
            var lineItem: LineItem? = null
            // Scans every breakdown; a later breakdown without the product keeps the earlier
            // match. With a null detail or breakdown list, lineItem stays null and the image
            // loads with a null source.
            detail?.breakdownList?.forEach { breakdown ->
                lineItem = breakdown.lineItems?.firstOrNull { it?.productId == pid } ?: lineItem
            }
            // The ImageView is created once by factory. The update block loads lineItem's image
            // into it, and a null productImage is passed through to loadImage unchanged.
            AndroidView(
                factory = { ImageView(context) },
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        if (imageLoaded) Color.White else colorResource(R.color.ColorSkeleton),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(if (imageLoaded) 4.dp else 0.dp),
                update = {
                    it.loadImage(lineItem?.productImage, listener = object : ImageRequestListener<Drawable> {
                        override fun onSuccess(resource: Drawable, isRemoteSource: Boolean) {
                            imageLoaded = true
                        }

                        override fun onFailed(e: Throwable) = Unit
                    })
                }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = model?.productName.orEmpty(),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
                // Only flow type 0 shows the unit-price label and the price row. Every other type
                // shows just the image and the product name.
                if (flow.flowType == 0) {
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_unit_price),
                        modifier = Modifier.padding(top = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        )
                    )
                    FlowRow(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ICLText(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(model?.discountPrice)
                                }
                                // discountPercent is read as a fraction. For example, "0.25" gives
                                // 25, which is inserted into ids_txt_percent_off and wrapped in
                                // parentheses. A null or non-numeric value appends an empty
                                // string.
                                append(
                                    model?.discountPercent?.toDoubleOrNull()?.let { percent ->
                                        "(" + CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_txt_percent_off),
                                            (percent * 100).roundToInt()
                                        ) + ")"
                                    }.orEmpty().trim()
                                )
                            },
                            // Both price texts share the tallest measured height.
                            modifier = Modifier.onSizeChanged {
                                // Example: if the discounted text measures 48px and the list price
                                // 24px, priceHeight becomes 48. The list price then gets a minimum
                                // height of 48px in dp and is centred inside it by
                                // wrapContentHeight.
                                if (priceHeight != it.height) priceHeight = max(it.height, priceHeight)
                            },
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextErrorDiscount),
                                fontSize = 16.sp,
                                lineHeight = 24.sp
                            )
                        )
                        ICLText(
                            text = model?.listPrice.orEmpty(),
                            modifier = Modifier
                                .onSizeChanged {
                                    if (priceHeight != it.height) priceHeight = max(it.height, priceHeight)
                                }
                                .heightIn(priceHeight.toDp())
                                .wrapContentHeight(),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )
                    }
                }
            }
        }
    }

    // Read-only fields that open a bottom drawer to pick the autoship quantity and delivery frequency.
    @Composable
    fun QuantityAndDeliveryEveryPicker(model: ASProductPriceModel?) {
        // The quantity options are "1" up to the item limit, or "1" to "4" when the model or its
        // limit is null. A limit of 0 gives an empty list.
        val maxQuantity = model?.itemQuantityLimit ?: 4
        val quantityList = IntArray(maxQuantity) { index ->
            index + 1
        }.map {
            it.toString()
        }
        val frequencies = model?.frequencies

        // The click lambda is remembered per quantity list, so a new list gives the drawer fresh
        // data.
        val onAppQuantityClick: () -> Unit = remember(this, quantityList) {
            {
                activity?.supportFragmentManager?.apply {
                    // The selected-quantity state is a pair of drawer index and quantity. The
                    // drawer opens at the stored index, and a tap stores the tapped index with the
                    // parsed value, or 1 when the item text is not a number. Nothing opens while
                    // the fragment has no activity.
                    BottomDrawerFragment.newInstance<String>().setSelectedIndex(viewModel.getSelectedQuantityState().value.first)
                        .setData(quantityList).setTitle(getString(R.string.ids_lbl_as_app_quantity))
                        .setOnItemClick { index, item ->
                            viewModel.getSelectedQuantityState().value = index to (item.toIntOrNull() ?: 1)
                        }.setItemContent { it }.show(this, BDF_TAG)
                }
            }
        }

        // Quantity Picker
        OutlinedTextField(
            value = "${viewModel.getSelectedQuantityState().value.second}",
            enabled = false,
            readOnly = true,
            singleLine = true,
            label = { Text(stringResource(R.string.ids_lbl_as_app_quantity)) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            shape = roundedCorners8,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = iclColors.primaryBlack,
                focusedBorderColor = iclColors.secondaryGray,
                unfocusedBorderColor = iclColors.secondaryGray,
            ),
            onValueChange = { },
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = onAppQuantityClick)
                .id("QuantityPicker"),
        )

        // A null frequencies list opens the drawer with an empty list. Each frequency is shown by
        // its cmsKey, or an empty string when cmsKey is null.
        val onDeliveryEveryClick: () -> Unit = remember(this, frequencies) {
            {
                activity?.supportFragmentManager?.apply {
                    BottomDrawerFragment.newInstance<ASFrequency>()
                        .setSelectedIndex(viewModel.getSelectedFrequencyState().value.first).setData(frequencies ?: arrayListOf())
                        .setTitle(getString(R.string.ids_lbl_deliver_every)).setOnItemClick { index, item ->
                            viewModel.getSelectedFrequencyState().value = index to item
                        }.setItemContent { it.cmsKey ?: "" }.show(this, BDF_TAG)
                }
            }
        }

        // Delivery Every Picker
        OutlinedTextField(
            value = viewModel.getSelectedFrequencyState().value.second?.cmsKey ?: "",
            enabled = false,
            readOnly = true,
            singleLine = true,
            label = { Text(stringResource(R.string.ids_lbl_deliver_every)) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            shape = roundedCorners8,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = iclColors.primaryBlack,
                focusedBorderColor = iclColors.secondaryGray,
                unfocusedBorderColor = iclColors.secondaryGray,
            ),
            onValueChange = { },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = onDeliveryEveryClick)
                .id("DeliveryPicker"),
        )
    }

    // Renders the new-customer education messages of an autoship product price model,
    // each with its optional sub-messages in a rounded box below it.
    @Composable
    fun NewAsCustomerEducationMessages(model: ASProductPriceModel?) {
        // A null model or message list draws nothing. The first message row gets 16dp of top
        // padding and each later row 12dp.
        model?.newCustomerEducationMessages?.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.padding(
                    start = 20.dp, top = if (index == 0) 16.dp else 12.dp, end = 20.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(painter = painterResource(R.drawable.ic_order_as_done),
                    contentDescription = "ic_order_as_done",
                    modifier = Modifier
                        .size(20.dp)
                        .id("OrderAsDone"))


                // The title and message are inserted into the HTML without escaping, as a bold
                // title, a dash and the message, all inside one span.
                var messageHtml = "<span><b>${item.title}</b> - ${item.message}</span>"

                ICLHtmlText(
                    text = messageHtml,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )
                )
            }
            // Sub-messages appear in a grey rounded box indented 48dp from the start, which lines
            // them up under the message text rather than under the icon.
            if (!item.subMessages.isNullOrEmpty()) {
                Column(modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(start = 48.dp, end = 20.dp)
                    .fillMaxWidth()
                    .background(
                        color = iclColors.disablement,
                        shape = roundedCorners8
                    )
                    .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Paragraph tags are swapped for spans so that each sub-message renders as
                    // inline text, with spacing coming only from the 8dp top padding between
                    // items. A null message renders as empty.
                    item.subMessages.forEachIndexed { index, message ->
                        ICLHtmlText(
                            text = message?.replace("<p>", "<span>")?.replace("</p>", "</span>") ?: "",
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                            ),
                            modifier = Modifier
                                .padding(
                                    top = if (index == 0) 0.dp else 8.dp
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one selectable card per delivery, then the "Want it sooner" link. The selected index
     * is read from viewModel.getSelectedDeliveryState(), and a tap on a card writes that card's index
     * back to it.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ScheduledDeliveryDetails() {
        // Both states are read before the early return. Because the composable reads them, it
        // recomposes when either the bundle or the selected index changes.
        val subscribeBundleState = viewModel.getSubscribeBundleState().value
        val selectedIndex = viewModel.getSelectedDeliveryState().value
        // Until the bundle load reaches DataState.Success, nothing is drawn, including the "Want
        // it sooner" link.
        if (subscribeBundleState !is DataState.Success) {
            return
        }
        val bundle = subscribeBundleState.data
        // For each delivery card, the selected card gets a 3dp primary-colour border and a ring
        // with a 5dp border. Unselected cards get 1dp borders in the border colour.
        bundle?.deliveryList?.forEachIndexed { index, delivery ->
            Row(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = if (index == 0) {
                            12.dp
                        } else {
                            8.dp
                        },
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .clip(roundedCorners8)
                    .border(
                        BorderStroke(
                            width = if (index == selectedIndex) {
                                3.dp
                            } else {
                                1.dp
                            },
                            color = if (index == selectedIndex) {
                                colorResource(R.color.ColorPrimary)
                            } else {
                                colorResource(R.color.ColorBorder)
                            }
                        ), roundedCorners8
                    )
                    .clickable {
                        // Tapping a card writes its index to the shared state. Because this
                        // composable reads that state, the card borders and the Bogo block are
                        // redrawn.
                        viewModel.getSelectedDeliveryState().value = index
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                if (index == selectedIndex) {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(
                                BorderStroke(
                                    width = 5.dp,
                                    color = colorResource(R.color.ColorPrimary)
                                ), CircleShape
                            )
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(
                                BorderStroke(
                                    width = 1.dp,
                                    color = colorResource(R.color.ColorBorder)
                                ), CircleShape
                            )
                    )
                }

                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ICLText(
                        modifier = Modifier.id("ScheduledDeliveryFirstDeliveryOn"),
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_as_app_add_scheduled_delivery_on),
                            delivery.nextTargetDeliveryDateText.orEmpty()
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                    )
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = addressDetailInfo(delivery),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    )

                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The payment icon is used when imgUrlNew is present. Otherwise the card
                        // type name is shown, and if both are blank only the cardInfo text
                        // appears.
                        val imgUrlNew = delivery.paymentMethod?.imgUrlNew
                        if (!imgUrlNew.isNullOrBlank()) {
                            GlideImage(
                                model = imgUrlNew,
                                contentDescription = "PaymentMethodIcon",
                                modifier = Modifier
                                    .size(30.dp, 20.dp)
                                    .clip(roundedCorners4)
                                    .border(
                                        1.dp,
                                        colorResource(R.color.ColorBorder),
                                        roundedCorners4
                                    ),
                                contentScale = ContentScale.Inside
                            )
                        } else {
                            val cardTypeDisplayName =
                                delivery.paymentMethod?.cardTypeDisplayName
                            if (!cardTypeDisplayName.isNullOrBlank()) {
                                ICLText(
                                    text = cardTypeDisplayName,
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextSecondary),
                                        fontSize = 14.sp,
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                        }
                        ICLText(
                            text = cardInfo(delivery),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 14.sp,
                                lineHeight = 24.sp
                            )
                        )
                    }

                    val bulkDiscountMsg = delivery.bulkDiscountMsg
                    if (!bulkDiscountMsg.isNullOrBlank()) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_order_as_flash),
                                "flash",
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(R.color.ColorTextEmphasisTrial)
                            )
                            ICLText(
                                modifier = Modifier.padding(start = 4.dp),
                                text = bulkDiscountMsg,
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextEmphasisTrial),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }
                    // bogoInfo
                    val message = delivery.remindMessages?.firstOrNull { it.type == "Bogo" }
                    // Only the selected card shows the first remind message of type "Bogo", if one
                    // exists.
                    if (index == selectedIndex && message != null) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(
                                modifier = Modifier.height(10.dp)
                            )
                            BoGoInfo(message)
                        }
                    }
                }

            }
        }

        // This flag lives only in composition, so the "Want it sooner" modal closes if the
        // composable leaves composition and is recreated.
        val showDialog = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 20.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            ICLText(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        showDialog.value = true
                    }
                    .id("WantItSooner"), text = stringResource(R.string.ids_lbl_as_app_want_it_sooner),
                style = TextStyle(
                    color = colorResource(R.color.ButtonColorTextPlain),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            )
        }

        // The modal stays up until its confirm button resets the flag.
        if (showDialog.value) {
            InfoModal(
                title = stringResource(id = R.string.ids_lbl_as_app_want_it_sooner),
                info = stringResource(id = R.string.ids_lbl_as_app_want_it_sooner_desc),
                onConfirmText = stringResource(id = R.string.ids_lbl_as_app_understood),
                onConfirm = {
                    showDialog.value = false
                }
            )
        }

    }

    // Delivery details section of the auto-ship order sheet: first delivery date, address and payment.
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    internal fun DeliveryDetails() {
        (viewModel.getSubscribeBundleState().value as? DataState.Success)?.let {
            // Only the first delivery of the bundle is shown. With no deliveries, delivery is null
            // and the date, address and card texts fall back to empty values.
            val delivery = it.data?.deliveryList?.firstOrNull()
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_as_timer),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                Column {
                    ICLText(
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_as_app_esti_first_delivery_on),
                            delivery?.nextTargetDeliveryDateText ?: ""
                        ),
                        modifier = Modifier.id("DeliveryDetailsFirstDeliveryOn"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp,
                        ),
                    )
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_skip_cancel),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_as_location),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                ICLText(
                    text = addressDetailInfo(delivery),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    ),
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_as_credit_card),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The branches are checked in order: the payment icon first, then the card
                        // type name. When both are blank, neither is drawn and only the cardInfo
                        // text remains.
                        when {
                            !delivery?.paymentMethod?.imgUrlNew.isNullOrBlank() -> {
                                GlideImage(
                                    model = delivery?.paymentMethod?.imgUrlNew,
                                    contentDescription = "PaymentMethodIcon",
                                    modifier = Modifier
                                        .clip(roundedCorners4)
                                        .border(width = 1.dp, color = colorResource(R.color.ColorBorder), shape = roundedCorners4)
                                )
                            }
                            !delivery?.paymentMethod?.cardTypeDisplayName.isNullOrBlank() -> {
                                ICLText(
                                    text = delivery?.paymentMethod?.cardTypeDisplayName ?: "",
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextPrimary),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 24.sp,
                                    ),
                                )
                            }
                        }
                        ICLText(
                            text = cardInfo(delivery),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                            ),
                        )
                    }
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_first_order_shipped),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Loads the subscribe bundle for pid in the caller's coroutine context. On success, the sheet
     * becomes cancelable on the main thread and the pager animates from page to page + 1. On
     * failure, the message is shown as a short toast, but only while the fragment still has a
     * context.
     */
    internal fun continueToDeliveryDetails(scope: CoroutineScope, pageState: PagerState, page: Int) {
        viewModel.getSubscribeBundle(
            scope.coroutineContext,
            pid,
            {
                withContext(Dispatchers.Main) {
                    isCancelable = true
                }
                scrollToNextPage(pageState, page)
            },
            { message ->
                withContext(Dispatchers.Main) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
        )
        // runCatching keeps a failing MelvoVanApplication lookup (for example, no attached activity)
        // from breaking the real view model flow started above.
        runCatching {
            // Unit tests scroll directly instead of waiting for the view model callbacks
            if (MelvoVanApplication.get(activity).isUnitTest) {
                scope.launch {
                    scrollToNextPage(pageState, page)
                }
            }
        }
    }

    /**
     * Sends the subscription for pid. On success, the sheet becomes cancelable and
     * scrollToNextPage is called with page + 1, so the pager lands two pages ahead: from page 1 it
     * animates to page 3. A failure message is toasted while a context is attached.
     */
    internal fun subscribe(scope: CoroutineScope, pageState: PagerState, page: Int) {
        viewModel.subscribe(
            scope.coroutineContext,
            pid,
            {
                withContext(Dispatchers.Main) {
                    isCancelable = true
                }
                scrollToNextPage(pageState, page + 1)
            },
            { message ->
                withContext(Dispatchers.Main) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
        )
        // Any exception from looking up MelvoVanApplication or launching the scroll is swallowed,
        // so it cannot affect the subscribe call already started above.
        runCatching {
            // Unit tests scroll directly instead of waiting for the view model callbacks
            if (MelvoVanApplication.get(activity).isUnitTest) {
                scope.launch {
                    scrollToNextPage(pageState, page)
                }
            }
        }
    }

    private fun addressDetailInfo(delivery: AsSubscribeBundle.Delivery?): String? {
        return try {
            val postalCode = delivery?.shippingAddress?.postalCode ?: ""
            val addressLine1 = delivery?.shippingAddress?.addressLine1 ?: ""
            val addressLine2 = delivery?.shippingAddress?.addressLine2 ?: ""
            val addressLine3 = delivery?.shippingAddress?.addressLine3 ?: ""
            "$postalCode $addressLine1 $addressLine2 $addressLine3"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addressDetailInfo", e, "MyAccount")
            null
        }
    }

    /**
     * The result is the masked digits followed by an optional expiry. For example, cardDigit
     * "1234", month "3" and year "2027" give "•••• 1234 <exp label>. 03/27". A missing or
     * out-of-range month, or an unparsable year, drops the expiry part.
     */
    @Composable
    private fun cardInfo(delivery: AsSubscribeBundle.Delivery?): String {
        var card = ""
        // Get card Month
        val cardMonth = delivery?.paymentMethod?.expirationMonth?.toIntOrNull() ?: 0

        // Get Card Year
        val cardYear = runCatching {
            // The four-digit year is parsed and reformatted as two digits, so "2027" becomes "27".
            // A null or empty year makes parse throw, and runCatching turns that into null.
            SimpleDateFormat("yy", Locale.ENGLISH).format(
                SimpleDateFormat("yyyy", Locale.ENGLISH).parse(delivery?.paymentMethod?.expirationYear ?: "")
                    ?: ""
            )
        }.getOrNull()

        // The let runs even when cardDigit is null, and isNullOrBlank turns that case into an
        // empty prefix.
        val cardDigit = delivery?.paymentMethod?.cardDigit.let {
            if (!it.isNullOrBlank()) "•••• $it" else ""
        }

        // Show expiration date only if month and year are valid
        if (cardMonth in 1..12 && !cardYear.isNullOrBlank()) {
            // The expiry label is run through parameterReplace with no arguments, and the month is
            // zero-padded to two digits, so 3 becomes "03".
            val expLabel = CMSUtils.parameterReplace(stringResource(R.string.ids_lbl_exp_cc))
            val formattedMonth = String.format(Locale.ENGLISH, "%02d", cardMonth)
            card = " $expLabel. $formattedMonth/$cardYear"
        }

        return cardDigit + card
    }

    @Composable
    internal fun BoGoInfo(message: RemindMessage) {
        // Each colour string is parsed independently, and a null or unparsable value becomes null
        // rather than throwing.
        val darkColor = message.darkColor.toComposeColorOrNull()
        val lightColor = message.lightColor.toComposeColorOrNull()
        // Both colours are parsed; the one matching the current theme is used
        val color = (if (Config.isDarkMode.value) darkColor else lightColor)
            ?: Color.Unspecified
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is tinted with SrcIn, so only its shape is kept and it is filled with the
            // chosen colour. Color.Unspecified is used when the colour for the current theme did
            // not parse.
            AsyncImage(
                model = message.iConPngUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color,
                    BlendMode.SrcIn
                )
            )
            ICLText(
                modifier = Modifier.padding(start = 4.dp),
                text = message.message.orEmpty(),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    color = colorResource(R.color.ColorTextWarning)
                )
            )
        }
    }

    /**
     * Animates to the page after page. Any Throwable from the animation, including cancellation,
     * is logged under the "OrderASFragment" tag and not rethrown.
     */
    internal suspend fun scrollToNextPage(pageState: PagerState, page: Int) {
        try {
            pageState.animateScrollToPage(page + 1)
        } catch (t: Throwable) {
            Timber.tag("OrderASFragment").e(t)
        }
    }

    /**
     * page defaults to the pager's current page, so a call without a page steps back one page from
     * wherever the pager is. Errors are logged and swallowed, as in scrollToNextPage.
     */
    internal suspend fun scrollToPreviousPage(pageState: PagerState, page: Int = pageState.currentPage) {
        try {
            pageState.animateScrollToPage(page - 1)
        } catch (t: Throwable) {
            Timber.tag("OrderASFragment").e(t)
        }
    }

    /**
     * A null receiver gives null. A string that toColorInt cannot parse makes it throw, and
     * runCatching turns that into null too.
     */
    fun String?.toComposeColorOrNull(): Color? = runCatching {
        this?.let { Color(it.toColorInt()) }
    }.getOrNull()
}
