/*
 * Declares a cart contract for list items: two abstract methods add a request for a given shipping
 * info and module, returning an Int stream or a failure-list response, and a default light-add
 * yields an empty response.
 */
package com.melvovan.mobile.service.prepay

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.Observable
import io.reactivex.Single

interface ICartServiceForMyList {

    fun addToCart(shippingInfo: ShippingInfo, request: AddToCartRequest, source: Module): Observable<Int>
    fun addToCartWithFailed(shippingInfo: ShippingInfo, request: AddToCartRequest, source: Module): Observable<FailedAddListResponse>

    /**
     * Emits a fresh default response; if building it throws, the exception goes to
     * HandleExceptionUtils and callers get null instead of a Single.
     */
    fun addToCartLight(lightAddToCartRequest: LightAddToCartRequest): Single<AddToCartLightResponse>? {
        try {
            return Single.just(AddToCartLightResponse())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("addToCartLight", ex)
            return null
        }

    }
}
