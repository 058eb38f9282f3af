/*
 * Starts an add-to-cart call for a list of products and reports progress through an
 * AddToCartListener. It resolves a free-shipping threshold and builds a lightweight request
 * object, which is only handed back to the listener. It then collects results from
 * CartService.addToCart on the main dispatcher. On success with a payload, it calls
 * onAddToCartFinish and may log a catalog event. On error, it calls onAddToCartError when the
 * error has a payload. onApiFinished follows every emitted result, after the other callbacks. A
 * null product list produces no callbacks at all, not even onApiInProgress.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.service.prepay.model.Module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

object AddToCartHelper {
    private const val ADD_TO_CART_HELPER_TAG = "AddToCartHelper"
    /**
     * Lists the source modules for which a successful non-subscription add logs the
     * catalog_add_to_cart event.
     */
    private val catalogSourceModuleSet = setOf(
        Module.ProductDetailsBuyTogether,
        Module.ProductDetailsPage,
        Module.ProductDetailsComboOffer,
        Module.ListPage,
        Module.SearchPage,
        Module.WebView,
        Module.VideoProductCard
    )

    @JvmStatic
    fun addToCartLight(
        addToCartListener: AddToCartListener,
        products: AddToCartItemsModel,
        sourceModule: Module,
        freeShippingThreshold: String? = null,
        hideFreeShippingProgress: Boolean? = false,
        location: String,
        middleware: AddToCartTrackingMiddleware? = null
    ) {
        val list = products.products
        if (list != null) {
            Timber.tag(ADD_TO_CART_HELPER_TAG).d("add to cart onApiInProgress")
            // One item with a non-blank frequencyId marks the whole call as a subscription, which
            // suppresses the catalog event.
            val isSubscribe = list.any { it.frequencyId.isNotNullOrBlank() }
            addToCartListener.onApiInProgress()
            val country = PreferenceManager.getInstance()
                .getStringValue("NewFreeShippingThresholdByCountry")
            // The caller's threshold wins over the stored one, and blank values count as absent.
            // For example, a blank argument with a stored "50" resolves to "50". If both are
            // blank, the threshold is null.
            val threshold = runCatching {
                when {
                    freeShippingThreshold.isNotNullOrBlank() -> freeShippingThreshold
                    country.isNotNullOrBlank() -> country
                    else -> null
                }
            }.getOrNull()

            // This request object is not sent anywhere here. It is only passed to
            // onAddToCartFinish alongside the service response.
            val addToCartRequest = AddToCartLightRequest(
                list.map {
                    // A missing or non-numeric pid becomes 0, and a missing quantity becomes 1.
                    // The service request below instead keeps pid as a string, with empty for
                    // null.
                    AddToCartLightRequest.CartItemMobile(
                        it.pid?.toIntOrNull() ?: 0,
                        it.quantity ?: 1,
                        null,
                        it.frequencyId
                    )
                },
                sourceModule,
                freeShippingLocalCurrencyThreshold = threshold,
                rCode = PreferenceManager.getInstance()
                    .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
                pCode = PreferenceManager.getInstance()
                    .getStringValue("promoCode")
            )
            // Each call creates its own scope that nothing cancels, so collection keeps running
            // independently of the caller's lifecycle. Main.immediate runs listener callbacks on
            // the main thread.
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                GlobalContext.get().get<CartService>().addToCart(
                    sourceModule = sourceModule.name,
                    locationDetail = location,
                    freeShippingLocalCurrencyThreshold = threshold,
                    middleware = middleware,
                    products = *products.products!!.map { product ->
                        AddToCartRequestBody.Product(
                            product.pid.orEmpty(),
                            product.quantity ?: 1,
                            null,
                            frequencyId = product.frequencyId,
                            index = product.index,
                            sponsored = product.sponsored,
                            flag = product.flag
                        )
                    }.toTypedArray()
                ).collect { response ->
                    when (response) {
                        is Resource.Success -> {
                            // A success without a payload skips onAddToCartFinish and the catalog
                            // event, but onApiFinished still runs.
                            response.payload?.let {
                                addToCartListener.onAddToCartFinish(
                                    products,
                                    addToCartRequest,
                                    it.copy(hideFreeShippingProgress = hideFreeShippingProgress ?: false)
                                )
                                // The event is logged only for one-time purchases coming from a
                                // module in catalogSourceModuleSet.
                                if (!isSubscribe && catalogSourceModuleSet.contains(sourceModule)) {
                                    AnalyticsUtil.getInstance()
                                        .logOptimizelyEvent(
                                            AnalyticsEvent.Builder()
                                                .asName("catalog_add_to_cart").build()
                                        )
                                    Timber.tag(ADD_TO_CART_HELPER_TAG).d("catalog_add_to_cart")
                                }
                            }
                            addToCartListener.onApiFinished()
                        }

                        else -> {
                            // An error whose payload is null only triggers onApiFinished.
                            Timber.tag(ADD_TO_CART_HELPER_TAG).d("add to cart onAddToCartError: $response")
                            (response as Resource.Error).payload?.let { addToCartListener.onAddToCartError(it) }
                            addToCartListener.onApiFinished()
                        }
                    }
                }
            }
        } else {
            Timber.tag(ADD_TO_CART_HELPER_TAG).d("productList is null")
        }
    }
}
