/*
 * Defines string key constants and nothing else: every member is a public static final String set
 * from a literal, so each is a compile-time constant that the Java compiler copies into any class
 * reading it. A changed value therefore takes effect in such a class only after that class is
 * recompiled. The class declares no methods and no instance state, so there is no call order and
 * no shared mutable data. Values mix camelCase, snake_case, upper case, a hyphen and spaces, and a
 * field name does not always spell out its value. What matches is decided by the exact,
 * case-sensitive value string.
 */
package com.melvovan.mobile.base.legacy.classes;

/**
 * Non-final, with the implicit public constructor, which lets ExtraR extend it; a static field
 * read through the subclass, such as ExtraR.URL, resolves to the same constant declared here.
 */
public class Extra {
    ////////////////// API PARAM /////////////////////
    public static final String BASE_64 = "base64";

    public static final String CSS = "css";
    /////////// END OF API PARAM ////////////////////

    //////////// GENERAL //////////////////////////
    public static final String FROM = "from";
    /**
     * Plain "url"; BROWSER_URL, BASKET_URL, WEBVIEW_URL, SHARE_URL and HOME_BANNER_URL below all
     * have their own values, so an entry stored under one of them is not found under this key.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subtitle";
    public static final String MESSAGE = "message";
    /**
     * MESSAGE_TITLE ("messageTitle") and TITLE ("title") are separate keys, so a title stored
     * under one is not found under the other.
     */
    public static final String MESSAGE_TITLE = "messageTitle";
    public static final String BODY = "body";
    public static final String URI = "uri";
    public static final String REQUEST_CODE = "requestCode";
    public static final String STATUS = "status";
    public static final String RESULT = "result";
    public static final String IMG_URL = "imgUrl";
    /**
     * Differs from IMG_URL only by the trailing "s" in "imgUrls", so the single-image key and the
     * list key never collide.
     */
    public static final String IMG_URLS = "imgUrls";
    public static final String BITMAP_BYTE_ARRAY = "bitmapByteArray";
    public static final String NAME = "name";
    public static final String KEYWORD = "keyword";
    /**
     * Generic "code"; COUNTRY_CODE, SELECTED_CODE, LANG_CODE and the other code keys each have
     * their own value and never overlap with it.
     */
    public static final String CODE = "code";

    public static final String DELETED_FOLDER_LIST = "deletedFolderList";
    //overview info (after prod detail api)
    public static final String OVERVIEW = "overview";
    public static final String SPECIALS = "specials";
    public static final String ITEMS = "items";
    // end overview info

    public static final String VERSION = "version";
    //the category name and url name passed(passing through url, or selected in browse cat page)
    public static final String CAT_PATH = "catPath";
    /**
     * CAT_URL_NAME ("catUrlName") is distinct from CATEGORY_URL_NAME ("categoryUrlName") further
     * down, even though the two names are close; the value decides which entry is read.
     */
    public static final String CAT_URL_NAME = "catUrlName";
    //search results data
    public static final String LIST = "list";
    //prods list data get from api, might be pcode list or prod list
    public static final String PROD_LIST = "prodList";
    public static final String PROD_NAME = "prodName";
    //store the key pcodes for page up and down function on every prod detail page
    public static final String PCODES = "pcodes";
    /**
     * Unlike the other keys, this value is three words separated by spaces, "extra filter flag",
     * and it only matches when spelled exactly so, spaces included.
     */
    public static final String FILTER_FLAG = "extra filter flag";
    public static final String RESET = "reset";
    public static final String CATEGORY_URL_NAME = "categoryUrlName";
    /**
     * CATEGORY_ID gives "categoryId" while CAT_ID below gives "catID" with an upper-case ID, so
     * the two are separate keys and cannot stand in for each other.
     */
    public static final String CATEGORY_ID = "categoryId";
    public static final String BRAND_URL_NAME = "brandUrlName";
    public static final String BRAND_ID = "brandId";
    public static final String FILTERS_PATH = "filtersPath";
    public static final String FILTERS_NAME = "filtersName";
    public static final String SHOW_RATING_FILTER = "showRatingFilter";

    public static final String SINGLE_SELECTION = "singleSelection";
    public static final String MULTIPLE_SELECTION = "multipleSelection";
    //////////// END OF GENERAL //////////////////////////

    /////////////// PAGES PARAM //////////////////////////

    // note that the search is a special view in deeplink
            public static final String SEARCH = "search";
    public static final String FRAGMENT_STATE = "fragmentState";
    /**
     * IS_CHECKOUT_URL ("isCheckoutUrl"), IS_CHECKOUT ("isCheckout") and FROM_CHECKOUT
     * ("fromCheckout") are three separate keys; the first differs from IS_CHECKOUT only by its
     * "Url" suffix.
     */
    public static final String IS_CHECKOUT_URL = "isCheckoutUrl";
    public static final String FROM_SEARCH = "fromSearch";
    /**
     * The value has an upper-case L, "fromWishList", so a lookup spelled "fromWishlist" is a
     * different string and finds nothing.
     */
    public static final String FROM_WISHLIST = "fromWishList";
    public static final String FROM_RECYCLEBIN = "fromRecycleBin";
    public static final String FROM_ORDER_RECEIPT = "fromOrderReceipt";

    public static final String SELECTED_COUNTRY_CODE = "selectedCountryCode";
    public static final String SELECTED_CURRENCY_CODE = "selectedCurrencyCode";

    public static final String CATEGORY_LIST = "categoryList";
    public static final String BRAND_LIST = "brandList";
    public static final String SUBCAT_LIST = "subCatList";

    /**
     * Plain "countryCode"; SELECTED_COUNTRY_CODE above carries the "selected" prefix in its value,
     * so the two never collide.
     */
    public static final String COUNTRY_CODE = "countryCode";

    public static final String PRICE_FILTER_MAX = "priceFilterMax";
    public static final String PRICE_FILTER_MIN = "priceFilterMin";
    public static final String TEMPLATE = "template";

    public static final String IS_GST = "isGst";
    public static final String REGION_NAME = "regionName";
    public static final String IS_CHECKOUT = "isCheckout";

    /**
     * Ends in upper-case "ID" ("serviceID"), like CAT_ID and ADDR_ID, while most other id keys
     * here end in "Id"; a lookup with "serviceId" would miss.
     */
    public static final String SERVICE_ID = "serviceID";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    /**
     * ZIP_CODE ("zipCode") and POSTAL_CODE ("postalCode") further down are separate keys, so a
     * value written under one is not seen under the other.
     */
    public static final String ZIP_CODE = "zipCode";
    public static final String NICKNAME = "nickname";
    /**
     * ADDRESS_ID holds the upper-case "ADDRESS_ID" while ADDR_ID holds "addrID"; they are separate
     * keys despite the similar names.
     */
    public static final String ADDRESS_ID = "ADDRESS_ID";
    public static final String ADDR_ID = "addrID";
    public static final String ADDR_TYPE = "addrType";
    public static final String ADDR1 = "addr1";
    public static final String ADDR2 = "addr2";
    public static final String ADDR3 = "addr3";
    public static final String CITY = "city";
    public static final String SELECTED_CHILD = "selectedChild";

    public static final String NEW_ADDRESS_ID = "newAddressID";
    /**
     * Value shortened to "suggAddrList"; ENTERED_ADDRESS and SELECTED_ADDRESS next to it are
     * likewise shortened, to "enteredAddr" and "selectedAddr".
     */
    public static final String SUGGESTED_ADDRESSES_LIST = "suggAddrList";
    public static final String ENTERED_ADDRESS = "enteredAddr";
    public static final String SELECTED_ADDRESS = "selectedAddr";
    public static final String VIA_PAYMENT = "viaPayment";
    public static final String HOME_INTENT = "homeIntent";
    public static final String LOGIN_INTENT = "loginIntent";
    /**
     * Snake_case value, unlike the camelCase keys around it; the underscores are part of the key
     * and must be matched as written.
     */
    public static final String IS_ONLY_VERIFY_TOKEN_AFTER_LOGIN = "is_only_verify_token_after_login";
    public static final String SEARCH_LETTERS = "search_letters";

    public static final String MARK_AS_UNREAD = "markAsUnread";
    public static final String PRODUCT_LIST_TYPE = "productListType";

    public static final String EXTRAS_BUNDLE = "extrasBundle";
    /**
     * The value "fromChangePWD" is shorter than the field name and keeps "PWD" in upper case.
     */
    public static final String FROM_CHANGE_PWD_SUCCESSFULLY = "fromChangePWD";
    /**
     * The value "is_from_account" does not contain the word password; it follows the same
     * "is_from_" pattern as IS_FROM_DEEPLINK and IS_FROM_REVIEW but is a separate key.
     */
    public static final String CHANGE_PASSWORD_IS_FROM_ACCOUNT = "is_from_account";
    public static final String FROM_HOME = "fromHome";
    public static final String FROM_CHECKOUT = "fromCheckout";
    public static final String FROM_LCEXPIRE_NOTIF = "fromLCExpireNotif";
    public static final String BOGO_ID = "bogoId";
    public static final String BOGO_TYPE = "bogoType";

    public static final String SAVED_SEARCH = "savedSearch";
    public static final String SAVED_SEARCH_JSON = "savedSearchJson";
    /**
     * Uses the upper-case value "SEARCH_ID", unlike the camelCase SAVED_SEARCH and
     * SAVED_SEARCH_JSON values beside it.
     */
    public static final String SEARCH_ID = "SEARCH_ID";
    public static final String IS_BRAND = "isBrand";
    public static final String IS_CATEGORY_BRAND = "isCategoryBrand";

    public static final String IS_SUCCESSFUL = "isSuccessful";

    public static final String LANG_CODE = "langCode";

    /**
     * Matches only the exact spelling "referalCode"; REWARDS_CODE beside it uses the upper-case
     * value "REWARDS_CODE".
     */
    public static final String REFERAL_CODE = "referalCode";
    public static final String REWARDS_CODE = "REWARDS_CODE";

    public static final String IS_PENDING = "isPending";

    public static final String ALL_CATEGORIES_SELECTED = "allCategoriesSelected";


    public static final String MESSAGE_ID = "messageId";

    public static final String POST_DATA_STRING = "postDataString";
    /**
     * Eight domain keys follow, each "selected" plus a domain name. SELECTED_STORE_API_DOMAIN and
     * SELECTED_STORE_API_CHECKOUT_DOMAIN differ only by "Checkout", so they are separate entries.
     */
    public static final String SELECTED_CATALOG_API_DOMAIN = "selectedCatalogApiDomain";
    public static final String SELECTED_CHECKOUT_WEB_DOMAIN = "selectedCheckoutWebDomain";
    public static final String SELECTED_SECURE_WEB_DOMAIN = "selectedSecureWebDomain";
    public static final String SELECTED_MOBILE_WEB_DOMAIN = "selectedMobileWebDomain";
    public static final String SELECTED_STORE_API_DOMAIN = "selectedStoreApiDomain";
    public static final String SELECTED_RECOMMENDATIONS_API_DOMAIN = "selectedRecommendationsApiDomain";
    public static final String SELECTED_SUGGESTIONS_API_DOMAIN = "selectedSuggestionsApiDomain";
    public static final String SELECTED_STORE_API_CHECKOUT_DOMAIN = "selectedStoreApiCheckoutDomain";

    /**
     * ORDER_STATUS ("orderStatus"), STATUS ("status") and STATUS_TYPE ("statusType") are three
     * distinct keys.
     */
    public static final String ORDER_STATUS = "orderStatus";
    /**
     * Generic "type"; RMA_TYPE, ADDR_TYPE, SHARE_TYPE, FILTER_TYPE and the other type keys each
     * have their own value.
     */
    public static final String TYPE = "type";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String TO_SUBMIT = "toSubmit";

    public static final String RMA_REFERENCE_NUMBER = "rmaReferenceNumber";
    /**
     * YEAR through MINUTE are five separate keys, one per field; no constant here combines them
     * into one key.
     */
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String HOUR = "hour";
    public static final String MINUTE = "minute";
    public static final String DATA = "data";
    /**
     * IS_BILLING is "isBilling" while ISBILLINGPAGE further down is "IS_BILLING_PAGE"; the two
     * never match each other.
     */
    public static final String IS_BILLING = "isBilling";
    public static final String ORDER_RECEIPT = "orderReceipt";
    public static final String SIZE = "size";
    public static final String POSTAL_CODE = "postalCode";
    public static final String RMA_TYPE = "rmaType";
    public static final String CAN_RMA_WHOLE_ORDER = "canRmaWholeOrder";
    public static final String CAN_MODIFY_ITEM = "canModifyItem";
    public static final String DEEPLINK_TO_MODIFY = "deeplinkToModify";
    /**
     * SHOW_COUPON and SKIP_TODAY use snake_case values, "show_coupon" and "skip_today", so
     * camelCase spellings of them would not match.
     */
    public static final String SHOW_COUPON = "show_coupon";
    public static final String SKIP_TODAY = "skip_today";
    public static final String NAME_LIST = "nameList";
    public static final String CODE_LIST = "codeList";
    public static final String TAX_INFO = "taxInfo";
    public static final String FREQUENCY = "frequency";
    /**
     * QTY ("qty") and PRODUCT_QTY ("productQty") at the end of the class are separate keys.
     */
    public static final String QTY = "qty";
    ///////////// END OF OTHER EXTRA /////////////////////

    ////////////// PAGE COMPONENTS ////////////////////////

    public static final String RID = "reviewId";
    public static final String NUMBER_OF_ITEMS = "numberOfItems";
    /**
     * REVIEW_FILTER_ID and REVIEW_RATING_FILTER hold the same string "reviewRatingFilter". They
     * are interchangeable as keys, and writing both into one map leaves a single entry, because
     * the later put replaces the earlier one.
     */
    public static final String REVIEW_FILTER_ID = "reviewRatingFilter";
    public static final String REVIEW_RATING_FILTER = "reviewRatingFilter";
    public static final String REVIEW_FILTER_TAG = "reviewFilterTag";
    public static final String REVIEW_FILTER_IMAGE_ONLY = "reviewFilterImageOnly";
    public static final String REVIEW_LANG_FILTER = "reviewLangFilter";
    public static final String PID = "pid";
    /**
     * SELECTED_PIDS ("selectedPids") and PID ("pid") are separate keys; neither value contains the
     * other.
     */
    public static final String SELECTED_PIDS = "selectedPids";
    public static final String QID = "qid";
    public static final String QUESTION = "question";
    public static final String AID = "aid";
    public static final String HT_ID = "htID";

    public static final String RESPONSE = "response";
    public static final String REGION = "region";
    /**
     * The value is "oldPrice", not a spelling of the field name; DISCOUNTED_PRICE below is
     * "price", so the two prices sit under different keys.
     */
    public static final String LIST_PRICE = "oldPrice";
    /**
     * COUNTRIES, LANGUAGES and CURRENCIES all end their values in "Map" ("countriesMap",
     * "languagesMap", "currenciesMap"), which the field names do not show.
     */
    public static final String COUNTRIES = "countriesMap";
    public static final String LANGUAGES = "languagesMap";

    public static final String CURRENCIES = "currenciesMap";
    public static final String CURRENT_COUNTRY_NAME = "currentCountryName";
    public static final String SELECTED_LANGUAGE_CODE = "selectedLanguageCode";
    /**
     * ORIGINAL_LANGUAGE_CODE, NEW_LANGUAGE_CODE, SELECTED_LANGUAGE_CODE and LANG_CODE ("langCode")
     * are four distinct keys.
     */
    public static final String ORIGINAL_LANGUAGE_CODE = "originalLanguageCode";
    public static final String NEW_LANGUAGE_CODE = "newLanguageCode";

    public static final String IS_FIRST_REGIONAL_REQUEST = "isFirstRegionalRequest";

    public static final String PATH = "path";
    public static final String SHARE_TYPE = "shareType";

    /**
     * Value shortened to "attList", while ATTRIBUTE_VALUE_ID below spells out "attributeValueID"
     * with an upper-case ID.
     */
    public static final String ATTRIBUTE_LIST = "attList";
    public static final String ATTRIBUTE_VALUE_ID = "attributeValueID";

    /**
     * The only value here with a hyphen, "loc-label"; it must be matched with the hyphen, not an
     * underscore or camel case.
     */
    public static final String LOC_LABEL = "loc-label";

    public static final String CART = "cart";

    public static final String IS_SLIDEOUT = "isSlideout";

    public static final String CURRENCY = "currency";
    public static final String CURRENCY_SYMBOL = "currencySymbol";
    /**
     * The value "isCurrencyOnLeft" leaves out the word Symbol that the field name contains.
     */
    public static final String IS_CURRENCY_SYMBOL_ON_LEFT = "isCurrencyOnLeft";

    public static final String SELECTED_NAME = "selectedName";
    public static final String SELECTED_ITEMS = "selectedItems";
    public static final String SELECTED_CODE = "selectedCode";
    public static final String CONTENT = "content";

    public static final String SHORTCUT = "shortcut";
    /**
     * SHORTCUT_TYPE is snake_case ("shortcut_type") while SHORTCUT is "shortcut", so the type key
     * is not SHORTCUT plus a camelCase suffix.
     */
    public static final String SHORTCUT_TYPE = "shortcut_type";
    public static final String NO_ACTION_BAR = "noActionBar";
    public static final String SHOW_SUBTITLE = "showSubtitle";

    /**
     * PRODUCTS_SET_NAME, COLLECTION_NAME and COLLECTION_PREFIX all use snake_case values.
     */
    public static final String PRODUCTS_SET_NAME = "products_set_name";
    public static final String COLLECTION_NAME = "collection_name";
    public static final String COLLECTION_PREFIX = "collection_prefix";

    /**
     * Plain "urlName", separate from CAT_URL_NAME, CATEGORY_URL_NAME and BRAND_URL_NAME.
     */
    public static final String URL_NAME = "urlName";

    public static final String OTHER_CURRENCY = "otherCurrency";

    ///////////// END OF PAGE COMPONENTS //////////////////////////


    //////////////// DATA KEY //////////////////////////////

    //user photo preference
    public static final String BACK_THUMBNAIL_IMG_PATH = "backThumbnailImgPath";
    /**
     * BACK_ZOOM_IMG_PATH is one of four distinct keys (front or back, thumbnail or zoom), all
     * ending in "ImgPath".
     */
    public static final String BACK_ZOOM_IMG_PATH = "backZoomImgPath";
    public static final String FRONT_THUMBNAIL_IMG_PATH = "frontThumbnailImgPath";
    public static final String FRONT_ZOOM_IMG_PATH = "frontZoomImgPath";


    public static final String RATING = "rating";
    /**
     * Snake_case value "helpful_yes", unlike RATING and the camelCase price keys around it.
     */
    public static final String HELPFUL_YES = "helpful_yes";
    /**
     * MAX_PRICE and MIN_PRICE ("maxPrice", "minPrice") differ from PRICE_FILTER_MAX and
     * PRICE_FILTER_MIN ("priceFilterMax", "priceFilterMin") and from MIN_FILTER ("minFilter"), so
     * all five are separate entries.
     */
    public static final String MAX_PRICE = "maxPrice";
    public static final String MIN_PRICE = "minPrice";

    public static final String FILTER_ID = "filterId";
    public static final String CAT_BRAND_CATEGORY_NAME = "catBrandCategoryName";
    public static final String CAT_NAME = "catName";
    public static final String CAT_ID = "catID";
    public static final String INITIAL_STATE = "initialState";
    public static final String BLOG_ARTICLE_ID = "blogArticleId";
    //used in fragment bundle args, to identify the current folder
    public static final String CURRENT_FOLDER = "currentFolder";
    /**
     * The value is the two-letter string "fn", unrelated in spelling to the field name, and
     * differs from FOLDER_LIST, CURRENT_FOLDER and CURRENT_FOLDER_ID.
     */
    public static final String FOLDER_NAME = "fn";
    public static final String FOLDER_LIST = "folderList";
    /**
     * DEALS_PAGE_INDEX ("dealsPageIndex") and INDEX ("index") further down are separate keys.
     */
    public static final String DEALS_PAGE_INDEX = "dealsPageIndex";
    public static final String DEAL_TYPE = "dealType";

    //key word for return scan string to search page
    public static final String SCAN = "scan";

    //search
    public static final String FILTER_TYPE = "filterType";

    public static final String NOTIFICATION_TYPE = "notificationType";
    public static final String AVERAGE_RATING = "averageRating";
    public static final String RATING_COUNT = "ratingCount";

    public static final String FROM_ONBOARDING = "fromOnboarding";
    /**
     * Upper-case value "LEGACY_FLOW", unlike the camelCase FROM_ONBOARDING and MAX_BYTE_SIZE
     * beside it.
     */
    public static final String LEGACY_FLOW = "LEGACY_FLOW";
    public static final String MAX_BYTE_SIZE = "maxByteSize";

    //this flag indicates if the search result page directly show price filter
    public static final String SHOW_PRICE_FILTER = "showPriceFilter";
    public static final String SHOW_BRAND_FILTER = "showBrandFilter";
    public static final String SHOW_SUBCATEGORY_FILTER = "showSubcategoryFilter";
    public static final String SHOW_ATTRIBUTES_FILTER = "showAttributesFilter";
    /**
     * SHOW_ALL_FILTERS is its own key; setting it leaves the four single-filter keys above unset.
     */
    public static final String SHOW_ALL_FILTERS = "showAllFilters";

    //this is the flag to let modifyOrderFrg know it's called from Modify Order
    public static final String FROM_MODIFY_ORDER = "fromModifyOrder";
    public static final String SELECTED_PRODUCTS = "selectedProducts";
    /**
     * AMOUNT, PROMO_ID and STORE_ID use upper-case values, while COUNTRY right after them is
     * lower-case "country".
     */
    public static final String AMOUNT = "AMOUNT";
    public static final String PROMO_ID = "PROMO_ID";
    public static final String STORE_ID = "STORE_ID";
    /**
     * COUNTRY ("country"), COUNTRIES ("countriesMap") and COUNTRY_CODE ("countryCode") are three
     * distinct keys.
     */
    public static final String COUNTRY = "country";

    public static final String SHOW_SAVED_SEARCH_BTN = "showSavedSearchBtn";
    /**
     * Upper-case value "HOME_BANNER_URL", while SHOW_SAVED_SEARCH_BTN beside it is camelCase.
     */
    public static final String HOME_BANNER_URL = "HOME_BANNER_URL";

    public static final String TOTAL_WEIGHT_LBS = "totalWeightLbs";
    public static final String SHIPPING_METHOD_LIST = "shippingMethodList";

    public static final String VIDEO_LIST = "videoList";
    public static final String IMAGE_PROD_LIST = "imageProdList";
    public static final String IMAGE_360_LIST = "image360List";

    public static final String PAGE_INFO = "pageInfo";

    public static final String NEVER_SHOW_AGAIN = "neverShowAgain";

    /**
     * The value "Item" starts with an upper-case I, so it differs from ITEMS ("items") in case as
     * well as in the plural.
     */
    public static final String ITEM = "Item";
    public static final String CURRENT_CURRENCY_NAME = "currentCurrencyName";

    public static final String CURRENT_LANGUAGE_NAME = "currentLanguageName";
    public static final String CURRENT_WEIGHT_NAME = "currentWeightName";
    public static final String NEW_ICON = "newIcon";
    public static final String MENU_OPENED = "menuOpened";

    public static final String SELECTED_WEIGHT_CODE = "selectedWeightCode";
    public static final String SELECTED_CITY_CODE = "selectedCityCode";
    public static final String IS_SENSITIVE = "isSensitive";

    public static final String REGISTER = "register";
    ////////////// END OF DATA KEY ///////////////////////////

    //////////////// DIY Intent TOKEN /////////////////////////

    /**
     * set current folder id
     */
    public static final String CURRENT_FOLDER_ID = "currentFolderId";

    public static final String MIN_FILTER = "minFilter";

    public static final String PART_NUMBER = "partNumber";

    public static final String EXTERNAL_PAYMENT_NAME = "externalPaymentName";
    public static final String FROM_CART = "fromCart";

    /**
     * Upper-case value "IS_BILLING_PAGE", unlike the camelCase "isBilling" of IS_BILLING.
     */
    public static final String ISBILLINGPAGE = "IS_BILLING_PAGE";
    public static final String TRACKING_NUMBER = "trackingNumber";

    public static final String PAGE_TYPE = "pageType";
    /**
     * PAGE_TYPE ("pageType") and SPECIAL_PAGE_TYPE ("specialPageType") are separate keys.
     */
    public static final String SPECIAL_PAGE_TYPE = "specialPageType";


    //for myiherb list, identifies the folder is saved search folder
    public static final String IS_SAVED = "isSaved";

    public static final String FROM_PUSH_NOTIF = "fromPushNotif";
    public static final String ORDER_TOTAL = "orderTotal";

    /**
     * Both values start with an upper-case letter ("CountryGeneralDescription",
     * "CountryShippingDescription"), unlike the camelCase keys elsewhere.
     */
    public static final String COUNTRY_GENERAL_DESCRIPTION = "CountryGeneralDescription";
    public static final String COUNTRY_SHIPPING_DESCRIPTION = "CountryShippingDescription";

    ////////////////////////// DIY extra TOKEN /////////////////////////////////////
    public static final String DETAIL = "detail";

    ///////// URL TOKEN                         ///////////
    public static final String BUTTON_1 = "button1";
    /**
     * BUTTON_1 to BUTTON_3 are three numbered keys, "button1" to "button3".
     */
    public static final String BUTTON_2 = "button2";
    public static final String BUTTON_3 = "button3";
    public static final String PREVIOUS_PID = "previousPid";
    //to control the bottom button
    public static final String BOTTOM_BUTTON_TEXT = "bottomButtonText";
    public static final String BROWSER_URL = "browserUrl";
    public static final String BASKET_URL = "basketUrl";
    /**
     * The value "appValidateUrl" ends in Url although the field name does not.
     */
    public static final String APP_VALIDATE = "appValidateUrl";
    public static final String ALIPAY_QUERY = "alipayQuery";
    /**
     * Upper-case value, while the ENABLE_ keys after it are snake_case.
     */
    public static final String WEB_VIEW_NEEDS_AUTH = "WEB_VIEW_NEEDS_AUTH";
    public static final String ENABLE_RETRIEVE_WEB_TITLE = "enable_retrieve_web_title";
    public static final String ENABLE_IN_ADVANCE_URL_INTERCEPT = "enable_in_advance_url_intercept";
    public static final String ENABLE_ZOOM_IN = "enable_zoom_in";
    public static final String ENABLE_NO_SEARCH_BAR = "enable_no_search_bar";
    public static final String WEB_VIEW_RELOAD_FOR_ANCHOR = "web_view_reload_for_anchor";
    /**
     * The value is spelled "optimized_web_loading", unlike the field name, and only that spelling
     * matches.
     */
    public static final String OPTIMIZAED_WEB_LOADING = "optimized_web_loading";

    ///////////////// COMMON DEEPLINK PARAM ///////////////
    public static final String CALLBACK_INTENT = "callBackIntent";
    public static final String IGNORE_AUTO_CORRECTION = "ignore_auto_correction";
    public static final String DEEPLINK_ONBOARDING = "deeplink_onboarding";
    public static final String EXTRA_DEEPLINK_CART_PAYLOAD = "extra_deeplink_cart_payload";
    public static final String DEEPLINK_GUEST_ORDER = "deeplink_guest_order";
    public static final String DEEPLINK_DEFERRED = "deeplink_deferred";
    public static final String DEEPLINK_QUERY = "deeplink_query";
    public static final String IS_FROM_DEEPLINK = "is_from_deeplink";
    public static final String IS_FROM_REVIEW = "is_from_review";
    public static final String SHOW_ONBOARDING_NEW_CUSTOMER_POPUP = "show_onboarding_new_customer_popup";
    public static final String UTM_MEDIUM = "UTM_MEDIUM";
    /**
     * Value shortened to "qsType".
     */
    public static final String QUERY_STRING_TYPE = "qsType";

    ///////////////// COMMON DEEPLINK PARAM ///////////////
    public static final String SORT_ONLY = "sort_only";
    public static final String SORT_BY = "sortBy";
    public static final String SORT_FILTER_TAB_TYPE = "sortFilterTabType";

    public static final String SHOW_SECTION_INDEXER = "showSectionIndexer";

    public static final String INDEX = "index";
    public static final String EVENT_PARAMS = "event_params";

    ///////////////// PRODUCT SCREEN PARAM ///////////////

    public static final String DISCOUNTED_PRICE ="price";

    public static final String INFINITE_SCROLL_ENABLED = "infiniteScrollEnabled";

    public static final String WEBVIEW_URL = "webviewUrl";
    public static final String SORT_FILTER_MODEL = "sortFilterModel";
    public static final String HIDE_REWARD_BUTTON = "hide_reward_button";
    public static final String REWARDS = "rewards";
    /**
     * SUBSCRIPTIONID ("subscriptionId") and SUBSCRIPTION_ID ("subscription_id") below are two
     * different keys; choose by the value that was written.
     */
    public static final String SUBSCRIPTIONID = "subscriptionId";
    public static final String ANSWER = "answer";
    public static final String ITEM_ANSWERS = "itemAnswers";
    public static final String ORDER_ANSWERS = "orderAnswers";
    public static final String ITEM_QUESTIONS = "itemQuestions";
    public static final String ORDER_QUESTIONS = "orderQuestions";

    public static final String SUBSCRIPTION_ID = "subscription_id";
    public static final String REVIEW_TEXT = "review_text";
    public static final String SURVEY_ID = "surveyId";
    /**
     * SEARCH_KEYWORD ("searchKeyword") and KEYWORD ("keyword") are separate keys.
     */
    public static final String SEARCH_KEYWORD = "searchKeyword";



    /////////////////////// below are extra param for analytics /////////////////////
    public static final String EVENT_TYPE = "event_type";
    public static final String SCREEN_NAME = "screen_name";
    public static final String MORE = "more";
    /**
     * CONTENT_TYPE, CONTENT_NAME and CONTENT_ID are camelCase and separate from CONTENT
     * ("content").
     */
    public static final String CONTENT_TYPE = "contentType";
    public static final String CONTENT_NAME = "contentName";
    public static final String CONTENT_ID = "contentId";

    public static final String STATUS_TYPE = "statusType";
    /**
     * Snake_case "share_url", unlike the camelCase values around it.
     */
    public static final String SHARE_URL = "share_url";
    public static final String CLICK_EVENT_TYPE = "clickEventType";
    /**
     * Both values repeat "item" ("select_item_item_list_id", "select_item_item_list_name") and
     * must be matched exactly.
     */
    public static final String SELECT_ITEM_ITEM_LIST_ID = "select_item_item_list_id";
    public static final String SELECT_ITEM_ITEM_LIST_NAME = "select_item_item_list_name";

    /**
     * Differs from QTY ("qty"); the two quantity keys never collide.
     */
    public static final String PRODUCT_QTY = "productQty";


}
