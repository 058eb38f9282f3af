/*
 * Supplies the home screen's data by passing most requests straight to the catalog, account, UGC,
 * customer and PAL APIs taken from one ApiService, and by reading or writing local values in
 * PreferenceManager. Sticky banners and recently viewed products come from preferences.
 * saveStickyBanners stores banners as JSON and clears a fetch flag, and getStickyBanners reads
 * that flag to pick the network or the stored copy. The country code from preferences decides
 * whether best sellers come from PAL or the catalog, and an analytics event records which source
 * was used.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.IterableUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidBestSellingAPIProvidedByPALEnable
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.content.catalog.home.model.IIterableService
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
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own. The only values it shares across calls are the preference
 * entries and the static flag on OptimizeEventManager.
 */
class HomeService(
    private val apiService: ApiService,
    private val iterableService: IIterableService,
    private val preferenceManager: PreferenceManager,
) : IHomeService {

    /**
     * These API handles are read once, when the service is built, so later changes to apiService's
     * properties are not seen here.
     */
    private val myAccountApi = apiService.myAccountV2Api
    private val catalogRepository = apiService.catalogV3Api
    private val ugcSecureApi = apiService.secureUgcApi
    private val palApi = apiService.palApi

    override fun getBestSelling(categoryId: String): Observable<List<BestSellingModel>> {
        return catalogRepository.getBestSelling(categoryId)
    }

    override fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse> {
        // The header is read on every call, so the request uses whatever account is signed in at
        // that moment.
        val authorization = MelvoVanAccountManager.getAuthorizationHeader()
        return myAccountApi.postNotificationList(authorization, partNumber)
    }

    /**
     * Stores the banners and turns the fetch flag off in one step. The next getStickyBanners call
     * then returns this stored list instead of calling the network.
     */
    override fun saveStickyBanners(stickyBanners: List<StickyBanner>) {
        val value = ObjectMapper().writeValueAsString(stickyBanners)
        preferenceManager.setStringValue("PROPERTY_STICKY_BANNER_DATA", value)
        preferenceManager.setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)
    }

    override fun getInAppMessage(): Observable<InAppMessage> {
        // When no message exists for the shop location, the empty Observable completes without
        // emitting anything, so subscribers get no item and no error.
        val inAppMessage =  iterableService.getInAppMessage(ITERABLE_LOCATION_TAG)
        return if (inAppMessage != null) {
             Observable.just(inAppMessage)
        } else Observable.empty()
    }

    override fun getNewArrivals(pageSize: Int): Observable<List<RecommendationModel>> {
        return catalogRepository.getNewArrivals(pageSize)
    }

    override fun getTrending(pageSize: Int): Observable<List<RecommendationModel>> {
        return catalogRepository.getTrending(pageSize)
    }

    override fun getTrendingV2(countryCode: String, pageSize: Int): Observable<TrendingV2Model> {
        return catalogRepository.getTrendingV2(countryCode, pageSize)
    }

    private fun getNetStickyBanners(): Observable<List<StickyBanner>> {
        return catalogRepository.getStickyBanners()
    }

    override fun getRecommendations(pageSize: Int): Observable<Recommendations> {
        return catalogRepository.getPersonalizedRecommendations(maxItems = pageSize)
    }

    override fun getBlogArticles(): Observable<List<BlogSummaryModel>> {
        return catalogRepository.getBlogLastestArticles()
    }

    override fun getLandingCategories(): Observable<LandingCategories> {
        return catalogRepository.getLandingCategories()
    }

    override fun getBuyItAgain(
        productIds: List<Int?>,
        pageSize: Int,
        page: Int
    ): Observable<List<BuyItAgainModel>> {
        return catalogRepository.getBuyItAgain(productIds, pageSize, page)
    }

    /**
     * If the request does not emit within 3 seconds, the stream fails with a timeout error. The
     * request is subscribed on the io scheduler, so callers need not choose a thread.
     */
    override fun getMyList(limit: Int?): Observable<UgcFavoriteItems> {
        return  ugcSecureApi
            .getRecentAddToMyListProducts(limit)
            .timeout(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
    }


    override fun getRecentlyViewed(): Observable<Products> {
        // Product ids are stored as one string separated by ";;". If nothing is stored, pids stays
        // null and is passed on as null.
        val recentlyViewedProducts = preferenceManager.recentlyViewedProducts

        var pids = recentlyViewedProducts?.split(";;")
        pids = trimPidsList(pids)

        // The catch only handles a NumberFormatException thrown during the call itself and turns
        // it into an error signal. Failures that happen later inside the returned stream are not
        // caught here.
        return try {
            catalogRepository.getProductList(pids)
        } catch (e: NumberFormatException) {
            Observable.error(e)
        }
    }


    // Keeps only the 20 most recently viewed ids
    internal fun trimPidsList(pids: List<String>?): List<String>? {
        // For example, 25 ids keep indices 5 to 24, so the last 20 entries of the stored order
        // remain. A null list, an empty list or a list of 20 or fewer ids is returned unchanged.
        return if(!pids.isNullOrEmpty() && pids.size > 20) {
            pids.takeLast(20)
        } else pids
    }

    override fun getSuperDeal(pageSize: Int): Observable<SuperDealResponse> {
        return catalogRepository.getSuperDeal(pageSize)
    }

    override fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel> {
        return apiService.customerApi.getCustomerLocalesAndCountryCode()
    }

    /**
     * Returns an empty list when nothing has been saved. Unknown JSON fields are ignored so that
     * stored data with extra properties still parses, but malformed JSON makes readValue throw.
     */
    private fun getSavedStickyBanners(): List<StickyBanner> {

        var savedStickyBanners: List<StickyBanner> = emptyList()
        val bannerRawData =
            preferenceManager.getStringValue("PROPERTY_STICKY_BANNER_DATA", null)
        val mapper = ObjectMapper().registerModule(KotlinModule())
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        if (bannerRawData != null) {
            savedStickyBanners = mapper.readValue(bannerRawData)
        }
        return savedStickyBanners
    }

    /**
     * The flag defaults to false, so the stored copy is used until something sets the flag. A
     * network result fetched here is not saved by this method; a caller must pass it to
     * saveStickyBanners.
     */
    override fun getStickyBanners(): Observable<List<StickyBanner>> {
        val shouldGetNewData =
            preferenceManager.getBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)
        // The stored list is parsed right away, before the Observable is built, so a parse failure
        // is thrown from this call instead of arriving as an error signal.
        return if (shouldGetNewData) getNetStickyBanners() else Observable.just(getSavedStickyBanners())
    }

    override fun getBannersV3(): Observable<List<HomeBannerV3>> {
        return catalogRepository.getHomepageBanner()
    }

    override fun getRecommendationsBestSellings(categoryId: Long?, countryCode: String?): Observable<BestSellingV3Model?> {
        // Looks up the country code from preferences in the feature map. A missing country counts
        // as false.
        val isPALProvideBestSelling = (isAndroidBestSellingAPIProvidedByPALEnable[preferenceManager.getCountryCode()] ?: false) as Boolean
        // This static flag is updated on every call before any request is made, so other readers
        // of OptimizeEventManager see the source that was picked most recently.
        OptimizeEventManager.androidBestSellingAPIProvidedByPALEnable = isPALProvideBestSelling

        return if (isPALProvideBestSelling) {
            OptimizeEventManager.getInstance()
                .trackCommonEvent(AnalyticsEvent.EventType.BEST_SELLING_PAL)

            // The PAL response wraps the list, so only its data field is emitted, to match the
            // catalog branch's type.
            palApi.getRecommendationsBestSellings(categoryId, countryCode)
                .map { it.data }

        } else {
            OptimizeEventManager.getInstance()
                .trackCommonEvent(AnalyticsEvent.EventType.BEST_SELLING_CATALOG)
            catalogRepository.getRecommendationsBestSellings(categoryId, countryCode)
        }
    }

    // region PAL
    override fun getRecommendationsBestSellingsProvidedByPal(
        categoryId: Long?,
        countryCode: String?
    ): Observable<PALBestSellingModel> {
        return palApi.getRecommendationsBestSellings(categoryId, countryCode)
    }

    override fun getPersonalizedRecommendations(pageSize: Int): Observable<PALRecommendationModel?> {
        return palApi.getPALPersonalizedRecommendations(pageSize)
    }

    companion object {
        /**
         * The shop location tag is resolved once and reused for every in-app message lookup.
         */
        private val ITERABLE_LOCATION_TAG = IterableUtil.Location.SHOP.getType()
    }

    override fun getRewardsBanner(): Observable<RewardsBanner> {
        return catalogRepository.getRewardsBanner()
    }
}
