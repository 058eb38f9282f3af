/*
 * Holds the app's remote feature flags: a private key constant for each flag, a private default
 * for most of them, and a getter that reads the flag through the injected RemoteConfigSource.
 * remoteConfigDefaults gathers most key/default pairs into one public map. Getters that use the
 * source ask it again on every call, except navGraphEnabled and enableNavGraph, which keep the
 * value from the first read. Map-valued getters fall back to a local default or a literal when the
 * source returns null, and a few helpers ignore the source and return fixed values or read
 * preferences. The RemoteConfig object only lists keys needed at launch.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.convertor.MelvoVanHostRedirectConvertor
import com.melvovan.app.deeplinks.convertor.NativeRedirectConvertor
import com.melvovan.mobile.base.exception.aop.AOPExceptionController
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.optimizely.isAuthSSOCookieEnableOptimizely
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent


/**
 * Kept apart from the top-level getters. Its one key is the same string as
 * ANDROID_ONBOARDING_ENABLE, which isAndroidOnboardingEnable reads, so renaming either key means
 * changing both.
 */
object RemoteConfig {

    /**
     * A fixed list of flag keys; the getter can only return it, so the empty fallback never occurs
     * in practice.
     */
    val requiredOnLaunchFlagKeys: List<String> = listOf("android_onboarding_enable")
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRequiredOnLaunchFlagKeys", e, "Commons")
                return emptyList()
            }
        }
}

// ---- moved from RemoteConfig.2.kt (its lines 13-1039) ----

private const val ENABLE_SUPER_REWARDS_INFO_DEFAULT = false
/**
 * Both config API defaults include the https scheme, while KCP_DOMAIN_DEFAULT below is a bare host
 * name. The getters pass on whatever string the source holds, without adding or checking a scheme.
 */
private const val CONFIG_API_DOMAIN_DEFAULT = "https://catalog.app.store.example"
private const val CONFIG_API_DOMAIN_BY_PAL_DEFAULT = "https://pal.app.store.example"
private const val KCP_DOMAIN_DEFAULT = "rsmpay.kcp.co.kr"
private const val KCP_DOMAIN_KEY = "kcp_domain"
private const val CONFIG_API_DOMAIN_KEY = "android_config_api_domain"
private const val CONFIG_API_DOMAIN_KEY_BY_PAL = "android_config_api_domain_by_pal"
private const val ENABLE_SUPER_REWARDS_INFO_KEY = "android_super_rewards_info_v2"
private const val ANDROID_WISH_LIST_UGC_API_ENABLE_DEFAULT = false
private const val ANDROID_WISH_LIST_UGC_API_ENABLE_KEY = "android_wish_list_ugc_api_enable"
private const val ENABLE_SWITCHER_ENTRANCE_KEY = "android_disable_switcher_entrance"
private const val ENABLE_SWITCHER_ENTRANCE_DEFAULT = true
private const val ENABLE_WEB_VIEW_WISH_LIST_KEY = "enable_web_view_wish_list_key"
private const val ENABLE_WEB_VIEW_WISH_LIST_DEFAULT = true
private const val ANDROID_ENABLE_LOG_SUCCEED_NETWORK_REQUEST = "android_enable_log_succeed_network_request"
private const val ANDROID_ENABLE_LOG_SUCCEED_NETWORK_REQUEST_DEFAULT = false
private const val ANDROID_HOME_PAGE_SECTIONS_KEY = "android_home_page_sections_v2"
/**
 * JSON text with two arrays of section names: newCustomer with 11 entries and returningCustomer
 * with 14. The second adds Recommendation, BuyAgain and MyList and places FlashDeal after
 * NewArrival and MyList. getHomePageSections returns the remote string without parsing it.
 */
private const val ANDROID_HOME_PAGE_SECTIONS_DEFAULT = "{ \"newCustomer\": [\"StickyBanner\", \"CarouselBanner\", \"TopRecentlyViewed\", \"SuperDeal\", \"Trending\",\"BestSelling\",\"FlashDeal\",\"NewArrival\",\"RecentlyViewed\", \"Blogs\", \"RewardsBanner\"],\n" +
        "  \"returningCustomer\": [\"StickyBanner\", \"CarouselBanner\", \"TopRecentlyViewed\", \"Recommendation\",\"BuyAgain\",\"SuperDeal\",\"Trending\",\"BestSelling\",\"NewArrival\",\"MyList\",\"FlashDeal\",\"RecentlyViewed\", \"Blogs\", \"RewardsBanner\"] }"
private const val ANDROID_NEW_HOME_PAGE_TOGGLE_KEY = "android_new_home_page_toggle"

private const val ANDROID_ANNOUNCEMENT_DEFAULT = ""
private const val ANDROID_ANNOUNCEMENT_KEY = "android_announcement"
/**
 * The defaults declared with var are private to this file, and setupDebugOnboardingFlag is the
 * only code here that assigns one of them. remoteConfigDefaults captures the value each one held
 * at file initialisation, while getters such as getNativeCheckoutCountries read the variable
 * itself on each call.
 */
private var ANDROID_NEW_PERSONALIZED_ONBOARDING_DEFAULT = true
/**
 * Starts false on every process start, is kept only in memory and is not part of
 * remoteConfigDefaults.
 */
private var ANDROID_NEW_PERSONALIZED_ONBOARDING_DEBUG_DEFAULT = false
private const val ANDROID_NEW_PERSONALIZED_ONBOARDING = "android_new_personalized_onboarding"

/**
 * Also the fallback of getNativeCheckoutCountries, so with no remote map only "US" is marked true
 * and every other country is simply absent.
 */
private var ANDROID_NATIVE_CHECKOUT_COUNTRIES_DEFAULT = mapOf("US" to true)
private const val ANDROID_NATIVE_CHECKOUT_COUNTRIES_KEY = "android_native_checkout_countries"
/**
 * Empty, so when the source returns null, isCartSelectSupported answers false for every country.
 */
private var ANDROID_CART_SELECT_COUNTRIES_DEFAULT = mapOf<String,Boolean>()
private const val ANDROID_CART_SELECT_COUNTRIES_KEY = "android_cart_select_countries"
private const val ANDROID_ENABLE_NEWRELIC_DEFAULT = true
private const val ANDROID_ENABLE_NEWRELIC_KEY = "android_newrelic"
private const val ANDROID_NEW_PROMO_CODE_ENTRY_POINT_JSON = "android_new_promo_code_entry_point_json"
/**
 * Matches the "B" that getEnableNewEntryJson falls back to, so a missing remote map and a map with
 * enabled "B" give the same answer.
 */
private val ANDROID_NEW_PROMO_CODE_ENTRY_POINT_JSON_DEFAULT = mapOf("enabled" to "B")
private const val ANDROID_NEED_LOGIN_DEEPLINK_CONFIG = "android_need_login_deeplink_config"
private val ANDROID_NEED_LOGIN_DEEPLINK_CONFIG_DEFAULT = mapOf<String, String>()
private const val ANDROID_FORCE_UPDATE_DEFAULT = ""
private const val ANDROID_FORCE_UPDATE = "android_force_update"
private const val ANDROID_NEW_RATING_STAR_DEFAULT = true
private const val ANDROID_NEW_RATING_STAR = "android_new_rating_star"
private const val ANDROID_ENABLE_EVREREN_DEFAULT = true
private const val ANDROID_ENABLE_EVREREN = "android_enable_evreren"
private const val ANDROID_AOP_ENABLE = "android_aop_enable"
private const val ANDROID_AOP_ENABLE_DEFAULT = true
private const val ANDROID_BLOG_AOP_ENABLE = "android_blog_aop_enable"
private const val ANDROID_BLOG_AOP_ENABLE_DEFAULT = false
private const val ANDROID_USE_V3_CREDIT_CARD_API = "use_v3_credit_card_api"
private const val ANDROID_USE_V3_CREDIT_CARD_API_DEFAULT = false
private const val ANDROID_ONBOARDING_ENABLE = "android_onboarding_enable"
private const val ANDROID_ONBOARDING_ENABLE_DEFAULT = false
private const val ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS = "android_enable_pre_populate_shipping_methods"
/**
 * Empty fallback of getPrePopulateShippingMethods, so with no remote map every lookup in the
 * result finds nothing.
 */
private var ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS_DEFAULT = mapOf<String,Boolean>()
private const val ANDROID_USE_PAYPAL_NATIVE_SDK = "android_paypal_native_sdk"
private const val ANDROID_USE_PAYPAL_NATIVE_SDK_DEFAULT = false
private const val ANDROID_ENABLE_PAYPAL_USAGE = "android_enable_update_paypal_usage"
private const val ANDROID_ENABLE_PAYPAL_USAGE_DEFAULT = true
private const val ANDROID_ENABLE_CCL_TRACKING = "android_enable_ccl_tracking"
private const val ANDROID_ENABLE_CCL_TRACKING_DEFAULT = false
private const val ANDROID_DISABLE_LIST_PUSH = "android_disable_load_list_push"
private const val ANDROID_DISABLE_LIST_PUSH_DEFAULT = false
private const val ANDROID_PLP_L1_ENABLE_DEFAULT = true
private const val ANDROID_PLP_L1_ENABLE = "android_plp_l1_enable"
private const val ANDROID_ENABLE_QR_CODE_ROUTING_DEFAULT = true
private const val ANDROID_ENABLE_QR_CODE_ROUTING = "android_enable_qr_code_routing"
private const val ANDROID_PX_ENABLE_ACCOUNT_DEFENDER_DEFAULT = false
private const val ANDROID_PX_ENABLE_ACCOUNT_DEFENDER = "android_px_enable_doctor_defender"
private const val ANDROID_PX_ENABLE_RETRY_REQUEST_DEFAULT = false
private const val ANDROID_PX_ENABLE_RETRY_REQUEST = "android_px_enable_retry_request"
private const val ANDROID_ACTIVITY_PERFORMANCE_TRACKING_DEFAULT = false
private const val ANDROID_ACTIVITY_PERFORMANCE_TRACKING = "android_activity_performance_tracking"
private const val ANDROID_ENABLE_CJ_DEFAULT = true
private const val ANDROID_ENABLE_CJ = "android_enable_cj"
private const val ANDROID_ENABLE_IMPACT_DEFAULT = true
private const val ANDROID_ENABLE_IMPACT = "android_enable_impact"
private const val ANDROID_ENABLE_COMPOSE_SEARCH_LANDING_DEFAULT = false
private const val ANDROID_ENABLE_COMPOSE_SEARCH_LANDING = "android_enable_compose_search_landing"
private const val ANDROID_ENABLE_PAGE_PERFORMANCE_TRACKING_DEFAULT = false
private const val ANDROID_ENABLE_PAGE_PERFORMANCE_TRACKING = "android_enable_pps"
private const val ANDROID_ENABLE_APPLICATION_WEBVIEW_DEFAULT = true
private const val ANDROID_ENABLE_APPLICATION_WEBVIEW = "android_enable_application_webview"
private const val ANDROID_ENABLE_PDP_PRELOAD_DEFAULT = false
private const val ANDROID_ENABLE_PDP_PRELOAD = "android_enable_pdp_preload"

/**
 * If getDefaultEventMap() returns null, the !! throws NullPointerException during this file's
 * static initialisation. Every top-level property here shares that initialiser, so the first
 * access to any of them would then fail. The map is also the fallback of
 * getAndroidEventsWhiteList.
 */
private val ANDROID_EVENTS_WHITELIST_DEFAULT = getDefaultEventMap()!!
/**
 * Each product starts with a Double literal, so every value is a Double, matching getCacheConfig's
 * Map<String, Double>. The values are countLimit 50000.0, validTime 86400.0 (60*60*24) and
 * cleanInterval 604800.0 (seven times validTime).
 */
private val ANDROID_CACHE_CONFIG_DEFAULT = mapOf(
    "countLimit" to 5.0 * 10_000,
    "validTime" to 60.0 * 60 * 24,
    "cleanInterval" to 60.0 * 60 * 24 * 7
)
private const val ANDROID_CACHE_CONFIG = "android_cache_config"
private const val ANDROID_ENABLE_EXPERIMENT = "android_experiment_enable"
private const val ANDROID_ENABLE_EXPERIMENT_DEFAULT = true
private const val ANDROID_OPTIMIZELY_ENABLE = "android_optimizely_enable"
private const val ANDROID_OPTIMIZELY_ENABLE_DEFAULT = true
private const val ANDROID_EVENTS_WHITELIST = "android_events_whitelist"
private const val ANDROID_FIREBASE_EVENT_LIST = "android_firebase_event_list"
private val ANDROID_FIREBASE_EVENT_LIST_DEFAULT = mapOf<String, Boolean>()
private const val ANDROID_MISSING_TRACKING_EVENTS_ROLLBACK = "android_missing_tracking_events_rollback"
private const val ANDROID_MISSING_TRACKING_EVENTS_ROLLBACK_DEFAULT = false

private const val ANDROID_FIREBASE_MEASUREMENT_SETTING = "android_firebase_measurement_setting"
private const val ANDROID_FIREBASE_MEASUREMENT_SETTING_DEFAULT = false

private const val ANDROID_CMS_KEY_UPDATE_ENABLE = "android_cms_key_sync"
private const val ANDROID_CMS_KEY_UPDATE_DEFAULT = false

private const val ANDROID_ENABLE_FIREBASE_RESTRICTION_CHECK = "android_enable_firebase_restriction_check"
private const val ANDROID_ENABLE_FIREBASE_RESTRICTION_CHECK_DEFAULT = false

private const val CUSTOMIZE_CC_TYPE_ORDER = "customize_cc_type_order"
private const val CUSTOMIZE_CC_TYPE_ORDER_DEFAULT = false
private const val ANDROID_ENABLE_FENBENOR = "android_enable_fenbenor"
private const val ANDROID_ENABLE_FENBENOR_DEFAULT = true

private const val ANDROID_ENABLE_THREATMETRIX_BACKUP = "android_enable_threatmetrix_backup"
private const val ANDROID_ENABLE_THREATMETRIX_BACKUP_DEFAULT = false

private const val ANDROID_CLEAR_LOGIN_CREDENTIALS_ENABLE = "android_clear_login_credentials_enable"
private const val ANDROID_CLEAR_LOGIN_CREDENTIALS_ENABLE_DEFAULT = true

private const val ANDROID_CHECKOUT_UNAVAILABLE_ITEMS = "android_checkout_unavailable_items"
private const val ANDROID_CHECKOUT_UNAVAILABLE_ITEMS_DEFAULT = false

private const val ANDROID_ENABLE_NEW_UPDATER = "android_enable_new_updater"
private const val ANDROID_ENABLE_NEW_UPDATER_DEFAULT = false

private const val ANDROID_CART_NO_LOADING_ENABLE = "android_no_loading_cart_prefetch"
private const val ANDROID_CART_NO_LOADING_ENABLE_DEFAULT = true

private const val ANDROID_PDP_RECURRING_ORDER_ENABLE = "android_pdp_recurring_order_enable"
private const val ANDROID_PDP_RECURRING_ORDER_ENABLE_DEFAULT = false

private const val ANDROID_CART_SHIPPING_OPTIONS_REDESIGN_ENABLE = "android_cart_shippingoptions_redesign"
private const val ANDROID_CART_SHIPPING_OPTIONS_REDESIGN_ENABLE_DEFAULT = true

private const val ANDROID_ENABLE_DEEPLINK_CONFIG_SYNC = "android_enable_deeplink_config_sync"
private const val ANDROID_ENABLE_DEEPLINK_CONFIG_SYNC_DEFAULT = true

private const val ANDROID_REPORT_ABUSE_ENABLE = "android_report_abuse_enable"
private const val ANDROID_REPORT_ABUSE_ENABLE_DEFAULT = false

private const val ANDROID_AUTOSHIP_SUBSCRIPTION_H5_LOAD_IN_ADVANCE_ENABLE = "android_autoship_subscription_h5_load_in_advance_enable"
private val ANDROID_AUTOSHIP_SUBSCRIPTION_H5_LOAD_IN_ADVANCE_ENABLE_DEFAULT = false

private const val ANDROID_AUTOSHIP_SUBSCRIPTION_NEW_H5_ENABLE = "android_autoship_subscription_new_h5_enable"
private const val ANDROID_AUTOSHIP_SUBSCRIPTION_NEW_H5_ENABLE_DEFAULT = false

private const val ANDROID_SEARCH_GIFT_CARD_SUGGESTION_LOCAL_ENABLE = "android_search_gift_card_suggestion_local_enable"
private const val ANDROID_SEARCH_GIFT_CARD_SUGGESTION_LOCAL_ENABLE_DEFAULT = true

private const val ANDROID_DOH_POC_PROVIDER = "android_doh_poc_provider"
/**
 * The three getters for these keys return the source's strings unparsed. Only the domain key below
 * holds JSON.
 */
private const val ANDROID_DOH_POC_PROVIDER_DEFAULT = "https://1.1.1.1/dns-query"

private const val ANDROID_DOH_POC_BOOTSTRAP_DNS = "android_doh_poc_bootstrap_dns"
private const val ANDROID_DOH_POC_BOOTSTRAP_DNS_DEFAULT = ""

private const val ANDROID_DOH_DOMAIN = "android_doh_domain"
/**
 * JSON whose data array pairs a country code with a list of host names: "IT" with six hosts and
 * "MY" with one. getDoHDomain hands the source's string back without parsing it.
 */
private const val ANDROID_DOH_DOMAIN_DEFAULT = "{\"data\":[{\"code\":\"IT\",\"domains\":[" +
        "\"checkout12.store.example\"," +
        "\"checkout.store.example\"," +
        "\"catalog1.app.store.example\"," +
        "\"catalog.app.store.example\"," +
        "\"pal1.app.store.example\"," +
        "\"pal.app.store.example\"" +
        "]},{\"code\":\"MY\",\"domains\":[\"ml.store.example\"]}]}"

private const val ANDROID_CREDIT_CARD_CAPTURE = "credit_card_capture_json"
/**
 * Only its "mode" entry matters. creditCardCaptureMode returns the remote mode, or "none" when it
 * is missing, which is the same as this default.
 */
private val ANDROID_CREDIT_CARD_CAPTURE_DEFAULT = mapOf("mode" to "none")

private const val ANDROID_LOQATE_COUNTRIES = "android_loqate_country"
private var ANDROID_LOQATE_COUNTRIES_DEFAULT = mapOf("US" to true)

// Key name written for GiftCardUtil (its value: shipping country -> currency codes that may buy a digital gift card).
private const val ANDROID_DIGITAL_GIFT_CARD_SETTINGS = "android_digital_gift_card_settings"

private const val ANDROID_SURVEY_H5_ENABLE = "android_survey_h5_enable"
private const val ANDROID_SURVEY_H5_ENABLE_DEFAULT = true

private const val ANDROID_SORT_FILTER_REFACTOR = "android_sort_filter_refactor"
private const val ANDROID_SORT_FILTER_REFACTOR_DEFAULT = false

private const val ANDROID_ENABLE_WEB_VIEW_CACHE = "android_enable_web_view_cache"
private const val ANDROID_ENABLE_WEB_VIEW_DEFAULT = false

private const val ANDROID_FREE_SHIPPING_ADD_ON_BUTTON_CCL_CHECK_ENABLE = "android_free_shipping_add_on_button_ccl_check_enable"
private const val ANDROID_FREE_SHIPPING_ADD_ON_BUTTON_CCL_CHECK_ENABLE_DEFAULT = true

private const val ANDROID_ENABLE_CONFIGURATION_CACHE = "android_enable_configuration_cache"
private const val ANDROID_ENABLE_CONFIGURATION_CACHE_DEFAULT = false

private const val ANDROID_FREE_SHIPPING_ADD_ON_RECOMMENDATION = "android_free_shipping_add_on_recommendation"
private const val ANDROID_FREE_SHIPPING_ADD_ON_RECOMMENDATION_DEFAULT = false

private const val ANDROID_HOME_SPECIAL_AB_TESTING = "android_home_special_ab_testing"
private val ANDROID_HOME_SPECIAL_AB_TESTING_DEFAULT = mapOf("mode" to "special_for_you_B")

private const val ANDROID_ENABLE_ADD_TO_CART_INTERMEDIARY_PAGE = "android_enable_add_to_cart_intermediary_page"
private val ANDROID_ENABLE_ADD_TO_CART_INTERMEDIARY_PAGE_DEFAULT = mapOf<String,Boolean>()

private const val ANDROID_ENABLE_CARRIER_DRAWER_ADJUSTMENT = "android_enable_carrier_drawer_adjustment"
private const val ANDROID_ENABLE_CARRIER_DRAWER_ADJUSTMENT_DEFAULT = true

private const val ANDROID_OPEN_URL_IN_OR_OUT_OF_APP_SWITCHER = "android_open_url_in_or_out_of_app_switcher"
private const val ANDROID_OPEN_URL_IN_OR_OUT_OF_APP_SWITCHER_DEFAULT = true

private const val HOST_PAYCO_URL_IN_WEBVIEW = "host_payco_url_in_webview"
private const val HOST_PAYCO_URL_IN_WEBVIEW_DEFAULT = false

private const val ANDROID_UNIFIED_HANDLE_RCODE_AFFILIATECODE_ENABLE = "android_unified_handle_rcode_affiliate_code"
private const val ANDROID_UNIFIED_HANDLE_RCODE_AFFILIATECODE_DEFAULT = false

private const val ANDROID_APPLY_PROMO_CODE_BY_GSC_ENABLED = "apply_promo_code_by_gsc"
private const val ANDROID_APPLY_PROMO_CODE_BY_GSC_ENABLED_DEFAULT = false
private const val ANDROID_PLP_BLOG_CAROUSEL_ENABLED = "android_plp_blog_carousel_enabled"
private const val ANDROID_PLP_BLOG_CAROUSEL_ENABLED_DEFAULT = true

private const val ANDROID_NEW_US_BILLING_ADDRESS_FORM = "android_new_us_billing_address_form"
private const val ANDROID_NEW_US_BILLING_ADDRESS_FORM_DEFAULT = true

private const val ANDROID_ENABLE_PERSONALIZED_HOMEPAGE = "android_enable_personalized_homepage"
private const val ANDROID_ENABLE_PERSONALIZED_HOMEPAGE_DEFAULT = true

private const val ANDROID_DEEPLINK_REDIRECT = "android_deeplink_redirect"
/**
 * JSON with one "redirect" array of seven path prefixes, each starting and ending with a slash.
 * getDeepLinkRedirectJson returns the remote string unparsed.
 */
private const val ANDROID_DEEPLINK_REDIRECT_DEFAULT = "{\"redirect\":[\"/c/\",\"/cl/\",\"/pr/\",\"/pal/\",\"/f/app/\",\"/f/open-in-app/\", \"/a/\"]}"

/**
 * Uses a capital "None", as does the fallback in personalizedPushOptInType, while
 * homeSpecialABType and creditCardCaptureMode fall back to a lowercase "none". String comparisons
 * on these modes therefore have to match case.
 */
private val ANDROID_PERSONALIZED_HOME_PUSH_OPT_IN_DEFAULT = mapOf("mode" to "None")
private const val ANDROID_PERSONALIZED_HOME_PUSH_OPT_IN = "android_personalized_home_push_opt_in"

private const val ANDROID_BUY_NOW_ENABLE = "android_buy_now_enable"
private const val ANDROID_BUY_NOW_ENABLE_DEFAULT = ""

private const val ANDROID_ENABLE_PDP_COMPARISON_TABLE = "android_enable_pdp_comparison_table"
private const val ANDROID_ENABLE_PDP_COMPARISON_TABLE_DEFAULT = true

private const val ANDROID_SIMONDATA_ENABLE = "android_simondata_enable"
private const val ANDROID_SIMONDATA_ENABLE_DEFAULT = true

/**
 * JSON text, not a map: stackDepth 15 and an empty configs array. getCustomCrashConfig returns the
 * remote string as it is.
 */
private const val ANDROID_CUSTOM_CRASH_CONFIG_DEFAULT = "{\"stackDepth\":15,\"configs\":[]}"
private const val ANDROID_CUSTOM_CRASH_CONFIG = "android_custom_crash_config"

private const val ANDROID_EDD_CITY_REQUIRED = "android_edd_city_required"
/**
 * Empty, and isCityNeeded falls back to false by itself, so it answers false for every country
 * until a remote map lists that country.
 */
private val ANDROID_EDD_CITY_REQUIRED_DEFAULT = mapOf<String, Boolean>(
)
private const val ANDROID_SHARE_WIDGET_REFACT = "android_share_widget_refact"
/**
 * Maps a country code to a list of strings. getCorrespondCountryShareList never reads this default
 * and returns an empty list itself when nothing matches.
 */
private val ANDROID_SHARE_WIDGET_REFACT_DEFAULT = mapOf<String, String>()

private const val ANDROID_ENABLE_ZIPCODE_COUNTRY_LIST = "android_enable_zipcode_country_list"
/**
 * getZipCodeCountryList does not fall back to this map; it returns null whenever the source does.
 */
private val ANDROID_ENABLE_ZIPCODE_COUNTRY_LIST_DEFAULT = mapOf("US" to "92571")
private const val ANDROID_AOP_REPORT_BLOCKLIST = "android_aop_report_blocklist"
/**
 * Taken from AOPExceptionController.DEFAULT_CONFIG, and returned by geAOPReportBlockConfig when
 * the source gives null.
 */
private val ANDROID_AOP_REPORT_BLOCKLIST_DEFAULT = AOPExceptionController.DEFAULT_CONFIG

private const val ANDROID_HIDE_NOTIFY_BUTTON_IF_NO_BACK_IN_STOCK_DATE = "android_hide_notify_button_if_no_back_in_stock_date"
private const val ANDROID_HIDE_NOTIFY_BUTTON_IF_NO_BACK_IN_STOCK_DATE_DEFAULT = false

private const val ANDROID_ENABLE_FINGERPRINT_IN_HOME = "android_enable_fingerprint_in_home"
private const val ANDROID_ENABLE_FINGERPRINT_IN_HOME_DEFAULT = false

private const val ANDROID_ENABLE_BIOMETRIC_FINGERPRINT = "android_enable_biometric_fingerprint"
private const val ANDROID_ENABLE_BIOMETRIC_FINGERPRINT_DEFAULT = false

private const val ANDROID_PDP_PRODUCT_IMAGES_IN_BODY = "android_pdp_product_images_in_body"
private const val ANDROID_PDP_PRODUCT_IMAGES_IN_BODY_DEFAULT = true

private const val ANDROID_PAL_H5_LOCKER_MAP_KEY = "android_pal_h5_locker_map"
/**
 * Thirteen keys, each a two-letter country code, an underscore and a locker name, all mapped to
 * true. getEnablePalH5LockerMapCountries returns this map when the source gives null, so lookups
 * in the result use these full keys, not bare country codes.
 */
private var ANDROID_PAL_H5_LOCKER_MAP_DEFAULT = mapOf(
    "LU_MeestLocker_DDP" to true,
    "UA_UkrposhtaLocker" to true,
    "IL_ExelotLocker_DDP" to true,
    "HK_Kerry_Locker" to true,
    "NL_MeestLocker_DDP" to true,
    "HK_SFExpress_Locker" to true,
    "IL_Gaash_Locker" to true,
    "UA_NovaPoshtaLocker" to true,
    "SG_ParkNParcelLocker" to true,
    "BE_MeestLocker_DDP" to true,
    "HK_GlobalAirLocker_HK" to true,
    "IL_GlobalAirLocker_IL" to true,
    "UA_GlobalAirLocker_UA" to true
)

private const val ANDROID_NAV_GRAPH_ACTIVITIES = "android_nav_graph_activities"
/**
 * Keys are fully qualified activity class names. isNavGraphActivity matches names exactly against
 * the remote map and never reads this default, so it answers false for these activities when the
 * source has no map.
 */
private val ANDROID_NAV_GRAPH_ACTIVITIES_DEFAULT = mapOf(
    "com.melvovan.mobile.prepay.wishlist.WishListInfoActivity" to true,
    "com.melvovan.mobile.prepay.mylist.view.MyListActivity" to true
)
private const val ANDROID_ENABLE_REWARDS_EDUCATION = "android_enable_rewards_education"
private const val ANDROID_ENABLE_REWARDS_EDUCATION_DEFAULT = false
private const val ANDROID_NEW_ONBOARDING_PROMO_POPUP = "android_new_onboarding_promo_popup"
private const val ANDROID_NEW_ONBOARDING_PROMO_POPUP_DEFAULT = true
private const val ANDROID_NEW_ONBOARDING_BENEFITS_OF_MELVOVAN = "android_new_onboarding_benefits_of_melvovan"
private const val ANDROID_NEW_ONBOARDING_BENEFITS_OF_MELVOVAN_DEFAULT = false
private const val ANDROID_ENABLE_CLOUDINARY = "android_enable_cloudinary"
private const val ANDROID_ENABLE_CLOUDINARY_DEFAULT = false
private const val ANDROID_HOME_INTEREST_BANNER_AB_TESTING = "android_home_interest_banner_ab_testing"
private const val ANDROID_HOME_INTEREST_BANNER_AB_TESTING_DEFAULT = false
private const val ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP = "android_firebase_screen_track_event_map"
/**
 * Empty fallback of getScreenTrackEventMap, so a missing remote map gives an empty map rather than
 * null.
 */
private val ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP_DEFAULT = mapOf<String, Any>()
private const val ANDROID_PERSONALIZED_HOME_INTEREST_BANNER = "android_personalized_home_interest_banner"
private const val ANDROID_PERSONALIZED_HOME_INTEREST_BANNER_DEFAULT = false
private const val ANDROID_ENABLE_PDP_SIMPLE_SUBSCRIBE = "android_enable_pdp_simple_subscribe"
private const val ANDROID_ENABLE_PDP_SIMPLE_SUBSCRIBE_DEFAULT = false
private const val ANDROID_ENABLE_INTEREST_BANNER_SWITCH_FALLBACK_LAYOUT = "android_enable_interest_banner_switch_fallback_layout"
private const val ANDROID_ENABLE_INTEREST_BANNER_SWITCH_FALLBACK_LAYOUT_DEFAULT = true

private const val ANDROID_FIX_CRASH_PDP_OPTIONS = "android_fix_crash_pdp_options"
private const val ANDROID_FIX_CRASH_PDP_OPTIONS_DEFAULT = false
private const val ANDROID_ONBOARDING_WEB_TO_APP = "android_onboarding_web_to_app"
private const val ANDROID_ONBOARDING_WEB_TO_APP_DEFAULT = true

private const val ANDROID_ENABLE_CUSTOM_CRASH_HANDLER = "android_enable_custom_crash_handler"
private const val ANDROID_ENABLE_CUSTOM_CRASH_HANDLER_DEFAULT = true

private const val ANDROID_ARABIC_LANGUAGE_FONT_ENABLE = "android_arabic_language_font_enable"
private const val ANDROID_ARABIC_LANGUAGE_FONT_ENABLE_DEFAULT = false

/**
 * This key has no _DEFAULT constant; remoteConfigDefaults gives it a literal false instead.
 */
private const val ANDROID_ENABLE_FACET_SEARCH_ENHANCEMENT = "android_enable_facet_search_enhancement"

private const val ANDROID_ENABLE_RETENTION_PROMOTION = "android_enable_retention_promotion"
private const val ANDROID_ENABLE_RETENTION_PROMOTION_DEFAULT = false

private const val ANDROID_ENABLE_OPTIMIZELY_SYNC_GA = "android_enable_optimizely_sync_ga"
private const val ANDROID_ENABLE_OPTIMIZELY_SYNC_GA_DEFAULT = true

private const val ANDROID_ADJUST_EVENTS_CONFIG = "android_adjust_events_config"
/**
 * Maps event names to the token strings that getAdjustEventsConfig returns when the source has no
 * map. The last key is AnalyticsEvent.EventType.AUTH_LOGIN_METRICS.value, so changing that value
 * changes the key here too.
 */
private val ANDROID_ADJUST_EVENTS_CONFIG_DEFAULT = mapOf(
    "add_to_cart" to "ADD_TO_CART_EVENT_TOKEN",
    "begin_checkout" to "BEGIN_CHECKOUT_EVENT_TOKEN",
    "first_purchase" to "FIRST_PURCHASE_EVENT_TOKEN",
    "login" to "LOGIN_EVENT_TOKEN",
    "purchase" to "PURCHASE_EVENT_TOKEN",
    "sign_up" to "SIGN_UP_EVENT_TOKEN",
    "view_item" to "VIEW_ITEM_EVENT_TOKEN",
    "af_refund" to "AF_REFUND_EVENT_TOKEN",
    AnalyticsEvent.EventType.AUTH_LOGIN_METRICS.value to "AUTH_LOGIN_METRICS_EVENT_TOKEN"

)

private const val ANDROID_NEWRELIC_EVENTS_CONFIG = "android_newrelic_events_config"
/**
 * Empty fallback shared by getAndroidNewRelicEventsConfig and the androidNewRelicEventsConfig
 * property.
 */
private val ANDROID_NEWRELIC_EVENTS_CONFIG_DEFAULT = mapOf<String, Boolean>()

private const val ANDROID_ENABLE_DARK_MODE_PREFERENCE = "android_enable_dark_mode_preference"
private const val ANDROID_ENABLE_DARK_MODE_PREFERENCE_DEFAULT = false
private const val ANDROID_ENABLE_NAV_GRAPH = "android_enable_nav_graph"
private const val ANDROID_ENABLE_NAV_GRAPH_DEFAULT = false
private const val ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST = "android_enable_highlight_referral_campaign_country_list"
private val ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST_DEFAULT = mapOf<String, Boolean>()

private const val ANDROID_HOST_KCP_URL_IN_WEBVIEW = "android_host_kcp_url_in_webview"
private const val ANDROID_HOST_KCP_URL_IN_WEBVIEW_DEFAULT = true

private const val ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST = "android_h5_webview_white_domain_list"
/**
 * Eight entries, each mapping a label to a host name with no scheme. getH5WebviewWhiteDomainList
 * returns this map when the source gives null.
 */
private val ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST_DEFAULT = mapOf(
    "checkout_adyen_prod" to "checkoutshopper-live.adyen.com",
    "checkout_adyen_test" to "checkoutshopper-test.adyen.com",
    "checkout_test" to "checkout-api.store-test-biz.example",
    "pal_prdouction" to "pal.app.store.example",
    "pal_preprod" to "pal.app.store-preprod.example",
    "pal_test" to "pal.app.store-test.example",
    "s3_production" to "s3.app.store.example",
    "s3_test" to "s3.app.store-test.example"
)
private const val ANDROID_WEB_PERMISSION_DOMAIN_CONFIG = "android_web_permission_domain_config"
/**
 * Holds values of mixed types, a Boolean and a List, which is why the type is Map<String, Any>;
 * readers of getWebPermissionDomainConfig have to cast each entry.
 */
private val ANDROID_WEB_PERMISSION_DOMAIN_CONFIG_DEFAULT = mapOf<String, Any>(
    "enableCheck" to false,
    "whiteList" to listOf<String>()
)

private const val ANDROID_DISABLE_CHECK_BRAZE_401 = "android_disable_check_braze_401"
private const val ANDROID_DISABLE_CHECK_BRAZE_401_DEFAULT = true

private const val ANDROID_ENABLE_MY_INFO_WEB = "enable_android_my_info_web"
private const val ANDROID_ENABLE_MY_INFO_WEB_DEFAULT = false
private const val ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG = "android_in_advance_url_intercept_config"
/**
 * Three empty lists under bypass_domain, bypass_path and bypass_title_path, used as the fallback
 * of getInAdvanceUrlInterceptConfig.
 */
private val ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG_DEFAULT = mapOf(
    "bypass_domain" to listOf<String>(),
    "bypass_path" to listOf<String>(),
    "bypass_title_path" to listOf<String>(),
)

private const val ANDROID_REFACTOR_TOKEN_AUTHENTICATOR = "android_refactor_token_authenticator"
/**
 * enabled and cacheTokenEnabled are both false and ignore401LogoutPath is empty. This is the
 * fallback of getRefactorTokenAuthenticatorConfig.
 */
private val ANDROID_REFACTOR_TOKEN_AUTHENTICATOR_DEFAULT = mapOf<String, Any>(
    "enabled" to false,
    "cacheTokenEnabled" to false,
    "ignore401LogoutPath" to listOf<String>()
)

private const val ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE = "android_enable_health_goals"
/**
 * Has no default value and is not in remoteConfigDefaults; isEnableFullStoryTrackPage reads it.
 */
private const val ANDROID_ENABLE_FULL_STORY_TRACK_PAGE = "android_enable_full_story_track_page"
private val ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE_DEFAULT = mapOf<String, Boolean>()

// Deeplink
private const val ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG = "android_deeplink_native_redirect_config"
/**
 * The native redirect default is disabled, with maxRedirectCount 10 and redirectMethod "Head". Its
 * allowedPaths entry comes from NativeRedirectConvertor.DEFAULT_ALLOWED_PATHS.
 */
private val ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG_DEFAULT = mapOf<String, Any>(
    "enabled" to false,
    "maxRedirectCount" to 10,
    "allowedPaths" to NativeRedirectConvertor.DEFAULT_ALLOWED_PATHS,
    "redirectMethod" to "Head"
)
private const val ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG = "android_deeplink_melvovan_host_redirect_config"
/**
 * Unlike the native config above, this default is enabled and uses "Get". Its allowedPaths entry
 * holds the host convertor's DEFAULT_ALLOWED_HOST.
 */
private val ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG_DEFAULT = mapOf<String, Any>(
    "enabled" to true,
    "maxRedirectCount" to 10,
    "allowedPaths" to MelvoVanHostRedirectConvertor.DEFAULT_ALLOWED_HOST,
    "redirectMethod" to "Get"
)
private const val ANDROID_ENABLE_JS_BRIDGE_INTERCEPT = "android_enable_js_bridge_intercept"
private const val ANDROID_ENABLE_JS_BRIDGE_INTERCEPT_DEFAULT = true

private const val ANDROID_VERIFY_ACCESS_TOKEN_CONFIG = "android_verify_access_token_config"
/**
 * getVerifyAccessTokenEnable and getVerifyAccessTokenCookies never read this map. When the source
 * has nothing, they fall back by themselves to false and an empty list, which happen to match it.
 */
private val ANDROID_VERIFY_ACCESS_TOKEN_CONFIG_DEFAULT = mapOf<String, Any>(
    "enabled" to false,
    "cookies" to listOf<String>()
)

private const val ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT = "android_enable_deeplink_host_intercept"
/**
 * Ten host patterns, the first a wildcard form of the second, with enabled true.
 * deeplinkHostInterceptEnable never reads this default and falls back to false, not true, when the
 * source has no map.
 */
private val ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT_DEFAULT = mapOf<String, Any>(
    "enabled" to true,
    "hostList" to listOf(
        "*.store.example",
        "store.example",
        "store-short.example",
        "store.page-link.example",
        "store.go-link.example",
        "store.pxf.example",
        "store.onelink.example",
        "store-mw-smartbanner.onelink.example",
        "store-app-referral.onelink.example",
        "store-cj.onelink.example",
    )
)

/**
 * The body is empty, but like any call into this file it first runs the file's static initialiser
 * if that has not yet run. That initialiser builds every top-level val here, including
 * remoteConfigDefaults, and calls getDefaultEventMap().
 */
fun initializeDefaults() {}

/**
 * Pairs most keys declared above with their defaults, built once at file initialisation and typed
 * Any because the values are Booleans, Strings, Doubles and maps. A few keys are listed twice with
 * the same value; mapOf keeps the last pair for a repeated key, so each key ends up with one
 * entry. Keys declared beside their getters further down are not included.
 */
val remoteConfigDefaults: Map<String, Any> = mapOf<String, Any>(
    KCP_DOMAIN_KEY to KCP_DOMAIN_DEFAULT,
    CONFIG_API_DOMAIN_KEY to CONFIG_API_DOMAIN_DEFAULT,
    CONFIG_API_DOMAIN_KEY_BY_PAL to CONFIG_API_DOMAIN_BY_PAL_DEFAULT,
    ENABLE_SUPER_REWARDS_INFO_KEY to ENABLE_SUPER_REWARDS_INFO_DEFAULT,
    ANDROID_WISH_LIST_UGC_API_ENABLE_KEY to ANDROID_WISH_LIST_UGC_API_ENABLE_DEFAULT,
    ENABLE_SWITCHER_ENTRANCE_KEY to ENABLE_SWITCHER_ENTRANCE_DEFAULT,
    ENABLE_WEB_VIEW_WISH_LIST_KEY to ENABLE_WEB_VIEW_WISH_LIST_DEFAULT,
    ANDROID_ENABLE_LOG_SUCCEED_NETWORK_REQUEST to ANDROID_ENABLE_LOG_SUCCEED_NETWORK_REQUEST_DEFAULT,
    ANDROID_HOME_PAGE_SECTIONS_KEY to ANDROID_HOME_PAGE_SECTIONS_DEFAULT,
    ANDROID_ANNOUNCEMENT_KEY to ANDROID_ANNOUNCEMENT_DEFAULT,
    ANDROID_NATIVE_CHECKOUT_COUNTRIES_KEY to ANDROID_NATIVE_CHECKOUT_COUNTRIES_DEFAULT,
    ANDROID_ENABLE_NEWRELIC_KEY to ANDROID_ENABLE_NEWRELIC_DEFAULT,
    ANDROID_FORCE_UPDATE to ANDROID_FORCE_UPDATE_DEFAULT,
    ANDROID_NEW_RATING_STAR to ANDROID_NEW_RATING_STAR_DEFAULT,
    ANDROID_ENABLE_EVREREN to ANDROID_ENABLE_EVREREN_DEFAULT,
    ANDROID_AOP_ENABLE to ANDROID_AOP_ENABLE_DEFAULT,
    ANDROID_BLOG_AOP_ENABLE to ANDROID_BLOG_AOP_ENABLE_DEFAULT,
    ANDROID_USE_V3_CREDIT_CARD_API to ANDROID_USE_V3_CREDIT_CARD_API_DEFAULT,
    ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS to ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS_DEFAULT,
    ANDROID_ONBOARDING_ENABLE to ANDROID_ONBOARDING_ENABLE_DEFAULT,
    ANDROID_CART_SELECT_COUNTRIES_KEY to ANDROID_CART_SELECT_COUNTRIES_DEFAULT,
    ANDROID_USE_PAYPAL_NATIVE_SDK to ANDROID_USE_PAYPAL_NATIVE_SDK_DEFAULT,
    ANDROID_USE_PAYPAL_NATIVE_SDK to ANDROID_USE_PAYPAL_NATIVE_SDK_DEFAULT,
    ANDROID_CART_NO_LOADING_ENABLE to ANDROID_CART_NO_LOADING_ENABLE_DEFAULT,
    ANDROID_ENABLE_NEW_UPDATER to ANDROID_ENABLE_NEW_UPDATER_DEFAULT,
    ANDROID_MISSING_TRACKING_EVENTS_ROLLBACK to ANDROID_MISSING_TRACKING_EVENTS_ROLLBACK_DEFAULT,
    ANDROID_FIREBASE_MEASUREMENT_SETTING to ANDROID_FIREBASE_MEASUREMENT_SETTING_DEFAULT,
    ANDROID_CMS_KEY_UPDATE_ENABLE to ANDROID_CMS_KEY_UPDATE_DEFAULT,
    ANDROID_ENABLE_FIREBASE_RESTRICTION_CHECK to ANDROID_ENABLE_FIREBASE_RESTRICTION_CHECK_DEFAULT,
    ANDROID_CHECKOUT_UNAVAILABLE_ITEMS to ANDROID_CHECKOUT_UNAVAILABLE_ITEMS_DEFAULT,
    ANDROID_ENABLE_FENBENOR to ANDROID_ENABLE_FENBENOR_DEFAULT,
    ANDROID_ENABLE_THREATMETRIX_BACKUP to ANDROID_ENABLE_THREATMETRIX_BACKUP_DEFAULT,
    ANDROID_CLEAR_LOGIN_CREDENTIALS_ENABLE to ANDROID_CLEAR_LOGIN_CREDENTIALS_ENABLE_DEFAULT,
    ANDROID_PDP_RECURRING_ORDER_ENABLE to ANDROID_PDP_RECURRING_ORDER_ENABLE_DEFAULT,
    ANDROID_CART_SHIPPING_OPTIONS_REDESIGN_ENABLE to ANDROID_CART_SHIPPING_OPTIONS_REDESIGN_ENABLE_DEFAULT,
    ANDROID_ENABLE_DEEPLINK_CONFIG_SYNC to ANDROID_ENABLE_DEEPLINK_CONFIG_SYNC_DEFAULT,
    ANDROID_EVENTS_WHITELIST to ANDROID_EVENTS_WHITELIST_DEFAULT,
    CUSTOMIZE_CC_TYPE_ORDER to CUSTOMIZE_CC_TYPE_ORDER_DEFAULT,
    ANDROID_REPORT_ABUSE_ENABLE to ANDROID_REPORT_ABUSE_ENABLE_DEFAULT,
    CUSTOMIZE_CC_TYPE_ORDER to CUSTOMIZE_CC_TYPE_ORDER_DEFAULT,
    ANDROID_AUTOSHIP_SUBSCRIPTION_H5_LOAD_IN_ADVANCE_ENABLE to ANDROID_AUTOSHIP_SUBSCRIPTION_H5_LOAD_IN_ADVANCE_ENABLE_DEFAULT,
    ANDROID_AUTOSHIP_SUBSCRIPTION_NEW_H5_ENABLE to ANDROID_AUTOSHIP_SUBSCRIPTION_NEW_H5_ENABLE_DEFAULT,
    ANDROID_DOH_POC_PROVIDER to ANDROID_DOH_POC_PROVIDER_DEFAULT,
    ANDROID_DOH_POC_BOOTSTRAP_DNS to ANDROID_DOH_POC_BOOTSTRAP_DNS_DEFAULT,
    ANDROID_DOH_DOMAIN to ANDROID_DOH_DOMAIN_DEFAULT,
    ANDROID_CREDIT_CARD_CAPTURE to ANDROID_CREDIT_CARD_CAPTURE_DEFAULT,
    ANDROID_LOQATE_COUNTRIES to ANDROID_LOQATE_COUNTRIES_DEFAULT,
    ANDROID_SEARCH_GIFT_CARD_SUGGESTION_LOCAL_ENABLE to ANDROID_SEARCH_GIFT_CARD_SUGGESTION_LOCAL_ENABLE_DEFAULT,
    ANDROID_PAL_H5_LOCKER_MAP_KEY to ANDROID_PAL_H5_LOCKER_MAP_DEFAULT,
    ANDROID_SORT_FILTER_REFACTOR to ANDROID_SORT_FILTER_REFACTOR_DEFAULT,
    ANDROID_ENABLE_WEB_VIEW_CACHE to ANDROID_ENABLE_WEB_VIEW_DEFAULT,
    ANDROID_FREE_SHIPPING_ADD_ON_BUTTON_CCL_CHECK_ENABLE to ANDROID_FREE_SHIPPING_ADD_ON_BUTTON_CCL_CHECK_ENABLE_DEFAULT,
    ANDROID_ENABLE_CONFIGURATION_CACHE to ANDROID_ENABLE_CONFIGURATION_CACHE_DEFAULT,
    ANDROID_FREE_SHIPPING_ADD_ON_RECOMMENDATION to ANDROID_FREE_SHIPPING_ADD_ON_RECOMMENDATION_DEFAULT,
    ANDROID_SURVEY_H5_ENABLE to ANDROID_SURVEY_H5_ENABLE_DEFAULT,
    ANDROID_ENABLE_ADD_TO_CART_INTERMEDIARY_PAGE to ANDROID_ENABLE_ADD_TO_CART_INTERMEDIARY_PAGE_DEFAULT,
    ANDROID_HOME_SPECIAL_AB_TESTING to ANDROID_HOME_SPECIAL_AB_TESTING_DEFAULT,
    ANDROID_ENABLE_CARRIER_DRAWER_ADJUSTMENT to ANDROID_ENABLE_CARRIER_DRAWER_ADJUSTMENT_DEFAULT,
    ANDROID_OPEN_URL_IN_OR_OUT_OF_APP_SWITCHER to ANDROID_OPEN_URL_IN_OR_OUT_OF_APP_SWITCHER_DEFAULT,
    ANDROID_PLP_L1_ENABLE to ANDROID_PLP_L1_ENABLE_DEFAULT,
    HOST_PAYCO_URL_IN_WEBVIEW to HOST_PAYCO_URL_IN_WEBVIEW_DEFAULT,
    ANDROID_UNIFIED_HANDLE_RCODE_AFFILIATECODE_ENABLE to ANDROID_UNIFIED_HANDLE_RCODE_AFFILIATECODE_DEFAULT,
    ANDROID_APPLY_PROMO_CODE_BY_GSC_ENABLED to ANDROID_APPLY_PROMO_CODE_BY_GSC_ENABLED_DEFAULT,
    ANDROID_PLP_BLOG_CAROUSEL_ENABLED to ANDROID_PLP_BLOG_CAROUSEL_ENABLED_DEFAULT,
    ANDROID_NEW_US_BILLING_ADDRESS_FORM to ANDROID_NEW_US_BILLING_ADDRESS_FORM_DEFAULT,
    ANDROID_DEEPLINK_REDIRECT to ANDROID_DEEPLINK_REDIRECT_DEFAULT,
    ANDROID_ENABLE_PERSONALIZED_HOMEPAGE to ANDROID_ENABLE_PERSONALIZED_HOMEPAGE_DEFAULT,
    ANDROID_PERSONALIZED_HOME_PUSH_OPT_IN to ANDROID_PERSONALIZED_HOME_PUSH_OPT_IN_DEFAULT,
    ANDROID_BUY_NOW_ENABLE to ANDROID_BUY_NOW_ENABLE_DEFAULT,
    ANDROID_ENABLE_PDP_COMPARISON_TABLE to ANDROID_ENABLE_PDP_COMPARISON_TABLE_DEFAULT,
    ANDROID_SIMONDATA_ENABLE to ANDROID_SIMONDATA_ENABLE_DEFAULT,
    ANDROID_ENABLE_CLOUDINARY to ANDROID_ENABLE_CLOUDINARY_DEFAULT,
    ANDROID_PDP_PRODUCT_IMAGES_IN_BODY to ANDROID_PDP_PRODUCT_IMAGES_IN_BODY_DEFAULT,
    ANDROID_HIDE_NOTIFY_BUTTON_IF_NO_BACK_IN_STOCK_DATE to ANDROID_HIDE_NOTIFY_BUTTON_IF_NO_BACK_IN_STOCK_DATE_DEFAULT,
    ANDROID_NEW_PERSONALIZED_ONBOARDING to ANDROID_NEW_PERSONALIZED_ONBOARDING_DEFAULT,
    ANDROID_NEW_ONBOARDING_PROMO_POPUP to ANDROID_NEW_ONBOARDING_PROMO_POPUP_DEFAULT,
    ANDROID_NEW_ONBOARDING_BENEFITS_OF_MELVOVAN to ANDROID_NEW_ONBOARDING_BENEFITS_OF_MELVOVAN_DEFAULT,
    ANDROID_ENABLE_PAYPAL_USAGE to ANDROID_ENABLE_PAYPAL_USAGE_DEFAULT,
    ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP to ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP_DEFAULT,
    ANDROID_ENABLE_PAYPAL_USAGE to ANDROID_ENABLE_PAYPAL_USAGE_DEFAULT,
    ANDROID_PERSONALIZED_HOME_INTEREST_BANNER to ANDROID_PERSONALIZED_HOME_INTEREST_BANNER_DEFAULT,
    ANDROID_HOME_INTEREST_BANNER_AB_TESTING to ANDROID_HOME_INTEREST_BANNER_AB_TESTING_DEFAULT,
    ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP to ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP_DEFAULT,
    ANDROID_ENABLE_IMPACT to ANDROID_ENABLE_IMPACT_DEFAULT,
    ANDROID_ENABLE_CJ to ANDROID_ENABLE_CJ_DEFAULT,
    ANDROID_ENABLE_PDP_SIMPLE_SUBSCRIBE to ANDROID_ENABLE_PDP_SIMPLE_SUBSCRIBE_DEFAULT,
    ANDROID_PERSONALIZED_HOME_INTEREST_BANNER to ANDROID_PERSONALIZED_HOME_INTEREST_BANNER_DEFAULT,
    ANDROID_NEW_PROMO_CODE_ENTRY_POINT_JSON to ANDROID_NEW_PROMO_CODE_ENTRY_POINT_JSON_DEFAULT,
    ANDROID_NEED_LOGIN_DEEPLINK_CONFIG to ANDROID_NEED_LOGIN_DEEPLINK_CONFIG_DEFAULT,
    ANDROID_ENABLE_INTEREST_BANNER_SWITCH_FALLBACK_LAYOUT to ANDROID_ENABLE_INTEREST_BANNER_SWITCH_FALLBACK_LAYOUT_DEFAULT,
    ANDROID_ENABLE_CCL_TRACKING to ANDROID_ENABLE_CCL_TRACKING_DEFAULT,
    ANDROID_DISABLE_LIST_PUSH to ANDROID_DISABLE_LIST_PUSH_DEFAULT,
    ANDROID_ENABLE_QR_CODE_ROUTING to ANDROID_ENABLE_QR_CODE_ROUTING_DEFAULT,
    ANDROID_PX_ENABLE_ACCOUNT_DEFENDER to ANDROID_PX_ENABLE_ACCOUNT_DEFENDER_DEFAULT,
    ANDROID_PX_ENABLE_RETRY_REQUEST to ANDROID_PX_ENABLE_RETRY_REQUEST_DEFAULT,
    ANDROID_ACTIVITY_PERFORMANCE_TRACKING to ANDROID_ACTIVITY_PERFORMANCE_TRACKING_DEFAULT,
    ANDROID_ENABLE_PAGE_PERFORMANCE_TRACKING to ANDROID_ENABLE_PAGE_PERFORMANCE_TRACKING_DEFAULT,
    ANDROID_ENABLE_COMPOSE_SEARCH_LANDING to ANDROID_ENABLE_COMPOSE_SEARCH_LANDING_DEFAULT,
    ANDROID_ENABLE_APPLICATION_WEBVIEW to ANDROID_ENABLE_APPLICATION_WEBVIEW_DEFAULT,
    ANDROID_ENABLE_PDP_PRELOAD to ANDROID_ENABLE_PDP_PRELOAD_DEFAULT,
    ANDROID_CACHE_CONFIG to ANDROID_CACHE_CONFIG_DEFAULT,
    ANDROID_ENABLE_EXPERIMENT to ANDROID_ENABLE_EXPERIMENT_DEFAULT,
    ANDROID_OPTIMIZELY_ENABLE to ANDROID_OPTIMIZELY_ENABLE_DEFAULT,
    ANDROID_ADJUST_EVENTS_CONFIG to ANDROID_ADJUST_EVENTS_CONFIG_DEFAULT,
    ANDROID_NEWRELIC_EVENTS_CONFIG to ANDROID_NEWRELIC_EVENTS_CONFIG_DEFAULT,
    ANDROID_ENABLE_FACET_SEARCH_ENHANCEMENT to false,
    ANDROID_FIX_CRASH_PDP_OPTIONS to ANDROID_FIX_CRASH_PDP_OPTIONS_DEFAULT,
    ANDROID_ONBOARDING_WEB_TO_APP to ANDROID_ONBOARDING_WEB_TO_APP_DEFAULT,
    ANDROID_ENABLE_CUSTOM_CRASH_HANDLER to ANDROID_ENABLE_CUSTOM_CRASH_HANDLER_DEFAULT,
    ANDROID_CUSTOM_CRASH_CONFIG to ANDROID_CUSTOM_CRASH_CONFIG_DEFAULT,
    ANDROID_ARABIC_LANGUAGE_FONT_ENABLE to ANDROID_ARABIC_LANGUAGE_FONT_ENABLE_DEFAULT,
    ANDROID_EDD_CITY_REQUIRED to ANDROID_EDD_CITY_REQUIRED_DEFAULT,
    ANDROID_SHARE_WIDGET_REFACT to ANDROID_SHARE_WIDGET_REFACT_DEFAULT,
    ANDROID_ENABLE_ZIPCODE_COUNTRY_LIST to ANDROID_ENABLE_ZIPCODE_COUNTRY_LIST_DEFAULT,
    ANDROID_AOP_REPORT_BLOCKLIST to ANDROID_AOP_REPORT_BLOCKLIST_DEFAULT,
    ANDROID_ENABLE_OPTIMIZELY_SYNC_GA to ANDROID_ENABLE_OPTIMIZELY_SYNC_GA_DEFAULT,
    ANDROID_ENABLE_DARK_MODE_PREFERENCE to ANDROID_ENABLE_DARK_MODE_PREFERENCE_DEFAULT,
    ANDROID_ENABLE_NAV_GRAPH to ANDROID_ENABLE_NAV_GRAPH_DEFAULT,
    ANDROID_NAV_GRAPH_ACTIVITIES to ANDROID_NAV_GRAPH_ACTIVITIES_DEFAULT,
    ANDROID_ENABLE_REWARDS_EDUCATION to ANDROID_ENABLE_REWARDS_EDUCATION_DEFAULT,
    ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST to ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST_DEFAULT,
    ANDROID_HOST_KCP_URL_IN_WEBVIEW to ANDROID_HOST_KCP_URL_IN_WEBVIEW_DEFAULT,
    ANDROID_ENABLE_FINGERPRINT_IN_HOME to ANDROID_ENABLE_FINGERPRINT_IN_HOME_DEFAULT,
    ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST to ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST_DEFAULT,
    ANDROID_ENABLE_RETENTION_PROMOTION to ANDROID_ENABLE_RETENTION_PROMOTION_DEFAULT,
    ANDROID_ENABLE_BIOMETRIC_FINGERPRINT to ANDROID_ENABLE_BIOMETRIC_FINGERPRINT_DEFAULT,
    ANDROID_WEB_PERMISSION_DOMAIN_CONFIG to ANDROID_WEB_PERMISSION_DOMAIN_CONFIG_DEFAULT,
    ANDROID_DISABLE_CHECK_BRAZE_401 to ANDROID_DISABLE_CHECK_BRAZE_401_DEFAULT,
    ANDROID_ENABLE_MY_INFO_WEB to ANDROID_ENABLE_MY_INFO_WEB_DEFAULT,
    ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG to ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG_DEFAULT,
    ANDROID_REFACTOR_TOKEN_AUTHENTICATOR to ANDROID_REFACTOR_TOKEN_AUTHENTICATOR_DEFAULT,
    ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE to ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE_DEFAULT,
    ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG to ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG_DEFAULT,
    ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG to ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG_DEFAULT,
    ANDROID_ENABLE_JS_BRIDGE_INTERCEPT to ANDROID_ENABLE_JS_BRIDGE_INTERCEPT_DEFAULT,
    ANDROID_VERIFY_ACCESS_TOKEN_CONFIG to ANDROID_VERIFY_ACCESS_TOKEN_CONFIG_DEFAULT,
    ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT to ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT_DEFAULT,
)

/**
 * Resolved lazily through Koin on first use, so Koin must be started before any getter here runs.
 * A missing RemoteConfigSource binding throws at that first read, not when the file is
 * initialised.
 */
private val remoteConfig: RemoteConfigSource
        by KoinJavaComponent.inject(RemoteConfigSource::class.java)

/**
 * Returns the source's string for the key unchanged; see the note on the domain defaults about the
 * scheme.
 */
fun getKcpDomain() = remoteConfig.getString(KCP_DOMAIN_KEY)

fun getConfigApiDomain() = remoteConfig.getString(CONFIG_API_DOMAIN_KEY)
fun getConfigApiDomainByPal() = remoteConfig.getString(CONFIG_API_DOMAIN_KEY_BY_PAL)

// EvreRen
fun isEvreRenEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_EVREREN)

fun useV3CreditCardAPI() = remoteConfig.getBoolean(ANDROID_USE_V3_CREDIT_CARD_API)

fun isSuperRewardsInfoPageEnabled() = remoteConfig.getBoolean(ENABLE_SUPER_REWARDS_INFO_KEY)

/**
 * True if either the remote flag or the local preference PROPERTY_TO_UGC_FOR_WISH_LIST is true. ||
 * stops at a true remote flag, so preferences are read only when the remote flag is false.
 */
fun isGetWishListFromUgc() = remoteConfig.getBoolean(ANDROID_WISH_LIST_UGC_API_ENABLE_KEY) || PreferenceManager.getInstance().getBooleanValue("PROPERTY_TO_UGC_FOR_WISH_LIST", false)


fun isLogSuccessfulNetworkRequestEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_LOG_SUCCEED_NETWORK_REQUEST)

/**
 * Returns the stored JSON string; the default above shows its two-array shape.
 */
fun getHomePageSections() = remoteConfig.getString(ANDROID_HOME_PAGE_SECTIONS_KEY)

fun getAnnouncement() = remoteConfig.getString(ANDROID_ANNOUNCEMENT_KEY)

/**
 * A remote map replaces the default as a whole. For example, remote {"CA": true} gives a result
 * with no "US" entry, so "US" then reads as not enabled.
 */
fun getNativeCheckoutCountries(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_NATIVE_CHECKOUT_COUNTRIES_KEY) ?: ANDROID_NATIVE_CHECKOUT_COUNTRIES_DEFAULT

fun getCartSelectCountries(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_CART_SELECT_COUNTRIES_KEY) ?: ANDROID_CART_SELECT_COUNTRIES_DEFAULT

/**
 * Looks up the account's country code in getCartSelectCountries(). With remote {"US": true}, "US"
 * gives true and "CA" gives false, because a missing key falls to the ?: false.
 */
fun isCartSelectSupported() = getCartSelectCountries()[MelvoVanAccountManager.getCountryCode()] ?: false

fun isNewRatingStarEnable() = remoteConfig.getBoolean(ANDROID_NEW_RATING_STAR)

fun isAndroidAOPEnable() = remoteConfig.getBoolean(ANDROID_AOP_ENABLE)

fun isAndroidOnboardingEnable() = remoteConfig.getBoolean(ANDROID_ONBOARDING_ENABLE)

fun getPrePopulateShippingMethods(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS) ?: ANDROID_ENABLE_PRE_POPULATE_SHIPPING_METHODS_DEFAULT

fun usePaypalSDK() = remoteConfig.getBoolean(ANDROID_USE_PAYPAL_NATIVE_SDK)

fun isQrCodeRoutingEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_QR_CODE_ROUTING)

/**
 * This key and the two after it are declared beside their getters and are absent from
 * remoteConfigDefaults.
 */
private const val ANDROID_ENABLE_UNIVERSAL_SEARCH = "android_enable_universal_search"
fun isAndroidEnableUniversalSearch() = remoteConfig.getBoolean(ANDROID_ENABLE_UNIVERSAL_SEARCH)

private const val ANDROID_ENABLE_DISPLAY_DISCONTINUE = "android_enable_display_discontinue"
fun enableDisplayDiscontinue() = remoteConfig.getBoolean(ANDROID_ENABLE_DISPLAY_DISCONTINUE)

private const val ANDROID_VISUAL_CATEGORY_FILTERS_ENABLE = "android_visual_category_filters_enable"
fun isVisualCategoryFiltersEnable() = remoteConfig.getBoolean(ANDROID_VISUAL_CATEGORY_FILTERS_ENABLE)

fun isAndroidEnableCartNoLoading() = remoteConfig.getBoolean(ANDROID_CART_NO_LOADING_ENABLE)

fun isNewUpdaterEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_NEW_UPDATER)

fun isAndroidMissingTrackingEventsRollbackEnable() = remoteConfig.getBoolean(ANDROID_MISSING_TRACKING_EVENTS_ROLLBACK)

fun isAndroidFirebaseMeasurementSettingEnable() = remoteConfig.getBoolean(ANDROID_FIREBASE_MEASUREMENT_SETTING)

fun isAndroidCMSKeyUpdateEnable() = remoteConfig.getBoolean(ANDROID_CMS_KEY_UPDATE_ENABLE)

fun isFirebaseRestrictionCheckEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_FIREBASE_RESTRICTION_CHECK)

fun isAndroidCheckoutUnavailableItemsEnable() = remoteConfig.getBoolean(ANDROID_CHECKOUT_UNAVAILABLE_ITEMS)

// The remote list never reports begin_checkout
fun getFirebaseEventList(): Map<String, Boolean>? = remoteConfig.getStrBoolMap(ANDROID_FIREBASE_EVENT_LIST)
    ?.toMutableMap()?.apply { remove("begin_checkout") }

fun isAndroidFenbeNorEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_FENBENOR)

fun isAndroidThreatMetrixBackupEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_THREATMETRIX_BACKUP)

fun isAndroidClearLoginCredentialsEnable() = remoteConfig.getBoolean(ANDROID_CLEAR_LOGIN_CREDENTIALS_ENABLE)

fun isPDPAddToRecurringOrderEnabled() = remoteConfig.getBoolean(ANDROID_PDP_RECURRING_ORDER_ENABLE)

fun isAndroidCartShippingOptionsRedesignEnable() = remoteConfig.getBoolean(ANDROID_CART_SHIPPING_OPTIONS_REDESIGN_ENABLE)

fun isDeeplinkConfigSyncEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_DEEPLINK_CONFIG_SYNC)

/**
 * Falls back to the map from getDefaultEventMap(), which was captured once when the file was
 * initialised.
 */
fun getAndroidEventsWhiteList(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_EVENTS_WHITELIST) ?: ANDROID_EVENTS_WHITELIST_DEFAULT

fun customizeCCTypeOrder() = remoteConfig.getBoolean(CUSTOMIZE_CC_TYPE_ORDER)

fun isAndroidReportAbuseEnable() = remoteConfig.getBoolean(ANDROID_REPORT_ABUSE_ENABLE)

fun isAutoshipSubscriptionLoadInAdvacneEnable() = remoteConfig.getBoolean(ANDROID_AUTOSHIP_SUBSCRIPTION_H5_LOAD_IN_ADVANCE_ENABLE)

fun isAutoShipSubscriptionNewH5Enable() = remoteConfig.getBoolean(ANDROID_AUTOSHIP_SUBSCRIPTION_NEW_H5_ENABLE)

/**
 * These three return raw strings; getDoHDomain's value is JSON shaped like
 * ANDROID_DOH_DOMAIN_DEFAULT.
 */
fun getDoHPOCProvider() = remoteConfig.getString(ANDROID_DOH_POC_PROVIDER)

fun getDoHPOCBootstrapDns() = remoteConfig.getString(ANDROID_DOH_POC_BOOTSTRAP_DNS)

fun getDoHDomain() = remoteConfig.getString(ANDROID_DOH_DOMAIN)

/**
 * Only the mode entry is read; no map or no mode gives "none". The return type is nullable, but
 * the ?: means this function never returns null.
 */
fun creditCardCaptureMode(): String? = remoteConfig.getStrAnyMap<String>(ANDROID_CREDIT_CARD_CAPTURE)
    ?.get("mode") ?: "none"

/**
 * A remote map replaces the default as a whole, so a remote map without "US" drops it, just as in
 * getNativeCheckoutCountries.
 */
fun getEnableLoqateCountries(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_LOQATE_COUNTRIES) ?: ANDROID_LOQATE_COUNTRIES_DEFAULT

fun isSearchGiftCardSuggestionLocalEnabled() = remoteConfig.getBoolean(ANDROID_SEARCH_GIFT_CARD_SUGGESTION_LOCAL_ENABLE)

/**
 * Keys have the default map's form, a country code joined to a locker name, and a remote map
 * replaces the default entirely.
 */
fun getEnablePalH5LockerMapCountries(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_PAL_H5_LOCKER_MAP_KEY) ?: ANDROID_PAL_H5_LOCKER_MAP_DEFAULT

fun isSortFilterRefactor() = remoteConfig.getBoolean(ANDROID_SORT_FILTER_REFACTOR)

fun isAndroidEnableWebviewCache() = remoteConfig.getBoolean(ANDROID_ENABLE_WEB_VIEW_CACHE)

fun isFreeShippingAddOnButtonCCLCheckEnable() = remoteConfig.getBoolean(ANDROID_FREE_SHIPPING_ADD_ON_BUTTON_CCL_CHECK_ENABLE)

fun isAndroidEnableConfigurationCache() = remoteConfig.getBoolean(ANDROID_ENABLE_CONFIGURATION_CACHE)

/**
 * Reads no remote flag. It uppercases the CclPrefs country code and answers true only for "US", so
 * "us" also passes; a null code skips the let and returns false.
 */
fun isAndroidDigitalGiftCardEntranceEnabled(): Boolean {
    GlobalContext.get().get<CclPrefs>().countryCode?.uppercase()?.let {
        return it == "US"
    }
    return false
}

/**
 * Digital gift card settings by shipping country code, each value a list of currency codes; null
 * when the flag is not set, so GiftCardUtil then hides the gift card.
 */
val digitalGiftCardSettings: Map<String, Any>?
    get() = remoteConfig.getStrAnyMap<Any>(ANDROID_DIGITAL_GIFT_CARD_SETTINGS)

/**
 * Always false; no remote key is read.
 */
fun isQuizRecommendationsEnable(): Boolean{
return false
}

fun isAndroidFreeShippingAddonRecommendationEnable() = remoteConfig.getBoolean(ANDROID_FREE_SHIPPING_ADD_ON_RECOMMENDATION)

fun isAndroidSurveyH5Enable() = remoteConfig.getBoolean(ANDROID_SURVEY_H5_ENABLE)

/**
 * Takes the country code from PreferenceManager, whereas isCartSelectSupported uses the account
 * manager and the gift-card and share-list checks use CclPrefs. A missing map or country gives
 * false.
 */
fun isAddToCartIntermediaryEnabled() = remoteConfig.getStrBoolMap(ANDROID_ENABLE_ADD_TO_CART_INTERMEDIARY_PAGE)
    ?.getOrDefault(PreferenceManager.getInstance().countryCode, false) ?: false

/**
 * Returns the remote mode string. When the map or its mode is missing the answer is "none", not
 * the "special_for_you_B" in ANDROID_HOME_SPECIAL_AB_TESTING_DEFAULT, which this function never
 * reads.
 */
fun homeSpecialABType() = remoteConfig.getStrAnyMap<String>(ANDROID_HOME_SPECIAL_AB_TESTING)?.get("mode") ?: "none"

fun isAndroidEnableCarrierDrawerAjustment() = remoteConfig.getBoolean(ANDROID_ENABLE_CARRIER_DRAWER_ADJUSTMENT)

fun isAndroidOpenURLInOrOutOfApp() = remoteConfig.getBoolean(ANDROID_OPEN_URL_IN_OR_OUT_OF_APP_SWITCHER)

fun isAndroidPlpL1Enable() = remoteConfig.getBoolean(ANDROID_PLP_L1_ENABLE)

fun hostPaycoInWebView() = remoteConfig.getBoolean(HOST_PAYCO_URL_IN_WEBVIEW)

/**
 * PromoRewardsUtil.savePromoRewardsCode reads this flag: when true it sends a deep-link reward
 * code to CheckoutService, and when false it stores the code in preferences.
 */
fun isAndroidUnifiedHandleRcodeAffiliatedEnable() = remoteConfig.getBoolean(ANDROID_UNIFIED_HANDLE_RCODE_AFFILIATECODE_ENABLE)

fun isAndroidApplyPromoCodeByGscEnable(): Boolean = remoteConfig.getBoolean(ANDROID_APPLY_PROMO_CODE_BY_GSC_ENABLED)

fun isPlpBlogCarouselEnabled(): Boolean = remoteConfig.getBoolean(ANDROID_PLP_BLOG_CAROUSEL_ENABLED)

fun isAndroidNewUsBillingAddressFormEnable() = remoteConfig.getBoolean(ANDROID_NEW_US_BILLING_ADDRESS_FORM)

fun getDeepLinkRedirectJson(): String? = remoteConfig.getString(ANDROID_DEEPLINK_REDIRECT)

fun enablePersonalizedHomepage() = remoteConfig.getBoolean(ANDROID_ENABLE_PERSONALIZED_HOMEPAGE)

fun personalizedPushOptInType() = remoteConfig.getStrAnyMap<String>(ANDROID_PERSONALIZED_HOME_PUSH_OPT_IN)?.get("mode") ?: "None"

/**
 * Always "B"; no remote key is read.
 */
fun getHomeVariations() = "B"

fun getBuyNowEnabledJson() = remoteConfig.getString(ANDROID_BUY_NOW_ENABLE)

fun enablePdpComparisonTable() = remoteConfig.getBoolean(ANDROID_ENABLE_PDP_COMPARISON_TABLE)

fun enableSimonData() = remoteConfig.getBoolean(ANDROID_SIMONDATA_ENABLE)

fun isPdpImageInBodyEnabled() = remoteConfig.getBoolean(ANDROID_PDP_PRODUCT_IMAGES_IN_BODY)

fun hideNotifyMeIfNoBackInStockDate() = remoteConfig.getBoolean(ANDROID_HIDE_NOTIFY_BUTTON_IF_NO_BACK_IN_STOCK_DATE)

/**
 * This only writes the file-level debug value. isPersonalizedOnBoardingEnabled below returns true
 * when it is set, and otherwise reads the remote key.
 */
fun setupDebugOnboardingFlag(enable: Boolean) {
    // Kept only in memory: nothing here persists it, so it is false again after a process restart.
    ANDROID_NEW_PERSONALIZED_ONBOARDING_DEBUG_DEFAULT = enable
}

fun isPersonalizedOnBoardingEnabled() = ANDROID_NEW_PERSONALIZED_ONBOARDING_DEBUG_DEFAULT || remoteConfig.getBoolean(ANDROID_NEW_PERSONALIZED_ONBOARDING)

fun isNewBenefitsEnabled() = remoteConfig.getBoolean(ANDROID_NEW_ONBOARDING_BENEFITS_OF_MELVOVAN)

fun isOnBoardingPromoPopupEnabled() = remoteConfig.getBoolean(ANDROID_NEW_ONBOARDING_PROMO_POPUP)


/**
 * Reads navGraphEnabled, so it keeps the first value fetched for the rest of the process.
 */
val enableNavGraph: Boolean
    get() = navGraphEnabled

fun isCloudinaryEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_CLOUDINARY)

/**
 * A remote map replaces the empty default, and with no remote map the result is empty rather than
 * null.
 */
fun getScreenTrackEventMap(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP) ?: ANDROID_FIREBASE_SCREEN_TRACK_EVENT_MAP_DEFAULT

fun isInterestedBannerEnable() = remoteConfig.getBoolean(ANDROID_PERSONALIZED_HOME_INTEREST_BANNER)

fun isInterestedBannerABTestingEnable() = remoteConfig.getBoolean(ANDROID_HOME_INTEREST_BANNER_AB_TESTING)

fun enableImpact() = remoteConfig.getBoolean(ANDROID_ENABLE_IMPACT)

fun enableCj() = remoteConfig.getBoolean(ANDROID_ENABLE_CJ)

fun isNewSubscribeEnable() = remoteConfig.getBoolean(ANDROID_ENABLE_PDP_SIMPLE_SUBSCRIBE)

/**
 * Reads the enabled entry and falls back to "B" when the map or the entry is missing.
 */
fun getEnableNewEntryJson() = remoteConfig.getStrAnyMap<String>(ANDROID_NEW_PROMO_CODE_ENTRY_POINT_JSON)?.get("enabled") ?: "B"

/**
 * The ?: means this never returns null despite the nullable type; a missing remote map gives the
 * empty default.
 */
fun getNeedLoginDeepLinkConfig(): Map<String, String>? = remoteConfig.getStrAnyMap(
    ANDROID_NEED_LOGIN_DEEPLINK_CONFIG) ?: ANDROID_NEED_LOGIN_DEEPLINK_CONFIG_DEFAULT

fun isInterestBannerSwitchFallbackLayout() = remoteConfig.getBoolean(ANDROID_ENABLE_INTEREST_BANNER_SWITCH_FALLBACK_LAYOUT)

fun enableCCLTracking() = remoteConfig.getBoolean(ANDROID_ENABLE_CCL_TRACKING)

/**
 * Does not read remoteConfig; the answer comes from isAuthSSOCookieEnableOptimizely.
 */
fun isAuthSSOCookieEnable() = isAuthSSOCookieEnableOptimizely()

fun disableListPush() = remoteConfig.getBoolean(ANDROID_DISABLE_LIST_PUSH)

fun isEnablePXAccountDefender() = remoteConfig.getBoolean(ANDROID_PX_ENABLE_ACCOUNT_DEFENDER)

fun isEnablePXRetryRequest() = remoteConfig.getBoolean(ANDROID_PX_ENABLE_RETRY_REQUEST)

fun isActivityPerformanceTrackingEnable() = remoteConfig.getBoolean(ANDROID_ACTIVITY_PERFORMANCE_TRACKING)

fun enablePPS() = remoteConfig.getBoolean(ANDROID_ENABLE_PAGE_PERFORMANCE_TRACKING)

fun enableComposeSearchLanding() = remoteConfig.getBoolean(ANDROID_ENABLE_COMPOSE_SEARCH_LANDING)

fun enableApplicationWebView() = remoteConfig.getBoolean(ANDROID_ENABLE_APPLICATION_WEBVIEW)

fun enablePdpPreload() = remoteConfig.getBoolean(ANDROID_ENABLE_PDP_PRELOAD)

/**
 * A remote map replaces all three default entries at once. For example, a remote map with only
 * countLimit leaves no validTime or cleanInterval in the result.
 */
fun getCacheConfig(): Map<String, Double> = remoteConfig.getStrAnyMap(ANDROID_CACHE_CONFIG) ?: ANDROID_CACHE_CONFIG_DEFAULT

fun enableExperiment() = remoteConfig.getBoolean(ANDROID_ENABLE_EXPERIMENT)
/**
 * Always true; no remote key is read.
 */
fun useRefactoredCart(): Boolean {
    return true
}


fun enableOptimizely() = remoteConfig.getBoolean(ANDROID_OPTIMIZELY_ENABLE)

/**
 * A remote map replaces the whole default, so an event missing from it has no token at all.
 */
fun getAdjustEventsConfig(): Map<String, String> = remoteConfig.getStrAnyMap(ANDROID_ADJUST_EVENTS_CONFIG) ?: ANDROID_ADJUST_EVENTS_CONFIG_DEFAULT

fun getAndroidNewRelicEventsConfig(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_NEWRELIC_EVENTS_CONFIG) ?: ANDROID_NEWRELIC_EVENTS_CONFIG_DEFAULT

fun isAndroidEnableFacetSearchEnhancement() = remoteConfig.getBoolean(ANDROID_ENABLE_FACET_SEARCH_ENHANCEMENT)

fun getAndroidFixCrashPdpOptions(): Boolean {
    return remoteConfig.getBoolean(ANDROID_FIX_CRASH_PDP_OPTIONS)
}

fun enableOnboardingWebToApp() = remoteConfig.getBoolean(ANDROID_ONBOARDING_WEB_TO_APP)

fun isNewRelicEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_NEWRELIC_KEY)

fun getAndroidForceUpdate() = remoteConfig.getString(ANDROID_FORCE_UPDATE)

fun enableCustomCrashHandler() = remoteConfig.getBoolean(ANDROID_ENABLE_CUSTOM_CRASH_HANDLER)

fun getCustomCrashConfig() = remoteConfig.getString(ANDROID_CUSTOM_CRASH_CONFIG)

fun isArabicLanguageFontEnabled() = remoteConfig.getBoolean(ANDROID_ARABIC_LANGUAGE_FONT_ENABLE)

fun isRewardsEducationEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_REWARDS_EDUCATION)

/**
 * Answers false for a missing map, a missing country or an explicit false. With remote {"BR":
 * true}, only "BR" gives true.
 */
fun isCityNeeded(country: String): Boolean = remoteConfig.getStrAnyMap<Boolean>(ANDROID_EDD_CITY_REQUIRED)?.get(country) ?: false

/**
 * Looks up the CclPrefs country code. A value that is not a List, or no value, gives an empty
 * list. The cast checks only that the value is a List, not that its elements are Strings.
 */
@Suppress("UNCHECKED_CAST")
fun getCorrespondCountryShareList(): List<String> = remoteConfig.getStrAnyMap<Any>(ANDROID_SHARE_WIDGET_REFACT)?.get(GlobalContext.get().get<CclPrefs>().countryCode) as? List<String> ?: emptyList()

/**
 * Nullable, with no fallback to the default map; the zipCodeCountryList property passes the same
 * null on.
 */
fun getZipCodeCountryList(): Map<String, String>? = remoteConfig.getStrAnyMap(ANDROID_ENABLE_ZIPCODE_COUNTRY_LIST)

fun geAOPReportBlockConfig(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_AOP_REPORT_BLOCKLIST) ?: ANDROID_AOP_REPORT_BLOCKLIST_DEFAULT

fun enableOptimizelySyncGA() = remoteConfig.getBoolean(ANDROID_ENABLE_OPTIMIZELY_SYNC_GA)

fun isDarkModePreferenceEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_DARK_MODE_PREFERENCE)

/**
 * The flag is read from the source once, on first access, and kept for the rest of the process, so
 * a later fetch does not change it. lazy's default synchronized mode makes that first read
 * thread-safe.
 */
val navGraphEnabled: Boolean by lazy {
    remoteConfig.getBoolean(ANDROID_ENABLE_NAV_GRAPH)
}
/**
 * check whether this activity name needs to open with navGraph
 */
fun isNavGraphActivity(name: String): Boolean {
    // Exact string match on the activity name; no map or no entry gives false.
    return remoteConfig.getStrBoolMap(ANDROID_NAV_GRAPH_ACTIVITIES)?.get(name) ?: false
}

fun getHighlightReferralCampaignCountries(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST) ?: ANDROID_ENABLE_HIGHLIGHT_REFERRAL_CAMPAIGN_COUNTRY_LIST_DEFAULT

fun isHostKcpUrlInWebview() = remoteConfig.getBoolean(ANDROID_HOST_KCP_URL_IN_WEBVIEW)

/**
 * Returns the remote map, or the eight-entry default when the source gives null; a remote map
 * replaces the default as a whole.
 */
fun getH5WebviewWhiteDomainList(): Map<String, String> = remoteConfig.getStrAnyMap(ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST) ?: ANDROID_ENABLE_H5_WEBVIEW_WHITE_DOMAIN_LIST_DEFAULT

fun isRetentionPromotionEnabled() = remoteConfig.getBoolean(ANDROID_ENABLE_RETENTION_PROMOTION)

fun getWebPermissionDomainConfig(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_WEB_PERMISSION_DOMAIN_CONFIG) ?: ANDROID_WEB_PERMISSION_DOMAIN_CONFIG_DEFAULT
fun isDisableCheckBraze401() = remoteConfig.getBoolean(ANDROID_DISABLE_CHECK_BRAZE_401)
fun enableMyInfoWeb(): Boolean {
    return remoteConfig.getBoolean(ANDROID_ENABLE_MY_INFO_WEB)
}

fun getInAdvanceUrlInterceptConfig(): Map<String, List<String>> = remoteConfig.getStrAnyMap(ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG) ?: ANDROID_IN_ADVANCE_URL_INTERCEPT_CONFIG_DEFAULT

fun getRefactorTokenAuthenticatorConfig(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_REFACTOR_TOKEN_AUTHENTICATOR) ?: ANDROID_REFACTOR_TOKEN_AUTHENTICATOR_DEFAULT

fun getHealthGoalsEnableState(): Map<String, Boolean> = remoteConfig.getStrBoolMap(ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE) ?: ANDROID_ENABLE_HEALTH_GOALS_ENABLE_STATE_DEFAULT

fun isEnableFullStoryTrackPage() = remoteConfig.getBoolean(ANDROID_ENABLE_FULL_STORY_TRACK_PAGE)

fun getNativeDeeplinkRedirectConfig(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG) ?: ANDROID_DEEPLINK_NATIVE_REDIRECT_CONFIG_DEFAULT

fun getMelvovanHostRedirectConfig(): Map<String, Any> = remoteConfig.getStrAnyMap(ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG) ?: ANDROID_DEEPLINK_MELVOVAN_HOST_REDIRECT_CONFIG_DEFAULT

fun enableJsBridgeIntercept() = remoteConfig.getBoolean(ANDROID_ENABLE_JS_BRIDGE_INTERCEPT)

/**
 * A missing map, a missing entry or a value that is not a Boolean all give false.
 */
fun getVerifyAccessTokenEnable() = remoteConfig.getStrAnyMap<Any>(ANDROID_VERIFY_ACCESS_TOKEN_CONFIG)?.get("enabled") as? Boolean ?: false

/**
 * The as? turns a value that is not a List into an empty list instead of throwing; the element
 * type is not checked.
 */
@Suppress("UNCHECKED_CAST")
fun getVerifyAccessTokenCookies() = remoteConfig.getStrAnyMap<Any>(ANDROID_VERIFY_ACCESS_TOKEN_CONFIG)?.get("cookies") as? List<String> ?: emptyList()

/**
 * Evaluated on every read. It is false when the map or the entry is missing or not a Boolean, even
 * though the local default says true.
 */
val deeplinkHostInterceptEnable: Boolean
    get() = remoteConfig.getStrAnyMap<Any>(ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT)?.get("enabled") as? Boolean ?: false

/**
 * Same checks as the cookie list: a value that is not a List gives an empty list, and elements are
 * not checked.
 */
@Suppress("UNCHECKED_CAST")
val deeplinkHostInterceptHosts: List<String>
    get() = remoteConfig.getStrAnyMap<Any>(ANDROID_ENABLE_DEEPLINK_HOST_INTERCEPT)?.get("hostList") as? List<String> ?: emptyList()

/**
 * Always true; no remote key is read.
 */
fun getEnableCartComposeStructure(): Boolean {
    return true
}

// The same values for callers that read them as properties; the getter names differ from the
// functions above so both forms can stand side by side.
@get:JvmName("zipCodeCountryListValue")
val zipCodeCountryList: Map<String, String>?
    get() = getZipCodeCountryList()

@get:JvmName("highlightReferralCampaignCountriesValue")
val highlightReferralCampaignCountries: Map<String, Boolean>
    get() = getHighlightReferralCampaignCountries()

@get:JvmName("verifyAccessTokenEnableValue")
val verifyAccessTokenEnable: Boolean
    get() = getVerifyAccessTokenEnable()

@get:JvmName("verifyAccessTokenCookiesValue")
val verifyAccessTokenCookies: List<String>
    get() = getVerifyAccessTokenCookies()

@get:JvmName("androidNewRelicEventsConfigValue")
val androidNewRelicEventsConfig: Map<String, Boolean>
    get() = getAndroidNewRelicEventsConfig()

@get:JvmName("healthGoalsEnableStateValue")
val healthGoalsEnableState: Map<String, Boolean>
    get() = getHealthGoalsEnableState()

private const val ANDROID_MFA_HINT_ENABLE = "android_mfa_hint_enable"

private const val ANDROID_ORDER_DETAILS_NEW_UI_ENABLE = "android_order_details_new_ui_enable"

private const val ANDROID_NOMINATION_REBUILD_ENABLE = "android_nomination_rebuild_enable"

private const val ANDROID_ORDER_MODIFICATION_KT = "android_order_modification_kt"

// Not in the defaults map, so each of these reads false until the remote value arrives.
fun isAndroidMfaHintEnable() = remoteConfig.getBoolean(ANDROID_MFA_HINT_ENABLE)

fun isOrderDetailsNewUIEnabled() = remoteConfig.getBoolean(ANDROID_ORDER_DETAILS_NEW_UI_ENABLE)

fun isAndroidNominationRebuildEnable() = remoteConfig.getBoolean(ANDROID_NOMINATION_REBUILD_ENABLE)

/** The Kotlin order-items screen is used for order modification when on. */
fun isTurnOnOrderModificationKT() = remoteConfig.getBoolean(ANDROID_ORDER_MODIFICATION_KT)

private const val ANDROID_SUBSCRIPTION_AND_SAVE_ENABLE = "android_subscription_and_save_enable"

fun isSubscriptionAndSaveEnable() = remoteConfig.getBoolean(ANDROID_SUBSCRIPTION_AND_SAVE_ENABLE)

private const val ANDROID_ORDER_HISTORY_NO_LOADING = "android_order_history_no_loading"

fun isAndroidOrderHistoryNoLoading() = remoteConfig.getBoolean(ANDROID_ORDER_HISTORY_NO_LOADING)

private const val ANDROID_ENABLE_ITERABLE_IN_APP_MSG = "android_enable_iterable_in_app_msg"

fun isAndroidEnableIterableInAppMsg() = remoteConfig.getBoolean(ANDROID_ENABLE_ITERABLE_IN_APP_MSG)

private const val ANDROID_CCL_OPTIMIZATION_ENABLE = "android_ccl_optimization_enable"

fun isAndroidCclOptimizationEnable() = remoteConfig.getBoolean(ANDROID_CCL_OPTIMIZATION_ENABLE)

private const val ANDROID_WISH_LIST_UME_ENABLE = "android_wish_list_ume_enable"

fun isAndroidWishListUMEEnable() = remoteConfig.getBoolean(ANDROID_WISH_LIST_UME_ENABLE)

private const val ANDROID_PAL_RECOMMENDATION_ENABLE = "android_pal_recommendation_enable"

fun isAndroidPALRecommendationEnable() = remoteConfig.getBoolean(ANDROID_PAL_RECOMMENDATION_ENABLE)

private const val ANDROID_PAL_API_ENABLE = "android_pal_api_enable"

fun isAndroidPalApiEnable() = remoteConfig.getBoolean(ANDROID_PAL_API_ENABLE)

private const val WHOLE_UGC_INCENTIVE_ENABLED = "whole_ugc_incentive_enabled"

fun isWholeUGCIncentiveEnabled() = remoteConfig.getBoolean(WHOLE_UGC_INCENTIVE_ENABLED)

private const val ANDROID_UGC_INCENTIVE = "android_ugc_incentive"

fun isAandroidUGCIncentive() = remoteConfig.getBoolean(ANDROID_UGC_INCENTIVE)

private const val HOUSE_BRAND_BANNER_ENABLE = "house_brand_banner_enable"

fun isHouseBrandBannerEnable() = remoteConfig.getBoolean(HOUSE_BRAND_BANNER_ENABLE)

private const val HOUSE_BRANDS_SIMILAR_ITEMS_ENABLE = "house_brands_similar_items_enable"

fun isHouseBrandsSimilarItemsEnable() = remoteConfig.getBoolean(HOUSE_BRANDS_SIMILAR_ITEMS_ENABLE)

private const val ANDROID_ONBOARDING_WEBVIEW_ENABLE = "android_onboarding_webview_enable"

fun isAndroidOnboardingWebviewEnable() = remoteConfig.getBoolean(ANDROID_ONBOARDING_WEBVIEW_ENABLE)

private const val ANDROID_BEST_SELLING_API_PROVIDED_BY_PAL_MAP = "android_best_selling_api_provided_by_pal_map"

/** Country code -> whether the best-selling section is read from PAL; a country not in the map reads false. */
val isAndroidBestSellingAPIProvidedByPALEnable: Map<String, Boolean>
    get() = remoteConfig.getStrBoolMap(ANDROID_BEST_SELLING_API_PROVIDED_BY_PAL_MAP) ?: emptyMap()

private const val ANDROID_MFA_ENABLE = "android_mfa_enable"

/**
 * A property rather than a function; each read asks the source again, so the value can change
 * between reads.
 */
val isAndroidMFAEnable: Boolean
    get() = remoteConfig.getBoolean(ANDROID_MFA_ENABLE)

private const val TURN_ON_WHY_MELVOVAN = "turn_on_why_melvovan"

fun isTurnOnWhyMelvovan() = remoteConfig.getBoolean(TURN_ON_WHY_MELVOVAN)

private const val ANDROID_REFERRER_MENU_ENABLED = "android_referrer_menu_enabled"

fun isAndroidReferrerMenuEnabled() = remoteConfig.getBoolean(ANDROID_REFERRER_MENU_ENABLED)

private const val ANDROID_SWITCH_CHATBOTS = "android_switch_chatbots"

fun isAndroidSwitchChatbots() = remoteConfig.getBoolean(ANDROID_SWITCH_CHATBOTS)
