/*
 * Describes one analytics event as an immutable triple of an EventType, an optional name override
 * and an optional Bundle of parameters, and collects the string vocabulary used to fill such
 * events. Callers chain the Builder setters asType, asName and withBundle in any order and then
 * call build, which copies the builder's three fields into a new AnalyticsEvent through the
 * private constructor. getName resolves the reported name: an explicit name wins, otherwise the
 * EventType's string value is used. EventType maps each constant to the string it reports, Params
 * holds plain String constants for parameter keys and values, and GA4Events is a fixed, read-only
 * subset of types. Every getter of AnalyticsEvent and every Builder method wraps its body in a
 * try/catch that passes any exception to HandleExceptionUtils.handleException with its own method
 * name and the tag "Commons", then returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Instances are immutable: the three fields are final and are assigned only in the private
 * constructor, which in this class is called only from Builder.build. There are no setters, so a
 * changed event means building a new one. The Bundle is the one part that can still change after
 * construction, through the reference that getBundle hands back.
 */
public class AnalyticsEvent {
    /**
     * Null when Builder.asType was never called or was given null. getType then returns null, and
     * getName can only succeed if eventName is set.
     */
    private final EventType eventType;
    /**
     * Holds the very Bundle passed to withBundle, not a copy, because the assignment copies only
     * the reference. Puts made on that Bundle after build, whether by the original caller or by
     * anyone who got it from getBundle, are visible in this event too. Null when withBundle was
     * never called.
     */
    private final Bundle eventBundle;
    /**
     * Optional override for the reported name. When non-null it takes precedence over eventType's
     * value in getName, so two events of the same type can report different names.
     */
    private final String eventName;

    /**
     * Takes a snapshot of the builder's three fields at the moment build runs. Setter calls made
     * on the Builder afterwards affect only events built later. For example, build, then
     * asName("b"), then build again gives a first event with no name override and a second that
     * reports "b". The two events share a Bundle if withBundle was called once before both builds.
     */
    private AnalyticsEvent(Builder builder) {
        this.eventType = builder.eventType;
        this.eventBundle = builder.eventBundle;
        this.eventName = builder.eventName;
    }

    /**
     * Returns the stored type as is, which may be null; unlike getName it has no fallback. On the
     * catch path the exception goes to handleException under the label "getType" and the method
     * returns null.
     */
    public EventType getType() {
        try {
            return eventType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getType", e, "Commons");
        }
        return null;
    }

    /**
     * Returns the stored Bundle reference itself, so callers can both read and add parameters
     * through it; null when no Bundle was supplied. Because the reference is shared, a put made
     * through it changes what every later getBundle call on this event returns.
     */
    public Bundle getBundle() {
        try {
            return eventBundle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBundle", e, "Commons");
        }
        return null;
    }

    /**
     * Resolves the reported name in two steps: eventName when it is non-null, otherwise
     * eventType.getValue(). Only null triggers the fallback, so any non-null name is returned
     * exactly as set. Examples: type PURCHASE with no name gives "purchase"; type PURCHASE with
     * name "custom" gives "custom"; no type with name "custom" gives "custom" without touching
     * eventType.
     */
    public String getName() {
        try {
            // When both eventName and eventType are null, the fallback branch dereferences null
            // and throws NullPointerException; the catch below passes it to handleException under
            // the label "getName" and the method returns null. A name-only event never reaches
            // getValue, because the conditional evaluates only the branch it selects.
            return eventName == null ? eventType.getValue() : eventName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "Commons");
        }
        return null;
    }

    /**
     * Maps each event constant to the fixed string returned by getValue, which getName reports
     * when no explicit name is set. The Java constant name and its string are independent:
     * renaming a constant leaves the reported string unchanged, while editing the string changes
     * the name reported for every event of that type. EventType.valueOf takes the constant name,
     * so valueOf("PURCHASE") works and valueOf("purchase") throws IllegalArgumentException; no
     * method here maps a value string back to a constant. Declaration order sets ordinal(), so
     * inserting a constant shifts the ordinal of every constant after it.
     */
    public enum EventType {
        /**
         * Most values are lower-case words joined by underscores, but nothing enforces that
         * format. Each string is passed through untouched, so its exact case and spelling matter
         * to anything that matches on it.
         */
        SSL_ERROR("ssl_error"),
        BEGIN_CHECKOUT("begin_checkout"),
        PURCHASE("purchase"),
        FIRST_PURCHASE("first_purchase"),
        /**
         * These four carry distinct values ending in _new_customer or _returning_customer. Nothing
         * in the enum chooses among them or links them to PURCHASE and BEGIN_CHECKOUT; the caller
         * picks the constant.
         */
        PURCHASE_NEW_CUSTOMER("purchase_new_customer"),
        PURCHASE_RETURNING_CUSTOMER("purchase_returning_customer"),
        BEGIN_CHECKOUT_NEW_CUSTOMER("begin_checkout_new_customer"),
        BEGIN_CHECKOUT_RETURNING_CUSTOMER("begin_checkout_returning_customer"),
        ADD_TO_CART("add_to_cart"),
        ADD_SHIPPING_ADDRESS_SUCCESS("add_shipping_address_success"),
        ADD_SHIPPING_ADDRESS_FORM_PAGE_VIEW("add_shipping_address_form_page_view"),
        /**
         * CCL_SAVE_START and CCL_SAVE_END report separate start and end values, while E_SAVE_CCL
         * reverses the word order in its value ("e_save_ccl"). CCL_SAVE_ERROR, further down,
         * completes the save group with its own value.
         */
        CCL_SAVE_START("ccl_save_start"),
        CCL_SAVE_END("ccl_save_end"),
        E_SAVE_CCL("e_save_ccl"),
        CCL_EMPTY_REGIONS("ccl_empty_regions"),
        CCL_EMPTY_REGIONS_COUNTED("ccl_empty_regions_counted"),
        CCL_ERROR_REGIONS_COUNTED("ccl_error_regions_counted"),
        AUTOSHIP_FORCE_ABANDON("autoship_force_abandon"),

        IN_MEMORY_CACHE("in_memory_cache"),
        DATABASE_CACHE("database_cache"),
        PHOTO_PICKER("photo_picker"),
        /**
         * The HP_ constants keep an hp_ prefix in their values, joined by underscores. Params
         * holds separate strings such as VAL_HP_TRENDING_NOW ("hp trending now") that use spaces
         * instead, so the two sets never compare equal.
         */
        HP_TRENDING("hp_trending"),
        HP_BEST_SELLING("hp_best_selling"),
        HP_FLASH_DEAL("hp_flash_deal"),
        HP_SUPER_DEAL("hp_super_deal"),
        HP_NEW_ARRIVAL("hp_new_arrival"),

        HP_MY_LIST("hp_my_list"),
        HP_RECOMMENDATION("hp_recommendation"),
        HP_BUY_AGAIN("hp_buy_again"),
        HP_RECENTLY_VIEWED("hp_recently_viewed"),
        HP_LOADING_DURATION("hp_loading_duration"),
        ITEM_SELECT_SEARCH_BROWSING_HISTORY("item_select_search_browsing_history"),

        /**
         * Three distinct strings exist for screen views: SCREEN_VIEW gives "screenview" with no
         * separator, SCREEN_DASH_VIEW gives "screen_view" and E_SCREEN_VIEW gives "e_screen_view".
         * All three look alike but report different names.
         */
        SCREEN_VIEW("screenview"),
        E_BANNER_CLICK("e_banner_click"),
        /**
         * These two values mix cases ("select_rewardsBanner", "view_rewardsBanner") and lack the
         * e_ prefix that their constant names carry; string comparison on them is case-sensitive.
         */
        E_SELECT_REWARDS_BANNER("select_rewardsBanner"),
        E_VIEW_REWARDS_BANNER("view_rewardsBanner"),
        E_BANNER_CLOSE("e_banner_close"),
        E_PROMO_CLICK("e_promo_click"),
        E_CONTENT_CLICK("e_content_click"),
        E_CATEGORY_SELECTION("e_category_selection"),

        E_NAV_ICON("e_nav_icon"),
        /**
         * SELECT_ITEM and E_SELECT_ITEM both return "select_item" from getValue, so events built
         * from either report the same name and only getType tells them apart. Neither of them is
         * in GA4Events.
         */
        SELECT_ITEM("select_item"),
        LINK_CLICK("link_click"),
        CART_SELECT_ALL("cart_select_all"),
        CART_SELECT_ITEM("cart_select_item"),
        /**
         * CART_ITEM_ERROR and CART_ERROR use capitalised camel-case values ("CartItemError",
         * "CartError") rather than the lower-case underscore style around them.
         */
        CART_ITEM_ERROR("CartItemError"),
        CART_ERROR("CartError"),
        E_PLP_LAYOUT("e_plp_layout"),
        E_WISHLIST_RESULT_ITEMS_CLICK("e_wishlist_result_items_click"),
        E_SEARCH_WISHLIST_IMPRESSION("e_search_wishlist_impression"),
        /**
         * The constant is E_-prefixed but its value is "search_navigation"; E_SEARCH_SUGGEST_CLICK
         * is the same. A prefix on the name does not predict a prefix on the value, so read the
         * string.
         */
        E_SEARCH_NAVIGATION("search_navigation"),
        E_SEARCH_SUGGEST_CLICK("search_suggest_click"),
        E_CP_ADDPHONENO("e_cp_addphoneno"),
        E_CP_EDITEMAIL("e_cp_editemail"),
        E_NAV_SHARE_ICON("e_nav_share_icon"),
        E_SEARCH_W_RESULTS("e_search_w_results"),
        E_SEARCH_MATCHED_PRODUCT("e_search_matched_product"),
        E_SEARCH_NO_RESULTS("e_search_no_results"),
        E_SEARCH_ORDERHISTORY_TAB_CLICK("e_search_orderhistory_tab_click"),
        E_SEARCH_ORDERHISTORY_ITEM_CLICK("e_search_orderhistory_item_click"),
        E_FILTER_APPLIED("e_filter_applied"),
        /**
         * REMOVE_FROM_CART, ADD_PAYMENT_INFO and ADD_SHIPPING_INFO in this run belong to
         * GA4Events, while neighbours such as ADD_TO_WISHLIST, REMOVE_ALL_FROM_CART and
         * ADD_PRODUCT_TO_CART do not. Membership is by constant, not by any pattern in the value.
         */
        REMOVE_FROM_CART("remove_from_cart"),
        ADD_TO_WISHLIST("add_to_wishlist"),
        REMOVE_ALL_FROM_CART("remove_all_from_cart"),
        REMOVE_RESTRICTED_PRODUCTS("remove_restricted_products"),
        ADD_PRODUCT_TO_CART("add_product_to_cart"),
        ADD_PAYMENT_INFO("add_payment_info"),
        ADD_SHIPPING_INFO("add_shipping_info"),
        E_ADD_LOCKER_SUCCESS("e_add_locker_success"),
        E_CHECKOUT_REVIEW_CART("e_checkout_review_cart"),
        E_PRODUCT_WISHLIST("e_product_wishlist"),
        E_PRODUCT_SHARE("e_product_share"),
         /**
          * Its value, "open_share_widget", has no e_ prefix although the constant name has one.
          */
         E_OPEN_SHARE_WIDGET("open_share_widget"),
        E_ADD_TO_NOTIFY_LIST("e_add_to_notify_list"),
        NOTIFY_ME("notify_me"),
        E_CART_SHARE("e_cart_share"),
        E_THANKYOU_SHARE("e_thankyou_share"),
         E_PUSH("e_push"),
        E_EMAIL("e_email"),

        /**
         * These six values insert a cp_ segment that the constant names lack; for example
         * E_PUSH_OPT_IN reports "e_cp_push_optin". Each of the three channels has exactly one
         * _optin value and one _optout value.
         */
        E_PUSH_OPT_IN("e_cp_push_optin"),
        E_PUSH_OPT_OUT("e_cp_push_optout"),
        E_EMAIL_OPT_IN("e_cp_email_optin"),
        E_EMAIL_OPT_OUT("e_cp_email_optout"),
        E_SMS_OPT_IN("e_cp_sms_optin"),
        E_SMS_OPT_OUT("e_cp_sms_optout"),

        E_UGC_PRODUCT("e_ugc_product"),
        E_FIRST_OPEN("e_first_open"),
        /**
         * The value "address_inconsistent" differs in form from the constant name, so search for
         * the string itself when matching reported names.
         */
        ADDRESS_INCONSISTENCY("address_inconsistent"),
        E_THANK_YOU_EMAIL_COLLECTION("e_thankyou_email_collection"),
        E_THANK_YOU_EMAIL_CLICK("e_thankyou_email_click"),
        E_THANK_YOU_DOCUMENTS_CLICK("e_thankyou_documents_click"),
        API_ERROR("api_error"),
        FA_STATUS("fa_status"),
        AUTH("auth"),
        AUTH_LOGIN_METRICS("auth_login_metrics"),
        CHECKOUT("checkout"),
        WEBVIEW("webview"),
        WEBVIEW_PROCESSOR("webview_processor"),
        /**
         * LOGIN reports "login", the same string as E_LOGIN further down, so events built from
         * either constant carry identical names.
         */
        LOGIN("login"),

        /**
         * The value reorders words relative to the name: "e_click_deliverbanner".
         */
        E_DELIVER_BANNER("e_click_deliverbanner"),
        E_PUSH_CLICK ("e_push_click"),
        E_PUSH_CLICK_ITEABLE ("e_push_click_iterable"),
        E_LIST_SHARE("e_list_share"),
        E_REVIEW_SHARE("e_review_share"),
        /**
         * The value keeps mixed case, "e_QnA_share", unlike the other share values in this group,
         * which are all lower case.
         */
        E_QA_SHARE("e_QnA_share"),

        /**
         * These values follow a channel, kind, action shape, for example
         * "e_push_transactional_optin". E_PUSH_ALL_OPTIN reports "e_push_alltype_optin", where
         * "alltype" is the same string as Params.VAL_OPT_IN_TYPE_ALL even though the constant says
         * ALL.
         */
        E_PUSH_TRANSACTIONAL_OPTIN("e_push_transactional_optin"),
        E_PUSH_PROMOTIONAL_OPTIN("e_push_promotional_optin"),
        E_EMAIL_PROMOTIONAL_OPTIN("e_email_promotional_optin"),
        E_PUSH_ALL_OPTIN("e_push_alltype_optin"),
        E_SYSTEMPUSH_ENABLE("e_systempush_enable"),
        E_SYSTEMPUSH_DENY("e_systempush_deny"),
        E_TRANSACTIONAL_POPUP_LATER("e_transactional_popup_later"),
        E_TRANSACTIONAL_SMS_SIGNUP("e_transactional_sms_signup"),
        E_TRANSACTIONAL_SMS_DENY("e_transactional_sms_deny"),
        E_PROMOTIONAL_POPUP_LATER("e_promotional_popup_later"),
        E_PROMOTIONAL_SMS_SIGNUP("e_promotional_sms_signup"),
        E_PROMOTIONAL_SMS_DENY("e_promotional_sms_deny"),

        /**
         * The impression values repeat the channel-then-kind order used by the opt-in values
         * above, for example "e_email_promotional_impression". E_ALL_TYPE_POPUP_LATER reports
         * "e_alltype_popup_later", spelling alltype as one word.
         */
        E_PUSH_PROMOTIONAL_IMPRESSION("e_push_promotional_impression"),
        E_EMAIL_PROMOTIONAL_IMPRESSION("e_email_promotional_impression"),
        E_PUSH_TRANSACTIONAL_IMPRESSION("e_push_transactional_impression"),
        E_PUSH_ALLTYPE_IMPRESSION("e_push_alltype_impression"),
        E_ALL_TYPE_POPUP_LATER("e_alltype_popup_later"),

        /**
         * From here the popup constants mostly come in sets of impression, yes and later, with
         * values that drop the e_ prefix; for example E_TRANSC_OPTIN_POPUP_YES reports
         * "transc_optin_popup_yes". E_TRANSC_OPTIN_BUTTON stands alone, with no rewards
         * counterpart.
         */
        E_TRANSC_OPTIN_POPUP_IMPRESSION("transc_optin_popup_impression"),
        E_REWARDS_OPTIN_POPUP_IMPRESSION("rewards_optin_popup_impression"),

        E_TRANSC_OPTIN_POPUP_YES("transc_optin_popup_yes"),
        E_REWARDS_OPTIN_POPUP_YES("rewards_optin_popup_yes"),
        E_TRANSC_OPTIN_POPUP_LATER("transc_optin_popup_later"),
        E_REWARDS_OPTIN_POPUP_LATER("rewards_optin_popup_later"),
        E_TRANSC_OPTIN_BUTTON("transc_optin_button"),

        E_PROMOTIONAL_OPTIN_POPUP_IMPRESSION("promotional_optin_popup_impression"),
        E_PROMOTIONAL_OPTIN_POPUP_YES("promotional_optin_popup_yes"),
        E_PROMOTIONAL_OPTIN_POPUP_LATER("promotional_optin_popup_later"),

        E_MULTIME_OPTIN_POPUP_IMPRESSION("multime_optin_popup_impression"),
        E_MULTIME_OPTIN_POPUP_YES("multime_optin_popup_yes"),
        E_MULTIME_OPTIN_POPUP_LATER("multime_optin_popup_later"),

        /**
         * The system set uses allow and no rather than yes and later, so its three values do not
         * share the _yes and _later endings of the sets above.
         */
        E_SYSTEM_OPTIN_POPUP_IMPRESSION("system_optin_popup_impression"),
        E_SYSTEM_OPTIN_POPUP_ALLOW("system_optin_popup_allow"),
        E_SYSTEM_OPTIN_POPUP_NO("system_optin_popup_no"),

        E_SIGNIN_OPTIN_POPUP_IMPRESSION("signin_optin_popup_impression"),
        E_SIGNIN_OPTIN_POPUP_YES("signin_optin_popup_yes"),
        E_SIGNIN_OPTIN_POPUP_LATER("signin_optin_popup_later"),

        /**
         * The banner set reports impression, enable and close values, a different set of actions
         * from the popups above.
         */
        E_TRANSC_OPTIN_BANNER_IMPRESSION("transc_optin_banner_impression"),
        E_TRANSC_OPTIN_BANNER_ENABLE("transc_optin_banner_enable"),
        E_TRANSC_OPTIN_BANNER_CLOSE("transc_optin_banner_close"),

        /**
         * The reminder set ends in _open and _no rather than the yes and later pair used by the
         * popups.
         */
        E_PUSH_PERMISSION_REMINDER_IMPRESSION("push_permission_reminder_impression"),
        E_PUSH_PERMISSION_REMINDER_OPEN("push_permission_reminder_open"),
        E_PUSH_PERMISSION_REMINDER_NO("push_permission_reminder_no"),
        BRAND_PLP_CLICK("brand_plp_click"),
        /**
         * These three keep the af_ prefix of their names in their values. AF_ADD_TO_CART
         * ("af_add_to_cart") is a separate constant from ADD_TO_CART, and of the two only
         * ADD_TO_CART is in GA4Events.
         */
        AF_REFUND("af_refund"),
        AF_ADD_TO_CART("af_add_to_cart"),
        AF_CONTENT_VIEW("af_content_view"),
        /**
         * Login constants from here on mostly follow an e_login_<provider>_start, _failure and
         * _success pattern in their values, while the constant names leave out the E_LOGIN part.
         * Each provider group is three constants, except the email group and the guest group
         * below.
         */
        GOOGLE_START("e_login_google_start"),
        GOOGLE_FAILURE("e_login_google_failure"),
        GOOGLE_SUCCESS("e_login_google_success"),

        /**
         * The email group is irregular: its start constant is named EMAIL_START and reports
         * "e_login_email_start", but success and failure are named E_LOGIN_EMAIL_*, and the group
         * also holds E_SIGNUP_FAILURE and E_SIGNUP_SUCCESS, whose values ("e_signup_failure",
         * "e_signup_success") have no login segment.
         */
        EMAIL_START("e_login_email_start"),
        E_LOGIN_EMAIL_SUCCESS("e_login_email_success"),
        E_LOGIN_EMAIL_FAILURE("e_login_email_failure"),
        E_SIGNUP_FAILURE("e_signup_failure"),
        E_SIGNUP_SUCCESS("e_signup_success"),

        FACEBOOK_START("e_login_facebook_start"),
        FACEBOOK_FAILURE("e_login_facebook_failure"),
        FACEBOOK_SUCCESS("e_login_facebook_success"),

        KAKAO_START("e_login_kakao_start"),
        KAKAO_FAILURE("e_login_kakao_failure"),
        KAKAO_SUCCESS("e_login_kakao_success"),

        LINE_START("e_login_line_start"),
        LINE_FAILURE("e_login_line_failure"),
        LINE_SUCCESS("e_login_line_success"),

        /**
         * The two regional variant groups keep their _tw and _th segments between the provider
         * word and the stage, so their values are distinct from the base group's.
         */
        LINE_TW_START("e_login_line_tw_start"),
        LINE_TW_FAILURE("e_login_line_tw_failure"),
        LINE_TW_SUCCESS("e_login_line_tw_success"),

        LINE_TH_START("e_login_line_th_start"),
        LINE_TH_FAILURE("e_login_line_th_failure"),
        LINE_TH_SUCCESS("e_login_line_th_success"),

        /**
         * The guest group has seven stages rather than three; besides start, success and failure
         * it reports cancel, impression, sign_in and skip_homepage values, all sharing the
         * "e_guest_login_" prefix.
         */
        E_GUEST_LOGIN_START("e_guest_login_start"),
        E_GUEST_LOGIN_SUCCESS("e_guest_login_success"),
        E_GUEST_LOGIN_FAILURE("e_guest_login_failure"),
        E_GUEST_LOGIN_CANCEL("e_guest_login_cancel"),
        E_GUEST_LOGIN_IMPRESSION("e_guest_login_impression"),
        E_GUEST_LOGIN_SIGN_IN("e_guest_login_sign_in"),
        E_GUEST_LOGIN_SKIP_HOMEPAGE("e_guest_login_skip_homepage"),

        /**
         * E_ORDER_CANCELED is the only value in this run that uses the past tense of cancel; the
         * order detail and order list constants that follow report e_orderdetail_ and e_orderlist_
         * values, each naming one action.
         */
        E_ORDER_CANCELED("e_order_canceled"),
        E_MORE_COMEESPREF_CLICK("e_more_comeespref_click"),
        E_ORDERDETAIL_CANCEL("e_orderdetail_cancel"),
        E_ORDERDETAIL_COMPLETEPAYMENT("e_orderdetail_completepayment"),
        E_ORDERDETAIL_MODIFYORDER("e_orderdetail_modifyorder"),
        E_ORDERDETAIL_REORDER("e_orderdetail_reorder"),
        E_ORDERDETAIL_TRACKPACKAGE("e_orderdetail_trackpackage"),
        E_ORDERDETAIL_RMA_CLICK("e_orderdetail_rma_click"),
        E_ORDERLIST_REORDER("e_orderlist_reorder"),
        E_ORDERLIST_TRACKPACKAGE("e_orderlist_trackpackage"),
        E_ORDERLIST_OPEN_ORDERDETAIL("e_orderlist_open_orderdetail"),
        /**
         * The express checkout values end in _success, _fail and _exit; note "fail", not the
         * "failure" used by the login groups.
         */
        E_EXPRESS_PLACEORDER_SUCCESS("e_express_placeorder_success"),
        E_EXPRESS_PLACEORDER_FAIL("e_express_placeorder_fail"),
        E_EXPRESS_CHECKOUT_EXIT("e_express_checkout_exit"),
        E_APPREVIEW_MAYBELATER_CLICK("e_appreview_maybelater_click"),
        E_APPREVIEW_RATE_CLICK("e_appreview_rate_click"),
        E_APPREVIEW_FEEDBACK_CLICK("e_appreview_feedback_click"),
       E_RECENTORDER_UPDATE("e_recentorder_update"),
        E_RECENTORDER_DETAILS("e_recentorder_details"),
        E_RECENTORDER_TRACK("e_recentorder_track"),
        E_RECENTORDER_REORDER("e_recentorder_reorder"),
        E_RECENTORDER_UPLOAD("e_recentorder_upload"),
        E_PLACE_ORDER_CLICK("e_place_order_click"),
        /**
         * E_PLACE_ORDER_CLICK, PLACE_ORDER_SUCCESS, PLACE_ORDER_ERROR and PLACE_ORDER report four
         * different strings, and only the click value carries an e_ prefix.
         */
        PLACE_ORDER_SUCCESS("place_order_success"),
        E_MYACC_SHARE("e_myacc_share"),
        ORDER_REVIEW_ERROR("order_review_error"),
        PLACE_ORDER_ERROR("place_order_error"),
        PLACE_ORDER("place_order"),
        E_BRANDSAZ_CLICK("e_brandsaz_click"),
        E_EXPLORE_WELLNESS_QUIZ("explore_wellness_quiz"),
        /**
         * The value puts "click" before "pills": "e_orderhistory_click_pills". Word order in
         * values does not always follow the constant name.
         */
        E_ORDER_HISTORY_PILLS_CLICK("e_orderhistory_click_pills"),
        E_ORDERHISTORY_CLICK_VIEWORDER_TEXTBAR("e_orderhistory_click_vieworder_textbar"),
        E_ORDERHISTORY_REQRATTENTION_CTA_CLICK("e_orderhistory_reqrattention_cta_click"),
        /**
         * E_ORDER_HISTORY_COPY_CLICK reports "e_orderhistory_copy" and
         * E_ORDER_HISTORY_TRACKING_CLICK reports "e_orderhistory_trackshipment"; the _CLICK in
         * these names does not appear in the values.
         */
        E_ORDER_HISTORY_COPY_CLICK("e_orderhistory_copy"),
        E_ORDER_HISTORY_TRACKING_CLICK("e_orderhistory_trackshipment"),
        E_ORDERHISTORY_DETAILS("e_orderhistory_details"),
        E_ORDERHISTORY_AUTOSHIP("e_orderhistory_autoship"),
        /**
         * These order detail values are distinct from the similar ones above:
         * E_ORDERDETAIL_CANCEL_CLICK ("e_orderdetail_cancel_click") is not E_ORDERDETAIL_CANCEL
         * ("e_orderdetail_cancel"), and E_ORDERDETAIL_TRACKSHIPMENT is not
         * E_ORDERDETAIL_TRACKPACKAGE.
         */
        E_ORDERDETAIL_CANCEL_CLICK("e_orderdetail_cancel_click"),
        E_ORDERDETAIL_CANCELLED("e_orderdetail_cancelled"),
        E_ORDERDETAIL_MODIFY("e_orderdetail_modify"),
        E_ORDERDETAIL_TRACKSHIPMENT("e_orderdetail_trackshipment"),
        E_ORDERDETAIL_COPY("e_orderdetail_copy"),
        E_ORDERDETAIL_BUYAGAIN("e_orderdetail_buyagain"),
        E_ORDERDETAIL_WRITEREVIEW("e_orderdetail_writereview"),
        E_ORDERDETAIL_VIEWDETAIL_ITEM("e_orderdetail_viewdetail_item"),
        E_ORDERDETAIL_VIEWDETAIL_VALUE("e_orderdetail_viewdetail_value"),
        E_ORDERDETAIL_VIEWDETAIL_SHIPPINGADDRESS("e_orderdetail_viewdetail_shippingaddress"),
        E_ORDERDETAIL_VIEWDETAIL_BILLINGADDRESS("e_orderdetail_viewdetail_billingaddress"),
        E_ORDERDETAIL_REQUIREATTENTION_CTA_CLICK("e_orderdetail_requireattention_cta_click"),
        E_ORDERDETAIL_SHARE("e_orderdetail_share"),
        E_ORDERDETAIL_RETURN("e_orderdetail_return"),
        E_ORDERDETAIL_VIEWINVOICE("e_orderdetail_viewinvoice"),
        E_SIGNUP_START("e_signup_start"),
        E_SIGNIN_START("e_signin_start"),
        E_CANCEL_AUTH("e_cancel_auth"),
        E_WEBVIEW_LOADINGTIME("e_webview_loadingtime"),

        ADDRESS_BOOK_SELECT_ID_NULL("address_book_select_id_null"),
        ADA_AUTH_ERROR("ada_auth_error"),
        /**
         * APP_LAUNCH reports "launch_main" and HOME_PAGE_DISPLAY_FROM_APP_LAUNCH reports
         * "launch_home", so the two launch values share a launch_ prefix that the constant names
         * do not.
         */
        APP_LAUNCH("launch_main"),
        /**
         * Page timing constants come in pairs: *_LOAD_DATA reports a value ending in _data and
         * *_DISPLAY_FRAME reports one ending in _appear. For example HOME_PAGE_LOAD_DATA gives
         * "home_appear_data" and HOME_PAGE_DISPLAY_FRAME gives "home_appear"; the home and product
         * detail pages add a third _images value.
         */
        HOME_PAGE_LOAD_DATA("home_appear_data"),
        HOME_PAGE_DISPLAY_FRAME("home_appear"),
        HOME_PAGE_DISPLAY_IMAGES("home_appear_images"),
        HOME_PAGE_DISPLAY_FROM_APP_LAUNCH("launch_home"),
        EXPLORE_PAGE_LOAD_DATA("explore_appear_data"),
        EXPLORE_PAGE_DISPLAY_FRAME("explore_appear"),
        PRODUCT_DETAIL_PAGE_LOAD_DATA("pd_appear_data"),
        PRODUCT_DETAIL_PAGE_DISPLAY_FRAME("pd_appear"),
        PRODUCT_DETAIL_PAGE_DISPLAY_IMAGE("pd_appear_images"),
        OPTIMIZE_EXCEPTION_CHECK("optimize_exception_check"),
        /**
         * Two splash values end in _system ("splash_oncreate_system", "splash_onresume_system"),
         * while the frame and consume values do not.
         */
        SPLASH_PAGE_ONCREATE("splash_oncreate_system"),
        SPLASH_PAGE_ONRESUME("splash_onresume_system"),
        SPLASH_PAGE_DISPLAY_FRAME("splash_appear"),
        SPLASH_PAGE_CONSUME("splash_consume"),

        /**
         * The onboarding values do not contain the word onboarding: ONBOARDING_PAGE_CLICK reports
         * "e_click_welcome" and ONBOARDING_PAGE_SKIP reports "e_skip_welcome". E_ONBOARDING_FLAG
         * and E_ONBOARDING_FLAG_FETCH_TIME do keep it.
         */
        ONBOARDING_PAGE_CLICK("e_click_welcome"),
        ONBOARDING_PAGE_SKIP("e_skip_welcome"),
        ONBOARDING_TUTORIAL_DISPLAY("e_tutorial_display"),
        E_ONBOARDING_FLAG("e_onboarding_flag"),
        E_ONBOARDING_FLAG_FETCH_TIME("e_onboarding_flag_fetch_time"),
        /**
         * APPLICATION_ON_ATTACH reports "application_attach", without the "on" that the two
         * oncreate values keep.
         */
        APPLICATION_ON_CREATE_SYSTEM("application_oncreate_system"),
        APPLICATION_ON_ATTACH("application_attach"),
        APPLICATION_ON_CREATE_BUSINESS("application_oncreate_business"),
        /**
         * The order history pair reports "order_list_all_data" and "order_list_all_appear", so the
         * value says order_list_all where the name says ORDER_HISTORY.
         */
        ORDER_HISTORY_PAGE_LOAD_DATA("order_list_all_data"),
        ORDER_HISTORY_PAGE_DISPLAY_FRAME("order_list_all_appear"),
        MY_REVIEW_PAGE_LOAD_DATA("my_review_data"),
        MY_REVIEW_PAGE_DISPLAY_FRAME("my_review_appear"),
        CHECKOUT_LANDING_PAGE_LOAD_DATA("checkout_landing_data"),
        CHECKOUT_LANDING_PAGE_DISPLAY_FRAME("checkout_landing_appear"),
        CHECKOUT_SHIPPING_ADDRESS_PAGE_LOAD_DATA("checkout_shipping_address_data"),
        CHECKOUT_SHIPPING_ADDRESS_PAGE_DISPLAY_FRAME("checkout_shipping_address_appear"),
        CHECKOUT_SHIPPING_METHOD_PAGE_LOAD_DATA("checkout_shipping_method_data"),
        CHECKOUT_SHIPPING_METHOD_PAGE_DISPLAY_FRAME("checkout_shipping_method_appear"),
        /**
         * Both CHECKOUT_CUSTOM_INFO_* values say "customs_info", with an s that the constant names
         * lack.
         */
        CHECKOUT_CUSTOM_INFO_PAGE_LOAD_DATA("checkout_customs_info_data"),
        CHECKOUT_CUSTOM_INFO_PAGE_DISPLAY_FRAME("checkout_customs_info_appear"),
        CHECKOUT_PAYMENT_METHOD_PAGE_LOAD_DATA("checkout_payment_method_data"),
        CHECKOUT_PAYMENT_METHOD_PAGE_DISPLAY_FRAME("checkout_payment_method_appear"),
        CHECKOUT_CART_LIST_PAGE_LOAD_DATA("checkout_cart_list_data"),
        CHECKOUT_CART_LIST_PAGE_DISPLAY_FRAME("checkout_cart_list_appear"),
        MY_ACCOUNT_RECENT_ORDERS_LOAD_DATA("my_recent_order_data"),
        /**
         * Some display constants end in FRAMEN; the names are used as they stand, and the values
         * still follow the _appear pattern, here "my_recent_order_appear".
         */
        MY_ACCOUNT_RECENT_ORDERS_DISPLAY_FRAMEN("my_recent_order_appear"),
        CART_LOAD_DATA("cart_appear_data"),
        CART_DISPLAY_FRAMEN("cart_appear"),
        HANDLE_RCODE_AFFILIATE_CODE("handle_rcode_affiliate_code"),
        MYACCOUNT_LOAD_DATA("my_account_data"),
        MYACCOUNT_DISPLAY_FRAMEN("my_account_appear"),
        /**
         * REVIEWS_ALL_* report "all_review_data" and "all_review_appear", putting "all" first.
         */
        REVIEWS_ALL_LOAD_DATA("all_review_data"),
        REVIEWS_ALL_DISPLAY_FRAMEN("all_review_appear"),
        CONFIGURATION_FOR_WEBVIEW_ENABLE("configuration_for_webview_enable"),
        FENBENOR_INIT_TRACK("fenbenor_init_track"),
        CART_MY_LIST("cart_mylist"),
        CART_RECOMMEND("cart_recommond"),
        CART_BUY_AGAIN("cart_buy_again"),
        FCM_REGISTRATION_ID("fcm_registration_id"),
        AUTOSHIP_SUBSCRIPTION("autoship_subscription"),
        ADDRESS_FIELD_ERROR("address_field_error"),
        /**
         * PDP_PAGE_DISPLAY_FRAME ("pdp_appear") and PRODUCT_DETAIL_PAGE_DISPLAY_FRAME
         * ("pd_appear") are separate constants with different values. The *_PAGE_PAGE_LOAD_DATA
         * names below still report single-page values such as "pdp_appear_data".
         */
        PDP_PAGE_DISPLAY_FRAME("pdp_appear"),
        PDP_PAGE_PAGE_LOAD_DATA("pdp_appear_data"),
        SEARCH_PAGE_DISPLAY_FRAME("search_appear"),
        SEARCH_PAGE_PAGE_LOAD_DATA("search_appear_data"),
        FILTER_SORT_PAGE_DISPLAY_FRAME("filter_sort_appear"),
        FILTER_SORT_PAGE_PAGE_LOAD_DATA("filter_sort_appear_data"),

        /**
         * The values start with cookie_ and end in show and hidden, not the SHOWN and HIDDEN of
         * the names.
         */
        HOME_PAGE_WEBVIEW_SHOWN("cookie_webview_show"),
        HOME_PAGE_WEBVIEW_HIDDEN("cookie_webview_hidden"),
        APP_LAUNCH_VIA_CCL("app_launch_via_ccl"),

        BLOG_PAGE_DISPLAY_FRAME("blog_appear"),
        BLOG_PAGE_ARTICLE_LOAD_DATA("blog_article_appear_data"),
        /**
         * BLOG_NO_AOP_PAGE_ARTICLE_LOAD_DATA reports the same "blog_article_appear_data" as
         * BLOG_PAGE_ARTICLE_LOAD_DATA, so getName cannot distinguish the two; getType can.
         */
        BLOG_NO_AOP_PAGE_ARTICLE_LOAD_DATA("blog_article_appear_data"),
        BLOG_PAGE_LIST_LOAD_DATA("blog_list_appear_data"),
        BEST_SELLING_PAL("bestselling_pal"),
        BEST_SELLING_CATALOG("bestselling_catalog"),
        ITERABLE_INIT("iterable_init"),
        ORDER_RECEIPT_SHOW("order_receipt_show"),
        CART_CARRIER_DRAWER_ENABLE("cart_carrier_drawer_enbale"),
        CART_BEGIN_CHECKOUT("cart_begin_checkout"),
        CHECKOUT_APPLY_DEEPLINK_PROMO_CODE("checkout_apply_deeplink_promo_code"),
        CHECKOUT_PROMO_CODE_APPLIED("checkout_promo_code_applied"),
        /**
         * The value is "e_shoparticle_click", much shorter than the constant name.
         */
        BLOG_SHOP_THIS_ARTICLE_ITEM_CLICK("e_shoparticle_click"),

        E_MYACC_MENU_CLICK("e_myacc_menu_click"),
        DELETE_ACC("delete_acc"),
        WEBVIEW_NATIVE_INIT("webview_native_init"),
        WEBVIEW_TRACK_LOAD_FIRST_URL("webview_track_load_first_url"),
        WEBVIEW_NATIVE_REFRESH_TOKEN("webview_native_refresh_token"),
        E_MYREVIEWS_CLICK("e_myreviews_click"),
        E_LOGIN_LANDING_SHOW("e_login_landing_show"),

        /**
         * PROMO_CODE_APPLY and PROMO_CODE_REMOVED report plain values; the checkout promo
         * constants further up (CHECKOUT_PROMO_CODE_APPLIED, CHECKOUT_APPLY_DEEPLINK_PROMO_CODE)
         * are different strings.
         */
        PROMO_CODE_APPLY("promo_code_apply"),
        PROMO_CODE_REMOVED("promo_code_removed"),
        REMOVE_ALL_OUT_STOCK_PRODUCTS("remove_all_out_stock_products"),
        CART_SHIPPING_METHOD_CHANGE("cart_shipping_method_change"),
        CART_CHANGE_DESTINATION("cart_change_destination"),
        /**
         * These SMS values put sms before the kind ("e_sms_promotional_signup"), the reverse of
         * E_PROMOTIONAL_SMS_SIGNUP's "e_promotional_sms_signup" above; both orders exist as
         * separate values.
         */
        E_SMS_PROMOTIONAL_SIGNUP("e_sms_promotional_signup"),
        E_SMS_TRANSACTIONAL_SIGNUP("e_sms_transactional_signup"),
        E_SMS_PROMOTIONAL_DENY("e_sms_promotional_deny"),
        E_SMS_TRANSACTIONAL_DENY("e_sms_transactional_deny"),
        E_FIRST_SIGNIN_OPTIN_ALLOW("e_first_signin_optin_allow"),
        E_FIRST_SIGNIN_OPTIN_DENY("e_first_signin_optin_deny"),
        E_ORDERHISTORY_FILTER("e_orderhistory_filter"),
        E_ORDERHISTORY_SEARCH("e_orderhistory_search"),
        E_APPREVIEW_POPPUP_SHOW("e_appreview_poppup_show"),
        E_REVIEW_EARNING("e_review_earning"),
        E_COPY_COUNTRY_CODE_TO_PASSPORT_COUNTRY_CODE("e_copy_country_code_to_passport_country_code"),
        E_5_POST_LOCKER_CUSTOMS_INFO_ERROR("e_5_post_locker_customs_info_error"),
        E_CCL_SYNCUP_STARTED("e_ccl_syncup_started"),
        E_CCL_SWITCHED("e_ccl_switched"),
        /**
         * E_AUTOSHIP_INTENT reports "autoship_intent" without an e_ prefix; MANAGE_AUTOSHIP and
         * CANCEL_AUTOSHIP follow the same verb-then-autoship order.
         */
        E_AUTOSHIP_INTENT("autoship_intent"),
        MANAGE_AUTOSHIP("manage_autoship"),
        CANCEL_AUTOSHIP("cancel_autoship"),
        E_SSLIST_TRYAGAIN("e_sslist_tryagain"),
        /**
         * These values use capitalised words, for example "SS_Switch_One_Time". SS_SWITCH_ONE_TIME
         * and ONE_TIME_SWITCH_SS are distinct values with the words in opposite order.
         */
        SS_SWITCH_ONE_TIME("SS_Switch_One_Time"),
        ONE_TIME_SWITCH_SS("One_Time_Switch_SS"),
        REMOVE_SS_CART("Remove_SS_Cart"),
        SS_OPEN_FORM("SS_Open_Form"),
        SS_FORM_NO_THANKS("SS_Form_No_Thanks"),
        SS_FORM_CHANGE_FRE("SS_Form_Change_Fre"),
        SS_FORM_SUBSCRIBE("SS_Form_Subscribe"),
        E_SUGGEST_PRODUCT("e_suggest_product"),
        E_DEBUG("e_debug"),
        E_MYACCOUNT_MENU_CLICK("e_myaccount_menu_click"),
        /**
         * The two values "e_2fa_turnoff" and "e_2fa_turnon" differ only in the last word.
         */
        E_2FA_TURNOFF("e_2fa_turnoff"),
        E_2FA_TURNON("e_2fa_turnon"),
        E_SCREEN_VIEW("e_screen_view"),
        SCREEN_DASH_VIEW("screen_view"),
        E_REWARDS_MKT_CLICK("e_rewards_mkt_click"),
        E_MYACC_CHECK_FINGERPRINT_CONSUME("e_myacc_check_fingerprint_consume"),
        E_REMOVE_CC_CLICK("e_remove_cc_click"),
        E_EDIT_CC_CLICK("e_edit_cc_click"),
        E_REMOVE_CC_CONFIRMED("e_remove_cc_confirmed"),
        /**
         * The LAW_ and QUIZ_ constants that follow mostly keep their prefixes in their values, but
         * QUIZ_TECH reports "law_tech" and WIN_HISTORY_CLICK, CONGRATULATIONS_POPUP_IMPRESSION and
         * LEARNED_BLOG_CLICK have neither prefix.
         */
        LAW_BANNER_IMPRESSION("law_banner_impression"),
        LAW_BANNER_CLICK("law_banner_click"),
        QUIZ_START("quiz_start"),
        QUIZ_FAQ_CLICK("quiz_faq_click"),
        WIN_HISTORY_CLICK("win_history_click"),
        QUIZ_LEARNING_HISTORY_CLICK("quiz_learning_history_click"),
        QUIZ_SIGNIN_CLICK("quiz_signin_click"),
        QUIZ_HOMEPAGE_CLICK("quiz_homepage_click"),
        QUIZ_TOAST_REMINDER("quiz_toast_reminder"),
        QUIZ_START_ANSWER("quiz_start_answer"),
        QUIZ_CONTINUE("quiz_continue"),
        QUIZ_SUBMIT("quiz_submit"),
        QUIZ_END_CLICK("quiz_end_click"),
        SHARE_BLOG("share_blog"),
        QUIZ_RESTART_CLICK("quiz_restart_click"),
        CONGRATULATIONS_POPUP_IMPRESSION("congratulations_popup_impression"),
        QUIZ_GO_REWARDS("quiz_go_rewards"),
        QUIZ_REDEEM("quiz_redeem"),
        LEARNED_BLOG_CLICK("learned_blog_click"),
        QUIZ_ERROR("quiz_error"),
        QUIZ_ANSWERED("quiz_answered"),
        QUIZ_TECH("law_tech"),
        LAW_PROMOTION_IMPRESSION("law_promotion_impression"),
        QUIZ_BLOG_CTA_CLICK("quiz_blog_cta_click"),
        QUIZ_REWARDS_CTA_CLICK("quiz_rewards_cta_click"),
        QUIZ_PROFILE_CTA_CLICK("quiz_profile_cta_click"),
        /**
         * QUIZ_BEGIN ("quiz_begin"), QUIZ_START ("quiz_start") and QUIZ_START_ANSWER
         * ("quiz_start_answer") are three separate values, as are QUIZ_COMPLETE and QUIZ_SUBMIT.
         */
        QUIZ_BEGIN("quiz_begin"),
        QUIZ_COMPLETE("quiz_complete"),
        E_REMINDER_UPDATING("e_reminder_updating"),
        /**
         * The four CMS values distinguish sync success and failure from two parse and format
         * errors, each a separate name.
         */
        CMS_SYNC_UP_SUCCESS("cms_sync_up_success"),
        CMS_SYNC_UP_FAILED("cms_sync_up_failed"),
        CMS_UPDATE_PARSE_FAILED("cms_update_parse_failed"),
        CMS_JSON_FILE_FORMAT_ERROR("cms_json_file_format_error"),
        /**
         * From here several E_-named constants report values with no prefix: E_VIEW_ITEM_LIST
         * gives "view_item_list" and E_VIEW_ITEM gives "view_item". Of these only E_VIEW_ITEM is
         * in GA4Events.
         */
        E_VIEW_ITEM_LIST("view_item_list"),
        /**
         * Reports "select_item", the same string as SELECT_ITEM, so the two cannot be told apart
         * by name.
         */
        E_SELECT_ITEM ("select_item"),
        E_VIEW_PROMOTION("view_promotion"),
        E_SELECT_PROMOTION("select_promotion"),
        E_VIEW_ITEM("view_item"),
        /**
         * FB_FIRST_PURCHASE ("fb_first_purchase") is separate from FIRST_PURCHASE
         * ("first_purchase"); the prefix is part of the value.
         */
        FB_FIRST_PURCHASE ("fb_first_purchase"),
        E_SIGN_UP("sign_up"),
        /**
         * Reports "login", the same string as LOGIN.
         */
        E_LOGIN("login"),
        E_MYACCOUNT_CLICK("e_myaccount_click"),
        E_VIEW_POPUP("view_popup"),
        CCL_SAVE_ERROR("ccl_save_error"),
        SET_CCL("set_ccl"),
        SET_CCL_VIA_DEEPLINK("set_ccl_via_deeplink"),
        GOOGLE_PLAY_STORE("google_play_store"),
        VIEW_CART("view_cart"),
        FA_TRACK("fa_track"),
        GMS_AVAIL_TRACK("gms_avail_track"),
        PAGE_CREATION("page_creation"),
        ThreatMetrix("ThreatMetrix"),
        FREE_SHIPPING("free_shipping"),
        OPEN_FREE_SHIPPING_ADD_ON("open_free_shipping_add_on"),
        DEEP_LINK_EXTERNAL_TECH("deep_link_external_tech"),
        REVIEW_TAG_CLICK("review_tag_click"),
        DYNAMIC_DEEPLINK_SUCCESS("dynamic_deeplink_success"),
        DYNAMIC_DEEPLINK_FAILED("dynamic_deeplink_failed"),
        FIREBASE_EVENT_CHECK_FAILED("firebase_event_check_failed"),
        /**
         * Reports "e_nav_icon", the same string as E_NAV_ICON, so events from either constant
         * carry the same name.
         */
        EVENT_NAV_ICON("e_nav_icon"),
        EVENT_EXCEPTION("event_exception"),
        EVENT_PDP_SETUP_AS("pdp_setup_as"),
        REMOVE_CREDENTIALS("remove_credentials"),
        SUBSCRIBE_CTA_PDP_CLICK("subscribe_cta_pdp_click"),
        SHIPPED_COUNTRY_NOT_MATCH_REGION_COUNTRY("shipped_country_not_match_region_country"),
        CCL_NOT_MATCH_SHIPPED_COUNTRY("ccl_not_match_shipped_country"),
        CHECKOUT_AOV("checkout_aov"),
        /**
         * The ANDROID_ constants keep an android_ prefix in their values, so
         * ANDROID_HOME_ADD_TO_CART reports "android_home_add_to_cart", a name distinct from
         * ADD_TO_CART's "add_to_cart".
         */
        ANDROID_HOME_SELECT_ITEM("android_home_select_item"),
        ANDROID_HOME_SELECT_RECOMMEND_ITEM("android_home_select_recommend_item"),
        ANDROID_HOME_SELECT_SPECIAL_ITEM("android_home_select_special_item"),
        ANDROID_HOME_ADD_TO_CART("android_home_add_to_cart"),
        ANDROID_REGISTER_SUCCESSFUL("android_register_successful"),
        ANDROID_LOGIN_SUCCESSFUL("android_login_successful"),
        ANDROID_PERSONALIZED_HOME_IMPRESSION("android_personalized_home_impression"),
        ANDROID_HOME_PROMO_CLICK("android_home_promo_click"),
        ANDROID_HOME_BUTTON_CLICK ("android_home_button_click"),
        ANDROID_HOME_IN_PAGE_NAVIGATION("android_home_in_page_navigation"),
        ANDROID_HOME_SELECT_CONTENT("android_home_select_content"),
        ANDROID_HOME_CONTENT_CLICK("android_home_content_click"),
        /**
         * Four select-item values differ only in the segment before _select_item (recommend,
         * special, recent, buy_again); the pill_click value after them shares the same long
         * prefix.
         */
        ANDROID_HP_COMBINE_RECOMMEND_RECOMMEND_SELECT_ITEM("android_hp_combine_recommend_recommend_select_item"),
        ANDROID_HP_COMBINE_RECOMMEND_SPECIAL_SELECT_ITEM("android_hp_combine_recommend_special_select_item"),
        ANDROID_HP_COMBINE_RECOMMEND_RECENT_SELECT_ITEM("android_hp_combine_recommend_recent_select_item"),
        ANDROID_HP_COMBINE_RECOMMEND_BUY_AGAIN_SELECT_ITEM("android_hp_combine_recommend_buy_again_select_item"),
        ANDROID_HP_COMBINE_RECOMMEND_PILL_CLICK("android_hp_combine_recommend_pill_click"),
        ANDROID_HOME_PROMO_TILE_CLICK("android_home_promo_tile_click"),
        ANDROID_PLP_ADD_TO_CART("android_plp_add_to_cart"),
        ANDROID_PDP_ADD_TO_CART("android_pdp_add_to_cart"),
        ANDROID_HOME_LOGIN_CLICK("android_home_login_click"),
        ANDROID_HOME_PERSONAL_CARD_CLICK("android_home_personal_card_click"),
        ANDROID_HOME_RECENTLY_VIEWED_CLICK("android_home_recently_viewed_click"),
        URL_STRATEGY_MAPPING("url_strategy_mapping"),
        NOTIFY_ME_BUTTON_CLICK("notify_me_button_click"),
        REMOVE_NOTIFCATION("remove_notifcation"),
        SIMLIAR_ITEM_CARD_IMPRESSION("simliar_item_card_impression"),
        SIMILAR_ITEM_BUTTON_CLICK("similar_item_button_click"),
        SIMILAR_ITEM_CLICK("similar_item_click"),
        E_SEARCH_CLICK ("e_search_click"),

        /**
         * These generic values have no prefix at all, e.g. "deeplink" and "button_click"; DEEPLINK
         * is separate from DEEP_LINK_EXTERNAL_TECH and the dynamic deeplink pair above.
         */
        DEEPLINK("deeplink"),
        BUTTON_CLICK("button_click"),
        APPLY_FILTER("apply_filter"),
        WEB_VIEW("web_view"),
        EXPLORE_NAVIGATION("explore_navigation"),
        GLOBAL_NAVIGATION("global_navigation"),
        CHECKOUT_NAVIGATION("checkout_navigation"),
        ACCOUNT_NAVIGATION("account_navigation"),
        /**
         * The two doubled constant names are used as they stand; their values are
         * "in_page_navigation" and the plural "view_search_results".
         */
        IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION("in_page_navigation"),
        VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT("view_search_results"),
        SHARE("share"),
        ADD_CUSTOMS_INFO("add_customs_info"),
        APPLY_COUPON_CODE("apply_coupon_code"),
        EXPRESS_CHECKOUT("express_checkout"),
        BEGIN_CHECKOUT_USD("begin_checkout_usd"),
        CHECKOUT_SCREEN_VIEW("checkout_screen_view"),
        LOQATE_ADDRESS_DROPDOWN_SURFACE("loqate_address_dropdown_surface"),
        SELECT_LOQATE_ADDRESS("select_loqate_address"),
        LOQATE_VERIFY_RESULT("loqate_verify_result"),
        ADD_ADDRESS_SURFACE("add_address_surface"),
        EDIT_ADDRESS_SURFACE("edit_address_surface"),

        /**
         * The two _map values ("screenview_pdp_map", "add_to_cart_map") are separate from
         * SCREEN_VIEW and ADD_TO_CART.
         */
        SCREENVIEW_PDP_MAP("screenview_pdp_map"),
        ADD_TO_CART_MAP("add_to_cart_map"),
        MEET_FREE_SHIPPING("meet_free_shipping"),
        ORDER_DETAIL_VIEW("order_detail_view"),
        HOME_SPECIAL_PRODUCT_CLICK("home_special_product_click"),
        PLP_SPECIAL_PRODUCT_CLICK("plp_special_product_click"),
        /**
         * The value spells out the number as a word:
         * "special_pick_for_you_less_than_six_products".
         */
        SPECIAL_PICK_FOR_YOU_LESS_THAN_SIX_PRODUCTS("special_pick_for_you_less_than_six_products"),
        CART_CHANGE_SHIPPING("cart_change_shipping"),
        SELECT_PICKUP_LOCKER("select_pickup_locker"),
        SUBSCRIBE("subscribe"),
        UNSUBSCRIBE("unsubscribe"),
        CANCEL_ORDER("cancel_order"),
        MANAGE_ORDER("manage_order"),
        UPDATE_CART("update_cart"),
        VIEW_ITEM_UGC("view_item_ugc"),
        UGC_INTERACTION("ugc_interaction"),
        PROCEED_TO_CHECKOUT("proceed_to_checkout"),
        SELECT_CONTENT("select_content"),
        CLOSE_CLICK("close_click"),
        /**
         * The four E_RMA_ values share the "e_rma_" prefix and differ only in the final step name.
         */
        E_RMA_CONTINUE("e_rma_continue"),
        E_RMA_IMAGE_SELECTED("e_rma_image_selected"),
        E_RMA_PRODUCT_OOS("e_rma_product_oos"),
        E_RMA_SUBMIT("e_rma_submit"),
        PERSONALIZED_HOME_PUSH_OPT_IN_ENABLED("personalized_home_push_opt_in_enabled"),

        CAROUSEL_PAGINATION("carousel_pagination"),
        E_USER_AUTH("user_auth"),
        SIMONDATA_UPLOAD_SUCCESS("simondata_upload_success"),
        SIMONDATA_UPLOAD_FAILED("simondata_upload_failed"),
        SIMONDATA_UPLOAD_ERROR("simondata_upload_error"),
        SIMONDATA_ADD_TO_CART("sd_add_to_cart"),
        SIMONDATA_CART("sd_cart"),
        SIMONDATA_COMPLETE_TRANSACTION("sd_complete_transaction"),
        SIMONDATA_FAVORITE("sd_favorite"),
        SIMONDATA_PRODUCT_VIEW("sd_product_view"),
        SIMONDATA_REMOVE_FROM_CART("sd_remove_from_cart"),
        SIMONDATA_WAITLIST("sd_waitlist"),
        SIMONDATA_PAGE_VIEW("sd_page_view"),
        SIMONDATA_APP_INSTALL("sd_app_install"),
        SIMONDATA_APP_LAUNCH("sd_app_launch"),
        SIMONDATA_LOGIN("sd_login"),

        /**
         * The message center values pair opposites (mark_as_read and mark_as_unread, star_msg and
         * unstar_msg) as separate constants.
         */
        POPUP_CLICK("popup_click"),
        MESSAGE_CLICKED("message_clicked"),
        CANCEL_EDIT_MSG("cancel_edit_msg"),
        SELECT_ALL_MSG("select_all_msg"),
        MARK_AS_READ("mark_as_read"),
        MARK_AS_UNREAD("mark_as_unread"),
        EDIT_MSG_CLICKED("edit_msg_clicked"),
        DELETE_MSG("delete_msg"),
        STAR_MSG("star_msg"),
        UNSTAR_MSG("unstar_msg"),

        /**
         * The survey values report impression, take, later and close as four names sharing
         * app_survey.
         */
        APP_SURVEY_IMPRESSION("app_survey_impression"),
        TAKE_APP_SURVEY("take_app_survey"),
        APP_SURVEY_LATER("app_survey_later"),
        APP_SURVEY_CLOSE("app_survey_close"),
        /**
         * ONBOARDING_CCL_NEXT and ONBOARDING_CCL_NEXT_DISABLED report separate values, so each is
         * a distinct name rather than one name with a flag.
         */
        ONBOARDING_CCL_IMPRESSION("onboarding_ccl_impression"),
        ONBOARDING_CCL_LOAD("onboarding_ccl_load"),
        ONBOARDING_CCL_NEXT("onboarding_ccl_next"),
        ONBOARDING_CCL_NEXT_DISABLED("onboarding_ccl_next_disabled"),
        ONBOARDING_GUEST_ORDER("onboarding_guest_order"),
        ONBOARDING_SKIPPED("onboarding_skipped"),
        ONBOARDING_BENEFITS_IMPRESSION("onboarding_benefits_impression"),
        ONBOARDING_SIGNIN_IMPRESSION("onboarding_signin_impression"),
        ONBOARDING_TO_HOMEPAGE("onboarding_to_homepage"),
        /**
         * The promo popup set ends in impression, close and shopping; CLOSE_POPUP below is a
         * separate, unprefixed value.
         */
        ONBOARDING_PROMO_POPUP_IMPRESSION("onboarding_promo_popup_impression"),
        ONBOARDING_PROMO_POPUP_CLOSE("onboarding_promo_popup_close"),
        ONBOARDING_PROMO_POPUP_SHOPPING("onboarding_promo_popup_shopping"),
        CLOSE_POPUP("close_popup"),
        CALLBACK_DEF_DEEPLINK("callback_def_deeplink"),
        CAMPAIGN_DETAILS("campaign_details"),
        /**
         * CART_REMOVE_ALL ("cart_remove_all") is a different name from REMOVE_ALL_FROM_CART
         * ("remove_all_from_cart") above.
         */
        PDP_ADD_TO_CART_RATE("pdp_add_to_cart_rate"),
        CART_REMOVE_ALL("cart_remove_all"),
        CART_REMOVE_ONE_ITEM("cart_remove_one_item"),
        NEED_HELP_ORDER_IMPRESSION("need_help_order_impression"),
        NEED_HELP_ORDER_CLICK("need_help_order_click"),
        ANDROID_CART_APPLY_PROMO_CODE("android_cart_apply_promo_code"),
        ANDROID_PURCHASE_SUBTOTAL("android_purchase_subtotal"),

        REWARDS_NAVIGATION("rewards_navigation"),
        /**
         * The abbreviations in these names expand in the values: PERF_PAGE_LOAD reports
         * "performance_page_load" and PAGE_PERF_SCORE reports "page_performance_score".
         */
        PERF_PAGE_LOAD("performance_page_load"),
        PAGE_PERF_SCORE("page_performance_score"),
        PDP_PRELOAD("pdp_preload"),
        PDP_PRELOAD_ACCURACY("pdp_preload_accuracy"),
        RECOMMENDATION_IMPRESSION_PAGE("recommendation_impression_page"),
        RECOMMENDATION_IMPRESSION("recommendation_impression"),
        EXECUTE_SCAN_SEARCH("execute_scan_search"),
        E_PULL_TO_REFRESH("e_pull_to_refresh"),
        ANDROID_USER_INTERFACE("android_user_interface"),
        ONBOARDING_IMPRESSION_PAGE("onboarding_impression_page"),
        /**
         * SIMPLE_ONBOARDING_ values keep the simple_onboarding_ prefix;
         * NEW_ONBOARDING_WELCOME_START_SHOPPING and SIMPLE_ONBOARDING_WELCOME_START_SHOPPING
         * differ only in that first word.
         */
        SIMPLE_ONBOARDING_LOADING_DURATION("simple_onboarding_loading_duration"),
        SIMPLE_ONBOARDING_CCL_SAVE("simple_onboarding_ccl_save"),
        SIMPLE_ONBOARDING_SKIPPED("simple_onboarding_skipped"),
        SIMPLE_ONBOARDING_WELCOME_GET_STARTED("simple_onboarding_welcome_get_started"),
        SIMPLE_ONBOARDING_WELCOME_CLOSE("simple_onboarding_welcome_close"),
        ONBOARDING_ENGAGEMENT("onboarding_engagement"),
        SECOND_DAY_RETENTION("second_day_retention"),
        NEW_ONBOARDING_WELCOME_START_SHOPPING("new_onboarding_welcome_start_shopping"),
        SIMPLE_ONBOARDING_WELCOME_CONTINUE_AS_GUEST("simple_onboarding_welcome_continue_as_guest"),
        SIMPLE_ONBOARDING_WELCOME_START_SHOPPING("simple_onboarding_welcome_start_shopping"),
        LAUNCH_CHATBOT("launch_chatbot"),
        /**
         * The update values split into click stages (check, start, cancel) and outcomes (failure,
         * result, availability), each a separate name.
         */
        UPDATE_CLICK_CHECK("update_click_check"),
        UPDATE_CLICK_START("update_click_start"),
        UPDATE_CLICK_CANCEL("update_click_cancel"),
        UPDATE_FAILURE("update_failure"),
        UPDATE_RESULT("update_result"),
        UPDATE_AVAILABILITY("update_availability"),
        /**
         * The STORE_LANDING_ constants keep the store_landing_ prefix in their values, with one
         * exception below.
         */
        STORE_LANDING_CLICK_TOP_PICKS_PDP("store_landing_click_top_picks_pdp"),
        STORE_LANDING_CLICK_PLP("store_landing_click_plp"),
        STORE_LANDING_CLICK_PDP("store_landing_click_pdp"),
        STORE_LANDING_BOUNCE_RATE("store_landing_bounce_rate"),
        STORE_LANDING_CLICK_CATEGORY_PILL("store_landing_click_category_pill"),
        STORE_LANDING_ENGAGEMENT_TIME("store_landing_engagement_time"),
        STORE_LANDING_CLICK_TOP_PICKS_PLP("store_landing_click_top_picks_plp"),
        STORE_LANDING_EXIT_RATE("store_landing_exit_rate"),
        STORE_LANDING_CLICK_TRENDING_BRAND_PLP("store_landing_click_trending_brand_plp"),
        STORE_LANDING_CLICK_REC_FOR_YOU_PDP("store_landing_click_rec_for_you_pdp"),
        STORE_LANDING_CLICK_NEW_ARRIVAL_PDP("store_landing_click_new_arrival_pdp"),
        STORE_LANDING_CLICK_NEW_ARRIVAL_PLP("store_landing_click_new_arrival_plp"),
        STORE_LANDING_CLICK_BLOG_LIST("store_landing_click_blog_list"),
        STORE_LANDING_CLICK_BANNER("store_landing_click_banner"),
        STORE_LANDING_CLICK_BEST_SELLERS_PDP("store_landing_click_best_sellers_pdp"),
        STORE_LANDING_CLICK_BEST_SELLERS_PLP("store_landing_click_best_sellers_plp"),
        STORE_LANDING_CLICK_CATEGORY_ICON("store_landing_click_category_icon"),
        STORE_LANDING_CLICK_BLOG_POST("store_landing_click_blog_post"),
        /**
         * This one reports only "component_interaction", without the store_landing_ prefix of its
         * neighbours.
         */
        STORE_LANDING_COMPONENT_INTERACTION("component_interaction"),
        HOMEPAGE_PRODUCT_CARD_CLICK("homepage_product_card_click"),
        HOMEPAGE_PRODUCT_CARD_ADD_TO_CART_CLICK("homepage_product_card_add_to_cart_click"),
        HOMEPAGE_PAGE_VIEW("homepage_page_view"),
        HOMESCREEN_TOPBUTTON_CLICK("homescreen_topbutton_click"),
        /**
         * The video values share no common prefix: two start with e_click_ and two with e_view_
         * and e_video_.
         */
        E_CLICK_VIDEO_ON_HP("e_click_video_on_hp"),
        E_CLICK_PRODUCT_CARD_IN_VIDEO("e_click_product_card_in_video"),
        E_CLICK_ATC_IN_VIDEO("e_click_atc_in_video"),
        E_VIEW_VIDEO("e_view_video"),
        E_VIDEO_PLAY_PERCENT("e_video_play_percent"),
        COLLECTION_TILE_CLICK("collection_tile_click"),
        /**
         * The semicolon after the last constant is required because the enum goes on to declare
         * fields and methods.
         */
        PDP_SPONSORED_PRODUCTS_VISIBILITY("pdp_sponsored_products_visibility");

        /**
         * A static field of the enum, not one of its constants, so values() does not include it
         * and it is read as EventType.COMMON_TRACK_API. Java requires enum constants to come
         * first, which is why it sits after the list.
         */
        public static final String COMMON_TRACK_API = "com_track_api";

        /**
         * Set once per constant in the constructor and never changed; it is the string getName
         * falls back to.
         */
        private final String value;

        /**
         * Enum constructors are implicitly private; each constant above passes its string here
         * exactly once, when the enum class initialises.
         */
        EventType(String value) {
            this.value = value;
        }

        /**
         * Returns the stored string directly, with no try/catch, unlike the accessors of
         * AnalyticsEvent.
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * A fixed set of seven types: PURCHASE, ADD_TO_CART, E_VIEW_ITEM, REMOVE_FROM_CART,
     * BEGIN_CHECKOUT, ADD_SHIPPING_INFO and ADD_PAYMENT_INFO. The unmodifiable wrapper makes add
     * and remove throw UnsupportedOperationException. Membership is by constant, so AF_ADD_TO_CART
     * or SELECT_ITEM test false even where their strings look similar.
     */
    public static final Set<EventType> GA4Events = Collections
            .unmodifiableSet(EnumSet.of(
                    EventType.PURCHASE,
                    EventType.ADD_TO_CART,
                    EventType.E_VIEW_ITEM,
                    EventType.REMOVE_FROM_CART,
                    EventType.BEGIN_CHECKOUT,
                    EventType.ADD_SHIPPING_INFO,
                    EventType.ADD_PAYMENT_INFO));

    /**
     * String constants for parameter keys and values. The KEY_ and VAL_ prefixes are not applied
     * consistently, and many different constants hold equal strings, so equality checks see only
     * the string: Params.KEY_TYPE, VAL_TYPE and KEY_OPT_IN_TYPE are all "type". A Bundle keeps one
     * value per key, so putting two of these equal keys into one Bundle leaves only the later
     * value.
     */
    public static class Params {

        /**
         * Three outcome strings, "hit", "miss" and "expired"; nothing in this class links them to
         * a key.
         */
        public static final String VAL_CACHE_EVENT_HIT = "hit";
        public static final String VAL_CACHE_EVENT_MISS = "miss";
        public static final String VAL_CACHE_EVENT_EXPIRED = "expired";

        public static final String KEY_CACHE_EVENT = "cache_event";
        public static final String KEY_CACHE_EVENT_RESULT = "cache_event_result";
        public static final String KEY_CACHE_NAME = "cache_name";
        /**
         * KEY_CACHE_KEY is "key" and KEY_CACHE_VALUE is "value", the same string as KEY_VALUE and
         * VAL_VALUE below.
         */
        public static final String KEY_CACHE_KEY = "key";
        public static final String KEY_CACHE_VALUE = "value";
        public static final String KEY_CACHE_EVENT_DESC = "cache_event_desc";

        /**
         * Bundle keys are case-sensitive, so "ABVariation" matches only that exact spelling.
         */
        public static final String KEY_AB_VARIATION = "ABVariation";
        public static final String KEY_TYPE = "type";
        /**
         * VAL_VALUE_TYPE ("value_type") and VAL_VALUE_USD ("value_usd") are strings, not types.
         */
        public static final String VAL_VALUE_TYPE = "value_type";
        public static final String KEY_VALUE = "value";
        public static final String VAL_VALUE_USD = "value_usd";

        /**
         * These keys mix camelCase ("countryCode", "currencyCode", "languageCode") with lower case
         * ("country", "zipcode"), so each must be used exactly as written.
         */
        public static final String KEY_COUNTRY = "country";
        public static final String KEY_COUNTRY_CODE = "countryCode";
        public static final String KEY_ZIP_CODE = "zipcode";
        public static final String KEY_CURRENCY_CODE = "currencyCode";
        public static final String KEY_REGISTRATIONID = "registrationId";
        /**
         * The value is "customer_id", which differs from KEY_CUSTOMER_ID ("customerId") further
         * down; the two are separate keys.
         */
        public static final String KEY_CUSTOMER_ID_WITH_DASH = "customer_id";
        public static final String KEY_LANGUAGE_CODE = "languageCode";

        public static final String VAL_HOME = "home";
        public static final String VAL_EXPLORE = "explore";
        public static final String VAL_CART = "cart";
        public static final String VAL_MY_ACCOUNT_ICON = "my account icon";
        public static final String VAL_HOME_MAIN_BANNER = "home main banner";
        public static final String KEY_IS_VISIBLE = "isVisible";
        public static final String VAL_LOWER_MENU = "lower menu";
        public static final String VAL_LOWER_WELCOME_BANNER = "lower welcome banner";

        /**
         * Holds a single space, not an empty string, so isEmpty() on it returns false while
         * trim().isEmpty() returns true.
         */
        public static final String VAL_CUSTOMER_ID_WITH_DASH_EMPTY = " ";
        public static final String VAL_PRODUCT_OTHER_MIGHT_LIKE = "product click other products you might like";
        public static final String VAL_CUSTOMS_CLEARANCE = "CUSTOMS_CLEARANCE";

        public static final String VAL_ERRORS = "Errors";
        public static final String VAL_GOT = "Got";
        public static final String VAL_GOT_LAUNCH = "Got_launch";
        public static final String VAL_IN_STOCK = "In stock";
        public static final String VAL_ADD_TO_WISH_LIST_3D_MENU = "add to wish list 3D menu";

        public static final String VAL_WISHLIST = "wishlist";
        public static final String VAL_UNAVAILABLE_ITEMS = "unavailable_items";
        public static final String VAL_WISHLIST_FOLDER = "wishlist_folder";
        public static final String VAL_WISHLIST_SINGLE_PRODUCT = "wishlist single product";

        public static final String KEY_REWARDS_CODE = "rewards_code";
        public static final String KEY_MARKETING_OPT_IN = "marketing_opt_in";

        /**
         * Each key has a companion ending in _exists, giving four keys: two values and two
         * existence markers. All four are plain strings.
         */
        public static final String KEY_MEASUREMENT_ENABLED = "key_measurement_enabled";
        public static final String KEY_MEASUREMENT_ENABLED_EXISTS = "key_measurement_enabled_exists";
        public static final String KEY_MEASUREMENT_ENABLED_FROM_API = "key_measurement_enabled_from_api";
        public static final String KEY_MEASUREMENT_ENABLED_FROM_API_EXISTS = "key_measurement_enabled_from_api_exists";

        public static final String VAL_BRAND = "brand";
        public static final String VAL_CHECKOUT_BUY_NOW = "pdp buy now";
        public static final String VAL_SHIPPING_CONFIRM = "SHIPPING_CONFIRM";
        public static final String VAL_ORDER_CANCEL_OTHER_DEVICE = "ORDER_CANCEL_OTHER_DEVICE";
        public static final String VAL_ORDER_MODIFIED_OTHER_DEVICE = "ORDER_MODIFIED_OTHER_DEVICE";
        public static final String VAL_ORDERSHIP_TRACK = "ordership_track";
        public static final String VAL_UPDATE_PAYMENT_FOLLOWUP = "UPDATE_PAYMENT_FOLLOWUP";
        public static final String VAL_ORDER_DELAY = "ORDER_DELAY";

        public static final String KEY_FILTER_TYPE = "filter_type";
        public static final String KEY_FILTER_ATTRIBUTE = "filter_attribute";

        /**
         * These equal KEY_FILTER_TYPE and KEY_FILTER_ATTRIBUTE exactly, and
         * VAL_AS_VISUAL_FILTER_CCL_COUNTRY equals KEY_CCL_COUNTRY; equal strings mean a Bundle
         * treats them as the same key.
         */
        public static final String VAL_AS_VISUAL_FILTER_TYPE = "filter_type";
        public static final String VAL_AS_VISUAL_FILTER_ATTRIBUTE = "filter_attribute";
        public static final String VAL_AS_VISUAL_FILTER_CCL_COUNTRY = "ccl_country";

        public static final String VAL_PCODE = "pcode";
        public static final String VAL_RCODE = "rcode";
         public static final String VAL_S_THANKYOU = "s_thankyou";
        public static final String VAL_SEARCH_MATCHED_PRODUCT = "search matched product";
        public static final String VAL_SEARCH_PRODUCT_CLICK_BY_BROWSING_HISTORY = "product click by browsing history";
        public static final String VAL_WISHLIST_FOLDER_NEW = "wishlist folder";
        public static final String VAL_PRODUCT_CATEGORY = "product category";

        /**
         * KEY_LABEL and VAL_LABEL below are both "label".
         */
        public static final String KEY_LABEL = "label";
        public static final String VAL_ONE_TIME = "one-time";
        public static final String VAL_AUTOSHIP = "autoship";
        public static final String VAL_IS_SEE_PRICE_IN_CART = "is see price in cart";

        public static final String VAL_LABEL = "label";
        /**
         * These two values contain a space and capital letters ("Logged In", "Logged Out"), unlike
         * most values here.
         */
        public static final String LOGGED_IN = "Logged In";
        public static final String LOGGED_OUT = "Logged Out";

        public static final String VAL_CHANGE_CCL = "change ccl";
        public static final String VAL_ADDRESS_BOOK_CONTINUE = "address book continue";
        public static final String VAL_ADDRESS_FORM_CONTINUE = "address form continue";
        public static final String VAL_ADDRESS_FORM_UPDATE = "address form update";
        public static final String VAL_ADDRESS_VERIFICATION = "address verification";
        public static final String VAL_ADDRESS_VERIFICATION_DRAWER = "address verification drawer";
        public static final String VAL_SAVE_AND_CONTINUE = "save and continue";
        public static final String VAL_SELECT_SHIPPING_ADDRESS = "select shipping address";
        public static final String VAL_EDIT_ADDRESS = "edit address";

        /**
         * "Page_name" starts with a capital P and is a different key from KEY_PAGE ("page").
         */
        public static final String PAGE_NAME = "Page_name";
        public static final String VAL_VIEW_ALL_REVIEW = "view_all_review";
        public static final String VAL_VIEW_ALL_QUESTION = "view_all_question";
        /**
         * VAL_SUBMIT_ANSWSER and VAL_SUBMIT_ANWSER hold two different strings, so an equality
         * check against one never matches the other.
         */
        public static final String VAL_SUBMIT_ANSWSER = "submit_answser";
        public static final String VAL_SUBMIT_ANWSER = "submit_anwser";
        public static final String VAL_WRITE_REVIEW = "write_review";

        public static final String VAL_REVIEWS = "reviews";
        public static final String VAL_SEARCH_NO_RESULTS = "search no results";
        public static final String VAL_PRODUCT_CLICK = "product click";
        /**
         * Ends with a trailing space, so it differs from VAL_PRODUCT_CLICK by one character;
         * "product click " + "x" gives "product click x".
         */
        public static final String VAL_PRODUCT_CLICK_WITH_SPACE = "product click ";
        public static final String VAL_PRODUCT_REVIEW = "PRODUCT_REVIEW";
        public static final String VAL_S_CHECKOUT = "s_checkout";
        /**
         * VAL_S_ORDERLIST and VAL_S_ORDERDERLIST below hold the same string, "s_orderlist", as
         * does VAL_OPT_IN_PAGE_NAME_ORDER_LIST.
         */
        public static final String VAL_S_ORDERLIST = "s_orderlist";
        public static final String VAL_S_PRODUCTREVIEW = "s_productreview";
        public static final String VAL_S_DEEPLINK = "s_deeplink";
        public static final String VAL_S_SEARCHLIST_BLOG = "s_searchlist_blog";
        public static final String VAL_S_HEALTHTOPICS = "s_healthtopics";
        public static final String VAL_S_ORDERHISTORY = "s_orderhistory";
        public static final String VAL_S_ORDERDETAIL = "s_orderdetail";
        public static final String VAL_S_ORDERDERLIST = "s_orderlist";
        public static final String VAL_S_BOW = "s_bow";
        public static final String VAL_S_MORE = "s_more";
        public static final String VAL_S_DEALS = "s_deals";
        public static final String VAL_S_TRACKSHIPMENT = "s_trackshipment";
        public static final String VAL_S_WISHLIST_NOTIFY = "s_wishlist_notify";
        public static final String VAL_S_CHANGEEMAIL = "s_changeemail";
        public static final String VAL_S_CHANGEPHONE = "s_changephone";
        public static final String VAL_S_MYACC = "s_myacc";
        public static final String VAL_S_BLOG = "s_blog";
        /**
         * The value is "native_rewards", without the s_ prefix that the other screen values here
         * carry.
         */
        public static final String VAL_S_NATIVE_REWARDS = "native_rewards";
        public static final String VAL_S_PDP = "s_pdp";
        public static final String VAL_S_PDP_NOTIFY = "s_pdp_notify";
        public static final String VAL_S_COMMUNICATION_PREFERENCE = "s_communication_preference";
        public static final String VAL_S_SUPERDEAL_PDP = "s_superdeal_pdp";
        public static final String VAL_S_SUPERDEAL_PLP = "s_superdeal_plp";
        public static final String VAL_ONBOARDING = "s_welcome";
        public static final String VAL_S_REVIEW_LANDING = "s_review_landing";
        /**
         * The value is "val_s_cart", not "s_cart"; it differs from VAL_CART_SCREEN_NAME, so the
         * two are not interchangeable.
         */
        public static final String VAL_S_CART = "val_s_cart";
        public static final String VAL_S_PAYMENT_METHOD = "s_payment_method";
        public static final String VAL_S_ORDER_CONFIRMATION = "s_order_confirmation";
        public static final String VAL_PRODUCT = "product";
        public static final String VAL_SEARCH_RESULTS = "search results";
        public static final String VAL_S_SEARCHLIST_PRODUCT = "s_searchlist_product";
        public static final String VAL_S_QNA = "s_QnA";
        public static final String VAL_S_QNA_ALL_ANSWER = "s_QnA_AllAnswers";
        public static final String VAL_S_PLP = "s_plp";
        public static final String VAL_S_SS_DETAIL = "s_ss_detail";
        public static final String VAL_S_SS_LIST = "s_ss_list";
        public static final String VAL_REVIEW_IMAGE = "s_reviewimage";
        public static final String VAL_MY_PAGE_SCREEN_NAME = "s_mypage";
        public static final String VAL_PDP_MAIN = "pdp main";
        public static final String VAL_PDP_REVIEW = "pdp review";
        public static final String VAL_PDP_QNA = "pdp qna";

        public static final String VAL_CART_OOS_SIMILAR_ITEM = "cart oos similar items";
        public static final String VAL_LOCATION_DETAIL_CART_SIMILAR = "cart unavailable items";
        public static final String VAL_CART_REMOVED_SIMILAR_ITEM = "cart removed similar items";
        /**
         * UNAVAILABLE_ITEMS equals VAL_UNAVAILABLE_ITEMS; both are "unavailable_items".
         */
        public static final String UNAVAILABLE_ITEMS = "unavailable_items";
        public static final String AVAILABLE_ITEMS = "available_items";
        public static final String SUBSCRIBED_ITEMS = "subscribed_items";
        public static final String VAL_TYPE = "type";
        public static final String VAL_CHECKOUT_REVIEW_CART = "checkout review cart";
        public static final String VAL_CHECKOUT_SHIPPING_ADDRESS = "checkout shipping address";
        public static final String VAL_CHECKOUT_SHIPPING_METHOD = "checkout shipping method";
        public static final String VAL_CHECKOUT_PICK_UP_LOCATION = "checkout pickup location";
        public static final String VAL_CHECKOUT_PAYMENT_METHOD = "checkout payment method";
        /**
         * The value is "cart_error", while VAL_CART_ERRORS further down is "cart_errors", a
         * different string.
         */
        public static final String VAL_ORDER_REVIEW_CART_ERROR = "cart_error";
        public static final String VAL_FIELD = "field";

        public static final String VAL_PROMOTION = "promotion";
        public static final String VAL_CHECKOUT_EXPRESS_APPLE_PAY = "express apple pay";
        public static final String VAL_CHECKOUT_EXPRESS_PAYPAL = "express paypal";

        public static final String VAL_ONBOARDING_WELCOME_POPUP = "welcome_popup";
        public static final String VAL_PLP_PROMO_BANNER_SEARCH = "PLP promo banner search";
        public static final String VAL_SEARCH_NO_RESULTS_CATEGORY_EXPLORE = "search no result category exploration";
        public static final String VAL_SEARCH = "search";
        public static final String VAL_PRODUCT_FILTER = "product filter";
        public static final String VAL_PLP_FILTER = "plp filter";
        public static final String VAL_PLP_BLOG_CAROUSEL = "plp blog carousel";
        public static final String VAL_PDP_INLINE = "pdp inline";
        public static final String VAL_PDP_COMBO_OFFER = "pdp combo offer";
        public static final String VAL_PDP_FREQUENTLY_PURCHASED_TOGETHER = "pdp frequently purchased together";
        public static final String VAL_ATC_FREQUENTLY_PURCHASED_TOGETHER = "atc frequently purchased together";
        public static final String VAL_LEARN_AND_WIN = "learn and win";
        public static final String VAL_SELECT_ITEM_PDP_SIMILAR = "oos pdp similar item";
        public static final String VAL_SELECT_ITEM_PDP_ALSO_VIEWED = "pdp customers also viewed";
        public static final String VAL_SELECT_ITEM_SUPPLEMENT_QUIZ = "supplement quiz";
        public static final String VAL_INTERACTION_TYPE_CART_SIMILAR = "oos view similar items";
        public static final String VAL_SELECT_ITEM_SEARCH = "search browsing history";
        public static final String VAL_SELECT_ITEM_SEARCH_PAGE_ALSO_VIEWED = "search reviews";
        /**
         * VAL_SELECT_ITEM_CART and VAL_CART_RECOMMENDATIONS below are both "cart recommendations".
         */
        public static final String VAL_SELECT_ITEM_CART = "cart recommendations";
        public static final String VAL_VARIATION = "variation";

        public static final String VAL_CHECKOUT_BUY_NOW_SIMPLE_CHECKOUT = "simple checkout buy now";

        public static final String VAL_ICON = "add to cart icon";
        /**
         * These hp values are equal to constants declared later (VAL_RECOMMENTION equals
         * VAL_HP_RECOMMENDED, VAL_BEST_SELLING equals VAL_HP_BEST_SELLING, and so on for super
         * deals, new arrivals and trending now), so either name yields the same string.
         */
        public static final String VAL_RECOMMENTION = "hp recommended";
        public static final String VAL_RECENTLY_VIEW = "hp recently viewed";
        public static final String VAL_BUY_AGAIN = "hp buy again";
        public static final String VAL_MY_LIST = "hp my list";
        public static final String VAL_CART_MY_LISTS = "cart my lists";
        public static final String VAL_CART_RECOMMENDATIONS = "cart recommendations";
        public static final String VAL_CART_BUY_IT_AGAIN = "cart buy it again";
        public static final String VAL_SUPER_DEAL = "hp super deals";
        public static final String VAL_NEW_ARRIVALS = "hp new arrivals";
        public static final String VAL_FLASH_DEAL = "hp flash deals";
        public static final String VAL_BEST_SELLING = "hp best selling";
        public static final String VAL_TRENDING = "hp trending now";
        public static final String VAL_EXPLORE_MENU = "explore menu";
        public static final String VAL_CHECKOUT_SIMPLE_CHECKOUT = "simple checkout";
        public static final String VAL_HOME_MENU_SELECTION = "home menu selection";
        public static final String VAL_MENU_SELECTION = "menu selection";
        public static final String VAL_SPECIALTY_STORE = "specialty store";

        public static final String VAL_PATH = "path";
        /**
         * These three values start with "atc"; VAL_ATC_BEST_SELLING further down is "atc best
         * selling", a different string from VAL_ACT_BEST_SELLERS ("atc best sellers").
         */
        public static final String VAL_ACT_TRENDING = "atc trending now";
        public static final String VAL_ACT_BEST_SELLERS = "atc best sellers";
        public static final String VAL_ACT_ALSO_LIKE = "atc you may also like";

        public static final String VAL_MYREVIEW_SCREEN_NAME = "s_myreview";

        public static final String VAL_REFERRAL_POPUP_IMPRESSION = "referral_popup_impression";
        public static final String VAL_REFERRAL_SHARED = "referral_shared";
        public static final String VAL_REFERRAL_ICON_CLICKED = "referral_icon_clicked";
        public static final String VAL_START_SHARING = "start_sharing";

        /**
         * Plain single-word outcome values such as "start", "success" and "fail"; the login values
         * after them end in _login.
         */
        public static final String VAL_START = "start";
        public static final String VAL_SUCCESS = "success";
        public static final String VAL_REFRESH = "refresh";
        public static final String VAL_REVOKE = "revoke";
        public static final String VAL_NORMAL = "normal";
        public static final String VAL_FAIL = "fail";
        public static final String VAL_SIGNUP = "signup";
        public static final String VAL_FACEBOOK_LOGIN = "facebook_login";
        public static final String VAL_GOOGLE_LOGIN = "google_login";
        public static final String VAL_KAKAO_LOGIN = "kakao_login";
        public static final String VAL_LINE_LOGIN = "line_login";
        public static final String VAL_LINE_TW_LOGIN = "line_tw_login";
        public static final String VAL_LINE_TH_LOGIN = "line_th_login";
        public static final String VAL_WEB_LOGIN = "web_login";
        public static final String VAL_FACEBOOK_ERROR = "facebook_error";
        public static final String VAL_GOOGLE_SIGN_OUT_ERROR = "google_sign_out_error";

        public static final String VAL_RETRIEVING_DISCOVERY_DOC_ERROR = "retrieving_discovery_doc_error";
        public static final String VAL_CONNECT_TOKEN_ERROR = "connect_token_error";

        public static final String VAL_REFRESH_ACCESS_TOKEN_SUCCEED = "refresh_access_token_succeed";
        public static final String VAL_REFRESH_ACCESS_TOKEN_FAILED = "refresh_access_token_failed";

        public static final String VAL_PROVIDER_INSTALL_FAILED = "provider_install_failed";

        public static final String VAL_ALL = "all";
        public static final String VAL_COUNTRY = "county";

        public static final String KEY_MFA_MENU = "menu";

        public static final String VAL_LEARN_MORE = "learn_more";
        /**
         * These are strings, so they sort by character: "step 3" comes before "step 3.1", then
         * "step 3.5", then "step 4". VAL_STEP_3_DOT_5 is declared first but holds the later step.
         */
        public static final String VAL_STEP_3_DOT_5 = "step 3.5";
        public static final String VAL_STEP_1 = "step 1";
        public static final String VAL_STEP_2 = "step 2";
        public static final String VAL_STEP_3 = "step 3";
        public static final String VAL_STEP_3_DOT_1 = "step 3.1";
        public static final String VAL_STEP_4 = "step 4";
        public static final String VAL_STEP_5 = "step 5";
        public static final String VAL_STEP_6 = "step 6";
        public static final String VAL_SPECIAL_ENDING_MESSAGE = "specialEndingMessage";

        public static final String VAL_COMMS = "comms";
        public static final String VAL_BLOG_LIST_GLOBAL_NAVIGATION = "blog list global navigation";
        public static final String VAL_QNA = "qna";

        public static final String VAL_SS_ACTION_AUTOSHIP = "select autoship";
        public static final String VAL_APP_SEARCH_SCREEN_NAME = "s_app_search";
        public static final String VAL_APP_451_SCREEN_NAME = "s_error_451";
        public static final String VAL_SS_ACTION_TOOLTIP = "open tooltip";
        public static final String VAL_NO_VALUE = "no value";
        public static final String KEY_SHIPPING_DESTINATION = "shipping_destination";


        public static final String VAL_SIGNIN_WITH_PASSWORD = "signin_with_password";
        public static final String VAL_SIGNIN_WITH_TEMPCODE = "signin_with_tempcode";

        public static final String KEY_GMS_STATUS = "gms_status";
        public static final String KEY_FA_EVENT_NAME = "fa_event_name";
        public static final String KEY_FA_EVENT_ERROR_NAME = "fa_event_name_error";

        public static final String KEY_EVENT_MISSED_EVENT_MAME = "key_event_missed_event_mame";
        public static final String KEY_EVENT_MISSED_KEY_LIST = "key_event_missed_key_list";
        public static final String VAL_SERVICE_ID = "val_service_id";

        public static final String VAL_LAW_LANDING_PAGE = "LAW landing page";
        public static final String VAL_LAW_RESULT_PAGE = "LAW result page";
        public static final String VAL_LAW_CTA_BUTTON = "LAW CTA button";
        public static final String VAL_COMMUNICATION_PREFERENCE_SCREEN_NAME = "s_communcation_preference";
        public static final String VAL_HOME_SCREEN_NAME = "s_home";
        public static final String VAL_EXPLORE_SCREEN_NAME = "s_explore";
        public static final String VAL_E_MYACC_SIGNIN = "e_myacc_signin";
        public static final String VAL_MYREVIEWS = "s_myreviews";
        public static final String VAL_CART_SCREEN_NAME = "s_cart";

        public static final String VAL_CART_SUMMARY_SCREEN_NAME = "s_cart_summary";

        public static final String VAL_CHECKOUT_CART_SCREEN_NAME = "s_checkout_cart";
        public static final String VAL_MY_ACCOUNT_SCREEN_NAME = "s_my_account";
        public static final String VAL_SPLASH_SCREEN_NAME = "s_splash";
        public static final String VAL_PROFILE_SCREEN_NAME = "s_profile";
        public static final String VAL_CHANGE_PASSWORD_SCREEN_NAME = "s_changepwd";
        public static final String VAL_MESSAGE_CENTER_SCREEN_NAME = "s_msgcenter";
        public static final String VAL_MYREWARDS_SCREEN_NAME = "s_myrewards";
        public static final String VAL_SUPERREWARDS_SCREEN_NAME = "s_superrewards";
        public static final String KEY_PCODE_FLAG = "pcode_flag";
        public static final String KEY_RCODE_FLAG = "rcode_flag";

        /**
         * The only int constant in Params; putting it into a Bundle needs putInt, not putString,
         * and its type must match whatever reads it back.
         */
        public static final int VAL_OPTMIZE_PERFORMANCE_VERSION = 7;
        /**
         * Holds "duration", the same string as KEY_DURATION below.
         */
        public static final String OPTMIZE_CONSUME_TIME = "duration";

        public static final String KEY_FLAG_FETCH_STATUS = "flag_fetch_status";
        public static final String KEY_URI_STRATEGY = "key_uri_strategy";
        public static final String KEY_URL_OVERRIDING = "key_url_overriding";
        public static final String VAL_QUIZ_TECH_TYPE_WEB = "web";
        public static final String VAL_QUIZ_TECH_TYPE_NATIVE = "native";
        public static final String VAL_QUIZ_TECH_PAGE_LANDING = "landing";
        public static final String VAL_QUIZ_TECH_PAGE_QUIZ = "quiz";
        public static final String VAL_QUIZ_TECH_PAGE_FAQ = "faq";
        public static final String VAL_QUIZ_TECH_PAGE_BLOG = "blog";
        public static final String VAL_QUIZ_TECH_PAGE_QUIZ_RESULT = "quiz_result";
        public static final String VAL_QUIZ_TECH_PAGE_LEARN_HISTORY = "learn_history";
        public static final String VAL_QUIZ_TECH_PAGE_WIN_HISTORY = "win_history";
        public static final String VAL_QUIZ_TECH_PAGE_LOTTERY_RESULT = "lottery_result";
        public static final String DISABLE_SUBSCRIPTION = "disable_subscription";
        public static final String VAL_CONTINUE_ANYWAY = "continue anyway";
        public static final String VAL_WHATSAPP = "whatsapp";
        public static final String VAL_CANCEL = "cancel";
        //Event Name Global Navigation Keys
        public static final String VAL_GLOBAL_NAVIGATION = "global navigation";
        /**
         * Each global navigation value ends in " global navigation" with a page word in front,
         * e.g. "pdp global navigation"; the bare form is VAL_GLOBAL_NAVIGATION.
         */
        public static final String VAL_HS_PLP_GLOBAL_NAVIGATION = "hs plp global navigation";
        public static final String VAL_PLP_GLOBAL_NAVIGATION = "plp global navigation";
        public static final String VAL_BLOG_ARTICLE_GLOBAL_NAVIGATION = "blog article global navigation";
        public static final String VAL_PDP_GLOBAL_NAVIGATION = "pdp global navigation";
        public static final String VAL_CART_GLOBAL_NAVIGATION = "cart global navigation";
        public static final String VAL_SEARCH_GLOBAL_NAVIGATION = "search global navigation";
        public static final String VAL_OFFERS_PLP_GLOBAL_NAVIGATION = "offers plp global navigation";
        public static final String VAL_EXPLORE_GLOBAL_NAVIGATION = "explore global navigation";
        public static final String VAL_HP_GLOBAL_NAVIGATION = "hp global navigation";

        /**
         * VAL_VALUE is "value", the same as KEY_VALUE and KEY_CACHE_VALUE.
         */
        public static final String VAL_VALUE = "value";
        public static final String KEY_CATEGORY = "category";
        public static final String VAL_HOME_ICON = "home icon";
        public static final String VAL_EXPLORE_ICON = "explore icon";
        public static final String VAL_CART_ICON = "cart icon";

        public static final String VAL_BANNER_CLICK = "banner click";
        public static final String VAL_BANNER_CLOSE = "banner close";
        public static final String VAL_PROMO_CLICK = "promo click";
        public static final String VAL_ARTICLE_CLICK = "article click";

        /**
         * VAL_LABEL_CLICK and VAL_CLICK further down are both "click".
         */
        public static final String VAL_LABEL_CLICK = "click";
        public static final String VAL_LABEL_LAW_CHECK_RESULT = "law_check_result";
        public static final String VAL_LABEL_ROOTED_DEVICE = "rooted_device";
        public static final String VAL_LABEL_PROHIBITED_COUNTRY = "prohibited_country";
        public static final String VAL_LABEL_DUPLICATED_TRY_DEVICE = "duplicated_try_device";
        public static final String VAL_LABEL_DUPLICATED_TRY_ACCOUNT = "duplicated_try_account";
        public static final String VAL_LABEL_RCODE_BLOCKED = "rcode_blocked";

        public static final String KEY_INTERACTION_TYPE = "interaction_type";

        public static final String KEY_REFERRAL_SHARED_TO = "referral_shared_to";

        public static final String VAL_BLOG_LIST = "blog list";
        public static final String VAL_BLOG_ARTICLE = "blog article";
        public static final String VAL_SCREEN_NAME_BLOG_LIST = "blog_list";
        public static final String VAL_SCREEN_NAME_BLOG_ARTICLE = "blog_article";

        public static final String KEY_LOCATION = "location";
        public static final String KEY_LOCATION_DETAIL = "location_detail";
        public static final String VAL_NAVIGATION = "navigation";
        /**
         * The navigation path values start with "/" and include no host;
         * VAL_NAVIGATION_ACCOUNT_PATH_PRIVACY_CALI also carries a "#" fragment.
         */
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_MY_REWARDS = "/rewards/overview";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_MY_REVIEW = "/ugc/myaccount/review";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_WISHLIST = "/ugc/wishlist";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_SUBSCRIPTION = "/myaccount/subscription";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_SUPER_REWARDS = "/rewards/superrewards";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_SALES_AND_OFFERS = "/info/sales-and-offers";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_REWARDS = "/rewards/info/rewards-program";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_RECOMMENDATIONS = "/quiz/recommendations";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PROFILE = "/users/dashboardv2/profile";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PREFERENCES = "/communications/preferences";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_MY_PAGE = "/myaccount/publicprofile";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_ORDERS = "/myaccount/orders";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_CACHING = "/caching";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_CCL = "/ccl";

        public static final String VAL_NAVIGATION_ACCOUNT_PATH_DISCLAIMER = "/info/disclaimer";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PRIVACY = "/info/privacy";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PRIVACY_CALI = "/info/privacy#cali-notice";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PRIVACY_MANAGEMYDATA = "/privacy/managemydata";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_TERMS_OF_USE = "/info/terms-of-use";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_WHY_MELVOVAN = "/info/top10";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_ABOUT = "/info/about";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PASSWORD = "/users/dashboardv2/profile/edit-password";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_USE_TWO_STEP = "/users/two-step";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_USE_RATING_APP = "/ratingApp";

        public static final String VAL_NAVIGATION_GROUP_USER_REWARDS = "/user/rewards";
        public static final String VAL_NAVIGATION_GROUP_HEAD = "header";
        public static final String VAL_NAVIGATION_GROUP_FOOT = "footer";
        public static final String VAL_NAVIGATION_GROUP_CATEGORY_PILL = "category pill links";

        public static final String VAL_NAVIGATION_ACCOUNT_PATH_CONTACT = "/css/contact";
        public static final String VAL_NAVIGATION_GROUP_ACCOUNT_INFORMATION = "information";
        public static final String VAL_NAVIGATION_GROUP_ACCOUNT_QUICK_LINKS = "quick links";
        public static final String VAL_NAVIGATION_GROUP_ACCOUNT_MY_ACCOUNT = "my account";
        public static final String VAL_NAVIGATION_GROUP_ACCOUNT_SETTINGS = "settings";

        /**
         * The key string is "is_login_in_metab", unrelated in spelling to the constant name.
         */
        public static final String KEY_IS_LOGIN = "is_login_in_metab";

        public static final String VAL_NAVIGATION_GROUP_PATH_MYACCOUNT = "/users/dashboardv2";
        public static final String VAL_ONBOARDING_SIGNIN = "onboarding_signin";
        public static final String VAL_ONBOARDING_SPLASH = "splash";
        public static final String VAL_ONBOARDING_CCL_SETTING = "ccl_setting";
        public static final String VAL_ONBOARDING_PROMO_TOAST = "promo_toast";

        /**
         * The checkout path values share the "/sc/" prefix, except the two for unavailable items
         * and split shipment, which start directly with "/".
         */
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_SHIPPING_METHOD = "/sc/shipping-method";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_SHIPPING_ADDRESS = "/sc/shipping-address";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_CHECKOUT_CART = "/sc/cart";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_PAYMENT_METHOD = "/sc/payment-method";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_CHECKOUT_CUSTOMS = "/sc/customs";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_CHECKOUT_LOCKERS = "/sc/lockers/unified";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_CHECKOUT_UNAVAILABLEITEMS = "/unavailableItems";
        public static final String VAL_NAVIGATION_CHECKOUT_PATH_CHECKOUT_SPLITSHIPMENT = "/splitShipment";

        /**
         * The home path is the single character "/", so a prefix test such as startsWith on it
         * matches every path listed here.
         */
        public static final String VAL_NAVIGATION_GROUP_PATH_HOME = "/";
        public static final String VAL_NAVIGATION_GROUP_PATH_CART = "/cart";
        public static final String VAL_NAVIGATION_GROUP_PATH_EXPLORE = "/explore";
        public static final String VAL_NAVIGATION_GROUP_PATH_AEO = "/appexclusiveoffers";

        /**
         * VAL_NAVIGATION_GROUP_SIMPLE_CHECKOUT equals VAL_CHECKOUT_SIMPLE_CHECKOUT ("simple
         * checkout").
         */
        public static final String VAL_NAVIGATION_GROUP_SIMPLE_CHECKOUT = "simple checkout";
        public static final String VAL_NAVIGATION_GROUP_SAHRE_REWARDS = "share rewards";

        /**
         * VAL_LOGIN_FINGERPRINT equals VAL_ITEM_FINGERPRINT further down; both are "fingerprint".
         */
        public static final String VAL_LOGIN_FINGERPRINT = "fingerprint";
        public static final String VAL_LOGIN_GOOGLE = "google";
        public static final String VAL_LOGIN_FACEBOOK = "facebook";
        public static final String VAL_LOGIN_KAKAO = "kakao";

        public static final String KEY_ACTION_PERFORMED = "action_performed";
        public static final String KEY_RESULT = "result";
        public static final String VAL_LABEL_ENDED = "ended";
        public static final String VAL_LABEL_REOPENED = "reopened";

        public static final String KEY_POPUP_NAME = "popup_name";

        /**
         * VAL_401 is the String "401", so comparing it with an int status needs a conversion
         * first.
         */
        public static final String VAL_401 = "401";
        public static final String VAL_AUTHCODE = "authcode";

        /**
         * VAL_UPDATEID and VAL_UPDATE_ID hold the same string, "updateid".
         */
        public static final String VAL_UPDATEID = "updateid";
        public static final String VAL_UPDATE_ID = "updateid";

        // Event Params
        public static final String KEY_ERROR_TYPE = "errorType";
        public static final String KEY_ERROR_FIELD = "errorField";
        public static final String KEY_ACTION = "action";
        public static final String KEY_STATUS = "status";
        public static final String KEY_CODE = "code";
        public static final String KEY_ERROR_URL = "errorUrl";
        public static final String KEY_DURATION = "duration";

        public static final String VAL_ME_PAGE = "me_page";

        /**
         * These two values equal VAL_OPT_IN_CHANNEL_EMAIL and VAL_LOGIN... no: "email" and
         * "phone"; "email" is also VAL_OPT_IN_CHANNEL_EMAIL.
         */
        public static final String VAL_SIGN_UP_EMAIL= "email";
        public static final String VAL_SIGN_UP_PHONE= "phone";

        public static final String KEY_ACCOUNT_MSG_COUNT = "account_msg_count";
        public static final String KEY_ORDER_MSG_COUNT = "order_msg_count";
        public static final String KEY_DEALS_MSG_COUNT = "deals_msg_count";
        public static final String KEY_NEW_CUSTOMER = "new_customer";
        public static final String KEY_IS_NEW_CUSTOMER = "isNewCustomer";
        public static final String KEY_OPT_IN_CHANNEL = "channel";
        public static final String VAL_OPT_IN_CHANNEL_EMAIL = "email";
        public static final String VAL_OPT_IN_CHANNEL_PUSH = "push";
        public static final String VAL_OPT_IN_CHANNEL_ALL = "all";

        /**
         * KEY_OPT_IN_TYPE is "type", the same key as KEY_TYPE and VAL_TYPE, so an opt-in type and
         * another type value cannot both live in one Bundle.
         */
        public static final String KEY_OPT_IN_TYPE = "type";
        public static final String VAL_OPT_IN_TYPE_TRANSACTIONAL = "transactional";
        public static final String VAL_OPT_IN_TYPE_MARKETING = "marketing";
        public static final String VAL_OPT_IN_TYPE_REWARDS = "rewards";
        public static final String VAL_OPT_IN_TYPE_ALL = "alltype";

        public static final String VAL_ANDRODIAPP_DOWNLOAD_CLICK = "androdiapp_download_click";
        public static final String VAL_APPREVIEW_POPUP_SHOW = "s_appreview_popup_show";
        public static final String KEY_SOURCE_MODULE = "source_module";
        public static final String KEY_NEW_CUSTOMER_IND = "newCustomerInd";

        public static final String VAL_FINGERPRINTN_LOGIN = "fingerprintn_login";
        public static final String VAL_MFA_TURNON_SUCCESS = "mfa_turnon_success";
        public static final String VAL_MFA_NOTNOW_CLICK = "mfa_notnow_click";
        public static final String VAL_MFA_TURNON_CLICK = "mfa_turnon_click";
        /**
         * VAL_MFA_MENU is "2fa" while KEY_MFA_MENU is "menu"; KEY_SCREEN_NAME_ITEM is also "menu".
         */
        public static final String VAL_MFA_MENU = "2fa";
        public static final String VAL_FIREBASE_ANLYTICS_ENABLE_FAILED = "firebase_anlytics_enable_failed";
        public static final String VAL_AUTH_FAIL_3_TIMES = "auth_fail_3_times";
        public static final String VAL_AUTO_LOG_OUT = "auto_log_out";
        public static final String VAL_FAILED_REASON = "failed_reason";
        public static final String VAL_FAILED_VALUE = "failed_value";
        public static final String KEY_SCREEN_NAME = "screen_name";
        public static final String VAL_DEBUG_DL = "debug_deeplink";
        public static final String KEY_URL = "url";

        public static final String VAL_SMALLCHARGE = "smallcharge";
        public static final String VAL_UPDPAYMENT = "UPDATE_PAYMENT";
        public static final String KEY_SHIPPING_METHOD_ID = "shipping_method_id";
       // Screen View
        public static final String KEY_SCREEN_NAME_ITEM = "menu";
        /**
         * Three screen-name keys exist with different strings: "screenName" here, "screen_name" in
         * KEY_SCREEN_NAME, and "menu" in KEY_SCREEN_NAME_ITEM.
         */
        public static final String KEY_SCREEN_NAME_PAGE = "screenName";
        public static final String VALUE_LOCATION_ORDER_REVIEW = "order_review";

        //utm
        public static final String KEY_UTM_SOURCE = "utm_source";
        /**
         * Each utm key is "utm_" followed by a word; the *_WITH_NO_PREFIX constants further down
         * hold just that word, so "utm_" + KEY_UTM_MEDIUM_WITH_NO_PREFIX gives "utm_medium".
         */
        public static final String KEY_UTM_MEDIUM = "utm_medium";
        public static final String KEY_UTM_CAMPAIGN = "utm_campaign";
        public static final String KEY_UTM_CONTENT = "utm_content";
        public static final String KEY_UTM_TERM = "utm_term";
        public static final String KEY_CUSTOM_REFERRER = "custom_referrer";

        public static final String KEY_CCL_COUNTRY = "ccl_country";
        public static final String KEY_CCL_LANGUAGE = "ccl_language";
        public static final String KEY_CCL_ZIPCODE = "ccl_zipcode";
        public static final String KEY_AW_FEED_COUNTRY = "aw_feed_country";
        public static final String KEY_AW_FEED_LANGUAGE = "aw_feed_language";
        public static final String KEY_AW_MERCHANT_ID = "aw_merchant_id";

        public static final String KEY_ANDROID_SSAID = "android_ssaid";

        //ga4
        public static final String MELVOVAN_ECOMMERCE = "ecommerce";

        public static final String KEY_SHIPPING = "shipping";
        public static final String KEY_TAX = "tax";
        public static final String KEY_TRANSACTION_ID = "transaction_id";
        public static final String KEY_CURRENCY = "currency";
        public static final String KEY_DISCOUNT = "discount";
        public static final String KEY_COUPON_CODE = "coupon_code";
        public static final String KEY_AUTOSHIP_FREQUENCY = "autoship_frequency";
        public static final String KEY_IS_NEW_BESTSELLING = "is_new_best_selling";
        public static final String KEY_AUTOSHIP_ELIGIBLE = "autoship_eligible";
        public static final String KEY_AUTOSHIP_SELECTED = "autoship_selected";

        public static final String KEY_CURRENT_SELECTION = "current_selection";
        public static final String KEY_PREVIOUS_SELECTION = "previous_selection";
        public static final String ITEMS = "items";
        /**
         * "isMetric" is camelCase; most keys around it use underscores.
         */
        public static final String  KEY_IS_METRIC = "isMetric";
        public static final String VAL_ASK_QUESTION = "ask_question";
        public static final String VAL_WRITE_A_REVIEW = "write_a_review";
        public static final String VAL_DO_NOT_SHOW_AGAIN = "do_not_show_again";
        public static final String KEY_RESULTS_COUNT = "results_count";
        public static final String KEY_ITEM_LIST = "item_list";
        public static final String KEY_ITEM_LIST_NAME = "item_list_name";
        public static final String KEY_ITEM_LIST_ID = "item_list_id";

        public static final String KEY_ITEM_PART_NUMBER = "item_part_number";
        public static final String KEY_CONTENT_TYPE = "content_type";
        public static final String KEY_CREATIVE_SLOT = "creative_slot";
        public static final String KEY_CREATIVE_NAME = "creative_name";

        public static final String VAL_CART_UNDO_REMOVED = "cart undo removed";
        public static final String VAL_EXPLORE_AUTOSHIP = "explore autoship";
        public static final String KEY_PRODUCT_QUANTITY = "product_quantity";
        public static final String VAL_CART_FREE_SHIPPING_RECOMMENDATION = "cart free shipping recommendation";
        public static final String VAL_PDP_FLOATING = "pdp floating";
        public static final String VAL_ORDER_HISTORY = "order history";
        public static final String VAL_ORDER_SUMMARY = "order summary";
        public static final String VAL_ORDER_HISTORY_REORDER = "order history reorder";
        public static final String VAL_ORDER_SUMMARY_REORDER = "order summary reorder";
        public static final String VAL_CART_QUANTITY_INCREASE = "cart quantity increase";
        /**
         * Begins with a space, so it does not equal "pdp sticky banner" and differs from
         * VAL_PDP_STICKY_BOTTOM ("pdp_sticky_bottom").
         */
        public static final String VAL_PDP_STICKY_BANNER = " pdp sticky banner";
        public static final String VAL_PDP_STICKY_BOTTOM = "pdp_sticky_bottom";
        public static final String VAL_WISHLIST_FULL_LIST = "wishlist full list";
        public static final String KEY_FONT_SIZE = "font_size";
        public static final String VAL_SSLIST_EXPLORE = "sslist_explore";
        public static final String KEY_CHECKOUT_FLOW = "checkout_flow";
        public static final String KEY_IS_TRENDING = "isTrending";
        public static final String VAL_MY_REWARDS_TRENDS = "my rewards trends";
        public static final String VAL_ADD_TO_WISHLIST = "add_to_wishlist";
        public static final String KEY_MODIFICATION = "modification";
        public static final String VAL_EDIT_REVIEW = "edit_review";
        public static final String KEY_NAVIGATION_PATH = "navigation_path";
        public static final String KEY_INVENTORY_STATUS = "inventory_status";
        public static final String KEY_NAVIGATION_GROUP = "navigation_group";
        public static final String KEY_PROMOTION_ID = "promotion_id";
        public static final String KEY_PROMOTION_NAME = "promotion_name";

        public static final String VAL_ADD_TO_CART = "add_to_cart";

        public static final String VAL_PDP = "pdp";
        public static final String VAL_PLP = "plp";
        public static final String VAL_SEARCH_RESULT_PLP = "search result plp";
        public static final String VAL_GLOBAL_REWARDS_LINK = "global rewards link";
        public static final String HOMEPAGE_GLOBAL_REWARDS_LINK = "homepage global rewards link";
        public static final String VAL_CART_ERRORS = "cart_errors";
        public static final String VAL_ITEM_ERRORS = "item_errors";

        public static final String VAL_ORIGIN_USD = "origin_usd";

        public static final String KEY_PROMO_CODE = "promo_code";
        public static final String KEY_PAGE = "page";

        public static final String KEY_TRACKINGLISTSIZE = "trackingListSize";
        public static final String KEY_ORDER_NUMBER = "order_number";
        public static final String VAL_ORDER  = "order";

        public static final String VAL_OPTIONAL_UPDATING_CLICK= "optional_updating_click";
        public static final String VAL_CANCEL_SS_CLICK = "cancel_ss_click";
        public static final String VAL_SKIP_SS_CLICK = "skip_ss_click";
        public static final String VAL_FORCE_UPDATING_CLICK= "force_updating_click";

        public static final String VAL_FROM = "from";

        public static final String KEY_PRODUCT_IDS = "product_ids";

        public static final String KEY_REDIRECT_TO = "redirectTo";

        public static final String VAL_REPORT_REVIEW_ABUSE = "report_review_abuse";
        public static final String VAL_LIKE_REVIEW = "like_review";
        public static final String VAL_DISLIKE_REVIEW = "dislike_review";
        public static final String VAL_REPORT_QUESTION_ABUSE = "report_question_abuse";
        public static final String VAL_REPORT_ANSWER_ABUSE = "report_answer_abuse";
        public static final String VAL_LIKE_ANSWER = "like_answer";
        public static final String VAL_DISLIKE_ANSWER = "dislike_answer";

        public static final String KEY_ORDER_HISTORY_LABEL = "orderHistoryLabel";

        /**
         * CAMPAIGN equals KEY_UTM_CAMPAIGN_WITH_NO_PREFIX; likewise MEDIUM and SOURCE below equal
         * their no-prefix counterparts.
         */
        public static final String CAMPAIGN = "campaign";
        public static final String ITEM_CATEGORY2 = "item_category2";
        public static final String KEY_APP_SESSION = "app_session";
        public static final String KEY_CART_AB_TEST = "cart_ab_test";
        public static final String KEY_CATALOG_AB_TEST = "catalog_ab_test";
        public static final String KEY_CHECKOUT_AB_TEST = "checkout_ab_test";
        public static final String KEY_COLLECTION_NAME = "collection_name";
        public static final String KEY_COMPONENT_NAME = "component_name";
        public static final String KEY_CONTENT_ID = "content_id";
        public static final String KEY_COUPON_TYPE = "coupon_type";
        public static final String KEY_CUSTOMER_ID = "customerId";
        public static final String KEY_DEVICE_ID = "device_id";
        public static final String KEY_ERROR_MESSAGE = "error_message";
        public static final String KEY_FLAG_FETCH_STAGE = "flag_fetch_stage";
        public static final String KEY_FLAG_STATUS = "flag_status";
        public static final String KEY_LAST_SEARCH_IS_MATCHED = "last_search_is_matched";
        public static final String KEY_LOADING_DURATION = "loading_duration";
        public static final String KEY_LOCATION_ID = "location_id";
        public static final String KEY_LOGIN_STATUS = "loginStatus";
        public static final String KEY_MESSAGE_TYPE = "message_type";
        public static final String KEY_NEWRELIC_TYPE_EVENT_TABLE_NAME = "newRelic_event_tableName";
        public static final String KEY_OPTMIZE_PERFORMANCE_VERSION = "performance_version";
        public static final String KEY_ORDER_REVIEW_ERROR_TYPE = "error_type";
        public static final String KEY_PATH = "path";
        public static final String KEY_PAYMENT_TYPE = "payment_type";
        public static final String KEY_PHOTO_PICKER_AVAILABLE = "available";
        public static final String KEY_PRODUCT_ID = "product_id";
        public static final String KEY_QUIZ_NAME = "quiz_name";
        public static final String KEY_QUIZ_RESULT = "quiz_result";
        /**
         * KEY_QUIZ_TECH_PAGE is "page", the same string as KEY_PAGE.
         */
        public static final String KEY_QUIZ_TECH_PAGE = "page";
        public static final String KEY_SCAN_TYPE = "scan_type";
        public static final String KEY_SEARCH_TERM = "search_term";
        public static final String KEY_SEQUENCE = "sequence";
        public static final String KEY_SEQUENCE_LENGTH = "sequence_length";
        public static final String KEY_SHARE_METHOD = "method";
        public static final String KEY_SHIPPING_TO_COUNTRY = "shipping_to_country";
        public static final String KEY_SPONSORED = "sponsored";
        public static final String KEY_STATE = "state";
        public static final String KEY_STOCK = "stock";
        public static final String KEY_STOCK_STATUS = "stock_status";
        public static final String KEY_SUBSCRIPTION_TYPE = "subscription_type";
        public static final String KEY_SUBTOTAL = "subtotal";
        public static final String KEY_TRACKING_NUMBER = "tracking_number";
        public static final String KEY_UGC_CONTENT = "ugc_content";
        public static final String KEY_USD_VALUE = "usd_value";
        public static final String KEY_UTM_CAMPAIGN_WITH_NO_PREFIX = "campaign";
        public static final String KEY_UTM_CONTENT_WITH_NO_PREFIX = "content";
        public static final String KEY_UTM_MEDIUM_WITH_NO_PREFIX = "medium";
        public static final String KEY_UTM_SOURCE_WITH_NO_PREFIX = "source";
        public static final String KEY_UTM_TERM_WITH_NO_PREFIX = "term";
        public static final String KEY_WISHLIST_RESULT_ITEMS_COUNT = "wishlist_result_items_count";
        public static final String MEDIUM = "medium";
        public static final String NEW_USER = "new_user";
        public static final String RETURNING_USER = "returning_user";
        public static final String SOURCE = "source";
        /**
         * STATUS is "Status" with a capital S, a different key from KEY_STATUS ("status") because
         * Bundle keys are case-sensitive.
         */
        public static final String STATUS = "Status";
        public static final String USER_ID = "UserId";
        public static final String VALUE_NEWRELIC_TYPE_EVENT_TABLE_NAME = "melvovan_performance";
        /**
         * The reminder values carry an upper-case D ("rewards_2D_reminder"), unlike the other
         * lower-case values.
         */
        public static final String VAL_2D_REMINDER = "rewards_2D_reminder";
        public static final String VAL_30D_REMINDER = "rewards_30D_reminder";
        public static final String VAL_3D_MENU = "add to cart 3D menu";
        public static final String VAL_7D_REMINDER = "rewards_7D_reminder";
        public static final String VAL_ABANDONED_CART_A = "ABANDONED_CART_A";
        public static final String VAL_ACCOUNT_AND_ORDER = "account_and_order";
        public static final String VAL_ACCOUNT_DASHBOARD_RECENT_ORDERS = "account dashboard recent orders";
        public static final String VAL_ACCOUNT_DASHBOARD_SHOP_BY_CODE = "account dashboard shop by code";
        public static final String VAL_AD = "ad";
        public static final String VAL_ADD_TO_WISH_LIST_PDP = "add to wish list pdp";
        public static final String VAL_ALL_REVIEWS = "all_reviews";
        public static final String VAL_ARM_CALL = "arm_call";
        public static final String VAL_ARM_ERROR = "arm_error";
        public static final String VAL_ATC_BEST_SELLING = "atc best selling";
        public static final String VAL_ATC_CLICK_CLOSE = "x close";
        public static final String VAL_ATC_CLICK_CONTINUE_SHOPPING = "continue shopping";
        public static final String VAL_ATC_CLICK_VIEW_CART = "view cart and checkout";
        public static final String VAL_ATC_RELATED = "atc related";
        public static final String VAL_AUTHENTICATED = "authenticated";
        public static final String VAL_AUTOSHIP_AND_SAVE = "autoship and save";
        public static final String VAL_BACKINSTOCK_ADDTOCART = "backinstock_addtocart";
        public static final String VAL_BACK_IN_STOCK = "BACK_IN_STOCK";
        public static final String VAL_BEGIN_CHECKOUT_CLICK = "begin checkout click";
        public static final String VAL_BLOGS = "blogs";
        public static final String VAL_BLOG_CONTENT_TYPE = "blog article";
        public static final String VAL_BULLET1 = "bullet1";
        public static final String VAL_BULLET2 = "bullet2";
        public static final String VAL_BUY_NOW = "buy now";
        public static final String VAL_CHECKOUT_CUSTOMS_INFO = "checkout customs info";
        public static final String VAL_CLICK = "click";
        public static final String VAL_CSP_HEALTH_TOPIC = "csp health topic";
        public static final String VAL_CSP_HEALTH_TOPIC_HEADER = "csp health topic header";
        public static final String VAL_EVENT_NAME = "event_name";
        public static final String VAL_EXIT = "exit";
        public static final String VAL_EXPLORE_MORE = "hp explore more";
        public static final String VAL_FILTER_TYPE_PRICE = "price";
        public static final String VAL_HP_BEST_SELLING = "hp best selling";
        public static final String VAL_HP_NEW_ARRIVALS = "hp new arrivals";
        public static final String VAL_HP_RECOMMENDED = "hp recommended";
        public static final String VAL_HP_SUPER_DEALS = "hp super deals";
        public static final String VAL_HP_TRENDING_NOW = "hp trending now";
        public static final String VAL_ITEM_ABOUT_MELVOVAN = "about_us";
        public static final String VAL_ITEM_CACHING = "caching";
        public static final String VAL_ITEM_CCL = "ccl";
        public static final String VAL_ITEM_CCPA = "CCPA";
        public static final String VAL_ITEM_CHANGEPWD = "changepwd";
        public static final String VAL_ITEM_COMMUNICATION_PREFERENCE = "communication_preference";
        public static final String VAL_ITEM_CS = "cs";
        public static final String VAL_ITEM_DISCLAIMER = "disclaimer";
        public static final String VAL_ITEM_DO_NOT_SELL = "do_not_sell";
        public static final String VAL_ITEM_FINGERPRINT = "fingerprint";
        public static final String VAL_ITEM_INFLUCENERS = "influceners";
        public static final String VAL_ITEM_MSGCENTER = "msgcenter";
        public static final String VAL_ITEM_MYLIST = "mylist";
        public static final String VAL_ITEM_MYPAGE = "mypage";
        public static final String VAL_ITEM_MYREVIEWS = "myreviews";
        public static final String VAL_ITEM_MYREWARDS = "myrewards";
        public static final String VAL_ITEM_ORDER = "order";
        public static final String VAL_ITEM_PRESS = "press";
        public static final String VAL_ITEM_PRIVACY = "privacy";
        public static final String VAL_ITEM_PROFILE = "profile";
        public static final String VAL_ITEM_QUIZ = "wellness quiz";
        public static final String VAL_ITEM_RATING = "rating";
        public static final String VAL_ITEM_REWARDSPROGRAM = "rewardsprogram";
        public static final String VAL_ITEM_SHIPPINGINFO = "shippinginfo";
        public static final String VAL_ITEM_SS = "s_ss_list";
        public static final String VAL_ITEM_SUPERREWARDS = "superrewards";
        public static final String VAL_ITEM_TERMS_AND_CONDITIONS = "terms_and_conditions";
        public static final String VAL_ITEM_WHY_MELVOVAN = "why_melvoVan";
        public static final String VAL_LABEL_CANCEL = "cancel";
        public static final String VAL_LABEL_CONTINUE_QUIZ_REMINDER = "continue_quiz_reminder";
        public static final String VAL_LABEL_CORRECT = "correct";
        public static final String VAL_LABEL_INCORRECT = "incorrect";
        public static final String VAL_LABEL_READ_ALL_BLOG = "read_all_blog";
        public static final String VAL_LOGIN_CLICK_RESPONSE_TIME = "login_click_response_time";
        public static final String VAL_LOGIN_EMAIL_PHONE = "email_phone";
        public static final String VAL_LOGIN_WEB_CLICK_TO_PRESENT_TIME = "login_web_click_to_present_time";
        public static final String VAL_MESSAGE_CENTER = "message_center";
        /**
         * VAL_MESSAGE_TYPE_ORDER, VAL_ITEM_ORDER and VAL_ORDER are all "order", and
         * VAL_MESSAGE_TYPE_ALL equals VAL_ALL ("all").
         */
        public static final String VAL_MESSAGE_TYPE_ACCOUNT = "account";
        public static final String VAL_MESSAGE_TYPE_ALL = "all";
        public static final String VAL_MESSAGE_TYPE_DEALS = "deals";
        public static final String VAL_MESSAGE_TYPE_ORDER = "order";
        public static final String VAL_MYACCOUNT_INLINE = "myaccount inline";
        public static final String VAL_MY_PAGE = "my_page";
        public static final String VAL_MY_REVIEW = "review";
        public static final String VAL_MY_REVIEW_INLINE = "myreview inline";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_MESSAGECENTER = "/communications/preferences/messagecenter";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_PRESSRELEASES = "/pressreleases";
        public static final String VAL_NAVIGATION_ACCOUNT_PATH_SHIPPING = "/shipping";
        public static final String VAL_NAVIGATION_PATH_MSG_CENTER_ACCOUNT = "account_msg";
        public static final String VAL_NAVIGATION_PATH_MSG_CENTER_ALL = "all_msg";
        public static final String VAL_NAVIGATION_PATH_MSG_CENTER_DEALS = "deals_msg";
        public static final String VAL_NAVIGATION_PATH_MSG_CENTER_ORDER = "order_msg";
        public static final String VAL_NAVIGATION_PATH_MSG_CENTER_UNREAD = "unread_msg";
        public static final String VAL_NOTIFY_ME = "notify_me";
        public static final String VAL_NOTNOW_CLICK = "notnow_click";
        public static final String VAL_OFFERS = "offers";
        /**
         * Begins with a space, as does VAL_OPT_OUT ("opt-out"); for example "push" + VAL_OPT_IN
         * gives "push opt-in".
         */
        public static final String VAL_OPT_IN = " opt-in";
        public static final String VAL_OPT_IN_PAGE_NAME_MY_ACCOUNT = "s_my_account";
        public static final String VAL_OPT_IN_PAGE_NAME_NEW_PDP = "s_new_pdp";
        public static final String VAL_OPT_IN_PAGE_NAME_ORDER_DETAIL = "s_orderdetail";
        public static final String VAL_OPT_IN_PAGE_NAME_ORDER_LIST = "s_orderlist";
        public static final String VAL_OPT_IN_PAGE_NAME_PDP_NOTIFY = "s_pdp_notify";
        public static final String VAL_OPT_IN_PAGE_NAME_SALES_PLP = "s_sales_plp";
        public static final String VAL_OPT_IN_PAGE_NAME_SUPERDEAL_PDP = "s_superdeal_pdp";
        public static final String VAL_OPT_IN_PAGE_NAME_S_PDP = "s_pdp";
        public static final String VAL_OPT_IN_PAGE_NAME_THANKYOU = "s_thankyou";
        public static final String VAL_OPT_IN_PAGE_NAME_TRACK_SHIPMENT = "s_trackshipment";
        public static final String VAL_OPT_IN_PAGE_NAME_TRIAL_PDP = "s_trial_pdp";
        public static final String VAL_OPT_IN_PAGE_NAME_WISHLIST_NOTIFY = "s_wishlist_notify";
        public static final String VAL_OPT_IN_PAGE_NAME_superdeal_plp = "s_superdeal_plp";
        public static final String VAL_OPT_OUT = " opt-out";
        public static final String VAL_ORDER_CONFIRMATION = "order confirmation";
        public static final String VAL_ORDER_CONFIRM_OTHER_DEVICE = "ORDER_CONFIRM_OTHER_DEVICE";
        public static final String VAL_ORDER_GLOBAL_NAVIGATION = "order global navigation";
        public static final String VAL_ORDER_REVIEW_CHECKOUT_ERROR = "checkout_error";
        public static final String VAL_OTHER = "other";
        public static final String VAL_OTHERS = "others";
        public static final String VAL_OUT_OF_STOCK = "Out of stock";
        public static final String VAL_PRODUCT_REVIEWS = "product_reviews";
        public static final String VAL_PUSH = "push";
        public static final String VAL_Q_A = "q_a";
        public static final String VAL_Q_AND_A = "q_and_a";
        public static final String VAL_RECOMMENDATION_QUIZ = "recommendations quiz";
        public static final String VAL_REFILL_REMINDERS = "REFILL_REMINDERS";
        public static final String VAL_REFRESH_FAIL = "refresh_fail";
        public static final String VAL_REMOTE_CONFIG_CONFIG_API_FAIL = "remote_config_config_api_fail";
        public static final String VAL_REQUEST = "request";
        public static final String VAL_REWARD = "reward";
        public static final String VAL_REWARDS_INLINE = "rewards inline";
        public static final String VAL_SCAN_INTERACTION_TYPE = "scan search";
        public static final String VAL_SCAN_LOCATION_DETAIL = "search bar menu";
        public static final String VAL_SCAN_TYPE_BARCODE = "barcode";
        public static final String VAL_SCAN_TYPE_QRCODE = "qr code";
        public static final String VAL_SCREEN_NAME_ANSWER_QUIZ_BLOG_ARTICLE = "answer_quiz_blog_article";
        public static final String VAL_SCREEN_NAME_CAMPAIGN_LP = "campaign_lp";
        public static final String VAL_SCREEN_NAME_CLEARANCE_PLP = "clearance_plp";
        public static final String VAL_SCREEN_NAME_CONGRATULATIONS_POPUP = "congratulations_popup";
        public static final String VAL_SCREEN_NAME_LEADERBOARD_ANSWER = "leaderboard_answer";
        public static final String VAL_SCREEN_NAME_LEADERBOARD_TIME = "leaderboard_time";
        public static final String VAL_SCREEN_NAME_LEARNING_HISTORY = "learning_history";
        public static final String VAL_SCREEN_NAME_MY_ACCOUNT = "my_account";
        public static final String VAL_SCREEN_NAME_QUIZ_BLOG_ARTICLE = "quiz_blog_article";
        public static final String VAL_SCREEN_NAME_QUIZ_FAQ = "quiz_faq";
        public static final String VAL_SCREEN_NAME_QUIZ_LANDING = "quiz_landing";
        public static final String VAL_SCREEN_NAME_QUIZ_RESULT = "quiz_result";
        public static final String VAL_SCREEN_NAME_QUIZ_RULES = "quiz_rules";
        /**
         * Both sales and offers values contain "&"; VAL_SCREEN_NAME_SALES_AND_OFFERS_2 is the
         * short form "S&O".
         */
        public static final String VAL_SCREEN_NAME_SALES_AND_OFFERS = "Sales&Offers";
        public static final String VAL_SCREEN_NAME_SALES_AND_OFFERS_2 = "S&O";
        public static final String VAL_SCREEN_NAME_WIN_HISTORY = "win_history";
        public static final String VAL_SEARCH_FILTER = "search filter";
        public static final String VAL_SEARCH_RESULT = "search result";
        public static final String VAL_SHARE = "share";
        public static final String VAL_SKIP_DELIVERY = "skip delivery";
        public static final String VAL_SUBSCRIPTION = "subscription";
        public static final String VAL_SUBSCRIPTION_TYPE_MARKETING_EMAIL = "marketing email";
        public static final String VAL_SUBSCRIPTION_TYPE_MARKETING_PUSH = "marketing push";
        public static final String VAL_SUBSCRIPTION_TYPE_MARKETING_SMS = "marketing sms";
        public static final String VAL_SUBSCRIPTION_TYPE_TRANSACTIONAL_PUSH = "transactional push";
        public static final String VAL_TECH = "Tech";
        public static final String VAL_TOP_PROMO_BANNER = "top promo banner";
        public static final String VAL_UGC = "UGC";
        public static final String VAL_UNAUTHENTICATED = "unauthenticated";
        public static final String VAL_UPDATE_PAYMENT = "updatepayment";
        public static final String VAL_UPLOAD_DOCUMENTS = "uploaddocuments";
        public static final String VAL_WEBVIEW_OR_OTHERS = "webview or others";
        public static final String VAL_WEBVIEW_PAGE_LOADING_URL = "webview_page_loading_url";
        public static final String VAL_WEB_VIEW_FAIL_APP_VALIDATE = "web_view_fail_app_validate";
        public static final String VAL_WEB_VIEW_FAIL_HTTP_ERROR = "web_view_fail_http_error";
        public static final String VAL_WEB_VIEW_FAIL_VERIFY_ACCESS_TOKEN = "web_view_fail_verify_access_token";
        public static final String VAL_WISHLIST_SCREEN_NAME = "s_wishlist";

    }

    /**
     * Mutable, unsynchronised holder for the three values an AnalyticsEvent needs. Setters return
     * this so calls chain, and build can run any number of times, each call producing a new event
     * from the current fields. No setter validates its argument, and build does not require any
     * field to be set.
     */
    public static class Builder {
        /**
         * Handed to the event by reference on build, so one Bundle set here is shared by every
         * event this builder produces.
         */
        private Bundle eventBundle;
        private String eventName;
        private EventType eventType;

        /**
         * A later call replaces the earlier type; passing null clears it, leaving getName to
         * depend on the name alone.
         */
        public Builder asType(EventType eventType) {
            try {
                this.eventType = eventType;
                return this;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("asType", e, "Commons");
            }
            return null;
        }

        /**
         * Overrides the type's value in getName whenever non-null; calling it again with null
         * restores the fallback for events built afterwards.
         */
        public Builder asName(String eventName) {
            try {
                this.eventName = eventName;
                return this;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("asName", e, "Commons");
            }
            return null;
        }

        /**
         * Stores the given Bundle reference without copying or inspecting it; null is accepted and
         * yields an event whose getBundle returns null.
         */
        public Builder withBundle(Bundle eventBundle) {
            try {
                this.eventBundle = eventBundle;
                return this;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("withBundle", e, "Commons");
            }
            return null;
        }

        /**
         * Creates a new event from the builder's current fields. An event built with nothing set
         * is still returned, and its getName then takes the null path described in getName.
         */
        public AnalyticsEvent build() {
            try {
                return new AnalyticsEvent(this);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("build", e, "Commons");
            }
            return null;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AddToCartSource {

    }

    /**
     * Declared on AnalyticsEvent itself, not inside Params, so it is read as
     * AnalyticsEvent.VAL_SUGGESTED_PRODUCTS.
     */
    public static final String VAL_SUGGESTED_PRODUCTS = "suggested_products";

    /**
     * Like AddToCartSource, this annotation has source retention and no elements, so it marks code
     * for the compiler only and leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddToCartItemVariant {

    }
}
