/*
 * Declares a Retrofit call that sends a PATCH with an Authorization header and a preferences body,
 * returning an RxJava Single that wraps the HTTP response.
 */
package com.melvovan.mobile.prepay.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

interface SecureCheckoutApiInterfaceV3 {

    /**
     * Callers must pass the full header value; the Void type leaves only status and headers to
     * read.
     */
    @PATCH("/api/customers/preferences")
    fun patchCustomerPreferences(
            @Header("Authorization") authHeader: String,
            @Body customerPreferences: CustomerPreferences
    ): Single<Response<Void>>

    /**
     * All fields are mutable and default to null, so a caller can build it with just some of them
     * set.
     */
    data class CustomerPreferences(
            var languageCode: String? = null,
            var currencyCode: String? = null,
            var countryCode: String? = null,
            var defaultAddressId: String? = null,
            var defaultCreditCardId: String? = null,
            var defaultShippingServiceId: String? = null,
            var defaultLocation: String? = null,
            var weightUnitCode: String? = null,
            var lastOrderPickupAddressId: String? = null
    )
}
