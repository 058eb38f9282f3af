/*
 * Declares catalog content endpoints. Promotion data uses suspend functions, while domains,
 * shipping icons and postal lookups come back as Observables.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersBrandsOfTheWeek
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersPromoInfo

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogV3Api {
    /**
     * As a suspend call it returns the parsed body directly; a non-2xx response throws instead of
     * returning a value.
     */
    @GET("/content/brandsoftheweek")
    suspend fun getBrandsOfTheWeek(): SalesAndOffersBrandsOfTheWeek

    @GET("/info/promotions")
    suspend fun getInfoOfPromotions(): SalesAndOffersPromoInfo


    /**
     * Its leading slash resolves from the host root, unlike ConfigApiInterface's relative
     * "domains/{regionCode}".
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>

    @GET("/info/shipping/{countryCode}")
    fun getPaymentAndShippingMethodIcons(@Path("countryCode") countryCode: String? = null): Observable<RegionalViewModel.PaymentAndShippingMethodIconList>

    /**
     * Null query values are left out of the URL. Because of the Response wrapper, non-2xx statuses
     * reach onNext instead of onError.
     */
    @GET("/ccl/location")
    fun getCclLocation(@Query("postalCode") postalCode: String? = null, @Query("countryCode") countryCode: String? = null): Observable<Response<Map<String, Any>>>
}
