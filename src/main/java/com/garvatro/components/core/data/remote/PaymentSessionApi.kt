package com.garvatro.components.core.data.remote

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.request.PaymentContextRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.core.network.model.response.PaymentContextResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The API to make all calls to the API Gateway
 */
interface PaymentSessionApi {

    /**
     * Empty companion object, giving a receiver for extension functions declared on
     * PaymentSessionApi.
     */
    companion object

    /**
     * Calls the API to get Payment Session and returns a Request or an error
     *
     * @param contentType Constant: "application/json"
     * @param publicKey The public key for checkout
     * @param paymentSessionSecret The payment session secret
     * @param ckoVersion The cko version. Constant "0.0.0".
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     *
     * @return response or error
     */
    @GET("/payment-sessions/{payment_session_id}")
    suspend fun getPaymentSession(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Path("payment_session_id") paymentSessionId: String,
        @Header("Cko-Mobile-Session-Id")
        ckoMobileSessionId: String,
    ): Response<PaymentSession>

    /**
     * Calls the API to pay with Payment Session by passing Card and returns a Request or an error
     *
     * @param contentType Constant: "application/json"
     * @param publicKey The public key for checkout
     * @param paymentSessionSecret The payment session secret
     * @param ckoVersion The cko version. Constant "0.0.0".
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     * @param paymentSessionId ID of payment session
     * @param body the body of the request
     *
     * @return response or error
     */
    @POST("/payment-sessions/{id}/submit")
    suspend fun submitPaymentSessionByCard(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.Card,
    ): Response<PayPaymentSessionResponse>

    /**
     * Calls the API to pay with Payment Session by passing GooglePay and returns a Request or an error
     *
     * @param contentType Constant: "application/json"
     * @param publicKey The public key for checkout
     * @param paymentSessionSecret The payment session secret
     * @param ckoVersion The cko version. Constant "0.0.0".
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     * @param paymentSessionId ID of payment session
     * @param body the body of the request
     *
     * @return response or error
     */
    @POST("/payment-sessions/{id}/submit")
    suspend fun submitPaymentSessionByGooglePay(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.GooglePay,
    ): Response<PayPaymentSessionResponse>

    /**
     * Calls the API to pay with Payment Session by passing APM details and returns a Request or an error
     *
     * @param contentType Constant: "application/json"
     * @param publicKey The public key for checkout
     * @param paymentSessionSecret The payment session secret
     * @param ckoVersion The cko version. Constant "0.0.0".
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     * @param paymentSessionId ID of payment session
     * @param body the body of the request
     *
     * @return response or error
     */
    @POST("/payment-sessions/{id}/submit")
    suspend fun submitPaymentSessionByApm(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.Apm,
    ): Response<PayPaymentSessionResponse>

    /**
     * Calls the API to pay with Payment Session by passing Remember Me details and returns a Request or an error
     *
     * @param contentType Constant: "application/json"
     * @param publicKey The public key for checkout
     * @param paymentSessionSecret The payment session secret
     * @param ckoVersion The cko version. Constant "0.0.0".
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     * @param paymentSessionId ID of payment session
     * @param body the body of the request
     *
     * @return response or error
     */
    @POST("/payment-sessions/{id}/submit")
    suspend fun submitPaymentSessionByRememberMe(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.RememberMe,
    ): Response<PayPaymentSessionResponse>

    /**
     * Shares the submit endpoint with the other submit calls; only the body type differs, and that
     * selects the stored card payload. The headers and defaults match the sibling methods, so
     * changes to one set of submit headers should be made to all of them.
     */
    @POST("/payment-sessions/{id}/submit")
    suspend fun submitPaymentSessionByStoredCard(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.StoredCard,
    ): Response<PayPaymentSessionResponse>

    /**
     * Get payment context for tokenization API
     */
    @POST("/payment-sessions/{id}/payment-context")
    suspend fun createPaymentContext(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PaymentContextRequest,
    ): Response<PaymentContextResponse>
}
