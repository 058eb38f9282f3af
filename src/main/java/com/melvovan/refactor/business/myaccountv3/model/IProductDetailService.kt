/*
 * Declares the product page data lookups as RxJava streams, so callers pick threading and combine
 * results by subscribing. Most methods take a pid and emit one parsed model type.
 * getSimilarProduct returns a Single, and getProductFreeShippingLimit emits a raw okhttp
 * ResponseBody.
 */
package com.melvovan.refactor.business.myaccountv3.model

import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.product.questionanswer.models.Questions
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody

interface IProductDetailService {

    fun getProductDetail(pid: String): Observable<ProductDetailBeanV3>

    fun getOrderHistory(pid: String): Observable<CustomerOrderHistory>

    /**
     * nextPageToken and cid may be null; a null one is left out of the request.
     */
    fun getQuestions(
        ugcToken: String,
        pid: String,
        nextPageToken: String?,
        cid: Int?,
        languageCode: String,
    ): Observable<Questions>

    /**
     * expType is the only nullable parameter here, so all the others must be supplied.
     */
    fun getFrequentlyPurchasedTogether(
        currencyCode: String,
        countryCode: String,
        languageCode: String,
        expType: String?,
        productID: String,
    ): Observable<FrequentlyPurchasedTogether>

    fun getProductDiscounts(pid: String): Observable<PdpDiscounts>

    /**
     * A Single rather than an Observable, so subscribers get exactly one response or an error.
     */
    fun getSimilarProduct(pid: String): Single<SimilarProductResponse>

    fun getHouseBrand(pid: String): Observable<HouseBrand>

    /**
     * page selects which page of related recommendations to fetch for the pid.
     */
    fun getRecommendationRelated(pid: String, page: Int): Observable<RecommendationRelated>

    /**
     * Takes no pid or page, unlike getRecommendationRelated, though it emits the same
     * RecommendationRelated type.
     */
    fun getRecommendationsPersonalized(): Observable<RecommendationRelated>

    /**
     * Emits the unparsed body, so the caller must read and close it itself.
     */
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    fun getProductDetailComboOffer(pid: String): Observable<List<ComboOffer>>

    fun getProductDetailGrouping(pid: String): Observable<List<GroupAttrValue>>

}
