/*
 * Declares Retrofit calls to two external address services, and each call returns an RxJava
 * Observable of its parsed response. findAddress searches text within the given countries, and
 * retrieveAddress loads one entry by its id. Because the @GET paths are absolute URLs, Retrofit
 * ignores the client's base URL for these calls. The Kotlin default values are worked out on every
 * call, so the origin and referer headers follow the current checkoutWebDomain in
 * PreferenceManager.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LoqateApi {
    @GET("https://services.postcodeanywhere.co.uk/Capture/Interactive/Find/v1.00/json3ex.ws")
    fun findAddress(
        @Query("Text") text: String,
        @Query("Countries") country: String,
        @Query("Container") container: String? = null,
        @Query("Limit") limit: Int = 7,
        @Query("IsMiddleware") isMiddleware: Boolean = false,
        @Query("Language") language: String? = null,
        @Query("Key") key: String,
        @Header("origin") originInHeader: String = PreferenceManager.getInstance().checkoutWebDomain,
        @Header("referer") referer: String = PreferenceManager.getInstance().checkoutWebDomain
    ): Observable<LoqateFindResponse>

    @GET("https://services.postcodeanywhere.co.uk/Capture/Interactive/Retrieve/v1.20/json3.ws")
    fun retrieveAddress(
        @Query("Id") id: String,
        @Query("Key") key: String,
        @Header("origin") originInHeader: String = PreferenceManager.getInstance().checkoutWebDomain,
        @Header("referer") referer: String = PreferenceManager.getInstance().checkoutWebDomain
    ): Observable<LoqateRetrieveResponse>

    /**
     * The defaults set json format and utf8 encoding. Unlike the two calls above, the key goes in
     * an api_key header, not a query parameter.
     */
    @GET("https://apina.address.gov.sa/NationalAddress/FullNAByShortAddress/FullNAByShortAddress")
    fun getNationalAddressByShortAddressV23(
        @Query("format") format: String = "json",
        @Query("encode") encode:String = "utf8",
        @Query("language") language:String = "A",
        @Query("shortaddress") shortAddress:String = "",
        @Header("api_key") apiKey:String = "YOUR_NATIONAL_ADDRESS_API_KEY"
    ):Observable<NationalAddressResponse>
}
