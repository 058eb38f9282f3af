/*
 * Retrofit declarations for removing checkout line items and updating their quantities in v2 and
 * v3 forms, plus a country list lookup; each request runs only when its Observable is subscribed.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query

interface CartApiForCheckout {

    /**
     * Removes one line item by product id; a null sourceModule is dropped from the query string.
     */
    @DELETE("/v2/ec/checkout/lineItem")
    fun deleteItem(@Query("productId") pid:Int,
                   @Query("sourceModule") sourceModule: String?)
            : Observable<ResponseBody>


    @HTTP(method = "DELETE", path = "/v2/ec/checkout/lineItems", hasBody = true)
    fun deleteItems(@Body request: DeleteItemsRequest?): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "/v3/ec/checkout/lineItems", hasBody = true)
    fun deleteItemV3(@Body request:DeleteItemsRequestV3?):Observable<ResponseBody>

    /**
     * Line-item calls return a raw ResponseBody, so callers parse it themselves.
     */
    @PUT("/v2/ec/checkout/lineItem")
    fun updateItem(@Body request: UpdateQuantityRequest?):Observable<ResponseBody>

    @PUT("/v3/ec/checkout/lineItem")
    fun updateItemV3(@Body request: UpdateQuantityRequestV3):Observable<ResponseBody>

    /**
     * A null filter flag is left out of the query rather than sent as a value.
     */
    @GET("/api/v2/countries")
    fun getAllCountriesMiniListAsync(@Query("LanguageCode") languageCode: String?,
                                     @Query("ValidForShipping") validForShipping: Boolean?,
                                     @Query("ValidForBilling") validForBilling: Boolean?)
            : Observable<MutableList<PassportCountryCodesItem>>


}
