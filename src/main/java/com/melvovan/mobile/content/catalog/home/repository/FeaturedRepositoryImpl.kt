/*
 * Serves the data for the home screen's featured sections. Each public getter forwards to a
 * private fetch method, which returns an RxJava Observable from one of the catalog, data-science
 * or account APIs. Some fetch methods first build their arguments from PreferenceManager values
 * (locale codes, stored product-id strings) or from the account authorization header.
 * Recently-viewed and continue-searching turn stored ";;"-delimited pids into the comma list that
 * getProductsByPids takes. The in-app message is read synchronously from IIterableService and
 * wrapped in an Observable. The API references are fixed at construction and preferences are read
 * on every call; continue-searching also writes the last searched keyword back to preferences.
 */
package com.melvovan.mobile.content.catalog.home.repository

import com.melvovan.mobile.base.communication.apiservice.CatalogV3Api
import com.melvovan.mobile.base.communication.apiservice.DataScienceApi
import com.melvovan.mobile.base.communication.apiservice.legacy.CatalogV2Api
import com.melvovan.mobile.base.communication.apiservice.legacy.MyAccountV2Api
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.TrendingModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.Banners
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.buyagain.BuyAgainResponse
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.commons.utils.legacy.IterableUtil
import com.melvovan.mobile.commons.utils.legacy.RecommendationsUtil
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.catalog.home.model.IIterableService
import com.melvovan.mobile.content.catalog.legacy.home.models.attributecarousel.AttributeCarouselModel
import com.melvovan.mobile.content.catalog.legacy.home.models.categories.HomepageCategoryModel
import com.melvovan.mobile.content.catalog.legacy.home.models.homepagebrands.HomepageBrandModel
import com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner.WelcomeBannerResponse
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse

import io.reactivex.Observable

class FeaturedRepositoryImpl(
    apiService: ApiService,
    private val iterableService: IIterableService,
    private val preferenceManager: PreferenceManager
) : FeaturedRepository {
    /**
     * The API handles are taken from apiService once, in the constructor, and every later call
     * reuses these references.
     */
    private val catalogLegacyApi: CatalogV2Api = apiService.catalogV2Api
    private val catalogRepository: CatalogV3Api = apiService.catalogV3Api
    private val dataScienceApi: DataScienceApi = apiService.dataScienceApi
    private val myAccountApi: MyAccountV2Api = apiService.myAccountV2Api
    private val flashDealsCategoryApi = apiService.categoryV2ApiOfFlashDeal

    override fun getProductsByPids(pids: String): Observable<ProductInfoJsonModel> {
        return catalogLegacyApi.getProductsByPids(pids)
    }

    override fun postToNotificationList(partNumber: String): Observable<PostToNotificationListResponse> {
        return postNotificationList(partNumber)
    }

    private fun postNotificationList(partNumber: String): Observable<PostToNotificationListResponse> {
        // The authorization header is read each time this method runs, so it reflects the account
        // state when the Observable is built.
        return myAccountApi.postNotificationList(MelvoVanAccountManager.getAuthorizationHeader(), partNumber)
    }

    override fun getBanners(): Observable<Banners> {
        return fetchBanners()
    }

    private fun fetchBanners(): Observable<Banners> {
        return catalogLegacyApi.banners
    }

    override fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse> {
        return fetchBrandsOfTheWeek()
    }

    private fun fetchBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse> {
        return catalogRepository.getBrandsOfTheWeek()
    }

    override fun getRecommendations(): Observable<Recommendations> {
        return fetchRecommendations()
    }

    private fun fetchRecommendations(): Observable<Recommendations> {
        return catalogRepository.getPersonalizedRecommendations()
    }

    override fun getTrending(): Observable<TrendingModel> {
        return fetchTrending()
    }

    private fun fetchTrending(): Observable<TrendingModel> {
        return catalogLegacyApi.trending
    }

    override fun getBestSellers(): Observable<BestSeller> {
        return fetchBestSellers()
    }

    private fun fetchBestSellers(): Observable<BestSeller> {
        return catalogLegacyApi.bestSeller
    }

    override fun getBuyAgain(): Observable<BuyAgainResponse> {
        return fetchBuyAgain()
    }

    private fun fetchBuyAgain(): Observable<BuyAgainResponse> {
        // The user is identified by the RecommendationsUtil UID, and currency, country and
        // language are read fresh from preferences on each call.
        val melvovanId = RecommendationsUtil.Factory.getUID()
        val currencyCode = preferenceManager.currencyCode
        val countryCode = preferenceManager.countryCode
        val languageCode = preferenceManager.languageCode
        return dataScienceApi.getBuyItAgain(
                melvovanId,
                currencyCode,
                countryCode,
                languageCode,
                MAX_BUY_AGAIN_PRODUCTS)
    }

    override fun getWishList(): Observable<ProductInfoJsonModel> {
        return fetchWishList()
    }

    private fun fetchWishList(): Observable<ProductInfoJsonModel> {
        return myAccountApi.getRandomProductsFromWishList(MelvoVanAccountManager.getAuthorizationHeader())
    }

    override fun getRecentlyViewed(): Observable<ProductInfoJsonModel> {
        return fetchRecentlyViewed()
    }

    private fun fetchRecentlyViewed(): Observable<ProductInfoJsonModel> {
        val recentlyViewedProductsDelimitedByDoubleSemicolon = preferenceManager.recentlyViewedProducts
        // The stored value uses ";;" as its separator, but the API wants commas: "a;;b;;c" becomes
        // "a,b,c". A value without ";;" passes through unchanged, and an empty string stays ""
        // rather than null, so it still reaches the API.
        val recentlyViewedProductsDelimitedByComma = recentlyViewedProductsDelimitedByDoubleSemicolon?.split(";;")?.joinToString(",")
        // Only a null preference takes the error branch. That branch emits an error Observable
        // with the message "Empty Recent viewed list" and makes no request, so subscribers must
        // handle onError here.
        return if (recentlyViewedProductsDelimitedByComma != null) {
            catalogLegacyApi.getProductsByPids(recentlyViewedProductsDelimitedByComma)
        } else {
            Observable.error(Exception("Empty Recent viewed list"))
        }
    }

    override fun getContinueSearching(): Observable<ProductInfoJsonModel> {
        return fetchContinueSearching()
    }

    private fun fetchContinueSearching(): Observable<ProductInfoJsonModel> {
        // Stays null unless the stored string matches the pattern and its first entry has a part
        // after "::".
        var lastSearchedProductsList: List<String>? = null
        // Entries look like "keyword::pid;;pid", separated by "//"; only the first entry is used
        val LAST_SEARCHED_PRODUCTS_STRING_REGEX = ".*::.*;;.*".toRegex()
        preferenceManager.lastSearchedProducts?.let {
            if (it.matches(LAST_SEARCHED_PRODUCTS_STRING_REGEX)) {
                // Only element 0 is used; for the example above it is "shoes::p1;;p2".
                val lastSearchedKeywordAndProductsList = it.split("//")
                if (lastSearchedKeywordAndProductsList.isNotEmpty()) {
                    val lastSearchedKeywordAndProducts = lastSearchedKeywordAndProductsList[0].split("::")
                    val LAST_SEARCHED_KEYWORD_INDEX = 0
                    // Side effect: the text before "::" in the first entry is stored as the last
                    // searched keyword. This happens before any request, so it stays even if the
                    // product fetch later fails.
                    preferenceManager.setLastSearchedKeyword(lastSearchedKeywordAndProducts[LAST_SEARCHED_KEYWORD_INDEX])

                    val LAST_SEARCHED_PRODUCTS_INDEX = 1
                    // getOrNull is needed because the regex only requires "::" somewhere in the
                    // whole string. With "x//a::b;;c" the first entry is "x", so the keyword "x"
                    // is saved and the product list stays null.
                    lastSearchedProductsList = lastSearchedKeywordAndProducts.getOrNull(LAST_SEARCHED_PRODUCTS_INDEX)?.split(";;")
                }
            }
        }

        // The products part "p1;;p2" becomes ["p1","p2"] and then "p1,p2".
        val lastSearchedProductsStringDelimitedByComma = lastSearchedProductsList?.joinToString(",")

        // Unlike recently-viewed, a missing or unparsable value gives Observable.empty(), which
        // completes with no items and no error.
        return if (lastSearchedProductsStringDelimitedByComma != null) {
            catalogLegacyApi.getProductsByPids(lastSearchedProductsStringDelimitedByComma)
        } else {
            Observable.empty()
        }
    }

    override fun getRecentlyPurchasedProductsForReview(): Observable<ProductInfoJsonModel> {
        return fetchRecentlyPurchasedProductsForReview()
    }

    private fun fetchRecentlyPurchasedProductsForReview(): Observable<ProductInfoJsonModel> {
        return myAccountApi.getRecentlyPurchasedProdsForReview(
            MelvoVanAccountManager.getAuthorizationHeader(),
            3
        )
    }

    override fun getBlogArticles(): Observable<List<BlogSummaryModel>> {
        return fetchBlogArticles()
    }

    private fun fetchBlogArticles(): Observable<List<BlogSummaryModel>> {
        return catalogRepository.getLatestBlogArticles()
    }

    override fun getWelcomeBanner(): Observable<WelcomeBannerResponse> {
        return fetchWelcomeBanner()
    }

    private fun fetchWelcomeBanner(): Observable<WelcomeBannerResponse> {
        return catalogLegacyApi.welcomeBannerContent
    }

    override fun getAttributeCarousel(): Observable<AttributeCarouselModel> {
        return fetchAttributeCarousel()
    }

    private fun fetchAttributeCarousel(): Observable<AttributeCarouselModel> {
        return catalogRepository.getAttributeCarousel()
    }

    override fun getHomepageBrands(): Observable<List<HomepageBrandModel>> {
        return fetchHomepageBrands()
    }

    private fun fetchHomepageBrands(): Observable<List<HomepageBrandModel>> {
        return catalogRepository.getHomepageBrands()
    }

    override fun getHomepageCategories(): Observable<List<HomepageCategoryModel>> {
        return fetchHomepageCategories()
    }

    private fun fetchHomepageCategories(): Observable<List<HomepageCategoryModel>> {
        return catalogRepository.getHomepageTopCategories()
    }

    override fun getInAppMessage(): Observable<InAppMessage> {
        return fetchInAppMessage()
    }

    private fun fetchInAppMessage(): Observable<InAppMessage> {
        // The lookup is synchronous and happens when this method is called, not when the
        // Observable is subscribed.
        val inAppMessage = iterableService.getInAppMessage(ITERABLE_LOCATION_TAG)
        // A null message becomes an empty Observable that completes without emitting, so the
        // caller sees no item rather than an error.
        return if (inAppMessage != null) {
            Observable.just(inAppMessage)
        } else {
            Observable.empty()
        }
    }

    companion object {
        /**
         * Used by fetchBuyAgain as the last argument of getBuyItAgain.
         */
        const val MAX_BUY_AGAIN_PRODUCTS = 3
        const val BLOG_ROWS_PER_PAGE = 3
        /**
         * Resolved once, when the companion object is initialized, from the SHOP location's type;
         * fetchInAppMessage passes it to iterableService.
         */
        private val ITERABLE_LOCATION_TAG = IterableUtil.Location.SHOP.type
    }
}
