/*
 * Resolves the item-list name and id for select-item events: a non-null explicit value wins,
 * otherwise the last URL name of the share link, and a blank result becomes a fixed placeholder.
 */
package com.melvovan.mobile.product.plp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.ext.getLastURLNameOfURL

fun getItemListName(mItemListName: String?, shareLink: String?): String? {
    try {
        // A blank but non-null name still wins over the share link, e.g. "" with a link set yields
        // the placeholder, not the link's name.
        val temp = mItemListName
            ?: if (shareLink != null) shareLink.getLastURLNameOfURL() else null
        return if (temp.isNullOrBlank()) {
            "plp item list name"
        } else {
            temp
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getItemListName",
            e
        )
        // Null is returned only when an exception occurs.
        return null
    }
}


fun getItemListId(mItemListId: String?, shareLink: String?): String? {
    try {
        // Same precedence as the name: the link is read only when mItemListId is null.
        val temp = mItemListId ?: kotlin.run {
            if (shareLink != null) shareLink.getLastURLNameOfURL() else null
        }
        return if (temp.isNullOrBlank()) {
            "plp item list id"
        } else {
            temp
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getItemListId",
            e
        )
        return null
    }
}
