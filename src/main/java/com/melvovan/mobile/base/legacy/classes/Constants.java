/*
 * Collects the shared fixed values of the mobile client in one holder class: preference key
 * strings, request parameter and header names, locale, country and currency codes, numeric limits,
 * time spans in milliseconds, cipher and key-derivation names, and small enums. Some enums map
 * each constant to a wire string or an integer code. Callers read the static fields directly. Two
 * lookup methods scan enum values and fall back to a default when nothing matches. Static final
 * primitive and String fields set from constant expressions are copied into calling classes when
 * those compile, so changing one needs those callers rebuilt. The Long, Boolean, Integer and array
 * fields are read at run time, after static initialization has run from top to bottom.
 */
package com.melvovan.mobile.base.legacy.classes;

import java.util.concurrent.TimeUnit;

/**
 * All members are static, so the class is used by name; because it declares no constructor, Java
 * still gives it an implicit public no-argument one.
 */
public class Constants {
    /**
     * The three address-type codes are single chars, so they compare with == and can serve as
     * switch case labels; a new type needs a char distinct from the three already used.
     */
    public static final char ADDR_TYPE_SHIPPING = 's';
    public static final char ADDR_TYPE_REWARDS = 'r';
    public static final char ADDR_TYPE_BILLING = 'b';
    /**
     * Standard charset name accepted by Charset.forName and String.getBytes(String); CHARSET_NAME
     * further down holds the same literal as a separate constant, so the two stay equal only if
     * changed together.
     */
    public static final String ENCODING_UTF_8 = "UTF-8";
    /**
     * APP_TYPE is an int while ANDROID_APP_TYPE is a String, so neither can stand in for the other
     * without conversion.
     */
    public static final int APP_TYPE = 0;
    public static final String ANDROID_APP_TYPE = "6";
    public static final String REACT_VERSION = "1.1.73501";
    public static final String REACT_VERSION_TEST = "1.1.81654";

    public static final String NAVIGATION_TASK_ROOT = "navigation_task_root_id";
    /**
     * Name of the Android keystore provider as passed to KeyStore.getInstance; the platform finds
     * the provider by this exact string.
     */
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final String KEY_NAME = "my_key";
    public static final String DOCTOR_CHECK_ENABLE = "DOCTOR_CHECK_ENABLE";
    public static final String OIDC_CLIENT_ID = "YOUR_OIDC_CLIENT_ID";
    public static final String OPTIMIZELY_RANDOM_ID = "OPTIMIZELY_RANDOM_ID";

    /**
     * ANDROID_PACKAGE_NAME and PLATFORM both hold "android" but are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final String ANDROID_PACKAGE_NAME = "android";
    public static final String FACEBOOK_PACKAGE_NAME = "com.facebook";

    /**
     * Standard JCA algorithm name for SecretKeyFactory.getInstance; ITERATION_COUNT and KEY_LENGTH
     * below fit the iteration and bit-length inputs of a PBEKeySpec, where 256 bits gives a
     * 32-byte key.
     */
    public static final String FINGERPRINT_KEY_DERIVATION = "PBKDF2WithHmacSHA1";

    /**
     * Cipher transformation in algorithm/mode/padding form for Cipher.getInstance; CBC decryption
     * needs the same 16-byte initialization vector that encryption produced, so that vector has to
     * be kept alongside the ciphertext.
     */
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * Changing the iteration count or the key length changes every key derived from the same
     * password and salt, so data sealed under the old values no longer decrypts with the new ones.
     */
    public static final int ITERATION_COUNT = 10000;
    public static final int KEY_LENGTH = 256;

    /**
     * Platform labels are matched as exact, case-sensitive strings; one label's value does not
     * repeat its constant's name, so search by value when tracing where a label is used.
     */
    public static final String AFFILIATE_PLATFORM_AWIN = "Awin";
    public static final String AFFILIATE_PLATFORM_IMPACT = "Impact";
    public static final String AFFILIATE_PLATFORM_PARTNERIZE = "PerformanceHorizon";
    public static final String AFFILIATE_PLATFORM_CJ = "CJ";
    public static final String PROPERTY_AFFILIATE_PLATFORM = "AFFILIATE_PLATFORM";
    //Affiliate network partnerize's parameter
    public static final String PROPERTY_PARTNERIZE_CONVERSION_ID = "PARTNERIZE CONVERSION ID KEY";
    /**
     * Three %s slots filled in order by String.format: for arguments a, b, c the result is
     * "ihr-ea=a-b; Expires=c", and passing fewer than three throws MissingFormatArgumentException.
     * The name=value; Expires= shape is that of an HTTP cookie.
     */
    public static final String FORMAT_STRING_PARTNERIZE_CONVERSION_ID = "ihr-ea=%s-%s; Expires=%s";
    public static final String PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER = "PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER";
    /**
     * Two slots: String.format(FORMAT_STRING_AID, "x", "y") gives "ihr-session-id1=aid=x;
     * Expires=y". The value part holds its own equals sign, so splitting at the first '=' yields
     * the name "ihr-session-id1".
     */
    public static final String FORMAT_STRING_AID = "ihr-session-id1=aid=%s; Expires=%s";
    public static final String FORMAT_SECURITY_DEVICE_ID = "_d=%s; Expires=%s";

    public static final String GTM_CONTAINER_ID = "GTM-XXXXXXX";
    public static final String GA_TRACKING_ID = "UA-XXXXXX-XX";
    /**
     * Float literal, so it needs the f suffix; a product such as 200 * ICON_SCALE gives 70.0f and
     * needs a cast to return to int.
     */
    public static final float ICON_SCALE = 0.35f;
    /**
     * Both quantity caps are 144 but are separate literals, so raising one leaves the other at
     * 144.
     */
    public static final int PRODUCT_DETAIL_QUANTITY_LIMIT_DEFAULT = 144;
    public static final int PROD_QTY_MAX = 144;

    /**
     * Home-screen list caps are independent ints; none is derived from another, so each list size
     * changes only through its own constant.
     */
    public static final int HOME_RECOMMENDATION_LIMIT = 12;
    public static final int HOME_RECOMMENDATION_HORIZONTALADAPTER_LIMIT = 15;

    public static final int HOME_HORIZONTALADAPTER_LIMIT = 15;

    public static final int HOME_TRENDING_HORIZONTALADAPTER_LIMIT = 10;

    public static final int HOME_BESTSELLING_HORIZONTALADAPTER_LIMIT = 15;
    public static final int HOME_NEW_SUPER_DEAL_LIMIT = 10;

    public static final int HOME_RECENTLY_VIEWED_HORIZONTALADAPTER_LIMIT = 10;
    public static final int DEFAULT_ANALYTICS_LENGTH = 100;

    public static final int HOME_NEW_ARRIVALS_HORIZONTALADAPTER_LIMIT = 20;
    public static final int HOME_BUY_IT_AGAIN_HORIZONTALADAPTER_LIMIT = 20;
    public static final int HOME_MY_LIST_HORIZONTALADAPTER_LIMIT = 10;
    public static final int LAST_SEARCH_LIMIT = 3;
    public static final int HOME_ICON_ROW_COUNT_MAX = 6;
    public static final int HOME_ICON_COUNT_MAX = 45;
    /**
     * SEARCH_HISTORY_LIMIT of 10 and LAST_SEARCH_LIMIT of 3 are separate caps; lowering one does
     * not bound the other.
     */
    public static final int SEARCH_HISTORY_LIMIT = 10;
    public static final int PRICE_RANGE_MAX = 150;
    public static final int CC_NICKNAME_CHARACTER_LIMIT = 50;
    public static final int LAST_VIEWED_PROD_LIMIT = 20;
    public static final int PRODUCT_LIST_CHARACTER_COUNT_PER_LINE_MAX = 12;
    public static final int NEW_CUSTOMER_PROMO_DIALOG_DISPLAY_LIMIT = 3;
    public static final int DISCOUNT_DISPLAY_TYPE_SAVE_IN_CART = 2;

    /**
     * Sale progress levels rise from 0 to 3, so an ordering check such as level >=
     * PROGRESSBAR_FOR_SALE_MEDIUM relies on the values staying ascending.
     */
    public static final int PROGRESSBAR_FOR_SALE_NONE = 0;
    public static final int PROGRESSBAR_FOR_SALE_LOW = 1;
    public static final int PROGRESSBAR_FOR_SALE_MEDIUM = 2;
    public static final int PROGRESSBAR_FOR_SALE_HIGH = 3;

    /**
     * Each cache setting keeps DEFAULT between MIN and MAX: expiration 1 <= 2 <= 5 and size 1 <=
     * 10 <= 20. A new bound must keep its default inside the range. The SEEK_BAR_PROGRESS_SCALE
     * numbers are separate values and are not derived from these bounds.
     */
    public static final int CACHE_EXPIRATION_LENGTH_DEFAULT = 2;
    public static final int CACHE_EXPIRATION_LENGTH_MAX = 5;
    public static final int CACHE_EXPIRATION_LENGTH_MIN = 1;
    public static final int CACHE_EXPIRATION_LENGTH_SEEK_BAR_PROGRESS_SCALE = 48;
    public static final int CACHE_MAX_SIZE_DEFAULT = 10;
    public static final int CACHE_MAX_SIZE_MAX = 20;
    public static final int CACHE_MAX_SIZE_MIN = 1;
    public static final int CACHE_MAX_SIZE_SEEK_BAR_PROGRESS_SCALE = 10;

    /**
     * MEDIA_TYPE_JSON carries a charset parameter and APPLICATION_JSON does not, so an exact
     * string comparison against a Content-Type value treats them as different.
     */
    public static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
    public static final String APPLICATION_JSON = "application/json";

    public static final int IMAGE_SIZE_LIMIT = 50000;
    /**
     * With 3 images at the per-image cap of 2 * 1024 * 1024 = 2,097,152 bytes, the worst case is
     * 6,291,456 bytes. That is under the total of 7,340,032 bytes, so a set that keeps to the
     * count and per-image caps always stays within the total; raising either of those caps can
     * change that.
     */
    public static final int ORDER_ISSUES_IMAGE_COUNT_MAX = 3;
    /**
     * Holds the same 7 that multiplies ORDER_ISSUES_TOTAL_IMAGE_SIZE_BYTES_MAX, but as a separate
     * literal, so changing the byte limit leaves this string unchanged.
     */
    public static final String ORDER_ISSUES_IMAGE_SIZE_BYTES_MAX_STRING = "7";
    public static final int ORDER_ISSUES_SINGLE_IMAGE_SIZE_BYTES_MAX = 2 * 1024 * 1024;
    /**
     * 7 * 1024 * 1024 is computed in int and then widened to long. It fits, but a factor large
     * enough to pass 2,147,483,647 would overflow before widening unless one operand is written as
     * a long, such as 7L.
     */
    public static final long ORDER_ISSUES_TOTAL_IMAGE_SIZE_BYTES_MAX = 7 * 1024 * 1024;
    public static final int ORDER_ISSUES_DESCRIPTION_LINES_MAX = 50;

    /**
     * The older parameter names differ from their v3 counterparts below, for example pageNumber
     * against page and searchText against kw, so one request uses one set consistently.
     */
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String ROWS_PER_PAGE = "rowsPerPage";
    //new request params v3
    public static final String SEARCH_TEXT_V3 = "kw";
    public static final String PAGE_NUMBER_V3 = "page";
    public static final String PAGE_SIZE_V3 = "pageSize";
    public static final String CATEGORY_ID_V3 = "cid";
    public static final String PID_LIST = "pidList";
    public static final String SEARCH_TEXT = "searchText";
    public static final String CUSTOMER_ID = "CustomerID";
    public static final String CATEGORY_ID = "categoryID";
    public static final String CAM_DEVICE_ID = "cam-device-id";
    /**
     * DEVICE_ANDROID_GLOBAL and LOGIN_HEADER_DEVICE_ID hold the same literal; as compile-time
     * constants they are the same interned String, while CAM_DEVICE_ID is a different name.
     */
    public static final String DEVICE_ANDROID_GLOBAL = "device-id";
    public static final int DEVICE_OS_ANDROID = 1;
    public static final String APP_SESSION = "app_session";
    public static final String PLATFORM = "android";
    public static final String PLATFORM_ANDROID_GLOBAL = "androidglobal";
    /**
     * Tab indexes run from 1 to 3 in the order reviews, order history, blogs; no constant in this
     * class claims index 0.
     */
    public static final int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
    public static final int SEARCH_TAB_INDEX_REVIEWS = 1;
    public static final int SEARCH_TAB_INDEX_BLOGS = 3;
    public static final String LOGIN_HEADER_DEVICE_ID = "device-id";
    public static final String EMPTY_PRICE = "--.--";
    public static final int BLOG_TYPE = 70;
    public static final String DURATION = "$duration";

    /**
     * Private, so the filename is reached only through getSearchHistoryFilename.
     */
    private static final String SEARCH_HISTORY_MELVOVAN_FILENAME = "melvoVanSearchHistory.txt";

    /**
     * Returns the fixed history filename. Callers go through a method call instead of reading the
     * field, so the value is not copied into their classes at compile time and can change here
     * without rebuilding them.
     */
    public static String getSearchHistoryFilename() {
        return SEARCH_HISTORY_MELVOVAN_FILENAME;
    }

    public static final String RECENT_API_CALLS_FILENAME = "melvoVanRecentApiCallsLogCat";
    public static final String RECENT_WEBVIEW_URLS_FILENAME = "melvoVanRecentWebviewUrlsLogCat";
    /**
     * Language tags put a hyphen between language and region, matching SEPARATOR_LOCALE_CODE;
     * String.equals is case-sensitive, so "en-us" does not match "en-US".
     */
    public static final String USA_LANGUAGE_CODE = "en-US";
    public static final String JAPAN_LANGUAGE_CODE = "ja-JP";
    public static final String CHINA_LANGUAGE_CODE = "zh-CN";
    public static final String TAIWAN_LANGUAGE_CODE = "zh-TW";

    /**
     * Currency values are three-letter ISO 4217 codes, the form
     * java.util.Currency.getInstance(String) accepts.
     */
    public static final String CHINA_CURRENCY_CODE = "CNY";
    public static final String JAPAN_CURRENCY_CODE = "JPY";
    public static final String USA_CURRENCY_CODE = "USD";
    public static final String KOREA_CURRENCY_CODE = "KRW";
    public static final String BRAZIL_CURRENCY_CODE = "BRL";

    /**
     * Country values are two-letter ISO 3166-1 codes in the upper-case form Locale.getCountry
     * returns.
     */
    public static final String USA_COUNTRY_CODE = "US";
    public static final String CHINA_COUNTRY_CODE = "CN";
    public static final String TAIWAN_COUNTRY_CODE = "TW";
    public static final String KOREA_COUNTRY_CODE = "KR";
    public static final String JAPAN_COUNTRY_CODE = "JP";

    public static final String AUSTRALIA_COUNTRY_CODE = "AU";
    public static final String CANADA_COUNTRY_CODE = "CA";

    public static final String BRAZIL_COUNTRY_CODE = "BR";
    public static final String NEW_ZEALAND_COUNTRY_CODE = "NZ";
    public static final String SOUTH_AFRICA_COUNTRY_CODE = "ZA";
    public static final String GB_COUNTRY_CODE = "GB";
    public static final String MELVOVAN_COUNTRY_CODE = "melvoVanCountryCode";
    public static final String MELVOVAN_LIVE_CHAT_LICENSE_ID = "YOUR_LIVE_CHAT_LICENSE_ID";
    public static final String MELVOVAN_LIVE_CHAT_API_VERSION = "2";

    public static final String INDIA_COUNTRY_CODE = "IN";
    /**
     * These two language values are upper-case bare codes, unlike the region-qualified tags above,
     * so comparing them with the lower-case codes from Locale.getLanguage fails without case
     * folding.
     */
    public static final String HEBREW_LANGUAGE_CODE = "HE";
    public static final String ARABIA_LANGUAGE_CODE = "ar-SA";
    public static final String ISRAEL_COUNTRY_CODE = "IL";
    public static final String SWITZERLAND_COUNTRY_CODE = "CH";
    public static final String NORWAY_COUNTRY_CODE = "NO";
    public static final String KUWAIT_COUNTRY_CODE = "KW";
    public static final String QATAR_COUNTRY_CODE = "QA";

    public static final String SAUDI_ARABIA_COUNTRY_CODE = "SA";
    public static final String SAUDI_ARABIA_LANGUAGE_CODE = "AR";
    /**
     * Holds a country code although its name lacks the _COUNTRY_CODE suffix the other country
     * constants carry.
     */
    public static final String UNITED_ARAB_EMIRATES = "AE";
    /**
     * Environment names are lower-case strings; PRODUCTION is a separate upper-case word and does
     * not equal PROD_ENVIRONMENT.
     */
    public static final String PROD_ENVIRONMENT = "prod";
    public static final String PRE_PROD_ENVIRONMENT = "preprod";
    public static final String TEST_ENVIRONMENT = "test";
    public static final String PRODUCTION = "PRODUCTION";
    public static final String TRACK = "";
    /**
     * Same "US" literal as USA_COUNTRY_CODE, and therefore the same interned String, but declared
     * on its own, so the default can change without touching the US code.
     */
    public static final String DEFAULT_COUNTRY_CODE = "US";
    public static final String REGION_TYPE = "GLOBAL";
    public static final String APPLE_PAY = "ApplePay";
    public static final String PAYPAL = "PayPal";
    public static final String USA_COUNTRY_NAME = "United States";

    public static final String GOLD = "Gold";
    public static final String SILVER = "Silver";
    public static final String PLACE_HOLDER = "i :";
    public static final String DEFAULLT_CCL_CITY = "Perris";
    public static final String DEFAULT_CCL_ZIPCODE = "92571";
    public static final String FEATURED = "FEATURED";
    public static final String MY_HOME = "MY_HOME";
    /**
     * The brackets after the name make this a String array. final fixes only the reference, so the
     * three elements can still be reassigned, and a check such as
     * Arrays.asList(ORDER_COUNTRYCODE_SHOW_TIPS_).contains("CN") reads their current values.
     */
    public static final String ORDER_COUNTRYCODE_SHOW_TIPS_[] = new String[]{"IL", "CN", "KR"};
    public static final String INFO_EMAIL = "info@shop.example";
    public static final String INFO_ABOUT_MELVOVAN = "https://www.shop.example/info/about";
    public static final String LOGIN_STATUS_IN_ME_TAB = "login_status_in_metab";
    public static final String DONE_REMOVE_CREDENTIALS = "done_remove_credentials";
    /**
     * The skeleton counts 10, 8 and 6 are separate constants; in two of them the numeric suffix of
     * the name repeats the value.
     */
    public static final int DEFAULT_SKELETON_VIEW_COUNT = 10;

    public static final int DEFAULT_SKELETON_VIEW_COUNT_8 = 8;

    public static final int DEFAULT_SKELETON_VIEW_COUNT_6 = 6;

    public static final int DEFAULT_SKELETON_VIEW_DURATION = 1200;
    public static final int DEFAULT_SKELETON_VIEW_ANGLE = 20;

    /**
     * Boxed Boolean rather than boolean, so these are set during class initialization instead of
     * being inlined into callers, and an if on them unboxes at run time.
     */
    public static final Boolean DEFAULT_SKELETON_VIEW_SHIMMER_SETTINGS = true;
    public static final Boolean DISABLE_SKELETON_VIEW_SHIMMER_SETTINGS = false;
    /**
     * Set from DISABLE_SKELETON_VIEW_SHIMMER_SETTINGS, so it is false. The source must stay
     * declared above, because non-constant static fields initialize in text order and a read
     * before assignment sees null.
     */
    public static final Boolean DEFAULT_SKELETON_VIEW_FROZEN_SETTINGS = DISABLE_SKELETON_VIEW_SHIMMER_SETTINGS;
    public static final int MY_RECOMMENDATIONS_TITLE_TEXT_SIZE = 16;

    /**
     * 60 * 60 = 3600, in seconds rather than the milliseconds used below, so mixing it with those
     * spans needs a factor of 1000.
     */
    public static final long ONE_HOUR_IN_SECONDS = 3600;
    /**
     * Both products are computed in int: a day is 86,400,000 and a week 604,800,000, each below
     * the int limit of 2,147,483,647, and then widened to long. Thirty days written this way,
     * 2,592,000,000, would wrap to a negative int before widening; the TimeUnit forms below avoid
     * that.
     */
    public static final long DAY_IN_MS = 1000 * 60 * 60 * 24;
    public static final long WEEK_IN_MS = 1000 * 60 * 60 * 24 * 7;
    /**
     * TimeUnit.convert returns long milliseconds: 30 days is 2,592,000,000, 14 days 1,209,600,000,
     * 45 days 3,888,000,000, 90 days 7,776,000,000 and 120 days 10,368,000,000. Being boxed Long,
     * two of these compare by reference with ==, so use equals or longValue for a numeric
     * comparison.
     */
    public static final Long EXPIRATION_30_DAYS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS);
    public static final Long EXPIRATION_14_DAYS = TimeUnit.MILLISECONDS.convert(14, TimeUnit.DAYS);
    public static final Long EXPIRATION_45_DAYS = TimeUnit.MILLISECONDS.convert(45, TimeUnit.DAYS);
    public static final Long EXPIRATION_90_DAYS = TimeUnit.MILLISECONDS.convert(90, TimeUnit.DAYS);
    public static final Long EXPIRATION_120_DAYS = TimeUnit.MILLISECONDS.convert(120, TimeUnit.DAYS);
    /**
     * Numerically equal to WEEK_IN_MS and DAY_IN_MS at 604,800,000 and 86,400,000, but boxed Long
     * rather than primitive long.
     */
    public static final Long EXPIRATION_ONE_WEEK = TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);
    public static final Long EXPIRATION_ONE_DAY = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
    /**
     * In milliseconds, one hour is 3,600,000, thirty minutes 1,800,000, ten minutes 600,000 and
     * eight hours 28,800,000.
     */
    public static final Long EXPIRATION_ONE_HOUR = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);
    public static final Long EXPIRATION_THIRTY_MINUTES = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
    public static final Long EXPIRATION_TEN_MINUTES = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
    public static final Long EXPIRATION_EIGHT_HOURS = TimeUnit.MILLISECONDS.convert(8, TimeUnit.HOURS);

    /**
     * MIN at 0.25 sits below MAX at 0.749, leaving a band 0.499 wide; a fraction of 0.75 falls
     * just above MAX. Any check that uses both bounds relies on MIN staying below MAX.
     */
    public static final double RATING_ROUND_TO_HALF_MAX = 0.749;
    public static final double RATING_ROUND_TO_HALF_MIN = 0.25;
    public static final String WEIGHT_UNIT_LB = "pounds";
    public static final String WEIGHT_UNIT_KG = "kilograms";
    public static final String DELIVERY_SERVICE_BOXBERRY = "boxberry";
    public static final int CART_RECOMMENDATION_LIMIT = 15;
    public static final int CART_MY_LIST_LIMIT = 15;
    public static final int CART_BUY_AGAIN_LIMIT = 15;
    public static final int CART_BUY_AGAIN_PAGE_SIZE = 15;
    public static final int CART_BUY_AGAIN_PAGE = 1;
    /**
     * Display text rather than a number. CART_GET_ALL_PRODUCT_LIST is also a String, "2", so it
     * compares with equals, not as an int.
     */
    public static final String CART_MAX_COUNT = "999+";
    public static final String CART_GET_ALL_PRODUCT_LIST = "2";
    /**
     * Button ids reuse two values. YES, OK, CONTINUE, LEAVE, REMOVE, LOG_IN, DELETE, SAVE,
     * SKIP_VERIFICATION, SUBMIT and SAVE_SEARCH are all 2, and NO and CANCEL are 1. An id of 2
     * cannot tell which label was shown, and a switch with two of these as case labels fails to
     * compile as duplicate cases.
     */
    public static final int YES_BUTTON = 2;
    public static final int NO_BUTTON = 1;
    public static final int OK_BUTTON = 2;
    public static final int CONTINUE_BUTTON = 2;
    public static final int LEAVE_BUTTON = 2;
    public static final int REMOVE_BUTTON = 2;
    public static final int LOG_IN_BUTTON = 2;
    public static final int DELETE_BUTTON = 2;
    public static final int CANCEL_BUTTON = 1;
    public static final int SAVE_BUTTON = 2;
    public static final int SKIP_VERIFICATION_BUTTON = 2;
    public static final int SUBMIT_BUTTON = 2;
    public static final int SAVE_SEARCH_BUTTON = 2;
    public static final int KEEP_PAGE = 1;
    public static final int QUESTION_ANSWER_LIMIT = 200;
    public static final int REVIEW_CONTENT_LIMIT = 200;
    public static final int REVIEW_PURCHASED_PROD_MONTH_LIMIT = 3;

    public static final String DIALOG_FRAGMENT_TAG = "myFragment";
    public static final int SPINNER_ITEM_NAME_MAX_LENGTH = 25;

    public static final String PUSH_NOTIFICATION_CHANNEL_ID = "melvoVanPush";

    public static final long SURVEY_TIMER_RESET = 600001;
    public static final long SURVEY_TIMER = 60000;
    public static final String SHOW_RATE_APP_DIALOG = "showRateAppDialog";
    public static final String MY_PAGE_URL = "shop.example/mypage/";
    public static final String GSP = "gsp";
    public static final String GCP = "gcp";
    public static final String GTP = "gtp";
    public static final String GNP = "gnp";
    public static final String GBW = "gbw";
    /**
     * Compile-time true constant that Java inlines into readers, so flipping it takes effect in
     * other classes only after they are rebuilt.
     */
    public static final boolean HIDE_MY_MELVOVAN_PAGE = true;

    /**
     * Same literal as ENCODING_UTF_8 and therefore the same interned String.
     */
    public static final String CHARSET_NAME = "UTF-8";

    public static final String PREFERENCE_TITLE = "melvoVan";
    public static final String PREFERENCE_VERSION_CODE = "melvovan_version_code";

    public static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * Both timeouts are 30000 but are separate constants, so one can change without the other.
     */
    public static final int CONNECTION_TIMEOUT = 30000;
    public static final int SOCKET_TIMEOUT = 30000;

    public static final int EXPIRE_DATE_LENGTH = 5;

    /**
     * DOMESTIC and INTERNATIONAL are 1 and 2, while ORDER_LEVEL and ITEM_LEVEL are 0 and 1. The
     * latter pair share names with the RmaType constants; outside RmaType a bare ORDER_LEVEL means
     * this int.
     */
    public static final int DOMESTIC = 1;
    public static final int INTERNATIONAL = 2;
    public static final int ORDER_LEVEL = 0;
    public static final int ITEM_LEVEL = 1;

    /**
     * Status and payment codes overlap: PENDING and PAYMENT_TYPE_DIRECT_ALIPAY are both 2, and
     * SHIPPED_OUT and PAYMENT_TYPE_NORMAL are both 0, so a bare int does not tell which family it
     * belongs to.
     */
    public static final int ORDER_STATUS_TYPE_CANCELLED = 1;
    public static final int ORDER_STATUS_TYPE_PENDING = 2;
    public static final int PAYMENT_TYPE_EXTERNAL = 3;
    public static final int PAYMENT_TYPE_DIRECT_ALIPAY = 2;

    public static final int ORDER_STATUS_TYPE_SHIPPED_OUT = 0;

    public static final int PAYMENT_TYPE_NORMAL = 0;
    public static final int PAYMENT_TYPE_YAMATO_COD = 1;

    /**
     * Android's Uri.getQueryParameter matches keys exactly, so a query carrying "PCODE" would not
     * be found under this key.
     */
    public static final String PROMO_CODE_QUERY_STRING = "pcode";
    public static final String REWARDS_CODE_QUERY_STRING = "rcode";
    /**
     * In the source, each \\/ becomes \/ in the pattern, which matches a plain slash, and \\?
     * matches a literal question mark. [\s\S]+ takes one or more characters of any kind, newlines
     * included. Under String.matches, a watch link with at least one character after v= matches,
     * while one that ends at v= does not.
     */
    public static final String YOUTUBE_REGEX = "https:\\/\\/www.youtube.com\\/watch\\?v=[\\s\\S]+";
    /**
     * Template with one %s for the embed id, filled by String.format. It has no other percent
     * sign, so adding a literal one, such as a width of 100%, must be written %% or format throws.
     */
    public static final String HTML_BODY_PROD_DETAIL = "<html><body style=\"margin: 0; padding: 0\" align=\"center\"><iframe class=\"youtube-player\" type=\"text/html\" width=\"380\" height=\"285\" src=\"https://www.youtube.com/embed/%s?controls=2\" frameborder=\"0\" allowfullscreen=\"allowfullscreen\"></iframe></body></html>";
    public static final String MIME_TYPE_TEXT_HTML = "text/html";
    public static final String SCHEME_CHECKOUT_PAYMENTLIST = "shopapp://shop.example/checkout/paymentlist";

    public static final String PREFERENCE_LAST_UPDATED_DOMAINS = "last updated domains";

    public static final String FEATURE_SEE_PRICE_IN_CART = "SEE_PRICE_IN_CART";

    public static final String SAW_FIRST_TIME_IN_PRODUCT_LIST_ACTIVITY = "sawFirstTimeInProductListActivity";
    public static final String SAW_FIRST_TIME_IN_FILTER_PRODLIST_ACTIVITY = "sawFirstTimeInFilterProdListActivity";
    public static final String SAW_FIRST_TIME_IN_HOME_ACTIVITY = "sawFirstTimeInHomeActivity";
    public static final String SEEN_BLOG_DISCLAIMER = "seenBlogDisclaimer";

    public static final String PROPERTY_SIMPLE_ONBOARDING_FINISHED = "simple_onboarding_finished";

    public static final String PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST = "PROPERTY_USED_LINEAR_LAST_IN_PROD_LIST";
    public static final String PROPERTY_USED_SHOW_AVAILABLE_ONLY_IN_PROD_LIST = "PROPERTY_USED_SHOW_AVAILABLE_ONLY_IN_PROD_LIST";
    public static final String PROPERTY_USED_LINEAR_LAST_IN_WISHLIST = "PROPERTY_USED_LINEAR_LAST_IN_WISHLIST";
    public static final String PROPERTY_COMMUNICATION_TRANSACTIONAL = "PROPERTY_COMMUNICATION_TRANSACTIONAL";
    public static final String PROPERTY_COMMUNICATION_PROMOTION = "PROPERTY_COMMUNICATION_PROMOTION";
    public static final String PROPERTY_COMMUNICATION_ALL = "PROPERTY_COMMUNICATION_ALL";
    public static final String PROPERTY_COMMUNICATION_LAW_PROMOTION = "PROPERTY_COMMUNICATION_LAW_PROMOTION";
    public static final String PROPERTY_TUTORIAL_PLP = "PROPERTY_TUTORIAL_PLP";
    public static final String PROPERTY_TUTORIAL_SORT = "PROPERTY_TUTORIAL_SORT";
    public static final String PROPERTY_TUTORIAL_HOME = "PROPERTY_TUTORIAL_HOME";
    public static final String PROPERTY_TUTORIAL_COMM = "PROPERTY_TUTORIAL_COMM";
    public static final String PROPERTY_TUTORIAL_REWARD = "PROPERTY_TUTORIAL_REWARD";
    public static final String PROPERTY_DO_NOT_SHOW_SHARE_REWARDS = "PROPERTY_DO_NOT_SHOW_SHARE_REWARDS";
    public static final String PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST = "PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST";
    public static final String PROPERTY_FETCH_STICKY_BANNERS = "PROPERTY_FETCH_STICKY_BANNERS";
    public static final String PROPERTY_STICKY_BANNER_DATA = "PROPERTY_STICKY_BANNER_DATA";

    public static final String PROPERTY_THREAT_MATRIX_SESSION_ID = "threatMetrixSessionId";
    public static final String PROPERTY_THREAT_MATRIX_SESSION_ID_BACKUP = "threatMetrixSessionIdBackup";

    public static final String THREATMETRIX_ORG_ID = "YOUR_THREATMETRIX_ORG_ID";
    /**
     * Boxed Integer 0 and 1. Boxing caches values from -128 to 127, so == happens to work on these
     * two, but equals is the comparison that holds for any value.
     */
    public static final Integer ORGANIC = 0;
    public static final Integer SPONSORED = 1;

    /**
     * Joins language and region, as in the tags above where "en" and "US" form "en-US".
     */
    public static final String SEPARATOR_LOCALE_CODE = "-";

    // separators for arrays stored in preferences
    public static final String SEPERATOR_PREFERENCES_ARRAYS = ";;";
    /**
     * ";;" separates elements, "//" is the alternate element separator and "::" sits between key
     * and value, so two pairs read back as "a::1;;b::2". None contains a regex metacharacter, so
     * String.split takes them literally. An element whose own text holds a separator splits in the
     * wrong place.
     */
    public static final String SEPERATOR_PREFERENCES_ARRAYS_ALT = "//";
    public static final String SEPERATOR_PREFERENCES_ARRAYS_KEY_VALUE = "::";

    /**
     * Plain enum: ordinal() and the order of values() follow declaration order, so appending a
     * constant keeps existing ordinals while inserting or reordering shifts them.
     */
    public enum Deals {
        SPECIALS,
        NEW,
        TRIALS,
        CLEARANCE,
        BRANDS_OF_THE_WEEK,
        BEST_SELLER,
        AUTOSHIP_SAVE,
        BOGO,
        DEALS,
        FLASH_DEALS,
        ONLY_AT_MELVOVAN
    }

    public enum PageType {
        HOME,
        CATEGORY,
        PRODUCT,
        SPECIALS,
        BEST_SELLERS,
        NEW_PRODUCTS,
        TRIALS,
        CLEARANCE,
        INFO,
        LOGIN,
        CART,
        PROFILE,
        ORDER_HISTORY,
        ORDER_ISSUES,
        WISH_LIST,
        NOTIFICATION_LIST,
        MY_REVIEWS,
        CHANGE_PASSWORD,
        PERSONAL_INFO,
        ADDRESS_BOOK,
        CREDIT_CARDS,
        MY_MELVOVAN_PAGE,
        ORDER_DETAILS,
        REGIONAL,
        CONFIRM_EMAIL,
        CREATE_BASKET,
        BRANDS_OF_THE_WEEK,
        BLOG;

        /**
         * NONE is a static int on the enum, not an enum constant: values() does not include it,
         * and it cannot be a case label in a switch over PageType.
         */
        public static int NONE = -1;
    }

    public enum DataBaseType {
        PRODUCT_LIST,
        PRODUCT_DETAIL,
        HOMEPAGE_ICONS,
        ORDER_HISTORY,
        OTHER
    }

    /**
     * SavedSearchType, IconType and PageType each have their own CATEGORY; they are distinct
     * types, so comparing one with another by == does not compile.
     */
    public enum SavedSearchType {
        CATEGORY,
        SEARCH,
        DEAL
    }

    public enum IconType {
        RECOMMENDATION,
        CATEGORY,
        SAVED_SEARCH
    }

    public enum IconSize {
        SMALL,
        LARGE
    }

    /**
     * getValue returns the stored code, not ordinal(). The two agree today, with SHIPPING at 0 and
     * BILLING at 1, but the stored code stays fixed if the constants are reordered.
     */
    public enum AddressPage {
        SHIPPING(0),
        BILLING(1);

        private final int pageType;

        AddressPage(int pageType) {
            this.pageType = pageType;
        }

        public int getValue() {
            return pageType;
        }
    }

    public enum CreditCardPage {
        EDIT_PAGE,
        CREATE_PAGE
    }

    /**
     * Codes 0, 1 and 2 match declaration order for now; mapping a code back to a constant by
     * checking getValue across values() keeps working if a constant is inserted, where ordinal()
     * would shift.
     */
    public enum StoreId {
        MELVOVAN(0),
        LOVE_LETTER(1),
        NEW_HOME(2);

        private final int id;

        StoreId(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }

    public enum ApiError {
        CONNECTION_TIMEOUT,
        DATA
    }

    /**
     * Single mixed-case constant, so name() returns "Success" and valueOf accepts only that exact
     * spelling.
     */
    public enum UGCMessageTypes {
        Success
    }

    /**
     * Constant names are mixed case and name() returns them as written, such as "ListPriceDESC";
     * valueOf is case-sensitive and throws IllegalArgumentException for "listpricedesc".
     */
    public enum ProductSortExpressions {
        Relevance,
        ProductRankOverDays,
        AvgRatingValue,
        ListPriceDESC,
        ListPriceASC,
        OrderASCName,
        NameASCOrder,
        NameDESCOrder,
        DateDESCName,
        DisplayOrder,
        DisplayName,
        WeightDesc,
        WeightAsc
    }

    public enum ProductReviewExpressions {
        None,
        MostHelpFul,
        Newest,
        Oldest,
        RatingHigh,
        RatingLow,
        MostRelevant
    }

    /**
     * Five HTTP methods; name() gives the upper-case method token, such as "PATCH".
     */
    public enum HttpType {
        GET, POST, PUT, DELETE, PATCH

    }

    /**
     * Each constant carries a hyphenated string in its own field, called name, which is separate
     * from the built-in name(): NEW.name() is "NEW" while NEW.getName() is "new-products". The
     * comma before the semicolon is legal Java.
     */
    public enum CatalogV3DealsType {
        SPECIALS("specials"),
        NEW("new-products"),
        TRIAL("trial-pricing"),
        CLEARANCE("clearance"),
        AUTOSHIP_SAVE("autoship-save"),
        SUBSCRIBE_SAVE("subscribe-save"),
        BOGO("bogo"),
        DEALS("deals"),
        FLASH_DEALS("flash-deals"),
        ONLY_AT_MELVOVAN("only-at-melvovan"),;

        /**
         * Enum constants are created before the other static fields, so SPECIALS already exists
         * when this fallback is set.
         */
        public static final CatalogV3DealsType DEFAULT = SPECIALS;
        public String name;

        CatalogV3DealsType(String name) {
            this.name = name;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose hyphenated
         * string equals the argument exactly, otherwise DEFAULT. "bogo" gives BOGO, while "Bogo"
         * gives SPECIALS. null also gives SPECIALS without throwing, because the argument only
         * ever sits inside equals. Each call copies the values() array.
         */
        public static CatalogV3DealsType getByName(String name) {
            for (CatalogV3DealsType instance : CatalogV3DealsType.values()) {
                if (instance.getName().equals(name))
                    return instance;
            }
            return DEFAULT;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * urlName and shareName agree for DEAL and SEARCH and differ for the other three; CATEGORY,
     * for example, is "category" in URLs and "c" in share links.
     */
    public enum CatalogV3Path {
        DEAL("deal", "deal"),
        CATEGORY("category", "c"),
        HEALTH_TOPIC("healthtopic", "ht"),
        SPECIALTY("specialty", "hs"),
        SEARCH("search", "search"),;

        public final String urlName;
        // Different with path in share url
        public final String shareName;

        CatalogV3Path(String urlName, String shareName) {
            this.urlName = urlName;
            this.shareName = shareName;
        }

        /**
         * Matches on urlName only. "healthtopic" gives HEALTH_TOPIC, but the share form "ht"
         * matches nothing and falls back to CATEGORY, as do unknown strings and null. The scan
         * stops at the first hit, so urlName values must stay distinct.
         */
        public static CatalogV3Path getByUrlPath(String urlName) {
            for (CatalogV3Path instance : CatalogV3Path.values()) {
                if (instance.urlName.equals(urlName))
                    return instance;
            }
            return CATEGORY;
        }
    }

    /**
     * Each product set maps to a lower-case path segment through urlName; no reverse lookup is
     * declared here.
     */
    public enum ProductSetsName {
        BEST_SELLING("bestsellingproducts"),
        FLASH_DEAL("flashdealproducts"),
        RECENTLY_VIEWED("recentlyviewedproducts");

        public final String urlName;

        ProductSetsName(String urlName) {
            this.urlName = urlName;
        }
    }

    /**
     * Codes 2 and 5 are not contiguous and differ from the ordinals 0 and 1, so code, not
     * ordinal(), is the number that identifies a platform.
     */
    public enum CrsPlatForm {
        AndroidGlobal(2),
        AndroidChina(5);

        public int code;

        CrsPlatForm(int code) {
            this.code = code;
        }
    }

    public enum RmaType {
        ORDER_LEVEL,
        ITEM_LEVEL
    }

    /**
     * Domain labels are capitalized words except UGC, which is all upper case, and any equality
     * check on them is case-sensitive.
     */
    public static class Domain {
        public static final String CHECKOUT = "Checkout";

        public static final String SUGGESTIONS = "Suggestions";

        public static final String RECOMMENDATIONS = "Recommendations";

        public static final String CATALOG = "Catalog";

        public static final String UGC = "UGC";

        public static final String ACCOUNT = "Account";

        public static final String OTHER = "Other";
    }

    public static class OrderDetail {
        public static final String EXTERNAL_PAYMENT_BASE_URL = "externalPaymentBaseURL";
        public static final String EXTERNAL_PAYMENT_FORM_DATA = "externalPaymentFormData";
        public static final String EXTERNAL_PAYMENT_URL = "externalPaymentURL";
        public static final String IS_EXTERNAL_PAYMENT_POST = "isExternalPaymentPost";
        public static final String EXTERNAL_PAYMENT_NAME = "externalPaymentName";
    }

    /**
     * Share levels rise from PRIVATE at 0 to PUBLIC at 2. They are plain ints, so the compiler
     * accepts any int where one of them is expected.
     */
    public static class ShareType {
        public static final int PRIVATE = 0;
        public static final int SHARED = 1;
        public static final int PUBLIC = 2;
    }

    /**
     * The three request codes are distinct so returned results can be told apart, and all stay
     * below 65536, the limit Android's FragmentActivity places on request codes it passes on.
     */
    public static final int VOICE_RECOGNITION_ACTIVITY_RESULT_REQUEST = 100;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_FILTER = 10001;

    public static final String IS_VALIDATE_FORM = "IS_VALIDATE_FORM";
    public static final String IS_BILLING_ADDRESS_PAGE = "IS_BILLING_ADDRESS_PAGE";
    public static final String IS_FROM_ME_PAGE = "IS_FROM_ME_PAGE";
    //share preferences
    public static final String PROPERTY_APP_VERSION_UPDATED_FCM = "PROPERTY_APP_VERSION_UPDATED_FCM";
    public static final String SECURITY_DEVICE_ID = "SECURITY_DEVICE_ID";
    public static final String SECURITY_DEVICE_ID_VLIDATE_TIME = "SECURITY_DEVICE_ID_VLIDATE_TIME";
    public static final String PROPERTY_REG_ID_FCM = "PROPERTY_REG_ID_FCM";
    public static final String PROPERTY_LAST_CANCEL_TIME = "PROPERTY_LAST_UPDATE_TIME";
    public static final String PROPERTY_LAST_SEARCH_KEYWORD = "PROPERTY_LAST_SEARCH_KEYWORD";
    public static final String PROPERTY_REVIEWS_SEARCH_LIST = "PROPERTY_REVIEWS_SEARCH_LIST";
    public static final String PROPERTY_ORDER_HISTORY_SEARCH_LIST = "orderHisotorySearchList";
    public static final String PROPERTY_BLOG_SEARCH_LIST = "PROPERTY_BLOG_SEARCH_LIST";
    public static final String PROPERTY_MY_REVIEWS_SEARCH_LIST = "PROPERTY_MY_REVIEWS_SEARCH_LIST";
    public static final String PROPERTY_MY_REVIEWS_FILTER_ID = "PROPERTY_MY_REVIEWS_FILTER_ID";
    public static final String PROPERTY_MY_REVIEWS_SORT_ID = "PROPERTY_MY_REVIEWS_SORT_ID";
    public static final String PROPERTY_MY_REVIEWS_SORT_ID_NOT_YET_REVIEWED = "PROPERTY_MY_REVIEWS_SORT_ID_NOT_YET_REVIEWED";
    public static final String PROPERTY_MY_REVIEWS_SORT_ID_PREVIOUSLY_REVIEWED = "PROPERTY_MY_REVIEWS_SORT_ID_PREVIOUSLY_REVIEWED";
    public static final String PROPERTY_RECENT_REVIEW_DELETED_PRODS = "PROPERTY_RECENT_REVIEW_DELETED_PRODS";
    public static final String PROPERTY_REVIEW_CARD_CLOSED_PRODS = "PROPERTY_REVIEW_CARD_CLOSED_PRODS";
    public static final String PROPERTY_RECENT_REVIEWED_PRODS = "PROPERTY_RECENT_REVIEWED_PRODS";
    public static final String PROPERTY_TO_FORCE_CHECKOUT = "PROPERTY_TO_FORCE_CHECKOUT";
    public static final String PROPERTY_FID = "PROPERTY_FID";
    public static final String PROPERTY_FINGERPRINT_DATA_KEY_NAME = "PROPERTY_FINGERPRINT_DATA_KEY_NAME";
    public static final String PROPERTY_FINGERPRINT_IV_KEY_NAME = "PROPERTY_FINGERPRINT_IV_KEY_NAME";
    public static final String PROPERTY_FINGERPRINT_CUSTOMER_ID = "PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID";
    public static final String PROPERTY_FINGERPRINT_ENABLED = "fingerprintEnabled";
    public static final String PROPERTY_PROFILE_CCL = "PROPERTY_PROFILE_CCL";
    public static final String PROPERTY_PROFILE_CCL_COUNTRY_CODE = "PROPERTY_PROFILE_CCL_COUNTRY_CODE";
    public static final String PROPERTY_PROFILE_CCL_LANGUAGE_CODE = "PROPERTY_PROFILE_CCL_LANGUAGE_CODE";
    public static final String PROPERTY_PROFILE_PICTURE_URL = "PROPERTY_PROFILE_PICTURE_URL";
    public static final String PROPERTY_NEW_USER = "PROPERTY_NEW_USER";
    public static final String PROPERTY_HOMEPAGE_NOTIFICATION_TIMER = "PROPERTY_HOMEPAGE_NOTIFICATION_TIMER";
    public static final String PROPERTY_HOME_MYACCOUNT_BUYAGAIN_TIMER = "PROPERTY_HOME_MYACCOUNT_BUYAGAIN_TIMER";
    public static final String PROPERTY_HOME_MYACCOUNT_RWISHLIST_TIMER = "PROPERTY_HOME_MYACCOUNT_RWISHLIST_TIMER";
    public static final String PROPERTY_HOME_MYACCOUNT_RECENTLYPURCHASED_TIMER = "PROPERTY_HOME_MYACCOUNT_RECENTLYPURCHASED_TIMER";
    public static final String PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN = "PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN";
    public static final String PROPERTY_CCL_POPUP = "PROPERTY_CCL_POPUP";
    public static final String PROPERTY_LAST_SHOW_OF_GL_POPUP_MSG_DIALOG = "property_last_show_of_gl_popup_msg_dialog";
    public static final String PROPERTY_LAST_SHOW_OF_IN_APP_RATING = "property_last_show_of_in_app_rating";
    public static final String PROPERTY_SHOW_GL_POPUP_MSG_DIALOG = "property_show_gl_popup_msg_dialog";
    public static final String PROPERTY_LAST_SHOW_OF_APP_RATING = "property_last_show_of_app_rating";
    public static final String PROPERTY_LAST_SHOW_OF_APP_RATING_DIALOG = "property_last_show_of_app_rating_dialog";
    public static final String PROPERTY_CURRENCY = "currency";
    public static final String PROPERTY_OTHER_CURRENCY = "otherCurrency";
    public static final String PROPERTY_SECOND_DAY_RETENTION_START_TIMESTAMP = "second_day_retention_start_timestamp";
    public static final String PROPERTY_SECOND_DAY_RETENTION_NEED_RECORD = "second_day_retention_need_record";
    public static final String PROPERTY_APP_SURVEY_COLD_BOOT_RECORD = "APP_SURVEY_COLD_BOOT_RECORD";
    public static final String PROPERTY_USER_ENGAGEMENT_TIME = "PROPERTY_USER_ENGAGEMENT_TIME";
    public static final String PROPERTY_WIDGET_ACTION = "widgetAction";
    public static final String PROPERTY_APPLIED_PROMO_CODE = "appliedPromoCode";
    public static final String PROPERTY_CART_COUNT = "cartCount";
    public static final String PROPERTY_CART_SYNC_SHIPPING_COUNTRY = "PROPERTY_CART_SYNC_SHIPPING_COUNTRY";
    public static final String PROPERTY_CART_SYNC_SHIPPING_SERVICE_ID = "PROPERTY_CART_SYNC_SHIPPING_SERVICE_ID";
    public static final String PROPERTY_CART_SYNC_ZIPCODE = "PROPERTY_CART_SYNC_ZIPCODE";
    public static final String PROPERTY_DID_PRESS_CHECKOUT_BACK_BUTTON = "PROPERTY_DID_PRESS_CHECKOUT_BACK_BUTTON";
    public static final String PROPERTY_ALL_EVENT_PCODE_FLAG = "all_event_pcode_flag";
    public static final String PROPERTY_ALL_EVENT_RCODE_FLAG = "all_event_rcode_flag";
    public static final String PROPERTY_ALL_EVENT_PROMO_CODE = "all_event_promo_code";
    public static final String PROPERTY_ALL_EVENT_REWARDS_CODE = "all_event_rewards_code";
    public static final String PROPERTY_COUPON_DIALOG_SHOWN = "coupon_dialog_shown";
    // Save the promo / rewards info for deep link
    public static final String PROPERTY_PROMO_CODE = "promoCode";
    public static final String PROPERTY_REWARDS_CODE_DEEP_LINK = "PROPERTY_REWARDS_CODE_DEEP_LINK";
    public static final String PROPERTY_KEEP_UPDATE_SILENCE = "PROPERTY_KEEP_UPDATE_SILENCE";
    public static final String PROPERTY_IS_NEW_USER_FOR_SYNC = "PROPERTY_IS_NEW_USER_FOR_SYNC";
    public static final String PROPERTY_IS_NEW_USER_FOR_MFA = "PROPERTY_IS_NEW_USER_FOR_MFA";
    public static final String PROPERTY_TO_ITERABLE_UPDATE_EMAIL = "PROPERTY_TO_ITERABLE_UPDATE_EMAIL";
    public static final String PROPERTY_TO_ITERABLE_REGISTER_EMAIL = "PROPERTY_TO_ITERABLE_REGISTER_EMAIL";
    public static final String PROPERTY_TO_ITERABLE_JWTTOKEN = "PROPERTY_TO_ITERABLE_JWTTOKEN";
    public static final String PROPERTY_ITERABLE_MESSAGES = "PROPERTY_ITERABLE_MESSAGES";
    public static final String PROPERTY_MFA_NOT_NOW_TIME_MILLIS = "PROPERTY_MFA_NOT_NOW_TIME";
    public static final String PROPERTY_ENABLE_NO_ACTION = "PROPERTY_ENABLE_NO_ACTION";
    public static final String PROPERTY_OPT_IN_POP_UP_FIRST_IN = "PROPERTY_OPT_IN_POP_UP_FIRST_IN";
    public static final String PROPERTY_SIGN_UP_COMPLETED = "PROPERTY_SIGN_UP_COMPLETED";
    public static final String PROPERTY_TO_NEW_MY_LIST = "PROPERTY_TO_NEW_MY_LIST";
    public static final String PROPERTY_CURRENT_BOTTOM_TAB = "CURRENT_BOTTOM_TAB";
    public static final String PROPERTY_DISPLAY_ONBOARDING_NEW_CUSTOMER_TOAST = "display_onboarding_new_customer_toast";
    public static final String PROPERTY_NEW_CUSTOMER_PROMO_DIALOG_VIEW_COUNT = "PROPERTY_NEW_CUSTOMER_PROMO_DIALOG_VIEW_COUNT";
    public static final String PROPERTY_COMPARE_PRODUCT = "PROPERTY_COMPARE_PRODUCT";
    public static final String PROPERTY_TO_UGC_FOR_WISH_LIST = "PROPERTY_TO_UGC_FOR_WISH_LIST";
    public static final String PROPERTY_ONBOARDING_COUPON_TOAST_SHOWN = "onboarding_coupon_toast_shown";
    public static final String PROPERTY_TO_USE_APP_VALIDATE = "PROPERTY_TO_USE_APP_VALIDATE";
    public static final String PROPERTY_UGC_TOKEN = "PROPERTY_UGC_TOKEN";
    public static final String PROPERTY_UGC_TOKEN_EXPIRATION = "PROPERTY_UGC_TOKEN_EXPIRATION";
    public static final String PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN_DURATION = "PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN_DURATION";
    public static final String PROPERTY_SURVEY_TIMER_DURATION = "PROPERTY_SURVEY_TIMER_DURATION";
    public static final String PROPERTY_SURVEY_COMPLETED = "PROPERTY_SURVEY_COMPLETED";
    public static final String PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN = "PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN";
    public static final String PROPERTY_COUNTRY_CODE = "countryCode";
    public static final String PROPERTY_COUNTRIES = "countriesSort";
    public static final String PROPERTY_COUNTRIES_TIMER = "countriesTimer";
    public static final String PROPERTY_COUNTRY_NAME = "countryName";
    public static final String PROPERTY_CITY_CODE = "cityCode";
    public static final String PROPERTY_CCL_CITY = "cclCity";
    public static final String PROPERTY_CCL_ZIPCODE = "cclZipCode";
    public static final String PROPERTY_CCL_CITY_CODE = "cclCityCode";
    public static final String PROPERTY_CITY_NAME = "cityName";
    public static final String PROPERTY_ZIPCODE = "zipCode";
    public static final String PROPERTY_SHIPPINGSERVICEID = "shippingServiceId";
    public static final String PROPERTY_LANGUAGE_CODE = "languageCode";
    public static final String PROPERTY_REGIONS_LIST = "PROPERTY_REGIONS_LIST";
    public static final String PROPERTY_CITY_STATE_LISTS = "cityStateLists";
    public static final String PROPERTY_SAW_REGIONAL = "sawRegional";
    public static final String PROPERTY_CACHE_DATE = "cacheDate";
    public static final String PROPERTY_CACHING_ENABLED = "cachingEnabled";
    /**
     * The key strings say hours and bytes while the constant names say days and MiB; the unit of
     * the saved number is set by the code that writes it, not by either name.
     */
    public static final String PROPERTY_CACHING_EXPIRATION_LENGTH_DAYS = "cachingExpirationLengthHours";
    public static final String PROPERTY_CACHING_MAX_SIZE_MIB = "cachingMaxSizeBytes";
    public static final String PROPERTY_SESSION_ID = "sessionID";
    public static final String PROPERTY_SEARCH_CUSTOMER_ID = "searchCustomerID";
    public static final String PROPERTY_POSTALCODE = "postalCode";
    public static final String PROPERTY_LAST_SEARCH_PRODS = "lastSearchProds";
    public static final String PROPERTY_MY_ACOOUNT_MSG_COUNT = "myAccountMsgCount";
    public static final String PROPERTY_CREDIT_CARD_LOGOS = "PROPERTY_CREDIT_CARD_LOGOS";

    public static final String PROPERTY_USER_AGENT = "userAgent";

    public static final String PROPERTY_REACT_VERSION = "reactVersion";

    public static final String PROPERTY_CSS_API_DOMAIN = "cssApiDomain";
    public static final String PROPERTY_MY_ACCOUNT_API_DOMAIN = "myAccountApiDomain";
    public static final String PROPERTY_ORDERS_ORDER_API_DOMAIN = "ordersOrderApiDomain";
    public static final String PROPERTY_ORDERS_SUBSCRIPTION_API_DOMAIN = "ordersSubscriptionApiDomain";
    public static final String PROPERTY_MOBILE_WEB_DOMAIN = "mobileWebDomain";
    public static final String PROPERTY_CATALOG_API_DOMAIN = "catalogApiDomain";
    public static final String PROPERTY_CATALOG_V3_API_DOMAIN = "catalogV3ApiDomain";
    public static final String PROPERTY_CHECKOUT_API_DOMAIN = "checkoutApiDomain";
    public static final String PROPERTY_CHECKOUT_WEB_DOMAIN = "checkoutWebDomain";
    public static final String PROPERTY_SECURE_WEB_DOMAIN = "secureWebDomain";
    public static final String PROPERTY_SECURE_STATIC_SERVER = "secureStaticServer";
    public static final String PROPERTY_ENVIRONMENT_NAME = "environmentName";
    public static final String PROPERTY_DOMAINS_JSON = "domainsJson";
    public static final String PROPERTY_RECYCLING_BIN = "recyclingBin";
    public static final String PROPERTY_API_VERSION_INFO_TIMER = "apiVersionInfoTimer";
    public static final String PROPERTY_SUBDOMAIN_INFO_TIMER = "subdomainInfoTimer";

    /**
     * Both names pair catalog with GraphQL, but their strings differ, so they address two separate
     * stored values.
     */
    public static final String PROPERTY_CATALOG_GRAPHQL_DOMAIN = "PROPERTY_CATALOG_GRAPHQL_DOMAIN";

    public static final String PROPERTY_GRAPHQL_CATALOG_DOMAIN = "PROPERTY_GRAPHQL_CATALOG_DOMAIN";

    public static final String PROPERTY_DATA_SCIENCE_API_DOMAIN = "PROPERTY_DATA_SCIENCE_API_DOMAIN";

    public static final String PROPERTY_NEW_CATALOG_DOMAIN = "PROPERTY_NEW_CATALOG_DOMAIN";
    public static final String PROPERTY_TO_OVERWRITE_API_DOMAINS = "toOverwriteApiDomains";
    public static final String PROPERTY_REMOTE_CONFIG_TO_OVERWRITE_CONFIG_API_DOMAIN = "PROPERTY_REMOTE_CONFIG_TO_OVERWRITE_CONFIG_API_DOMAIN";
    public static final String PROPERTY_CONFIG_API_DOMAIN = "PROPERTY_CONFIG_API_DOMAIN";
    public static final String PROPERTY_COMMS_PREFERENCE_DOMAIN = "PROPERTY_COMMS_PREFERENCE_DOMAIN";
    public static final String PROPERTY_PAYMENT_API_DOMAIN = "PROPERTY_PAYMENT_API_DOMAIN";
    public static final String PROPERTY_UGC_API_DOMAIN = "PROPERTY_UGC_API_DOMAIN";

    public static final String PROPERTY_USER_CHANGED = "PROPERTY_USER_CHANGED";

    public static final String PROPERTY_IS_TURN_OFF_TRACKING = "PROPERTY_IS_TURN_OFF_TRACKING";
    public static final String PROPERTY_DEVICE_PRINT_ID = "device_print_id";
    public static final String PROPERTY_ANONYMOUS_TOKEN = "anonymousToken";
    public static final String PROPERTY_AUTH_STATE = "authState";

    public static final String PROPERTY_LAST_SHOW_OF_PUSH_EMAIL_LAW_DIALOG = "property_last_show_of_push_email_law_dialog";
    public static final String PROPERTY_SKIP_ADDRESS_CHECKING = "skip-address-checking";
    public static final String PROPERTY_ACCOUNT_NUMBER = "PROPERTY_ACCOUNT_NUMBER";

    public static final String PROPERTY_ENABLE_LD_LOCAL = "PROPERTY_ENABLE_LD_LOCAL";
    public static final String PROPERTY_ENABLE_FIREBASE_ANALYTICS = "PROPERTY_ENABLE_FIREBASE_ANALYTICS";
    public static final String PROPERTY_HAS_UNSUPPORTED_LOCALE = "PROPERTY_HAS_UNSUPPORTED_LOCALE";
    /**
     * 1000L makes the arithmetic long from the start: 1000 * 60 * 18 = 1,080,000 milliseconds,
     * which is 18 minutes.
     */
    public static final long APP_SURVEY_USER_ENGAGEMENT_TIME_THRESHOLD = 1000L * 60 * 18;
    public static final int APP_SURVEY_COLD_BOOT_RECORD_THRESHOLD = 4;

    public static final String EXPERIMENT_URL_PATH_SEGMENT = "recommendations";

    //properties in firebase
    public static final String EXPERIMENT_FIREBASE_PROPERTY_CATALOG = "catalog_ab_test";

    public static final String EXPERIMENT_PROPERTY_INFO = "property_experiment_info";

    public static final String EXPERIMENT_FIREBASE_PROPERTY_SEARCH = "search_active_experiment";

    /**
     * HTTP treats header names case-insensitively on the wire, but a Java map keyed by this string
     * does not.
     */
    public static final String EXPERIMENT_HEADER = "ih-experiment";

    public static final String PROPERTY_AUTHORIZATION_SERVICE_CONFIGURATION = "PROPERTY_AUTHORIZATION_SERVICE_CONFIGURATION";
    public static final String PROPERTY_PRELOAD_AUTHORIZATION_SERVICE_CONFIGURATION = "PROPERTY_PRELOAD_AUTHORIZATION_SERVICE_CONFIGURATION";
    public static final String PROPERTY_SHOULD_SHOW_COOKIE_CONSENT_SETTING = "PROPERTY_SHOULD_SHOW_COOKIE_CONSENT_SETTING";

    public static final String PROPERTY_MFA_RED_POINT = "red_point";

    /**
     * Short keys for request and response fields; the req_ and res_ prefixes keep request facts
     * apart from response facts.
     */
    public static final String REQUEST_HOST = "req_host";
    public static final String REQUEST_METHOD = "req_method";
    public static final String REQUEST_PATH = "req_path";
    public static final String REQUEST_URL = "req_url";
    public static final String RESPONSE_CODE = "res_code";
    public static final String REQUEST_WEBVIEW = "req_webview";
    public static final String REQUEST_TIMEOUT = "req_timeout";
    public static final String RESPONSE_IS_SUCCESS = "res_is_success";

    public static final String EXPERIMENT_PROPERTY_INFO_BASE64 = "property_experiment_info_base64";

    public static final String PROPERTY_ENABLE_BOLD_ITALIC = "property_enable_bold_italic";

    public static final String REWARDS_DONT_SHOW_AGAIN_TIMESTAMP = "REWARDS_DONT_SHOW_AGAIN_TIMESTAMP";

    public static final String RELEASE_FLAG_BOTTOM_NAVIGATION = "RELEASE_FLAG_BOTTOM_NAVIGATION";

    public static final String PROPERTY_ENABLE_SWITCH_CCL = "PROPERTY_ENABLE_SWITCH_CCL";

    public static final String PROPERTY_PRODUCT_REVIEW_STATUS = "property_product_review_status";

    public static final String PROPERTY_PAL_DOMAIN = "PROPERTY_PAL_DOMAIN";
    public static final String PROPERTY_PAL_CENTRAL_DOMAIN = "PROPERTY_PAL_CENTRAL_DOMAIN";
    public static final String PROPERTY_PAL_CHECKOUT_DOMAIN = "PROPERTY_PAL_CHECKOUT_DOMAIN";
    public static final String PROPERTY_PAL_S3_DOMAIN = "PROPERTY_PALS3_DOMAIN";

    public static final String PROPERTY_UI_MODE = "PROPERTY_UI_MODE";
    public static final String PROPERTY_ENABLE_BROWSER = "PROPERTY_ENABLE_BROWSER";

    public static final String PROPERTY_OVERRIDE_OPTIMIZE_APP_EXCLUSIVE_CONFIG = "PROPERTY_OVERRIDE_OPTIMIZE_APP_EXCLUSIVE_CONFIG";

    /**
     * The pending-update entries are separate keys; nothing here groups them into one record, so
     * keeping them consistent is up to the code that writes them.
     */
    public static final String PROPERTY_NEW_VERSION_AVAILABLE = "PROPERTY_NEW_VERSION_AVAILABLE";
    public static final String PROPERTY_PENDING_RECORDED_VERSION_CODE = "PROPERTY_PENDING_RECORDED_VERSION_CODE";
    public static final String PROPERTY_PENDING_INCOMPATIBLE_ID = "PROPERTY_PENDING_INCOMPATIBLE_ID";
    public static final String PROPERTY_PENDING_SEVERITY = "PROPERTY_PENDING_SEVERITY";
    public static final String PROPERTY_PREVIOUS_MESSAGE_COUNT = "PROPERTY_PREVIOUS_MESSAGE_COUNT";
    public static final String PROPERTY_ENABLE_ARABIC_FONT = "enable_arabic_font";

    public static final String PROPERTY_IS_GLOBAL_BESTSELLING = "PROPERTY_IS_GLOBAL_BESTSELLING";
    public static final String PROPERTY_IS_GLOBAL_TRENDING = "PROPERTY_IS_GLOBAL_TRENDING";

    //Search Session ID
    public static final String PROPERTY_SEARCH_SESSION_ID = "PROPERTY_SEARCH_SESSION_ID";

    /**
     * Alternative and static image domains are two separate keys; setting one does not fill the
     * other.
     */
    public static final String PROPERTY_ALTERNATIVE_IMAGES_DOMAIN = "PROPERTY_ALTERNATIVE_IMAGES_DOMAIN";
    public static final String PROPERTY_STATIC_IMAGES_DOMAIN = "PROPERTY_STATIC_IMAGES_DOMAIN";
}
