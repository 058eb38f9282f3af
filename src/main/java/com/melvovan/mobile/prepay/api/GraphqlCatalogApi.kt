package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.context.GlobalContext
import retrofit2.http.GET
import retrofit2.http.Query

interface GraphqlCatalogApi {
    /**
     * Country, language and currency defaults are read from CclPrefs through Koin at each call, so
     * they follow the current preferences (an unset one is left off the query); Koin must be
     * started first.
     */
    @GET(".")
    suspend fun getCMSValue(
        @Query("country") country: String? = GlobalContext.get().get<CclPrefs>().countryCode,
        @Query("language") language: String? = GlobalContext.get().get<CclPrefs>().languageCode,
        @Query("currency") currency: String? = GlobalContext.get().get<CclPrefs>().currencyCode,
        @Query("operation") operation : String = "NativeOrdersCMSKeys",
        @Query("query") query : String
    ): Map<String, Map<String, String>>
}
