package com.melvovan.mobile.prepay.api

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

/**
 * Networking APIs for creating, reading and updating customs information: customs ID validation,
 * SSN information, the customs information of a shipping service, and BoxBerry and PonyExpress fields.
 */
interface CustomsInformationApi {
    @POST("/api/customs/customsIdValidation")
    fun createCustomsIdValidation(@Body customsMap: Map<String, @JvmSuppressWildcards String>):Observable<Response<Void>>

    /**
     * Updates the customs ID validation identified by tokenId, the path segment, sending the full
     * field map as the body.
     */
    @PUT("/api/customs/customsIdValidation/{tokenId}")
    fun updateCustomsIdValidation(@Path("tokenId") tokenId: String, @Body customsMap: Map<String, @JvmSuppressWildcards String>) : Observable<Response<Void>>

    /**
     * Returns the stored customs ID fields for a shipping address as a flat map. A non-2xx status
     * arrives as an error on the Observable rather than as a Response.
     */
    @GET("/api/customs/customsIdValidation")
    fun getCustomsIdValidation(@Query("shippingAddressId") addressId: String):Observable<Map<String, String>>
    /**
     * Fetches the customs information required for the given shipping service
     * @param serviceName the name of the shipping service
     * @param countryCode the countryCode related to customs information
     * @return the customs information response for the service
     */
    @GET("/api/customs/v1/{serviceName}")
    fun getCustomsInformation(@Path("serviceName") serviceName:String, @Query("countryCode") countryCode: String): Observable<CustomsInformationResponse>

    /**
     * Sends a PUT request with the customs information for the given shipping service
     * @param serviceName needed to identify which type of shipping service name is selected
     * @param requestBody the customs information to send to the backend
     */
    @PUT("/api/customs/v1/{serviceName}")
    fun updateCustomsInformation(@Path("serviceName") serviceName: String, @Body requestBody: CustomsRequest): Observable<Response<Void>>

    /**
     * Used to obtain the SSN Information for an address
     * @param addressId the address to get the ssn information for
     */
    @GET("/api/customs/ssn")
    fun getSsnInfo(@Query("addressId") addressId: String?): Observable<SsnInfo>

    /**
     * Creates the SSN information with a POST request
     * @param customsMap the fields to send for creating the SSN information
     * @return the SSN information returned by the backend
     */
    @POST("/api/customs/ssn")
    fun createCustomsSSN(@Body customsMap: Map<String, @JvmSuppressWildcards String?>): Observable<SsnInfo>


    /**
     * Unlike the create and update calls for customs ID validation, this update returns the
     * resulting SsnInfo instead of a bare Response.
     */
    @PUT("/api/customs/ssn/{tokenId}")
    fun updateCustomsSSN(@Path("tokenId") tokenId:String,@Body customsMap: Map<String, @JvmSuppressWildcards String?>): Observable<SsnInfo>

    /**
     * Creates boxBerry Information for the given shipping service
     * @param shippingServiceId is the identifier of the selected shipping service Id for boxberry
     * @param customsMap the body for the POST request
     */
    @POST("/api/customs/boxberry")
    fun createBoxBerryInfo(@Query("shippingServiceId") shippingServiceId:String, @Body customsMap: Map<String, @JvmSuppressWildcards String>) : Observable<Response<Void>>

    /**
     * Updates boxBerry information for the given shipping service Id with the fields that have to be updated
     * @param shippingServiceId is the identifier of the selected shipping service Id for boxberry
     * @param customsMap the body for the PATCH request with the boxberry fields to update
     */
    @PATCH("/api/customs/boxberry")
    fun updateBoxBerryInfo(@Query("shippingServiceId") shippingServiceId:String, @Body customsMap: Map<String, @JvmSuppressWildcards String>): Observable<Response<Void>>

    /**
     * Returns the previously created boxBerry Information for the given shipping service
     * @param shippingServiceId is the identifier of the selected shipping service Id
     * @return map of the boxBerry fields
     */
    @GET("/api/customs/boxberry")
    fun getBoxBerryInfo(@Query("shippingServiceId") shippingServiceId:String?, @Query("countryCode") countryCode: String): Observable<Map<String, String>>

    /**
     * Creates the PonyExpress information as a [POST] request
     * @param shippingServiceId is the identifier of the selected shipping service Id for PonyExpress
     * @param customsMap the map of the fields to send
     *
     */
    @POST("/api/customs/ponyexpress")
    fun createPonyExpressInfo(@Query("shippingServiceId") shippingServiceId:String, @Body customsMap: Map<String, @JvmSuppressWildcards String>):Observable<Response<Void>>

    /**
     * Updates the PonyExpress information as a [PATCH] request
     * @param shippingServiceId is the identifier of the selected shipping service Id for PonyExpress
     * @param customsMap the map of the fields to update
     *
     */
    @PATCH("/api/customs/ponyexpress")
    fun updatePonyExpressInfo(@Query("shippingServiceId") shippingServiceId:String, @Body customsMap: Map<String, @JvmSuppressWildcards String>): Observable<Response<Void>>

    /**
     * Returns the previously created ponyExpress Information for the given shipping service
     * @param shippingServiceId is the identifier of the selected shipping service Id for PonyExpress
     * @return map of the PonyExpress fields
     */
    @GET("/api/customs/ponyexpress")
    fun getPonyExpressInfo(@Query(value="shippingServiceId", encoded = false) shippingServiceId: String,@Query( value="countryCode", encoded = false) countryCode: String):Observable<Map<String,String>>
}
