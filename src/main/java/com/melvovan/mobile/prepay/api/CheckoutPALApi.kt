/*
 * Retrofit interface for checkout endpoints covering addresses, billing, customs, autopopulate,
 * the thank-you page, reverse geocoding and nearby lockers. All calls except getCustomsInfo are
 * suspend functions that return the parsed body directly; getCustomsInfo returns an RxJava
 * Observable. The address retrieve, find and verify calls send origin and referer headers. Both
 * headers default to checkoutWebDomain, read from the PreferenceManager singleton each time the
 * call is made, so that value must be set before these calls.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.updater.PalResponse
import com.melvovan.mobile.prepay.api.data.CustomsInfoPAL
import com.melvovan.mobile.prepay.orderreceipt.model.PALThankyouModel
import com.melvovan.mobile.service.prepay.model.Address

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutPALApi {

    /**
     * Get retrieve address
     */
    @POST("pal/api/v1/shipping/address/retrieve")
    suspend fun getRetrieveAddress(
            @Body request: AddressRetrieveRequest,
            @Header("origin") originInHeader: String = PreferenceManager.getInstance()
                    .checkoutWebDomain,
            @Header("referer") referer: String = PreferenceManager.getInstance()
                    .checkoutWebDomain
    ): LoqateRetrieveResponseModel

    /**
     * Posts to the same path as getRetrieveAddress, but parses the body as a PalResponse wrapping
     * LoqateRetrieveResponse2 instead of a LoqateRetrieveResponseModel.
     */
    @POST("pal/api/v1/shipping/address/retrieve")
    suspend fun getRetrieveAddress2(
            @Body request: AddressRetrieveRequest,
            @Header("origin") originInHeader: String = PreferenceManager.getInstance()
                    .checkoutWebDomain,
            @Header("referer") referer: String = PreferenceManager.getInstance()
                    .checkoutWebDomain
    ): PalResponse<LoqateRetrieveResponse2>

    @POST("pal/api/v1/shipping/loqate/find")
    suspend fun findAddress(
        @Body request: FindAddressRequest,
        @Header("origin") originInHeader: String = PreferenceManager.getInstance()
            .checkoutWebDomain,
        @Header("referer") referer: String = PreferenceManager.getInstance()
            .checkoutWebDomain
    ): LoqateFindResponseModel

    /**
     * Unlike the retrieve, find and verify calls, this one sends no origin or referer header.
     */
    @POST("pal/api/v1/shipping/loqate/findShortAddress")
    suspend fun findShortAddress(
        @Body request: SplAddressRequest
    ): FindShortAddressModel

    @POST("pal/api/v1/shipping/address/verify")
    suspend fun verifyAddress(
            @Body request: AddressVerifyRequest,
            @Header("origin") originInHeader: String = PreferenceManager.getInstance()
                    .checkoutWebDomain,
            @Header("referer") referer: String = PreferenceManager.getInstance()
                    .checkoutWebDomain
    ): LoqateVerifyPalModel

    /**
     * Get billing address
     */
    @POST("pal/api/billing-address/actions/auto-populate")
    suspend fun getBillingAddressFrom(@Body body: PALBillingAddressRequest): PalResponse<Address?>

    /**
     * serviceName is placed into the URL path, while the country code and address ID go as query
     * parameters.
     */
    @GET("pal/api/v1/shipping/service/{serviceName}/customs/summary")
    fun getCustomsInfo(
        @Path("serviceName") serviceName: String,
        @Query("countryCode") countryCode: String,
        @Query("addressId") addressId: String
    ): Observable<CustomsInfoPAL>

    /**
     * A null palDebug drops the PAL-Debug header, and null IDs drop their query parameters. The
     * wrapped payload may itself be null.
     */
    @GET("pal/api/v1/checkout/autopopulate")
    suspend fun getAutopopulate(
        @Header("PAL-Debug") palDebug: Boolean? = null,
        @Query("shippingAddressId") shippingAddressId: String?,
        @Query("shippingServiceId") shippingServiceId: String?
    ): PalResponse<AutopopulateResponse?>

    @POST("pal/api/v1/thankyoupage")
    suspend fun getThankyouPageModel(@Body request: ThankyouPageRequest): PALThankyouModel

    @POST("pal/api/shipping/geo/reverse-geocode")
    suspend fun reverseGeocoding(@Body data: GeocodingParams): GeocodingModel

    /**
     * Both the list and each locker in it may be null, so callers must check for null before using
     * them.
     */
    @GET("pal/api/v1/shipping/location/nearby-lockers")
    suspend fun getNearbyLockers(
            @Query("shippingServiceName") shippingServiceName: String,
            @Query("countryCode") countryCode: String,
            @Query("anchorAddressId") anchorAddressId: String
    ): PalResponse<List<Locker?>?>
}
