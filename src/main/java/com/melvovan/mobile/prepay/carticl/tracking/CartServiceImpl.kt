/*
 * Adds products to the cart through a cold Flow and logs add-to-wishlist analytics. For the cart,
 * it picks the KSA-split or light endpoint by country, reports tracking for the returned products,
 * and saves the anonymous token and available quantity. It then emits a single Resource, sending a
 * failure message if needed. The cached country code and cart API are shared state, re-resolved at
 * collection time whenever the account's country differs. Wishlist logging is fire-and-forget: it
 * fetches tracking data on an IO coroutine, then builds an analytics Bundle from it.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle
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
import com.melvovan.mobile.prepay.carticl.domain.CartApiV2
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.product.AddToCartLightResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.qualifier.named

class CartServiceImpl : CartService, CheckoutComponent {
    /**
     * Snapshot taken at construction; each addToCart collection compares it with the live country
     * to decide whether the API must be resolved again.
     */
    private var countryCode = MelvoVanAccountManager.getCountryCode()
    private lateinit var palCheckoutApi: CartApiV2

    init {
        // Resolved through Koin via CheckoutComponent using the named qualifier, so the binding
        // under that name decides which implementation is used.
        palCheckoutApi = get<CartApiV2>(named("NonSplitShipmentCartApi"))
    }

    /**
     * Nothing runs until the Flow is collected, and each collection makes one request.
     */
    override fun addToCart(
        sourceModule: String,
        locationDetail: String,
        freeShippingLocalCurrencyThreshold: String?,
        zipCode: String?,
        referralCode: String?,
        promoCode: String?,
        shippingServiceId: String?,
        middleware: AddToCartTrackingMiddleware?,
        vararg product: AddToCartRequestBody.Product,
    ): Flow<Resource<AddToCartLightResponse>> =
        flow {
            // Re-resolve the cart API when the account's country has changed.
            if (countryCode != MelvoVanAccountManager.getCountryCode()) {
                palCheckoutApi = get<CartApiV2>(named("NonSplitShipmentCartApi"))
                countryCode = MelvoVanAccountManager.getCountryCode()
            }
            val result =
                runCatching {
                    val requestBody =
                        AddToCartRequestBody(
                            sourceModule,
                            product.toList(),
                            freeShippingLocalCurrencyThreshold,
                            zipCode,
                            referralCode,
                            promoCode,
                            shippingServiceId,
                        )
                    // Uses the country code just refreshed above, so the endpoint choice matches
                    // the current account.
                    if (isKSASplitEnabled(countryCode)) {
                        palCheckoutApi.addToCartKsaSupport(requestBody)
                    } else {
                        palCheckoutApi.addToCartLight(requestBody)
                    }
                }
            if (result.isSuccess) {
                val response = result.getOrNull()
                // A successful call with a null body is treated as a failure, so the Error carries
                // no throwable.
                if (response == null) {
                    Messenger.sendMessage(BaseActivityMessage.AddToCartFailedMessage)
                    emit(Resource.Error(null))
                } else {
                    // Only request products whose pid parses to an Int matching a pid in the
                    // response are tracked, in response order. For example, request pids "12" and
                    // "ab" with response pid 12 track only "12", because non-numeric pids never
                    // match.
                    CartTrackingUtils.addToCart(
                        locationDetail,
                        middleware,
                        *(response.prodList?.mapNotNull { p -> product.firstOrNull { it.pid.toIntOrNull() == p?.pid } }
                            ?.toTypedArray() ?: emptyArray()),
                    )
                    // Runs before Success is emitted, so the token and CartStore are updated even
                    // when the collector stops at the first value.
                    response.handleResponse()
                    emit(Resource.Success(response))
                }
            }
            // Covers exceptions from building the body or from the API call; emitting here keeps
            // exactly one value per collection.
            result.onFailure {
                Messenger.sendMessage(BaseActivityMessage.AddToCartFailedMessage)
                emit(Resource.Error(it))
            }
        }

    override fun logAddToWishlistEvent(
        products: List<AddToCartRequestBody.Product>,
        location: String,
    ) {
        // A new scope is created per call and not tied to any lifecycle. Request errors become
        // null through runCatching, so no event is logged.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val trackedProducts =
                runCatching {
                    val apiService: PALApi = CheckoutKoinContext.get().get()
                    apiService
                        .getTrackingProducts(
                            ProductTrackingRequestBody(
                                products.mapNotNull { it.pid.toIntOrNull() },
                                AnalyticsEvent.EventType.ADD_TO_WISHLIST.value,
                                location,
                            ),
                        )?.data
                        ?.productTrackingList
                }.getOrNull()
            // A null list means nothing is logged, but an empty list still logs an event with
            // value 0.0.
            trackedProducts?.let {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent
                        .Builder()
                        .asType(AnalyticsEvent.EventType.ADD_TO_WISHLIST)
                        .withBundle(makeAddToWishlistBundle(it, products, location))
                        .build(),
                )
            }
        }
    }

    private fun makeAddToWishlistBundle(
        trackingList: List<ProductTracking>,
        products: List<AddToCartRequestBody.Product>,
        location: String,
    ) = Bundle()
        .also { bundle ->
            bundle.putString("ccl_country", MelvoVanAccountManager.getCountryCode())
            bundle.putString("currency", MelvoVanAccountManager.getCurrencyCode())
            val value =
                trackingList.sumOf {
                    // Value is the sum of price times requested qty, matched by pid. A price of
                    // 10.5 with qty 2 adds 21.0, while an unmatched product or a missing price
                    // adds 0.
                    val qty = products.firstOrNull { e -> e.pid == it.productId }?.qty ?: 0
                    (it.price?.toDouble() ?: 0.0) * qty
                }
            bundle.putDouble("value", value)
            bundle.putString("location_detail", location)
            bundle.putParcelableArray(
                "items",
                trackingList
                    .map {
                        // The inner bundle is the per-item Bundle and shadows the outer one. Item
                        // fields are added only when a request product matches this productId.
                        it
                            .asTrackingItem()
                            .also { bundle ->
                                products.firstOrNull { product -> product.pid == it.productId }?.let { product ->
                                    bundle.putString("item_list_name", location)
                                    // Missing index defaults to 1 and missing sponsored defaults
                                    // to false.
                                    bundle.putLong("index", product.index ?: 1)
                                    bundle.putBoolean("sponsored", product.sponsored ?: false)
                                    bundle.putString(
                                        "item_variant",
                                        if (product.isASProduct) "autoship" else "one-time",
                                    )
                                    // Quantity is set to 1 per item here, independent of the qty
                                    // used for the total value above.
                                    bundle.putLong("quantity", 1)
                                }
                            }
                    }.toTypedArray(),
            )
        }
    /**
     * Runs only on a non-null response, before Success is emitted.
     */
    private fun AddToCartLightResponse.handleResponse() {
        anonymousToken?.let {
            // A blank token is ignored, so the stored anonymous token is kept.
            if (it.isNotNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(it)
            }
        }
        // A missing quantity becomes 0, so the store is set to 0 and the success message still
        // fires. A negative value such as -1 skips both the store update and the message.
        val quantity = availableQuantity ?: 0
        if (quantity >= 0) {
            CartStore.setState {
                copy(availableQuantity = quantity)
            }
            Messenger.sendMessage(BaseActivityMessage.AddToCartSuccessfullyMessage(quantity))
        }
    }
}
