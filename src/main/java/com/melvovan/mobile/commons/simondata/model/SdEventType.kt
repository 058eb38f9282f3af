/*
 * Lists event type strings for page and product views, cart changes, favorites, waitlists,
 * transactions, registration and authentication.
 */
package com.melvovan.mobile.commons.simondata.model

/**
 * Because the values are const, the compiler inlines them at each use site.
 */
object SdEventType {
    const val PAGE_VIEW = "page_view"
    const val PRODUCT_VIEW = "product_view"
    const val ADD_TO_CART = "add_to_cart"
    const val REMOVE_FROM_CART = "remove_from_cart"
    const val UPDATE_CART = "update_cart"
    const val CART = "cart"
    const val FAVORITE = "favorite"
    const val WAITLIST = "waitlist"
    const val COMPLETE_TRANSACTION = "complete_transaction"
    const val REGISTRATION = "registration"
    const val AUTHENTICATION = "authentication"
    const val CUSTOM = "custom"
}
