package com.melvovan.mobile.commons.utils.legacy;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvovan.mobile.commons.network.ClientPrefs;
import com.melvovan.mobile.commons.network.ClientPresetting;

/**
 * Builds the parameter bundles of analytics events (AnalyticsEvent.Builder().withBundle(...)).
 * Only the members used on the start-up path (application, splash, base activity, deep links)
 * are here so far.
 */
public final class AnalyticsBundleFactory {

    private static final String[] LINK_CAMPAIGN_PARAMS = {
            "utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "gclid"
    };

    private AnalyticsBundleFactory() {
    }

    /**
     * Onboarding flag as read on a page, with the time waited for the flag service (ms).
     */
    public static Bundle getFlagStatusEvent(String page, boolean isEnabled, long waitMillis) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        bundle.putBoolean("flag_enabled", isEnabled);
        bundle.putLong("wait_time", waitMillis);
        return bundle;
    }

    /**
     * Time taken to fetch the launch flags, at a named stage of the launch.
     */
    public static Bundle createFlagFetchTimeEvent(boolean isNewUser, boolean isOnboardingEnabled,
                                                  boolean isRequiredFlagsAvailable, String fetchStage,
                                                  long durationMillis) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_new_user", isNewUser);
        bundle.putBoolean("onboarding_enabled", isOnboardingEnabled);
        bundle.putBoolean("required_flags_available", isRequiredFlagsAvailable);
        bundle.putString("fetch_stage", fetchStage);
        bundle.putLong("duration", durationMillis);
        return bundle;
    }

    /**
     * Country/currency/language was set; from names the screen that set it.
     */
    public static Bundle getCCLSetEvent(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * Shape of the regional (CCL) API reply: whether it and each of its lists was empty.
     */
    public static Bundle getCclApiEvent(String isResponseNull, String isCountryListEmpty,
                                        String isLanguageListEmpty, String isCurrencyListEmpty) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "ccl_api");
        bundle.putString("response_null", isResponseNull);
        bundle.putString("country_list_empty", isCountryListEmpty);
        bundle.putString("language_list_empty", isLanguageListEmpty);
        bundle.putString("currency_list_empty", isCurrencyListEmpty);
        return bundle;
    }

    /**
     * Values of the saved country/currency/language/weight unit before and after the splash set
     * them.
     */
    public static Bundle getSplashSetCCLEvent(String oldCountryCode, String newCountryCode,
                                              String oldCurrencyCode, String newCurrencyCode,
                                              String oldLanguageCode, String newLanguageCode,
                                              String oldWeightUnitCode, String newWeightUnitCode,
                                              String oldCountryName, String newCountryName,
                                              String from) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "splash_set_ccl");
        bundle.putString("old_country", oldCountryCode);
        bundle.putString("new_country", newCountryCode);
        bundle.putString("old_currency", oldCurrencyCode);
        bundle.putString("new_currency", newCurrencyCode);
        bundle.putString("old_language", oldLanguageCode);
        bundle.putString("new_language", newLanguageCode);
        bundle.putString("old_weight_unit", oldWeightUnitCode);
        bundle.putString("new_weight_unit", newWeightUnitCode);
        bundle.putString("old_country_name", oldCountryName);
        bundle.putString("new_country_name", newCountryName);
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * A push notification was opened; eventType is the "clickEventType" extra it carried.
     */
    public static Bundle getClickPushNotificationEventParams(String eventType) {
        Bundle bundle = new Bundle();
        bundle.putString("event_type", eventType);
        return bundle;
    }

    /**
     * The login page was shown because a signed-out user tried an action that needs an account.
     */
    public static Bundle getRedirectToLoginPage(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * An API call failed; statusCode is "-1" when there was no HTTP status.
     */
    public static Bundle getApiErrorStatusCodeEventParams(String url, String statusCode, @Nullable String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("status_code", statusCode);
        if (errorMessage != null) {
            bundle.putString("error_message", errorMessage);
        }
        return bundle;
    }

    /**
     * Debug trace of the sign-in and secure storage code.
     */
    public static Bundle getAuthDebugEventParams(String message) {
        return getAuthDebugEventParams(message, false);
    }

    public static Bundle getAuthDebugEventParams(String message, boolean isError) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "auth_debug");
        bundle.putString("message", message);
        bundle.putBoolean("is_error", isError);
        return bundle;
    }

    /**
     * The in-app survey was shown on the named screen.
     */
    public static Bundle getAppSurveyEventParams(String page) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        return bundle;
    }

    /**
     * A deep link was opened (or could not be); from names the handler.
     */
    public static Bundle getDeeplinkParams(@Nullable String url, boolean isSuccess, String from) {
        Bundle bundle = new Bundle();
        if (url != null) {
            bundle.putString("url", url);
        }
        bundle.putBoolean("is_success", isSuccess);
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * Campaign parameters (utm_*, gclid) of a link, to be sent with every later event; null when
     * the link has none.
     */
    @Nullable
    public static Bundle getDefaultBundleFromLink(@Nullable Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (String key : LINK_CAMPAIGN_PARAMS) {
            String value = uri.getQueryParameter(key);
            if (value != null && !value.isEmpty()) {
                bundle.putString(key, value);
            }
        }
        return bundle.isEmpty() ? null : bundle;
    }

    /**
     * A code was scanned; type is what kind ("qr code", "barcode").
     */
    public static Bundle getScanTypeEventParams(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("scan_type", type);
        return bundle;
    }

    /**
     * Default parameters of every Firebase event: the saved country, currency and language (left
     * out while the network settings are not set up yet).
     */
    public static Bundle getDefaultBundleOfCCL() {
        Bundle bundle = new Bundle();
        ClientPrefs preferences = ClientPresetting.INSTANCE.getClientPrefs();
        if (preferences != null) {
            bundle.putString("ccl_country", preferences.getCountryCode());
            bundle.putString("currency", preferences.getCurrencyCode());
            bundle.putString("ccl_language", preferences.getLanguageCode());
        }
        return bundle;
    }

    /**
     * A control of the app-update dialog was tapped; type names it ("notnow_click",
     * "force_updating_click", ...).
     */
    public static Bundle getUpdateEventParams(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("label", type);
        return bundle;
    }

    /**
     * A push/email/SMS opt-in was switched: action is " opt-in" or " opt-out", label the channel,
     * screenName the screen it was switched on.
     */
    public static Bundle getPushEmailSMSEventParams(String action, String label, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    /**
     * A bottom-bar tab was tapped; id is the tab's id.
     */
    public static Bundle getHomeClickBottomIconEventParams(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", id);
        return bundle;
    }

    /**
     * A global navigation link was used: area is where ("header", "footer"), destination where
     * it leads.
     */
    public static Bundle getGlobalNavigationEventParams(String area, String destination) {
        Bundle bundle = new Bundle();
        bundle.putString("navigation_area", area);
        bundle.putString("link_url", destination);
        return bundle;
    }

    /**
     * The order-history tab of the search page was opened.
     */
    public static Bundle getClickOrderHistoryTabEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("label", "order_history_tab");
        return bundle;
    }

    /**
     * The barcode scanner button was tapped.
     */
    public static Bundle getScanClickingEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("label", "scan");
        return bundle;
    }

    /**
     * Search results were shown: the tab position, the search keyword (or category id) and,
     * when known, the kind of search.
     */
    public static Bundle getViewSearchResultsEventParams(int position, @Nullable String keyword,
                                                         @Nullable String searchType) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("search_term", keyword);
        if (searchType != null) {
            bundle.putString("search_type", searchType);
        }
        return bundle;
    }

    /**
     * Search results were shown for keyword, with the number of result pages.
     */
    public static Bundle getViewSearchResultsEventParams(@Nullable String keyword, int totalPage) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", keyword);
        bundle.putInt("total_page", totalPage);
        return bundle;
    }

    /**
     * The share icon was tapped on the named screen.
     */
    public static Bundle getShareParams(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    /**
     * A web page was opened in the app's web view.
     */
    public static Bundle getWebViewEventParams(@Nullable String url, @Nullable String path) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("path", path);
        return bundle;
    }

    /**
     * Time (ms) the web view took to load url.
     */
    public static Bundle getWebViewLoadingTimeEventParam(@Nullable String url, long duration) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putLong("duration", duration);
        return bundle;
    }

    /**
     * The checkout web page failed and was reloaded.
     */
    public static Bundle getCheckOutFailRefreshEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("action", "checkout_fail_refresh");
        return bundle;
    }

    /**
     * Screen view sent when the home screen is first set up.
     */
    public static Bundle getPageInitLogEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "s_home");
        bundle.putString("action", "page_init");
        return bundle;
    }

    /**
     * A campaign link was opened; the link and its campaign parameters.
     */
    public static Bundle getCampaignDetailsEventParams(@Nullable String deeplink) {
        Bundle bundle = new Bundle();
        bundle.putString("url", deeplink);
        Bundle campaign = deeplink == null ? null : getDefaultBundleFromLink(Uri.parse(deeplink));
        if (campaign != null) {
            bundle.putAll(campaign);
        }
        return bundle;
    }

    /**
     * The item list id of a select-item event: its name without the "item_select_" prefix, words
     * separated by spaces (ITEM_SELECT_SEARCH_BROWSING_HISTORY gives "search browsing history").
     */
    public static String getSelectItemID(AnalyticsEvent.EventType eventType) {
        if (eventType == null || eventType.getValue() == null) {
            return "";
        }
        String name = eventType.getValue();
        if (name.startsWith("item_select_")) {
            name = name.substring("item_select_".length());
        }
        return name.replace('_', ' ');
    }

    /** Bundle key of a product's highlight label ("best seller", ...) in a select-item event. */
    public static final String KEY_ITEM_DISPLAY_LABEL = "item_display_label";

    /**
     * A sign-in step: type of sign-in, the action, and the error message when it failed.
     */
    public static Bundle getLoginTrackEventParams(String type, String action, @Nullable String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("action", action);
        if (errorMessage != null) {
            bundle.putString("error_message", errorMessage);
        }
        return bundle;
    }

    /** The sign-in service (ARM) was called. */
    public static Bundle getAuthArmCallEventParams() {
        return getAuthDebugEventParams("arm_call");
    }

    /** The sign-in service (ARM) call failed. */
    public static Bundle getAuthArmErrorEventParams() {
        return getAuthDebugEventParams("arm_error", true);
    }

    /** Exchanging the sign-in result for a token failed. */
    public static Bundle getAuthConnectTokenErrorEventParams() {
        return getAuthDebugEventParams("connect_token_error", true);
    }

    /** Facebook sign-in failed. */
    public static Bundle getAuthFacebookErrorEventParams() {
        return getAuthDebugEventParams("facebook_error", true);
    }

    /**
     * Saving the country/currency/language failed: the values tried and what failed (type, the
     * request url and the rejected field, when known).
     */
    public static Bundle getCCLSaveErrorEvent(@Nullable String countryCode, @Nullable String currencyCode,
                                              @Nullable String languageCode, @Nullable String zipCode,
                                              String errorType, @Nullable String errorUrl,
                                              @Nullable String errorField) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "ccl_save_error");
        bundle.putString("country", countryCode);
        bundle.putString("currency", currencyCode);
        bundle.putString("language", languageCode);
        bundle.putString("zip_code", zipCode);
        bundle.putString("error_type", errorType);
        if (errorUrl != null) {
            bundle.putString("error_url", errorUrl);
        }
        if (errorField != null) {
            bundle.putString("error_field", errorField);
        }
        return bundle;
    }

    /** The shipping destination was changed in the cart. */
    public static Bundle getChangeDestinationEventParams(@Nullable String countryCode, @Nullable String zipCode) {
        Bundle bundle = new Bundle();
        bundle.putString("shipping_destination", countryCode);
        bundle.putString("zip_code", zipCode);
        return bundle;
    }

    /** The order history screen was opened. */
    public static Bundle getNewOrderHistoryEventParams() {
        return getShareParams("s_orderhistory");
    }

    /** An order's detail screen was opened. */
    public static Bundle getOrderDetailEventParams() {
        return getShareParams("s_orderdetail");
    }

    /** A status pill of the order history was tapped; label is its English name. */
    public static Bundle getClickOrderHistoryPillsEventParams(@Nullable String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        return bundle;
    }

    /** The app-rating prompt was shown on the named screen. */
    public static Bundle getRatingParams(@Nullable String screenName) {
        return getShareParams(screenName);
    }

    /** The communication preferences screen was opened. */
    public static Bundle getCommunicationPreferenceEventParams() {
        return getShareParams("s_communication_preference");
    }
}
