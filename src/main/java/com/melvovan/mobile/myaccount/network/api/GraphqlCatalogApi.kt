/*
 * Fetches CMS key-value text from the base URL itself. Country, language and currency are read
 * from CclPrefs through Koin at each call, so Koin must be started first. The same query exists in
 * an RxJava form and a suspending form.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.postpay.preferences.CclPrefs
import io.reactivex.Observable
import org.koin.core.context.GlobalContext
import retrofit2.http.GET
import retrofit2.http.Query

interface GraphqlCatalogApi {
    /**
     * Because query is required and comes last, callers pass it as a named argument to keep the
     * defaults, and any null parameter is left out of the URL.
     */
    @GET(".")
    fun getCMSValue(
        @Query("country") countryCode: String? = GlobalContext.get().get<CclPrefs>().countryCode,
        @Query("language") languageCode: String? = GlobalContext.get().get<CclPrefs>().languageCode,
        @Query("currency") currencyCode: String? = GlobalContext.get().get<CclPrefs>().currencyCode,
        @Query("operation") operationName: String? = "NativeOrdersCMSKeys",
        @Query("query") query: String
    ): Observable<MutableMap<String, MutableMap<String, String>>>

    @GET(".")
    suspend fun getCMSValueSuspend(
        @Query("country") countryCode: String? = GlobalContext.get().get<CclPrefs>().countryCode,
        @Query("language") languageCode: String? = GlobalContext.get().get<CclPrefs>().languageCode,
        @Query("currency") currencyCode: String? = GlobalContext.get().get<CclPrefs>().currencyCode,
        @Query("operation") operationName: String? = "NativeOrdersCMSKeys",
        @Query("query") query: String
    ): Map<String, Map<String, String>>
}
