package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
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

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Url

/**
 * 获取商品详情接口
 */
interface IProductDetailService {
    /**
     * 获取商品详情信息
     *
     * @param pid 商品ID
     * @return 商品详情数据
     */
    fun getProductDetail(pid: String): Observable<ProductDetailBeanV3>
    /**
     * Gets recommendation related product information.
     *
     * @param pid The product ID
     * @param page The page
     * @return Recommendation product information data
     * @see [RecommendationRelated]
     */
    fun getRecommendationRelated(
        pid: String,
        page: Int
    ): Observable<RecommendationRelated>
    /**
     * description: 发送aws 埋点数据
     */
    fun sendAWSEvent(@Url url: String): Observable<ResponseBody>

    /**
     * Each element of the list may be null, so callers must skip null entries before using them.
     */
    fun getIntermediaryPageFPTProducts(productID: String): Observable<List<SimilarProductJsonModel>>
    fun getIntermediaryPageSections(productID: String): Observable<IntermediatePageData>
    /**
     * Suspending call that returns the response wrapper directly; the promo, region and
     * first-customer arguments are optional and default to null.
     */
    suspend fun getProductDetailPalPrice(
        productId: Int,
        promoCode: String? = null,
        regionId: String? = null,
        isFirstCustomer: Boolean? = null
    ): PalResponse<PalProductDetailPrice>

    /**
     * Takes the product data as one string and returns the subscription product inside the same
     * response wrapper as the price call.
     */
    suspend fun getSubscriptionProduct(productData: String): PalResponse<SubscriptionProduct>

    /**
     * 获取 Resubscribe Bundle
     *
     * @param subscriptionId 订阅ID
     * @return Resubscribe Bundle 数据
     */
    suspend fun getResubscribeBundle(subscriptionId: String): PalResponse<ResubscribeBundle>

    /**
     * 创建 Resubscribe
     *
     * @param subscribeRequestBody 订阅请求体
     * @return Resubscribe 响应数据
     */
    suspend fun createResubscribe(subscribeRequestBody: ResubscribeRequestBody): PalResponse<CreateSubscriptionResponse>

    /**
     * 获取中间页为你推荐的商品
     *
     * @param pid 商品ID
     * @return 推荐商品数据
     */
    fun getRecommendedForYouIntermediaryPage(pid: String, cid: Long?, cc: String): Observable<BestSelling>

    /**
     * 获取订阅捆绑商品
     *
     * @param productId 商品ID
     * @param quantity 商品数量
     * @return 订阅捆绑商品数据
     */
    fun getSubscriptionBundle(productId: String, quantity: Int): Observable<SubscriptionRaw<SubscriptionBundleData>>

    /**
     * 创建新订阅
     *
     * @param subscribeRequestBody 订阅请求体
     * @return 订阅响应数据
     */
    fun createNewSubscription(subscribeRequestBody: SubscribeRequestBody): Observable<SubscriptionRaw<CreateSubscriptionResponse>>

    /**
     * 获取免运费门槛信息
     *
     * @return 免运费门槛数据
     */
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    /**
     * 获取项目替代方案
     *
     * @param pid 商品
     * @param count 商品数量
     * @return 项目替代方案数据
     */
    fun getReplacementProduct(pid: String, count: Int = 1, sourceModule: String): Observable<List<SimilarProductJsonModel>>

    /**
     * 获取自有品牌信息
     *
     * @param pid 商品
     * @return 自有品牌数据
     */
    fun getHouseBrand(pid: String): Observable<HouseBrand>

    /**
     * Returns the combo offers for the product as a list, which may be empty.
     */
    fun getProductDetailComboOffer(pid: String): Observable<List<ComboOffer>>

    /**
     * Second combo-offer call with the same signature and list result as
     * getProductDetailComboOffer.
     */
    fun getProductDetailComboOfferV2(pid: String): Observable<List<ComboOffer>>

    /**
     * Single emits the current notify-me flag for the numeric product ID.
     */
    fun getStockNotifyMeStatus(pid: Int): Single<Boolean>

    /**
     * Single emits a Boolean result of registering the stock notification.
     */
    fun registerStockNotifyMe(pid: Int): Single<Boolean>

    /**
     * Counterpart of registerStockNotifyMe; also emits a Boolean result.
     */
    fun removeStockNotifyMe(pid: Int): Single<Boolean>

    /**
     * nextPageToken is non-null, so a first page still needs a token string; cid may be null.
     */
    fun getQuestions(ugcToken: String, pid: String, nextPageToken: String, cid: Int?, languageCode: String): Observable<Questions>

    /**
     * Looks up a promo code; the data comes back wrapped in the response type.
     */
    fun getPromoCode(promoCode: String): Observable<PalResponse<PromoData>>

    /**
     * 获取经常一起购买商品
     *
     * @param productID 商品ID
     * @param selectedProductIds 已选商品ID
     * @return 经常一起购买商品数据
     */
    fun getFrequentlyPurchasedTogether(productID: String, selectedProductIds: List<String>? = null): Observable<FrequentlyPurchasedTogether>
}
