/*
 * Declares the HTTP endpoints for the address book, customer preferences, city and state lookups,
 * pickup lockers and pickup points. Retrofit generates the implementation from the annotations, so
 * each method maps to a single request and there is no shared state. Most endpoints come in
 * several forms that hit the same route: RxJava `Observable` or `Single`, a `Call`, and a
 * `suspend` function. Callers pick whichever form fits their threading model. Map-bodied overloads
 * send a flat set of string fields, while `Address`-bodied ones send the whole model through the
 * configured converter.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.PickupAddress
import com.melvovan.mobile.service.prepay.model.ShippingType

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressApi {
    /**
     * Emits an `HttpException` error for a non-2xx status instead of an empty list.
     */
    @GET("/api/address")
    fun getAllAddressByType(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): Observable<List<Address>>
    /**
     * As a suspend function that returns the body directly, a non-2xx status is thrown as
     * `HttpException` at the call site.
     */
    @GET("/api/address")
    suspend fun getAddressList(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): List<Address>

    /**
     * Does nothing until the caller runs `execute()` or `enqueue()`, and each `Call` can be run
     * only once.
     */
    @GET("/api/address")
    fun getAllAddressByTypeCall(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): Call<List<Address>>

    /**
     * Sends the same request as `getAddressList`.
     */
    @GET("/api/address")
    suspend fun getAllAddressByTypeSuspend(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): List<Address>


    /**
     * `addressId` is inserted as an encoded path segment.
     */
    @GET("/api/address/{addressId}")
    fun getAddressById(@Path("addressId") addressId: String): Observable<Address>

    @GET("/api/address/{addressId}")
    suspend fun getAddressByIdSuspend(@Path("addressId") addressId: String): Address

    /**
     * Wrapping the result in `Response<Void>` means a non-2xx status does not error the stream.
     * Callers must check `isSuccessful()` or `code()`, and there is no body to read.
     */
    @PUT("/api/address/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String, @Body addressRequest: Address): Single<retrofit2.Response<Void>>

    /**
     * Map overload of the v1 update, which sends only the fields the caller puts in the map.
     */
    @PUT("/api/address/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): Observable<retrofit2.Response<Void>>

    /**
     * Uses the same v1 route as `updateAddressWithoutVerification`, and both return the raw
     * `Response` without throwing on error status.
     */
    @PUT("/api/address/{addressId}")
    suspend fun updateAddressSuspend(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): retrofit2.Response<Void?>?

    @PUT("/api/address/{addressId}")
    suspend fun updateAddressWithoutVerification(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): retrofit2.Response<Void?>?

    @PUT("/api/address/v2/{addressId}")
    suspend fun updateAddressWithVerification(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): retrofit2.Response<Void?>

    /**
     * Targets the v2 route, which is also used by `updateAddressWithVerification`, rather than the
     * v1 update above.
     */
    @PUT("/api/address/v2/{addressId}")
    fun updateAddressV2(@Path("addressId") addressId: String, @Body addressRequest: Address): Single<retrofit2.Response<Void>>

    /**
     * Map overload of the v2 update, emitted as an `Observable` instead of a `Single`.
     */
    @PUT("/api/address/v2/{addressId}")
    fun updateAddressV2(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): Observable<retrofit2.Response<Void>>

    /**
     * Returns the raw OkHttp body, which the caller has to read or close.
     */
    @POST("/api/address")
    fun createAddress(@Body addressRequest: Address): Observable<ResponseBody>

    @POST("/api/address")
    fun createAddress(@Body addressRequest: Map<String, String>): Observable<ResponseBody>

    /**
     * Throws `HttpException` on a non-2xx status. `createNewAddress` instead exposes the status
     * through `Response`.
     */
    @POST("/api/address")
    suspend fun createAddressSuspend(@Body addressRequest: Map<String, String>): ResponseBody

    @POST("/api/address")
    suspend fun createNewAddress(@Body addressRequest: Map<String, String>): retrofit2.Response<ResponseBody>?

    @DELETE("/api/address/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: String): Single<retrofit2.Response<Void>>

    /**
     * The country code is placed in the path, not in a query parameter.
     */
    @GET("/api/ShippingAddress/v2/addressform/{countryCode}")
    fun getShippingAddressForm(@Path("countryCode") countryCode: String?): Observable<AddressFormModel>

    /**
     * The fixed `addressType=Billing` query stays in the URL, and `countryCode` is appended after
     * it. A null `countryCode` is left out of the query.
     */
    @GET("/api/address/UserAddressForm?addressType=Billing")
    fun getBillingAddressForm(@Query("countryCode") countryCode: String?): Observable<AddressFormModel>

    @GET("/api/customers/preferences")
    fun getCustomerPreferences(): Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences>

    @GET("/api/customers/preferences")
    suspend fun getCustomerPreferencesSuspend(): SecureCheckoutApiInterfaceV3.CustomerPreferences?

    @PATCH("/api/customers/preferences")
    fun patchCustomerPreferences(@Body customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): Single<retrofit2.Response<Void>>

    /**
     * Both suspend PATCH methods send the same request and return the raw `Response`.
     */
    @PATCH("/api/customers/preferences")
    suspend fun patchCustomerPreferencesSuspend(@Body customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): retrofit2.Response<Void?>?

    @PATCH("/api/customers/preferences")
    suspend fun patchDefaultAddressToCustomerPreferences(@Body customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): retrofit2.Response<Void?>?

    @GET
    fun getTopLevelCityStateList(@Url url: String): Observable<List<CityStateItem>>

    @GET
    suspend fun fetchCityStateList(@Url url: String): List<CityStateItem>

    @GET("/api/customers/preferences/lastPurchase")
    fun getUserLastPurchaseDefaultInfo(): Observable<LastPurchaseResponse>

    /**
     * Same route as `getUserLastPurchaseDefaultInfo`, exposed as a suspend function.
     */
    @GET("/api/customers/preferences/lastPurchase")
    suspend fun getUserDefaults(): LastPurchaseResponse?

    @GET("api/address/default")
    fun getDefaultShippingAddress(): Observable<DefaultShippingAddress>

    /**
     * Without a leading slash this path resolves against the base URL's path rather than the host
     * root. The same applies to the default-address route above.
     */
    @POST("api/address/locker/boxberry")
    fun getBoxBerryInfo(@Query("shippingServiceId") shippingServiceId: String, @Body boxBerryInfoRequest: Map<String, String>): Observable<String>

    /**
     * `shippingServiceId` goes in the query, and the locker data goes in the body.
     */
    @POST("api/address/locker/ponyexpress")
    fun createPonyExpressInfo(@Query("shippingServiceId") shippingServiceId: String, @Body ponyExpressLockerInfo: PonyExpressLockerInfo): Observable<String>

    /**
     * A single pickup id can return several addresses.
     */
    @GET("/api/address/pickupId/{pickupId}")
    fun getAddressByPickupId(@Path("pickupId") pickupId: String): Observable<List<PickupAddress>>
    @GET("/api/address/pickupId/{pickupId}")
    suspend fun getAddressByPickupIdSuspend(@Path("pickupId") pickupId: String): List<PickupAddress>

    /**
     * A null `addressId` omits the query parameter entirely.
     */
    @POST("/api/address/copyAsShippingOrBilling")
    fun copyAddressShippingOrBilling(@Query("addressId") addressId: String?): Observable<String>

    /**
     * The suspend form requires a non-null `addressId`.
     */
    @POST("/api/address/copyAsShippingOrBilling")
    suspend fun copyAddressShippingOrBillingSuspend(@Query("addressId") addressId: String): String
}
