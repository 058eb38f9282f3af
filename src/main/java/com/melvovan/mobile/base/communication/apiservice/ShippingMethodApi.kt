/*
 * Declares Retrofit shipping endpoints on absolute paths. The two calls typed ResponseBody return
 * the raw, unparsed body, which the subscriber must read and close itself.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingMethodApi {

    @GET("/api/shipping/country/{countryCode}")
    fun getShippingMethodInfoByCountryCode(
        @Path("countryCode") ctc: String
    ): Observable<ResponseBody>

    @GET("/api/shipping/service-list")
    fun getAllMethodsByCountryCode(
        @Query("countryCode") ctc: String, @Query("zipCode") zpc: String
    ): Observable<List<ShippingMethodModel>>


    @GET("/api/shipping/service-list")
    fun getAllMethodsByAddressId(
        @Query("shippingAddressId") shippingAddressId: String
    ): Observable<List<ShippingMethodModel>>

    @GET("/api/shipping/service/{serviceName}/customs")
    fun getCustomsForm(
        @Path("serviceName") serviceName: String, @Query("countryCode") countryCode: String
    ): Observable<ResponseBody>

}
