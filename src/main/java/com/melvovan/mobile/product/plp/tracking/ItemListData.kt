/*
 * Holds an item list's name and id as mutable, nullable fields that default to null.
 */
package com.melvovan.mobile.product.plp.tracking

data class ItemListData(
  var item_list_name: String? = null,
  var item_list_id: String? = null,
)
