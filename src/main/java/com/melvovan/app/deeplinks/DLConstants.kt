/*
 * Holds string constants for deep linking: storage keys, target screen names, a not-found path and
 * extra keys. Every value is a plain string, and each target value is its screen name in upper
 * camel case.
 */
package com.melvovan.app.deeplinks

object DLConstants {

    /**
     * The three keys' values equal their constant names.
     */
    const val DEEPLINK_CONFIG = "DEEPLINK_CONFIG"
    const val DEEPLINK_LAST_SYNC = "DEEPLINK_LAST_SYNC"
    const val DEEPLINK_LAST_SYNC_APP_VER = "DEEPLINK_LAST_SYNC_APP_VER"

    /**
     * Default is listed apart from the screen targets below.
     */
    const val TARGET_DEFAULT = "Default"

    const val TARGET_HOME = "Home"
    const val TARGET_COLLECTIONS = "Collections"
    const val TARGET_CATEGORY_L1 = "CategoryL1"
    const val TARGET_CATEGORY = "Category"
    const val TARGET_PRODUCT_DETAIL = "ProductDetail"
    const val TARGET_WISHLIST = "Wishlist"
    const val TARGET_PROFILE = "Profile"
    const val TARGET_MFA = "MFA"
    const val TARGET_ORDER_DETAIL = "OrderDetail"
    const val TARGET_ADDRESS_BOOK = "AddressBook"
    const val TARGET_COMMS_PREFERENCE = "CommsPreference"
    const val TARGET_BASKET = "Basket"
    const val TARGET_ORDER_LIST = "OrderList"
    const val TARGET_ORDER_MODIFY = "OrderModify"
    const val TARGET_TRACKING = "Tracking"
    const val TARGET_SUBSCRIPTION = "Subscription"
    const val TARGET_REWARDS = "Rewards"
    const val TARGET_DEALS = "Deals"
    const val TARGET_REVIEW_DETAIL = "ReviewDetail"
    const val TARGET_REVIEW_LIST = "ReviewList"
    const val TARGET_CART = "Cart"
    const val TARGET_WRITE_REVIEW = "WriteReview"
    const val TARGET_QNA = "Qna"
    const val TARGET_BRANDS = "Brands"
    const val TARGET_BLOG = "Blog"
    const val TARGET_WEBVIEW = "WebView"
    /**
     * ParseError and NotFound name outcomes rather than screens.
     */
    const val TARGET_PARSE_ERROR = "ParseError"
    const val TARGET_NOT_FOUND = "NotFound"
    const val TARGET_EXPLORE = "Explore"
    const val TARGET_MY_AND_ME_PAGE = "MyAndMePage"
    const val TARGET_INFO = "Info"
    const val TARGET_MY_REVIEW = "MyReview"


    //path
    const val PATH_NOT_FOUND = "NotFound"

    //Ext
    const val ERROR_INFO = "errorInfo"
    /**
     * Extra keys: errorInfo and promoId.
     */
    const val PROMO_ID = "promoId"
}
