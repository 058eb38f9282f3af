/*
 * Sends the product id list to cartApiV2 as an array, together with the email, and returns its
 * notification items.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.mylist.model.NotifyListItem

suspend internal fun CartBaseRepository.fetchStockNotification(oosPidList: List<Int>, email: String): List<NotifyListItem>? =
    cartApiV2.getStockNotification(oosPidList.toTypedArray(), email)
