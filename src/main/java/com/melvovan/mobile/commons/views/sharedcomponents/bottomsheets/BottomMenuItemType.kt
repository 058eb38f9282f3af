package com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets

/**
 * Kinds of entries of the overflow bottom menu; the menu lists them in this order.
 */
enum class BottomMenuItemType {
    SHARE,
    SAVE_PRODUCT_LIST,
}
