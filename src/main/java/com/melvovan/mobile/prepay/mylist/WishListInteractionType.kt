/*
 * Names the kinds of wishlist interaction, each paired with a lowercase label in type. For
 * example, REMOVE_ITEM is a single-item removal, while REMOVE_SELECTED removes a selection.
 */
package com.melvovan.mobile.prepay.mylist

enum class WishListInteractionType(val type: String) {
    REMOVE_SELECTED("remove selected"),
    REMOVE_ITEM("remove item"),
    OPEN("open"),
    CREATE("create"),
    SORT("sort"),
    LIST_SORT("list sort"),
    SEARCH("search"),
    MANAGE_ITEM("manage item"),
    MOVE_SELECTED("move selected"),
    COPY_SELECTED("copy selected"),
    COPY_ITEM("copy item")
}
