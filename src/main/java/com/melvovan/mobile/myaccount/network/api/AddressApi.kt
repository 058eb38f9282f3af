/*
 * Declares the address endpoints for listing, creating and fetching addresses. Requests run either
 * as Call or as Observable, depending on the method.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    companion object {
        /**
         * Both constants hold the same path, so endpoints built from either one reach the same
         * URL.
         */
        private const val APIADDRESS = "/api/address"
        /**
         * Its leading slash makes Retrofit resolve the path from the host root and drop any path
         * in the base URL, unlike "api/address/default".
         */
        private const val APIV1ADDRESS = "/api/address"
    }

    // Select the address for ship to
    @GET(APIV1ADDRESS)
    fun getAllAddressByTypeCall(@Query("addressType") addressType: ShippingType,
                                @Query("needValidate") needValidate: Boolean): Call<List<Address>>

    // Create one address
    @POST(APIADDRESS)
    fun createAddress(@Body addressRequest: com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address): Observable<ResponseBody>

    // Create one address
    @POST(APIADDRESS)
    fun createAddress(@Body addressRequest: Map<String, String>): Observable<ResponseBody>


    // Get default shipping address
    @GET("api/address/default")
    fun getDefaultShippingAddress(): Observable<DefaultShippingAddress>

    /**
     * Retrofit URL-encodes addressId into the path. The result is a different Address model from
     * the one createAddress sends.
     */
    @GET(APIADDRESS + "/{addressId}")
    fun getAddressById(@Path("addressId") addressId: String):Observable<com.melvovan.mobile.service.prepay.model.Address>

}
