package com.melvovan.mobile.commons.utils.legacy;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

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
}
