/*
 * Declares the cart operations callers use: adding products, which returns a flow of Resource
 * results, and logging wishlist additions. The default zip code, shipping service, referral code
 * and promo code are read on each call from the Koin ICartViewModel and from preferences. Callers
 * that leave them out get whatever values are current at that moment.
 */
package com.melvovan.mobile.commons.utils.cart

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.product.AddToCartLightResponse
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext

interface CartService {
    /**
     * The products vararg comes last, so it must be passed by name unless every earlier parameter
     * is given positionally.
     */
    fun addToCart(
        sourceModule: String,
        locationDetail: String,
        freeShippingLocalCurrencyThreshold: String? = null,
        zipCode: String? = GlobalContext.get().get<ICartViewModel>().getShippingInfo()?.zipCode,
        referralCode: String? =
            PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
        promoCode: String? = PreferenceManager.getInstance().getStringValue("promoCode"),
        shippingServiceId: String? = GlobalContext.get().get<ICartViewModel>().getShippingInfo()?.shippingServiceID,
        middleware: AddToCartTrackingMiddleware? = null,
        vararg products: AddToCartRequestBody.Product
    ): Flow<Resource<AddToCartLightResponse?>>

    fun logAddToWishlistEvent(products: List<AddToCartRequestBody.Product>, location: String)
}
