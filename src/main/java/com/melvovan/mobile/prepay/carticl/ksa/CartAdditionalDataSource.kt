/*
 * Holds Compose state for the cart screen's extra content: a waterfall of buy-it-again and
 * recommended products, two recommendation lists with short carousel copies, saved-for-later data
 * and the ids of recently listed products. getWaterfall and getInspiredProductList start requests
 * on CartUtils.cartCoroutineScope and return Deferred values that resolve to null on timeout or
 * error. handleWaterfallResponse and handleInspiredResponse take such responses, rebuild the state
 * lists and log list-view analytics. Every member wraps its body in try/catch and reports
 * exceptions through HandleExceptionUtils with the "Checkout" tag instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.SecureUgcApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.CartRecommendations
import com.melvovan.mobile.prepay.carticl.domain.InspiredProductRequestBody
import com.melvovan.mobile.prepay.carticl.domain.PALRecommendationsApi
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.qualifier.named
import android.os.Bundle
import kotlin.math.max

/**
 * Each instance owns its own state lists, while the coroutine scope, CartStore and the Koin
 * context come from shared objects.
 */
class CartAdditionalDataSource : CheckoutComponent {

    /**
     * Starts as Loading, and only handleWaterfallResponse replaces it with Success; if that method
     * throws, the value stays Loading.
     */
    private val _waterfallLoadState: MutableState<DataState<CartWaterfallModel>> = mutableStateOf(DataState.Loading)
    /**
     * Exposed as read-only State so that only this class writes the value.
     */
    val waterfallLoadState: State<DataState<CartWaterfallModel>>? get() = try {
        _waterfallLoadState
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getWaterfallLoadState", e, "Checkout")
        null
    }

    /**
     * Starts true, and disableRefresh is its only writer.
     */
    private var refreshWaterfallEnabled = true

    private val _savedForLaterDataSource = SavedForLaterDataSource()
    val savedForLaterDataSource get() = try {
        _savedForLaterDataSource
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getSavedForLaterDataSource", e, "Checkout")
        null
    }

    /**
     * Full "inspired by your cart" list, which handleInspiredResponse replaces wholesale on each
     * non-null response.
     */
    private val _inspireByYourCartProducts = mutableStateListOf<RecProduct>()
    val inspireByYourCartProducts: List<RecProduct>? get() = try {
        _inspireByYourCartProducts
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getInspireByYourCartProducts", e, "Checkout")
        null
    }


    private val _timeLimitedOfferProducts = mutableStateListOf<RecProduct>()
    val timeLimitedOfferProducts: List<RecProduct>? get() = try {
        _timeLimitedOfferProducts
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getTimeLimitedOfferProducts", e, "Checkout")
        null
    }

    /**
     * First five entries of the full list, rebuilt together with it.
     */
    private val _inspireByYourCartProductsCarousel = mutableStateListOf<RecProduct>()
    val inspireByYourCartProductsCarousel: List<RecProduct>? get() = try {
        _inspireByYourCartProductsCarousel
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getInspireByYourCartProductsCarousel", e, "Checkout")
        null
    }

    private val _timeLimitedOfferProductsCarousel = mutableStateListOf<RecProduct>()
    val timeLimitedOfferProductsCarousel: List<RecProduct>? get() = try {
        _timeLimitedOfferProductsCarousel
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getTimeLimitedOfferProductsCarousel", e, "Checkout")
        null
    }

    /**
     * Stays null until a logged-in fetch succeeds, goes back to null if that fetch fails, and is
     * left as it was when the user is logged out.
     */
    private var _recentProducts: List<InspiredProductRequestBody.ProductRequestBody>? = null
    val recentProducts get() = try {
        _recentProducts
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getRecentProducts", e, "Checkout")
        null
    }

    fun disableRefresh() {
        try {
            refreshWaterfallEnabled = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "disableRefresh", e, "Checkout")
        }
    }


    /**
     * The recent-list request runs only for logged-in users and only if the scope exists. It is
     * launched rather than awaited, so _recentProducts updates later. The saved-for-later fetch on
     * the last step runs right away for every user.
     */
    fun getSavedForLaterData() {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                CartUtils.cartCoroutineScope?.launch {
                    try {
                        // Passes 50 and the account's country code to the recent-list call.
                        val recentListProducts =
                            CheckoutKoinContext.get().get<SecureUgcApi>().getRecentMyListProducts(
                                50,
                                MelvoVanAccountManager.getCountryCode()
                            )
                        // Items with a null or blank product id are dropped, so items with ids 123
                        // and null give one body, ("123", "3").
                        val childProduct =
                            recentListProducts?.items?.mapNotNull { rlProduct ->
                                rlProduct?.productInfo?.productId?.toString()?.let { prodId ->
                                    if (prodId.isNotBlank()) InspiredProductRequestBody.ProductRequestBody(
                                        prodId,
                                        "3"
                                    )
                                    else null
                                }
                            }
                        _recentProducts = childProduct
                    } catch (exception: Throwable) {
                        _recentProducts = null
                    }
                }
            }
            _savedForLaterDataSource.fetchSavedForLaterDataSource()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSavedForLaterData", e, "Checkout")
        }
    }

    /**
     * A null response leaves both lists untouched, while a response whose recommendations are null
     * clears the chosen list. For example, 8 recommendations give a full list of 8 and a carousel
     * of 5, and 3 recommendations give 3 in both.
     */
    fun handleInspiredResponse(
        response: CartRecommendations?,
        isTimeLimitOffer: Boolean,
    ) {
        try {
            response?.let {
                if (isTimeLimitOffer) {
                    _timeLimitedOfferProducts.clear()
                    _timeLimitedOfferProducts.addAll(it.recommendations ?: ArrayList())
                    _timeLimitedOfferProductsCarousel.clear()
                    // Takes from the freshly filled full list, so the carousel is always its
                    // prefix.
                    _timeLimitedOfferProductsCarousel.addAll(_timeLimitedOfferProducts.take(5))
                    // Analytics are logged for the full list, not the carousel, and are skipped
                    // when it is empty.
                    if (_timeLimitedOfferProducts.isNotEmpty()) trackViewItemList(
                        _timeLimitedOfferProducts,
                        "time-limited offer"
                    )
                } else {
                    _inspireByYourCartProducts.clear()
                    _inspireByYourCartProducts.addAll(it.recommendations ?: ArrayList())
                    _inspireByYourCartProductsCarousel.clear()
                    _inspireByYourCartProductsCarousel.addAll(_inspireByYourCartProducts.take(5))
                    if (_inspireByYourCartProducts.isNotEmpty()) trackViewItemList(
                        _inspireByYourCartProducts,
                        "inspired by your cart"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "handleInspiredResponse", e, "Checkout")
        }
    }

    /**
     * Buy-it-again items get type 0 and are capped at 50. Recommended items get type 1, have their
     * review line breaks removed, and are capped at 100. Only index 0 is marked isFirst. For
     * example, 60 buy-it-again and 120 recommended items give 150 products with a buy-it-again
     * count of 50. A null response still yields Success with an empty list and a count of -1.
     */
    fun handleWaterfallResponse(waterfallResponse: CartRecommendationResponse?) {
        try {
            val bai = waterfallResponse?.buyItAgainItems?.map { it.copy(type = 0) }?.take(50)
            val rfy = waterfallResponse?.recommendForYouItems?.mapIndexed { index, product ->
                val isFirst = index == 0
                val updatedReview = product.topReview?.let { review ->
                    val regex = "(\\r\\n)|\\n|\\r".toRegex()
                    review.copy(content = review.content?.replace(regex, ""))
                }
                product.copy(topReview = updatedReview, isFirst = isFirst, type = 1)
            }?.take(100)
            // listOfNotNull lets a missing section drop out, and buy-it-again items stay ahead of
            // the recommended ones.
            val products = listOfNotNull(bai, rfy).flatten()
            _waterfallLoadState.value =
                DataState.Success(CartWaterfallModel(products, bai?.size ?: -1, waterfallResponse))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "handleWaterfallResponse", e, "Checkout")
        }
    }

    /**
     * Returns null when the scope is null. Otherwise the Deferred result is null after 10000 ms,
     * on any exception, or when the API or its data is null, because runCatching swallows the
     * timeout exception.
     */
    fun getWaterfall() = try {
 CartUtils.cartCoroutineScope?.async {
     kotlin.runCatching {
        withTimeout(10000) {
            // Reads the cart state once, so the request matches a single snapshot of line items
            // and warehouse fields.
            val cartState = CartStore.viewState
            val productIds = cartState.allLineItems.map { it.pid }
            // Uses the saved-for-later state as it stands when the request runs, and an absent
            // state or list becomes an empty list.
            val savedForLaterProductIds =
                _savedForLaterDataSource.getState()?.savedForLaterProductList?.mapNotNull { it.productId?.toString() }.orEmpty()
            // getPALApi may return null, in which case no request is sent and the result is null.
            val apiService = CheckoutKoinContext.get().get<ApiService>().getPALApi()
            val requestModel = CartRecommendationRequestBody(
                cartItems = productIds,
                saveForLaterItems = savedForLaterProductIds,
                warehouseLogicType = cartState.warehouseLogicType,
                warehouseCodes = cartState.warehouseCodes
            )
            val responseObject =
                apiService?.getCartRecommendation(
                    body = requestModel
                )
            responseObject?.data
        }
        }.getOrNull()
    }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getWaterfall", e, "Checkout")
        null
    }


    /**
     * Uses the same 10000 ms timeout and null-on-failure rule as getWaterfall.
     */
    fun getInspiredProductList() = try {
        CartUtils.cartCoroutineScope?.async {
            kotlin.runCatching {
                withTimeout(10000) {
                    // The "PALRec" qualifier selects that named binding of PALRecommendationsApi
                    // from Koin.
                    val apiService = CheckoutKoinContext.get().get<PALRecommendationsApi>(named("PALRec"))
                    val requestBody = CartStore.getPALInspiredProductRequestBody(false)
                    // When CartStore gives no request body, no call is made and the result is
                    // null.
                    requestBody?.let {
                        apiService.getRecInspiredProductList(
                            data = it
                        )
                    }
                }
            }.getOrNull()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getInspiredProductList", e, "Checkout")
        null
    }

    /**
     * Launched on the cart scope, so handleInspiredResponse does not wait for analytics.
     */
    private fun trackViewItemList(products: List<RecProduct>, location: String) {
        try {
            CartUtils.cartCoroutineScope?.launch {
                try {
                    val event = AnalyticsEvent.EventType.E_VIEW_ITEM_LIST.value
                    // Products with a blank id are skipped, but the 1-based index keeps their
                    // original position, so ids [a, "", c] give indexes 1 and 3. A quantity of 0
                    // is reported as 1.
                    val addToCartProductList = products.mapIndexedNotNull { index, product ->
                        if (product.id.isNullOrBlank()) return@mapIndexedNotNull null
                        AddToCartRequestBody.Product(
                            pid = product.id,
                            qty = max(1, product.quantityInCart),
                            index = index.toLong() + 1
                        )
                    }.toTypedArray()
                    val items = CartTrackingUtils.getItemList(
                        eventName = event,
                        locationDetail = location,
                        products = addToCartProductList
                    )
                    // The location string is used as both list name and list id, and a null item
                    // list becomes an empty array.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST)
                            .withBundle(Bundle().apply {
                                putString("item_list_name", location)
                                putString("item_list_id", location)
                                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                                putParcelableArray(
                                    "items", items.orEmpty().toTypedArray()
                                )
                            })
                            .build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "trackViewItemList", e, "Checkout")
        }
    }

}
