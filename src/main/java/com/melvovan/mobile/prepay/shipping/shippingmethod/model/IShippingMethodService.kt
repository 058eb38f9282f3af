package com.melvovan.mobile.prepay.shipping.shippingmethod.model

import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * shipping method api interface
 */
interface IShippingMethodService {
    /**
     * get shipping method detail
     * @param countryCode country code
     */
    fun getShippingMethodInfoByCountryCode(countryCode: String): Observable<ResponseBody>

    /**
     * get shipping method list by country code
     * @param countryCode country code
     */
    fun getShippingMethodListByCountryCode(countryCode: String?,
                                           zipCode: String?): Observable<List<ShippingMethodModel>>

    /**
     * get shipping method list by address id
     * @param addressId address id
     */
    fun getShippingMethodListByAddressId(addressId: String?,
                                         realtimeProduct: String? = null): Observable<List<ShippingMethodModel>>

    /**
     * @param serviceName customs service name
     * @param countryCode country code
     */
    fun getCustomsForm(serviceName: String, countryCode: String):Observable<ResponseBody>
}
