/*
 * Declares Retrofit endpoints for product recommendations under the rec/ path. Each call returns
 * an RxJava Observable of the parsed response. Every call sends currency, country and language
 * codes. The two per-customer calls also send a customer ID, and the paired-products call sends a
 * product ID instead.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.buyagain.BuyAgainResponse
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.core.models.legacy.Recommendations

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface DataScienceApi {

  /**
   * A null itemsNumber drops returnCount from the query string.
   */
  @GET("rec/buyitagain")
  fun getBuyItAgain(
      @Query("custID") customerId: String,
      @Query("currCode") currencyCode: String,
      @Query("countryCode") countryCode: String,
      @Query("lc") languageCode: String,
      @Query("returnCount") itemsNumber: Int?
  ): Observable<BuyAgainResponse>

  /**
   * A null environment or zipCode leaves that query parameter out; the other four are always
   * sent, even when empty.
   */
  @GET("rec/freqpurchasedtogether")
  fun getFrequentlyPurchasedTogether(
      @Query("currCode") currencyCode: String,
      @Query("countryCode") countryCode: String,
      @Query("lc") languageCode: String,
      @Query("expType") environment: String?,
      @Query("pid") productId: String,
      @Query("zipCode") zipCode: String?
  ): Observable<FrequentlyPurchasedTogether>

  /**
   * Takes the same inputs as getBuyItAgain in a different order. Relative paths such as rec/gcr
   * resolve against the Retrofit base URL, so they keep its path prefix.
   */
  @GET("rec/gcr")
  fun getInspiredBy(
      @Query("custID") customerId: String,
      @Query("returnCount") itemsNumber: Int?,
      @Query("currCode") currencyCode: String,
      @Query("countryCode") countryCode: String,
      @Query("lc") languageCode: String
  ): Observable<Recommendations>
}
