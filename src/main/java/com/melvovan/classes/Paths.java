/*
 * Builds the request URLs and web page addresses the app uses by joining a scheme, a host that
 * PreferenceManager returns for the given Context, an optional API version segment and a fixed
 * path constant. Five API host families (my-account, checkout, catalog, recommendations and
 * suggestions) plus a mobile web host and a secure web host each have base-URL methods, and the
 * many endpoint getters append one private path to one of those bases. Nothing is cached: every
 * call asks PreferenceManager for the host again, so a changed stored domain shows up on the next
 * call. The public constants without a leading slash and the nested WebsiteUrl constants are
 * exposed for other code, while the builders here append paths that start with a slash.
 */
package com.melvovan.classes;

import android.content.Context;

/**
 * Every method is static and takes a Context only to hand it to PreferenceManager; the subpath
 * getters do not read it at all.
 */
public class Paths {


	//MyAccount Paths=================================================================================
	
	//Version
    public static final String MY_ACCOUNT_API_VERSION = "v1";
    
    //Default Domain
    public static String DEFAULT_DOMAIN_MY_ACCOUNT_NAME = "myaccount-api.shopapi.example";
    
    // Generic
    private static final String ACCOUNT = "/acc";
    /**
     * Already carries a query string, so anything a caller adds after it must start with "&", not
     * "?".
     */
    private static final String APP_VALIDATE_SUBPATH = "/App/Validate?mav=2&regionType=GLOBAL";
    private static final String ABOUT = "/info/about";
    private static final String CONTACT = "/info/contact";
    private static final String SHIPPING_DOMESTIC = "/info/domestic";
    private static final String SHIPPING_INTERNATIONAL = "/info/international";
    private static final String MODIFY_ORDER_INFO = "/info/modifypolicy";
    private static final String TERMS_OF_USE = "/info/termsofuse";
    private static final String PRIVACY = "/info/privacy";
    private static final String DISCLAIMER = "/info/disclaimer";
    /**
     * Returned as a bare path by getVerifyNonceSubpathWebviewUrl with no host attached; it repeats
     * the TR prefix as literal text instead of composing it.
     */
    private static final String VERIFY_NONCE_SUBPATH = "/tr/verifynonce";
    /**
     * Contains its own query string, which stays at the end of the address built by
     * getCustomerAgreementWebviewUrl; further parameters must be joined with "&".
     */
    private static final String CUSTOMER_AGREEMENT = "/info/customeragreementterms?cat=4";
    private static final String DUTY_TAXES_AND_FEES = "/info/dutytaxesfees";
    private static final String INFO = "/info";
    private static final String HOME_BANNER_SUBPATH = "/info/banners";
    private static final String HOME_DAILY_DEALS_SUBPATH = "/info/dailydeals";
    /**
     * The three reward paths below are composed from this prefix, giving "/rewards/summary" and so
     * on; WebsiteUrl holds the same three strings separately, so a change here does not reach
     * them.
     */
    private static final String REWARDS = "/rewards";
    private static final String REWARD_SUMMARY = REWARDS + "/summary";
    private static final String REWARD_TRANSACTIONS = REWARDS + "/rewardtransactions";
    private static final String REWARD_LEARN_MORE = REWARDS + "/learnmore";
    private static final String TR = "/tr";
    /**
     * Public form of TR without the leading slash, for code that supplies the separator itself.
     */
    public static final String TR1 = "tr";
    private static final String MYPAGE = "/mp";
    private static final String MYPAGE1 = "mp";
    private static final String PREFERENCE = "/prf";
    private static final String PREFERENCE1 = "prf";
    private static final String UTILS = "/utl";
    private static final String CONFIG = "/cfg";
    private static final String EDITCART = "/ec";
    private static final String EDITCART1 = "ec";
    private static final String WISHLIST = "/wl";
    private static final String WISHLIST1 = "wl";
    /**
     * Holds a user-agent version string; nothing in this class builds a URL from it.
     */
    public static final String DEFAULT_USER_AGENT_VERSION = "v1.0";
    /**
     * Resolves to "/acc/prp" and is sent to the secure my-account host by getResetPwdUrl.
     */
    private static final String RESET_PWD = ACCOUNT + "/prp";
    private static final String PUT_CHANGE_PWD = ACCOUNT + "/ucp";
    private static final String LOGIN = ACCOUNT + "/plg";
    private static final String INITIATE_EMAIL_LOGIN = ACCOUNT + "/piel";
    private static final String FINALIZE_EMAIL_LOGIN = ACCOUNT + "/pfel";
    private static final String REGISTER = ACCOUNT + "/prg";
    /**
     * MYACCOUNT and MYACCOUNT1 differ only in the leading slash; each path pair below keeps that
     * split, e.g. PROFILE is "/myacc/gpf" for appending to a base URL and PROFILE1 is "myacc/gpf".
     */
    private static final String MYACCOUNT = "/myacc";
    public static final String MYACCOUNT1 = "myacc";
    private static final String PROFILE = MYACCOUNT + "/gpf";
    public static final String PROFILE1 = MYACCOUNT1 + "/gpf";
    private static final String GET_PERSONAL_INFO = MYACCOUNT + "/gpi";
    private static final String POST_PERSONAL_INFO = MYACCOUNT + "/ppi";
    private static final String GET_ADDRESS_INFO = MYACCOUNT + "/gai";
    private static final String PUT_ADDRESS_INFO = MYACCOUNT + "/uai";
    private static final String GET_VALID_SHIP_ADDR = MYACCOUNT + "/gvsa";
    private static final String GET_CREDIT_CARD = MYACCOUNT + "/gcc";
    private static final String GET_BILL_ADDR = MYACCOUNT + "/gba";
    /**
     * Not final, so a reassignment at run time changes what every later getRecommendationsUrl call
     * returns.
     */
    private static String GET_RECOMMENDATIONS = "/rcm/gcr";
    private static final String GET_REWARDS_CODE = MYACCOUNT + "/grc";
    public static final String  GET_REWARDS_CODE1 = MYACCOUNT1 + "/grc";
    /**
     * The cart paths are written as literals starting with "/ec" rather than built from EDITCART,
     * so editing EDITCART leaves them unchanged.
     */
    private static final String GET_SHOPPING_CART = "/ec/gsc";
    public static final String  GET_SHOPPING_CART1 = "ec/gsc";
    private static final String GET_ANONYMOUS_SHOPPING_CART = "/ec/gasc";
    public static final String  GET_ANONYMOUS_SHOPPING_CART1 = "ec/gasc";
    private static final String GET_CART_COUNT= "/ec/gcartcount";
    private static final String GET_ANONYMOUS_CART_COUNT= "/ec/gacartcount";
    private static final String PUT_COMBINE_SHOPPING_CART= "/ec/ucbc";
    private static final String PUT_CURRENT_SHOPPING_CART= "/ec/ucrc";
    private static final String PUT_PREVIOUS_SHOPPING_CART= "/ec/uprc";
    private static final String PUT_CHANGE_QTY_CART= "/ec/upq";
    private static final String DELETE_PROD_CART= "/ec/dpc";
    private static final String DELETE_ALL_PROD_CART= "/ec/dap";
    private static final String GET_CONFLICTED_CART= "/ec/gcfc";
    private static final String GET_SHIPPING_METHOD_CALC= "/ec/gsm";
    private static final String PUT_SHIPPING_METHOD_CALC= "/ec/usm";
    private static final String POST_APPLY_COUPON= "/ec/pac";
    private static final String DELETE_COUPON= "/ec/dc";
    private static final String SAVE_CART_TO_WISH_LIST= "/ec/pscwl";
    /**
     * Although shipping-related, this path sits under MYACCOUNT and is therefore served by the
     * my-account host through getShippingMethodByOrderUrl, not by the checkout host.
     */
    private static final String GET_SHIPPING_METHOD_BY_ORDER = MYACCOUNT + "/gsmo";
    private static final String GET_ORDER_HISTORY = MYACCOUNT + "/goh";
    public static final String  GET_ORDER_HISTORY1 = MYACCOUNT1 + "/goh";
    private static final String GET_ORDER_HISTORY_LISTING = MYACCOUNT + "/gohl";
    public static final String  GET_ORDER_HISTORY_LISTING1 = MYACCOUNT1 + "/gohl";
    private static final String GET_ORDER_DETAIL = MYACCOUNT + "/god";
    public static final String  GET_ORDER_DETAIL1 = MYACCOUNT1 + "/god";
    private static final String GET_ORDER_PRODUCT_LIST = MYACCOUNT + "/gopl";
    private static final String GET_MY_REVIEWS = MYACCOUNT + "/gmr";
    public static final String GET_MY_REVIEWS1 = MYACCOUNT1 + "/gmr";
    private static final String GET_ORDER_ISSUES_INFO = MYACCOUNT + "/goipi";
    private static final String PUT_NOTIFICATION_LIST = MYACCOUNT + "/unl";
    public static final String PUT_NOTIFICATION_LIST1 = MYACCOUNT1 + "/unl";
    private static final String POST_ADD_NOTIFICATION_LIST = MYACCOUNT +"/pnl";
    public static final String POST_ADD_NOTIFICATION_LIST1 = MYACCOUNT1 +"/pnl";
    private static final String GET_NOTIFICATION_LIST = MYACCOUNT + "/gnl";
    public static final String GET_NOTIFICATION_LIST1 = MYACCOUNT1 + "/gnl";
    private static final String DELETE_BILL_ADDR = MYACCOUNT + "/dba";
    private static final String DELETE_SHIP_ADDR = MYACCOUNT + "/dsa";
    private static final String DELETE_CREDIT_CARD = MYACCOUNT + "/dcc";
    private static final String POST_CREDIT_CARD_DEFAULT = MYACCOUNT + "/pccdef";
    private static final String POST_DEFAULT_SHIP_ADDR = MYACCOUNT + "/pdefsa";
    private static final String GET_SHIP_ADDR = MYACCOUNT + "/gsa";
    private static final String POST_QAS_TEST = MYACCOUNT + "/qastest";
    private static final String POST_SEND_ORDER_ISSUE_EMAIL = MYACCOUNT + "/psoie";
    private static final String GET_REWARDS_ADDR = MYACCOUNT + "/gra";
    private static final String GET_CONFIRM_EMAIL_ADDRESS = TR + "/cea";
    private static final String PUT_CANCEL_ORDER = MYACCOUNT + "/uco";
    public static final String PUT_CANCEL_ORDER1 = MYACCOUNT1 + "/uco";
    private static final String POST_REORDER = MYACCOUNT + "/pro";
    private static final String PUT_MODIFY_ORDER_QTY = MYACCOUNT + "/uoq";
    private static final String PUT_MODIFY_ORDER_SHIP = MYACCOUNT + "/uos";
    private static final String PUT_MODIFY_ORDER_METH = MYACCOUNT + "/uom";
    private static final String POST_AGREEMENTS =  MYACCOUNT + "/ptc";
    /**
     * Written as a literal rather than ACCOUNT + "/gn"; the value is the same today but does not
     * follow ACCOUNT.
     */
    private static final String GET_NONCE = "/acc/gn";
    /**
     * These preference paths use literal "/prf" text instead of PREFERENCE; the ones from
     * GET_HOMEPAGE_ICONS onward do use the constant.
     */
    private static final String GET_CUSTOMER_HOMEPAGE_ICONS = "/prf/gchp";
    public static final String GET_CUSTOMER_HOMEPAGE_ICONS1 = "prf/gchp";
    private static final String DELETE_HOMEPAGE_ICON = "/prf/dhpi";
    private static final String POST_ADD_HOMEPAGE_ICON = "/prf/pahpi";
    private static final String GET_PUSH_NOTIFICATIONS = "/prf/gnf";
    public static final String GET_PUSH_NOTIFICATIONS1 = "prf/gnf";
    private static final String POST_PUSH_NOTIFICATIONS = "/prf/pnr";
    private static final String GET_SAVED_SEARCHES = "/prf/gss";
    public static final String GET_SAVED_SEARCHES1 = "prf/gss";
    private static final String POST_ADD_SAVED_SEARCH = "/prf/pss";
    private static final String PUT_SAVED_SEARCH = "/prf/uss";
    public static final String PUT_SAVED_SEARCH1 = "prf/uss";
    private static final String DELETE_SAVED_SEARCH = "/prf/dss";
    public static final String DELETE_SAVED_SEARCH1 = "prf/dss";
    /**
     * Built from MYPAGE1, so it is "mp/gmpp", the same text as GET_MYPAGE_PROFILE without its
     * leading slash.
     */
    public static final String GET_PROFILE_PICTURE1 = MYPAGE1+"/gmpp";
    /**
     * Has no leading slash, so appending it to a base URL needs a "/" in between.
     */
    public static final String PUT_PROFILE_PICTURE = MYPAGE1+"/upp";
    
    
    //ShoppingCart
    public static final String GET_CREATE_BASKET1 = "tr/cb";
    private static final String GET_CREATE_BASKET = "/tr/cb";
    
    //Checkout
    public static final String CHECKOUT_API_VERSION = "v1";
    /**
     * Inside Paths an unqualified CHECKOUT names this field, not WebsiteUrl.CHECKOUT, so
     * getCheckoutWebviewUrl appends "/transactions/checkout".
     */
    private static final String CHECKOUT = "/transactions/checkout";

    //Public Methods==================================================================================
    
    public static String getDomainMyAccountApiUrl(Context context) {
    	return "http://" + PreferenceManager.getInstance().getMyAccountApiDomain(context) + "/" + Paths.MY_ACCOUNT_API_VERSION;
    }
   
    public static String getDomainSecureMyAccountApiUrl(Context context) {
    	return "https://" + PreferenceManager.getInstance().getMyAccountApiDomain(context) + "/" + Paths.MY_ACCOUNT_API_VERSION;
    }
    
    //Checkout==========
    
    //Default Domain
    public static String DEFAULT_DOMAIN_CHECKOUT_NAME = "checkout-api.shopapi.example";
    
    public static String getDomainCheckoutApiUrl(Context context) {
    	// Plain-http checkout base; the getters in this class build on the secure variant below
    	// instead.
    	return "http://" + PreferenceManager.getInstance().getCheckoutApiDomain(context) + "/" + Paths.CHECKOUT_API_VERSION;
    }
    
    public static String getDomainSecureCheckoutApiUrl(Context context) {
    	System.out.println("GHE DOMAIN SECURE " + Paths.CHECKOUT_API_VERSION);
        return "https://" + PreferenceManager.getInstance().getCheckoutApiDomain(context) + "/" + Paths.CHECKOUT_API_VERSION;
    }
    
    //CATALOG============================================
    //Version
    public static final String CATALOG_API_VERSION = "v2";

    //Default Domain
    public static String DEFAULT_DOMAIN_CATALOG_NAME = "cat-api.shopapi.example";
    
    public static String getDomainCatalogApiUrl(Context context) {
    	return "http://" + PreferenceManager.getInstance().getCatalogApiDomain(context) + "/" + Paths.CATALOG_API_VERSION;
    }
    
    // Catalog
    private static final String CATALOG = "/ctg";
    public static final String CATALOG1 = "ctg";
    /**
     * The braces mark a placeholder that a caller has to replace before use; nothing in this class
     * substitutes it.
     */
    public static final String CATALOG_TYPE = CATALOG1 + "/{type}";
    /**
     * Public although a private getter already exposes it; the value "/ctg/gc" starts with a slash
     * and can be appended to a base directly.
     */
    public static final String CATEGORIES = CATALOG + "/gc";
    public static final String CATEGORIES1 = CATALOG1 + "/gc";
    private static final String CATEGORIES_BY_NAME = CATALOG + "/gcn";
    public static final String CATEGORIES_BY_NAME1 = CATALOG1 + "/gcn";
    private static final String GET_MAIN_CATEGORIES = CATALOG + "/gmc";
    private static final String PRODUCT_CATEGORIES = CATALOG + "/gpc";
    public static final String PRODUCT_CATEGORIES1 = CATALOG1 + "/gpc";
    public static final String HEALTH_TOPICS = CATALOG + "/ght";
    public static final String HEALTH_TOPICS1 = CATALOG1 + "/ght";
    private static final String BEST_SELLER = CATALOG + "/gbs";
    public static final String BEST_SELLER1 = CATALOG1 + "/gbs";
    private static final String SPECIALS = CATALOG + "/gsp";
    private static final String NEW_PROD = CATALOG + "/gnp";
    /**
     * The one catalog path here kept without a leading slash that a builder still uses;
     * getDailyDealsUrl inserts the separator.
     */
    public static final String DAILY_DEALS = CATALOG1 + "/gdd";
    private static final String TRIALS = CATALOG + "/gtp";
    private static final String CLEARANCE = CATALOG + "/gcp";
    private static final String BRANDS_OF_THE_WEEK = CATALOG + "/gbw";
    public static final String BRANDS_OF_THE_WEEK1 = CATALOG1 + "/gbw";
    private static final String BRANDS_OF_THE_WEEK_PROD = CATALOG + "/gwd";
    private static final String BANNER_CONTENT = CATALOG + "/gbc";
    public static final String BANNER_CONTENT1 = CATALOG1 + "/gbc";
    /**
     * Product paths are split across hosts: detail and reviews go to the catalog base, add-to-cart
     * to checkout, and wishlist and review actions to my-account.
     */
    private static final String PRODUCT = "/pr";
    private static final String PRODUCT1 = "pr";
    public static final String PRODUCT_DETAIL = PRODUCT + "/gpd";
    public static final String PRODUCT_DETAIL1 = PRODUCT1 + "/gpd";
    private static final String PRODUCT_REVIEWS = PRODUCT + "/gpr";
    public static final String PRODUCT_REVIEWS1 = PRODUCT1 + "/gpr";
    public static final String PRODUCT_ADDCART1 = PRODUCT1 + "/pac";
    /**
     * Resolves to "/pr/pac" and is sent to the secure checkout host, not the catalog host the
     * other product reads use.
     */
    private static final String PRODUCT_ADDCART = PRODUCT + "/pac";
    /**
     * Lives under the product prefix but getPostAddWishListUrl sends it to the secure my-account
     * host.
     */
    private static final String POST_ADD_WISHLIST = PRODUCT + "/pwl";
    private static final String REVIEW_HELPFUL = PRODUCT + "/phr";
    public static final String REVIEW_HELPFUL1 =  PRODUCT1 + "/phr";
    private static final String REVIEW_REPORT = PRODUCT + "/prr";
    private static final String GET_WRITE_REVIEW = PRODUCT + "/gwr";
    private static final String POST_WRITE_REVIEW = PRODUCT + "/pwr";
    private static final String DELETE_REVIEW = PRODUCT + "/dr";
    private static final String SEARCH = "/srch/gs";
    public static final String SEARCH1 = "srch/gs";
    /**
     * The my-page paths all go to the secure my-account host through the getters near the wishlist
     * section.
     */
    private static final String GET_URL_NAME = MYPAGE + "/gun";
    private static final String GET_MYPAGE_PROFILE = MYPAGE + "/gmpp";
    private static final String GET_FAVORITE_PROD = MYPAGE + "/gmfp";
    private static final String GET_SOCIAL_MEDIA = MYPAGE + "/gmsm";
    private static final String PUT_URL_NAME = MYPAGE + "/uun";
    private static final String PUT_MYPAGE_PROFILE = MYPAGE + "/umpp";
    private static final String PUT_FAVORITE_PROD = MYPAGE + "/ufp";
    private static final String PUT_SOCIAL_MEDIA = MYPAGE + "/usm";
    /**
     * Wishlist paths combine WISHLIST with a short suffix, e.g. "/wl/gwl", and each private one
     * has a public "wl/..." twin where one is declared.
     */
    private static final String GET_WISH_LIST = WISHLIST + "/gwl";
    public static final String GET_WISH_LIST1 = WISHLIST1 + "/gwl";
    private static final String GET_WISH_LIST_FOLDERS = WISHLIST + "/gfl";
    public static final String GET_WISH_LIST_FOLDERS1 = WISHLIST1 + "/gfl";
    private static final String POST_WISH_LIST_QTY = WISHLIST + "/ppq";
    public static final String POST_WISH_LIST_QTY1 = WISHLIST1 + "/ppq";
    private static final String POST_WISH_LIST_ADDCART = WISHLIST + "/ppb";
    private static final String PUT_WISH_LIST_PROD = WISHLIST + "/up";
    public static final String PUT_WISH_LIST_PROD1 = WISHLIST1 + "/up";
    private static final String DELETE_WISH_LIST_FOLDER = WISHLIST + "/df";
    public static final String DELETE_WISH_LIST_FOLDER1 = WISHLIST1 + "/df";
    private static final String POST_WISH_LIST_CREATE_FOLDER = WISHLIST + "/pcf";
    public static final String POST_WISH_LIST_CREATE_FOLDER1 = WISHLIST1 + "/pcf";
    private static final String PUT_WISH_LIST_FOLDER = WISHLIST + "/uf";
    public static final String PUT_WISH_LIST_FOLDER1 = WISHLIST1 + "/uf";
    private static final String POST_WISH_LIST_FOLDER_CART = WISHLIST + "/pfb";
    private static final String POST_WISH_LIST_COPY = WISHLIST + "/pcp";
    private static final String POST_WISH_LIST_MOVE = WISHLIST + "/pmp";
    /**
     * These preference reads use the plain-http my-account base, unlike the customer-specific
     * preference paths that use the secure base.
     */
    private static final String GET_HOMEPAGE_ICONS = PREFERENCE + "/ghp";
    public static final String GET_HOMEPAGE_ICONS1 = PREFERENCE1 + "/ghp";
    private static final String GET_HOMEPAGE_IMAGES = PREFERENCE + "/ghpi";
    private static final String GET_DEMO_IMAGES = PREFERENCE + "/gdi";
    private static final String GET_DEMO_HOMEPAGE_IMAGES = PREFERENCE + "/gdci";
    private static final String GET_DEMO_SAVED_SEARCHES_IMAGES = PREFERENCE + "/gdssi";
    /**
     * A literal "/cfg/gvi" rather than CONFIG + "/gvi"; the result is the same but it won't follow
     * a change to CONFIG.
     */
    private static final String GET_VERSION_INFO = "/cfg/gvi";
    private static final String COUNTRY_LIST = CONFIG + "/gcl";
    private static final String GET_INELIGIBLE_CURRENCY = CONFIG + "/gic";
    private static final String GET_PRICE_CURRENCY = CONFIG + "/gac";
    private static final String GET_LANGUAGE_LIST = CONFIG + "/glsc";
    private static final String GET_REGIONAL = CONFIG + "/gr";
    private static final String GET_SITE_COUNTRY_SUBDOMAINS = CONFIG + "/gscsi";
    /**
     * The UTILS paths are joined to the secure checkout base, not to a my-account base, by their
     * getters.
     */
    private static final String URL_CONVERSION_TO_PAGE_INFO = UTILS + "/gucpi";
    private static final  String GET_ALIPAY_PAYMENT_QUERY = UTILS + "/gapq";

    /**
     * Recommendation URLs carry "/v3" and use https only.
     */
    public static final String RECOMMENDATIONS_API_VERSION = "v3";
    
    /**
     * Public and not final; getDomainRecommendationsApiUrl takes the host from PreferenceManager
     * instead.
     */
    public static String DEFAULT_DOMAIN_RECOMMENDATIONS_NAME = "rec-serv.shopapi.example";
    /**
     * Public, and it ends with a slash, so getTrendingUrl returns an address ending in "/".
     */
    public static final String GET_TRENDING_PRODUCTS = "/api/statistics/GetSalesOrderTrend/";
    /**
     * Not final, so a reassignment changes the result of every later getCustomerPurchaseHistory
     * call.
     */
    private static String GET_CUSTOMER_PURCHASE_HISTORY = "/PerHis/cph";
    
    /**
     * The suggestions host has no version constant; its base methods return only scheme plus host.
     */
    public static String DEFAULT_DOMAIN_SUGGESTIONS_NAME = "sug-api.shopapi.example"; 
    
    //Public Methods
    
    //Info===========
    public static String getAppValidateSubpathWebviewUrl(Context context) {
        // Returns only a path with no host, so the caller must prefix one; the query already in it
        // means extra parameters start with "&".
        return APP_VALIDATE_SUBPATH;
    }
    
    /**
     * Returns the relative nonce path alone; no host is added here.
     */
    public static String getVerifyNonceSubpathWebviewUrl(Context context) {
        return VERIFY_NONCE_SUBPATH;
    }
    
    public static String getAboutWebviewUrl(Context context) {
        return getMobileWebUrl(context) + ABOUT;
    }
    
    public static String getContactWebviewUrl(Context context) {
        // Uses the secure web host, not the mobile one; CONTACT here is the outer private field,
        // which has the same text as WebsiteUrl.CONTACT.
        return getSecureWebUrl(context) + CONTACT;
    }
    
    public static String getPrivacyWebviewUrl(Context context) {
        // Mobile web host over http; the path supplies the only slash after the host.
        return getMobileWebUrl(context) + PRIVACY;
    }
    
    public static String getDisclaimerWebviewUrl(Context context) {
        return getMobileWebUrl(context) + DISCLAIMER;
    }
    
    public static String getTermsOfUseWebviewUrl(Context context) {
        return getMobileWebUrl(context) + TERMS_OF_USE;
    }
    
    public static String getModifyOrderInfoWebviewUrl(Context context) {
        return getMobileWebUrl(context) + MODIFY_ORDER_INFO;
    }
    
    public static String getShippingDomesticWebviewUrl(Context context) {
        return getMobileWebUrl(context) + SHIPPING_DOMESTIC;
    }
    
    public static String getShippingInternationalWebviewUrl(Context context) {
        return getMobileWebUrl(context) + SHIPPING_INTERNATIONAL;
    }
    
    public static String getCustomerAgreementWebviewUrl(Context context) {
        // Secure web host; the returned address already ends with a query string.
        return getSecureWebUrl(context) + CUSTOMER_AGREEMENT;
    }
    
    public static String getDutyTaxesAndFeesWebviewUrl(Context context) {
        return getMobileWebUrl(context) + DUTY_TAXES_AND_FEES;
    }
    
    //Home==========================
    public static String getHomeBannerSubpathWebviewUrl(Context context) {
        // Path only; getHomeBannerWebviewUrl attaches the mobile web host to it.
        return HOME_BANNER_SUBPATH;
    }
    
    public static String getHomeDailyDealsSubpathWebviewUrl(Context context) {
        return HOME_DAILY_DEALS_SUBPATH;
    }
    
    public static String getHomeBannerWebviewUrl(Context context) {
        return getMobileWebUrl(context) + getHomeBannerSubpathWebviewUrl(context);
    }
    
    public static String getHomeDailyDealsWebviewUrl(Context context) {
        // Same pattern as the banner URL, ending in "/info/dailydeals".
        return getMobileWebUrl(context) + getHomeDailyDealsSubpathWebviewUrl(context);
    }
    
    // Rewards Points=========
    public static String getRewardsSummaryWebviewUrl(Context context) {
        // Rewards pages go to the secure web host, unlike the info pages that use the mobile host.
        return getSecureWebUrl(context) + REWARD_SUMMARY;
    }
    
    public static String getRewardsTransactionsWebviewUrl(Context context) {
        return getSecureWebUrl(context) + REWARD_TRANSACTIONS;
    }
    
    public static String getRewardsLearnMoreWebviewUrl(Context context) {
        return getSecureWebUrl(context) + REWARD_LEARN_MORE;
    }
    
    /**
     * Path fragments and markers, kept apart from the API paths. Entries such as "melvovan.ok" or
     * "mailto:" carry no leading slash and are not plain paths to append to a host.
     */
    public class WebsiteUrl {
	    /**
	     * These three repeat the values of the outer reward paths but are separate constants, so
	     * each copy must be edited on its own.
	     */
	    public static final String REWARDS_SUMMARY = "/rewards/summary";
	    public static final String REWARDS_TRANSACTIONS = "/rewards/rewardtransactions";
	    public static final String REWARDS_LEARN_MORE = "/rewards/learnmore";
	    
	    // Cart Manager
	    public static final String CART_MANAGER = "/editcart/cartmanager";
	    public static final String START_SHOPPING = "/startshopping";
	    
	    // Checkout
	    public static final String CHECKOUT = "/checkout";
	    /**
	     * Carries a "#" fragment after the path, so a text match must include the fragment to hit
	     * it.
	     */
	    public static final String REWARDS_ADDRESS = "/myaccount/addressbook#rewardsaddress";
	    public static final String ORDER_SUMMARY = "/myaccount/ordersummary";
	    /**
	     * Same text as the outer private CONTACT and INFO-based paths, kept as its own copy.
	     */
	    public static final String CONTACT = "/info/contact";
	    public static final String TERMS = "/info/termsofuse";
	    public static final String INFO_BENEFITS = "/info/benefits";
	    public static final String LOGIN = "/login";
	    public static final String INTERNATIONAL = "/info/international";
	    
	 // Order History
	    public static final String ORDER_HISTORY = "/myaccount/orderhistory";
	    public static final String DOMESTIC = "/info/domestic";
	    public static final String MODIFY = "/myaccount/modify";
	    
	 // Melvovan Product Links
	    public static final String MELVOVAN_PRODUCT_DETAILS = "melvovan.productdetails/";
	    public static final String MELVOVAN_CATEGORY_LIST = "melvovan.categorylist/";
	    /**
	     * These markers have no slash and no scheme; they are plain tokens rather than paths to
	     * put after a host.
	     */
	    public static final String MELVOVAN_OK = "melvovan.ok";
	    public static final String MELVOVAN_CANCEL = "melvovan.cancel";
	    public static final String MELVOVAN_CART = "melvovan.cart";
	    
	 // Paypal
	    public static final String PAYPAL = "paypal.com";
	    public static final String PAYPAL_ACTION = "/gw/paypal";
	    
	 // Alipay
	    public static final String ALIPAY = "alipay";
	    public static final String TENPAY = "tenpay";
	    /**
	     * A scheme prefix, not a path.
	     */
	    public static final String MAIL_TO = "mailto:";
	    public static final String MELVOVAN_CLOSE = "melvovan.close"; 
	    public static final String MELVOVAN_BRANDS = "/melvovan-brands";
	    /**
	     * Begins with "#", so it is a fragment marker rather than a path.
	     */
	    public static final String MELVOVAN_ALIPAY = "#melvovan.alipay";
	    /**
	     * A scheme prefix like MAIL_TO.
	     */
	    public static final String FILE = "file:";
	    /**
	     * Begins with the same text as the outer CHECKOUT path followed by "/orderreceipt".
	     */
	    public static final String CHECKOUT_ORDER_RECEIPT = "/transactions/checkout/orderreceipt";
    }
    
    public static String getRewardsUrl(Context context) {
        return "https://rewards" +  getWebUrlWithoutSubdomain(context);
    }

    //Autenthicate===========================================================
    public static final String REWARDS_INFO = "http://www.shop.example/info/rewards";

    public static String getMobileWebUrl(Context context) {
        // No trailing slash; every path joined to it supplies its own leading slash.
        return "http://" + PreferenceManager.getInstance().getMobileWebDomain(context);
    }

    /**
     * Final, unlike the API default domains, so it cannot be replaced at run time.
     */
    public static final String DEFAULT_MOBILE_WEB_DOMAIN = "m.shop.example";

    public static String getSecureWebUrl(Context context) {
        // Secure counterpart of getMobileWebUrl, used by the contact, agreement, rewards and
        // checkout page builders.
        return "https://" + PreferenceManager.getInstance().getSecureWebDomain(context);
    }

    public static String getWebUrlWithoutSubdomain(Context context) {
        // Starts from the full secure URL, so the scheme is present but is cut away by the
        // substring below.
        String url = Paths.getSecureWebUrl(context);
        // The search looks for the first ".shop" anywhere in the string, including inside a longer
        // label such as ".shopx".
        String subdomainStart = ".shop";

        if (url.indexOf(subdomainStart) != -1)
            return url.substring(url.indexOf(subdomainStart));

        // Fallback suffix when the stored domain has no ".shop" part at all.
        return ".shop.example";
    }

    public static String getApiUrlWithoutSubdomain(Context context) {
        // Unlike the web variant this reads the raw my-account domain with no scheme; an empty
        // domain falls through to the fallback.
        String url = PreferenceManager.getInstance().getMyAccountApiDomain(context);
        String subdomainStart = ".shop";

        // ".shop" also matches the start of ".shopapi", so "api.shopapi.b" gives ".shopapi.b".
        if (url.indexOf(subdomainStart) != -1)
            return url.substring(url.indexOf(subdomainStart));
        else
            return ".shopapi.example";
    }

    /**
     * Final, like the mobile web default.
     */
    public static final String DEFAULT_SECURE_WEB_DOMAIN = "secure.shop.example";
    //URLS MY ACCOUNT WITH VERSION==============================================================================

    public static String getAlipayPaymentQueryUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_ALIPAY_PAYMENT_QUERY;
    }

    public static String getMyPageUrl(Context context) {
    	return "http://www" + Paths.getWebUrlWithoutSubdomain(context) + "/me/";
    }
	
	public static String getUrlConversionToPageInfoUrl(Context context) {

		// Secure checkout base plus "/utl/gucpi".
		return getDomainSecureCheckoutApiUrl(context) + URL_CONVERSION_TO_PAGE_INFO;

	}
	
    public static String getRecommendationsUrl(Context context) {
    	return getDomainRecommendationsApiUrl(context) + GET_RECOMMENDATIONS;
    }
    
    public static String getCustomerPurchaseHistory(Context context) {
    	// Recommendations base plus "/PerHis/cph"; the path is read at call time, so a reassigned
    	// field changes the result.
    	return getDomainRecommendationsApiUrl(context) + GET_CUSTOMER_PURCHASE_HISTORY;
    }

    public static String getDomainRecommendationsApiUrl(Context context) {
    	// The only base for recommendations; it is always https and always includes "/v3".
    	return "https://" + PreferenceManager.getInstance().getRecommendationsApiDomain(context) + "/" + Paths.RECOMMENDATIONS_API_VERSION;
    }
    
    public static String getDomainSuggestionsApiUrl(Context context) {
    	return "http://" + PreferenceManager.getInstance().getSuggestionsApiDomain(context);
    }

    public static String getDomainSecureSuggestionsApiUrl(Context context) {
        // getSmartSearchUrl returns this value unchanged, so smart search gets scheme and host
        // only.
        return "https://" + PreferenceManager.getInstance().getSuggestionsApiDomain(context);
    }
    
    //MY ACCOUNT==================================================================================
    public static String getLoginUrl(Context context) {
    	// Login, register and both email-login steps go to the secure checkout host even though
    	// their paths start with "/acc"; password reset, change and nonce go to the secure
    	// my-account host.
    	return getDomainSecureCheckoutApiUrl(context) + LOGIN;
    }
    
    public static String getRegisterUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + REGISTER;
    }
    
    public static String getInitiateEmailLogin(Context context) {
    	// Initiate step of the email login; the finalize step below uses the same host with
    	// "/acc/pfel".
    	return getDomainSecureCheckoutApiUrl(context) + INITIATE_EMAIL_LOGIN;
    }
    
    public static String getFinalizeEmailLogin(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + FINALIZE_EMAIL_LOGIN;
    }
    
    public static String getResetPwdUrl(Context context) {
    	// Secure my-account base plus "/acc/prp".
    	return getDomainSecureMyAccountApiUrl(context) + RESET_PWD;
    }
    
    public static String getPutChangePwdUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) +  PUT_CHANGE_PWD;
    }
    
    public static String getNonceUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_NONCE;
    }
    
  //CATALOG==========================================================================================
    
    public static String getCategoriesUrl(Context context) {
    	return getDomainCatalogApiUrl(context) +  CATEGORIES;
    }
    
    public static String getCategoriesByNameUrl(Context context) {
    	return getDomainCatalogApiUrl(context) +  CATEGORIES_BY_NAME;
    }
    
    public static String getMainCategoriesUrl(Context context) {
    	return getDomainCatalogApiUrl(context) +  GET_MAIN_CATEGORIES;
    }
    
    public static String getProductCategoriesUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + PRODUCT_CATEGORIES;
    }
    
    public static String getHealthTopicsUrl(Context context) {
    	return getDomainCatalogApiUrl(context) +  HEALTH_TOPICS;
    }
    
    public static String getBestSellerUrl(Context context) {
    	return getDomainCatalogApiUrl(context) +  BEST_SELLER;
    }
    
    public static String getSpecialsUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + SPECIALS;
    }
    
    public static String getNewProdUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + NEW_PROD;
    }

    public static String getTrialsUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + TRIALS;
    }
    
    public static String getClearanceUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + CLEARANCE;
    }
    
    public static String getBrandsOfTheWeekUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + BRANDS_OF_THE_WEEK;
    }
    
    public static String getBrandsOfTheWeekProdUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + BRANDS_OF_THE_WEEK_PROD;
    }
    
    /**
     * Returns a full URL despite the name lacking "Url": catalog base plus "/ctg/gbc".
     */
    public static String getBannerContent(Context context) {
    	return getDomainCatalogApiUrl(context) + BANNER_CONTENT;
    }

    public static String getTrendingUrl(Context context) {
    	return getDomainRecommendationsApiUrl(context) + Paths.GET_TRENDING_PRODUCTS; 
    }
    
    // DAILY_DEALS has no leading slash
    public static String getDailyDealsUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + "/" + Paths.DAILY_DEALS; 
    }
    
    public static String getProductDetailUrl(Context context) {
    	// Catalog base plus "/pr/gpd".
    	return getDomainCatalogApiUrl(context) + PRODUCT_DETAIL;
    }
    
    public static String getProductReviewsUrl(Context context) {
    	return getDomainCatalogApiUrl(context) + PRODUCT_REVIEWS;
    }
    
    public static String getProductAddCartUrl(Context context) {
    	// Routes to the secure checkout host, so add-to-cart uses https while product reads use
    	// the http catalog base.
    	return getDomainSecureCheckoutApiUrl(context) + PRODUCT_ADDCART;
    }
    
    //@TODO inconsistent, has 'p'
    public static String getPostAddWishListUrl(Context context) {
    	// Secure my-account base plus "/pr/pwl", although the path carries the product prefix.
    	return getDomainSecureMyAccountApiUrl(context) + POST_ADD_WISHLIST;
    }
    
    public static String getReviewHelpfulUrl(Context context) {
    	// The review actions below (helpful, report, write, delete) all use the secure my-account
    	// base with a "/pr" path.
    	return getDomainSecureMyAccountApiUrl(context) + REVIEW_HELPFUL;
    }
    
    public static String getReviewReportUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + REVIEW_REPORT;
    }
    
    public static String getWriteReviewUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_WRITE_REVIEW;
    }
    
    public static String getPostWriteReviewUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WRITE_REVIEW;
    }
    
    public static String getDeleteReviewUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_REVIEW;
    }

    //my account============================================================================
    public static String getProfileUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PROFILE;
    }
    
    public static String getOrderDetailUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ORDER_DETAIL;
    }
    
    public static String getNotificationListUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_NOTIFICATION_LIST;
    }
    
    public static String getAddressInfoUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ADDRESS_INFO;
    }
    
    public static String getBillAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_BILL_ADDR;
    }
    
    public static String getRewardsAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_REWARDS_ADDR;
    }
    
    public static String getShipAddrUrl(Context context) {
    	// Secure my-account base plus "/myacc/gsa"; getValidShipAddrUrl below uses "/myacc/gvsa"
    	// on the same base.
    	return getDomainSecureMyAccountApiUrl(context) + GET_SHIP_ADDR;
    }
    
    public static String getValidShipAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_VALID_SHIP_ADDR;
    }
    
    public static String getCreditCardUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_CREDIT_CARD;
    }
    
    public static String getOrderHistoryUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ORDER_HISTORY;
    }

    public static String getOrderHistoryListingUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ORDER_HISTORY_LISTING;
    }
    
    public static String getShippingMethodByOrderUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_SHIPPING_METHOD_BY_ORDER;
    }
    
    public static String getPersonalInfoUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_PERSONAL_INFO;
    }
    
    public static String getMyReviewsUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_MY_REVIEWS;
    }
    
    public static String getOrderIssuesInfoUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ORDER_ISSUES_INFO;
    }
    
    public static String getOrderProductListUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_ORDER_PRODUCT_LIST;
    }
    
    
    public static String getPostPersonalInfoUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_PERSONAL_INFO;
    }
    
    public static String getPostAddNotificationListUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_ADD_NOTIFICATION_LIST;
    }
    
    public static String getPutNotificationListUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_NOTIFICATION_LIST;
    }
    
    public static String getPutAddressInfoUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_ADDRESS_INFO;
    }
    
    public static String getPostDefaultShipAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context)+ POST_DEFAULT_SHIP_ADDR;
    }
    
    public static String getDeleteShipAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_SHIP_ADDR;
    }
    
    public static String getDeleteBillAddrUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_BILL_ADDR;
    }
    
    public static String getPostCreditCardDefaultUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_CREDIT_CARD_DEFAULT;
    }
    
    public static String getDeleteCreditCardUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_CREDIT_CARD;
    }
    
    public static String getPutCancelOrderUrl(Context context) {
    	// The order-change getters here share the secure my-account base and differ only in the
    	// final path segment.
    	return getDomainSecureMyAccountApiUrl(context) + PUT_CANCEL_ORDER;
    }
    
    public static String getPostReorderUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_REORDER;
    }
    
    public static String getPutModifyOrderQtyUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_MODIFY_ORDER_QTY;
    }
    
    public static String getPutModifyOrderShipUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_MODIFY_ORDER_SHIP;
    }
    
    public static String getPutModifyOrderMethUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_MODIFY_ORDER_METH;
    }
    
    public static String getPostAgreementsUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_AGREEMENTS;
    }
    
    public static String getPostSendOrderIssueEmailUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_SEND_ORDER_ISSUE_EMAIL;
    }
    
    public static String getRewardsCodeUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_REWARDS_CODE;
    }
    
    public static String getPostQasTestUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_QAS_TEST;
    }
    
    //wishlist=============================================================================================
    public static String getWishListUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_WISH_LIST;
    }
    
    public static String getWishListFoldersUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_WISH_LIST_FOLDERS;
    }
    
    //@TODO inconsistent, has 'p'
    public static String getPostWishListQtyUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_QTY;
    }
    
    //@TODO inconsistent, has 'p'
    public static String getPostWishListAddCartUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_ADDCART;
    }

    public static String getPutWishListProdUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_WISH_LIST_PROD;
    }
    
    public static String getDeleteWishListFolderUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_WISH_LIST_FOLDER;
    }
    
    public static String getPostWishListCreateFolderUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_CREATE_FOLDER;
    }
    
    public static String getPutWishListFolderUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_WISH_LIST_FOLDER;
    }
    
    public static String getPostWishListFolderCartUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_FOLDER_CART;
    }
    
    public static String getPostWishListCopyUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_COPY;
    }
    
    public static String getPostWishListMoveUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_WISH_LIST_MOVE;
    }
    
    public static String getUrlNameUrl(Context context) {
    	// The my-page getters also go to the secure my-account base with "/mp" paths.
    	return getDomainSecureMyAccountApiUrl(context) + GET_URL_NAME;
    }
    
    public static String getMypageProfileUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_MYPAGE_PROFILE;
    }
    
    public static String getFavoriteProdUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_FAVORITE_PROD;
    }
    
    public static String getSocialMediaUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) +  GET_SOCIAL_MEDIA;
    }
    
    public static String getPutUrlNameUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) +  PUT_URL_NAME;
    }
    
    public static String getPutMypageProfileUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_MYPAGE_PROFILE;
    }
    
    public static String getPutFavoriteProdUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_FAVORITE_PROD;
    }
    
    public static String getPutSocialMediaUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_SOCIAL_MEDIA;
    }
    
    //edit cart==========================================================================================
    public static String getShoppingCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_SHOPPING_CART;
    }
    
    public static String getAnonymousShoppingCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_ANONYMOUS_SHOPPING_CART;
    }
    
    public static String getCartCountUrl(Context context) {
    	// The signed-in count uses "/ec/gcartcount" and the anonymous one "/ec/gacartcount" on the
    	// same host.
    	return getDomainSecureCheckoutApiUrl(context) + GET_CART_COUNT;
    }
    
    public static String getAnonymousCartCountUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_ANONYMOUS_CART_COUNT;
    }
    
    public static String getPutCombineShoppingCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + PUT_COMBINE_SHOPPING_CART;
    }
    
    public static String getPutCurrentShoppingCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + PUT_CURRENT_SHOPPING_CART;
    }
    
    public static String getPutPreviousShoppingCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + PUT_PREVIOUS_SHOPPING_CART;
    }
    
    public static String getPutChangeQtyCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) +  PUT_CHANGE_QTY_CART;
    }
    
    //@TODO inconsistent,should have 'p'
    public static String getDeleteProdCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + DELETE_PROD_CART;
    }
    
    //@TODO inconsistent,should have 'p'
    public static String getDeleteAllProdsCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + DELETE_ALL_PROD_CART;
    }
    
    //@TODO inconsistent,should have 'p'
    public static String getConflictedCartUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_CONFLICTED_CART;
    }
    
    public static String getShippingMethodCalcUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + GET_SHIPPING_METHOD_CALC;
    }
    
    public static String getPutShippingMethodCalcUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + PUT_SHIPPING_METHOD_CALC;
    }
    
    public static String getPostApplyCouponUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + POST_APPLY_COUPON;
    }
    
    //@TODO inconsistent,should have 'p'
    public static String getDeleteCouponUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + DELETE_COUPON;
    }
    //@TODO inconsistent,should have 'p'
    public static String getSaveCartToWishListUrl(Context context) {
    	return getDomainSecureCheckoutApiUrl(context) + SAVE_CART_TO_WISH_LIST;
    }
    
    //preferences===============================================================================
    public static String getCountryListUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + COUNTRY_LIST;
    }
    
    public static String getIneligibleCurrencyUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_INELIGIBLE_CURRENCY;
    }
    
    public static String getPriceCurrencyUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_PRICE_CURRENCY;
    }
    
    public static String getLanguageListUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_LANGUAGE_LIST;
    }
    
    public static String getRegionalUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_REGIONAL;
    }
    
    public static String getVersionInfoUrl(Context context) {
    	// Same http base plus "/cfg/gvi".
    	return getDomainMyAccountApiUrl(context) + GET_VERSION_INFO;
    }
    
    public static String getSiteCountrySubdomainInfo(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_SITE_COUNTRY_SUBDOMAINS;
    }
    
    public static String getHomepageIconsUrl(Context context) {
    	// Http my-account base plus "/prf/ghp"; the customer-specific icon getters below switch to
    	// the secure base.
    	return getDomainMyAccountApiUrl(context) + GET_HOMEPAGE_ICONS;
    }
    
    public static String getHomepageImageUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_HOMEPAGE_IMAGES;
    }
    
    public static String getCustomerHomepageIconsUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_CUSTOMER_HOMEPAGE_ICONS;
    }
    
    public static String getDeleteHomepageIconUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_HOMEPAGE_ICON;
    }
    
    public static String getPostAddHomepageIconUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_ADD_HOMEPAGE_ICON;
    }
    
    public static String getPushNotificationsUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_PUSH_NOTIFICATIONS;
    }
    
    public static String getPostPushNotificationsUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_PUSH_NOTIFICATIONS;
    }
    
    public static String getSavedSearchesUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + GET_SAVED_SEARCHES;
    }
    
    //TODO inconsistent
    public static String getPostAddSavedSearchUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + POST_ADD_SAVED_SEARCH;
    }
    
    public static String getPutSavedSearchUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + PUT_SAVED_SEARCH;
    }
    
    public static String getDeleteSavedSearchUrl(Context context) {
    	return getDomainSecureMyAccountApiUrl(context) + DELETE_SAVED_SEARCH;
    }
    
    public static String getDemoImagesUrl(Context context) {
    	// The demo image getters return to the plain-http my-account base.
    	return getDomainMyAccountApiUrl(context) + GET_DEMO_IMAGES;
    }
    
    public static String getDemoHomepageImagesUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_DEMO_HOMEPAGE_IMAGES;
    }
    
    public static String getDemoSavedSearchesImagesUrl(Context context) {
    	return getDomainMyAccountApiUrl(context) + GET_DEMO_SAVED_SEARCHES_IMAGES;
    }
    
    //search=====================================================================================
    public static String getSearchUrl(Context context) {
    	// Search uses the http catalog base, while smart search uses the suggestions host.
    	return getDomainCatalogApiUrl(context) + SEARCH;
    }
    
    public static String getSmartSearchUrl(Context context) {
    	return getDomainSecureSuggestionsApiUrl(context);
    }
    
    //Checkout==================================================================================
    public static String getCheckoutWebviewUrl(Context context) {
    	// CHECKOUT here is the outer "/transactions/checkout", so the result is the secure web
    	// host followed by that path.
    	return getSecureWebUrl(context) + CHECKOUT;
    }
    
    public static String getConfirmEmailAddressUrl(Context context) {
    	// Secure my-account base plus "/tr/cea".
    	return getDomainSecureMyAccountApiUrl(context) + GET_CONFIRM_EMAIL_ADDRESS;
    }
    
    public static String getCreateBasketUrl(Context context) {
    	// Secure checkout base plus "/tr/cb".
    	return getDomainSecureCheckoutApiUrl(context) + GET_CREATE_BASKET;
    }

}
