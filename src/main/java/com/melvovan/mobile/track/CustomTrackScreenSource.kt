/*
 * Holds string constants for screen sources. Most are lowercase identifiers joined with
 * underscores, and a few are URL paths.
 */
package com.melvovan.mobile.track

object CustomTrackScreenSource {
    /**
     * Many of the values below already combine parts with this character, for example "auth" + "_"
     * + "login" gives VAL_LOGIN.
     */
    const val SEPARATOR = "_"
    const val VAL_LOGIN = "auth_login"
    /**
     * This is a path, not an identifier. It has no leading slash, while VAL_CREATE_ACCOUNT_URL has
     * one.
     */
    const val VAL_LOGIN_URL = "auth/Account/Login"
    const val VAL_CREATE_ACCOUNT = "auth_create_account"
    const val VAL_CREATE_ACCOUNT_URL = "/auth/Account/Register"

    const val VAL_PROFILE_CHANGE_PASSWORD = "profile_change_password"
    /**
     * This is a separate value from the profile change-password source.
     */
    const val VAL_ACCOUNT_CHANGE_PASSWORD = "account_change_password"
    const val VAL_PROFILE_CHANGE_NAME = "profile_change_name"
    const val VAL_SHIPPING_ADDRESS = "profile_shipping_address"
    const val VAL_BILLING_ADDRESS = "profile_billing_address"

    const val VAL_CHECKOUT = "checkout"
    const val VAL_CHECKOUT_SHIPPING_ADDRESS = "checkout_shipping_address"
    const val VAL_CHECKOUT_BILLING_ADDRESS = "checkout_billing_address"
    const val VAL_CHECKOUT_LOCKERS = "checkout_lockers"

    /**
     * The value is spelled "autoship" as one word, while the constant names split it as AUTO_SHIP.
     */
    const val VAL_AUTO_SHIP_UPCOMING_DELIVERY = "autoship_upcoming_delivery"
    const val VAL_AUTO_SHIP_SAVE_DETAIL = "autoship_subscription_details"
    const val VAL_ORDERS = "orders"
    const val VAL_RMA = "rma"
    const val VAL_RMA_LANDING = "rma_landing"
    const val VAL_RMA_SUBMITTED = "rma_submitted"

    const val VAL_SEARCH = "search"
    const val VAL_SEARCH_LANDING = "search_landing"

    const val VAL_PDP = "pdp"
    const val VAL_PLP = "plp"
    const val VAL_CS = "cs"
    const val VAL_BRAND = "brand"

    const val VAL_REVIEWS = "reviews"
    const val VAL_QNA = "qna"
    const val VAL_BLOG = "blog"
    /**
     * The value begins with "search_", not "blog_", unlike the other blog values.
     */
    const val VAL_BLOG_SEARCH_RESULT = "search_results_blog"
    const val VAL_BLOG_LIST = "blog_list"

    const val VAL_ORDER_DETAILS = "order_details"

    const val VAL_CURATED = "curated"
    const val VAL_AUTO_SHIP_SAVE = "autoship_and_save"

    const val VAL_CHAT_BOT = "chatbot"

    const val VAL_REWARDS = "rewards"
    /**
     * This is separate from the plain "rewards" value above.
     */
    const val VAL_NATIVE_REWARDS = "my_rewards_native"

    const val VAL_ACCOUNT = "account"
    const val VAL_AUTH = "auth"
    const val VAL_AUTH_HOME = "auth_home"
}
