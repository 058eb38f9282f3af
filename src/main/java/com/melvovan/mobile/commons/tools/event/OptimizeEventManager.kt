/*
 * Measures how long app start-up steps and individual screens take, and reports each duration as
 * an analytics event through one shared instance. Callers mark a start with trackStart, then call
 * trackEnd for the same TrackPage. trackEnd first stores any per-API finish time, then routes the
 * page to trackPageType. Most pages are timed directly from start to end; load-data pages instead
 * wait until as many APIs have finished as their registered set holds, then are timed from start
 * to the latest finish. Start times, per-API end times, the app-launch start and a one-shot
 * launch-to-home flag are shared across these calls and cleared once a page is reported or
 * rejected. Every public method catches its own exceptions and passes them to HandleExceptionUtils
 * rather than throwing.
 */
package com.melvovan.mobile.commons.tools.event

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.startuptracking.DeviceMemoryInfo
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import java.util.EnumMap
import timber.log.Timber

/**
 * The private constructor means the one instance is built inside SingletonHolder and reached
 * through the companion's instance or getInstance().
 */
class OptimizeEventManager private constructor() {

    /**
     * Destination for trackEvent, trackCommonEvent and the trackEnd failure marker. While it is
     * null those calls build and log nothing, although page state is still recorded and cleared.
     */
    private var eventProvider: AnalyticsProvider? = null
    /**
     * Expected API sets, one per load-data page, filled by the matching set...Track method.
     * trackPageLoadData uses only the size of a set, compared with how many APIs have recorded an
     * end time for that page.
     */
    private val homePageTrackAPIs = hashSetOf<TrackAPI>()
    private val explorePageTrackAPIs = hashSetOf<TrackAPI>()
    private val orderHistoryPageTrackAPIs = hashSetOf<TrackAPI>()
    private val myReviewPageTrackAPIs = hashSetOf<TrackAPI>()
    private val productDetailPageTrackAPIs = hashSetOf<TrackAPI>()
    private val checkoutPageTrackAPIs = hashSetOf<TrackAPI>()
    private val cartPageTrackAPIs = hashSetOf<TrackAPI>()
    private val shippingAddressBookPageTrackAPIs = hashSetOf<TrackAPI>()
    private val checkoutCustomInfoPageTrackAPIs = hashSetOf<TrackAPI>()
    private val checkoutShippingMethodPageTrackAPIs = hashSetOf<TrackAPI>()
    private val checkoutPaymentMethodPageTrackAPIs = hashSetOf<TrackAPI>()
    private val checkoutCartPageTrackAPIs = hashSetOf<TrackAPI>()
    private val myAccountPageTrackAPIs = hashSetOf<TrackAPI>()
    private val reviewsAllPageTrackAPIs = hashSetOf<TrackAPI>()

    /**
     * Start time per page from trackStart. stopTrack sets a page back to null rather than removing
     * it, so the ?.let lookups treat cleared and never-started pages the same way.
     */
    private var startEventMaps: MutableMap<TrackPage, Long?> = EnumMap(TrackPage::class.java)

    /**
     * Per-page map of API to the end time passed to trackEnd. Its size counts distinct APIs, so
     * reporting the same API twice overwrites its time and does not bring the page closer to
     * completion.
     */
    private val endEventMaps: MutableMap<TrackPage, MutableMap<TrackAPI, Long>?> =
        EnumMap(TrackPage::class.java)

    /**
     * Start time of the AppLaunch page, copied here when AppLaunch is reported. It is the start of
     * the launch-to-home measurement and is reset to null after that event is sent, or when
     * tracking is reset.
     */
    private var launchTime: Long? = null

    /**
     * Starts true, so the first completed HomePageLoadData after an AppLaunch report also sends
     * the launch-to-home event. Once that event is sent, or after clearAllTrackData, it stays
     * false until isTrackAppLaunchToHome(true) is called.
     */
    private var isTrackAppLauchToHome = true

    /**
     * Holds the single instance. A Kotlin object is initialized on first access, which here
     * happens when the companion's instance property is initialized.
     */
    private object SingletonHolder {
        private val eventManager = OptimizeEventManager()

        fun getEventManager(): OptimizeEventManager {
            try {
                return eventManager
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventManager", e, "Commons")
                return eventManager
            }
        }
    }

    /**
     * Adds to the home page's expected API set. Sets only grow: calling again with new APIs raises
     * the count HomePageLoadData must reach, and APIs already present change nothing.
     */
    fun setHomePageTrack(homePageTrackAPIs: Set<TrackAPI>) {
        try {
            this.homePageTrackAPIs.addAll(homePageTrackAPIs)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHomePageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the ExplorePageLoadData branch of trackEnd, added to any registered
     * earlier.
     */
    fun setExploreTrack(exploreTrackAPIs: Set<TrackAPI>) {
        try {
            this.explorePageTrackAPIs.addAll(exploreTrackAPIs)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setExploreTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the OrderHistoryPageLoadData branch; earlier entries are kept.
     */
    fun setOrderHistoryTrack(orderHistoryTrackAPIs: Set<TrackAPI>) {
        try {
            this.orderHistoryPageTrackAPIs.addAll(orderHistoryTrackAPIs)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOrderHistoryTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the ProductDetailLoadData branch; earlier entries are kept.
     */
    fun setProductDetailTrack(productDetailTrack: Set<TrackAPI>) {
        try {
            this.productDetailPageTrackAPIs.addAll(productDetailTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductDetailTrack", e, "Commons")
        }
    }


    /**
     * Expected APIs for the MyReviewPageLoadData branch; earlier entries are kept.
     */
    fun setMyReviewTrack(myReviewTrack: Set<TrackAPI>) {
        try {
            this.myReviewPageTrackAPIs.addAll(myReviewTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMyReviewTrack", e, "Commons")
        }
    }

    /**
     * Fills the set read by the CheckoutPageLoadData branch of trackEnd.
     */
    fun setCheckLandingTrack(checkoutTrack: Set<TrackAPI>) {
        try {
            this.checkoutPageTrackAPIs.addAll(checkoutTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckLandingTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the CartPageLoadData branch; earlier entries are kept.
     */
    fun setCartTrack(cartTrack: Set<TrackAPI>) {
        try {
            this.cartPageTrackAPIs.addAll(cartTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCartTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the ShippingAddressBookPageLoadData branch; earlier entries are kept.
     */
    fun setShippingAddressBookPage(shippingAddressBookTrack: Set<TrackAPI>) {
        try {
            this.shippingAddressBookPageTrackAPIs.addAll(shippingAddressBookTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShippingAddressBookPage", e, "Commons")
        }
    }

    /**
     * Expected APIs for the CheckoutCustomInfoPageLoadData branch; earlier entries are kept.
     */
    fun setCheckoutCustomInfoPageTrack(customInfoPageTrack: Set<TrackAPI>) {
        try {
            this.checkoutCustomInfoPageTrackAPIs.addAll(customInfoPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckoutCustomInfoPageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the CheckoutShippingMethodPageLoadData branch; earlier entries are kept.
     */
    fun setCheckoutShippingMethodPageTrack(shippingMethodPageTrack: Set<TrackAPI>) {
        try {
            this.checkoutShippingMethodPageTrackAPIs.addAll(shippingMethodPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckoutShippingMethodPageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the CheckoutPaymentMethodPageLoadData branch; earlier entries are kept.
     */
    fun setCheckoutPaymentMethodPageTrack(paymentMethodPageTrack: Set<TrackAPI>) {
        try {
            this.checkoutPaymentMethodPageTrackAPIs.addAll(paymentMethodPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckoutPaymentMethodPageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the CheckoutCartPageLoadData branch; earlier entries are kept.
     */
    fun setCheckoutCartPageTrack(cartPageTrack: Set<TrackAPI>) {
        try {
            this.checkoutCartPageTrackAPIs.addAll(cartPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckoutCartPageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the MyAccountPageLoadData branch; earlier entries are kept.
     */
    fun setMyAccountPageTrack(myAcccountPageTrack: Set<TrackAPI>) {
        try {
            this.myAccountPageTrackAPIs.addAll(myAcccountPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMyAccountPageTrack", e, "Commons")
        }
    }

    /**
     * Expected APIs for the ReviewsAllPageLoadData branch; earlier entries are kept.
     */
    fun setReviewsAllPageTrack(reviewsAllPageTrack: Set<TrackAPI>) {
        try {
            this.reviewsAllPageTrackAPIs.addAll(reviewsAllPageTrack)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setReviewsAllPageTrack", e, "Commons")
        }
    }

    /**
     * Each page or step that can be timed. trackPageType compares trackPageType only against the
     * PageLoadData string. Pages with that value wait for all registered APIs; every other value,
     * including PageLoadDataDefault, is timed as one start/end pair.
     */
    enum class TrackPage(val trackPageType: String) {
        AppLaunch(TRACK_PAGE_TYPE_APP_LAUNCH),
        HomePageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        HomePageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        HomePageDisplayImage(TRACK_PAGE_DISPLAY_IMAGE),
        ExplorePageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        ExplorePageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        ProductDetailLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        ProductDetailDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        ProductDetailDisplayImage(TRACK_PAGE_DISPLAY_IMAGE),
        PDPListFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        /**
         * PageLoadDataDefault keeps this load step out of the API-count path, so a single trackEnd
         * with an end time reports it.
         */
        PDPListLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA_DEFUALT),
        SearchPageFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        SearchPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA_DEFUALT),
        FilterSortPageFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        FilterSortLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA_DEFUALT),
        /**
         * Routed by trackEnd to trackCommonEvent, which sends an event without a duration and
         * reads no start time.
         */
        HOME_PAGE_WEB_VIEW_SHOW(TRACK_SINGLE_EVENT),
        HOME_PAGE_WEB_VIEW_HIDDEN(TRACK_SINGLE_EVENT),
        SplashPageOnCreate(TRACK_PAGE_ON_CREATE),
        SplashPageOnResume(TRACK_PAGE_ON_RESUME),
        SplashPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        ApplicationOnCreateSystem(TRACK_APP_ON_CREATE_SYSTEM),
        ApplicationOnCreateBusiness(TRACK_APP_ON_CREATE_BUSINESS),
        ApplicationOnAttachBaseContext(TRACK_APP_ON_ATTACH),
        OrderHistoryPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        OrderHistoryPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        MyReviewPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        MyReviewPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CheckoutPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CheckoutPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        ShippingAddressBookPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        ShippingAddressBookPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CheckoutCustomInfoPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CheckoutCustomInfoPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CheckoutShippingMethodPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CheckoutShippingMethodPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CheckoutPaymentMethodPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CheckoutPaymentMethodPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CheckoutCartPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CheckoutCartPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        CartPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        CartPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        MyAccountPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        MyAccountPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME),
        ReviewsAllPageLoadData(TRACK_PAGE_TYPE_PAGE_LOAD_DATA),
        ReviewsAllPageDisplayFrame(TRACK_PAGE_TYPE_DISPLAY_FRAME);
    }


    /**
     * APIs whose completion counts toward a load-data page. Entries serve as EnumMap and set keys
     * by constant, so apiName is not read in this class and two entries with the same path string
     * remain separate keys.
     */
    enum class TrackAPI(val apiName: String) {
        HomePage_StickyBanners("content/stickybanners"),
        HomePage_RewardsBanner("content/banners/footer"),
        HomePage_HomePageBanners("content/homepagebanners"),
        HomePage_SuperDeals("deal/superdeals"),
        HomePage_Recommend_Personalize("recommendations/personalized"),
        HomePage_Blog_Articles("blog/latestarticles"),
        HomePage_Productsets_Products("products/fetchproductlists"),
        HomePage_Recommend_BuyAgain("recommendations/buyitagain"),
        HomePage_Recommend_V2_Trending("recommendations/v2/trending"),
        HomePage_Recommend_V2_BestSelling("recommendations/bestselling"),
        HomePage_Recommend_V2_NewProducts("recommendations/newproducts"),
        HomePage_Favorite_Recent_Items("favorite/recent-items"),
        HomePage_Flash_Products("productsets/flashdealproducts"),
        HomePage_Explore_More("recommendations/exploremore"),
        ExplorePage_Get_Explore("catalog/explore"),
        ProductDetail_Customer_Order_History("customer/orderhistory"),
        ProductDetail_Product_Detail("product"),
        ProductDetail_FreqPurchasedTogether("rec/freqpurchasedtogether"),
        ProductDetail_Recommond_Releated("recommendations/related"),
        ProductDetail_Product_Combo("product/combo"),
        ProductDetail_Product_Grouping("product/grouping"),
        ProductDetail_Product_Question("product/question"),
        ProductDetail_Product_FreeShingMin("info/freeshippingmin"),
        ProductDetail_Product_Discounts("product/discounts"),
        ProductDetail_Product_BANNER("product/banner"),
        OrderHistoryPage_Get_History_Order("myacc/gohl"),
        MyReivewPage_Get_My_Reviews_History("customer/review/history"),
        MyReivewPage_Get_Get_My_Review_UGC_Profile("profile"),
        MyReivewPage_Get_Get_My_Reviews_Summary("customer/review/summary"),
        MyReivewPage_Get_Get_My_Reviews_Avatar("mp/gmpp"),
        OrderReviewPage_Customer_Preference("/api/customers/preferences"),
        OrderReviewPage_Get_CreditCard(" /api/creditcards/v2/creditcards"),
        OrderReviewPage_Get_Cart(" /v1/ec/gsc"),
        OrderReviewPage_Get_OrderReview("/api/checkout/order/v2/preview"),
        OrderReviewPage_Get_Servicelist("/api/shipping/service-list"),
        ShippingAddressBookPage_ZIP_API("getAddressBook"),
        CheckoutCustomInfo_Get_CustomInfo("/api/shipping/service/customs"),
        CheckoutCustomInfo_Get_All_Country_List("/api/v2/countries"),
        CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId("/api/shipping/service-list"),
        CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode("/api/shipping/country/countrycode"),
        CheckoutPaymentMethod_Get_CreaditCard("/api/creditcards/v2/creditcards"),
        CheckoutPaymentMethod_Get_Payment_Account("/api/users/user/accounts"),
        CheckoutPaymentMethod_Get_PaymentMethod("/api/paymentoptions/"),
        Cart_Get_Cart("/api/paymentoptions/"),
        My_Account_Get_Profile("/api/customers"),
        My_Account_Get_Recent_Order("/api/v1/OrderHistory/GetMobileOrderHistory"),
        My_Account_Get_Message(" /gateway/MessageCenter/GetMessagesCount"),
        My_Account_Get_Account_Profile(" /users/dashboard/api/getaccountprofile"),
        Reviews_Get_All("/review");
    }

    /**
     * Stores endTime for trackAPI under trackPage, creating the page's EnumMap on first use. A
     * later call for the same API replaces its time: HomePage_SuperDeals at 1200 and then at 1300
     * leaves one entry holding 1300.
     */
    private fun recordTrackData(trackPage: TrackPage, endTime: Long, trackAPI: TrackAPI) {
        try {
            if (endEventMaps[trackPage] == null) {
                val apiMap = EnumMap<TrackAPI, Long>(TrackAPI::class.java)
                apiMap[trackAPI] = endTime
                endEventMaps[trackPage] = apiMap
            } else {
                endEventMaps[trackPage]?.set(trackAPI, endTime)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordTrackData", e, "Commons")
        }
    }

    /**
     * Sends one timed event whose duration is the end minus the start, divided by 1000.
     */
    private fun trackWithStartTimeAndEndTime(
        startTime: Long,
        endTime: Long,
        event: AnalyticsEvent.EventType
    ) {
        try {
            // Converting to Double before dividing keeps the fraction: start 1000 and end 1500
            // give 0.5, not 0.
            val consumeTime = (endTime - startTime).toDouble() / 1000
            trackEvent(OptimizeEventObject(consumeTime, event))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackWithStartTimeAndEndTime", e, "Commons")
        }
    }

    /**
     * Records or replaces the start time for a page, so a second call before trackEnd moves the
     * start forward. Nothing is reported until trackEnd runs for the same page.
     */
    fun trackStart(trackPage: TrackPage, startTime: Long) {
        try {
            startEventMaps[trackPage] = startTime
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackStart", e, "Commons")
        }
    }

    /**
     * Turns the extra launch-to-home event on or off and always drops the saved launch time, so a
     * new AppLaunch report is needed before that event can be sent. Calling it with no argument
     * turns the event off.
     */
    fun isTrackAppLaunchToHome(isTrack: Boolean = false) {
        try {
            this.isTrackAppLauchToHome = isTrack
            launchTime = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isTrackAppLaunchToHome", e, "Commons")
        }
    }

    @JvmOverloads
    fun trackEnd(trackPage: TrackPage, endTime: Long = 0, trackAPI: TrackAPI? = null) {
        try {
            try {
                if (trackAPI != null) {
                    // Recorded before dispatch so that the load-data check below already counts
                    // this API.
                    recordTrackData(trackPage, endTime, trackAPI)
                }
                // Picks the analytics event type for the page and, for PageLoadData pages, the
                // expected API set. Pages without a set are timed from their single start to this
                // end.
                when (trackPage) {
                    // Besides sending the event, trackPageType saves this page's start in
                    // launchTime for the later launch-to-home event.
                    TrackPage.AppLaunch -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.APP_LAUNCH,
                        endTime
                    )
                    // Completes only when the recorded API count matches homePageTrackAPIs; this
                    // is also where the launch-to-home event can be sent.
                    TrackPage.HomePageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.HOME_PAGE_LOAD_DATA,
                        endTime,
                        homePageTrackAPIs
                    )
                    TrackPage.HomePageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.HOME_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.HomePageDisplayImage -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.HOME_PAGE_DISPLAY_IMAGES,
                        endTime
                    )
                    TrackPage.ExplorePageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.EXPLORE_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.ExplorePageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.EXPLORE_PAGE_LOAD_DATA,
                        endTime,
                        explorePageTrackAPIs
                    )
                    TrackPage.ProductDetailDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.PRODUCT_DETAIL_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.ProductDetailLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.PRODUCT_DETAIL_PAGE_LOAD_DATA,
                        endTime,
                        productDetailPageTrackAPIs
                    )
                    TrackPage.ProductDetailDisplayImage -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.PRODUCT_DETAIL_PAGE_DISPLAY_IMAGE,
                        endTime
                    )
                    TrackPage.PDPListFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.PDP_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    // No set is passed, and the PageLoadDataDefault type sends this page through
                    // the direct start/end path.
                    TrackPage.PDPListLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.PDP_PAGE_PAGE_LOAD_DATA,
                        endTime
                    )
                    TrackPage.SearchPageFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.SEARCH_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.SearchPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.SEARCH_PAGE_PAGE_LOAD_DATA,
                        endTime
                    )
                    TrackPage.FilterSortPageFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.FILTER_SORT_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.FilterSortLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.FILTER_SORT_PAGE_PAGE_LOAD_DATA,
                        endTime
                    )
                    // Not timed: no start is read and no page state is cleared.
                    TrackPage.HOME_PAGE_WEB_VIEW_SHOW -> {
                        trackCommonEvent(AnalyticsEvent.EventType.HOME_PAGE_WEBVIEW_SHOWN)
                    }
                    TrackPage.HOME_PAGE_WEB_VIEW_HIDDEN -> {
                        trackCommonEvent(AnalyticsEvent.EventType.HOME_PAGE_WEBVIEW_HIDDEN)
                    }
                    TrackPage.SplashPageOnCreate -> {
                        trackPageType(
                            trackPage,
                            AnalyticsEvent.EventType.SPLASH_PAGE_ONCREATE,
                            endTime
                        )
                    }
                    TrackPage.SplashPageOnResume -> {
                        trackPageType(
                            trackPage,
                            AnalyticsEvent.EventType.SPLASH_PAGE_ONRESUME,
                            endTime
                        )
                    }
                    TrackPage.SplashPageDisplayFrame -> {
                        trackPageType(
                            trackPage, AnalyticsEvent.EventType.SPLASH_PAGE_DISPLAY_FRAME,
                            endTime
                        )
                    }
                    // The Application steps are timed like frames: trackStart first, then trackEnd
                    // with a later time.
                    TrackPage.ApplicationOnCreateSystem -> {
                        trackPageType(
                            trackPage,
                            AnalyticsEvent.EventType.APPLICATION_ON_CREATE_SYSTEM,
                            endTime
                        )
                    }
                    TrackPage.ApplicationOnCreateBusiness -> {
                        trackPageType(
                            trackPage,
                            AnalyticsEvent.EventType.APPLICATION_ON_CREATE_BUSINESS,
                            endTime
                        )
                    }
                    TrackPage.ApplicationOnAttachBaseContext -> {
                        trackPageType(
                            trackPage,
                            AnalyticsEvent.EventType.APPLICATION_ON_ATTACH,
                            endTime
                        )
                    }
                    TrackPage.OrderHistoryPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.ORDER_HISTORY_PAGE_LOAD_DATA,
                        endTime,
                        orderHistoryPageTrackAPIs
                    )
                    TrackPage.OrderHistoryPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.ORDER_HISTORY_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.MyReviewPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.MY_REVIEW_PAGE_LOAD_DATA,
                        endTime,
                        myReviewPageTrackAPIs
                    )
                    TrackPage.MyReviewPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.MY_REVIEW_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.CheckoutPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_LANDING_PAGE_LOAD_DATA,
                        endTime, checkoutPageTrackAPIs
                    )
                    TrackPage.CheckoutPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_LANDING_PAGE_DISPLAY_FRAME,
                        endTime
                    )

                    TrackPage.ShippingAddressBookPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_SHIPPING_ADDRESS_PAGE_LOAD_DATA,
                        endTime, shippingAddressBookPageTrackAPIs
                    )
                    TrackPage.ShippingAddressBookPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_SHIPPING_ADDRESS_PAGE_DISPLAY_FRAME,
                        endTime
                    )

                    TrackPage.CheckoutCustomInfoPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_CUSTOM_INFO_PAGE_LOAD_DATA,
                        endTime, checkoutCustomInfoPageTrackAPIs
                    )
                    TrackPage.CheckoutCustomInfoPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_CUSTOM_INFO_PAGE_DISPLAY_FRAME,
                        endTime
                    )

                    TrackPage.CheckoutShippingMethodPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_SHIPPING_METHOD_PAGE_LOAD_DATA,
                        endTime, checkoutShippingMethodPageTrackAPIs
                    )
                    TrackPage.CheckoutShippingMethodPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_SHIPPING_METHOD_PAGE_DISPLAY_FRAME,
                        endTime
                    )
                    TrackPage.CheckoutPaymentMethodPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_PAYMENT_METHOD_PAGE_LOAD_DATA,
                        endTime, checkoutPaymentMethodPageTrackAPIs
                    )
                    TrackPage.CheckoutPaymentMethodPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_PAYMENT_METHOD_PAGE_DISPLAY_FRAME,
                        endTime
                    )

                    TrackPage.CheckoutCartPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_CART_LIST_PAGE_LOAD_DATA,
                        endTime, checkoutCartPageTrackAPIs
                    )
                    TrackPage.CheckoutCartPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CHECKOUT_CART_LIST_PAGE_DISPLAY_FRAME,
                        endTime
                    )

                    TrackPage.CartPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CART_LOAD_DATA,
                        endTime, cartPageTrackAPIs
                    )
                    TrackPage.CartPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.CART_DISPLAY_FRAMEN,
                        endTime
                    )

                    TrackPage.MyAccountPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.MYACCOUNT_LOAD_DATA,
                        endTime, myAccountPageTrackAPIs
                    )
                    TrackPage.MyAccountPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.MYACCOUNT_DISPLAY_FRAMEN,
                        endTime
                    )

                    TrackPage.ReviewsAllPageLoadData -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.REVIEWS_ALL_LOAD_DATA,
                        endTime, reviewsAllPageTrackAPIs
                    )
                    TrackPage.ReviewsAllPageDisplayFrame -> trackPageType(
                        trackPage,
                        AnalyticsEvent.EventType.REVIEWS_ALL_DISPLAY_FRAMEN,
                        endTime
                    )
                }
            } catch (e: Throwable) {
                // Any Throwable from the dispatch, errors included, becomes a marker event with no
                // details. If logging that marker throws an Exception, the outer catch hands it to
                // HandleExceptionUtils.
                eventProvider?.logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.OPTIMIZE_EXCEPTION_CHECK)
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackEnd", e, "Commons")
        }
    }

    /**
     * Sets both the start time and the recorded API end times of one page to null, so the next
     * trackStart begins a fresh measurement and the API count restarts at zero. Other pages,
     * launchTime and the launch-to-home flag are untouched.
     */
    fun stopTrack(trackPage: TrackPage) {
        try {
            startEventMaps[trackPage] = null
            endEventMaps[trackPage] = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopTrack", e, "Commons")
        }
    }


    /**
     * Same effect as stopTrack. trackPageType and trackPageLoadData call this after every report
     * or rejected measurement.
     */
    fun clearTrackData(trackPage: TrackPage) {
        try {
            stopTrack(trackPage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearTrackData", e, "Commons")
        }
    }

    /**
     * Resets every page and the launch state, and the launch-to-home event stays off until
     * isTrackAppLaunchToHome(true). Registered expected API sets are kept.
     */
    fun clearAllTrackData() {
        try {
            startEventMaps.clear()
            endEventMaps.clear()
            launchTime = null
            isTrackAppLauchToHome = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAllTrackData", e, "Commons")
        }
    }

    /**
     * Builds and logs a timed event. Nothing is sent when there is no provider or when consumeTime
     * is null.
     */
    fun trackEvent(eventObject: OptimizeEventObject) {
        try {
            eventProvider?.let {
                eventObject.consumeTime?.let { consumeTime ->
                    val bundle = Bundle().apply {
                        putDouble("duration", consumeTime)
                        putInt("performance_version", 7)
                        putString("newRelic_event_tableName", "melvovan_performance")
                        // Login state is read from preferences on every event and sent as 1 or 0.
                        val isLogin = PreferenceManager.getInstance()
                            .getBooleanValue("login_status_in_metab")
                        putInt("is_login_in_metab", if (isLogin) 1 else 0)
                        // DeviceMemoryInfo.info is dereferenced with !!. When it is null, the
                        // NullPointerException is caught below and the event is not logged.
                        putLong(
                            "total_memory_bytes",
                            DeviceMemoryInfo.info!!.totalMem
                        )
                        putLong(
                            "avail_memory_bytes",
                            DeviceMemoryInfo.info!!.availableMem
                        )
                        putLong(
                            "mem_threshold_bytes",
                            DeviceMemoryInfo.info!!.threshold
                        )
                        putBoolean(
                            "is_low_ram_device",
                            DeviceMemoryInfo.info!!.isLowRamDevice
                        )
                        // Only home-page load events carry the companion flag, sent as 1 or 0.
                        if (eventObject.event == AnalyticsEvent.EventType.HOME_PAGE_LOAD_DATA) {
                            putInt(
                                "is_new_best_selling",
                                if (isAndroidBestSellingAPIProvidedByPALEnable) 1 else 0
                            )
                        }
                    }
                    val timingEvent = AnalyticsEvent.Builder()
                        .withBundle(bundle)
                        .asType(eventObject.event).build()
                    it.logEvent(timingEvent)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackEvent", e, "Commons")
        }
    }

    /**
     * Logs an untimed event with the shared version and table fields, plus any params as strings.
     * Bundle keys are replaced on reuse, so a param with one of those key names overwrites the
     * shared value. Does nothing without a provider.
     */
    fun trackCommonEvent(event: AnalyticsEvent.EventType, params: Map<String, String>? = null) {
        try {
            eventProvider?.let {
                val bundle = Bundle().apply {
                    putInt("performance_version", 7)
                    putString("newRelic_event_tableName", "melvovan_performance")
                    params?.forEach { entry: Map.Entry<String, String> ->
                        putString(entry.key, entry.value)
                    }
                }
                val timingEvent = AnalyticsEvent.Builder()
                    .withBundle(bundle)
                    .asType(event).build()

                it.logEvent(timingEvent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCommonEvent", e, "Commons")
        }
    }

    /**
     * Needed before any event can be sent. Until then trackStart and trackEnd still record page
     * state and clear it on completion, so measurements finished earlier are lost without being
     * sent.
     */
    fun setOptimizeEventProvider(provider: AnalyticsProvider) {
        try {
            eventProvider = provider
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOptimizeEventProvider", e, "Commons")
        }
    }

    /**
     * Chooses between the API-count path and the direct path using the page's type string. On the
     * direct path a page with no start does nothing and leaves state as is. For example, start
     * 2000 and end 2600 sends 0.6 and clears the page, while start 2600 and end 2000 clears it
     * without sending.
     */
    private fun trackPageType(
        trackPage: TrackPage, eventType: AnalyticsEvent.EventType,
        endTime: Long,
        tackPageAPIS: Set<TrackAPI>? = null
    ) {
        try {
            if (trackPage.trackPageType == TRACK_PAGE_TYPE_PAGE_LOAD_DATA) {
                trackPageLoadData(tackPageAPIS, trackPage, endTime, eventType)
            } else {
                startEventMaps[trackPage]?.let { startTime ->
                    if (startTime > endTime) {
                        clearTrackData(trackPage)
                        return
                    }
                    trackWithStartTimeAndEndTime(startTime, endTime, eventType)
                    // The start is read again from the map here, before clearTrackData below sets
                    // it to null.
                    if (trackPage == TrackPage.AppLaunch) {
                        startEventMaps[trackPage]?.let { startEventMap ->
                            launchTime = startEventMap
                        }
                    }
                    clearTrackData(trackPage)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPageType", e, "Commons")
        }
    }

    /**
     * Sends a load-data event only once the number of APIs with a recorded end time equals the
     * size of the expected set; until then each call returns with state untouched. Only counts are
     * compared, so APIs recorded for the page but absent from the set still count toward the
     * total.
     */
    private fun trackPageLoadData(
        tackPageAPIS: Set<TrackAPI>?, trackPage: TrackPage, endTime: Long,
        eventType: AnalyticsEvent.EventType
    ) {
        try {
            val originAPISCount: Int? = tackPageAPIS?.size
            val additionalMapSize: Int? =
                endEventMaps[trackPage]?.size
            // Example: a set of 3 with start 1000 and API ends 1200, 1500 and 1350. The first two
            // calls see 1 and 2 against 3 and do nothing; the third sees 3 == 3 and sends (1500 -
            // 1000) / 1000 = 0.5. An empty set never matches, because with nothing recorded the
            // page has no map and its size is null.
            if (originAPISCount == additionalMapSize) {
                // latest end time among the recorded APIs, never below 0
                val additionalMaxTime: Long =
                    (endEventMaps[trackPage]?.values?.maxOrNull() ?: 0L).coerceAtLeast(0L)
                // Without a start time nothing is sent or cleared, and recording one more distinct
                // API afterwards makes the counts differ.
                startEventMaps[trackPage]?.let { startTime ->
                    if (startTime > additionalMaxTime) {
                        clearTrackData(trackPage)
                        return
                    }
                    trackWithStartTimeAndEndTime(startTime, additionalMaxTime, eventType)
                    // Sent at most once per arming, since afterwards launchTime is null and the
                    // flag is false. It spans from the AppLaunch start to the latest home API end,
                    // so AppLaunch must be reported before the home data completes.
                    if (trackPage == TrackPage.HomePageLoadData && isTrackAppLauchToHome) {
                        launchTime?.let {
                            trackWithStartTimeAndEndTime(
                                it,
                                additionalMaxTime,
                                AnalyticsEvent.EventType.HOME_PAGE_DISPLAY_FROM_APP_LAUNCH
                            )
                            launchTime = null
                            isTrackAppLauchToHome = false
                        }
                    }
                    clearTrackData(trackPage)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPageLoadData", e, "Commons")
        }
    }

    /**
     * Tells whether the given API has an end time recorded for HomePageLoadData since that page
     * was last cleared. After the home page is reported its map is null, so this returns false.
     */
    fun isHomePageTrackedSpecifiedAPI(apiName: TrackAPI): Boolean {
        try {
            val homePageTrackMap = endEventMaps[TrackPage.HomePageLoadData]
            if (homePageTrackMap != null) {
                return homePageTrackMap.containsKey(apiName)
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isHomePageTrackedSpecifiedAPI", e, "Commons")
            return false
        }
    }

    /**
     * Logs through AnalyticsUtil rather than eventProvider, so it works before
     * setOptimizeEventProvider. The caller's bundle is modified in place with the version and
     * table fields. A null bundle logs nothing but still writes the success debug line.
     */
    fun trackBundleEvent(event: AnalyticsEvent.EventType, bundle: Bundle?) {
        try {
            runCatching {
                if (bundle != null) {
                    bundle.putInt("performance_version", 7)
                    bundle.putString("newRelic_event_tableName", "melvovan_performance")
                    val analyticsEvent = AnalyticsEvent.Builder()
                        .asType(event)
                        .withBundle(bundle)
                        .build()
                    val analyticsUtil = AnalyticsUtil.getInstance()
                    analyticsUtil.logEvent(analyticsEvent)
                }
                Timber.d("TrackEvent Success")
            }.onFailure {
                // Failures inside runCatching end here with only a debug line; the outer catch is
                // reached only by what escapes this block.
                Timber.d("TrackEvent Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBundleEvent", e, "Commons")
        }
    }

    /**
     * Same as the other overload, but the event is named by a free string. A null eventName logs
     * nothing, while a non-null bundle is still modified.
     */
    fun trackBundleEvent(eventName: String?, bundle: Bundle?) {
        try {
            runCatching {
                if (bundle != null) {
                    bundle.putInt("performance_version", 7)
                    bundle.putString("newRelic_event_tableName", "melvovan_performance")
                    eventName?.let {
                        val analyticsEvent =
                            AnalyticsEvent.Builder().asName(eventName).withBundle(bundle).build()
                        val analyticsUtil = AnalyticsUtil.getInstance()
                        analyticsUtil.logEvent(analyticsEvent)
                    }
                }
                Timber.d("TrackEvent Success: $eventName")
            }.onFailure {
                Timber.d("TrackEvent Failure: $eventName")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBundleEvent", e, "Commons")
        }
    }

    /**
     * Type strings for TrackPage. Only TRACK_PAGE_TYPE_PAGE_LOAD_DATA is compared in this class;
     * the rest just send pages down the direct timing path.
     */
    companion object {
        private const val TRACK_PAGE_TYPE_APP_LAUNCH = "AppLaunch"
        private const val TRACK_PAGE_TYPE_PAGE_LOAD_DATA = "PageLoadData"
        private const val TRACK_PAGE_TYPE_PAGE_LOAD_DATA_DEFUALT = "PageLoadDataDefault"
        private const val TRACK_PAGE_TYPE_DISPLAY_FRAME = "DisplayFrame"
        private const val TRACK_PAGE_DISPLAY_IMAGE = "DisplayImage"
        private const val TRACK_PAGE_ON_CREATE = "OnCreateConsume"
        private const val TRACK_PAGE_ON_RESUME = "OnResumeConsume"
        private const val TRACK_APP_ON_CREATE_SYSTEM = "applicationOncreateSystem"
        private const val TRACK_APP_ON_CREATE_BUSINESS = "applicationOncreateBusiness"
        private const val TRACK_APP_ON_ATTACH = "applicationOnAttachBaseContext"
        private const val TRACK_SINGLE_EVENT = "singleEvent"
        /**
         * Read by trackEvent for HOME_PAGE_LOAD_DATA events only; it is not written anywhere in
         * this class.
         */
        var isAndroidBestSellingAPIProvidedByPALEnable = false

        /**
         * The JvmName keeps this property's getter from clashing on the JVM with getInstance()
         * below, which would otherwise have the same signature.
         */
        @get:JvmName("instanceValue")
        val instance: OptimizeEventManager = SingletonHolder.getEventManager()

        fun getInstance(): OptimizeEventManager = instance
    }
}
