/*
 * Tracks the current subscription screen and its source page as mutable integer codes.
 */
package com.melvovan.mobile.product.pdp.model

class SubscriptionPage {
    var page = AS_SUBSCRIBE_SELECT_DELIVERY
    /**
     * Starts at -1, outside the page codes 1 to 6, marking an unset source.
     */
    var sourcePage = AS_SOURCE_UNKNOW

    companion object {
        const val AS_SUBSCRIBE_SELECT_DELIVERY = 1
        const val AS_ADD_TO_CART = 2

        const val AS_SUBSCRIPTION_CREATE = 3
        const val AS_RESUBSCRIBE = 4
        const val AS_RECOMMEND_SUBSCRIBE = 5
        const val AS_MELATONIN_NOTICE = 6

        const val AS_SOURCE_UNKNOW = -1
    }
}
