/*
 * Declares a Retrofit endpoint that sends customer preferences as a PATCH body with a
 * caller-supplied authorization header, plus the mutable payload type for it. The caller fills a
 * CustomerPreferences through its constructor or setters, passes it with the header, and
 * subscribes to the returned Single to learn the HTTP outcome.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

public interface SecureCheckoutApiInterfaceV3 {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL. Because the result wraps Response<Void>, an HTTP error status arrives
     * as a normal emission to inspect rather than as onError, and no body is parsed.
     */
    @PATCH("/api/customers/preferences")
    public fun patchCustomerPreferences(
        @Header("Authorization")
        authHeader: String,
        @Body
        customerPreferences: CustomerPreferences
    ): Single<Response<Void>>

    /**
     * Every field is nullable and defaults to null, so a caller can set only the preferences it
     * changes; equality and hash code come from all nine vars, so they change whenever a setter
     * runs.
     */
    public data class CustomerPreferences(
        private var languageCode: String? = null,
        private var currencyCode: String? = null,
        private var countryCode: String? = null,
        private var defaultAddressId: String? = null,
        private var defaultCreditCardId: String? = null,
        private var defaultShippingServiceId: String? = null,
        private var defaultLocation: String? = null,
        private var weightUnitCode: String? = null,
        private var lastOrderPickupAddressId: String? = null,
    ) {
        // The properties are private, so Kotlin emits no accessors for them; these explicit
        // get/set functions are the only way in and avoid clashing with generated JVM signatures.
        public fun getLanguageCode(): String? = languageCode
        public fun setLanguageCode(languageCode: String?) { this.languageCode = languageCode }
        public fun getCurrencyCode(): String? = currencyCode
        public fun setCurrencyCode(currencyCode: String?) { this.currencyCode = currencyCode }
        public fun getCountryCode(): String? = countryCode
        public fun setCountryCode(countryCode: String?) { this.countryCode = countryCode }
        public fun getDefaultAddressId(): String? = defaultAddressId
        public fun setDefaultAddressId(defaultAddressId: String?) { this.defaultAddressId = defaultAddressId }
        public fun getDefaultCreditCardId(): String? = defaultCreditCardId
        public fun setDefaultCreditCardId(defaultCreditCardId: String?) { this.defaultCreditCardId = defaultCreditCardId }
        public fun getDefaultShippingServiceId(): String? = defaultShippingServiceId
        public fun setDefaultShippingServiceId(defaultShippingServiceId: String?) { this.defaultShippingServiceId = defaultShippingServiceId }
        public fun getDefaultLocation(): String? = defaultLocation
        public fun setDefaultLocation(defaultLocation: String?) { this.defaultLocation = defaultLocation }
        public fun getWeightUnitCode(): String? = weightUnitCode
        public fun setWeightUnitCode(weightUnitCode: String?) { this.weightUnitCode = weightUnitCode }
        public fun getLastOrderPickupAddressId(): String? = lastOrderPickupAddressId
        public fun setLastOrderPickupAddressId(lastOrderPickupAddressId: String?) { this.lastOrderPickupAddressId = lastOrderPickupAddressId }
    }
}
