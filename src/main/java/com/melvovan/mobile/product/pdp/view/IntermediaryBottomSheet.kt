/*
 * Shows a bottom sheet after items are added to the cart, with a summary of the added products,
 * free-shipping progress, and up to three recommendation carousels whose cells can add more items.
 * The factory packs the added items, cart response, threshold and tracking id into arguments;
 * onViewCreated hands these to the view model and observes its LiveData, which drives the product
 * summary, loading spinner, free-shipping block and carousels. The carousel adapters share this
 * sheet's set of added product ids, and the sheet itself serves as their actions callback for
 * adding to cart and dismissing. Performance marks for first layout and first carousel data, jank
 * tracking and a tooltip dialog are tied to the fragment lifecycle.
 */
package com.melvovan.mobile.product.pdp.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.extentions.setSubstringStyle
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentAddToCartPanelBinding
import com.melvovan.mobile.product.databinding.IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding
import com.melvovan.mobile.product.databinding.IncludeIntermediaryProductInfoContainerRenewOneProductBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.ImageSpanInfo
import com.melvovan.mobile.product.ext.setHyperLinkText
import com.melvovan.mobile.product.network.response.AddToCartLightResponse
import com.melvovan.mobile.product.pdp.adapter.WithCartProductCellAdapter
import com.melvovan.mobile.product.pdp.helper.FreeShippingHelper
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.model.asNewProductInterface
import com.melvovan.mobile.product.pdp.viewmodel.FreeShippingProgress
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryViewModel
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageSections
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import org.koin.android.viewmodel.ext.android.viewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString

/**
 * Implements IntermediaryActions so that recommendation cells built by buildAdapter can call back
 * into addToCart and dismissFragment on this sheet.
 */
class IntermediaryBottomSheet : BottomSheetDialogFragment(), IntermediaryActions,
    ProductComponent {
    private val viewModel: IntermediaryViewModel by viewModel()

    lateinit var binding: FragmentAddToCartPanelBinding
    /**
     * Latched from the first non-null progress seen in updateFreeShipping; later emissions cannot
     * change it, so a threshold hidden once stays hidden for the life of the sheet.
     */
    private var hideFreeShippingThreshold: Boolean? = null
    /**
     * True only when the tracking id passed in arguments matches the event currently open in
     * PerformanceEventTracker; it gates the TTFL and TTIL marks.
     */
    private var shouldTrackEvent = false
    /**
     * Product ids added to the cart from this sheet, starting with the first added product; this
     * set is passed to every carousel adapter, which are refreshed whenever it grows. A null id
     * can be stored.
     */
    private val addToCartProductSet = mutableSetOf<String?>()

    /**
     * Guards reportTTIL so that the time-to-interactive mark is sent at most once, however many
     * times the recommendation data is emitted.
     */
    private var ttilRecorded = false

    /**
     * Assigned only inside the dialog's show listener.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * The free-shipping tooltip dialog; clickTip replaces it on each tap and onDestroy dismisses
     * it.
     */
    var dialog: AlertDialog? = null

    /**
     * Resolved lazily on first use; every call goes through ?. because the instance may be null.
     */
    private val ppsMachine by lazy {
        PPSStateMachine.fetchInstance("Intermediary")
    }
    /**
     * Created in onViewCreated from the activity window; onResume and onPause toggle its tracking,
     * and onDestroy passes its stats to the state machine.
     */
    private var jankStatsAggregator : JankStatsAggregator? = null



    companion object {
        /**
         * Vertical space kept free above the sheet; it is subtracted from the screen height to get
         * the container's maximum height.
         */
        private val topOffset = 64.px
        private const val CART_RESPONSE = "response"
        private const val ADDED_ITEMS = "items"
        private const val FREE_SHIPPING_THRESHOLD = "freeShippingThreshold"
        private const val PID = "Product_id"
        private const val TRACKING_EVENT_ID = "eventId"

        const val FPT_EXPERIMENT_NAME = "fpt"
        const val FPT_EXPERIMENT_SECTION_TYPE = 3
        const val FPT_EXPERIMENT_VARIANT = 1
        private const val SHOP_BY_PRICE_SECTION = "atc shop by price"

        /**
         * Builds the sheet with everything it needs in its arguments, so the values survive
         * fragment recreation. eventId defaults to null, which leaves performance marks off.
         */
        fun newInstance(
            addToCartItems: AddToCartItemsModel,
            addToCartResponse: AddToCartLightResponse,
            freeShippingThreshold: String?,
            eventId: String? = null
        ) = IntermediaryBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ADDED_ITEMS, addToCartItems)
                putParcelable(CART_RESPONSE, addToCartResponse)
                putString(FREE_SHIPPING_THRESHOLD, freeShippingThreshold)
                putString(TRACKING_EVENT_ID, eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the performance state machine before any view exists, so the later TTFL and TTIL
        // marks refer to this run.
        ppsMachine?.start("Intermediary")
        // A missing eventId leaves shouldTrackEvent false; a present one enables tracking only
        // when it equals the current event's id.
        arguments?.getString(TRACKING_EVENT_ID)?.let {
            shouldTrackEvent = it == PerformanceEventTracker.currentEvent?.eventId
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet view exists only once the dialog is shown, so the behaviour is configured
            // in the show listener and not right after super.onCreateDialog.
            setOnShowListener { _ ->
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.apply {
                    // Opens fully expanded, and skipCollapsed makes a drag down hide the sheet
                    // without stopping at a collapsed height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Time to first layout is reported as soon as view creation begins, before inflation.
        ppsMachine?.handleTTFL(container)
        if (shouldTrackEvent) {
            PerformanceEventTracker.mark("TTFL")
        }
        binding = FragmentAddToCartPanelBinding.inflate(inflater)
        // Caps the sheet at the screen height minus topOffset; for example, a 2400 px screen with
        // a 64dp offset at density 3 gives 2400 - 192 = 2208 px.
        binding.bottomSheetContainer.maxHeight =
            requireContext().calculate75PercentHeight()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        // Jank stats are bound to the host activity's window; a null activity passes a null
        // window.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    private fun initView() {
        initButtons()
        // btnViewCart carries the continue-shopping label and action, and btnContinueShopping
        // carries the view-cart label and action, so the binding names are the reverse of what
        // each button does.
        binding.btnViewCart.text = this.getString(R.string.ids_lbl_continue_shopping_v2)
        binding.btnViewCart.onClickWithDebounce {
            continueShoppingClick()
        }
        binding.btnContinueShopping.text = this.getString(R.string.ids_lnk_view_cart)
        binding.btnContinueShopping.onClickWithDebounce {
            viewCartClick()
        }
    }

    override fun dismissFragment() {
        // isAdded is checked first so that requireActivity cannot throw. Dismissing with state
        // loss allowed lets a click that arrives after the state is saved still close the sheet.
        if (isAdded && !requireActivity().isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    override fun addToCart(products: AddToCartItemsModel, successCallback: () -> Unit) {
        // Any exception thrown while starting the request is caught and dropped, and
        // successCallback is then left to the view model.
        runCatching {
            viewModel.fetchAddToCart(requireActivity(), products, successCallback)
        }
    }

    private fun initViewModel() {
        // Observers are attached to viewLifecycleOwner so that updates stop once the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.addToCartItemsLiveData.observe(viewLifecycleOwner) {
            updateProductInfo(it)
        }

        viewModel.pageStateDisplay.observe(viewLifecycleOwner) {
            updatePageState(it)
        }
        viewModel.freeShippingLiveData.observe(viewLifecycleOwner) {
            // LOADING emissions are skipped, so the free-shipping block keeps its last drawn state
            // until a final result arrives.
            if (it.status != ViewData.Status.LOADING) {
                updateFreeShipping(it.data)
            }
        }

        //trending and best selling sections observer
        viewModel.intermediatePageDataResponse.observe(viewLifecycleOwner){
            // Only the first emission records TTIL; later emissions still rebuild the carousels.
            reportTTIL()
            updateSections(it.recommendations)
        }


        // Seeds the view model with the threshold, the added items and the cart response from the
        // arguments; the observers above render whatever it publishes from these.
        viewModel.setFreeShippingThreshold(arguments?.getString(FREE_SHIPPING_THRESHOLD))
        viewModel.onAddedToCart(
            arguments?.getParcelable(ADDED_ITEMS),
            arguments?.getParcelable(
                CART_RESPONSE
            )
        )

        // Each id the view model reports is added to the shared set, and then all three carousels
        // are fully rebound so that their cells can reflect the new added state.
        viewModel.syncAddToCartProductStatus.observe(viewLifecycleOwner) {
            addToCartProductSet.add(it)
            binding.recommendSections.recyclerAlsoLike.adapter?.notifyDataSetChanged()
            binding.recommendSections.recyclerTrending.adapter?.notifyDataSetChanged()
            binding.recommendSections.recyclerBestSeller.adapter?.notifyDataSetChanged()
        }

        // Only the first added product's id drives the FPT and recommendation requests, and it is
        // also recorded as already added.
        val initPid = (arguments?.getParcelable<AddToCartItemsModel>(ADDED_ITEMS))?.products?.get(0)?.pid
        viewModel.fetchFPTExperimentProducts(initPid)
        viewModel.fetchRecommendSections(initPid)
        addToCartProductSet.add(initPid)
    }

    /**
     * Position in the list picks the carousel: index 0 fills also-like, 1 best seller and 2
     * trending, and any further sections are ignored. For example, [A with 2 products, null, C
     * with an empty list] shows only also-like, because a null section or one with no non-null
     * products hides its container and title.
     */
    private fun updateSections(sections: List<IntermediatePageSections?>?){
        sections?.forEachIndexed { index, section ->

            val products = section?.products?.filterNotNull()?.map { it.asNewProductInterface() }
            // The adapter is still built even when the section is hidden, possibly with a null or
            // empty list.
            val displayLayout = products?.isNotEmpty() == true
            val carouselType = section?.carouselType

            // index 0 -> also like, 1 -> best seller, 2 -> trending
            when(index) {
                0 -> {
                    binding.recommendSections.containerAlsoLike.visibility = if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.alsoLikeTitle.text = section?.carouselDisplayName?:""
                    binding.recommendSections.alsoLikeTitle.visibility = if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.recyclerAlsoLike.adapter = buildAdapter(products, mappingToEventType(carouselType), )
                    // A decoration is added only when none is present, so repeated emissions do not
                    // stack offsets on the same RecyclerView.
                    if (binding.recommendSections.recyclerAlsoLike.itemDecorationCount == 0) binding.recommendSections.recyclerAlsoLike.addItemDecoration(IntermediaryDecoration())
                }
                1 -> {
                    binding.recommendSections.containerBestSeller.visibility =  if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.bestSellerTitle.text = section?.carouselDisplayName?:""
                    binding.recommendSections.bestSellerTitle.visibility =  if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.recyclerBestSeller.adapter = buildAdapter(products, mappingToEventType(carouselType),)
                    if (binding.recommendSections.recyclerBestSeller.itemDecorationCount == 0) binding.recommendSections.recyclerBestSeller.addItemDecoration(IntermediaryDecoration())
                }
                2 -> {
                    binding.recommendSections.containerTrending.visibility =  if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.trendingTitle.text = section?.carouselDisplayName?:""
                    binding.recommendSections.trendingTitle.visibility =  if (displayLayout) View.VISIBLE else View.GONE
                    binding.recommendSections.recyclerTrending.adapter = buildAdapter(products, mappingToEventType(carouselType))
                    if (binding.recommendSections.recyclerTrending.itemDecorationCount == 0) binding.recommendSections.recyclerTrending.addItemDecoration(IntermediaryDecoration())
                }
                else -> {

                }
            }



        }

    }

    /**
     * Called on each recommendation emission; after the first call the ttilRecorded flag turns the
     * rest into no-ops. The tracked event is ended right after its TTIL mark.
     */
    private fun reportTTIL() {
        if (ttilRecorded) return
        ppsMachine?.handleTTIL(null)
        if (shouldTrackEvent) {
            PerformanceEventTracker.mark("TTIL")
            PerformanceEventTracker.endEvent()
        }
        ttilRecorded = true
    }

    // carousel type -> analytics event type
    private fun mappingToEventType(type: Int?) :AnalyticsEvent.EventType{
        return when (type) {
            3 -> AnalyticsEvent.EventType.HP_RECOMMENDATION
            0 -> AnalyticsEvent.EventType.HP_BEST_SELLING
            4 -> AnalyticsEvent.EventType.HP_TRENDING
            else -> AnalyticsEvent.EventType.API_ERROR
        }
    }

    private fun updateProductInfo(it: ViewData<AddToCartItemsModel>?) {
        // Null view data, or data without a model, leaves the product summary untouched.
        val model = it?.data ?: return
        // One product uses the single-product layout and two or three use the multi-image layout;
        // a null list, an empty one or more than three products show neither.
        when (model.products?.size) {
            1 -> loadOneProduct(model)
            2, 3 -> loadMoreProducts(model)
            else -> return
        }
    }

    private fun loadOneProduct(model: AddToCartItemsModel) {
        binding.productInfoContainerOne.run {
            root.visibility = View.VISIBLE
            val products = model.products!!

            // Only reached with exactly one product, so the name is shown here.
            this.txtDisplayName.visibility =
                if (products.size == 1) View.VISIBLE else View.GONE
            txtDisplayName.text = products[0].displayName
            val hasFrequency = !products[0].frequencyString.isNullOrEmpty()
            // The name gets three lines when there is no delivery frequency, and two when the
            // frequency row is shown.
            txtDisplayName.maxLines = if (hasFrequency) 2 else 3
            txtFrequency.visibility = if (hasFrequency) View.VISIBLE else View.GONE
            imgRefresh.visibility = if (hasFrequency) View.VISIBLE else View.GONE
            val frequencyText = "${getString(R.string.ids_lbl_deliver_every)} ${products[0].frequencyString}"
            txtFrequency.text = frequencyText

            loadProductImage(model, this)
        }
    }

    private fun loadMoreProducts(model: AddToCartItemsModel) {
        binding.productInfoContainerMore.run {
            root.visibility = View.VISIBLE

            loadProductImages(model, this)
        }
    }

    private fun loadProductImage(
        addToCartItemsModel: AddToCartItemsModel,
        productInfoView: IncludeIntermediaryProductInfoContainerRenewOneProductBinding
    ) {
        // A list without a first element loads nothing, and the image view keeps its layout
        // defaults.
        addToCartItemsModel.products?.getOrNull(0)?.run {
            loadSingleProductImage(this, productInfoView.productImage)
        }
    }

    private fun loadProductImages(
        addToCartItemsModel: AddToCartItemsModel,
        productInfoView: IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding
    ) {
        // Up to three image slots are filled by position; a missing product leaves its slot as the
        // layout set it.
        addToCartItemsModel.products?.run {
            loadSingleProductImage(getOrNull(0), productInfoView.productImage)
            loadSingleProductImage(getOrNull(1), productInfoView.productImage1)
            loadSingleProductImage(getOrNull(2), productInfoView.productImage2)
        }
    }

    private fun loadSingleProductImage(addToCartItem: AddToCartSingleItem?, imageView: BlendModeImageView) {
        addToCartItem?.run {
            // The view is made visible before the load starts, and the drawable given here is the
            // only fallback image passed.
            imageView.visibility = View.VISIBLE
            ImageLoadHolder.instance.loadImageWithoutPlaceHolderError(
                requireContext(), addToCartItem.imgUrl, imageView, R.drawable.icon_placeholder_medium
            )
        }
    }

    fun continueShoppingClick() {
        trackClick("continue shopping")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("intermediary_page_continue_shopping_click").build()
        )
        dismissFragment()
    }

    fun viewCartClick() {
        trackClick("view cart and checkout")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("intermediary_page_view_cart_click").build()
        )
        (activity as? BaseActivityInterface)?.goToCart()
        dismissFragment()
    }

    private fun initButtons() {
        binding.closeButton.onClickWithDebounce {
            trackClick("x close")
            dismissFragment()
        }
    }

    private fun trackClick(buttonName: String) {
        // Every button in the sheet logs the same BUTTON_CLICK event with a fixed location, and
        // only interaction_type tells the buttons apart.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                .withBundle(Bundle().apply {
                    putString("location_detail", "atc summary panel")
                    putString("interaction_type", buttonName)
                })
                .build()
        )
    }

    private fun updatePageState(pageState: ViewData.Status) {
        when (pageState) {
            ViewData.Status.SUCCESS -> {
                changeLoading(false)
                // On success the content scrolls back to the top, so new data is not shown from a
                // previous scroll position.
                binding.content.smoothScrollTo(0, 0)
            }
            ViewData.Status.ERROR -> {
                changeLoading(false)
                viewModel.onAPIError
            }
            else -> {
                // Any state other than SUCCESS or ERROR, including LOADING, shows the spinner.
                changeLoading(true)
            }
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    private fun updateFreeShipping(progress: FreeShippingProgress?) {
        with(binding.freeShippingContainer) {
            // When the fragment is not attached or progress is null, the whole free-shipping
            // container is hidden (else branch).
            if (isAdded && progress != null) {
                root.visibility = View.VISIBLE
                if (hideFreeShippingThreshold == null) {
                    hideFreeShippingThreshold = progress.hideFreeShippingThreshold
                }
                // The bar, icon and message show only when progress is known, the order is either
                // free or has a non-empty gap, and the threshold is not hidden. For example,
                // progress 40 with an empty gap and isFree false stays hidden, while progress 100
                // with isFree true is shown.
                val isVisible = progress.progress != null && (progress.isFree || !progress.gap.isNullOrEmpty()) && hideFreeShippingThreshold != true
                pbFreeShippingProgress.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                // At 100 or more the green truck is drawn with a transparent tint; in every other
                // case, including when hidden, the black truck is tinted with the primary text
                // colour.
                if (isVisible && (progress.progress ?: 0) >= 100) {
                    ivFreeShippingBarIcon.setImageResource(R.drawable.icon_shipping_truck_green)
                    ivFreeShippingBarIcon.setColorFilter(
                        ivFreeShippingBarIcon.getColor(
                            R.color.transparent
                        )
                    )
                } else {
                    ivFreeShippingBarIcon.setImageResource(R.drawable.icon_shipping_truck_black)
                    ivFreeShippingBarIcon.setColorFilter(
                        ivFreeShippingBarIcon.getColor(
                            R.color.ColorTextPrimary
                        )
                    )
                }


                tvFreeShippingMessage.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                ivFreeShippingBarIcon.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                // Null or zero progress skips the update, so the bar keeps whatever value it last
                // had.
                if (progress.progress != null && progress.progress != 0) {
                    pbFreeShippingProgress.setProgressCompat(progress.progress, true)
                }
                // LinkMovementMethod is needed for the clickable tooltip span that
                // setHyperLinkText may add below.
                tvFreeShippingMessage.movementMethod = LinkMovementMethod.getInstance()
                tvFreeShippingMessage.text = if (progress.isFree) {
                    FreeShippingHelper.buildFreeShippingMessage(requireContext())
                } else {
                    FreeShippingHelper.buildFreeShippingGapMessage(
                        requireContext(), progress.gap
                    )
                }
                tvItemCount.text = TextSpans.fillTemplate(
                    getString(
                        R.string.items_count_placeholder,
                        getString(R.string.ids_lbl_items_count)
                    ), progress.itemCount.toString()
                )
                tvSubtotalPrice.text = progress.subtotalPrice
                // True only when the legacy bar is used and visible; it gates the tooltip link and
                // the substring highlight below.
                val hasFreeShipping: Boolean
                // the compose progress bar replaces the legacy bar, icon and message
                if (viewModel.showBottomProgressBar && isVisible) {
                    hasFreeShipping = false
                    binding.bottomProgressBar.setContent {
                        // The compose bar receives isFree as progress at or above 100 and the gap
                        // as its amount, with an empty string when the gap is null.
                        BottomProgressBar((progress.progress ?: 0) >= 100, progress.gap ?: "")
                    }

                    binding.bottomProgressBar.visibility = View.VISIBLE
                    pbFreeShippingProgress.visibility = View.GONE
                    ivFreeShippingBarIcon.visibility = View.GONE
                    tvFreeShippingMessage.visibility = View.GONE
                } else {
                    hasFreeShipping = isVisible
                    binding.bottomProgressBar.visibility = View.GONE
                }
                // The message text is rebuilt with a trailing tooltip icon whose click opens
                // clickTip, and then the qualifying phrase or the gap amount is styled inside it.
                if (tvFreeShippingMessage.visibility == View.VISIBLE && hasFreeShipping) {
                    tvFreeShippingMessage.setHyperLinkText(tvFreeShippingMessage.text.toString(),
                        ImageSpanInfo(
                            R.drawable.ic_new_tooltip_v1,
                            "toolTip"
                        ) {
                            clickTip(isVisible, progress)
                        }
                    )
                    if (progress.isFree) {
                        tvFreeShippingMessage.setSubstringStyle(getString(R.string.ids_cart_qualify_free_shipping_app_free))
                    } else {
                        tvFreeShippingMessage.setSubstringStyle(progress.gap ?: "")
                    }
                }
            } else {
                binding.freeShippingContainer.root.visibility = View.GONE
            }

        }
    }

    /**
     * Every adapter gets the same product id set and this sheet as its callback, so adds from any
     * carousel show up in all of them after the next refresh.
     */
    private fun buildAdapter(list: List<NewHomeProductInterface>?, eventType: AnalyticsEvent.EventType?): WithCartProductCellAdapter {
        return WithCartProductCellAdapter(
            requireContext(),
            list,
            10,
            eventType,
            this,
            addToCartProductSet
        )
    }


    override fun onResume() {
        super.onResume()
        jankStatsAggregator?.enableTracking()
    }

    override fun onPause() {
        super.onPause()
        jankStatsAggregator?.disableTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A tooltip still on screen is dismissed here, and the reference is cleared so the dialog
        // does not outlive the fragment.
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        dialog = null
        // Stops the state machine with the jank stats gathered between resume and pause; these are
        // null if onViewCreated never ran.
        ppsMachine?.stop(jankStatsAggregator?.getStatParam())
    }

    private fun clickTip(
        isShowFreeShipping: Boolean,
        progress: FreeShippingProgress
    ) {
        // A new dialog is created on each tap and replaces the previous reference.
        dialog = AlertDialog.Builder(
            requireContext()
        ).setView(R.layout.dialog_pdp_free_shipping_tooltip).create()
        // The views from setView(layoutRes) can only be found once the dialog is shown, so they
        // are set up in the show listener.
        dialog?.setOnShowListener {
            // Clearing the transformation method turns off the button's default all-caps text.
            dialog?.window?.findViewById<Button>(R.id.ib_close)?.transformationMethod = null

            dialog?.findViewById<TextView>(R.id.tv_tooltip_title)?.visibility = View.GONE

            // The free text is used only when the bar was visible and progress is at or above 100;
            // all other cases get the general shop-by-price text.
            dialog?.findViewById<TextView>(R.id.tv_tooltip_content)?.text =
                if (isShowFreeShipping
                    && (progress.progress
                        ?: 0) >= 100
                ) getString(R.string.ids_shop_by_price_toast_free)
                else getString(R.string.ids_shop_by_price_toast)
            // The window background is made transparent so that only the inflated layout is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.findViewById<Button>(R.id.ib_close)?.setOnClickListener {
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }


    private fun Context.calculate75PercentHeight(): Int {
        // Returns the screen height in pixels minus topOffset.
        return resources.displayMetrics.heightPixels - topOffset
    }

    private class IntermediaryDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            parent.context?.let {
                val itemPosition = parent.getChildAdapterPosition(view)
                // The first item gets no leading offset and every other item gets a 20dp gap on
                // its leading side. A view that has no adapter position (-1) also gets 20dp.
                val density =  if (itemPosition == 0) 0f else 20f
                // The gap goes on the right in right-to-left layouts and on the left otherwise;
                // for example, item 1 in left-to-right gets outRect.left = dip2px(20).
                if (NonBusinessUtils.isRTL(it)) {
                    outRect.right = NonBusinessUtils.dip2px(it, density)
                } else {
                    outRect.left = NonBusinessUtils.dip2px(it, density)
                }
            }
        }
    }
}

@Composable
fun BottomProgressBar(isFree: Boolean = true, amount: String = "$13.72") {
    val backgroundColor =
        if (isFree) ComposeColor(0xFFE5F8E6) else ComposeColor(0xFFE2F2FF)
    val icon: Painter =
        if (isFree) painterResource(R.drawable.icon_shipping_truck_green) else painterResource(R.drawable.icon_shipping_truck_black)
    val messageBuilder: AnnotatedString =

        if (isFree) {
            // The free message is read as a resource string, turned into a Spanned and then into
            // an AnnotatedString, so markup in the resource keeps its styling.
            val message = stringResource(R.string.ids_cart_qualify_free_shipping_2).toSpannedString()
            message!!.toAnnotatedString()
        } else {
            val message = CMSUtils.parameterReplace(stringResource(R.string.ids_shop_by_price_message), amount)
            // Show the amount in bold inside the message
            val amountIndex = message.indexOf(amount)
            AnnotatedString.Builder().apply {
                append(message)
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), amountIndex, amountIndex + amount.length)
            }.toAnnotatedString()
        }
    Row(
        modifier = Modifier
            .background(backgroundColor, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = icon,
            contentDescription = "shipping"
        )
        // The message is limited to two lines next to the icon.
        ICLText(
            text = messageBuilder,
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            color = gray1400,
            fontSize = 14.sp,
            maxLines = 2,
        )
    }
}
