package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvovan.mobile.commons.network.ClientPrefs;
import com.melvovan.mobile.commons.network.ClientPresetting;
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel;
import com.melvovan.mobile.prepay.cart.model.Cart;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.extentions.CurrencyExtsKtKt;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.List;

/**
 * Builds the parameter bundles of analytics events (AnalyticsEvent.Builder().withBundle(...)).
 * Only the members used on the start-up path (application, splash, base activity, deep links)
 * are here so far.
 */
public final class AnalyticsBundleFactory {

    private static final String[] LINK_CAMPAIGN_PARAMS = {
            "utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "gclid"
    };

    /** For callers that reach the factory through an instance; all members are static. */
    public static final AnalyticsBundleFactory INSTANCE = new AnalyticsBundleFactory();

    /** GA4 item_variant of a product bought once, as opposed to "autoship". */
    public static final String ITEM_VARIANT = "one-time";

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
     * Cart totals of a checkout event: CCL country and currency, the order total as a number (0
     * when the text cannot be parsed), the label, the quantity of products in the unavailable
     * group, and the cart's subscription flag when it has one.
     */
    public static Bundle getCartParams(@Nullable String orderTotal, @Nullable List<Cart.CartModel.Prod> prodList,
                                       String label, @Nullable Cart cart) {
        Bundle bundle = new Bundle();
        try {
            PreferenceManager preferenceManager = PreferenceManager.getInstance();
            bundle.putString("ccl_country", preferenceManager.getCountryCode());
            bundle.putString("currency", preferenceManager.getCurrencyCode());
            bundle.putDouble("value", orderTotal == null ? 0.0 : CurrencyExtsKtKt.getDoublePrice(orderTotal));
            long unavailableItems = 0L;
            if (prodList != null) {
                for (Cart.CartModel.Prod prod : prodList) {
                    if (prod != null && prod.isInUnavailableGroup() && prod.getProdQty() != null) {
                        try {
                            unavailableItems += Long.parseLong(prod.getProdQty());
                        } catch (NumberFormatException ignored) {
                            // A quantity that is not a number counts as 0.
                        }
                    }
                }
            }
            bundle.putLong("unavailable_items", unavailableItems);
            if (cart != null && cart.getCart() != null && cart.getCart().getDisableAllSubscriptions() != null) {
                bundle.putBoolean("disable_subscription", cart.getCart().getDisableAllSubscriptions());
            }
            bundle.putString("label", label);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCartParams", e, "Commons");
        }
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
     * Products were added to the cart: their pids and the module the add came from.
     */
    public static Bundle getAddProductsEventParams(java.util.List<String> pids, String module) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pids", new java.util.ArrayList<>(pids));
        bundle.putString("module", module);
        return bundle;
    }

    /**
     * A review on the review search results page was expanded ("more"). The label value is a
     * guess: no other code names this event.
     */
    public static Bundle getReviewsSearchLinkClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("label", "reviews_search_more");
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
     * Customs information was added at checkout.
     */
    public static Bundle getAddCustomsInfoEventParams(@Nullable OrderReviewModel orderReviewModel, @Nullable String shippingCountry) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "s_checkout");
        bundle.putString("shipping_destination", shippingCountry);
        if (orderReviewModel != null && orderReviewModel.getShippingMethod() != null) {
            bundle.putString("shipping_tier", orderReviewModel.getShippingMethod().getServiceName());
        }
        return bundle;
    }

    /**
     * A field of the address form failed its check: the form's address type, the field's key, the
     * field's state (the error) and the country, and from where the check ran.
     */
    public static Bundle getAddressFormParam(@Nullable String addressType, @Nullable String key,
                                             @Nullable String state, @Nullable String countryCode,
                                             @Nullable String from) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "s_address_form");
        bundle.putString("address_type", addressType);
        bundle.putString("field_key", key);
        bundle.putString("field_state", state);
        bundle.putString("destination_country", countryCode);
        bundle.putString("from", from);
        return bundle;
    }

    /**
     * The shopper opened the cart items of the order under review; lineItems are its line items.
     */
    public static Bundle getCheckoutCartItemClickEventParams(@Nullable java.util.List<?> lineItems) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "s_checkout");
        bundle.putString("label", "review_cart_items");
        bundle.putInt("item_count", lineItems == null ? 0 : lineItems.size());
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

    /** A push notification channel switched in the communication preferences. */
    public enum PushEventType {
        All("all"),
        AccountAndOrder("account and order"),
        Promotion("promotion"),
        Reward("reward"),
        ProductReviews("product reviews"),
        NOTIFICATION("notification");

        private final String label;

        PushEventType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** An email channel switched in the communication preferences. */
    public enum EmailEventType {
        All("all"),
        Promotion("promotion"),
        Reward("reward"),
        ProductReviews("product reviews"),
        QuestionsAndAnswers("questions and answers"),
        EmailSurvey("email survey"),
        Adsplatforms("ads platforms");

        private final String label;

        EmailEventType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** An SMS channel switched in the communication preferences. */
    public enum SmsEventType {
        AccountAndOrder("account and order"),
        Promotion("promotion");

        private final String label;

        SmsEventType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public static Bundle getPushEventParams(PushEventType eventType) {
        return getChannelEventParams("push", eventType == null ? null : eventType.getLabel());
    }

    public static Bundle getEmailEventParams(EmailEventType eventType) {
        return getChannelEventParams("email", eventType == null ? null : eventType.getLabel());
    }

    public static Bundle getSmsEventParams(SmsEventType eventType) {
        return getChannelEventParams("sms", eventType == null ? null : eventType.getLabel());
    }

    private static Bundle getChannelEventParams(String channel, @Nullable String label) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putString("label", label);
        bundle.putString("screen_name", "s_communication_preference");
        return bundle;
    }

    /**
     * GA4 add_to_cart: the list the products were added from and one item bundle per product.
     */
    public static Bundle createAddToCartEventParam(@Nullable String itemListName, Bundle[] items) {
        Bundle bundle = new Bundle();
        bundle.putString("item_list_name", itemListName);
        bundle.putParcelableArray("items", items);
        return bundle;
    }

    /** The chat bot page failed to load (its sign-in pages included). */
    public static Bundle getAdaAuthErrorParam(@Nullable String failingUrl, int errorCode, @Nullable String description) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "ada_auth_error");
        bundle.putString("url", failingUrl);
        bundle.putInt("error_code", errorCode);
        bundle.putString("error_message", description);
        return bundle;
    }

    /** A promo or rewards code was applied: its kind, the code, the shipping country and where. */
    public static Bundle getApplyCouponCodeEventParams(@Nullable String codeType, @Nullable String couponCode,
                                                       @Nullable String shippingCountry, @Nullable String locationDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("code_type", codeType);
        bundle.putString("coupon", couponCode);
        bundle.putString("shipping_destination", shippingCountry);
        bundle.putString("location_detail", locationDetail);
        return bundle;
    }

    /** Filters were applied: their names and their values (comma separated). */
    public static Bundle getApplyFilterEventParams(@Nullable String filterText, @Nullable String filterValue) {
        Bundle bundle = new Bundle();
        bundle.putString("filter_text", filterText);
        bundle.putString("filter_value", filterValue);
        return bundle;
    }

    /** The user's sign-in was revoked (signed out from the account screen). */
    public static Bundle getAuthRevokeEventParams() {
        return getAuthDebugEventParams("auth_revoke");
    }

    /** The banner at the bottom of the home screen was tapped. */
    public static Bundle getBottomBannerClickParams(@Nullable Context context) {
        Bundle bundle = getBundleWithLoginStatusForMyAccountPage("lower welcome banner");
        bundle.putString("screen_name", "s_home");
        return bundle;
    }

    /** A menu entry of the account page was tapped; label names it. Carries the sign-in state. */
    public static Bundle getBundleWithLoginStatusForMyAccountPage(@Nullable String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        ClientPrefs preferences = ClientPresetting.INSTANCE.getClientPrefs();
        bundle.putString("login_status", preferences != null && preferences.isLoggedIn() ? "logged in" : "not logged in");
        return bundle;
    }

    public static Bundle getCartScreenEventParams() {
        return getShareParams("s_cart");
    }

    /** The category banner of a product list was tapped; name is what it shows. */
    public static Bundle getCategoryPLPBannerClickEventParams(@Nullable String name) {
        Bundle bundle = new Bundle();
        bundle.putString("label", name);
        bundle.putString("screen_name", "s_plp");
        return bundle;
    }

    public static Bundle getChangeEmailParams() {
        return getShareParams("s_change_email");
    }

    public static Bundle getChangePhoneParams() {
        return getShareParams("s_change_phone");
    }

    public static Bundle getCheckoutScreenEventParams() {
        return getShareParams("s_checkout");
    }

    public static Bundle getSearchNoResultScreenParams() {
        return getShareParams("s_search_no_result");
    }

    /** The payment methods screen was opened; screenName names the screen. */
    public static Bundle getPaymentMethodEventParams(@Nullable String screenName) {
        return getShareParams(screenName);
    }

    /** The checkout web page started loading a url. */
    public static Bundle getCheckOutWebViewPageLoadingUrlEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("action", "checkout_webview_page_loading");
        return bundle;
    }

    /** Checkout moved to a step; path is the step's page ("/sc/shipping-method", ...). */
    public static Bundle getCheckoutNavigationEventParams(@Nullable String path) {
        return getGlobalNavigationEventParams("checkout", path);
    }

    /** An order of the order-history search results was tapped. */
    public static Bundle getClickOrderHistoryItemEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("item_list_name", "order history search");
        bundle.putString("label", "order_history_item");
        return bundle;
    }

    /** A navigation link was used: area is where it sits, path the page it leads to. */
    public static Bundle getCommonNavigationEventParams(@Nullable String area, @Nullable String path) {
        return getGlobalNavigationEventParams(area, path);
    }

    /** A link of the explore page was used: value is its text, path the page it leads to. */
    public static Bundle getExploreNavigationEventParams(@Nullable String value, @Nullable String path) {
        Bundle bundle = getGlobalNavigationEventParams("explore", path);
        bundle.putString("label", value);
        return bundle;
    }

    /** An express checkout (PayPal, Google Pay) was started. */
    public static Bundle getExpressCheckoutEvent(double value, @Nullable String checkoutFlow, @Nullable String destination) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("checkout_flow", checkoutFlow);
        bundle.putString("shipping_destination", destination);
        return bundle;
    }

    /** A home page banner was tapped; url is where it leads. */
    public static Bundle getHomePageBannerClickEventParams(@Nullable String url) {
        Bundle bundle = new Bundle();
        bundle.putString("link_url", url);
        bundle.putString("screen_name", "s_home");
        return bundle;
    }

    /** Time (ms) from the tap on sign-in to the web sign-in page being shown. */
    public static Bundle getLoginWebClickToPresentTimeEventParams(long time) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "login_web_click_to_present");
        bundle.putLong("duration", time);
        return bundle;
    }

    /** The notification opt-in flow ran on the named page. */
    public static Bundle getOptInEventParams(@Nullable String pageName) {
        return getShareParams(pageName);
    }

    /** The subscribe (autoship) option of a product page was used. */
    public static Bundle getPDPSSViewEventParams(boolean isSubscribe, @Nullable String category,
                                                 @Nullable String action, @Nullable String partNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_subscribe", isSubscribe);
        bundle.putString("event_category", category);
        bundle.putString("event_action", action);
        bundle.putString("label", partNumber);
        return bundle;
    }

    /** Category, action, label and screen of a plain tracking event. */
    public static Bundle getParamsBundle(@Nullable String category, @Nullable String action,
                                         @Nullable String label, @Nullable String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("event_category", category);
        bundle.putString("event_action", action);
        bundle.putString("label", label);
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    /** GA4 promotion parameters of a banner. */
    public static Bundle getPromotionBannerEvent(@Nullable String promotionId, @Nullable String promotionName,
                                                 @Nullable String creativeSlot, @Nullable String creativeName) {
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", promotionId);
        bundle.putString("promotion_name", promotionName);
        bundle.putString("creative_slot", creativeSlot);
        bundle.putString("creative_name", creativeName);
        return bundle;
    }

    /** GA4 promotion parameters of a banner known only by name and creative. */
    public static Bundle getPromotionBannerEvent(@Nullable String promotionName, @Nullable String creativeName) {
        Bundle bundle = new Bundle();
        bundle.putString("promotion_name", promotionName);
        bundle.putString("creative_name", creativeName);
        return bundle;
    }

    /** A "requires attention" button of an order was tapped; cta names the action. */
    public static Bundle getRequireAttentionCtaParams(@Nullable String cta) {
        Bundle bundle = new Bundle();
        bundle.putString("label", cta);
        bundle.putString("screen_name", "s_orderhistory");
        return bundle;
    }

    /** Country/currency/language were saved, with the zip code kept for the country. */
    public static Bundle getSaveCCLEventParams(@Nullable String zipCode, @Nullable String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("zip_code", zipCode);
        bundle.putString("ccl_country", countryCode);
        return bundle;
    }

    /** A tutorial was shown on screenName; tutorial names which one. */
    public static Bundle getTutorialEvent(@Nullable String screenName, @Nullable String tutorial) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("tutorial", tutorial);
        return bundle;
    }

    public static Bundle getWebViewFailVerifyAccessTokenEventParams() {
        return getWebViewFailEventParams("verify_access_token");
    }

    public static Bundle getWebViewFailAppValidateEventParams() {
        return getWebViewFailEventParams("app_validate");
    }

    public static Bundle getWebViewFailHttpErrorEventParams() {
        return getWebViewFailEventParams("http_error");
    }

    private static Bundle getWebViewFailEventParams(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "webview_fail");
        bundle.putString("fail_reason", reason);
        return bundle;
    }

    /** Logs an event of type with bundle to every analytics provider. */
    public static void logEvent(AnalyticsEvent.EventType type, @Nullable Bundle bundle) {
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(type).withBundle(bundle).build());
    }

    /** Logs an event of type with bundle to every provider except Firebase Analytics. */
    public static void logEventExcludeFA(AnalyticsEvent.EventType type, @Nullable Bundle bundle) {
        AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder().asType(type).withBundle(bundle).build());
    }

    private static Bundle labelled(String key, @Nullable String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Category, action and label of an autoship-and-save link. */
    public static Bundle getAutoShipExploreEventParams(@Nullable String category, @Nullable String action, @Nullable String label) {
        return getParamsBundle(category, action, label, null);
    }

    /** A sticky banner was tapped; name is what it shows. */
    public static Bundle getBannerClickEventParams(@Nullable String name) {
        return labelled("label", name);
    }

    /** A blog post was opened; title is its title. */
    public static Bundle getBlogLogEventParams(@Nullable String title) {
        return labelled("label", title);
    }

    /** A filter was chosen on the product list titled title. */
    public static Bundle getCategoryFilterSelectedEventParam(@Nullable String title) {
        return labelled("category", title);
    }

    /** The filter of a search for keyword was chosen. */
    public static Bundle getSearchFilterSelectedEventParam(@Nullable String keyword) {
        return labelled("search_term", keyword);
    }

    /** The category banner of a product page was closed; name is what it showed. */
    public static Bundle getCategoryPDPBannerCLoseEventParams(@Nullable String name) {
        Bundle bundle = labelled("label", name);
        bundle.putString("action", "close");
        return bundle;
    }

    /** The category banner of a product page was tapped; name is what it shows. */
    public static Bundle getCategoryPDPBannerClickEventParams(@Nullable String name) {
        Bundle bundle = labelled("label", name);
        bundle.putString("screen_name", "s_pdp");
        return bundle;
    }

    /** A best-selling category tab was tapped. */
    public static Bundle getClickBestSellingEventParams(@Nullable String category) {
        return labelled("category", category);
    }

    /** "Explore more" of a best-selling category was tapped. */
    public static Bundle getClickExploreMoreEventParams(@Nullable String category) {
        Bundle bundle = labelled("category", category);
        bundle.putString("label", "explore_more");
        return bundle;
    }

    public static Bundle getEnterCartSummaryEventParams() {
        return getShareParams("s_cart_summary");
    }

    /** An explore category or option was opened; name is its display name. */
    public static Bundle getExploreEventParams(@Nullable String name) {
        return labelled("label", name);
    }

    /** How long (ms, as text) the home page took to load. */
    public static Bundle getLoadingDurationEventParams(@Nullable String duration) {
        return labelled("duration", duration);
    }

    public static Bundle getMFAMenuEventParams() {
        return getBundleWithLoginStatusForMyAccountPage("mfa");
    }

    public static Bundle getOrderConfirmationEventParams() {
        return getShareParams("s_orderconfirmation");
    }

    public static Bundle getOrderHistoryEventParams() {
        return getShareParams("s_orderhistory");
    }

    public static Bundle getSearchResultScreenParams() {
        return getShareParams("s_search_result");
    }

    /** The "not available in your region" (HTTP 451) result screen was shown. */
    public static Bundle get451ResultScreenParams() {
        return getShareParams("s_error_451");
    }

    /** An order was cancelled from its detail page; type is "subscription" or "normal". */
    public static Bundle getOrderDetailCancelParams(@Nullable String type) {
        return labelled("label", type);
    }

    /** Trace of the order tracking data: step, order, tracking number and url, and event count. */
    public static Bundle getOrderTrackingDebugEventParams(@Nullable String step, @Nullable String orderNumber,
                                                          @Nullable String trackingNumber, @Nullable String trackingUrl,
                                                          int statusCount) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "order_tracking_debug");
        bundle.putString("step", step);
        bundle.putString("order_number", orderNumber);
        bundle.putString("tracking_number", trackingNumber);
        bundle.putString("url", trackingUrl);
        bundle.putInt("status_count", statusCount);
        return bundle;
    }

    /** The order tracking screen was opened for an order (from names where from). */
    public static Bundle getOrderTrackingLaunchEventParams(@Nullable String step, @Nullable String orderNumber,
                                                           @Nullable String trackingNumber, @Nullable String from) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "order_tracking_launch");
        bundle.putString("step", step);
        bundle.putString("order_number", orderNumber);
        bundle.putString("tracking_number", trackingNumber);
        bundle.putString("from", from);
        return bundle;
    }

    /** The product list layout was switched; layout is "List" or "Grid". */
    public static Bundle getPLPLayoutClickedEventParams(@Nullable String layout, @Nullable String screenName) {
        Bundle bundle = labelled("label", layout);
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    /** A reviews or questions control was used: category ("reviews", "q_a") and action. */
    public static Bundle getProductUGCEventParams(@Nullable String category, @Nullable String action) {
        return getParamsBundle(category, action, null, "s_pdp");
    }

    /** A promo code was removed on the named screen. */
    public static Bundle getRemovePromoCodeEventParams(@Nullable String screenName, @Nullable String couponCode) {
        Bundle bundle = getShareParams(screenName);
        bundle.putString("coupon", couponCode);
        return bundle;
    }

    /** A subscription screen was opened. */
    public static Bundle getSubscriptionParams(@Nullable String screenName) {
        return getShareParams(screenName);
    }

    /**
     * GA4 select_item of a list; item is the product's GA4 item bundle when the caller has one
     * (anything else is left out).
     */
    public static Bundle getSelectItemEventParams(@Nullable String itemListName, @Nullable String itemListId,
                                                  @Nullable Object item) {
        Bundle bundle = new Bundle();
        bundle.putString("item_list_name", itemListName);
        bundle.putString("item_list_id", itemListId);
        if (item instanceof Bundle) {
            bundle.putParcelableArray("items", new Bundle[]{(Bundle) item});
        }
        return bundle;
    }

    /** As above, with the item's position in the list (GA4 "index"). */
    public static Bundle getSelectItemEventParams(@Nullable String itemListName, @Nullable String itemListId,
                                                  @Nullable Object item, int index) {
        Bundle bundle = getSelectItemEventParams(itemListName, itemListId, item);
        bundle.putInt("index", index);
        return bundle;
    }

    /** The product page screen view; isSubscribable tells whether the product offers autoship (null when unknown). */
    public static Bundle getPDPScreenViewEventParams(@Nullable Boolean isSubscribable) {
        Bundle bundle = getShareParams("s_pdp");
        bundle.putBoolean("is_subscribable", Boolean.TRUE.equals(isSubscribable));
        return bundle;
    }

    /** A product was added to the wish list from the named screen. */
    public static Bundle getWishListEventParams(@Nullable String productId, @Nullable String action, @Nullable String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("action", action);
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    /** As above, with the list the product was in when known. */
    public static Bundle getWishListEventParams(@Nullable String productId, @Nullable String action,
                                                @Nullable String screenName, @Nullable String listName) {
        Bundle bundle = getWishListEventParams(productId, action, screenName);
        if (listName != null) {
            bundle.putString("item_list_name", listName);
        }
        return bundle;
    }

    /** The rewards banner at url was shown or tapped. */
    public static Bundle getRewardsBannerEventParams(@Nullable String footBannerUrl) {
        return labelled("link_url", footBannerUrl);
    }

    /** A request came back 401 and the token authenticator starts its refresh. */
    public static Bundle getAuth401EventParams() {
        return getAuthDebugEventParams("auth_401");
    }

    /** The token refresh failed three times in a row and the user is signed out. */
    public static Bundle getAuthFailed3TimesEventParam() {
        return getAuthDebugEventParams("auth_failed_3_times", true);
    }

    /** Search results were acted on: action names what ("search matched product"), keyword the search. */
    public static Bundle getSearchResultParams(@Nullable String action, @Nullable String keyword) {
        Bundle bundle = labelled("action", action);
        bundle.putString("search_term", keyword);
        return bundle;
    }
}
