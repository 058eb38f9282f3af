/*
 * Declares the Retrofit HTTP endpoints for addresses, pickup points, address form layouts,
 * customer preferences and parcel lockers. Retrofit generates the implementation at runtime. All
 * but one method return an RxJava Observable or Single that sends the request on subscription.
 * Paths starting with "/" resolve from the base URL's host root, while paths without it resolve
 * against the base URL's own path.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress
import com.melvovan.mobile.service.prepay.model.PickupAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {
    @GET("/api/address/pickupId/{pickupId}")
    fun getAddressByPickupId(@Path("pickupId") pickupId: String): Observable<List<PickupAddress>>

    @GET("/api/address")
    fun getAllAddressByType(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): Observable<List<Address>>

    /**
     * This is the same request as getAllAddressByType, but it returns a Call that the caller
     * executes or enqueues itself.
     */
    @GET("/api/address")
    fun getAllAddressByTypeCall(@Query("addressType") addressType: ShippingType, @Query("needValidate") needValidate: Boolean): Call<List<Address>>

    @GET("/api/address/{addressId}")
    fun getAddressById(@Path("addressId") addressId: String): Observable<Address>

    @GET("/api/address/UserAddressForm")
    fun getAddressForm(@Query("countryCode") countryCode: String,
                       @Query("addressType") type: String): Observable<AddressFormModel>

    @POST("/api/address")
    fun createAddress(@Body addressRequest: Address): Observable<ResponseBody>

    /**
     * This overload hits the same endpoint as the Address version, sending free-form key-value
     * pairs through the configured converter instead.
     */
    @POST("/api/address")
    fun createAddress(@Body addressRequest: Map<String, String>): Observable<ResponseBody>

    @POST("/api/address/copyAsShippingOrBilling")
    fun copyAddressShippingOrBilling(@Query("addressId") addressId: String): Observable<String>

    /**
     * This shares its endpoint with the Address overload below; both wrap Response<Void>, so the
     * body is discarded and only status and headers remain.
     */
    @PUT("/api/address/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String, @Body addressRequest: Map<String, String>): Observable<Response<Void>>

    @PUT("/api/address/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String, @Body addressRequest: Address): Single<Response<Void>>

    /**
     * Because the result is wrapped in Response, a non-2xx status arrives as a normal value rather
     * than an error, so callers must check isSuccessful.
     */
    @DELETE("/api/address/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: String): Single<Response<Void>>

    @GET("api/address/default")
    fun getDefaultShippingAddress(): Observable<DefaultShippingAddress>

    @GET("/api/customers/preferences")
    fun getCustomerPreferences(): Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences>

    /**
     * This sends back the same preferences type that the GET above returns.
     */
    @PATCH("/api/customers/preferences")
    fun patchCustomerPreferences(@Body customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences): Single<Response<Void>>

    /**
     * The shipping service goes in the query while the locker details travel as the body; the
     * reply is read as one String.
     */
    @POST("api/address/locker/ponyexpress")
    fun createPonyExpressInfo(@Query("shippingServiceId") shippingServiceId: String,
                              @Body ponyExpressLockerInfo: PonyExpressLockerInfo): Observable<String>

    @POST("api/address/locker/boxberry")
    fun getBoxBerryInfo(@Query("shippingServiceId") shippingServiceId: String,
                        @Body boxBerryInfoRequest: Map<String, String>): Observable<String>
}
