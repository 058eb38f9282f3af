/*
 * Declares the remote data the new home page asks for: banners, recommendations, trending and
 * best-selling lists, deals, blogs, user lists, notices and preferences. Every method except
 * saveStickyBanners returns an RxJava Observable of a parsed model, several of them wrapped in
 * PalResponse, so results arrive through subscription rather than as return values. The interface
 * holds no state and imposes no call order; implementations decide how each request is made.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.LandingCategories
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner
import com.melvovan.mobile.content.catalog.newhome.model.TrendingNewArrivalModel
import com.melvovan.mobile.content.catalog.newhome.model.TrendingV2Model
import com.melvovan.mobile.content.catalog.newhome.model.superdeal.SuperDealResponse
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingV3Model
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.PALBestSellingModel
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.core.models.legacy.BestSellingModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingModel
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicRecommends
import com.melvovan.mobile.product.newhome.personalized.Configs
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderData
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.PHBestSellingModel
import com.melvovan.mobile.product.newhome.personalized.sections.more.ExploreMoreModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecCategoryProduct
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendation
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PALPersonalizedCardModel
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoCard
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouModel
import com.melvovan.mobile.product.onboarding.model.CouponViewResponse
import com.melvovan.mobile.product.onboarding.model.InterestedResponse
import com.melvovan.mobile.product.plplanding.models.Specials
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.MylistandBuyitagain

/**
 * No member has a body, so a class implementing this interface must override all of them, and
 * Kotlin forbids an override from redeclaring any of the default values given below.
 */
interface IHomeService {
    //#region new pal recommend api
    fun getCombineRecommendation(): Observable<CombineRecommendation>

    /**
     * Belongs with getCombineRecommendation in the same region, but narrows the request by a
     * category string and yields a CombineRecCategoryProduct.
     */
    fun getRecommendationProductByCategory(category: String): Observable<CombineRecCategoryProduct>
    //#endregion

    fun getTrendingV2(countryCode: String, pageSize: Int): Observable<TrendingV2Model>

    fun getPersonalizedRecommendations(pageSize: Int): Observable<PALRecommendationModel>

    /**
     * Written fully qualified because the imported RecommendationModel, used by getTrending and
     * getNewArrivals, comes from another package and is a distinct type.
     */
    fun getPHRecommendationModel(pageSize: Int): Observable<com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationModel>

    /**
     * categoryId is a nullable Long here, as in getPHBestSelling and
     * getRecommendationsBestSellingsProvidedByPal, whereas getBestSelling takes its category as a
     * String.
     */
    fun getRecommendationsBestSellings(categoryId: Long?, countryCode: String): Observable<BestSellingV3Model>

    fun getSpecialsProducts(preferredSource: String): Observable<PalResponse<Specials>>

    fun getSuperDeal(pageSize: Int): Observable<SuperDealResponse>

    /**
     * Returns retrofit's Response with a Void body, so the caller learns the outcome from status
     * code and headers alone; there is no body model to read.
     */
    fun subscribeNotification(channel: String, storeId: String, notificationName: String, subscribe: Boolean, body: RequestBody): Observable<Response<Void>>

    fun getBlogArticles(): Observable<List<BlogSummaryModel>>

    fun getBannersV3(): Observable<List<HomeBannerV3>>

    /**
     * imgOptParam defaults to null, so callers may omit it; an implementation inherits this
     * default and may not declare its own.
     */
    fun getNewHomeTrending(imgOptParam: String? = null): Observable<PalResponse<NewTrendingModel>>

    fun getCouponView(): Observable<CouponViewResponse>

    fun getHomeCategoryRecommendations(): Observable<List<Category>>

    /**
     * Takes separate page sizes for trending and new-arrival items, which come back together in
     * one TrendingNewArrivalModel.
     */
    fun getHomeTrendingAndNewArrival(countryCode: String, trendingPageSize: Int, newArrivalPageSize:Int): Observable<PalResponse<TrendingNewArrivalModel>>

    fun getTrending(pageSize: Int): Observable<List<RecommendationModel>>

    fun getRecommendations(pageSize: Int): Observable<Recommendations>
    fun getThematicRecommends(): Observable<PalResponse<ThematicRecommends>>
    fun getPHBestSelling(categoryId: Long?, countryCode: String): Observable<PHBestSellingModel>
    fun getRecommendationsBestSellingsProvidedByPal(categoryId: Long?, countryCode: String): Observable<PALBestSellingModel>

    fun getPersonalizedCard(): Observable<PALPersonalizedCardModel>

    fun getSectionConfig(): Observable<PalResponse<Configs>>
    fun getNewHomeShopBanner(): Observable<PalResponse<PhShopBannerModel>>
    fun getCustomerInterested(): Observable<InterestedResponse>

    fun getSelectedForYou(): Observable<SelectedForYouModel>

    fun getBestSelling(categoryId: String): Observable<List<BestSellingModel>>

    /**
     * pageSize defaults to 40, so getExploreMore() is the same call as getExploreMore(40).
     */
    fun getExploreMore(pageSize: Int=40): Observable<ExploreMoreModel>

    fun getCommsPreference(): Observable<CommsPreferenceModel>

    fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel>

    fun getRecentlyViewed(): Observable<List<Product>>

    fun fetchMoreConsider(pageSize: Int): Observable<InspiredByAndMoreConsiderData>

    fun fetchInspiredBy(pageSize: Int): Observable<InspiredByAndMoreConsiderData>

    fun getStickyBanners(): Observable<List<StickyBanner>>

    /**
     * Both sizes are nullable Ints, so a caller may pass null for either; buy-it-again and my-list
     * data come back together in one PalResponse.
     */
    fun getPersonalizedHomeBuyitagainAndMylist(buyItAgainPageSize: Int?, myListLimitPageSize:Int?)
            : Observable<PalResponse<MylistandBuyitagain>>

    /**
     * limit is nullable, matching myListLimitPageSize above.
     */
    fun getMyList(limit:Int?): Observable<UgcFavoriteItems>

    fun getNewBlogArticles(pageSize:Int): Observable<List<BlogSummaryModel>>

    fun getLandingCategories(): Observable<LandingCategories>

    fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse>

    fun getRewardsBanner(): Observable<RewardsBanner>

    /**
     * The promo cards of the banner slot slotName for the page type pageType.
     */
    fun getPromoBanner(slotName: String, pageType: Int): Observable<List<PromoCard>>

    fun getInAppMessage():Observable<InAppMessage>

    /**
     * Hands back the OkHttp ResponseBody unparsed; the subscriber must read and parse it and, as
     * OkHttp requires, close it once done.
     */
    fun getFreeShippingLimit(): Observable<ResponseBody>

    fun getNewArrivals(pageSize: Int): Observable<List<RecommendationModel>>

    /**
     * The only member without an Observable: it returns Unit, so a caller gets no completion or
     * error signal through Rx.
     */
    fun saveStickyBanners(stickyBanners: List<StickyBanner>)

    /**
     * productIds is a List<Int>, while other ids in this interface are Long or String; page and
     * pageSize are plain Ints with no defaults.
     */
    fun getBuyItAgain(productIds: List<Int>, pageSize: Int, page: Int): Observable<List<BuyItAgainModel>>
}
