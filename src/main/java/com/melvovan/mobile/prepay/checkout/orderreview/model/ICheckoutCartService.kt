/*
 * Declares cart changes for checkout: deleting items, changing quantities and creating, updating
 * or cancelling subscriptions. Every call returns an RxJava Observable of the raw OkHttp
 * ResponseBody, so callers parse the payload or ignore it themselves.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.api.DeleteItemsRequestV3
import com.melvovan.mobile.prepay.api.UpdateQuantityRequestV3
import com.melvovan.mobile.prepay.carticl.domain.FrequencyRequest
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.Observable

import okhttp3.ResponseBody

interface ICheckoutCartService {
    fun deleteItem(pid: Int, source: Module): Observable<ResponseBody>
    fun deleteItemV3(deleteItemsRequestV3: DeleteItemsRequestV3): Observable<ResponseBody>
    /**
     * Batch form of deleteItem that takes a list of product ids with one source module.
     */
    fun deleteItems(pIds: List<Int>, source: Module): Observable<ResponseBody>
    fun updateItem(pid: Int, qty: Int, source: Module): Observable<ResponseBody>
    fun updateItemV3(updateQuantityRequestV3: UpdateQuantityRequestV3): Observable<ResponseBody>
    fun updateSubscribe(countryCode: String, request: FrequencyRequest): Observable<ResponseBody>
    fun newSubscribe(countryCode: String, request: FrequencyRequest): Observable<ResponseBody>
    /**
     * Unlike the other subscription calls, it identifies the product by a String pid instead of a
     * FrequencyRequest.
     */
    fun unSubscribe(countryCode: String, pid: String): Observable<ResponseBody>
}
