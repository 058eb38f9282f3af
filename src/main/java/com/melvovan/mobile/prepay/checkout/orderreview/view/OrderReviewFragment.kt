package com.melvovan.mobile.prepay.checkout.orderreview.view

class OrderReviewFragment() : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    /**
     * Starts empty and stays empty until an id is assigned.
     */
    private var boxBerryInfoId = ""

    companion object {

        /**
         * These are the qualified constants from PaymentErrorConstants and ShippingErrorConstants,
         * not the same-named values in this object, so editing the local numbers does not change
         * which errors this set matches.
         */
        private val paymentErrors = setOf(
                PaymentErrorConstants.OR_CREDIT_CARD_INVALID,
                PaymentErrorConstants.OR_CREDIT_CARD_EXPIRED,
                ShippingErrorConstants.OR_PAYMENT_PROCESSING_ERROR
        )

        const val EXTERNAL_PAYMENT_CODE_PAYPAL = "PAYPAL"

        const val EXTRA_SHIPPING_COUNTRY_CODE = "EXTRA_SHIPPING_COUNTRY_CODE"
        const val EXTRA_SELECTED_ADDRESS_ID = "EXTRA_SELECTED_ADDRESS_ID"

        /**
         * Request codes 1, 2, 3, 5, 6, 7, 8 and 9 are all distinct and must stay so, because a
         * result is told apart only by its request code.
         */
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 2
        const val REQUEST_PICK_UP_LOCATION_ACTIVITY = 8

        const val REQUEST_ADDRESS_FORM_ACTIVITY = 9
        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER" //orderNumber

        const val EXTRA_TO_EXIT_ORDER_REVIEW = "EXTRA_TO_EXIT_ORDER_REVIEW"
        const val EXTRA_EXTERNAL_PAYMENT_MODEL = "EXTRA_EXTERNAL_PAYMENT_MODEL" //model
        private const val SENDPRODUCTREVIEW = true

        const val EXTRA_PAYMENT_ACCOUNT_MODEL = "EXTRA_PAYMENT_ACCOUNT_MODEL" //model
        const val EXTRA_PAYMENT_ACCOUNT_ID = "EXTRA_PAYMENT_ACCOUNT_ID"
        const val EXTRA_HIDE_CREDIT_CARD = "EXTRA_HIDE_CREDIT_CARD"

        const val EXTRA_VERIFY_CREDITCARD = "EXTRA_VERIFY_CREDITCARD"
        const val EXTRA_CREDIT_CARD_ID = "EXTRA_CREDIT_CARD_ID"
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        const val EXTRA_SHIPPING_METHOD_ID = "EXTRA_SHIPPING_METHOD_ID"

        const val EXTRA_PAYMENT_METHOD_ERROR = "EXTRA_PAYMENT_METHOD_ERROR"
        const val EXTRA_PICKUP_LOCATION_ERROR = "EXTRA_PICKUP_LOCATION_ERROR"
        const val EXTRA_SHIPPING_ADDRESS_ID = "EXTRA_SHIPPING_ADDRESS_ID"
        const val EXTRA_SHIPPING_LOCKER_ADDR = "EXTRA_SHIPPING_LOCKER_ADDR"

        /**
         * Set lookup is exact and case-sensitive, so a name only matches when it arrives in these
         * upper-case forms.
         */
        private val californiaRegionNamesSet = setOf("OFFICE ADDRESS", "RETAIL CHAIN STORES")

        private const val PICK_UP_ADDR_TYPE = 6

        const val EXTRA_EXTERNAL_PAYMENT_ID = "EXTRA_EXTERNAL_PAYMENT_ID"

        private const val CREDIT_CARD_MISS_BILLING_ADDRESS = -1
        private const val OR_CUSTOM_INFO_GLOBAL_AIR_ERROR = 29
        private const val OR_CREDIT_CARD_BLACKLISTED = 31
        const val CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED = 32
        private const val OR_CREDIT_CARD_EXPIRED = 33
        private const val OR_INVALID_SHIPPING_ADDRESS = 37
        const val OR_CREDIT_CARD_INVALID = 38
        const val PO_PICKUP_ADDRESS_ERROR = 39
        const val INVALID_PAYMENT_METHOD = 999
        private const val IS_LOCKER = "IsLocker"


        const val EXTRA_SHIPPING_SERVICE_ID = "EXTRA_SHIPPING_SERVICE_ID"
        const val EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID = "EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID"
        const val PO_CART_ERRORS = "PO_CART_ERRORS"

        /**
         * Names are matched as exact strings, so any change in spelling or case stops a match.
         */
        private val KCPAccountType = setOf("InvalidCardNumber", "InvalidExpirationDate", "InvalidSecurityCode")

        /**
         * Custom-info modes are 0 for default, 1 for edit and 2 for create, and they must stay
         * distinct from one another.
         */
        const val CREATE_CUSTOM_INFO = 2
        const val DEFAULT_CUSTOM_INFO = 0

        private const val COLOR_DEPTH = 24

        private const val SCREEN_WIDTH = 375
        private const val SCREEN_HEIGHT = 812

        const val EDIT_CUSTOM_INFO = 1

        const val EXTRA_SHIPPING_METHOD = "EXTRA_SHIPPING_METHOD"
        const val EXTRA_SHIPPING_METHOD_NAME = "EXTRA_SHIPPING_METHOD_NAME"
        const val EXTRA_SHIPPING_METHOD_DISPLAY_NAME = "EXTRA_SHIPPING_METHOD_DISPLAY_NAME"

        const val REQUEST_CUSTOMS_INFO_ACTIVITY = 7

        private const val SHIPPING_ADDR_TYPE = 0

        const val SUFFIX_LENGTH_ID = 4
        const val SUFFIX_LENGTH_PASSPORT = 3

        private const val MISSING_CUSTOMS_INFO = 10

        private const val MISSING_CREDIT_CARD_ID = 2

        private const val HOSTURL = "https://checkout.store.example"

        private const val TYPE_ID = 1
        const val EXTRA_SHIPPING_ADDRESS = "EXTRA_SHIPPING_ADDRESS"

        /**
         * Built as a set, so a repeated code collapses and checks are membership only, with no
         * order.
         */
        private val INTERCEPT_CUSTOM_INFO_ERRORS = arrayOf(
            30,
            CustomInfoErrorConstants.ORC_CUSTOMS_INFO_INCOMPLETE_MESSAGE,
            CustomInfoErrorConstants.ORC_CUSTOMS_INFO_INCORRECT_FORMAT
        ).toSet()

        const val REQUEST_CHECKOUT_CART_ACTIVITY = 1
        const val REQUEST_CHECKOUT_PAYMENT_METHOD_ACTIVITY = 3
        const val REQUEST_METHOD_BOOK_ACTIVITY = 5
        const val REQUEST_PAYPAL_ACTIVITY = 6
        private const val REWARDS_AGREEMENT = 2
        private const val TYPE_PASSPORT = 2
    }
}
