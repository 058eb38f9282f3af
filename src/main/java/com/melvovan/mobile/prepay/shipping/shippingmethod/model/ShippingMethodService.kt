/*
 * Implements the shipping method service by passing each call unchanged to the API object from
 * apiService.getShippingMethodApi(), which is fetched again on every call. Results are RxJava
 * Observables, so nothing happens until the caller subscribes.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.model

import com.melvovan.mobile.prepay.api.ApiService
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * shipping method api interface implementation
 */
open class ShippingMethodService(val apiService: ApiService) : IShippingMethodService {

    override fun getShippingMethodInfoByCountryCode(countryCode: String): Observable<ResponseBody> {
        // The !! means getShippingMethodApi() must not return null here, or a NullPointerException
        // is thrown. The raw body is left for the subscriber to parse.
        return apiService.getShippingMethodApi()!!.getShippingMethodInfoByCountryCode(countryCode)
    }

    override fun getShippingMethodListByCountryCode(countryCode: String?, zipCode: String?): Observable<List<ShippingMethodModel>> {
        return apiService.getShippingMethodApi()!!.getAllMethodsByCountryCode(countryCode, zipCode)
    }

    /**
     * realtimeProduct takes its null default from the interface declaration, because an override
     * cannot redeclare defaults.
     */
    override fun getShippingMethodListByAddressId(addressId: String?, realtimeProduct: String?): Observable<List<ShippingMethodModel>> {
        return apiService.getShippingMethodApi()!!.getAllMethodsByAddressId(addressId, realtimeProduct)
    }

    override fun getCustomsForm(serviceName: String, countryCode: String): Observable<ResponseBody> {
        return apiService.getShippingMethodApi()!!.getCustomsForm(serviceName, countryCode)
    }

}
