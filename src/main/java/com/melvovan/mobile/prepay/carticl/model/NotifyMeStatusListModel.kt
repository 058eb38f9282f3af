/*
 * Bundles notify-list items with back-in-stock date query products; either list defaults to null
 * when not supplied.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem

data class NotifyMeStatusListModel(
    val notifyList: List<NotifyListItem>? = null,
    val backInStockInfo: List<GetProductBackInStockDateQuery.Product>? = null
)
