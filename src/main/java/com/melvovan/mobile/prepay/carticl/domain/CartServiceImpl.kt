/*
 * Adds products to the cart through a Koin-resolved cart API and reports the outcome as a Flow of
 * Resource values; it also logs wishlist analytics. addToCart builds one request body from its
 * arguments and picks the KSA-split or light endpoint by country. It then tracks the returned
 * products that match the request, stores the token and cart count through handleResponse, and
 * emits Success. A null response or a thrown error sends a failure message and emits Error
 * instead. logAddToWishlistEvent fetches tracking data in the background and logs an event whose
 * bundle comes from makeAddToWishlistBundle.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.cart.BaseActivityMessage
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.commons.utils.cart.Messenger
import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.product.AddToCartLightResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.qualifier.named
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2

class CartServiceImpl : CartService, CheckoutComponent {
    /**
     * The API and the country on the next line are resolved together at construction, and both are
     * vars so that addToCart can replace them as a pair.
     */
    private var palCheckoutApi: CartApiV2 = getKoin().get(named("NonSplitShipmentCartApi"))
    private var countryCode = MelvoVanAccountManager.getCountryCode()
    override fun addToCart(
        sourceModule: String,
        locationDetail: String,
        freeShippingLocalCurrencyThreshold: String?,
        zipCode: String?,
        referralCode: String?,
        promoCode: String?,
        shippingServiceId: String?,
        middleware: AddToCartTrackingMiddleware?,
        vararg product: AddToCartRequestBody.Product
    ): Flow<Resource<AddToCartLightResponse>> = flow {
        // Re-resolve the cart API when the account country has changed
        val currentCountryCode = MelvoVanAccountManager.getCountryCode()
        if (countryCode != currentCountryCode) {
            palCheckoutApi = getKoin().get(named("NonSplitShipmentCartApi"))
            countryCode = currentCountryCode
        }
        // Building the body and making the call both run inside runCatching, so any Throwable from
        // either reaches onFailure and becomes Resource.Error rather than escaping the flow.
        kotlin.runCatching {
            with(palCheckoutApi) {
                val requestBody = AddToCartRequestBody(
                    sourceModule = sourceModule,
                    pidQtyList = product.toList(),
                    freeShippingLocalCurrencyThreshold = freeShippingLocalCurrencyThreshold,
                    zipCode = zipCode,
                    referralCode = referralCode,
                    promoCode = promoCode,
                    shippingServiceId = shippingServiceId
                )
                // This reads countryCode after the refresh above, so the endpoint choice matches
                // the API instance just resolved.
                if (isKSASplitEnabled(countryCode)) {
                    addToCartKsaSupport(requestBody)
                } else {
                    addToCartLight(requestBody)
                }
            }
        }.onSuccess { addToCartResponse ->
            if (addToCartResponse == null) {
                Messenger.sendMessage(BaseActivityMessage.AddToCartFailedMessage)
                emit(Resource.Error(null))
                // return@flow ends the flow, so the collector receives exactly one Error value and
                // nothing else.
                return@flow
            } else {
                CartTrackingUtils.addToCart(
                    products = *(addToCartResponse.prodList?.mapNotNull { data ->
                        product.find {
                            // A request pid of "123" matches a response pid of 123. Response
                            // entries with no matching request product are dropped by mapNotNull,
                            // and a null prodList tracks an empty array.
                            it.pid.toIntOrNull() == data?.pid
                        }
                    }?.toTypedArray() ?: emptyArray()),
                    locationDetail = locationDetail,
                    middleware = middleware
                )
                // The token and cart count are stored before Success is emitted, so they are kept
                // even when the collector stops at the first value.
                handleResponse(addToCartResponse)
                emit(Resource.Success(addToCartResponse))
            }
        }.onFailure {
            Messenger.sendMessage(BaseActivityMessage.AddToCartFailedMessage)
            emit(Resource.Error(it))
        }
    }

    override fun logAddToWishlistEvent(
        products: List<AddToCartRequestBody.Product>,
        location: String
    ) {
        // This is fire-and-forget work on the IO dispatcher: the caller does not wait, and the new
        // scope is tied to no lifecycle.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            kotlin.runCatching {
                // If the fetch throws, getOrNull yields null and no event is logged; the same
                // holds when any link of the response chain is null.
                CheckoutKoinContext.get().get<PALApi>()
                    .getTrackingProducts(
                        ProductTrackingRequestBody(
                            productIds = products.mapNotNull { it.pid.toIntOrNull() }.toList(),
                            eventName = AnalyticsEvent.EventType.ADD_TO_WISHLIST.value,
                            locationDetail = location
                        )
                    )?.data?.productTrackingList
            }.getOrNull()?.let { productTrackingList ->
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_WISHLIST).withBundle(
                        makeAddToWishlistBundle(
                            trackingList = productTrackingList,
                            products = products,
                            location = location
                        )
                    ).build()
                )
            }
        }
    }

    private fun makeAddToWishlistBundle(
        trackingList: List<ProductTracking>,
        products: List<AddToCartRequestBody.Product>,
        location: String
    ): Bundle? = try {
        Bundle().apply {
            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
            putString("currency", MelvoVanAccountManager.getCurrencyCode())
            // value is price times qty summed over tracking entries with a matching product. For
            // example, prices 10.0 and 5.0 with qty 2 and 1 give 25.0. An entry with a null price
            // or no matching product adds 0.
            val value = trackingList.sumOf { tracking ->
                products.find { it.pid == tracking.productId }?.let {
                    (tracking.price ?: 0.0) * it.qty
                } ?: 0.0
            }
            putDouble("value", value)
            putString("location_detail", location)
            val items = trackingList.map { tracking ->
                tracking.asTrackingItem().apply {
                    val product = products.find { it.pid == tracking.productId }
                    product?.let { p ->
                        putString("item_list_name", location)
                        // A null index falls back to 1 and a null sponsored to false.
                        putLong("index", p.index ?: 1L)
                        putBoolean("sponsored", p.sponsored ?: false)
                        putString(
                            "item_variant",
                            if (p.isASProduct) "autoship" else "one-time"
                        )
                        // Each item reports quantity 1 whatever the product's qty, while value
                        // above multiplies by qty.
                        putLong("quantity", 1L)
                    }
                }
            }.toTypedArray()
            putParcelableArray("items", items)
        }
    } catch (e: Exception) {
        // When building the bundle throws, the error is reported and null is returned, so the
        // event is still logged but built with a null bundle.
        HandleExceptionUtils.handleException("makeAddToWishlistBundle", e, "Checkout")
        null
    }

    private fun handleResponse(addToCartResponse: AddToCartLightResponse) {
        try {
            val token = addToCartResponse.anonymousToken
            // A blank token is not stored, so any token already held is kept.
            if (token != null && token.isNotNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(token)
            }

            (addToCartResponse.availableQuantity ?: 0).takeIf { it >= 0 }?.let { cartCount ->
                CartComponents.store.setState {
                    try {
                        copy(cartCount = cartCount)
                    } catch (e: Exception) {
                        // A failing copy is reported and the state is kept as it was.
                        HandleExceptionUtils.handleException("handleResponse\$lambda\$0", e, "Checkout")
                        this
                    }
                }
                // The message goes out after the store update, so receivers that read the store
                // see the new count.
                Messenger.sendMessage(BaseActivityMessage.AddToCartSuccessfullyMessage(cartCount))
            }
        } catch (e: Exception) {
            // Failures here are reported but not rethrown, so the success is still emitted.
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }
}
