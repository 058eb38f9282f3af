/*
 * Defines a cart view model that exposes a synced string stream, cart count and coupon callbacks,
 * a stored shipping info and data loading.
 */
package com.melvovan.mobile.service.prepay

import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.Observable

interface ICartViewModel {
    fun getCclSynced(): Observable<String>

    /**
     * The default bodies here and in applyCouponCode do nothing, so a callback is never invoked
     * unless the implementation overrides the method.
     */
    fun getCartCount(callBack: (Int) -> Unit) {
    }

    fun applyCouponCode(
        couponCode: String,
        source: Module,
        onResponseSuccess: ((String) -> Unit)? = null,
        onResponseFail: ((String) -> Unit)? = null
    ) {
    }


    fun setShippingInfo(shippingInfo: ShippingInfo?)
    fun getShippingInfo(): ShippingInfo?

    fun loadData(isFromPrefetch: Boolean = false)

    /**
     * Clearing just passes null to setShippingInfo, so an override of the setter also controls
     * clearing.
     */
    fun clearShippingInfo() = setShippingInfo(null)
}
