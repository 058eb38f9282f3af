/*
 * Pairs each hybrid page path with the screen name used by default when tracking that page, using
 * matching _URL and _DEFAULT constant names. The object is internal and holds only compile-time
 * string constants, so it keeps no state and needs no call order.
 */
package com.melvovan.mobile.track

// Hybrid page URL paths and their default tracking screen names
internal object HybridTrackURL {
    /**
     * Each _URL value is a path with no scheme or host, and its _DEFAULT partner is on the next
     * line.
     */
    const val TRACK_SCREEN_NAME_AUTO_SHIP_SAVE_URL = "/info/autoship-save"
    const val TRACK_SCREEN_NAME_AUTO_SHIP_SAVE_DEFAULT = "autoship_overview"
    const val TRACK_SCREEN_NAME_MY_REWARDS_URL = "/rewards/overview"
    const val TRACK_SCREEN_NAME_MY_REWARDS_DEFAULT = "my_rewards_webview"

    const val TRACK_SCREEN_NAME_TERMS_OF_USE_URL = "/info/terms-of-use"
    const val TRACK_SCREEN_NAME_TERMS_OF_USE_DEFAULT = "terms_of_use"
    const val TRACK_SCREEN_NAME_DISCLAIMER_URL = "/info/disclaimer"
    const val TRACK_SCREEN_NAME_DISCLAIMER_DEFAULT = "disclaimer"


    const val TRACK_SCREEN_NAME_SALES_AND_OFFERS_URL = "/info/sales-and-offers"
    const val TRACK_SCREEN_NAME_SALES_AND_OFFERS_DEFAULT = "sales_and_offers"

    const val TRACK_SCREEN_NAME_CUSTOMER_SERVICE_URL = "/help/contact"
    const val TRACK_SCREEN_NAME_CUSTOMER_SERVICE_DEFAULT = "customer_service"


    /**
     * This path keeps the '#cali-notice' fragment, so it equals or prefixes only an address that
     * carries that fragment. It also begins with the privacy policy path below, so a prefix check
     * against that path alone also matches this page.
     */
    const val TRACK_SCREEN_NAME_PRIVACY_CCPA_URL = "/info/privacy#cali-notice"
    const val TRACK_SCREEN_NAME_PRIVACY_CCPA_DEFAULT = "privacy_ccpa"
    const val TRACK_SCREEN_NAME_PRIVACY_POLICY_URL = "/info/privacy"
    const val TRACK_SCREEN_NAME_PRIVACY_POLICY_DEFAULT = "privacy_policy"

    const val TRACK_SCREEN_NAME_WHY_MELVOVAN_URL = "/info/top10"
    const val TRACK_SCREEN_NAME_WHY_MELVOVAN_DEFAULT = "why_melvovan"
    const val TRACK_SCREEN_NAME_ABOUT_MELVOVAN_URL = "/info/about"
    const val TRACK_SCREEN_NAME_ABOUT_MELVOVAN_DEFAULT = "about_melvovan"

    const val TRACK_SCREEN_NAME_REWARDS_PROGRAM_URL = "/rewards/info/rewards-program"
    const val TRACK_SCREEN_NAME_REWARDS_PROGRAM_DEFAULT = "rewards_program"

    const val TRACK_SCREEN_NAME_AS_UPCOMING_DELIVERY_URL = "/myaccount/subscription/native"
    const val TRACK_SCREEN_NAME_AS_UPCOMING_DELIVERY_DEFAULT = "autoship_upcoming_delivery"

    /**
     * This path begins with the upcoming delivery path above, so a prefix test for that path also
     * succeeds for order detail pages.
     */
    const val TRACK_SCREEN_NAME_ORDER_DETAIL_URL = "/myaccount/subscription/native/orders"
    const val TRACK_SCREEN_NAME_ORDER_DETAIL_DEFAULT = "order_details"
    const val TRACK_SCREEN_NAME_PRESS_RELEASES_URL = "/pressreleases"
    const val TRACK_SCREEN_NAME_PRESS_RELEASES_DEFAULT = "press_releases"
    const val TRACK_SCREEN_NAME_SUPER_REWARDS_URL = "/rewards/superrewards"
    const val TRACK_SCREEN_NAME_SUPER_REWARDS_DEFAULT = "super_rewards"
    const val TRACK_SCREEN_NAME_PRIVACY_MANAGE_MY_DATA_URL = "/privacy/managemydata/account"
    const val TRACK_SCREEN_NAME_PRIVACY_MANAGE_MY_DATA_DEFAULT = "privacy_manage_my_data"
    const val TRACK_SCREEN_NAME_ACCOUNT_CHANGE_PHONE_URL = "/users/account/changephone"
    const val TRACK_SCREEN_NAME_ACCOUNT_CHANGE_PHONE_DEFAULT = "profile_change_phone"
    const val TRACK_SCREEN_NAME_WELLNESS_QUIZ_URL = "/quiz/recommendations"
    const val TRACK_SCREEN_NAME_WELLNESS_QUIZ_DEFAULT = "wellness_quiz"
    /**
     * Unlike the other paths this one ends in a slash, so '/shipping' without the slash neither
     * equals nor starts with this value.
     */
    const val TRACK_SCREEN_NAME_SHIPPING_URL = "/shipping/"
    const val TRACK_SCREEN_NAME_SHIPPING_DEFAULT = "info_shipping"
    const val TRACK_SCREEN_NAME_TWO_STEP_VERIFICATION_URL = "/users/two-step"
    const val TRACK_SCREEN_NAME_TWO_STEP_VERIFICATION_DEFAULT = "two_step_verification"
}
