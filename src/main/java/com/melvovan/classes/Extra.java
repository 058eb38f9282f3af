/*
 * Defines the string keys that screens and services use to name values passed between them in
 * Intent extras and Bundles, so the writing and the reading side agree on one exact,
 * case-sensitive spelling. The class holds only public static final String constants and no logic.
 * In the code shown, GcmIntentService uses ORDER_NUMBER, PID and CLICK_EVENT_NAME as extra keys on
 * the Intent it builds for a notification tap. A constant's value, not its field name, is the key
 * actually stored, and several values differ from their names.
 */
package com.melvovan.classes;

/**
 * Every field is a String constant set from a literal, so Java inlines each value into the classes
 * that use it; after a value changes, those classes must be rebuilt too. No two constants here
 * share a value, which keeps one entry from overwriting another when several go into the same
 * Bundle; a new key should keep that rule.
 */
public class Extra {
	
	/* Boolean */
	public static final String IS_CHECKOUT = "isCheckout";
	public static final String IS_SUCCESSFUL = "isSuccessful";
	public static final String FROM_HOME = "fromHome";
	public static final String FROM_CHECKOUT = "fromCheckout";
	public static final String FROM_MODIFY_ORDER = "fromModifyOrder";
	public static final String FROM_ORDER_ISSUES = "fromOrderIssues";
	public static final String IS_CURRENT_CART = "isCurrentCart";
	public static final String IS_SAVED = "isSaved";
	public static final String TO_SUBMIT = "toSubmit";
	public static final String IS_PENDING = "isPending";
	public static final String SHOW_ALL_FILTERS = "showAllFilters";
	public static final String SHOW_SAVED_SEARCH_BTN = "showSavedSearchBtn";
	public static final String VIA_PAYMENT  = "viaPayment";
	public static final String IS_BILLING ="isBilling";
	public static final String FROM_FIRST_TIME_LOGIN = "fromFirstTimeLogin";
	public static final String IS_FIRST_REGIONAL_REQUEST  = "isFirstRegionalRequest";
	public static final String ALL_CATEGORIES_SELECTED = "allCategoriesSelected";
	public static final String NO_ACTION_BAR = "noActionBar";
	
	
	/* String, char, int */
	public static final String SERVICE_ID = "serviceID";
	public static final String NEW_ADDRESS_ID = "newAddressID";
	public static final String ADDR_TYPE = "addrType";
	public static final String ADDR_ID = "addrID";
	public static final String POSTAL_CODE = "postalCode";
	public static final String OTHER_CURRENCY = "otherCurrency";
	
	public static final String IMG_URL ="imgUrl";
	public static final String IMG_URLS ="imgUrls";
	public static final String SUBCAT_LIST = "subCatList";
	public static final String PROD_LIST = "prodList";
	public static final String CAT_ID = "catID";
	public static final String MIN_PRICE = "minPrice";
	public static final String MAX_PRICE = "maxPrice";
	public static final String MESSAGE = "message";
	public static final String STATUS_TYPE = "statusType";
	public static final String MESSAGE_TITLE ="messageTitle";
	public static final String STATUS ="status";
	public static final String TITLE ="title";
	public static final String SUBTITLE ="subtitle";
	public static final String RATING ="rating";
	public static final String RATING_COUNT ="ratingCount";
	public static final String REVIEW_LANG_FILTER ="reviewLangFilter";	
	public static final String BACK_ZOOM_IMG_PATH = "backZoomImgPath";
	public static final String BACK_THUMBNAIL_IMG_PATH = "backThumbnailImgPath";
	public static final String FRONT_ZOOM_IMG_PATH = "frontZoomImgPath";
	public static final String FRONT_THUMBNAIL_IMG_PATH = "frontThumbnailImgPath";
	/**
	 * The stored key is the short form "selectedAddr", not the field name, so any code that uses a
	 * literal string instead of this constant must match that spelling.
	 */
	public static final String SELECTED_ADDRESS = "selectedAddr";
	public static final String NEW_ICON = "newIcon";
	public static final String KEYWORD = "keyword";
	public static final String MIN_FILTER = "minFilter";
	public static final String SORT_BY = "sortBy";
	public static final String SORT_BY_DEFAULT = "sortByDefault";
	/**
	 * GcmIntentService stores the analytics click event name under this key; the value it stores
	 * can be null when the push type matched none of its cases.
	 */
	public static final String CLICK_EVENT_NAME = "clickEventName";
	public static final String	BASE_64	 ="base64";
	public static final String	URL	 ="url";
	public static final String	REQUEST_CODE	 ="requestCode";
	public static final String  PART_NUMBER = "partNumber";
	public static final String TOTAL_WEIGHT_LBS = "totalWeightLbs";
	public static final String NUMBER_OF_ITEMS = "numberOfItems";
	
	
	
	/* Set<Integer> */
	
	public static final String SELECTED_ITEMS = "selectedItems";
	public static final String SELECTED_PIDS = "selectedPids";
	
	
	/* Seriable Object, List */
	public static final String CALLBACK_INTENT = "callBackIntent";	
	public static final String	URI	="uri";	
	public static final String MAX_BYTE_SIZE ="maxByteSize";
	public static final String	BITMAP_BYTE_ARRAY	="bitmapByteArray";
	/**
	 * GcmIntentService puts the product id under this key on the Intent for ProductDetailActivity.
	 * It reads the incoming push payload with the literal "pid", which equals this value, so
	 * changing the value here changes only the outgoing side.
	 */
	public static final String	PID	="pid";
	public static final String	PCODES	="pcodes";
	
	public static final String	SAVED_SEARCH	="savedSearch";		
	public static final String	SAVED_SEARCH_JSON	="savedSearchJson";
	
	/**
	 * The value equals the literal "prodName" that GcmIntentService reads from the push payload to
	 * fill in the back-in-stock text.
	 */
	public static final String	PROD_NAME	="prodName";
	public static final String	AVERAGE_RATING	="averageRating";
	public static final String	PRICE_FILTER_MIN  ="priceFilterMin";
	public static final String	PRICE_FILTER_MAX  ="priceFilterMax";	
	public static final String	FOLDER_LIST	  ="folderList";	
	public static final String	DELETED_FOLDER_LIST	  ="deletedFolderList";
	public static final String	APPLIED_COUPONS_LIST = "appliedCouponsList";
	/**
	 * The stored key is "attList", shorter than the field name.
	 */
	public static final String	ATTRIBUTE_LIST	  ="attList";
	public static final String	BRAND_LIST	  ="brandList";
	public static final String	CODE_LIST = "codeList";
	public static final String	NAME_LIST = "nameList";
	public static final String	CATEGORY_LIST	  ="categoryList";
	public static final String	CURRENT_FOLDER	  ="currentFolder";
	
	/**
	 * The stored key is just "fn", so a text search for the field's own words will not find places
	 * that use the raw string.
	 */
	public static final String FOLDER_NAME = "fn";
	public static final String WEBVIEW_URL = "webviewUrl";
	public static final String QUERY_STRING_TYPE = "qsType";
	public static final String CSS = "css";
	public static final String BASKET_URL = "basketUrl";
	public static final String PAGE_INFO 	= "pageInfo";
	public static final String IS_SLIDEOUT = "isSlideout";
	
	public static final String BROWSER_URL = "browserUrl";
	
	// New address fields
	public static final String ZIP_CODE = "zipCode";
	public static final String	ENTERED_ADDRESS = "enteredAddr";
	/**
	 * The stored key is the abbreviated "suggAddrList".
	 */
	public static final String	SUGGESTED_ADDRESSES_LIST = "suggAddrList";
	/**
	 * The stored key leaves out "Symbol" ("isCurrencyOnLeft"), so it differs from the field name.
	 */
	public static final String IS_CURRENCY_SYMBOL_ON_LEFT = "isCurrencyOnLeft";
	
	// Home interactors option values
	public static final String SHOW_SECTION_INDEXER ="showSectionIndexer";
	public static final String SHOW_BRAND_FILTER  ="showBrandFilter";
	public static final String SHOW_ATTRIBUTES_FILTER  ="showAttributesFilter";
	public static final String SHOW_RATING_FILTER  ="showRatingFilter";
	public static final String SHOW_SUBCATEGORY_FILTER  ="showSubcategoryFilter";
	public static final String SHOW_PRICE_FILTER ="showPriceFilter";
	
	// Home request members
	public static final String	RESULT	="result";	
	public static final String LANG_CODE = "langCode";
	public static final String ORIGINAL_LANGUAGE_CODE = "originalLanguageCode";
	
	//Campaign notification params
	public static final String NOTIFICATION_TYPE = "notificationType";
	/**
	 * The value keeps the spelling "referalCode" with one r; because keys match exactly, that
	 * spelling must be kept wherever the key is written or read.
	 */
	public static final String REFERAL_CODE  ="referalCode";
	
	//NEW HOME SCREEN PARAMAS
	public static final String SELECTED_CHILD = "selectedChild";
	public static final String SELECTED_NAME = "selectedName";
	public static final String SELECTED_CODE = "selectedCode";
	public static final String SELECTED_COUNTRY_CODE = "selectedCountryCode";
	public static final String SELECTED_CURRENCY_CODE = "selectedCurrencyCode";
	public static final String SELECTED_LANGUAGE_CODE = "selectedLanguageCode";
	public static final String NEW_LANGUAGE_CODE = "newLanguageCode";

	//STORE API DOMAINS
	public static final String SELECTED_SECURE_WEB_DOMAIN = "selectedSecureWebDomain";
	public static final String SELECTED_MOBILE_WEB_DOMAIN = "selectedMobileWebDomain";
	public static final String SELECTED_STORE_API_DOMAIN = "selectedStoreApiDomain";
	public static final String SELECTED_STORE_API_CHECKOUT_DOMAIN = "selectedStoreApiCheckoutDomain";
	public static final String SELECTED_CATALOG_API_DOMAIN = "selectedCatalogApiDomain";
	public static final String SELECTED_RECOMMENDATIONS_API_DOMAIN = "selectedRecommendationsApiDomain";
	public static final String SELECTED_SUGGESTIONS_API_DOMAIN = "selectedSuggestionsApiDomain";
	
	// GET_CART_RESPONSE PARMS
	public static final String GET_CART_RESPONSE = "getCartResponse";
	/**
	 * The stored key is "price", not a name about discounts, so it carries the discounted figure
	 * under the generic word.
	 */
	public static final String DISCOUNTED_PRICE = "price";
	/**
	 * The list price is stored under "oldPrice"; the field name and the key differ.
	 */
	public static final String LIST_PRICE = "oldPrice";
	public static final String ORDER_TOTAL = "orderTotal";
	
	
	//COUNTRIES_CURRENCIES CARIATON PARAMS
	
	public static final String COUNTRY = "country";
	public static final String CURRENCY = "currency";
	/**
	 * The value ends in "Map" ("languagesMap") while the field name does not; COUNTRIES and
	 * CURRENCIES below follow the same pattern.
	 */
	public static final String LANGUAGES = "languagesMap";
	public static final String COUNTRIES = "countriesMap";
	public static final String CURRENCIES = "currenciesMap";
	public static final String CURRENT_COUNTRY_NAME = "currentCountryName";
	public static final String CURRENT_CURRENCY_NAME = "currentCurrencyName";
	public static final String CURRENT_LANGUAGE_NAME = "currentLanguageName";
	public static final String CURRENCY_SYMBOL = "currencySymbol";
	public static final String	TYPE  ="type";
	public static final String	CONTENT  ="content";
	public static final String	URL_NAME  ="urlName";
	public static final String	SHIPPING_METHOD_LIST  ="shippingMethodList";
	public static final String	CAN_MODIFY_ITEM  ="canModifyItem";
	/**
	 * The value "list" also appears as GoogleAnalyticsFields.LIST. The two are separate constants,
	 * but they name the same key if both are put into one Bundle.
	 */
	public static final String LIST = "list";
	
	/**
	 * GcmIntentService puts the order number under this key on the Intent for OrderDetailActivity.
	 * The value also equals the literal "orderNumber" it reads from the push payload.
	 */
	public static final String ORDER_NUMBER = "orderNumber";
	public static final String HOME_INTENT = "homeIntent"; 
	
	//ALIPAY DEEP LINK
	public static final String ALIPAY_QUERY = "alipayQuery";
	/**
	 * The field is named SELECT_ but stores "selectedProductJson".
	 */
	public static final String SELECT_PRODUCT_JSON = "selectedProductJson";
	
	
}
