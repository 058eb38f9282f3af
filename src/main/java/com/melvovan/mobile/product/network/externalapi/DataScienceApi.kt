/*
 * Declares one RxJava recommendations call keyed by customer, currency, country and language.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.core.models.legacy.Recommendations
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DataScienceApi {

    /**
     * A null returnCount leaves that query out of the request.
     */
    @GET("rec/gcr")
    fun getInspiredBy(
        @Query("custID") custId: String,
        @Query("returnCount") returnCount: Int?,
        @Query("currCode") currencyCode: String,
        @Query("countryCode") countryCode: String,
        @Query("lc") languageCode: String
    ): Observable<Recommendations>

}
