/*
 * Declares Retrofit cart calls that return RxJava Observables: read the cart for a destination,
 * change a quantity, list countries and remove one product. Each subscription to a returned
 * Observable sends its own request, and a non-2xx status arrives as an error. CartApiR declares
 * the cart, quantity and delete paths too, with more query parameters and other result types.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.UpdateQuantityRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CartApi {
    @GET("/v1/ec/gsc")
    fun getCart(
        @Query("zipCode") zipcode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
    ): Observable<CartResponse>

    @PUT("/v1/ec/upq")
    fun updateQuantityCart(
        @Body body: UpdateQuantityRequest,
        @Query("newVersion") newVersion: Boolean,
        @Query("sourceModule") source: String
    ): Observable<CartResponse>

    /**
     * A null for either flag leaves that query parameter out, so the server sees only the filters
     * that are given.
     */
    @GET("/api/v2/countries")
    fun getAllCountriesMiniListAsync(
        @Query("LanguageCode") languageCode: String,
        @Query("ValidForShipping") validForShipping: Boolean?,
        @Query("ValidForBilling") validForBilling: Boolean?
    ): Observable<List<PassportCountryCodesItem>>

    @DELETE("/v1/ec/dpc")
    fun deleteProductCart(
        @Query("pid") pid: Int,
        @Query("sourceModule") source: String,
    ): Observable<Cart>
}
