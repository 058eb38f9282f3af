/*
 * Declares Retrofit endpoints for shipping service lists, customs forms, country address data and
 * several country-code lists. Every path begins with a slash, so Retrofit resolves it from the
 * host root and ignores any path in the base URL. Four methods reach the same service-list
 * endpoint. They differ only in their query keys (country and zip code, or shipping address id)
 * and in whether they return an Observable or a suspend result.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingMethodApi {

  @GET("/api/SubscribableConfig/EnabledCountriesForEntries")
  suspend fun getASCountries(): List<String>

  @GET("/api/shipping/service-list")
  fun getAllMethodsByCountryCode(@Query("countryCode") countryCode: String?,
                                 @Query("zipCode") zipCode: String?): Observable<List<ShippingMethodModel>>

  @GET("/api/shipping/service-list")
  suspend fun getAllMethodsByCountryCodeSuspend(@Query("countryCode") countryCode: String,
                                                @Query("zipCode") zipCode: String?): List<ShippingMethodModel>

  /**
   * Returns the raw ResponseBody, so the caller must parse the content and close the body.
   */
  @GET("/api/shipping/service/{serviceName}/customs")
  fun getCustomsForm(@Path("serviceName") serviceName: String,
                     @Query("countryCode") countryCode: String): Observable<ResponseBody>

  @GET("/api/shipping/service-list")
  fun getAllMethodsByAddressId(
    @Query("shippingAddressId") addressId: String?,
    @Query("realtimeProduct") realtimeProduct: String? = null): Observable<List<ShippingMethodModel>>

  @GET("/api/shipping/service-list")
  suspend fun getAllMethodsByAddressIdSuspend(
    @Query("shippingAddressId") addressId: String,
    @Query("realtimeProduct") realtimeProduct: String? = null): List<ShippingMethodModel>

  @GET("/api/shipping/country/{countryCode}")
  fun getShippingMethodInfoByCountryCode(@Path("countryCode") code: String): Observable<ResponseBody>

  @GET("/api/Shipping/countryAddressInfo")
  suspend fun getCountryAddressInfo(): CountryInfo

  @GET("/api/shipping/lockerCountryList")
  suspend fun getLockerCountryList(): List<String>
}
