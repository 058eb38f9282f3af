/*
 * Declares the reactive data sources for featured home content, each exposed as an RxJava
 * Observable. Sixteen calls take no arguments, so any user or filter context must come from the
 * implementation. Only the notification-list post and the product lookup by ids take input.
 */
package com.melvovan.mobile.content.catalog.home.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.TrendingModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.Banners
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.buyagain.BuyAgainResponse
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.catalog.legacy.home.models.attributecarousel.AttributeCarouselModel
import com.melvovan.mobile.content.catalog.legacy.home.models.categories.HomepageCategoryModel
import com.melvovan.mobile.content.catalog.legacy.home.models.homepagebrands.HomepageBrandModel
import com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner.WelcomeBannerResponse
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse
import io.reactivex.Observable

interface FeaturedRepository {
    fun getTrending(): Observable<TrendingModel>
    fun getBestSellers(): Observable<BestSeller>
    fun getBanners(): Observable<Banners>
    fun getWelcomeBanner(): Observable<WelcomeBannerResponse>
    fun getAttributeCarousel(): Observable<AttributeCarouselModel>
    fun getHomepageBrands(): Observable<List<HomepageBrandModel>>
    fun getHomepageCategories(): Observable<List<HomepageCategoryModel>>
    fun getBlogArticles(): Observable<List<BlogSummaryModel>>
    /**
     * Takes no location, unlike IIterableService.getInAppMessage, and its element type is
     * non-null, so an absent message cannot be emitted as a value.
     */
    fun getInAppMessage(): Observable<InAppMessage>
    fun getRecommendations(): Observable<Recommendations>
    /**
     * Four calls share the ProductInfoJsonModel result type, so callers tell these sections apart
     * by the method they call, not by the payload type.
     */
    fun getRecentlyPurchasedProductsForReview(): Observable<ProductInfoJsonModel>
    fun getRecentlyViewed(): Observable<ProductInfoJsonModel>
    fun getWishList(): Observable<ProductInfoJsonModel>
    fun getContinueSearching(): Observable<ProductInfoJsonModel>
    fun getBuyAgain(): Observable<BuyAgainResponse>
    fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse>
    /**
     * The only write operation here; it posts the given part number and emits the server's
     * response.
     */
    fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse>
    /**
     * Takes all product ids as one String rather than a list, so the caller must build that
     * string.
     */
    fun getProductsByPids(pids: String): Observable<ProductInfoJsonModel>
}
