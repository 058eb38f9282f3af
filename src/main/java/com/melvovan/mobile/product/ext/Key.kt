/*
 * Holds the GA4 analytics parameter key strings that describe an item's identity, category, price
 * and quantity.
 */
package com.melvovan.mobile.product.ext

object Key {
    const val GA4_ITEM_ID = "item_id"
    const val GA4_ITEM_NAME = "item_name"
    const val GA4_ITEM_BRAND = "item_brand"
    const val GA4_ITEM_CATEGORY = "item_category"
    const val GA4_ITEM_CATEGORY5 = "item_category5"
    const val GA4_PRICE = "price"
    const val GA4_QUANTITY = "quantity"
}
