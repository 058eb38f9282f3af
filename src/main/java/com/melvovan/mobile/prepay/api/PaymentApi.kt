/*
 * Retrofit endpoints for payment transaction data, a user's saved payment accounts, binding and
 * deleting accounts, and listing payment methods. bindAccount and getPaymentMethods return Single,
 * which emits one value or an error, while the others return Observable. Every path starts with
 * "/", so each one resolves from the host root.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.payment.paymentmethod.model.AdyenPaymentMethods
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
    /**
     * The order number is sent as the referenceId query parameter.
     */
    @GET("/url/UrlHandler/TransactionData")
    fun getPaymentInfo(@Query("referenceId") orderNumber: String): Observable<PaymentInfo>

    /**
     * Accounts are filtered by country and currency, and all three arguments must be non-null.
     */
    @GET("/api/users/{userId}/accounts") //region Payment method - adyen
    fun getPaymentAccounts(@Path("userId") userId: String, @Query("countryCode") countryCode: String, @Query("currencyCode") currencyCode:String): Observable<List<PaymentAccountsModel>>

    @GET("/api/Accounts/{paymentAccountId}")
    fun getPaymentAccountById(@Path("paymentAccountId") paymentAccountId: String): Observable<PaymentAccountsModel>

    @POST("/api/Accounts/{paymentAccountId}/Bind")
    fun bindAccountByAuthCode(@Path("paymentAccountId") paymentAccountId: String, @Body bindingInfo: BindingInfo): Observable<BindingResponse>

    @POST("/api/Accounts")
    fun bindAccount(@Body bindingRequest: BindingRequest): Single<BindingResponse>

    /**
     * paymentType is sent as Adyen_GooglePay unless the caller overrides it. A null country or
     * currency is omitted from the query.
     */
    @GET("/api/Services/paymentMethods")
    fun getAdyenPaymentMethods(@Query("countryCode") countryCode: String?, @Query("currencyCode") currencyCode:String?, @Query("paymentType") paymentType: String? = "Adyen_GooglePay"): Observable<AdyenPaymentMethods>

    /**
     * Response<Void> exposes only the status and headers, so callers can check for success when
     * there is no body.
     */
    @DELETE("/api/Accounts/{paymentAccountId}")
    fun deletePaymentAccount(@Path("paymentAccountId") paymentAccountId: String): Observable<Response<Void>>

    /**
     * The total amount is passed as a string query parameter, and any null argument is left out.
     */
    @GET("/api/v3/services")
    fun getPaymentMethods(@Query("countryCode") countryCode: String?, @Query("currencyCode") currencyCode: String?, @Query("amount") totalAmount: String?): Single<List<PaymentMethodModel>>
}
