/*
 * Routes each cart operation to one of two cart APIs held by CartComponents.domainManager, chosen
 * per call by the isSplitShipment flag. When the flag is true, the V3 API is called and its result
 * is returned as is. Otherwise the V2 API is called and the cart is unwrapped from its response.
 * Most operations return Parcelable?, so callers get either cart model without knowing which API
 * served them. applyCoupon instead returns a CouponResult that bundles the cart, the raw response
 * and an optional discount message. The flag is re-read on every access, so consecutive calls can
 * reach different APIs if the domain manager's answer changes.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.model.GiftDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody

/**
 * Singleton with no stored state; the route for each call depends only on what the domain manager
 * reports at that moment.
 */
object CartApiAdapter {

    /**
     * The getter runs on every read, so each operation below queries the domain manager again
     * rather than using a cached value.
     */
    private val isSplitShipment: Boolean
        get() {
            return try {
                CartComponents.domainManager.isSplitShipment()
            } catch (e: java.lang.Exception) {
                // The failure is reported under the "Checkout" tag, and then false is returned, so
                // any error while reading the flag sends the call to the V2 API.
                HandleExceptionUtils.handleException("isSplitShipment", e, "Checkout")
                false
            }
        }

    /**
     * The V3 call returns the cart directly, while the V2 call returns a wrapper whose cart
     * property is extracted.
     */
    suspend fun addToCart(requestBody: AddToCartRequestBody?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.addToCart(requestBody, city)
        } else {
            // The safe call turns a null V2 response into a null result instead of throwing.
            CartComponents.domainManager.cartApiV2.addToCart(requestBody, city = city)?.cart
        }
    }

    /**
     * Both APIs receive the same five values, and for V2 city is passed by name.
     */
    suspend fun deleteAll(
        zipCode: String?,
        shippingServiceId: String?,
        shippingCountry: String?,
        sourceModule: String?,
        city: String?
    ): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3
                .deleteAllProductList(zipCode, shippingServiceId, shippingCountry, sourceModule, city)
        } else {
            CartComponents.domainManager.cartApiV2
                .deleteAllProductList(zipCode, shippingServiceId, shippingCountry, sourceModule, city = city)?.cart
        }
    }

    suspend fun deleteGift(requestBody: GiftDeleteRequestBody?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.deleteGiftProductList(requestBody, city)
        } else {
            CartComponents.domainManager.cartApiV2.deleteGiftProductList(requestBody, city = city)?.cart
        }
    }

    suspend fun revokeCoupon(
        shippingCountry: String?,
        zipCode: String?,
        couponCode: String?,
        city: String?
    ): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.revokeCouponCode(shippingCountry, zipCode, couponCode, city)
        } else {
            CartComponents.domainManager.cartApiV2
                .revokeCouponCode(shippingCountry, zipCode, couponCode, city = city)?.cart
        }
    }

    /**
     * Returns a CouponResult rather than a bare cart, because the V2 path may also produce a
     * discount message taken from the coupon response.
     */
    suspend fun applyCoupon(
        shippingCountry: String?,
        zipCode: String?,
        couponCode: String?,
        sourceModule: String?,
        city: String?
    ): CouponResult {
        return if (isSplitShipment) {
            val response: CartV3? = CartComponents.domainManager.cartApiV3
                .applyCoupon(shippingCountry, zipCode, couponCode, sourceModule, city)
            // The V3 response is both the cart and the response, and no discount is ever built on
            // this path.
            CouponResult(response, response, null)
        } else {
            val response: AppliedCouponResponse? = CartComponents.domainManager.cartApiV2
                .applyCoupon(shippingCountry, zipCode, couponCode, sourceModule, city = city)
            val cart: Cart.CartModel? = response?.cart
            // A warning toast on a successful apply is surfaced as an order discount message
            val discount = response?.takeIf {
                // A discount is built only when the V2 response carries a cart and its toast type
                // equals the Warning type. For example, a response with a cart and a Warning toast
                // yields OrderDiscount(errMsg, toastType), while a null cart or any other toast
                // type yields null.
                cart != null && it.toastType == CouponToastType.Warning.type
            }?.let {
                OrderDiscount(it.errMsg, it.toastType)
            }
            // The unwrapped cart, the full V2 response and the optional discount are handed back
            // together, so the caller can still read other response fields.
            CouponResult(cart, response, discount)
        }
    }

    suspend fun applyTrial(pid: String?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.applyTrial(pid, city)
        } else {
            CartComponents.domainManager.cartApiV2.applyTrial(pid = pid, city = city)?.cart
        }
    }

    suspend fun revokeRewardsCode(city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.revokeRewardsCode(city)
        } else {
            CartComponents.domainManager.cartApiV2.revokeRewardsCode(city)?.cart
        }
    }

    suspend fun updateRewardsCreditOption(payload: RewardsCreditOptionRequestBody?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.updateRewardsCreditOption(payload)
        } else {
            CartComponents.domainManager.cartApiV2.updateRewardsCreditOption(payload)?.cart
        }
    }

    suspend fun replaceWithProperty(payload: ReplacementRequest?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.replaceWithProperty(payload)
        } else {
            CartComponents.domainManager.cartApiV2.replaceWithProperty(payload)?.cart
        }
    }

    suspend fun toggle(requestBody: ToggleRequestBody?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.toggle(requestBody, city)
        } else {
            CartComponents.domainManager.cartApiV2.toggle(requestBody, city = city)?.cart
        }
    }

    /**
     * The selected flag and country code are forwarded unchanged to whichever API is chosen.
     */
    suspend fun toggleAll(selected: Boolean, countryCode: String?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.toggleAll(selected, countryCode, city)
        } else {
            CartComponents.domainManager.cartApiV2.toggleAll(selected, countryCode, city = city)?.cart
        }
    }

    /**
     * subscribe and updateSubscriptionFrequency both take a FrequencyRequestV2 body, even on the
     * V3 path.
     */
    suspend fun subscribe(requestBody: FrequencyRequestV2?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.subscribe(requestBody, city)
        } else {
            CartComponents.domainManager.cartApiV2.subscribe(requestBody, city = city)?.cart
        }
    }

    suspend fun unsubscribe(pid: String?, shippingCountry: String?, city: String?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.unsubscribe(pid, shippingCountry, city)
        } else {
            CartComponents.domainManager.cartApiV2.unsubscribe(pid, shippingCountry, city = city)?.cart
        }
    }

    suspend fun updateSubscriptionFrequency(
        requestBody: FrequencyRequestV2?,
        city: String?
    ): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.updateSubscriptionFrequency(requestBody, city)
        } else {
            CartComponents.domainManager.cartApiV2
                .updateSubscriptionFrequency(requestBody, city = city)?.cart
        }
    }

    /**
     * This method and the two saved-for-later calls below take no city argument on either path.
     */
    suspend fun skipNextDelivery(requestBody: SkipNextDeliveryRequest?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.skipNextDelivery(requestBody)
        } else {
            CartComponents.domainManager.cartApiV2.skipNextDelivery(requestBody)?.cart
        }
    }

    suspend fun addSavedForLater(requestBody: SavedForLaterRequestBody?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.addSavedForLaterProductsToCart(requestBody)
        } else {
            // Unlike most V2 calls here, the result is read with a plain dot instead of a safe
            // call, so this path expects a non-null response.
            CartComponents.domainManager.cartApiV2.addSavedForLaterProductsToCart(requestBody).cart
        }
    }

    suspend fun addAllSavedForLater(requestBody: SavedForLaterRequestBody?): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.addAllSavedForLaterProductsToCart(requestBody)
        } else {
            CartComponents.domainManager.cartApiV2.addAllSavedForLaterProductsToCart(requestBody).cart
        }
    }

    /**
     * Only the split-shipment mode refetches the saved-for-later list; in the V2 mode this method
     * does nothing.
     */
    fun refreshSavedForLaterAfterAddAll(dataSource: SavedForLaterDataSource) {
        try {
            if (isSplitShipment) {
                dataSource.fetchSavedForLaterDataSource()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "refreshSavedForLaterAfterAddAll",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Chooses among three requests: V3 whenever split shipment is on, whatever the login state;
     * otherwise the V2 user cart when logged in; otherwise the V2 anonymous cart.
     */
    suspend fun fetchCart(
        zipCode: String?,
        shippingServiceId: String?,
        shippingCountry: String?,
        shippingAddressId: String?,
        city: String?,
        referralCode: String?,
        promoCode: String?
    ): Parcelable? {
        return when {
            // The V3 getCart takes referralCode and promoCode before city, so the positional order
            // here differs from this method's own parameter order.
            isSplitShipment -> CartComponents.domainManager.cartApiV3.getCart(
                zipCode, shippingServiceId, shippingCountry, shippingAddressId, referralCode, promoCode, city
            )
            // Both V2 fetches insert a literal false after shippingAddressId, which shifts
            // referralCode and promoCode one position later than in the V3 call.
            MelvoVanAccountManager.isLoggedIn() -> CartComponents.domainManager.cartApiV2.fetchCart(
                zipCode, shippingServiceId, shippingCountry, shippingAddressId, false, referralCode, promoCode,
                city = city
            )?.cart
            else -> CartComponents.domainManager.cartApiV2.fetchAnonymousCart(
                zipCode, shippingServiceId, shippingCountry, shippingAddressId, false, referralCode, promoCode,
                city = city
            )?.cart
        }
    }

    /**
     * The two APIs expose this action under different method names, and only the V2 result is
     * unwrapped to its cart.
     */
    suspend fun removeReferralCode(): Parcelable? {
        return if (isSplitShipment) {
            CartComponents.domainManager.cartApiV3.deleteRCodeWithCart()
        } else {
            CartComponents.domainManager.cartApiV2.referralCode()?.cart
        }
    }
}
