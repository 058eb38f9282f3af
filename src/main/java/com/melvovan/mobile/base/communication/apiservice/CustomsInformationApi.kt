/*
 * Declares Retrofit calls that read and write customs data for checkout: per-service customs
 * information, SSN data, customs id validation, and two further groups keyed by shippingServiceId.
 * Most groups pair a GET with a POST that creates and a PUT or PATCH that updates. The
 * {serviceName} group has only a GET and a PUT. Update calls either name a tokenId in the path or
 * pass shippingServiceId as a query. Calls typed Response<Void> or Response<Void?> give only the
 * status and do not raise an error on non-2xx.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.prepay.checkout.customsinfo.model.CustomsRequest
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.SsnInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsInformationResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomsInformationApi {
    /**
     * serviceName fills the path segment, and a null countryCode leaves that query out.
     */
    @GET("/api/customs/v1/{serviceName}")
    fun getCustomsInformation(
        @Path("serviceName") serviceName: String,
        @Query("countryCode") countryCode: String?
    ): Observable<CustomsInformationResponse?>

    /**
     * serviceName is nullable, but Retrofit throws rather than send a null path value.
     */
    @PUT("/api/customs/v1/{serviceName}")
    fun updateCustomsInformation(
        @Path("serviceName") serviceName: String?,
        @Body requestBody: CustomsRequest
    ): Observable<Response<Void?>>

    @GET("/api/customs/ssn")
    fun getSsnInfo(@Query("addressId") addressId: String?): Observable<SsnInfo?>

    @POST("/api/customs/ssn")
    fun createCustomsSSN(@Body customsMap: Map<String, String>): Observable<SsnInfo>

    /**
     * tokenId fills the last path segment, and the map with the new values is sent as the body.
     */
    @PUT("/api/customs/ssn/{tokenId}")
    fun updateCustomsSSN(
        @Path("tokenId") tokenId: String,
        @Body customsMap: Map<String, String>
    ): Observable<SsnInfo?>

    @POST("/api/customs/boxberry")
    fun createBoxBerryInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Body customsMap: Map<String, String>
    ): Observable<Response<Void>>

    @GET("/api/customs/boxberry")
    fun getBoxBerryInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Query("countryCode") countryCode: String
    ): Observable<Map<String, String>>

    /**
     * A PATCH with the same query and body shape as the POST above. The GET beside it adds
     * countryCode.
     */
    @PATCH("/api/customs/boxberry")
    fun updateBoxBerryInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Body customsMap: Map<String, String>
    ): Observable<Response<Void>>

    @POST("/api/customs/ponyexpress")
    fun createPonyExpressInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Body customsMap: Map<String, String>
    ): Observable<Response<Void>>

    @GET("/api/customs/ponyexpress")
    fun getPonyExpressInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Query("countryCode") countryCode: String
    ): Observable<Map<String, String>>

    @PATCH("/api/customs/ponyexpress")
    fun updatePonyExpressInfo(
        @Query("shippingServiceId") shippingServiceId: String,
        @Body customsMap: Map<String, String>
    ): Observable<Response<Void?>>

    @POST("/api/customs/customsIdValidation")
    fun createCustomsIdValidation(@Body customsMap: Map<String, String>): Observable<Response<Void>>

    @PUT("/api/customs/customsIdValidation/{tokenId}")
    fun updateCustomsIdValidation(
        @Path("tokenId") tokenId: String,
        @Body customsMap: Map<String, String>
    ): Observable<Response<Void>>

    @GET("/api/customs/customsIdValidation")
    fun getCustomsIdValidation(@Query("shippingAddressId") addressId: String): Observable<Map<String, String>?>
}
