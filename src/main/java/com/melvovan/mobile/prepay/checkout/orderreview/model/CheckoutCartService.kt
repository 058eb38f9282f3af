/*
 * Adapts checkout cart operations to the network layer. Each method fetches a cart API from
 * apiService and forwards its arguments, building a request object where the API needs one. It
 * returns that API's Observable of raw ResponseBody unchanged, leaving parsing and error handling
 * to subscribers. Item calls use getCartApi, while subscription calls use getCartApiV2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.DeleteItemsRequest
import com.melvovan.mobile.prepay.api.DeleteItemsRequestV3
import com.melvovan.mobile.prepay.api.UpdateQuantityRequest
import com.melvovan.mobile.prepay.api.UpdateQuantityRequestV3
import com.melvovan.mobile.prepay.carticl.domain.FrequencyRequest
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.Observable
import okhttp3.ResponseBody

open class CheckoutCartService(val apiService: ApiService) : ICheckoutCartService {

    override fun updateItem(pid: Int, qty: Int, source: Module): Observable<ResponseBody> {
        // The !! throws NullPointerException at call time, before any Observable exists, if
        // apiService has no cart API; source is sent as its name string.
        return apiService.getCartApi()!!.updateItem(UpdateQuantityRequest(pid, qty, source.name))
    }

    override fun deleteItem(pid: Int, source: Module): Observable<ResponseBody> {
        return apiService.getCartApi()!!.deleteItem(pid, source.name)
    }
    /**
     * The V3 variants forward a request the caller has already built, without adding source.
     */
    override fun updateItemV3(updateQuantityRequestV3: UpdateQuantityRequestV3): Observable<ResponseBody> {
        return apiService.getCartApi()!!.updateItemV3(updateQuantityRequestV3)
    }

    override fun deleteItemV3(deleteItemsRequestV3: DeleteItemsRequestV3): Observable<ResponseBody> {
        return apiService.getCartApi()!!.deleteItemV3(deleteItemsRequestV3)
    }

    override fun deleteItems(pIds: List<Int>, source: Module): Observable<ResponseBody> {
        return apiService.getCartApi()!!.deleteItems(DeleteItemsRequest(pIds, source.name))
    }

    override fun unSubscribe(countryCode: String, pid: String): Observable<ResponseBody> {
        // The argument order flips here: this method takes countryCode first, but the API call
        // takes pid first.
        return apiService.getCartApiV2()!!.unSubscribeInCheckout(pid, countryCode)
    }

    override fun updateSubscribe(countryCode: String, request: FrequencyRequest): Observable<ResponseBody> {
        return apiService.getCartApiV2()!!.updateSubscribeFrequencyInCheckout(request, countryCode)
    }

    override fun newSubscribe(countryCode: String, request: FrequencyRequest): Observable<ResponseBody> {
        // Unlike updateSubscribe, which passes countryCode beside the request, this call folds
        // countryCode into a new FrequencyRequestV2 body together with productId and frequencyId.
        return apiService.getCartApiV2()!!.newSubscribeInCheckout(
            FrequencyRequestV2(request.productId, request.frequencyId, countryCode)
        )
    }
}
