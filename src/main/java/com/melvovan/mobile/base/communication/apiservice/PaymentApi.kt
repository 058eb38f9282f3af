/*
 * Declares Retrofit endpoints for a user's payment accounts and the payment methods that can be
 * offered. The endpoints cover listing accounts by country and currency, binding a new account,
 * binding an account by authorization info, fetching or deleting one by id, and listing payment
 * methods. bindAccount and getPaymentMethods use Single, which emits exactly one value or an
 * error, and the rest use Observable.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @GET("/api/users/{userId}/accounts")
    fun getPaymentAccounts(@Path("userId") userId: String,
                           @Query("countryCode") countryCode: String,
                           @Query("currencyCode") currencyCode: String): Observable<List<PaymentAccountsModel>>

    @POST("/api/Accounts")
    fun bindAccount(@Body bindingRequest: BindingRequest): Single<BindingResponse>

    @POST("/api/Accounts/{paymentAccountId}/Bind")
    fun bindAccountByAuthCode(@Path("paymentAccountId") paymentAccountId: String, @Body bindingInfo: BindingInfo): Observable<BindingResponse>

    @GET("/api/Accounts/{paymentAccountId}")
    fun getPaymentAccountById(@Path("paymentAccountId") paymentAccountId: String): Observable<PaymentAccountsModel>

    /**
     * Typed Response<Void>, so a 404 or 500 still arrives through onNext and the caller must check
     * isSuccessful. Only transport failures reach onError.
     */
    @DELETE("/api/Accounts/{paymentAccountId}")
    fun deletePaymentAccount(@Path("paymentAccountId") paymentAccountId: String): Observable<Response<Void>>

    /**
     * Has the same path, parameters and result type as PaymentMethodApi.getCreditCardLogos, so
     * both issue identical requests for the same country and currency.
     */
    @GET("/api/v3/services")
    fun getPaymentMethods(@Query("countryCode") countryCode: String,
                          @Query("currencyCode") currencyCode: String): Single<List<PaymentMethodModel>>
}
