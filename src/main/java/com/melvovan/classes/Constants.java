package com.melvovan.classes;

/**
 * Shared enums of the old app: HTTP verbs, the callback an API answer is routed to, API domains,
 * errors, page types of converted URLs, cache types, deals, saved searches, home icons and the
 * sort orders of products and reviews (their ordinals are stored and compared as ints).
 */
public class Constants {

    public enum HttpType {
        GET, POST, PUT, DELETE
    }

    /** Which BaseActivity handler an APITask result goes to. */
    public enum CallBack {
        BASE,
        SMART_SEARCH,
        COUNTRY_LIST,
        CART_COUNT,
        PROD_CATEGORY_LIST,
        HEALTH_TOPICS_LIST,
        DEMO_HOMEPAGE_IMAGE_LIST,
        DEMO_SAVED_SEARCH_IMAGE_LIST,
        ADD_TO_CART,
        ADD_TO_WISHLIST,
        API_VERSION,
        REWARDS_CODE,
        VERSION_INFO,
        URL_CONVERSION,
        SUBDOMAIN_INFO,
        ALIPAY_PAYMENT_QUERY,
        NONCE,
        CONFIRM_EMAIL,
        ADD_TO_CART_FROM_WISHLIST_FOLDER
    }

    public enum ApiType {
        MY_ACCOUNT,
        CHECKOUT,
        CATALOG,
        RECOMMENDATIONS
    }

    public enum ApiError {
        CONNECTION_TIMEOUT,
        DATA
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
        CREATE_BASKET;

        /** The page type the server sends for a URL with no app page. */
        public static final int NONE = -1;
    }

    public enum DataBaseType {
        PRODUCT_LIST,
        PRODUCT_DETAIL,
        HOMEPAGE_ICONS,
        ORDER_HISTORY,
        OTHER
    }

    public enum Deals {
        SPECIALS,
        NEW,
        TRIALS,
        CLEARANCE,
        BRANDS_OF_THE_WEEK
    }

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

    /** Names are the API's sort expressions (valueOf reads them from the sort buttons). */
    public enum ProductSortExpressions {
        Relevance,
        ProductRankOverDays,
        AvgRatingValue,
        ListPriceDESC,
        ListPriceASC,
        DateDESCName,
        WeightDesc,
        WeightAsc
    }

    /** Names are the API's review sort expressions (valueOf reads them from the sort buttons). */
    public enum ProductReviewExpressions {
        MostHelpFul,
        ReviewTimeDesc,
        RatingValueDesc,
        RatingValue
    }
}
