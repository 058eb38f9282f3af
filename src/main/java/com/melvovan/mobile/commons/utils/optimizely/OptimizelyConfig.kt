/*
 * Exposes remote flag and experiment values as top-level functions and properties. Each one reads
 * a single flag key, usually with one variable key, from an IConfigSource that Koin supplies
 * lazily. Every accessor takes the same path: getOptimizelyConfig resolves the source, `!!` turns
 * a null source into a NullPointerException, and the surrounding try/catch passes any exception to
 * HandleExceptionUtils with the "Commons" tag and returns a fallback (false, 0, 0.0, null or an
 * empty map). The private constants name flag keys and the variable keys inside them, and
 * optimizelyConfigDefaults pairs flag keys with default variable values. These accessors keep no
 * copies of the values, so each call goes back to the source.
 */
package com.melvovan.mobile.commons.utils.optimizely

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Locale
import kotlin.Lazy
import org.koin.java.KoinJavaComponent

/**
 * Most constants below are flag keys. The short lowercase values such as "frequency", "sites",
 * "countries" and "path" are variable names read inside a flag.
 */
private const val ANDROID_ENABLE_PDP_SHARE_TOOLTIP = "android_enable_pdp_share_tooltip"
private const val ANDROID_ENABLE_PDP_SHARE_ICON_ANIM = "android_enable_pdp_share_icon_anim"
/**
 * This one variable name is shared by the tooltip flag and the icon-animation flag. Each flag has
 * its own default of 14 in optimizelyConfigDefaults.
 */
private const val ANDROID_ENABLE_PDP_SHARE_FREQUENCY = "frequency"
private const val ANDROID_ENABLE_FESTIVE_THEMES = "android_enable_festive_themes"
private const val ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED = "android_optimize_webview_load_speed"
private const val ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED_SITES = "sites"
/**
 * Serves as the "sites" default in optimizelyConfigDefaults. getOptimizeWebViewPerformanceSites
 * uses its own emptyMap() fallback and does not read this value.
 */
private val ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED_SITES_DEFAULT = emptyMap<String, String>()
private const val ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_C =
    "android_enable_category_filter_hierarchy_plp_c"
private const val ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_SERP =
    "android_enable_category_filter_hierarchy_serp"
private const val ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_DEAL =
    "android_enable_category_filter_hierarchy_plp_deal"
private const val ANDROID_SHOW_CATEGORIES_FILTER = "android_show_categories_filter"
private const val ANDROID_SA_ADDRESS_LOCATION = "android_shipping_address_location"
private const val ANDROID_TW_NEW_IL_FLOW_AB = "android_tw_new_il_flow_ab"
private const val ANDROID_STORE_LANDING_SPECIALTY = "android_store_landing_specialty"
/**
 * Variable under ANDROID_SA_ADDRESS_LOCATION that holds the country-to-Boolean map read by
 * androidSAAddressLocationCountries.
 */
private const val ANDROID_SA_ADDRESS_LOCATION_COUNTRIES = "sa_address_location_countries"
private val ANDROID_SA_ADDRESS_LOCATION_DEFAULT = emptyMap<String, Boolean>()
private const val ANDROID_TW_NEW_IL_FLOW_AB_IL_COUNTRIES = "il_countries"
private val ANDROID_TW_NEW_IL_FLOW_DEFAULT = emptyMap<String, String>()
private const val ANDROID_DO_NOT_DISPOSE = "android_do_not_dispose"
private const val ANDROID_NEW_CUSTOM_NOTIFICATION_PAGE = "android_new_custom_notification_page"
private const val ANDROID_SYNORIO_DOMAIN_CONFIG = "android_synorio_domain_config"
private const val ANDROID_ENABLE_AS_NEW_USER_EDUCATION = "android_enable_as_new_user_education"
private const val ANDROID_ENABLE_WHATSAPP = "android_enable_whatsapp"
private const val ANDROID_ENABLE_WHATSAPP_COUNTRIES = "countries"
private val ANDROID_ENABLE_WHATSAPP_COUNTRIES_DEFAULT = emptyMap<String, String>()
private const val ANDROID_ENABLE_CART_SELECT_UNSELECT = "android_cart_select_enabled"
private const val ANDROID_SPLIT_SHIPMENT = "android_ksa_split_shipment"
/**
 * Variable under ANDROID_SPLIT_SHIPMENT. Its map is looked up by upper-cased country code in
 * isKSASplitEnabled.
 */
private const val ANDROID_SPLIT_COUNTRY = "split_shipment_country"
private val ANDROID_SPLIT_COUNTRY_DEFAULT = emptyMap<String, Boolean>()
private const val ANDROID_FULL_STORY = "android_fullstory"
/**
 * Variable read as a Double by getFullStoryPercentageInit. Its entry in optimizelyConfigDefaults
 * is 0.33.
 */
private const val FULL_STORY_VARIABLE_PERCENTAGE_INIT = "percentage_init"
private const val ANDROID_ENABLE_AUTH_SSO_COOKIE = "android_enable_auth_sso_cookie"
private const val ANDROID_ENABLE_AUTH_SSO_LOGOUT = "android_enable_auth_sso_logout"
private const val ENABLE_OPTIMIZE_INITIAL_CART_IN_COOKIE = "enable_optimize_initial_cart_in_cookie"
private const val ENABLE_GIFT_GUIDE_EVENT_TRACKING = "enable_gift_guide_event_tracking"
private const val ANDROID_SSO_REDIRECT_LOGIN_PATH = "android_sso_redirect_login_path"
private const val SSO_VARIABLE_PATH = "path"
private const val ANDROID_SSO_REDIRECT_LOGIN_PATH_DEFAULT = "/auth/account/login"
private const val ANDROID_SSO_COOKIE_PATH = "android_sso_cookie_path"
private const val ANDROID_SSO_COOKIE_PATH_DEFAULT = "/auth"

private const val ANDROID_SSO_FILTER_URL = "android_sso_filter_url"
private const val SSO_VARIABLE_FILTER_CONFIG = "filter_config"
/**
 * The default filter config has three entries: allEnabled set to false and empty blackList and
 * whiteList lists. getSSOFilterUrl returns it as a Map<String, Any>.
 */
private val ANDROID_SSO_FILTER_URL_DEFAULT = mapOf(
    "allEnabled" to false,
    "blackList" to emptyList<String>(),
    "whiteList" to emptyList<String>()
)
private const val ANDROID_COUPON_UI_EXPERIMENT = "android_coupon_ui_experiment"
private const val ANDROID_COUPON_UI_TRAFFIC_GATE = "android_coupon_ui_traffic_gate"
private const val ANDROID_ENABLE_DEEPLINK_REDIRECT = "android_enable_deeplink_redirect"
private const val ANDROID_ENABLE_NEW_MESSAGE_CENTER = "android_enable_new_message_center"
private const val ANDROID_ENABLE_UPDATED_PASSWORD_FORCE_SIGN_OUT = "android_enable_updated_password_force_sign_out"
private const val ANDROID_ENABLE_SIMPLE_AS_WEBVIEW = "android_enable_simple_ans_webview"

private const val ANDROID_SSO_REDIRECT_LOGIN_PATH_LIST = "android_sso_redirect_login_path_list"
private const val SSO_REDIRECT_LOGIN_PATHS = "paths"
/**
 * The default list sits under a "pathList" key because getSSORedirectLoginPathList reads the
 * "paths" variable as a map, not as a list.
 */
private val ANDROID_SSO_REDIRECT_LOGIN_PATH_LIST_DEFAULT = mapOf("pathList" to listOf("/auth/account/login"))

private const val ANDROID_ENABLE_DELIVERY_SCAN_RESULT = "android_enable_deliver_scan_result"
/**
 * Kept as a named constant so the "isEnabled" default in optimizelyConfigDefaults reads from one
 * place.
 */
private const val ANDROID_ENABLE_DELIVERY_SCAN_RESULT_DEFAULT = false

private const val ANDROID_ENABLE_ASYNC_NEWRELIC_PROVIDER = "andorid_enable_aync_newrelic_provider"

/**
 * mapOf keeps only the last value for a repeated key, so a flag listed twice below ends up with
 * just its last listed entry. ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED, ANDROID_ENABLE_PDP_SHARE_TOOLTIP
 * and ANDROID_ENABLE_PDP_SHARE_ICON_ANIM therefore list all their variables in one inner map.
 * To give a flag several variables, put them in one inner map.
 */
val optimizelyConfigDefaults: Map<String, Map<String, Any>> = mapOf(
    ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED to mapOf(ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED_SITES to ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED_SITES_DEFAULT, "isEnabled" to false),
    ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_C to mapOf("isEnabled" to false),
    ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_SERP to mapOf("isEnabled" to false),
    ANDROID_SA_ADDRESS_LOCATION to mapOf(ANDROID_SA_ADDRESS_LOCATION_COUNTRIES to ANDROID_SA_ADDRESS_LOCATION_DEFAULT),
    ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_DEAL to mapOf("isEnabled" to false),
    ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_SERP to mapOf("isEnabled" to false),
    ANDROID_TW_NEW_IL_FLOW_AB to mapOf(ANDROID_TW_NEW_IL_FLOW_AB_IL_COUNTRIES to ANDROID_TW_NEW_IL_FLOW_DEFAULT),
    ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_DEAL to mapOf("isEnabled" to false),
    ANDROID_STORE_LANDING_SPECIALTY to mapOf("type" to 0),
    ANDROID_ENABLE_PDP_SHARE_TOOLTIP to mapOf("isEnabled" to false, ANDROID_ENABLE_PDP_SHARE_FREQUENCY to 14),
    ANDROID_ENABLE_PDP_SHARE_ICON_ANIM to mapOf("isEnabled" to false, ANDROID_ENABLE_PDP_SHARE_FREQUENCY to 14),
    ANDROID_ENABLE_AS_NEW_USER_EDUCATION to mapOf("isEnabled" to false),
    ANDROID_ENABLE_CART_SELECT_UNSELECT to mapOf("isEnabled" to true),
    ANDROID_NEW_CUSTOM_NOTIFICATION_PAGE to mapOf("isEnabled" to false),
    ANDROID_ENABLE_WHATSAPP to mapOf(ANDROID_ENABLE_WHATSAPP_COUNTRIES to ANDROID_ENABLE_WHATSAPP_COUNTRIES_DEFAULT),
    ANDROID_SPLIT_SHIPMENT to mapOf(ANDROID_SPLIT_COUNTRY to ANDROID_SPLIT_COUNTRY_DEFAULT),
    ANDROID_FULL_STORY to mapOf("isEnabled" to true, FULL_STORY_VARIABLE_PERCENTAGE_INIT to 0.33),
    ANDROID_ENABLE_AUTH_SSO_COOKIE to mapOf("isEnabled" to true),
    ANDROID_ENABLE_AUTH_SSO_LOGOUT to mapOf("isEnabled" to false),
    ANDROID_SSO_REDIRECT_LOGIN_PATH to mapOf(SSO_VARIABLE_PATH to ANDROID_SSO_REDIRECT_LOGIN_PATH_DEFAULT),
    ANDROID_SSO_COOKIE_PATH to mapOf(SSO_VARIABLE_PATH to ANDROID_SSO_COOKIE_PATH_DEFAULT),
    ANDROID_SSO_FILTER_URL to mapOf(SSO_VARIABLE_FILTER_CONFIG to ANDROID_SSO_FILTER_URL_DEFAULT),
    ENABLE_OPTIMIZE_INITIAL_CART_IN_COOKIE to mapOf("isEnabled" to true),
    ANDROID_ENABLE_DELIVERY_SCAN_RESULT to mapOf("isEnabled" to ANDROID_ENABLE_DELIVERY_SCAN_RESULT_DEFAULT),
    ANDROID_SSO_REDIRECT_LOGIN_PATH_LIST to mapOf(SSO_REDIRECT_LOGIN_PATHS to ANDROID_SSO_REDIRECT_LOGIN_PATH_LIST_DEFAULT)
)

/**
 * inject returns a Lazy, so no Koin lookup happens when this file loads. The lookup runs on the
 * first .value access inside getOptimizelyConfig.
 */
private val optimizelyConfigLazy: Lazy<IConfigSource> = KoinJavaComponent.inject(IConfigSource::class.java)
/**
 * Returns null instead of throwing when Koin cannot provide the source. Each caller's `!!` then
 * throws, so a missing binding is reported twice: once as "getOptimizelyConfig" and once under the
 * caller's own name.
 */
private fun getOptimizelyConfig(): IConfigSource? = try {
    optimizelyConfigLazy.value
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getOptimizelyConfig", e, "Commons")
    null
}

/**
 * Template for the Boolean accessors below. If the source is missing or getBoolean throws, the
 * catch logs the error and the result is false whatever the flag's default.
 */
fun enableOptimizeWebViewPerformance() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableOptimizeWebViewPerformance", e, "Commons")
    false
}

/**
 * Three possible outcomes: the source's map, an empty map when the source yields null, or null
 * only when an exception was caught. Callers that test for null are therefore detecting a failure,
 * not an absent value.
 */
fun getOptimizeWebViewPerformanceSites(): Map<String, String>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(
        ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED,
        ANDROID_OPTIMIZE_WEBVIEW_LOAD_SPEED_SITES
    ) ?: emptyMap()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getOptimizeWebViewPerformanceSites", e, "Commons")
    null
}

fun isAndroidNewCategoriesHierarchyOnDeal() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_DEAL, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidNewCategoriesHierarchyOnDeal", e, "Commons")
    false
}

fun isAndroidNewCategoriesHierarchyOnC() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_PLP_C, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidNewCategoriesHierarchyOnC", e, "Commons")
    false
}

fun isAndroidNewCategoriesHierarchyOnSerp() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_CATEGORY_FILTER_HIERARCHY_SERP, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidNewCategoriesHierarchyOnSerp", e, "Commons")
    false
}

/**
 * isFeatureEnabled takes only the flag key. Unlike the getBoolean accessors, this reads no
 * "isEnabled" variable.
 */
fun isAndroidShowCategoriesFilter() = try {
    getOptimizelyConfig()!!.isFeatureEnabled(ANDROID_SHOW_CATEGORIES_FILTER)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidShowCategoriesFilter", e, "Commons")
    false
}

/**
 * Recomputed on every property access. Because it is a non-null property, the catch returns
 * emptyMap() rather than null, so callers cannot tell a failure from an empty configuration.
 */
val androidSAAddressLocationCountries: Map<String, Boolean>
    get() = try {
    getOptimizelyConfig()!!.getStrAnyMap(
        ANDROID_SA_ADDRESS_LOCATION,
        ANDROID_SA_ADDRESS_LOCATION_COUNTRIES
    ) ?: emptyMap()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getAndroidSAAddressLocationCountries", e, "Commons")
    emptyMap()
}

/**
 * Same three-way result as getOptimizeWebViewPerformanceSites: map, empty map when the source
 * yields null, or null after an exception.
 */
fun getAndroidILFlowCountries(): Map<String, String>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(
        ANDROID_TW_NEW_IL_FLOW_AB,
        ANDROID_TW_NEW_IL_FLOW_AB_IL_COUNTRIES
    ) ?: emptyMap()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getAndroidILFlowCountries", e, "Commons")
    null
}

fun isAndroidDoNotDispose() = try {
    getOptimizelyConfig()!!.isFeatureEnabled(ANDROID_DO_NOT_DISPOSE)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidDoNotDispose", e, "Commons")
    false
}

/**
 * The fallback 0 matches the "type" default of 0 listed for this flag in optimizelyConfigDefaults.
 */
fun getAndroidStoreLandingSpecialtyType() = try {
    getOptimizelyConfig()!!.getInteger(ANDROID_STORE_LANDING_SPECIALTY, "type")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getAndroidStoreLandingSpecialtyType", e, "Commons")
    0
}

fun enablePDPShareTooltip() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_PDP_SHARE_TOOLTIP, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enablePDPShareTooltip", e, "Commons")
    false
}

/**
 * The catch returns 0 here, while optimizelyConfigDefaults lists 14 for this variable. A failed
 * read therefore yields 0, not 14.
 */
fun getPDPShareTooltipFrequency() = try {
    getOptimizelyConfig()!!.getInteger(ANDROID_ENABLE_PDP_SHARE_TOOLTIP, ANDROID_ENABLE_PDP_SHARE_FREQUENCY)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPDPShareTooltipFrequency", e, "Commons")
    0
}

fun enablePDPShareIconAnim() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_PDP_SHARE_ICON_ANIM, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enablePDPShareIconAnim", e, "Commons")
    false
}

/**
 * Reads the same "frequency" variable name as the tooltip, but under the icon-animation flag. The
 * fallback is again 0.
 */
fun getPDPShareIconAnimFrequency() = try {
    getOptimizelyConfig()!!.getInteger(ANDROID_ENABLE_PDP_SHARE_ICON_ANIM, ANDROID_ENABLE_PDP_SHARE_FREQUENCY)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPDPShareIconAnimFrequency", e, "Commons")
    0
}

fun isASNewUserEducationEnable() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_AS_NEW_USER_EDUCATION, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isASNewUserEducationEnable", e, "Commons")
    false
}

/**
 * The flag and variable keys are inline literals with no entry in optimizelyConfigDefaults. The
 * result is null on failure, and cartAddOnVariation turns that null into "".
 */
fun getCartAddOnVariation() = try {
    getOptimizelyConfig()!!.getString("android_cart_add_on", "key")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCartAddOnVariation", e, "Commons")
    null
}

fun enableCartSelect() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_CART_SELECT_UNSELECT, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableCartSelect", e, "Commons")
    false
}

/**
 * Works for any flag key. decide may return null, and `?.` then yields null without throwing, so
 * null means either "no decision" or a caught exception.
 */
fun getVariationKey(flagKey: String) = try {
    getOptimizelyConfig()!!.decide(flagKey)?.variationKey
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getVariationKey", e, "Commons")
    null
}

/**
 * enableFestiveThemes and enableFestiveEntrance read two different variables ("isEnabled" and
 * "isEntranceEnabled") under the same flag key.
 */
fun enableFestiveThemes() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_FESTIVE_THEMES, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableFestiveThemes", e, "Commons")
    false
}

fun enableFestiveEntrance() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_FESTIVE_THEMES, "isEntranceEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableFestiveEntrance", e, "Commons")
    false
}

fun enableRedirectBeautyToBeautyStore() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_DEEPLINK_REDIRECT, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableRedirectBeautyToBeautyStore", e, "Commons")
    false
}


/**
 * Reads the "env" variable of the "env_debug" flag. Returns null when the read fails.
 */
fun getOptimizelyEnv() = try {
    getOptimizelyConfig()!!.getString("env_debug", "env")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getOptimizelyEnv", e, "Commons")
    null
}

fun enableICLHomepage() = try {
    getOptimizelyConfig()!!.getBoolean("android_enable_icl_homepage", "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableICLHomepage", e, "Commons")
    false
}

fun isHomepageWebviewBannerEnabled() = try {
    getOptimizelyConfig()!!.getBoolean("contentstack_banner_home_page", "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isHomepageWebviewBannerEnabled", e, "Commons")
    false
}

// The flag's value is inverted: Aldabex counts as enabled while the flag is off.
fun isAldabexEnabled() = try {
    // The catch returns false, which is the same result as the flag being on. A failed read
    // therefore looks like Aldabex being disabled.
    !getOptimizelyConfig()!!.getBoolean("android_enable_aldabex", "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAldabexEnabled", e, "Commons")
    false
}


/**
 * Reads the "configuration" variable. The result is empty when the source yields null and null
 * only after an exception.
 */
fun getSynorioDomainConfig(): Map<String, Any>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(ANDROID_SYNORIO_DOMAIN_CONFIG, "configuration") ?: emptyMap()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSynorioDomainConfig", e, "Commons")
    null
}

fun enableAndroidNewCustomNotificationPage() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_NEW_CUSTOM_NOTIFICATION_PAGE,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableAndroidNewCustomNotificationPage", e, "Commons")
    false
}

/**
 * The elvis and catch follow the same pattern as the other map getters: empty map for a null
 * value, null after an exception.
 */
fun getOptimizeWhatsappCountries(): Map<String, Boolean>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(ANDROID_ENABLE_WHATSAPP,  ANDROID_ENABLE_WHATSAPP_COUNTRIES) ?: emptyMap()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getOptimizeWhatsappCountries", e, "Commons")
    null
}

/**
 * Private helper for isKSASplitEnabled. Its null result after an exception makes the caller's `!!`
 * throw, and the caller's own catch then returns false.
 */
private fun getKSASplitCountries(): Map<String, Boolean>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(ANDROID_SPLIT_SHIPMENT, ANDROID_SPLIT_COUNTRY) ?: emptyMap<String, Boolean>()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getKSASplitCountries", e, "Commons")
    null
}

/**
 * Example: "sa" is upper-cased to "SA" and looked up. A mapped true gives true, while a missing
 * key or a mapped false gives false. A null code short-circuits to false without touching the
 * source.
 */
fun isKSASplitEnabled(countryCode: String?) = try {
    if (countryCode == null) {
        false
    } else {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as
        // "i" map to "I" everywhere.
        getKSASplitCountries()!!.get(countryCode.uppercase(Locale.ROOT)) ?: false
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isKSASplitEnabled", e, "Commons")
    false
}

fun enableUpdatedPasswordForceSignOut() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_UPDATED_PASSWORD_FORCE_SIGN_OUT,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableUpdatedPasswordForceSignOut", e, "Commons")
    false
}

fun enableNewMessageCenter() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_NEW_MESSAGE_CENTER,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableNewMessageCenter", e, "Commons")
    false
}

fun isFullStoryEnabled() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_FULL_STORY,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isFullStoryEnabled", e, "Commons")
    false
}

/**
 * The catch returns 0.0, while optimizelyConfigDefaults lists 0.33. This function does not read
 * that map.
 */
fun getFullStoryPercentageInit() = try {
    getOptimizelyConfig()!!.getDouble(ANDROID_FULL_STORY,FULL_STORY_VARIABLE_PERCENTAGE_INIT)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFullStoryPercentageInit", e, "Commons")
    0.00
}

fun isAuthSSOCookieEnableOptimizely() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_AUTH_SSO_COOKIE,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAuthSSOCookieEnableOptimizely", e, "Commons")
    false
}

fun isAuthSSOLogoutEnable() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_AUTH_SSO_LOGOUT,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAuthSSOLogoutEnable", e, "Commons")
    false
}

fun isCartInitialCookieEnabled() = try {
    getOptimizelyConfig()!!.getBoolean(ENABLE_OPTIMIZE_INITIAL_CART_IN_COOKIE,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isCartInitialCookieEnabled", e, "Commons")
    false
}

fun isGiftStoreGAEventEnabled() = try {
    getOptimizelyConfig()!!.getBoolean(ENABLE_GIFT_GUIDE_EVENT_TRACKING,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isGiftStoreGAEventEnabled", e, "Commons")
    false
}

// Whether PLP cards take the product grouping (group option) info.
fun isAndroidGroupOptionEnableOnPlp() = try {
    getOptimizelyConfig()!!.getBoolean("android_enable_group_option_on_plp", "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAndroidGroupOptionEnableOnPlp", e, "Commons")
    false
}

/**
 * Returns null on failure. The defaults map lists "/auth/account/login" for this variable, but
 * this function does not apply that value itself.
 */
fun getSSORedirectLoginPath() = try {
    getOptimizelyConfig()!!.getString(ANDROID_SSO_REDIRECT_LOGIN_PATH,SSO_VARIABLE_PATH)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSSORedirectLoginPath", e, "Commons")
    null
}

/**
 * Reads the same "path" variable name as getSSORedirectLoginPath, but under the cookie-path flag,
 * whose listed default is "/auth".
 */
fun getSSOCookiePath() = try {
    getOptimizelyConfig()!!.getString(ANDROID_SSO_COOKIE_PATH,SSO_VARIABLE_PATH)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSSOCookiePath", e, "Commons")
    null
}

/**
 * Has no elvis, so null can come either from the source or from a caught exception.
 */
fun getSSOFilterUrl(): Map<String, Any>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(ANDROID_SSO_FILTER_URL,SSO_VARIABLE_FILTER_CONFIG)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSSOFilterUrl", e, "Commons")
    null
}

/**
 * disableDecision defaults to true, so a call with no arguments passes the option list from
 * getDecideOption. Passing false sends null as the third argument.
 */
fun getCouponExperimentFlag(disableDecision: Boolean = true): Boolean = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_COUPON_UI_EXPERIMENT, "isEnabled", getDecideOption(disableDecision))
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCouponExperimentFlag", e, "Commons")
    false
}

fun getCouponTrafficFlag(disableDecision: Boolean = true): Boolean = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_COUPON_UI_TRAFFIC_GATE, "isEnabled", getDecideOption(disableDecision))
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCouponTrafficFlag", e, "Commons")
    false
}

/**
 * Maps true to a one-element list holding DISABLE_DECISION_EVENT and false to null. The try/catch
 * wraps only this plain branch.
 */
private fun getDecideOption(disableDecision: Boolean) = try {
    if (disableDecision) {
        listOf(CustomDecideOption.DISABLE_DECISION_EVENT)
    } else {
        null
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getDecideOption", e, "Commons")
    null
}

fun enableDeliverScanResult() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_DELIVERY_SCAN_RESULT, "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableDeliverScanResult", e, "Commons")
    false
}

fun enableSimpleASWebView() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_SIMPLE_AS_WEBVIEW,  "isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableSimpleASWebView", e, "Commons")
    false
}

/**
 * Like getSSOFilterUrl, this has no elvis. A null return may come from the source or from a caught
 * exception.
 */
fun getSSORedirectLoginPathList(): Map<String, Any>? = try {
    getOptimizelyConfig()!!.getStrAnyMap(ANDROID_SSO_REDIRECT_LOGIN_PATH_LIST, SSO_REDIRECT_LOGIN_PATHS)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getSSORedirectLoginPathList", e, "Commons")
    null
}

/**
 * The cast to List<String> cannot check the element type at runtime, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
fun getKrZeroPayPackageList(): List<String>? = try {
    // packageConfig is null when the source yields no map. The `?.get` then yields null and the
    // hard-coded list is returned.
    val packageConfig: Map<String, Any>? = getOptimizelyConfig()!!
        .getStrAnyMap("android_payment_config", "kr_zeropay_package_list")
    // A "list" value that is not a List throws ClassCastException, and the catch turns that into
    // null. A List holding non-String items passes this cast, because element types are erased.
    packageConfig?.get("list") as List<String>?
        ?: listOf(
            "package=com.nhnent.payapp", "package=com.nhn.android.search", "package=com.naverfin.payapp",
            "package=net.ib.android.smcard", "package=com.shcard.smartpay",
            "package=com.shinhan.smartcaremgr", "package=com.shinhan.sbanking",
            "package=com.hyundaicard.appcard"
        )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getKrZeroPayPackageList", e, "Commons")
    null
}

/**
 * Reads "isEnabled" under ANDROID_ENABLE_ASYNC_NEWRELIC_PROVIDER. The fallback is false.
 */
fun enableAsyncNewRelicProvider() = try {
    getOptimizelyConfig()!!.getBoolean(ANDROID_ENABLE_ASYNC_NEWRELIC_PROVIDER,"isEnabled")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("enableAsyncNewRelicProvider", e, "Commons")
    false
}

// Property forms of the values above, for callers that read them as properties.
@get:JvmName("pdpShareTooltipFrequencyValue")
val PDPShareTooltipFrequency: Int
    get() = getPDPShareTooltipFrequency()

@get:JvmName("pdpShareIconAnimFrequencyValue")
val PDPShareIconAnimFrequency: Int
    get() = getPDPShareIconAnimFrequency()

/** The add-on variation key, empty when it cannot be read. */
@get:JvmName("cartAddOnVariationValue")
val cartAddOnVariation: String
    get() = getCartAddOnVariation().orEmpty()

/** The personalized home's recommendation style for a signed-in user (a RecExperimentStyle value), or null. */
val androidImproveHomepageRecLoginStyle: String?
    get() = try {
        // Queried anew on each access. Both recommendation-style properties read the "style"
        // variable of their own flag and return null after an exception.
        getOptimizelyConfig()!!.getString("android_improve_homepage_rec_login_style", "style")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("androidImproveHomepageRecLoginStyle", e, "Commons")
        null
    }

/** The personalized home's recommendation style for a guest (a RecExperimentStyle value), or null. */
val androidImproveHomepageRecNonLoginStyle: String?
    get() = try {
        // Same shape as the signed-in property, but keyed by the non-login flag.
        getOptimizelyConfig()!!.getString("android_improve_homepage_rec_non_login_style", "style")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("androidImproveHomepageRecNonLoginStyle", e, "Commons")
        null
    }

/** The onboarding popup's flow ("newpopup": the two-button sheet), or null. */
val androidOnboardingRevampFlow: String?
    get() = try {
        // Reads the "flow" variable. A null result means either the source gave no value or an
        // exception was caught.
        getOptimizelyConfig()!!.getString("android_onboarding_revamp_flow", "flow")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("androidOnboardingRevampFlow", e, "Commons")
        null
    }
