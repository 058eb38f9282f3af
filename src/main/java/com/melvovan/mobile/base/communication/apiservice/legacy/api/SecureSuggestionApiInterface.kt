/*
 * Declares two Retrofit GET calls to the relative "suggestion" path, resolved under the base URL's
 * path: a Call-based one with customer, session and optional category parameters, and an Rx Single
 * one sending only keyword and language.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

public interface SecureSuggestionApiInterface {

    /**
     * A null catId makes Retrofit leave that query parameter out, and the returned Call does
     * nothing until it is executed or enqueued.
     */
    @GET("suggestion")
    public fun getSuggestion(
        @Query("kw")
        keyword: String,
        @Query("lc")
        languageCode: String,
        @Query("cid")
        customerId: String,
        @Query("tcid")
        temporaryCustomerId: String,
        @Query("ssid")
        searchSessionId: String,
        @Query("catId")
        catId: Int? = null,
    ): Call<SuggestionResponse>

    @GET("suggestion")
    public fun getSuggestionRx(
        @Query("kw")
        keyword: String,
        @Query("lc")
        languageCode: String,
    ): Single<SuggestionResponse>
}
