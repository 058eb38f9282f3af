/*
 * Declares the home screen's data operations: one read per section, such as sticky banners, super
 * deals, buy-it-again, best-selling, trending, recommendations, My List, recently viewed, blogs
 * and rewards, plus a locale lookup, in-app messages and a notification-list post. Every member
 * but saveStickyBanners returns an RxJava Observable, so callers get results by subscribing.
 * saveStickyBanners returns nothing.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.content.catalog.newhome.model.LandingCategories
import com.melvovan.mobile.content.catalog.newhome.model.Products
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner
import com.melvovan.mobile.content.catalog.newhome.model.TrendingV2Model
import com.melvovan.mobile.content.catalog.newhome.model.superdeal.SuperDealResponse
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingV3Model
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.PALBestSellingModel
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.core.models.legacy.BestSellingModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse

import io.reactivex.Observable

interface IHomeService {
    fun getStickyBanners(): Observable<List<StickyBanner>>
    fun getLandingCategories(): Observable<LandingCategories>
    fun getSuperDeal(pageSize: Int): Observable<SuperDealResponse>
    /**
     * This is the only read here that takes a page index as well as a page size, and its product
     * id list may be null.
     */
    fun getBuyItAgain(productIds: MutableList<Int>?, pageSize: Int, page: Int): Observable<List<BuyItAgainModel>>
    /**
     * This and the next method take the same nullable category id and country code but return
     * different models, PALBestSellingModel and BestSellingV3Model.
     */
    fun getRecommendationsBestSellingsProvidedByPal(categoryId: Long?, countryCode: String): Observable<PALBestSellingModel>
    fun getRecommendationsBestSellings(categoryId: Long?, countryCode: String): Observable<BestSellingV3Model>
    fun getPersonalizedRecommendations(pageSize: Int): Observable<PALRecommendationModel>
    /**
     * limit is the only size argument in this interface that may be null.
     */
    fun getMyList(limit: Int?): Observable<UgcFavoriteItems>
    fun getRecentlyViewed(): Observable<Products>
    fun getBlogArticles(): Observable<List<BlogSummaryModel>>
    fun getNewArrivals(pageSize: Int): Observable<List<RecommendationModel>>
    fun getTrending(pageSize: Int): Observable<List<RecommendationModel>>
    /**
     * Unlike getTrending, this read also takes a country code and returns a single
     * TrendingV2Model, not a list of RecommendationModel.
     */
    fun getTrendingV2(countryCode: String, pageSize: Int): Observable<TrendingV2Model>
    /**
     * This read takes the category id as a String, while the two best-selling recommendation reads
     * take a nullable Long.
     */
    fun getBestSelling(categoryId: String): Observable<List<BestSellingModel>>
    fun getRewardsBanner(): Observable<RewardsBanner>
    fun getBannersV3(): Observable<List<HomeBannerV3>>
    fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel>
    fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse>
    fun getRecommendations(pageSize: Int): Observable<Recommendations>
    fun getInAppMessage(): Observable<InAppMessage>
    /**
     * This method takes the same StickyBanner type that getStickyBanners emits, but its outcome
     * does not come back through an Observable as the reads' results do.
     */
    fun saveStickyBanners(stickyBanners: List<StickyBanner>)
}
