/*
 * Bundle key names for the item parameters that the tracking functions attach to analytics events.
 */
package com.melvovan.mobile.prepay.mylist.ext

object Key {
  const val GA4_ITEM_ID = "item_id"
  const val GA4_ITEM_NAME = "item_name"
  const val GA4_ITEM_BRAND = "item_brand"
  const val GA4_ITEM_CATEGORY = "item_category"
  const val GA4_PRICE = "price"
  const val GA4_QUANTITY = "quantity"
  const val GA4_ITEM_CATEGORY5 = "item_category5"
}
