/*
 * Provides the process-wide CartService. It is the instance registered in Koin when one can be
 * resolved. Otherwise it is a fallback whose add-to-cart flow logs a debug line and emits nothing,
 * and whose wishlist logging does nothing. The lookup runs once, on first access, so a service
 * registered later is never picked up. The file also holds a shared main-thread coroutine scope,
 * whose SupervisorJob keeps one failed child from cancelling the others.
 */
@file:JvmName("CartServiceKt")

package com.melvovan.mobile.commons.utils.cart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.product.AddToCartLightResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Dispatchers.Main.immediate runs launched work at once when the caller is already on the main
 * thread, instead of posting it.
 */
val alternativeScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

// Falls back to a no-op implementation when no CartService is registered in Koin
val cartResourceService: CartService by lazy {
    try {
        runCatching {
            GlobalContext.get().get<CartService>()
        }.getOrNull() ?: DefaultCartService
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("CartResourceService_delegate\$lambda\$0", e, "Commons")
        DefaultCartService
    }
}

/** cartResourceService, for callers that ask for it as a function. */
@JvmName("cartResourceServiceOf")
fun getCartResourceService(): CartService = cartResourceService

/** Logs the request and adds nothing; used when no CartService is registered. */
private object DefaultCartService : CartService {
    /**
     * Collectors receive no values, and the flow completes right after the log line.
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
        vararg products: AddToCartRequestBody.Product
    ): Flow<Resource<AddToCartLightResponse?>> = flow {
        Timber.d("add to cart service default impl")
    }

    override fun logAddToWishlistEvent(products: List<AddToCartRequestBody.Product>, location: String) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logAddToWishlistEvent", e, "Commons")
        }
    }
}
