/*
 * Holds the string keys for request parameters, some long and some abbreviated. Several pairs
 * cover similar ideas with different values, so callers must pick the exact constant the receiving
 * side reads.
 */
package com.melvovan.mobile.base.legacy.classes;

public class QueryString {
    public static final String ORDER_NUMBER = "on";
    public static final String PID = "pid";
    public static final String IMG_SIZE = "imgSize";
    public static final String CAT_ID = "catID";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String IS_SHOW_TRANSLATED = "isShowTranslated";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String LANGUAGE_CODE = "languageCode";
    public static final String REGION_TYPE = "regionType";
    /**
     * The value is the single letter z, not the field name.
     */
    public static final String ZIP_CODE = "z";
    /**
     * Differs in value from LANGUAGE_CODE and LANGUAGE_CODE_ABBREV, so the three are not
     * interchangeable.
     */
    public static final String LANG_CODE = "langCode";
    /**
     * PAGE and PAGE_NUMBER have different values, "p" and "page".
     */
    public static final String PAGE = "p";
    public static final String MOBILE_APP_VERSION = "mav";
    public static final String SORT_ID = "sortId";
    public static final String PAGE_NUMBER = "page";
    public static final String RATING = "ratings";
    public static final String WITH_IMAGE_ONLY = "withImagesOnly";
    public static final String FILTER_TAG = "tag";
    public static final String ATTRIBUTE_VALUE_ID = "avids";
    public static final String WITH_UGC_SUMMARY = "withUgcSummary";

    public static final String TRANSLATIONS = "translations";
    public static final String PROMO_ID = "promoId";

    public static final String LANGUAGE_CODE_ABBREV = "lc";
    public static final String COUNTRY_CODE_ABBREV_CTC = "ctc";
    /**
     * Holds the same value as CURRENCY_CODE_ABBREV, so the two compare equal as keys.
     */
    public static final String COUNTRY_CODE_ABBREV_CC = "cc";
    public static final String CURRENCY_CODE_ABBREV = "cc";
}
