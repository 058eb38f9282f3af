package com.melvovan.mobile.product.newhome

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.PALCentralApi
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.model.Product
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
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicRecommends
import com.melvovan.mobile.product.newhome.personalized.Configs
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoCard
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.PHBestSellingModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecCategoryProduct
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendation
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PALPersonalizedCardModel
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouModel
import com.melvovan.mobile.product.onboarding.model.CouponViewResponse
import com.melvovan.mobile.product.onboarding.model.InterestedResponse
import com.melvovan.mobile.product.plplanding.models.Specials
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Optional

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.koin.core.context.GlobalContext

import unnamed.MylistandBuyitagain

class HomeService(
    private val apiService: ApiService,
    private val iterableService: IIterableService,
    private val preferenceManager: PreferenceManager
) : IHomeService {
    companion object {
        private const val ITERABLE_LOCATION_TAG = "shop"

        const val PREFERRED_SOURCE_SPECIALS = "specials-personalized"
        const val PREFERRED_SOURCE_SUPER_DEALS = "superdeals"
        const val LD_SPECIAL_FOR_YOU = "special_for_you_B"
    }

    private val myAccountApi = apiService.getMyAccountV2Api()!!
    private val catalogRepository = apiService.getCatalogV3Api()!!
    private val ugcSecureApi = apiService.getSecureUgcApi()!!
    private val palApi = apiService.getPalApi()!!
    /**
     * Resolved from the global Koin container when the object is constructed. A PALCentralApi must
     * already be registered before HomeService is created.
     */
    private val palCentralApi: PALCentralApi = GlobalContext.get().get()
    private val checkoutApi = apiService.getSecureCheckoutWebsiteApi()!!
    private val commsApiService = apiService.getCommsPreferenceApi()!!

    /**
     * [BASIC] Fetch postToNotificationList by partNumber
     * @return [PostToNotificationListResponse]  Post Notification List sendResponse for provided parameters
     */
    override fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse> {
        return myAccountApi.postNotificationList(MelvoVanAccountManager.getAuthorizationHeader(), partNumber)
    }

    /**
     * A null message from the iterable service becomes an empty Observable. Subscribers then
     * complete without receiving any value.
     */
    override fun getInAppMessage() = iterableService.getInAppMessage(ITERABLE_LOCATION_TAG)?.let { inAppMessage ->
        Observable.just(inAppMessage)
    } ?: Observable.empty()

    /**
     * [BASIC] Fetch NewArrivals
     * @param pageSize how many products will return
     * @return [List]  NewArrivals sendResponse for provided parameters
     */
    override fun getNewArrivals(pageSize: Int) = catalogRepository.getNewArrivals(pageSize)

    /**
     * [BASIC] Fetch Trending
     * @param pageSize how many products will return
     * @return [List]  Trending sendResponse for provided parameters
     */
    override fun getTrending(pageSize: Int) = catalogRepository.getTrending(pageSize)

    override fun getTrendingV2(countryCode: String, pageSize: Int): Observable<TrendingV2Model> =
        catalogRepository.getTrendingV2(countryCode, pageSize)

    /**
     * [Optimize]: Fetch StickyBanners
     * @return [List]  List of StickyBanner sendResponse for provided parameters
     */
    private fun getNetStickyBanners(): Observable<List<StickyBanner>> = catalogRepository.getStickyBanners()

    /**
     * [Optimize] Save StickyBanners to SharePreferences
     */
    override fun saveStickyBanners(stickyBanners: List<StickyBanner>) {
        try {
            // A plain ObjectMapper is enough for writing. Reading needs the Kotlin module, which
            // getSavedStickyBanners registers.
            val data = ObjectMapper().writeValueAsString(stickyBanners)
            preferenceManager.setStringValue("PROPERTY_STICKY_BANNER_DATA", data)
            // The flag is cleared only after the data string is stored. If serialization throws,
            // the flag keeps its old value and the next getStickyBanners call still goes to the
            // network.
            preferenceManager.setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("saveStickyBanners", ex, "Product")
        }
    }

    /**
     * [BASIC] Fetch getRecommendations
     * @param pageSize how many products will return
     * @return [Recommendations] Personalized Recommendation sendResponse for provided parameters
     */
    override fun getRecommendations(pageSize: Int) = catalogRepository.getPersonalizedRecommendations(pageSize = pageSize)

    /**
     * [BASIC] Fetch getNewBlogArticles
     * @param pageSize how many blog articles will return
     * @return [List] Top blog List
     */
    override fun getNewBlogArticles(pageSize: Int) = palApi.getNewBlogArticles(pageSize).flatMap {
        // The envelope is unwrapped here. Callers receive the data directly, or an error stream
        // when the call was unsuccessful or carried no data.
        if (it.isSuccessful() && it.data != null) Observable.just(it.data)
        else Observable.error(it.toException())
    }

    override fun getBlogArticles() = palApi.getBlogLatestArticles().flatMap {
        // Success for this endpoint is a response code equal to 1, not isSuccessful as in
        // getNewBlogArticles. Missing data is still treated as an error.
        if (1 == it.code && it.data != null) Observable.just(it.data)
        else Observable.error(it.toException())
    }

    override fun getLandingCategories() = catalogRepository.getLandingCategories()

    /**
     * [BASIC] Fetch BestSelling by CategoryId
     * @param categoryId Category we want to fetch products from
     * @return [BestSellingModel]  BestSellingModel List sendResponse for provided parameters
     */
    override fun getBestSelling(categoryId: String) = catalogRepository.getBestSelling(categoryId )

    /**
     * [BASIC] get getBuyItAgain
     * @param productIds is the list of product ids
     * @param page the page number
     * @param pageSize the page size
     * @return [List] returns newBuyItAgain products result
     */
    override fun getBuyItAgain(productIds: List<Int>, pageSize: Int, page: Int) =
        catalogRepository.getBuyItAgain(productIds, pageSize, page)

    /**
     * get getMyList
     * @param limit products page size
     * @return [List] returns products result
     */
    override fun getMyList(limit: Int?) = ugcSecureApi.getRecentAddToMyListProducts(limit).subscribeOn(Schedulers.io())

    /**
     * get getRecentlyViewed
     * @return [List] returns recently viewed products result
     */
    override fun getRecentlyViewed(): Observable<List<Product>> = catalogRepository.getRecentlyViewedProducts(
        deviceId = Utils.getMelvoVanDeviceId() ?: "",
    ).subscribeOn(Schedulers.io())

    /**
     * Trims a list of product Ids to the last 20 only
     *
     * @param pids the product IDs to trim
     */
    internal fun trimPidsList(pids: List<String>?): List<String>? = try {
        // Keeps the most recent 20 when more are given. For 25 ids, ids 6 through 25 are returned.
        // Lists of 20 or fewer, empty lists and null are returned unchanged.
        if (!pids.isNullOrEmpty() && pids.size > 20) pids.takeLast(20) else pids
    } catch (
        ex: Exception
    ) {
        // On any exception the caller gets null rather than a partial list.
        HandleExceptionUtils.handleException("trimPidsList\$product_release", ex, "Product")
        null
    }

    /**
     * [BASIC] Fetch super deal
     * @param pageSize how many products will return
     * @return [SuperDealResponse]  super deals sendResponse for provided parameters
     */
    override fun getSuperDeal(pageSize: Int): Observable<SuperDealResponse> =
        catalogRepository.getSuperDeal(pageSize)

    /**
     * Get customer locales and country code
     * @return [CustomerLocalesAndCountryCodeModel]  Customer locales and country code
     */
    override fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel> =
        apiService.getCustomerApi()!!.getCustomerLocalesAndCountryCode()

    /**
     * [Optimize] Get saved Stick Banner from SharePreferences
     * @return [List]  Saved Stick Banner sendResponse for provided parameters
     */
    private fun getSavedStickyBanners(): List<StickyBanner>? {
        try {
            var stickyBanners: List<StickyBanner> = emptyList()
            val storedStickyBanners = preferenceManager.getStringValue("PROPERTY_STICKY_BANNER_DATA", null)
            val mapper = ObjectMapper()
            // The Kotlin module lets Jackson build Kotlin classes through their constructors.
            // Ignoring unknown properties keeps an older cached string readable after fields are
            // removed from StickyBanner.
            mapper.registerModule(KotlinModule.Builder().build())
            mapper.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false
            )
            // A missing key returns the null default. That case falls through to the empty list
            // instead of being parsed.
            if (storedStickyBanners != null) {
                stickyBanners = mapper.readValue(
                    storedStickyBanners,
                    object : TypeReference<List<StickyBanner>>() {}
                )
            }
            return stickyBanners
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSavedStickyBanners", ex, "Product")
        }
        // Reached only from the catch, so null here means the cache was unreadable. An empty list
        // means nothing was cached.
        return null
    }

    /**
     * [Optimize] Fetch StickyBanners
     * @return [List]  List of StickyBanner sendResponse for provided parameters
     */
    override fun getStickyBanners(): Observable<List<StickyBanner>> =
        if (preferenceManager.getBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)) {
            getNetStickyBanners()
        } else {
            // Reads the cached list written by saveStickyBanners. When reading or parsing threw,
            // the stream ends with an error. With no stored string it is an empty list, so the
            // stream still emits once.
            getSavedStickyBanners()?.let { Observable.just(it) }
                ?: Observable.error<List<StickyBanner>>(IllegalStateException("Saved sticky banners could not be read"))
        }

    /**
     * [BASIC] Fetch Banners
     * @return [List]  List of HomeBanner sendResponse for provided parameters
     */
    override fun getBannersV3(): Observable<List<HomeBannerV3>> =
        catalogRepository.getHomepageBanner()

    /**
     * [BASIC] Fetch getHomeBestSellings by categoryId and countryCode.
     * @return [BestSellingV3Model]  BestSellingV3Model sendResponse for provided parameters
     */
    override fun getRecommendationsBestSellings(categoryId: Long?, countryCode: String):
        Observable<BestSellingV3Model> {
        // The PAL best-selling flag is set and the event tracked once per call, when the
        // Observable is built, before any subscription. They fire even if the request is never
        // subscribed or fails.
        OptimizeEventManager.isAndroidBestSellingAPIProvidedByPALEnable = true
        OptimizeEventManager.getInstance()
            .trackCommonEvent(
                AnalyticsEvent.EventType.BEST_SELLING_PAL
            )
        return palApi.getRecommendationsBestSellings(categoryId, countryCode)
            .map { it.data as BestSellingV3Model }
    }

    /**
     * [BASIC] Fetch getPersonalization "Best Sellings" by categoryId and countryCode.
     * @return [PALBestSellingModel]  PALBestSellingModel sendResponse for provided parameters
     */
    override fun getRecommendationsBestSellingsProvidedByPal(categoryId: Long?, countryCode: String) =
        palApi.getRecommendationsBestSellings(categoryId, countryCode)

    /**
     * [BASIC] Fetch getPersonalization "Recommendations"
     * @param pageSize how many products will return
     * @return [PALRecommendationModel]  PALRecommendationModel sendResponse for provided parameters
     */
    override fun getPersonalizedRecommendations(pageSize: Int) = palApi.getPALPersonalizedRecommendations(pageSize)

    override fun getPHRecommendationModel(pageSize: Int) = palApi.getPHRecommendationModel(pageSize)

    /**
     * [Optimize] Fetch RewardsBanner
     * @return [RewardsBanner]  RewardsBanner sendResponse for provided parameters
     */
    override fun getRewardsBanner(): Observable<RewardsBanner> =
        catalogRepository.getRewardsBanner()

    override fun getPromoBanner(slotName: String, pageType: Int): Observable<List<PromoCard>> =
        catalogRepository.getPromoBanner(slotName, pageType)

    /**
     * [BASIC] Fetch Specials
     * @param preferredSource this tell be server where the Specials will be coming from.
     * @return [Specials]  Specials sendResponse for provided parameters
     */
    override fun getSpecialsProducts(preferredSource: String) = palApi.getSpecialsProducts(preferredSource, Utils.getMelvoVanDeviceId() ?: "")

    /**
     * [BASIC] Fetch Free Shipping Limit
     * @return [ResponseBody]  String sendResponse for provided parameters
     */
    override fun getFreeShippingLimit() = catalogRepository.getProductFreeShippingLimit()

    /**
     * [BASIC] Subscribe notification
     */
    override fun subscribeNotification(
        channel: String,
        storeId: String,
        notificationName: String,
        subscribe: Boolean,
        body: RequestBody
    ) = commsApiService.subscribe(channel, storeId, notificationName, subscribe, body)

    /**
     * [BASIC] Get comm preference
     */
    override fun getCommsPreference() = commsApiService.getCommsPreference()

    /**
     * [RT2] Fetch section config
     * @return [Configs]  Configs sendResponse for provided parameters
     */
    override fun getSectionConfig(): Observable<PalResponse<Configs>> {
        return palApi.getPersonalizedHomeConfig()
    }

    /**
     * Fetch My List and Buy It Again
     * @return [PalResponse]  MylistandBuyitagain sendResponse for provided parameters
     */
    override fun getPersonalizedHomeBuyitagainAndMylist(
        buyItAgainPageSize: Int?,
        myListLimitPageSize: Int?
    ): Observable<PalResponse<MylistandBuyitagain>> =
        palApi.getPersonalizedHomeBuyitagainAndMylist(buyItAgainPageSize, myListLimitPageSize)

    /**
     * Both personalized-card sources are fetched in parallel. Each call maps its failure or
     * missing data to an empty Optional, so one failing source does not fail the zip. Combine
     * receives null for that side and still gets the other side's card. A null from combine ends
     * the stream with an error, as RxJava does for any null zipper result.
     */
    override fun getPersonalizedCard(): Observable<PALPersonalizedCardModel> = Observable.zip(
        palApi.getPersonalizedHomeCards().map { Optional.ofNullable(it.data) }.onErrorReturn { Optional.ofNullable(null) },
        palCentralApi.getPersonalizedHomeCards().map { Optional.ofNullable(it) }.onErrorReturn { Optional.ofNullable(null) },
        { card1, card2 ->
            PALPersonalizedCardModel.combine(card1.orElse(null), card2.orElse(null))!!
        }
    ).observeOn(Schedulers.io())

    override fun getNewHomeShopBanner(): Observable<PalResponse<PhShopBannerModel>> =
        palApi.getNewHomeShopBanner()

    override fun getHomeTrendingAndNewArrival(
        countryCode: String,
        trendingPageSize: Int,
        newArrivalPageSize: Int
    ): Observable<PalResponse<TrendingNewArrivalModel>> =
        palApi.getTrendingAndNewArrival(Utils.getMelvoVanDeviceId() ?: "", countryCode, trendingPageSize.toString(), newArrivalPageSize.toString())

    override fun getNewHomeTrending(imgOptParam: String?) =
        palApi.getNewHomeTrending(imgOptParam)

    /**
     * [BASIC] Fetch PHBestSelling
     * @param categoryId the category id
     * @param countryCode the country code
     * @return [PHBestSellingModel] PHBestSellingModel sendResponse for provided parameters
     */
    override fun getPHBestSelling(categoryId: Long?, countryCode: String):
        Observable<PHBestSellingModel> {
        OptimizeEventManager.isAndroidBestSellingAPIProvidedByPALEnable = true
        OptimizeEventManager.getInstance()
            .trackCommonEvent(
                AnalyticsEvent.EventType.BEST_SELLING_PAL
            )
        return palApi.getPHBestSellings(categoryId, countryCode)
            .map { it.data as PHBestSellingModel }
    }

    /**
     * [Computation] Fetch explore more
     * @param pageSize the page size
     * @return [List] ExploreMore products as per page size
     */
    override fun getExploreMore(pageSize: Int) =
        catalogRepository.getExploreMore(
            Utils.getMelvoVanDeviceId() ?: "",
            pageSize
        ).map { it }

    /**
     * [Computation] Fetch combine recommendation
     * @return [CombineRecommendation] CombineRecommendation products as defined
     */
    override fun getCombineRecommendation() =
        palApi.getCombineRecommendation(Utils.getMelvoVanDeviceId() ?: "")

    override fun getRecommendationProductByCategory(category: String): Observable<CombineRecCategoryProduct> =
        palApi.getRecommendationProductByCategory(category ?: "")

    /**
     * [Computation] Fetch selected for you
     * @return [SelectedForYouModel] SelectedForYouModel products as defined
     */
    override fun getSelectedForYou() =
        catalogRepository.getSelectedForYou()

    /**
     * [Computation] Fetch more consider
     * @param pageSize the page size
     * @return [List] MoreConsider products as defined
     */
    override fun fetchMoreConsider(pageSize: Int) =
        catalogRepository.fetchMoreConsider(
            Utils.getMelvoVanDeviceId() ?: "",
            pageSize
        )

    /**
     * [Computation] Fetch inspired by
     * @param pageSize the page size
     * @return [List] InspiredBy products as defined
     */
    override fun fetchInspiredBy(pageSize: Int) =
        catalogRepository.fetchInspiredBy(
            Utils.getMelvoVanDeviceId() ?: "",
            pageSize
        )

    /**
     * [Computation] fetch Customer Interested
     * @return InterestedResponse
     */
    override fun getCustomerInterested(): Observable<InterestedResponse> =
        checkoutApi.getCustomerInterests()

    override fun getCouponView(): Observable<CouponViewResponse> =
        palApi.getCouponView()

    override fun getHomeCategoryRecommendations(): Observable<List<Category>> =
        catalogRepository.getRecommendedCategories()

    override fun getThematicRecommends(): Observable<PalResponse<ThematicRecommends>> =
        palApi.getThematicRecommends()
}
