/*
 * Declares Retrofit endpoints for catalog banners, trending items, best sellers and blog articles,
 * each returning an RxJava Observable of the parsed body. Paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates this interface.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.TrendingModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.Banners
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller
import com.melvovan.mobile.core.models.legacy.blog.BlogsModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CatalogV2Api {
    @GET("ctg/gbc")
    @Headers(value = ["Cache-Control: max-age=-1"])
    fun getBanners(): Observable<Banners>

    @GET("ctg/gt")
    fun getTrending(): Observable<TrendingModel>

    @GET("ctg/gbs")
    fun getBestSeller(): Observable<BestSeller>

    /**
     * rowsPerPage is sent as a query string value, so a call with "10" requests
     * blog/gba?rowsPerPage=10.
     */
    @GET("blog/gba")
    fun getBlogArticles(@Query("rowsPerPage") rowsPerPage: String): Observable<BlogsModel>

}
