/*
 * Names the wishlist and cart places where an action can happen. Each one is paired with a
 * readable lowercase label held in source.
 */
package com.melvovan.mobile.prepay.mylist

enum class LocationDetail(val source: String) {
    WISHLIST_DETAIL("wishlist detail"),
    CART("cart"),
    WISHLIST("wishlist"),
    WISHLIST_LANDING("wishlist landing"),
    WISHLIST_SHARING("wishlist sharing"),
    WISHLIST_SELECTED_ITEMS("wishlist selected items"),
    WISHLIST_FOLDER("wishlist folder"),
    WISHLIST_DETAIL_SEARCH("wishlist detail search"),
    WISHLIST_RECOMMENDATIONS("wishlist recommendations"),
    WISHLIST_SEARCH_RECOMMENDATIONS("wishlist search recommendations");



}
