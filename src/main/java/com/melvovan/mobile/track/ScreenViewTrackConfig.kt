/*
 * Resolves analytics screen-view data (screen class, screen name and content groups, as
 * ScreenViewData) for native screens keyed by screen name and for hybrid web pages keyed by URL
 * path. A lookup first calls getScreenTrackEvent, which reads getScreenTrackEventMap, round-trips
 * it through Gson into a FirebaseScreenTrackModel, flattens it into a key-to-data map and logs
 * analytics events about each stage. If that yields null, the lookup decodes the bundled
 * ga/screen_view.json asset the same way, and otherwise uses the hard-coded default maps. Those
 * default properties are set once, when this file's top-level properties are initialized, by the
 * same remote step, with the literal map as their fallback. Caught errors at each stage become
 * null rather than propagating.
 */
package com.melvovan.mobile.track

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.exception.DeeplinkApiException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getScreenTrackEventMap

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Screen view tracking configuration, taken from remote config with local defaults
 */

private const val TRACK_SCREEN_CLASS_ACCOUNT = "account"
/**
 * Screen class values group screens into sections, and several screens share one class; for
 * example, every checkout step below maps to "checkout".
 */
private const val TRACK_SCREEN_CLASS_AUTH = "auth"
private const val TRACK_SCREEN_CLASS_AUTOSHIP_AND_SAVE = "autoship_and_save"
private const val TRACK_SCREEN_CLASS_BLOG = "blog"
private const val TRACK_SCREEN_CLASS_CART = "cart"
private const val TRACK_SCREEN_CLASS_CATALOG = "catalog"
private const val TRACK_SCREEN_CLASS_CHECKOUT = "checkout"
private const val TRACK_SCREEN_CLASS_COMMS = "comms"
private const val TRACK_SCREEN_CLASS_CS = "cs"
private const val TRACK_SCREEN_CLASS_EXPLORE = "explore"
private const val TRACK_SCREEN_CLASS_HOME = "home"
private const val TRACK_SCREEN_CLASS_INFO = "info"
private const val TRACK_SCREEN_CLASS_MESSAGES = "messages"
private const val TRACK_SCREEN_CLASS_ORDERS = "orders"
private const val TRACK_SCREEN_CLASS_PDP = "pdp"
private const val TRACK_SCREEN_CLASS_PLP = "plp"
private const val TRACK_SCREEN_CLASS_REWARDS = "rewards"
private const val TRACK_SCREEN_CLASS_RMA = "rma"
private const val TRACK_SCREEN_CLASS_SEARCH = "search"
private const val TRACK_SCREEN_CLASS_UGC = "ugc"
private const val TRACK_SCREEN_CLASS_WISHLIST = "wishlist"
/**
 * Constants without a _DEFAULT suffix are the keys of the native map, matched against the screen
 * name passed to getScreenTrackData. Each *_DEFAULT constant is the screen_name paired with its
 * key. Screens with no default name pass only a class to ScreenViewData, such as the product
 * detail and category list screens.
 */
private const val TRACK_SCREEN_NAME_ACCOUNT_CCL = "RegionalFragment"
private const val TRACK_SCREEN_NAME_ACCOUNT_CCL_DEFAULT = "ccl_settings"
private const val TRACK_SCREEN_NAME_ACCOUNT_HOME = "MyAccountFragment"
private const val TRACK_SCREEN_NAME_ACCOUNT_HOME_DEFAULT = "account_home"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE = "MyInfoNavigationFragment"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE_CHANGE_PASSWORD = "ChangePwdFragment"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE_DEFAULT = "account_profile"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE_PAY_METHOD = "PaymentMethodsFragment"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE_PAY_METHOD_DEFAULT = "profile_payment_method"
private const val TRACK_SCREEN_NAME_ACCOUNT_PROFILE_SHIPPING_ADDRESS = "AddressBookFragment"
/**
 * The create-account, login and verify keys hold the same string. In the default map literal,
 * mapOf keeps only the last pair for a repeated key, so that key resolves to auth /
 * two_step_verification.
 */
private const val TRACK_SCREEN_NAME_AUTH_CREATE_ACCOUNT = "PreloadLoginWebViewFragment"
private const val TRACK_SCREEN_NAME_AUTH_CREATE_ACCOUNT_DEFAULT = "auth_create_account"
private const val TRACK_SCREEN_NAME_AUTH_HOME = "PreloadNativeLoginLandingFragment"
private const val TRACK_SCREEN_NAME_AUTH_HOME_DEFAULT = "auth_home"
private const val TRACK_SCREEN_NAME_AUTH_LOGIN = "PreloadLoginWebViewFragment"
private const val TRACK_SCREEN_NAME_AUTH_LOGIN_DEFAULT = "auth_login"
private const val TRACK_SCREEN_NAME_AUTH_VERIFY = "PreloadLoginWebViewFragment"
private const val TRACK_SCREEN_NAME_AUTH_VERIFY_DEFAULT = "two_step_verification"
private const val TRACK_SCREEN_NAME_BLOG_HOME = "BlogLandingFragment"
private const val TRACK_SCREEN_NAME_BLOG_HOME_DEFAULT = "blog_home"
private const val TRACK_SCREEN_NAME_CART = "CartSplitShipmentFragment"
private const val TRACK_SCREEN_NAME_CART_DEFAULT = "cart"
private const val TRACK_SCREEN_NAME_CHAT_BOT = "ChatBotWebViewFragment"
private const val TRACK_SCREEN_NAME_CHAT_BOT_DEFAULT = "chatbot"
private const val TRACK_SCREEN_NAME_CHECKOUT_CART_ITEM = "CheckoutCartFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_CART_ITEM_DEFAULT = "checkout_cart"
private const val TRACK_SCREEN_NAME_CHECKOUT_CUSTOMS = "CustomsInfoFormFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_CUSTOMS_DEFAULT = "checkout_customs"
/**
 * Both locker screens report the same screen name, "checkout_lockers", so analytics cannot tell
 * them apart by name.
 */
private const val TRACK_SCREEN_NAME_CHECKOUT_GLOBAL_LOCKER = "GlobalAirLockerWebViewFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_GLOBAL_LOCKER_DEFAULT = "checkout_lockers"
private const val TRACK_SCREEN_NAME_CHECKOUT_LANDING = "OrderReviewFragmentR"
private const val TRACK_SCREEN_NAME_CHECKOUT_LANDING_DEFAULT = "checkout_landing"
private const val TRACK_SCREEN_NAME_CHECKOUT_LOCKER = "LockerWebViewFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_LOCKER_DEFAULT = "checkout_lockers"
private const val TRACK_SCREEN_NAME_CHECKOUT_ORDER_RECEIPT = "OrderReceiptFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_ORDER_RECEIPT_DEFAULT = "checkout_order_receipt"
private const val TRACK_SCREEN_NAME_CHECKOUT_PAYMENT_METHOD = "PaymentMethodListFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_PAYMENT_METHOD_DEFAULT = "checkout_payment_method"
private const val TRACK_SCREEN_NAME_CHECKOUT_SHIPPING_METHOD = "MethodListFragment"
private const val TRACK_SCREEN_NAME_CHECKOUT_SHIPPING_METHOD_DEFAULT = "checkout_shipping_method"
private const val TRACK_SCREEN_NAME_COMMS_PREFERENCE = "CustomNotificationFragment"
private const val TRACK_SCREEN_NAME_COMMS_PREFERENCE_DEFAULT = "comms_preference"
private const val TRACK_SCREEN_NAME_EXPLORE = "ExploreActivityFragment"
private const val TRACK_SCREEN_NAME_EXPLORE_DEFAULT = "explore"
/**
 * The compose home key reuses the new-home default name, so all three home keys report screen name
 * "home" under class "home".
 */
private const val TRACK_SCREEN_NAME_HOME_COMPOSE = "PhComposeFragment"
private const val TRACK_SCREEN_NAME_HOME_NEW = "NewHomeFragment"
private const val TRACK_SCREEN_NAME_HOME_NEW_DEFAULT = "home"
private const val TRACK_SCREEN_NAME_HOME_PH = "PhFragment"
private const val TRACK_SCREEN_NAME_HOME_PH_DEFAULT = "home"
private const val TRACK_SCREEN_NAME_MESSAGE = "NewMessageListFragment"
private const val TRACK_SCREEN_NAME_MESSAGE_DEFAULT = "message_center"
private const val TRACK_SCREEN_NAME_MESSAGE_R = "NewMessageListFragmentR"
private const val TRACK_SCREEN_NAME_ORDERS = "OrderHistoryFragmentKT"
private const val TRACK_SCREEN_NAME_ORDERS_CARRIER_TRACKING = "OrderTrackingFragment"
private const val TRACK_SCREEN_NAME_ORDERS_CARRIER_TRACKING_DEFAULT = "carrier_tracking"
private const val TRACK_SCREEN_NAME_ORDERS_DEFAULT = "order_history_all"
private const val TRACK_SCREEN_NAME_ORDER_DETAILS = "OrderDetailFragmentKT"
private const val TRACK_SCREEN_NAME_PDP_DETAIL = "ProductDetailFragmentV3RKt"
private const val TRACK_SCREEN_NAME_PLP_CATEGORY = "CategoryProductsFragmentR"
private const val TRACK_SCREEN_NAME_PLP_CURATED = "DealsProductsFragmentR"
private const val TRACK_SCREEN_NAME_RMA_LANDING = "RmaChooseItemsFragment"
private const val TRACK_SCREEN_NAME_RMA_LANDING_DEFAULT = "rma_landing"
private const val TRACK_SCREEN_NAME_RMA_SUBMIT = "RmaConfirmationFragment"
private const val TRACK_SCREEN_NAME_RMA_SUBMIT_DEFAULT = "rma_submitted"
private const val TRACK_SCREEN_NAME_SEARCH_BLOG = "BlogListFragmentKt"
private const val TRACK_SCREEN_NAME_SEARCH_BLOG_DEFAULT = "search_results_blog"
private const val TRACK_SCREEN_NAME_SEARCH_ORDER = "OrderHistorySearchFragment"
private const val TRACK_SCREEN_NAME_SEARCH_ORDER_DEFAULT = "search_results_orders"
private const val TRACK_SCREEN_NAME_SEARCH_PRODUCT = "SearchProductsFragmentR"
private const val TRACK_SCREEN_NAME_SEARCH_PRODUCT_DEFAULT = "search_results_products"
private const val TRACK_SCREEN_NAME_SEARCH_REVIEW = "SearchReviewFragment"
private const val TRACK_SCREEN_NAME_SEARCH_REVIEW_DEFAULT = "search_results_reviews"
private const val TRACK_SCREEN_NAME_UGC_NEW_REVIEWS = "NewMyReviewsFragment"
private const val TRACK_SCREEN_NAME_UGC_NEW_REVIEWS_DEFAULT = "my_reviews"
private const val TRACK_SCREEN_NAME_UGC_PRODUCT_REVIEWS = "ReviewsFragment"
private const val TRACK_SCREEN_NAME_UGC_QNA = "QuestionAnswerFragment"
private const val TRACK_SCREEN_NAME_UGC_REVIEWS = "MyReviewsFragment"
private const val TRACK_SCREEN_NAME_UGC_REVIEWS_DEFAULT = "my_reviews"
private const val TRACK_SCREEN_NAME_UGC_WRITE_REVIEW = "WriteReviewFragmentR"
private const val TRACK_SCREEN_NAME_UGC_WRITE_REVIEW_DEFAULT = "write_review"
private const val TRACK_SCREEN_NAME_WISHLIST = "WishListInfoFragment"
private const val TRACK_SCREEN_NAME_WISHLIST_DEFAULT = "wishlist"

// screen view base config
fun getScreenTrackConfigDefaults(): Map<String, ScreenViewData>? = try {
    // Returns the native defaults property. It holds whatever getScreenTrackEvent(true) produced
    // when it was initialized, or the literal map if that was null. The property is not
    // re-evaluated later, so remote values that change afterwards are not reflected here. A caught
    // Exception is reported through HandleExceptionUtils and yields null.
    screenTrackConfigDefaults
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getScreenTrackConfigDefaults", e, "com.melvovan.mobile.track")
    null
}

// hybrid screens config
fun getScreenTrackHybridConfigDefaults(): Map<String, ScreenViewData>? = try {
    // Same as above for the hybrid map. Its keys are exact URL paths, including one that carries a
    // #cali-notice fragment, so only identical strings match. The "/shipping/" key is reached
    // through the country-code rewrite in getHybridTrackData.
    screenTrackHybridConfigDefaults
}catch (e: Exception){
    HandleExceptionUtils.handleException("getScreenTrackHybridConfigDefaults", e, "com.melvovan.mobile.track")
    null
}


// default configuration, used when the remote config has none
private val screenTrackConfigDefaults = getScreenTrackEvent(true) ?: mapOf(
    // homepage
    TRACK_SCREEN_NAME_HOME_PH to ScreenViewData(TRACK_SCREEN_CLASS_HOME, TRACK_SCREEN_NAME_HOME_PH_DEFAULT),
    TRACK_SCREEN_NAME_HOME_NEW to ScreenViewData(TRACK_SCREEN_CLASS_HOME, TRACK_SCREEN_NAME_HOME_NEW_DEFAULT),
    TRACK_SCREEN_NAME_HOME_COMPOSE to ScreenViewData(TRACK_SCREEN_CLASS_HOME, TRACK_SCREEN_NAME_HOME_NEW_DEFAULT),

    // product details
    TRACK_SCREEN_NAME_PDP_DETAIL to ScreenViewData(TRACK_SCREEN_CLASS_PDP),
    TRACK_SCREEN_NAME_UGC_QNA to ScreenViewData(TRACK_SCREEN_CLASS_UGC),
    TRACK_SCREEN_NAME_UGC_PRODUCT_REVIEWS to ScreenViewData(TRACK_SCREEN_CLASS_UGC),
    TRACK_SCREEN_NAME_UGC_NEW_REVIEWS to ScreenViewData(TRACK_SCREEN_CLASS_UGC, TRACK_SCREEN_NAME_UGC_NEW_REVIEWS_DEFAULT),
    TRACK_SCREEN_NAME_UGC_REVIEWS to ScreenViewData(TRACK_SCREEN_CLASS_UGC, TRACK_SCREEN_NAME_UGC_REVIEWS_DEFAULT),
    TRACK_SCREEN_NAME_UGC_WRITE_REVIEW to ScreenViewData(TRACK_SCREEN_CLASS_UGC, TRACK_SCREEN_NAME_UGC_WRITE_REVIEW_DEFAULT),

    // explore
    TRACK_SCREEN_NAME_EXPLORE to ScreenViewData(TRACK_SCREEN_CLASS_EXPLORE, TRACK_SCREEN_NAME_EXPLORE_DEFAULT),

    // cart
    TRACK_SCREEN_NAME_CART to ScreenViewData(TRACK_SCREEN_CLASS_CART, TRACK_SCREEN_NAME_CART_DEFAULT),

    // wishlist
    TRACK_SCREEN_NAME_WISHLIST to ScreenViewData(TRACK_SCREEN_CLASS_WISHLIST, TRACK_SCREEN_NAME_WISHLIST_DEFAULT),

    // plp
    TRACK_SCREEN_NAME_PLP_CATEGORY to ScreenViewData(TRACK_SCREEN_CLASS_PLP),
    TRACK_SCREEN_NAME_PLP_CURATED to ScreenViewData(TRACK_SCREEN_CLASS_PLP),

    // search
    TRACK_SCREEN_NAME_SEARCH_PRODUCT to ScreenViewData(TRACK_SCREEN_CLASS_SEARCH, TRACK_SCREEN_NAME_SEARCH_PRODUCT_DEFAULT),
    TRACK_SCREEN_NAME_SEARCH_REVIEW to ScreenViewData(TRACK_SCREEN_CLASS_SEARCH, TRACK_SCREEN_NAME_SEARCH_REVIEW_DEFAULT),
    TRACK_SCREEN_NAME_SEARCH_ORDER to ScreenViewData(TRACK_SCREEN_CLASS_SEARCH, TRACK_SCREEN_NAME_SEARCH_ORDER_DEFAULT),
    TRACK_SCREEN_NAME_SEARCH_BLOG to ScreenViewData(TRACK_SCREEN_CLASS_SEARCH, TRACK_SCREEN_NAME_SEARCH_BLOG_DEFAULT),

    // blog
    TRACK_SCREEN_NAME_BLOG_HOME to ScreenViewData(TRACK_SCREEN_CLASS_BLOG, TRACK_SCREEN_NAME_BLOG_HOME_DEFAULT),

    // message center
    TRACK_SCREEN_NAME_MESSAGE to ScreenViewData(TRACK_SCREEN_CLASS_MESSAGES, TRACK_SCREEN_NAME_MESSAGE_DEFAULT),
    TRACK_SCREEN_NAME_MESSAGE_R to ScreenViewData(TRACK_SCREEN_CLASS_MESSAGES, TRACK_SCREEN_NAME_MESSAGE_DEFAULT),

    // rma
    TRACK_SCREEN_NAME_RMA_LANDING to ScreenViewData(TRACK_SCREEN_CLASS_RMA, TRACK_SCREEN_NAME_RMA_LANDING_DEFAULT),
    TRACK_SCREEN_NAME_RMA_SUBMIT to ScreenViewData(TRACK_SCREEN_CLASS_RMA, TRACK_SCREEN_NAME_RMA_SUBMIT_DEFAULT),

    // customer service
    TRACK_SCREEN_NAME_CHAT_BOT to ScreenViewData(TRACK_SCREEN_CLASS_CS, TRACK_SCREEN_NAME_CHAT_BOT_DEFAULT),

    // native login/auth
    TRACK_SCREEN_NAME_AUTH_HOME to ScreenViewData(TRACK_SCREEN_CLASS_AUTH, TRACK_SCREEN_NAME_AUTH_HOME_DEFAULT),
    TRACK_SCREEN_NAME_AUTH_LOGIN to ScreenViewData(TRACK_SCREEN_CLASS_AUTH, TRACK_SCREEN_NAME_AUTH_LOGIN_DEFAULT),
    TRACK_SCREEN_NAME_AUTH_CREATE_ACCOUNT to ScreenViewData(TRACK_SCREEN_CLASS_AUTH, TRACK_SCREEN_NAME_AUTH_CREATE_ACCOUNT_DEFAULT),
    TRACK_SCREEN_NAME_AUTH_VERIFY to ScreenViewData(TRACK_SCREEN_CLASS_AUTH, TRACK_SCREEN_NAME_AUTH_VERIFY_DEFAULT),

    // orders
    TRACK_SCREEN_NAME_ORDERS to ScreenViewData(TRACK_SCREEN_CLASS_ORDERS, TRACK_SCREEN_NAME_ORDERS_DEFAULT),
    TRACK_SCREEN_NAME_ORDERS_CARRIER_TRACKING to ScreenViewData(TRACK_SCREEN_CLASS_ORDERS, TRACK_SCREEN_NAME_ORDERS_CARRIER_TRACKING_DEFAULT),
    TRACK_SCREEN_NAME_ORDER_DETAILS to ScreenViewData(TRACK_SCREEN_CLASS_ORDERS),

    // account > profile
    TRACK_SCREEN_NAME_ACCOUNT_HOME to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT, TRACK_SCREEN_NAME_ACCOUNT_HOME_DEFAULT),
    TRACK_SCREEN_NAME_ACCOUNT_PROFILE to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT, TRACK_SCREEN_NAME_ACCOUNT_PROFILE_DEFAULT),
    TRACK_SCREEN_NAME_ACCOUNT_PROFILE_CHANGE_PASSWORD to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT),
    TRACK_SCREEN_NAME_ACCOUNT_PROFILE_SHIPPING_ADDRESS to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT),
    TRACK_SCREEN_NAME_ACCOUNT_PROFILE_PAY_METHOD to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT, TRACK_SCREEN_NAME_ACCOUNT_PROFILE_PAY_METHOD_DEFAULT),
    TRACK_SCREEN_NAME_ACCOUNT_CCL to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT, TRACK_SCREEN_NAME_ACCOUNT_CCL_DEFAULT),

    // comms preference
    TRACK_SCREEN_NAME_COMMS_PREFERENCE to ScreenViewData(TRACK_SCREEN_CLASS_COMMS, TRACK_SCREEN_NAME_COMMS_PREFERENCE_DEFAULT),

    // checkout
    TRACK_SCREEN_NAME_CHECKOUT_LANDING to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_LANDING_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_SHIPPING_METHOD to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_SHIPPING_METHOD_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_PAYMENT_METHOD to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_PAYMENT_METHOD_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_CUSTOMS to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_CUSTOMS_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_CART_ITEM to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_CART_ITEM_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_ORDER_RECEIPT to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_ORDER_RECEIPT_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_LOCKER to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_LOCKER_DEFAULT),
    TRACK_SCREEN_NAME_CHECKOUT_GLOBAL_LOCKER to ScreenViewData(TRACK_SCREEN_CLASS_CHECKOUT, TRACK_SCREEN_NAME_CHECKOUT_GLOBAL_LOCKER_DEFAULT)
)


// hybrid screens, keyed by website url path
private val screenTrackHybridConfigDefaults = getScreenTrackEvent(false) ?: mapOf(
    "/info/about" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "about_melvovan"),
    "/info/top10" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "why_melvovan"),
    "/info/sales-and-offers" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "sales_and_offers"),
    "/rewards/info/rewards-program" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "rewards_program"),
    "/shipping/" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "info_shipping"),
    "/pressreleases" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "press_releases"),
    "/info/privacy" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "privacy_policy"),
    "/info/privacy#cali-notice" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "privacy_ccpa"),
    "/privacy/managemydata/account" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "privacy_manage_my_data"),
    "/info/disclaimer" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "disclaimer"),
    "/info/terms-of-use" to ScreenViewData(TRACK_SCREEN_CLASS_INFO, "terms_of_use"),
    "/rewards/overview" to ScreenViewData(TRACK_SCREEN_CLASS_REWARDS, "my_rewards_webview"),
    "/rewards/superrewards" to ScreenViewData(TRACK_SCREEN_CLASS_REWARDS, "super_rewards"),
    "/quiz/recommendations" to ScreenViewData(TRACK_SCREEN_CLASS_CATALOG, "wellness_quiz"),
    "/help/contact" to ScreenViewData(TRACK_SCREEN_CLASS_CS, "customer_service"),
    "/users/account/changephone" to ScreenViewData(TRACK_SCREEN_CLASS_ACCOUNT, "profile_change_phone"),
    "/info/autoship-save" to ScreenViewData(TRACK_SCREEN_CLASS_AUTOSHIP_AND_SAVE, "autoship_overview"),
    "/users/two-step" to ScreenViewData(TRACK_SCREEN_CLASS_AUTH, "two_step_verification"),
    "/myaccount/subscription/native/orders" to ScreenViewData(TRACK_SCREEN_CLASS_ORDERS, "order_details"),
    "/myaccount/subscription/native" to ScreenViewData(TRACK_SCREEN_CLASS_AUTOSHIP_AND_SAVE, "autoship_upcoming_delivery")
)

/**
 * get native screen track data
 * @param screenName screen (fragment) name
 */
fun getScreenTrackData(screenName: String?): ScreenViewData? = try {
    // Native lookups re-run getScreenTrackEvent on every call, so each call also emits its
    // remote_config_* analytics events. The cached defaults are only the last resort, not the
    // first choice.
    var trackEventMap: Map<String, ScreenViewData>? = getScreenTrackEvent(true)

    // The asset JSON is read and parsed here on every call, before the null check, even though its
    // result is only used when the remote step returned null.
    val jsonConfiguration = decodeFromJson(true)
    if (trackEventMap == null) {
        // The fallback order is remote map, then asset map, then hard-coded defaults. After this
        // assignment the local is non-null, so the index below needs no safe call.
        trackEventMap = jsonConfiguration ?: screenTrackConfigDefaults
    }

    // An unknown or null screen name gives null, which callers cannot tell apart from a caught
    // failure.
    trackEventMap[screenName]
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getScreenTrackData", e, "com.melvovan.mobile.track")
    null
}

/**
 * get hybrid page track data (website url path)
 * @param url website url path
 */
fun getHybridTrackData(url: String?): ScreenViewData? = try {
    // The country code comes from preferences, with "US" when unset. It is only used to recognise
    // the shipping page path.
    val countryCode: String =
        PreferenceManager.getInstance().getStringValue("countryCode", "US")

    var trackEventMap: Map<String, ScreenViewData>? = getScreenTrackEvent(false)

    if (trackEventMap == null) {
        // Unlike the native lookup, the asset JSON is only decoded when the remote step returned
        // null.
        trackEventMap = decodeFromJson(false) ?: screenTrackHybridConfigDefaults
    }

    // /shipping/ needs to be fixed with dynamic country code to match url
    if (url.isNotNullOrBlank() && url == "/shipping/$countryCode")
        // For example, with countryCode "CA", url "/shipping/CA" is looked up as "/shipping/" and
        // gets info / info_shipping. "/shipping/US" instead falls through to a direct lookup and
        // only matches if the map has that exact key.
        trackEventMap["/shipping/"]
    else
        trackEventMap[url]

} catch (e: Exception) {
    // Failures are reported with the method name and this package, then turned into null.
    HandleExceptionUtils.handleException("getHybridTrackData", e, "com.melvovan.mobile.track")
    null
}

/**
 * Builds the native or hybrid map from the bundled asset instead of the remote values. It returns
 * null when the asset cannot be read or parsed, or when mapping throws.
 */
fun decodeFromJson(isNativeTrackEvent: Boolean): Map<String, ScreenViewData>? = try {
    val configuration = getDefaultConfig()
    if (configuration == null) {
        null
    } else {
        // The generators return an empty map, not null, when the asset lists no events of the
        // requested kind. Callers then keep that empty map instead of the defaults, and every
        // lookup misses.
        if (isNativeTrackEvent) generateNativeTrackEventMap(configuration) else generateHybridTrackEventMap(configuration)
    }

} catch (e: Exception) {
    HandleExceptionUtils.handleException("decodeFromJson", e, "com.melvovan.mobile.track")
    null
}
/**
 * Reads and parses the asset on each call, with no caching. Because it catches Throwable, a
 * missing asset, malformed JSON or a Context not registered in Koin all give null.
 */
fun getDefaultConfig(): FirebaseScreenTrackModel? {
    return try {
        // The Context is resolved from the Koin container, so Koin must be started before any
        // lookup reaches this path.
        val context: Context = KoinJavaComponent.get(Context::class.java)
        // use closes the reader, and the asset stream under it, whether parsing succeeds or
        // throws.
        val model: FirebaseScreenTrackModel? = context.assets.open("ga/screen_view.json").bufferedReader().use {
            // Gson returns null for empty input, hence the nullable model type.
            Gson().fromJson(it.readText(), FirebaseScreenTrackModel::class.java)
        }
        model
    } catch (ex: Throwable) {
        // The failure is reported through the deeplink exception logger, wrapped in a
        // DeeplinkApiException that keeps the cause.
        logDeeplinkException(
            DeeplinkApiException(
                "Failed to fetch configuration.json from assets",
                ex
            )
        )
        null
    }
}

// build the track event map from the remote config
private fun getScreenTrackEvent(isNativeTrackEvent: Boolean): Map<String, ScreenViewData>? = try {
    // Source of the remote values. An empty map ends processing with null, so the caller moves on
    // to its fallbacks.
    val remoteMap = getScreenTrackEventMap()

    if (remoteMap.isEmpty()) {
        log(eventName = "remote_config_empty", isNativeTrackEvent = isNativeTrackEvent)
        null
    } else {
        val bundle = Bundle()
        // The raw map's toString is attached so the start event records exactly what was received
        // before conversion.
        bundle.putString("remote_config_original_data", remoteMap.toString())

        log(eventName = "remote_config_processing_start", bundle = bundle, isNativeTrackEvent = isNativeTrackEvent)

        // Serialising the untyped map to JSON and parsing it back lets Gson bind the values to
        // FirebaseScreenTrackModel's fields without hand-written conversion.
        val remoteMapJsonString = Gson().toJson(remoteMap)
        val firebaseScreenTrackModel = Gson().fromJson(remoteMapJsonString, FirebaseScreenTrackModel::class.java)

        // map the remote model to track events
        val tempMap = if (isNativeTrackEvent) {
            // If Gson yields null, the !! throws a NullPointerException. The Throwable catch below
            // turns it into a remote_config_processing_failed event and a null result.
            generateNativeTrackEventMap(firebaseScreenTrackModel!!)
        } else {
            generateHybridTrackEventMap(firebaseScreenTrackModel!!)
        }

        // nothing usable in the remote config
        if (tempMap.isNullOrEmpty()) {
            // A null result (mapping threw) and an empty result (no events of the requested kind)
            // are reported the same way, and both make the caller fall back.
            log(eventName = "remote_config_processing_failed_empty", isNativeTrackEvent = isNativeTrackEvent)
            null
        } else {
            val bundleSuccess = Bundle()
            // The success event carries the flattened map's toString, so it can be compared with
            // the original data logged at the start.
            bundleSuccess.putString("remote_config_processed_data", tempMap.toString())
            log(eventName = "remote_config_processing_success", bundle = bundleSuccess, isNativeTrackEvent = isNativeTrackEvent)

            // The generator's map is returned as the configuration for this call; the native and
            // hybrid flags never share a result.
            tempMap
        }
    }
} catch (e: Throwable) {
    // Any Throwable, including Gson parse errors, is logged both as an analytics event carrying
    // the message and through logException. e.message may be null, in which case the bundle stores
    // a null string.
    val bundle = Bundle()
    bundle.putString("remote_config_processing_failed_error_message", e.message)
    log(eventName = "remote_config_processing_failed", bundle = bundle, isNativeTrackEvent = isNativeTrackEvent)

    AnalyticsUtil.getInstance().logException(e)
    null
}

/**
 * generate track event map by model specified fields
 *
 * @param firebaseScreenTrackModel model to read the events from
 * @return generated track event map
 */
private fun generateNativeTrackEventMap(
    firebaseScreenTrackModel: FirebaseScreenTrackModel
): MutableMap<String, ScreenViewData>? = try {
    // A fresh map is built on every call, so results from different sources never mix.
    val trackEventMap = mutableMapOf<String, ScreenViewData>()

    if (firebaseScreenTrackModel.nativeTrackEvents.isNotEmpty()) {
        // Each event's native_page becomes the key. Events sharing a native_page overwrite one
        // another, so the last in the list wins. For example, two events for one page with screen
        // names "a" and "b" leave only "b".
        firebaseScreenTrackModel.nativeTrackEvents.forEach { event ->
            trackEventMap[event.native_page] = ScreenViewData(
                event.screen_class,
                event.screen_name,
                "",
                event.content_group,
                event.content_group2,
                event.content_group3)
        }
    }

    // An empty event list returns an empty map, which getScreenTrackEvent treats as a failure and
    // decodeFromJson passes through as is.
    trackEventMap
} catch (e: Exception) {
    // Only Exception is caught here. getScreenTrackEvent's Throwable catch handles anything else
    // on the remote path.
    HandleExceptionUtils.handleException("generateNativeTrackEventMap", e, "com.melvovan.mobile.track")
    null
}

/**
 * generate track event map by model specified fields
 *
 * @param firebaseScreenTrackModel model to read the events from
 * @return generated track event map
 */
private fun generateHybridTrackEventMap(
    firebaseScreenTrackModel: FirebaseScreenTrackModel
): MutableMap<String, ScreenViewData>? = try {
    // Mirrors the native generator but reads hybridTrackEvents, so a model with only native events
    // yields an empty hybrid map.
    val trackEventMap = mutableMapOf<String, ScreenViewData>()

    if (firebaseScreenTrackModel.hybridTrackEvents.isNotEmpty()) {
        // Every entry gets an empty string as its third ScreenViewData argument, as in the native
        // generator.
        firebaseScreenTrackModel.hybridTrackEvents.forEach {
            val eventData = ScreenViewData(
                it.screen_class,
                it.screen_name,
                "",
                it.content_group,
                it.content_group2,
                it.content_group3)

            // Keys are hybrid_url values and must equal the paths getHybridTrackData receives; a
            // later event with the same URL replaces an earlier one.
            trackEventMap[it.hybrid_url] = eventData
        }
    }

    trackEventMap
} catch (e: Exception) {
    HandleExceptionUtils.handleException("generateHybridTrackEventMap", e, "com.melvovan.mobile.track")
    null
}

/**
 * log the details to analytics
 *
 * @param eventName event name for the log
 * @param isNativeTrackEvent whether the native or the hybrid config is processed
 * @param bundle supplied bundle if any
 */
private fun log(eventName: String, isNativeTrackEvent: Boolean, bundle: Bundle? = null) = try {
    // A caller's bundle is reused when given, so the type tag below is written into that same
    // object.
    val trackBundle = bundle ?: Bundle()
    // The apply block runs during building, before withBundle, so the native/hybrid tag is already
    // in the bundle when it is attached to the event.
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asName(eventName)
            .apply {
                // tag the event with the processed type: native or hybrid
                trackBundle.putString("remote_config_processed_type",  if (isNativeTrackEvent) "native" else "hybrid")
            }
            .withBundle(trackBundle)
            .build()
    )
} catch (e: Throwable) {
    // A logging failure is swallowed after a debug log, so it does not propagate into the config
    // processing that called it.
    Timber.d("screen track exception: ${e.message}")
}
