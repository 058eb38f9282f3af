/*
 * Declares one suspend Retrofit call that fetches CMS values from the base URL itself. Its
 * country, language and currency defaults are read from CclPrefs in the Koin root scope at each
 * call.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.context.GlobalContext
import retrofit2.http.GET
import retrofit2.http.Query

interface GraphqlCatalogApi {
    /**
     * query has no default and comes after the defaulted parameters, so it must be passed by name
     * whenever those defaults are used.
     */
    @GET(".")
    suspend fun getCMSValue(
        @Query("country") country: String? =
            (GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>()).countryCode,
        @Query("language") language: String? =
            (GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>()).languageCode,
        @Query("currency") currency: String? =
            (GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>()).currencyCode,
        @Query("operation") operation: String = "NativeOrdersCMSKeys",
        @Query("query") query: String,
    ): Map<String, Map<String, String>>

}
