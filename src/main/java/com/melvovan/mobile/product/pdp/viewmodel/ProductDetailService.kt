/*
 * Maps each product-detail operation of IProductDetailService onto one endpoint of the API groups
 * held by the injected apiService, passing the arguments through with little change. Most Rx
 * methods move the request onto the io scheduler with subscribeOn, and some also deliver results
 * on the Android main thread. Others set no scheduler and leave threading to the caller. Suspend
 * methods forward directly to the PAL APIs and run in the caller's coroutine context. The stock
 * notify-me methods turn their responses into a Boolean meaning "currently registered", so callers
 * can handle all three with the same Boolean result.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.request.RemoveNotifyMeRequest
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.model.pal.PalProductDetailPrice
import com.melvovan.mobile.product.pdp.compose.promo.PromoData
import com.melvovan.mobile.product.pdp.model.BestSelling
import com.melvovan.mobile.product.pdp.model.CreateSubscriptionResponse
import com.melvovan.mobile.product.pdp.model.ResubscribeBundle
import com.melvovan.mobile.product.pdp.model.ResubscribeRequestBody
import com.melvovan.mobile.product.pdp.model.SubscribeRequestBody
import com.melvovan.mobile.product.pdp.model.SubscriptionBundleData
import com.melvovan.mobile.product.pdp.model.SubscriptionProduct
import com.melvovan.mobile.product.pdp.model.SubscriptionRaw
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.util.Utils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.http.Url

class ProductDetailService(
    private val apiService: ApiService
) : IProductDetailService {
    override fun getProductDetailComboOffer(pid: String): Observable<List<ComboOffer>> {
        return apiService.catalogV3Api.getProductDetailComboOffer(pid)
            .subscribeOn(Schedulers.io())
    }

    override fun getProductDetailComboOfferV2(pid: String): Observable<List<ComboOffer>> {
        return apiService.catalogV3Api.getProductDetailComboOfferV2(pid)
            .subscribeOn(Schedulers.io())
    }

    override fun getRecommendationRelated(
        pid: String,
        page: Int
    ): Observable<RecommendationRelated> {
        // The String pid is converted to Int with NumberUtil.parseString2Int before the call, so
        // what is sent for non-numeric text depends on that helper; the page number is forwarded
        // unchanged.
        return apiService.catalogV3Api.getRelatedProducts(NumberUtil.parseString2Int(pid), page)
            .subscribeOn(Schedulers.io())
    }

    override fun getFrequentlyPurchasedTogether(
        productID: String,
        selectedProductIds: List<String>?
    ): Observable<FrequentlyPurchasedTogether> {
        // excludeAll is null, not false, when no list is given at all, so the request can tell
        // "no list" from "empty list".
        val selectedItems = selectedProductIds
        // Worked cases: null sends an empty list with excludeAll null, an empty list sends an
        // empty list with excludeAll true, and listOf("12") sends ["12"] with excludeAll false.
        return apiService.catalogApiServiceV3.getFrequentlyPurchasedTogether(
            selectedItems.orEmpty(),
            productID,
            excludeAll = selectedItems?.isEmpty()
        )
            .subscribeOn(Schedulers.io())
    }

    override fun getIntermediaryPageSections(productID: String): Observable<IntermediatePageData> {
        return apiService.catalogApiServiceV3.getIntermediaryPageSections(productID)
            .subscribeOn(Schedulers.io())
    }

    override fun getIntermediaryPageFPTProducts(productID: String): Observable<List<SimilarProductJsonModel>> {
        return apiService.catalogApiServiceV3.getIntermediaryPageFPTProducts(productID)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike most calls here, emissions arrive on the main thread, so subscribers can update views
     * directly but should keep onNext work light.
     */
    override fun getProductDetail(pid: String): Observable<ProductDetailBeanV3> {
        return apiService.catalogV3Api.getProductDetail(pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getQuestions(
        ugcToken: String,
        pid: String,
        nextPageToken: String,
        cid: Int?,
        languageCode: String
    ): Observable<Questions> {
        return apiService.secureUgcApi.getProductQuestions(
            ugcToken, pid, nextPageToken, cid,
            languageCode
        ).subscribeOn(Schedulers.io())
    }

    override fun getProductFreeShippingLimit(): Observable<ResponseBody> {
        return apiService.catalogV3Api.getProductFreeShippingLimit()
            .subscribeOn(Schedulers.io())
    }

    /**
     * No subscribeOn is applied here, so the request runs on whatever scheduler the subscriber
     * chooses.
     */
    override fun getPromoCode(promoCode: String): Observable<PalResponse<PromoData>> {
        return apiService.palCheckoutApi.getPromoCode(promoCode)
    }

    override fun getHouseBrand(pid: String): Observable<HouseBrand> {
        return apiService.catalogV3Api.getProductDetailHouseBrand(pid)
            .subscribeOn(Schedulers.io())
    }

    override fun getReplacementProduct(
        pid: String,
        count: Int,
        sourceModule: String
    ): Observable<List<SimilarProductJsonModel>> {
        return apiService.catalogV3Api.getReplacementProduct(pid, count, sourceModule)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Registered means the response carries a backInStock record whose timeRegistered is set; a
     * missing record or a null time both give false. The map runs after observeOn, so it executes
     * on the main thread.
     */
    override fun getStockNotifyMeStatus(pid: Int): Single<Boolean> {
        return apiService.catalogV3Api.getProductStockNotification(pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.backInStock?.timeRegistered != null }
    }

    /**
     * The removal call's completion is turned into a Single that emits false, meaning "no longer
     * registered", which matches the meaning of getStockNotifyMeStatus. An error from the call is
     * passed to the subscriber instead.
     */
    override fun removeStockNotifyMe(pid: Int): Single<Boolean> {
        return apiService.catalogV3Api.removeProductStockNotification(pid, RemoveNotifyMeRequest(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { false }
    }

    /**
     * firstOrError keeps only the first emission and fails with NoSuchElementException if the
     * stream completes empty. Any emitted value becomes true, meaning "now registered". The zip
     * code comes from Utils.validateSendZipCode at call time.
     */
    override fun registerStockNotifyMe(pid: Int): Single<Boolean> {
        return apiService.secureCheckoutWebsiteApi.postStockNotification(
            pid,
            Utils.validateSendZipCode()
        )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { true }
    }

    override fun getRecommendedForYouIntermediaryPage(
        pid: String,
        cid: Long?,
        countryCode: String
    ): Observable<BestSelling> {
        // The nullable cid and the country code are forwarded unchanged, and results are delivered
        // on the main thread.
        return apiService.catalogV3Api.getRecommendedForYouProduct(
            pid,
            cid,
            countryCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it }
    }

    override fun getSubscriptionBundle(
        productId: String,
        quantity: Int
    ): Observable<SubscriptionRaw<SubscriptionBundleData>> {
        // A productId that does not parse as Int falls back to 0, so "42" is sent as 42 and "abc"
        // as 0. The request is still made rather than failing here.
        return apiService.secureCheckoutWebsiteApi.getSubscriptionBundle(
            productId.toIntOrNull() ?: 0,
            quantity
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createNewSubscription(subscribeRequestBody: SubscribeRequestBody): Observable<SubscriptionRaw<CreateSubscriptionResponse>> {
        return apiService.secureCheckoutWebsiteApi.newSubscription(subscribeRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This method switches no dispatcher itself, so it runs in the caller's coroutine context; the
     * other suspend methods below work the same way.
     */
    override suspend fun getResubscribeBundle(subscriptionId: String): PalResponse<ResubscribeBundle> {
        return apiService.palCheckoutApi.getResubscribeDetail(subscriptionId = subscriptionId)
    }

    override suspend fun createResubscribe(subscribeRequestBody: ResubscribeRequestBody): PalResponse<CreateSubscriptionResponse> {
        return apiService.palCheckoutApi.resubscribe(subscribeRequestBody)
    }

    override suspend fun getSubscriptionProduct(productData: String): PalResponse<SubscriptionProduct> {
        return apiService.palApi.getSubscribeProduct(productData)
    }

    /**
     * The nullable promoCode, regionId and isFirstCustomer are forwarded as given, and productId
     * is already an Int here, unlike the String ids elsewhere.
     */
    override suspend fun getProductDetailPalPrice(
        productId: Int,
        promoCode: String?,
        regionId: String?,
        isFirstCustomer: Boolean?
    ): PalResponse<PalProductDetailPrice> {
        return apiService.palApi.getProductDetailPrice(
            productId,
            promoCode,
            regionId,
            isFirstCustomer
        )
    }

    /**
     * The full target url is passed to the endpoint as a named argument, and no scheduler is set,
     * so threading is left to the subscriber.
     */
    override fun sendAWSEvent(@Url url: String): Observable<ResponseBody> {
        return apiService.catalogApiServiceV3.sendAWSEvent(url = url)
    }
}
