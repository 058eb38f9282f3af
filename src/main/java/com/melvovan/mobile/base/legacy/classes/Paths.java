/*
 * Builds the absolute URLs the app uses for its backend APIs and web-view pages. It joins host
 * names read from PreferenceManager with fixed path constants kept here and in the nested
 * WebsiteUrl class. Each static getter gets a domain, either straight from PreferenceManager or
 * through a base getter such as getMobileWebUrl, getSecureWebUrl or getSecureCheckoutWebUrl, then
 * appends a version segment, a trailing slash or a page path. Every static getter wraps its work
 * in the same try/catch: any exception goes to HandleExceptionUtils with the method name and the
 * package string, and the method then returns null, so callers must expect null. Nothing is cached
 * here, and each call asks PreferenceManager for the domain again.
 */
package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;

import java.net.URLEncoder;

/**
 * All members are static, so the class is used without creating an instance, and the static
 * getters share no state beyond the constants.
 */
public class Paths {

    /**
     * Bare values with no "://" and no dots, unlike the DEFAULT_DOMAIN_* constants below, which
     * are full origins.
     */
    public static final String SCHEME_HTTPS = "https";

    public static final String MELVOVAN_DOMAIN = "melvovan";

    /**
     * Same value as WebsiteUrl.AFFILIATE_PROGRAM, but the two are separate literals, so editing
     * one leaves the other unchanged; SALES_AND_OFFERS is duplicated in the same way.
     */
    public static final String AFFILIATE_PROGRAM = "/info/affiliates";

    public static final String SALES_AND_OFFERS = "/info/sales-and-offers";

    public static final String COOKIE_CONSENT = "/info/cookieconsent";

    public static final String COOKIE_CONSENT_SETTINGS = "/info/cookieconsentsettings";

    /**
     * Version segments that the checkout, catalog and my-account getters append after a "/", so a
     * checkout domain D becomes D + "/v1" and a catalog domain becomes D + "/v2".
     */
    public static final String CHECKOUT_API_VERSION = "v1";

    public static final String CATALOG_API_VERSION = "v2";

    public static final String MY_ACCOUNT_API_VERSION = "v1";

    public static final String DEFAULT_USER_AGENT = "";

    /**
     * Full origins with the https scheme. Most have no trailing slash, but
     * DEFAULT_DOMAIN_ORDERS_ORDER_API ends in "/". The UGC, alternative-images, PAL S3 and PAL
     * checkout values also carry a path after the host.
     */
    public static final String DEFAULT_DOMAIN_MOBILE_WEB = "https://www.melvovan.com";

    public static final String DEFAULT_DOMAIN_SECURE_WEB = "https://secure.melvovan.com";

    public static final String DEFAULT_DOMAIN_CHECKOUT_WEB = "https://checkout.melvovan.com";

    public static final String DEFAULT_DOMAIN_UGC_API = "https://www.melvovan.com/ugc/api";

    public static final String DEFAULT_DOMAIN_PAYMENT_API = "https://p-proc-srv.melvovan.com";

    public static final String DEFAULT_DOMAIN_DATA_SCIENCE_API = "https://rec.melvovan-ds.com";

    public static final String DEFAULT_DOMAIN_MY_ACCOUNT_API = "https://myaccount-api.melvovan.biz";

    public static final String DEFAULT_DOMAIN_CHECKOUT_API = "https://checkout-api.melvovan.biz";

    public static final String DEFAULT_DOMAIN_CATALOG_API = "https://cat-api.melvovan.biz";

    public static final String DEFAULT_DOMAIN_CATALOG_V3_API = "https://catalog.app.melvovan.com";

    public static final String DEFAULT_DOMAIN_ORDERS_ORDER_API = "https://orders-order-api.melvovan.biz/";

    public static final String DEFAULT_DOMAIN_ORDERS_SUBSCRIPTION_API = "https://orders-subscription-customer-management.melvovan.biz";

    public static final String DEFAULT_CSS_API = "https://css.app.melvovan.com";

    public static final String DEFAULT_DOMAIN_STATIC_IMAGES = "https://s3.images-melvovan.com";

    public static final String DEFAULT_DOMAIN_ALTERNATIVE_IMAGES = "https://cloudinary.images-melvovan.com/image/upload/f_auto,q_auto:eco/images";

    public static final String DEFAULT_DOMAIN_MELVOVAN_COMMS_PREFERENCE = "https://api-comms.melvovan.com";

    /**
     * Holds the same string as DEFAULT_DOMAIN_MELVOVAN_COMMS_PREFERENCE.
     */
    public static final String DEFAULT_COMMON_ITERABLE_API = "https://api-comms.melvovan.com";

    public static final String DEFAULT_STATIC_SERVER = "https://s.images-melvovan.com";

    public static final String DEFAULT_DOMAIN_FOR_PAL_S3_API = "https://s3.app.melvovan.com/pal";

    public static final String DEFAULT_DOMAIN_PAL_CENTRAL = "https://pal-central.app.melvovan.com";

    public static final String DEFAULT_DOMAIN_FOR_PAL_CATALOG_API = "https://pal.app.melvovan.com";

    /**
     * Holds the same string as DEFAULT_DOMAIN_FOR_PAL_CATALOG_API.
     */
    public static final String DEFAULT_DOMAIN_FOR_PAL_DOMAIN_API = "https://pal.app.melvovan.com";

    public static final String DEFAULT_DOMAIN_FOR_PAL_CHECKOUT_API = "https://checkout-api.melvovan.biz/pal";

    public static final String DEFAULT_DOMAIN_NEW_CATALOG = "https://catalog.api.melvovan.com";

    public static final String DEFAULT_DOMAIN_GRAPHQL_CATALOG = "https://graphql-catalog.app.melvovan.com";

    /**
     * This field and the three after it are static but not final, unlike the constants above, so
     * any code can reassign them at runtime.
     */
    public static String ITERABLE_API_BASE_URL = "https://api.galsavan.com/";

    /**
     * Adding the char '/' to the string appends a trailing slash. The value is computed once when
     * the class is initialized, from the constant and not from PreferenceManager, so preference
     * changes never reach it.
     */
    public static String PAL_CENTRAL_BASE_URL = DEFAULT_DOMAIN_PAL_CENTRAL + '/';

    public static String DOMAIN_GOOGLE_CHAT = "https://chatbot.melvovan.com";

    public static String DOMAIN_ADA_API = "https://melvovan.ada.support/chat/";

    /**
     * The value ends in "?", so query parameters can be appended directly without adding a
     * separator.
     */
    public static String DOMAIN_ADA_GEN_AI_API = "https://melvovan-product-suggest.ada.support/chat/?";

    public static final String GET_SHARE_LIST = "/tr/list";

    private static final String TR = "/tr";

    private static final String SHIPPING = "/shipping";

    private static final String WHY = "/info/top10";

    private static final String REWARDS_INFO = "/info/rewards";

    private static final String AUTO_SHIP_AND_SAVE_FAQ = "/info/autoship-save";

    private static final String INFO = "/info";

    private static final String ABOUT = "/info/about";

    private static final String MODIFY_ORDER_INFO = "/info/modifypolicy";

    private static final String DISCLAIMER = "/info/disclaimer";

    private static final String PRIVACY = "/info/privacy";

    private static final String TERMS_OF_USE = "/info/terms-of-use";

    /**
     * Each private page path starts with "/" and is joined to a domain by plain concatenation,
     * with no separator added in between.
     */
    private static final String CHECKOUT = "/transactions/checkout";

    private static final String EDIT_EMAIL = "/users/dashboardv2/profile/edit-email";

    private static final String EDIT_PWD = "/users/account-info/edit-password";

    private static final String EDIT_PHONE = "/users/account-info/edit-phone";

    private static final String CHANGE_PHONE = "/users/account/changephone";

    /**
     * Joins the my-account API domain and MY_ACCOUNT_API_VERSION with a slash. A domain shaped
     * like DEFAULT_DOMAIN_MY_ACCOUNT_API yields that origin followed by "/v1", with no trailing
     * slash.
     */
    public static String getDomainSecureMyAccountApiUrl() {
        try {
            return PreferenceManager.getInstance().getMyAccountApiDomain() + "/" + MY_ACCOUNT_API_VERSION;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainSecureMyAccountApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored orders-order domain unchanged, with no version segment or slash added,
     * unlike the my-account and checkout getters.
     */
    public static String getDomainSecureOrdersOrderApiUrl() {
        try {
            return PreferenceManager.getInstance().getOrdersOrderApiDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainSecureOrdersOrderApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getDomainSecureOrdersSubscriptionApiUrl() {
        try {
            return PreferenceManager.getInstance().getOrdersSubscriptionApiDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainSecureOrdersSubscriptionApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Same shape as getDomainSecureMyAccountApiUrl: the checkout API domain, then "/", then
     * CHECKOUT_API_VERSION, giving a result that ends in "/v1".
     */
    public static String getDomainSecureCheckoutApiUrl() {
        try {
            return PreferenceManager.getInstance().getCheckoutApiDomain() + "/" + CHECKOUT_API_VERSION;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainSecureCheckoutApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * No version segment is appended here, in contrast with getDomainCatalogApiUrl, which adds
     * "/v2" to a different domain preference.
     */
    public static String getDomainSecureCatalogV3ApiUrl() {
        try {
            return PreferenceManager.getInstance().getCatalogV3ApiDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainSecureCatalogV3ApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Deprecated
    public static String getDomainCatalogApiUrl() {
        try {
            return PreferenceManager.getInstance().getCatalogApiDomain() + "/" + CATALOG_API_VERSION;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainCatalogApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the stored config API domain as is; no default constant for it appears in this
     * class.
     */
    public static String getDomainConfigApiUrl() {
        try {
            return PreferenceManager.getInstance().getConfigApiDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDomainConfigApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Base for most web-view getters below, which append their page path directly to this result.
     */
    public static String getMobileWebUrl() {
        try {
            return PreferenceManager.getInstance().getMobileWebDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMobileWebUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Base for the rewards, store credit, wish list and subscription pages, and the input that
     * getWebUrlWithoutSubdomain trims.
     */
    public static String getSecureWebUrl() {
        try {
            return PreferenceManager.getInstance().getSecureWebDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecureWebUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Base for the checkout page and the account-editing pages (change phone, edit phone, password
     * and email).
     */
    public static String getSecureCheckoutWebUrl() {
        try {
            return PreferenceManager.getInstance().getCheckoutWebDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecureCheckoutWebUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Strips the scheme and first host label from the secure web domain and keeps the leading dot.
     * With DEFAULT_DOMAIN_SECURE_WEB as input, indexOf finds the marker at 14 (8 characters of
     * scheme plus the 6-character first label), so the result is the rest of the host starting
     * with that dot.
     */
    public static String getWebUrlWithoutSubdomain() {
        try {
            String webUrl = getSecureWebUrl();
            // Only the first match counts, because indexOf returns the earliest position, so any
            // later repeat of the marker stays inside the result.
            if (webUrl.contains(".melvovan")) {
                return webUrl.substring(webUrl.indexOf(".melvovan"));
            } else {
                // A secure web domain that lacks the marker gets this fixed parent-domain string
                // instead of a value derived from the preference.
                return ".melvovan.com";
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getWebUrlWithoutSubdomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Adds a trailing "/", unlike the version-suffixed API getters above; the data science and
     * payment getters below do the same, so their results all end in a slash.
     */
    public static String getUserGeneratedContentSubdomain() {
        try {
            return PreferenceManager.getInstance().getUgcApiUrl() + "/";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getUserGeneratedContentSubdomain", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getDataScienceApiUrl() {
        try {
            return PreferenceManager.getInstance().getDataScienceApiDomain() + "/";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDataScienceApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getPaymentApiUrl() {
        try {
            return PreferenceManager.getInstance().getPaymentApiDomain() + "/";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPaymentApiUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Returns the static server domain as stored, with nothing appended.
     */
    public static String getSecureStaticServer() {
        try {
            return PreferenceManager.getInstance().getStaticServerDomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecureStaticServer", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Picks the image host per call: the alternative images domain when the remote config flag is
     * on, otherwise the static images domain. Because the flag is read on each call, flipping it
     * changes the host of the next URL built. An exception from either the flag read or the
     * preference read ends in the catch and returns null.
     */
    public static String getSecureImagesUrl() {
        try {
            if (RemoteConfigKt.isCloudinaryEnabled()) {
                return PreferenceManager.getInstance().getAlternativeImagesDomain();
            } else {
                return PreferenceManager.getInstance().getStaticImagesDomain();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSecureImagesUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Lives under "/users/account" on the checkout web domain, while the edit-phone page below
     * lives under "/users/account-info" on the same domain.
     */
    public static String getChangePhoneUrl() {
        try {
            return getSecureCheckoutWebUrl() + CHANGE_PHONE;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getChangePhoneUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getEditPhoneUrl() {
        try {
            return getSecureCheckoutWebUrl() + EDIT_PHONE;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getEditPhoneUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getEditPwdUrl() {
        try {
            return getSecureCheckoutWebUrl() + EDIT_PWD;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getEditPwdUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getEditEmailUrl() {
        try {
            return getSecureCheckoutWebUrl() + EDIT_EMAIL;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getEditEmailUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * The WHY constant used by the next getter maps to "/info/top10", so its name and its path
     * differ.
     */
    public static String getAboutMelvoVanWebviewUrl() {
        try {
            return getMobileWebUrl() + ABOUT;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAboutMelvoVanWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getWhyMelvoVanWebviewUrl() {
        try {
            return getMobileWebUrl() + WHY;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getWhyMelvoVanWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Yields the same string as getAutoshipSavewebviewurl, because AUTO_SHIP_AND_SAVE_FAQ equals
     * the literal path used there.
     */
    public static String getAuthAndSaveFAQUrl() {
        try {
            return getMobileWebUrl() + AUTO_SHIP_AND_SAVE_FAQ;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAuthAndSaveFAQUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * The inline path equals WebsiteUrl.REWARDS_INFLUENCERS but is not taken from it, so changing
     * one leaves the other as is; the next two getters likewise repeat INFLUENCERS_QA and
     * REWARDS_PROGRAM_FAQ as literals.
     */
    public static String getInfluencersWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/info/influencers";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getInfluencersWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getInfluencersQAWebviewUrl() {
        try {
            return getSecureWebUrl() + "/info/rewardsfaq";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getInfluencersQAWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getRewardsProgramQAWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/info/faq";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsProgramQAWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Writes the path inline instead of using AUTO_SHIP_AND_SAVE_FAQ, which holds the same text.
     */
    public static String getAutoshipSavewebviewurl() {
        try {
            return getMobileWebUrl() + "/info/autoship-save";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAutoshipSavewebviewurl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    /**
     * The literal matches WebsiteUrl.PRESS_RELEASE, and the contact and email-support getters
     * below repeat CONTACT and CSS_EMAIL_US_SUPPORT in the same way.
     */
    public static String getPressReleaseWebviewUrl() {
        try {
            return getMobileWebUrl() + "/pressreleases";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPressReleaseWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    public static String getContactWebviewUrl() {
        try {
            return getMobileWebUrl() + "/help/contact";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getContactWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getEmailUsSupportWebviewUrl() {
        try {
            return getMobileWebUrl() + "/css/email-us/app-support";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getEmailUsSupportWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getPrivacyWebviewUrl() {
        try {
            return getMobileWebUrl() + PRIVACY;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPrivacyWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getDisclaimerWebviewUrl() {
        try {
            return getMobileWebUrl() + DISCLAIMER;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDisclaimerWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Uses the hyphenated "/info/terms-of-use" path, which is a different string from
     * WebsiteUrl.TERMS ("/info/termsofuse").
     */
    public static String getTermsOfUseWebviewUrl() {
        try {
            return getMobileWebUrl() + TERMS_OF_USE;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getTermsOfUseWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * This rewards info page is built on the mobile web domain, whereas the rewards program,
     * summary, unified and report pages further down use the secure web domain.
     */
    public static String getRewardsInfoWebviewUrl() {
        try {
            return getMobileWebUrl() + REWARDS_INFO;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsInfoWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getModifyOrderInfoWebviewUrl() {
        try {
            return getMobileWebUrl() + MODIFY_ORDER_INFO;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getModifyOrderInfoWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * The domestic and international literals match WebsiteUrl.DOMESTIC and
     * WebsiteUrl.INTERNATIONAL.
     */
    public static String getShippingDomesticWebviewUrl() {
        try {
            return getMobileWebUrl() + "/info/domestic";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getShippingDomesticWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getShippingInternationalWebviewUrl() {
        try {
            return getMobileWebUrl() + "/info/international";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getShippingInternationalWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getCookieConsentWebviewUrl() {
        try {
            return getMobileWebUrl() + COOKIE_CONSENT;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCookieConsentWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getCookieConsentSettingsWebviewUrl() {
        try {
            return getMobileWebUrl() + COOKIE_CONSENT_SETTINGS;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCookieConsentSettingsWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * This getter and the next three append literal rewards paths that equal
     * WebsiteUrl.REWARDS_PROGRAM, REWARDS_OVERVIEW, REWARDS_UNIFIED and REWARDS_REPORTS.
     */
    public static String getRewardsProgramWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/rewards-program";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsProgramWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getRewardsSummaryWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/overview";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsSummaryWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getRewardsUnifiedWebviewUrl() {
        try {
            return getSecureWebUrl() + "/melvovan-rewards";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsUnifiedWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getRewardsReportWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/reports";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsReportWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Appends the private "/transactions/checkout" path to the checkout web domain, which is a
     * different path from WebsiteUrl.CHECKOUT ("/checkout").
     */
    public static String getCheckoutWebviewUrl() {
        try {
            return getSecureCheckoutWebUrl() + CHECKOUT;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCheckoutWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getRewardsUrl() {
        try {
            return "https://rewards" + getWebUrlWithoutSubdomain();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRewardsUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Reads the "countryCode" preference on each call and formats it after SHIPPING with a slash
     * between them. For a stored code "US", the format gives "/shipping/US", which is appended to
     * the mobile web domain.
     */
    public static String getShippingWebviewUrl() {
        try {
            return getMobileWebUrl() + String.format("%s/%s", SHIPPING, PreferenceManager.getInstance().getStringValue("countryCode"));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getShippingWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }


    /**
     * The literal equals WebsiteUrl.GLOBAL_SHIPPING.
     */
    public static String getGlobalShippingWebviewUrl() {
        try {
            return getMobileWebUrl() + "/info/globalshipping";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getGlobalShippingWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getSuperRewardsWebviewUrl() {
        try {
            return getSecureWebUrl() + "/rewards/superrewards";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSuperRewardsWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getStoreCreditWebviewUrl() {
        try {
            return getSecureWebUrl() + "/storecredits";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getStoreCreditWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getWishListWebviewUrl() {
        try {
            return getSecureWebUrl() + "/myaccount/lists";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getWishListWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Reads the checkout web domain from PreferenceManager directly, the same source
     * getSecureCheckoutWebUrl uses, and the appended path equals
     * WebsiteUrl.MFA_DEEP_LINK_REDIRECT.
     */
    public static String getMFAWebviewUrl() {
        try {
            return PreferenceManager.getInstance().getCheckoutWebDomain() + "/users/two-step";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMFAWebviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getLPUrl() {
        try {
            return getMobileWebUrl() + "/lp";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLPUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * This getter and the four after it join the secure web domain with a
     * WebsiteUrl.SUBSCRIPTION_* path.
     */
    public static String getSubscriptionListUrl() {
        try {
            return getSecureWebUrl() + WebsiteUrl.SUBSCRIPTION_LIST;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSubscriptionListUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * The result ends in "?subId=", so a subscription id has to be appended before the URL names a
     * single subscription.
     */
    public static String getSubscriptionDetailUrl() {
        try {
            return getSecureWebUrl() + WebsiteUrl.SUBSCRIPTION_DETAIL;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSubscriptionDetailUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getSubscriptionListRecurringUrl() {
        try {
            return getSecureWebUrl() + WebsiteUrl.SUBSCRIPTION_LIST_RECURRING;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSubscriptionListRecurringUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * The result ends in "?orderId=", so an order id has to be appended to complete the query.
     */
    public static String getSubscriptionDetailRecurringUrl() {
        try {
            return getSecureWebUrl() + WebsiteUrl.SUBSCRIPTION_DETAIL_RECURRING;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSubscriptionDetailRecurringUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getSubscriptionInfoUrl() {
        try {
            return getSecureWebUrl() + WebsiteUrl.SUBSCRIPTION_INFO;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSubscriptionInfoUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static String getSalesAndOffersUrl() {
        try {
            return getMobileWebUrl() + SALES_AND_OFFERS;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSalesAndOffersUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Uses the mobile web domain with DIGITAL_GIFT_CARD_LANDING, giving a page under
     * "/lp/gift-cards", which is itself under the "/lp" path of getLPUrl.
     */
    public static String getDigitalGiftCartLandingUrl() {
        try {
            return getMobileWebUrl() + WebsiteUrl.DIGITAL_GIFT_CARD_LANDING;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDigitalGiftCartLandingUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Reads the mobile web domain from PreferenceManager directly, the same source getMobileWebUrl
     * uses.
     */
    public static String getMyPageUrl() {
        try {
            return PreferenceManager.getInstance().getMobileWebDomain() + WebsiteUrl.MY_PAGE;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMyPageUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Appends the username exactly as passed after ME_PAGE, which already ends in "/". For a
     * username "abc", the result is the mobile web domain followed by "/me/abc".
     */
    public static String getMePageUrl(String username) {
        try {
            return PreferenceManager.getInstance().getMobileWebDomain() + WebsiteUrl.ME_PAGE + username;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMePageUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * URLEncoder turns spaces into "+", so a keyword "dry food" becomes "dry+food". A null keyword
     * makes encode throw, which the catch turns into a null result.
     */
    public static String getSearchReviewUrl(String customerKeyword) {
        try {
            // The host is fixed here and does not follow the configured mobile web domain. The
            // keyword is URL-encoded before it is appended to the query.
            return "https://www.melvovan.com/tricky/search/review?searchReviewKeyWord=" + URLEncoder.encode(customerKeyword, "UTF-8");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSearchReviewUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Built on the PAL S3 domain rather than a web domain, with SURVEY_PAGE appended.
     */
    public static String getSurveyPageUrl() {
        try {
            return PreferenceManager.getInstance().getPALS3Domain() + WebsiteUrl.SURVEY_PAGE;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSurveyPageUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Puts the language code from MelvoVanAccountManager into the file name on the PAL S3 domain,
     * so a code X yields ".../h5/festive/gcc/ramadan/X.html". The code is read on each call.
     */
    public static String getGCCFestivalPageUrl() {
        try {
            return PreferenceManager.getInstance().getPALS3Domain() + "/h5/festive/gcc/ramadan/" + MelvoVanAccountManager.getLanguageCode() + ".html";
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getGCCFestivalPageUrl", ex, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    /**
     * Enum with a single constant that pairs a name with a fixed external origin; getUrl returns
     * the stored string unchanged.
     */
    public enum TrustedExternalWebsiteUrl {
        WGIFTCARD_ALL("https://melvovan.wgiftcard.com");

        private final String url;

        TrustedExternalWebsiteUrl(String value) {
            this.url = value;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Raw URL fragments rather than full URLs: host names, scheme prefixes and path pieces.
     * Several Paths getters append its DIGITAL_GIFT_CARD_LANDING, MY_PAGE, ME_PAGE, SURVEY_PAGE
     * and SUBSCRIPTION_* values to a domain. Their forms vary: some begin with "/", some do not
     * (for example USERS_DASHBOARDV2), and some end in "=" or "/" and are waiting for a value.
     */
    public static class WebsiteUrl {

        /**
         * Host names or single words with no scheme and no slash, which sets them apart from the
         * path constants further down.
         */
        public static final String DOMAIN_YAMONEY = "yamoney.ru";

        public static final String HYPERWALLET = "melvovan.hyperwallet.com";

        public static final String KLARNA_PAYMENT_DOMAIN = "payments.klarna.com";

        public static final String KLARNA_PALYGROUND_PAYMENT = "payments.playground.klarna.com";

        public static final String KLARNA_PLAYGROUND = "pay.playground.klarna.com";

        public static final String KLARNA = "pay.klarna.com";

        public static final String INTERACT_PAY_CANCLE = "live.adyen.com";

        public static final String PAYPAL = "paypal.com";

        /**
         * Unlike the host names around it, this value and BOLETO below are paths that start with
         * "/".
         */
        public static final String PAYPAL_ACTION = "/gw/paypal";

        public static final String KAKAO = "kakao.com";

        public static final String KAKAO_PAY = "kakaopay";

        public static final String BOLETO = "/adyen_boleto";

        public static final String INTERACT_PAY = "payfacto.com";

        public static final String SOFORT_PAY = "sofort.com";

        public static final String LOCKER_RETURN_URL = "/transactions/simple-checkout/map-returnUrl";

        public static final String GIRO_PAY = "giropay";

        public static final String TENPAY = "tenpay";

        public static final String ALIPAY_KONBINI_STORE = "ncpfa.famima.com";

        public static final String ALIPAY_SEVEN_ELEVEN = "payment.sej.co.jp";

        public static final String ALIPAY = "alipay";

        public static final String YANDEX = "yandex";

        public static final String MELVOVAN_ALIPAY = "#melvovan.alipay";

        /**
         * A full custom-scheme prefix ending in "/", which sets it apart from the bare host
         * fragments around it.
         */
        public static final String BYTEDANCE = "bytedance://dispatch_message/";

        public static final String ALIPAY_HK = "alipay_hk";

        public static final String ALIPAYHK = "alipayhk";

        public static final String ADYEN_RABOBNK = "rabobank";

        public static final String ADYEN_ABNAMRO = "abnamro";

        public static final String ADYEN_BUNQ = "ideal.bunq";

        public static final String ADYEN_ING = "ideal.ing";

        public static final String ADYEN_KNAB = "ideal.knab";

        public static final String ADYEN_ASNBANK = "asnbank";

        public static final String ADYEN_SNSBANK = "snsbank";

        public static final String ADYEN_REGIONBANK = "regiobank";

        public static final String ADYEN_TRIODOS = "triodos";

        public static final String ADYEN_VANLANSCHOT = "vanlanschot";

        public static final String ADYEN_HANDLESBANKEN = "handelsbanken";

        public static final String ADYEN_REVOLUT = "revolut";

        public static final String TRIAL_PRICING = "trial-pricing";

        public static final String INTERACT_ADYEN_INTERAC = "adyen_interac";

        public static final String TEST_ADYEN = "test.adyen.com";


        public static final String APP_VALIDATE = "/app/validate";

        /**
         * Dotted tokens that are neither a host with a scheme nor a path.
         */
        public static final String MELVOVAN_CLOSE = "melvovan.close";

        public static final String MELVOVAN_OK = "melvovan.ok";

        public static final String MELVOVAN_CANCEL = "melvovan.cancel";

        public static final String SHIPPING_INFORMATION = "shipping";

        public static final String SPECIALS = "specials";

        /**
         * Scheme prefixes that keep their trailing colon and have no slashes.
         */
        public static final String FILE = "file:";

        public static final String MAIL_TO = "mailto:";

        public static final String SMS = "sms:";

        public static final String MELVOVAN_CART = "melvovan.cart";

        /**
         * Bare path segments with no slashes on either side.
         */
        public static final String PRODUCT_DETAILS_PREFIX = "pr";

        public static final String PRODUCT_REVIEWS_PREFIX = "r";

        public static final String CATEGORY_PRODUCT_LIST = "c";

        public static final String CATEGORY_COLLECTION_LIST = "cl";

        public static final String BLOG = "blog";

        public static final String EDIT_CART = "editcart";

        public static final String AUTH_ACCOUNT_SENDVERIFICATIONCODE = "/auth/Account/SendVerificationCode";

        public static final String VERIFY_ACCESS_TOKEN = "/account/verifyaccesstoken";

        public static final String VERIFY_TOKEN = "/auth/account/verifytoken";

        public static final String CUSTOMER_PREFERENCE = "/communications/preferences";

        public static final String DELETE_ACCOUNT = "/users/account-deletion";

        public static final String EXPLICIT_LOGIN = "/auth/account/login";

        public static final String LOGIN = "/login";

        public static final String LOGIN_APPS = "/account/loginapps";

        /**
         * This value and the next three have no leading "/", so concatenating them straight onto a
         * domain would join the host and the path with no separator.
         */
        public static final String USERS_DASHBOARDV2 = "users/dashboardv2";

        public static final String USERS_DASHBOARD = "users/dashboard";

        public static final String USERS_ACCOUNT = "/users/account";

        public static final String USER_ADDRESS = "users/address";

        public static final String ACCOUNT_CREDITCARDS = "myaccount/creditcards";

        public static final String CART = "/cart";

        public static final String CART_MANAGER = "/editcart/cartmanager";

        public static final String CHECKOUT = "/checkout";

        public static final String CHECKOUT_PLACE_ORDER = "/transactions/checkout/placeorder";

        public static final String CHECKOUT_ORDER_RECEIPT = "/transactions/checkout/orderreceipt";

        public static final String CHECKOUT_ORDER_RECEIPT_OF_SCP = "/sc/order-receipt";

        public static final String CHECKOUT_UI_TRANSACTION = "/ui/transaction";

        public static final String START_SHOPPING = "/startshopping";

        public static final String DIGITAL_GIFT_CARD_LANDING = "/lp/gift-cards";

        public static final String INFO_ABOUT = "/info/about";

        public static final String INFO_BENEFITS = "/info/benefits";

        public static final String INFLUENCERS = "/info/influencers";

        public static final String INFLUENCERS_QA = "/info/rewardsfaq";

        public static final String SUPER_REWARDS = "/rewards/superrewards";

        public static final String REWARDS_INFLUENCERS = "/rewards/info/influencers";

        public static final String REWARDS_LEARN_MORE = "/rewards/learnmore";

        public static final String REWARDS_OVERVIEW = "/rewards/overview";

        public static final String REWARDS_PROGRAM = "/rewards/rewards-program";

        public static final String REWARDS_PROGRAM_FAQ = "/rewards/info/faq";

        public static final String REWARDS_REPORTS = "/rewards/reports";

        public static final String REWARDS_SUMMARY = "/rewards/summary";

        public static final String REWARDS_TRANSACTIONS = "/rewards/rewardtransactions";

        public static final String REWARDS_UNIFIED = "/melvovan-rewards";

        public static final String INFO_DISCLAIMER = "/info/disclaimer";

        public static final String INFO_DONATE = "/info/Donate";

        public static final String INFO_ECO_FRIENDLY = "/info/EcoFriendly";

        public static final String INFO_LINKS = "/info/links";

        public static final String INFO_PRIVACY = "/info/privacy";

        public static final String INFO_REWARDS = "/info/rewards";

        public static final String INFO_REWARDS_PROGRAM = "/info/rewards-program";

        public static final String INFO_STORAGE_FACILITIES = "/info/storage-facilities";

        public static final String INFO_TOP_TEN = "/info/top10";

        public static final String TERMS = "/info/termsofuse";

        public static final String ITESTED = "/info/itested";

        public static final String CONTACT = "/help/contact";

        public static final String CSS_CONTACT = "/css/contact";

        public static final String CSS_CONTACT_ORDERS_DETAILS = "/css/contact/orders/details";

        public static final String CSS_CONTACT_ORDERS_MODIFY = "/css/contact/orders/modify";

        public static final String CSS_CONTACT_ORDERS_TRACKING = "/css/contact/orders/tracking";

        public static final String CSS_CONTACT_ORDERS_RMA = "/css/contact/orders/rma";

        public static final String CSS_CONTACT_ORDERS_RMA_STATUS = "/css/contact/orders/rma-status";

        public static final String CSS_CONTACT_ORDERS_RMA_MISSING = "/css/contact/orders/rma-missing";

        public static final String CSS_CONTACT_ORDERS_RMA_PRINT = "/css/contact/orders/print";

        public static final String LIVE_CHAT = "/help/chat";

        public static final String CSS_EMAIL_US = "/css/email-us";

        public static final String CSS_EMAIL_US_SUPPORT = "/css/email-us/app-support";

        public static final String CONTACT_INFO = "/info/contact";

        public static final String LIVE_CHAT_INFO = "/info/chat";

        public static final String MAYCCOUNT_REVIEW = "/ugc/myaccount/review";

        public static final String ORDERS = "/myaccount/orders";

        /**
         * Same as ORDERS with a trailing "/".
         */
        public static final String ORDERS_SLASH = "/myaccount/orders/";

        public static final String MY_PAGE = "/myaccount/publicprofile";

        /**
         * Ends in "/" so getMePageUrl can append a username directly.
         */
        public static final String ME_PAGE = "/me/";

        public static final String ORDER_HISTORY = "/myaccount/orderhistory";

        public static final String ORDER_SUMMARY = "/myaccount/ordersummary";

        public static final String MODIFY = "/myaccount/modify";

        public static final String CHANGE_PWD_SUCCESS_URL = "/users/account-info/update/password/success";

        public static final String ACCOUNT_SETTINGS = "/myaccount/accountsettings";

        public static final String BINDING_REDIRECT = "/binding_redirect";

        public static final String WISH_LIST = "/myaccount/lists";

        public static final String UGC_WISHLIST = "/ugc/wishlist";

        public static final String RMA = "/oi";

        public static final String SUBSCRIPTION = "/myaccount/subscription";

        public static final String SUBSCRIPTION_NEXT_ORDER = "/myaccount/subscription/next-order";

        public static final String SUBSCRIPTION_INFO = "/myaccount/subscription/info";

        public static final String SUBSCRIPTION_LIST = "/myaccount/subscription/native";

        /**
         * Differs from AUTO_SHIP_SUBSCRIPTION_DETAIL only by the "/" before "?", so the two
         * produce distinct strings for the same id.
         */
        public static final String SUBSCRIPTION_DETAIL = "/myaccount/subscription/native?subId=";

        public static final String AUTO_SHIP_SUBSCRIPTION_DETAIL = "/myaccount/subscription/native/?subId=";

        public static final String SUBSCRIPTION_LIST_RECURRING = "/myaccount/subscription/native/orders";

        public static final String SUBSCRIPTION_DETAIL_RECURRING = "/myaccount/subscription/native/orders?orderId=";

        public static final String SUBSCRIPTION_AUTO_UI = "/myaccount/subscription/autoship-ui";

        /**
         * The three ADA_* values have no leading "/", unlike most paths in this class.
         */
        public static final String ADA_LOGIN = "auth-ada/Account/Login";

        public static final String ADA_AUTHORIZE = "auth-ada/connect/authorize";

        public static final String ADA_OAUTH = "api/oauth/melvoVan_Auth";

        /**
         * Has a "/" on both ends, so appending it to a domain and then adding a segment needs no
         * extra separator.
         */
        public static final String CSS = "/css/";

        /**
         * Dotted token followed by "/", so an identifier can be appended directly.
         */
        public static final String MELVOVAN_PRODUCT_DETAILS = "melvovan.productdetails/";

        /**
         * Same text as the outer AUTO_SHIP_AND_SAVE_FAQ; SALES_AND_OFFERS and AFFILIATE_PROGRAM
         * below also repeat outer constants as separate literals.
         */
        public static final String AUTOSHIP_SAVE = "/info/autoship-save";

        public static final String MELVOVAN_BRANDS = "/melvovan-brands";

        public static final String SALES_AND_OFFERS = "/info/sales-and-offers";

        public static final String PRESS_RELEASE = "/pressreleases";

        public static final String MFA_DEEP_LINK_REDIRECT = "/users/two-step";

        public static final String AFFILIATE_PROGRAM = "/info/affiliates";

        public static final String QUIZ_RECOMMENDATION = "/quiz/recommendations";

        public static final String STORE_CREDIT = "/storecredits";

        public static final String BENEFIT_OF_MELVOVAN = "/content/benefit-of-melvovan";

        public static final String LP = "/lp";

        public static final String DOMESTIC = "/info/domestic";

        public static final String INTERNATIONAL = "/info/international";

        public static final String UGC_TREMS = "/ugc/terms";

        public static final String GLOBAL_SHIPPING = "/info/globalshipping";

        /**
         * Matches the path used by getSearchReviewUrl; a keyword is appended after it.
         */
        public static final String SEARCH_REVIEW = "/tricky/search/review?searchReviewKeyWord=";

        /**
         * Appended by getSurveyPageUrl to the PAL S3 domain, not to a web domain.
         */
        public static final String SURVEY_PAGE = "/h5/appSurvey/index.html";

        /**
         * Path that begins with "/", unlike the KAKAO_PAY word constant above, which has no slash.
         */
        public static final String KAKAOPAY_BIND = "/kakaopay/bind";
    }
}
