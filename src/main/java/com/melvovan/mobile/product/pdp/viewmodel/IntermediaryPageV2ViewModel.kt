/*
 * Drives the Intermediary Page V2 through a single state flow that the UI observes. `initialize`
 * stores the arm and product id, builds the summary of just-added products, and then starts two
 * requests. One loads recommendation sections and the other may hide the free-shipping bar. Adding
 * a recommended product to the cart goes through a shared add-to-cart helper. Its callbacks update
 * the subtotal, the free-shipping state, the in-flight ids and a toast. Tracking events are placed
 * in the state one at a time, and the UI is expected to clear each one through
 * `onTrackingEventConsumed`.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.launchRequest
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.model.hideFlashDealToolTip
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.service.product.AddToCartLightResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/**
 * Each recommendation section is cut down to this many products.
 */
private const val MAX_PRODUCTS_PER_SECTION = 10

class IntermediaryPageV2ViewModel(private val palApi: PALApi) : ViewModel(), ProductComponent {

    private val _uiState = MutableStateFlow(IntermediaryPageV2UiState())
    val uiState: StateFlow<IntermediaryPageV2UiState> = _uiState.asStateFlow()

    /**
     * Stays CONTROL until `initialize` runs, and is stamped on every tracking event.
     */
    private var arm: IntermediaryPageArm = IntermediaryPageArm.CONTROL
    /**
     * Comes from the first added item. The recommendation request uses it as a string, empty when
     * null, and the free-shipping request uses it as an Int, 0 when it is not numeric.
     */
    private var productId: String? = null
    private var freeShippingThreshold: String? = null
    /**
     * Makes sure PAGE_CLOSE is emitted at most once, however often the page reports closing.
     */
    private var pageClosedReported = false
    private var hasReportedSecondSection = false
    /**
     * Remembered so that later add-to-cart results keep the bar hidden after the server has asked
     * for it.
     */
    private var serverHidesFreeShipping = false

    /**
     * The fields must be assigned before the fetches start, because both requests read
     * `productId`. Any exception is reported and swallowed, so the state may be left partly built.
     */
    fun initialize(
        arm: IntermediaryPageArm,
        threshold: String?,
        addToCartItems: AddToCartItemsModel,
        addToCartResponse: AddToCartLightResponse
    ) {
        try {
            this.arm = arm
            productId = addToCartItems.products?.firstOrNull()?.pid
            freeShippingThreshold = threshold
            buildCurrentProducts(addToCartItems, addToCartResponse)
            fetchRecommendations()
            fetchFreeShippingVisibility()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initialize", e, "Product")
        }
    }

    /**
     * A brand prefix is removed only when the display name starts with the brand and is longer
     * than the brand plus two characters. For example, brand "Acme" with name "Acme: Soap" gives
     * "Soap", while "Acme: " is kept whole.
     */
    private fun buildCurrentProducts(
        addToCartItems: AddToCartItemsModel,
        addToCartResponse: AddToCartLightResponse
    ) = _uiState.update {
        it.copy(
            addedProducts = addToCartItems.products.orEmpty().mapNotNull { item ->
                item?.let {
                    val brand = item.brandName.orEmpty()
                    val fullName = item.displayName.orEmpty()
                    var displayName = fullName
                    // Drop the leading brand name and its two-character separator from the display name
                    if (!item.brandName.isNullOrBlank()) {
                        if (fullName.startsWith(item.brandName) && fullName.length > item.brandName.length + 2) {
                            displayName = fullName.substring(item.brandName.length + 2)
                        }
                    }
                    AddedProductUiItem(
                        productId = item.pid.orEmpty(),
                        brandName = brand,
                        displayName = displayName,
                        imageUrl = item.imgUrl.orEmpty()
                    )
                }
            },
            subtotalItemCount = addToCartResponse.selectedQuantity ?: 0,
            subtotalFormatted = addToCartResponse.cartTotal.orEmpty(),
            freeShipping = deriveFreeShipping(addToCartResponse)!!
        )
    }

    /**
     * A missing ratio counts as 0. The result qualifies when the ratio is 100 or more or when gap
     * text is present. Progress is the ratio over 100, clamped to [0, 1], so 45 gives 0.45 and 130
     * gives 1.0. Returns null when an exception is reported.
     */
    private fun deriveFreeShipping(response: AddToCartLightResponse): FreeShippingUiState? = try {
        val ratio = response.freeShippingRatio ?: 0
        val qualified = ratio >= 100 || !response.freeShippingGap.isNullOrEmpty()
        FreeShippingUiState(
            isVisible = qualified && !response.hideFreeShippingProgress,
            progressFraction = (ratio / 100f).coerceIn(0f, 1f),
            gapAmountFormatted = response.freeShippingGap
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("deriveFreeShipping", e, "Product")
        null
    }

    private fun fetchRecommendations() {
        // Resets the flags so that a repeated call shows loading again instead of a stale error.
        _uiState.update { it.copy(isLoading = true, loadError = false) }
        // The Rx subscription is tied to the coroutine. The coroutine stays suspended until
        // `viewModelScope` is cancelled, and then `finally` disposes the subscription so that no
        // callback updates a cleared ViewModel.
        viewModelScope.launch {
            val disposable = palApi.getIntermediaryPageSections(productId.orEmpty())
                .compose(schedulers())
                .subscribe(
                    { response ->
                        if (response.isSuccessful()) {
                            val sections = buildWaterfallSections(response.data?.recommendations.orEmpty())!!
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    loadError = false,
                                    sections = sections
                                )
                            }
                        } else {
                            // A non-success response and a stream error both end loading with
                            // `loadError` set.
                            _uiState.update { it.copy(isLoading = false, loadError = true) }
                        }
                    },
                    {
                        _uiState.update { current -> current.copy(isLoading = false, loadError = true) }
                    }
                )
            try {
                awaitCancellation()
            } finally {
                disposable.dispose()
            }
        }
    }

    /**
     * Can only hide the bar, never show it, because the visible flag is ANDed with the server
     * flag. Failures are ignored, which leaves the current visibility unchanged.
     */
    private fun fetchFreeShippingVisibility() {
        launchRequest(
            viewModelScope,
            {
                // The second argument is true only for customers whose profile is `new_`.
                get<PALApi>().getFreeShippingInfo(
                    productId?.toIntOrNull() ?: 0,
                    CustomerState.customerProfile == CustomerProfile.new_
                )
            },
            { resp ->
                resp?.data?.let { info ->
                    serverHidesFreeShipping = info.hideFreeShippingThreshold == true
                    _uiState.update { current ->
                        current.copy(
                            freeShipping = current.freeShipping.copy(
                                isVisible = current.freeShipping.isVisible && info.hideFreeShippingThreshold != true
                            )
                        )
                    }
                }
            },
            {}
        )
    }

    /**
     * Keeps the server's section order. Null sections and null products are dropped, the
     * flash-deal tooltip is hidden on each product where that returns a value, and each section is
     * cut to the cap. Sections left empty are skipped, so section indices always match what the UI
     * shows. A missing carousel type becomes -1.
     */
    private fun buildWaterfallSections(
        raw: List<IntermediatePageSections?>
    ): List<RecommendationSectionUiState>? = try {
        buildList {
            raw.forEach { section ->
                val items = section?.products
                    .orEmpty()
                    .filterNotNull()
                    .map { item -> item.hideFlashDealToolTip() ?: item }
                    .take(MAX_PRODUCTS_PER_SECTION)

                if (items.isEmpty()) return@forEach
                add(
                    RecommendationSectionUiState(
                        title = section?.carouselDisplayName.orEmpty(),
                        type = section?.carouselType ?: -1,
                        products = items
                    )
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildWaterfallSections", e, "Product")
        null
    }

    /**
     * The selected index follows every scroll. The second-section event fires once per ViewModel,
     * the first time any section at index 1 or beyond becomes visible.
     */
    fun onScrollPositionChanged(visibleSectionIndex: Int) {
        _uiState.update { it.copy(selectedSectionIndex = visibleSectionIndex) }
        if (visibleSectionIndex >= 1 && !hasReportedSecondSection) {
            hasReportedSecondSection = true
            emitTrackingEvent(IntermediaryPageV2TrackingEvent.Type.SCROLLED_INTO_SECOND_SECTION)
        }
    }

    /**
     * Unlike scrolling, each pill click emits its tracking event.
     */
    fun onSectionPillClicked(index: Int) {
        _uiState.update { it.copy(selectedSectionIndex = index) }
        emitTrackingEvent(IntermediaryPageV2TrackingEvent.Type.SECTION_PILL_CLICK)
    }

    /**
     * Carousel types 3, 0 and 4 map to their home-page event types. Any other value, null
     * included, maps to API_ERROR.
     */
    private fun mappingToEventType(type: Int?): AnalyticsEvent.EventType? =
        try {
            when (type) {
                3 -> AnalyticsEvent.EventType.HP_RECOMMENDATION
                0 -> AnalyticsEvent.EventType.HP_BEST_SELLING
                4 -> AnalyticsEvent.EventType.HP_TRENDING
                else -> AnalyticsEvent.EventType.API_ERROR
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mappingToEventType", e, "Product")
            null
        }

    /**
     * Only the three mapped types have labels. API_ERROR and null yield an empty string.
     */
    private fun getEventLabel(eventType: AnalyticsEvent.EventType?): String? =
        try {
            val text = mapOf(
                AnalyticsEvent.EventType.HP_RECOMMENDATION to "atc frequently purchased together",
                AnalyticsEvent.EventType.HP_BEST_SELLING to "atc best selling",
                AnalyticsEvent.EventType.HP_TRENDING to "atc related"
            )
            text[eventType] ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEventLabel", e, "Product")
            null
        }

    /**
     * Chains flat index to section, section type, event type and label. With section types [3, 4]
     * and sizes [3, 2], index 4 falls in section 1 and gives "atc related". An out-of-range index
     * gives "".
     */
    fun getEventLocation(index: Int): String? {
        val absolutePosition = uiState.value.getCoordinatesFromFlatIndex(index) ?: Pair(-1, -1)
        val sectionIndex = absolutePosition.first
        return if (sectionIndex >= 0) {
            getEventLabel(
                mappingToEventType(
                    uiState.value.sections[sectionIndex].type
                )
            )
        } else {
            ""
        }
    }

    /**
     * The index points into the flattened product list. Clicks silently do nothing when the index
     * is out of range or the product has no id.
     */
    fun onAddToCartClicked(productIndex: Int) {
        val product = _uiState.value.products.getOrNull(productIndex) ?: return
        val pid = product.productId ?: return
        // Marks the product busy before the request so the UI can show progress. The listener
        // removes the id on both success and error.
        _uiState.update { it.copy(addToCartInFlightProductIds = it.addToCartInFlightProductIds + pid) }
        fetchAddToCart(
            AddToCartItemsModel(
                products = listOf(
                    AddToCartSingleItem(
                        pid = pid,
                        quantity = 1,
                        imgUrl = product.productImageUrl,
                        displayName = product.productDisplayName,
                        index = (productIndex + 1).toLong(),
                        brandName = product.brandName
                    )
                )
            ),
            getEventLocation(productIndex)
        )
        // Emitted as soon as the request is started, not when it succeeds.
        emitTrackingEvent(IntermediaryPageV2TrackingEvent.Type.PRODUCT_ADD_TO_CART)
    }

    /**
     * The pid is captured once so that both callbacks clear the same in-flight entry. The module
     * defaults to the product details page, and a null location is sent as an empty string.
     */
    private fun fetchAddToCart(products: AddToCartItemsModel, location: String?, module: Module? = null) {
        try {
            val pid = products.products?.firstOrNull()?.pid.orEmpty()
            AddToCartHelper.addToCartLight(
                object : AddToCartListener {
                    override fun onAddToCartFinish(
                        products: AddToCartItemsModel,
                        request: AddToCartLightRequest,
                        response: AddToCartLightResponse
                    ) {
                        // Replaces the subtotal with the response values. Free shipping is
                        // recomputed, the current value is kept if deriving fails, and the bar
                        // stays hidden while the server flag is set.
                        _uiState.update { current ->
                            current.copy(
                                addToCartInFlightProductIds = current.addToCartInFlightProductIds - pid,
                                subtotalItemCount = response.selectedQuantity ?: 0,
                                subtotalFormatted = response.cartTotal.orEmpty(),
                                freeShipping = (deriveFreeShipping(response) ?: current.freeShipping).let {
                                    it.copy(isVisible = it.isVisible && !serverHidesFreeShipping)
                                }
                            )
                        }
                        // `copy` is shallow, so every state snapshot shares this MutableState, and
                        // writing to it shows the toast without emitting a new state.
                        _uiState.value.toast.value = ToastState(
                            type = ToastGeneral,
                            message = GlobalContext.get().get<Application>().getString(R.string.ids_msg_item_added_to_cart),
                            isShow = true
                        )
                    }

                    // The error toast is shown before the in-flight id is released.
                    override fun onAddToCartError(e: Throwable) {
                        handleError(e)
                        _uiState.update {
                            it.copy(addToCartInFlightProductIds = it.addToCartInFlightProductIds - pid)
                        }
                    }

                    override fun onApiInProgress() {}

                    override fun onApiFinished() {}
                },
                products,
                module ?: Module.ProductDetailsPage,
                freeShippingThreshold,
                false,
                location.orEmpty()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchAddToCart", e, "Product")
        }
    }

    /**
     * HTTP errors get server-message handling. Every other throwable shows the generic try-again
     * toast.
     */
    private fun handleError(e: Throwable) {
        val defaultBlock = {
            _uiState.value.toast.value = ToastState(
                type = ToastError,
                message = GlobalContext.get().get<Application>().getString(R.string.ids_try_again),
                isShow = true
            )
        }

        when (e) {
            is HttpException -> handleHttpException(e, defaultBlock)
            else -> defaultBlock()
        }
    }

    /**
     * Logs an API_ERROR analytics event with the request URL and status code, using -1 when there
     * is no response. It then tries to read a structured error from the body.
     */
    private fun handleHttpException(e: HttpException, defaultBlock: () -> Unit) {
        val url = e.response()?.raw()?.request?.url?.toString()
        val code = e.response()?.code() ?: -1
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.API_ERROR)
                .withBundle(
                    AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(
                        url,
                        code.toString(),
                        null
                    )
                )
                .build()
        )

        val body = e.response()?.errorBody()?.string()
        // A body that is not valid JSON gives null, which leads to the default toast.
        val errorResponse = try {
            Gson().fromJson(body, AddToCartListener.AddToCartError::class.java)
        } catch (_: JsonParseException) {
            null
        }
        // The server's message is shown only for status 400 with a non-blank message. Error codes
        // 19 and 20 are shown as warnings and the rest as errors.
        if (code == 400 && !errorResponse?.message.isNullOrBlank()) {
            val type =
                if (errorResponse?.code == 19 ||
                    errorResponse?.code == 20
                ) {
                    ToastWarning
                } else {
                    ToastError
                }
            _uiState.value.toast.value = ToastState(
                type = type,
                message = errorResponse!!.message!!,
                isShow = true
            )
            return
        }

        defaultBlock()
    }

    /**
     * Only emits tracking; any navigation is left to the caller.
     */
    fun onContinueShoppingClicked() {
        try {
            emitTrackingEvent(IntermediaryPageV2TrackingEvent.Type.CONTINUE_SHOPPING_CLICK)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinueShoppingClicked", e, "Product")
        }
    }

    fun onPageClosed() {
        try {
            if (pageClosedReported) return
            pageClosedReported = true
            emitTrackingEvent(IntermediaryPageV2TrackingEvent.Type.PAGE_CLOSE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageClosed", e, "Product")
        }
    }

    /**
     * The UI must call this after forwarding an event. StateFlow skips a value equal to the
     * current one, so a second identical event would otherwise never reach the UI.
     */
    fun onTrackingEventConsumed() {
        _uiState.update { it.copy(trackingEvent = null) }
    }

    /**
     * Only one event is held at a time, so an event that has not been consumed is overwritten by
     * the next one.
     */
    fun emitTrackingEvent(type: IntermediaryPageV2TrackingEvent.Type) {
        _uiState.update { it.copy(trackingEvent = IntermediaryPageV2TrackingEvent(type = type, arm = arm)) }
    }
}
