/*
 * Wraps the app's network API clients so product-detail screens can fetch catalog data, questions,
 * recommendations and shipping limits as RxJava streams. Every method delegates to one endpoint on
 * the injected ApiService and applies subscribeOn(Schedulers.io()), so the request runs on the IO
 * scheduler whenever the caller subscribes, while the observing thread is left to the caller. The
 * class keeps no state besides that service, so calls may be made in any order. Only
 * getFrequentlyPurchasedTogether adds logic, choosing whether to send a zip code.
 */
package com.melvovan.mobile.content.pdp.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidNominationRebuildEnable
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.refactor.business.myaccountv3.model.IProductDetailService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext

/**
 * Implements IProductDetailService so callers depend on the interface, with the ApiService
 * supplied through the constructor.
 */
class ProductDetailService(private val apiService: ApiService) : IProductDetailService {
    override fun getProductDetail(pid: String): Observable<ProductDetailBeanV3> {
        return apiService.catalogV3Api.getProductDetail(pid).subscribeOn(Schedulers.io())
    }

    override fun getQuestions(
        ugcToken: String,
        pid: String,
        nextPageToken: String?,
        cid: Int?,
        languageCode: String,
    ): Observable<Questions> {
        // The page cursor and cid may be null. A null nextPageToken is passed through unchanged to
        // the API.
        return apiService.secureUgcApi.getProductQuestions(ugcToken, pid, nextPageToken, cid, languageCode)
            .subscribeOn(Schedulers.io())
    }

    override fun getProductDiscounts(pid: String): Observable<PdpDiscounts> {
        return apiService.catalogV3Api.getProductDiscounts(pid).subscribeOn(Schedulers.io())
    }

    override fun getRecommendationRelated(pid: String, page: Int): Observable<RecommendationRelated> {
        // The related-products endpoint takes the product id as an Int, so the string pid is
        // converted through NumberUtil first, unlike the other methods, which pass pid unchanged.
        return apiService.catalogV3Api.getRelatedProducts(NumberUtil.parseString2Int(pid), page)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns a Single rather than an Observable, so a subscriber gets exactly one response or an
     * error.
     */
    override fun getSimilarProduct(pid: String): Single<SimilarProductResponse> {
        return apiService.catalogV3Api.getSimilarProduct(pid).subscribeOn(Schedulers.io())
    }

    override fun getOrderHistory(pid: String): Observable<CustomerOrderHistory> {
        return apiService.catalogV3Api.getCustomerOrderHistory(pid).subscribeOn(Schedulers.io())
    }

    override fun getRecommendationsPersonalized(): Observable<RecommendationRelated> {
        return apiService.catalogV3Api.getPersonalizedRecommendationsKt().subscribeOn(Schedulers.io())
    }

    override fun getHouseBrand(pid: String): Observable<HouseBrand> {
        return apiService.catalogV3Api.getProductDetailHouseBrand(pid).subscribeOn(Schedulers.io())
    }
    
    override fun getProductDetailComboOffer(pid: String): Observable<List<ComboOffer>> {
        return apiService.catalogV3Api.getProductDetailComboOffer(pid).subscribeOn(Schedulers.io())
    }

    override fun getProductDetailGrouping(pid: String): Observable<List<GroupAttrValue>> {
        return apiService.catalogV3Api.getProductDetailGrouping(pid).subscribeOn(Schedulers.io())
    }

    override fun getFrequentlyPurchasedTogether(
        currencyCode: String,
        countryCode: String,
        languageCode: String,
        expType: String?,
        productID: String,
    ): Observable<FrequentlyPurchasedTogether> {
        // The zip-code argument is evaluated when this method is called, not when the stream is
        // subscribed, so the flag check and lookup run on the calling thread.
        return apiService.dataScienceApi.getFrequentlyPurchasedTogether(
            currencyCode,
            countryCode,
            languageCode,
            expType,
            productID,
            if (isAndroidNominationRebuildEnable()) {
                // Resolved from the global Koin container instead of the constructor, which needs
                // Koin started before this call; with the flag off, null is sent.
                GlobalContext.get().get<MyAccountService>().getCclZipCode()
            } else {
                null
            },
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Delivers the raw OkHttp ResponseBody, leaving parsing of the limit to the subscriber.
     */
    override fun getProductFreeShippingLimit(): Observable<ResponseBody> {
        return apiService.catalogV3Api.getProductFreeShippingLimit().subscribeOn(Schedulers.io())
    }
}
