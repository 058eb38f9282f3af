/*
 * Sends analytics events for removing a saved product from the carousel and for saving a cart line
 * item. Each event carries the part number passed through removeDash and a fixed location label.
 * The add-to-cart location labels at the end are not used by this file's functions.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

const val REMOVE_SAVE_FOR_LATER = "remove_save_for_later"
const val REMOVE_SAVE_FOR_LATER_ON_CAROUSEL = "save for later carousel"
/**
 * partNumber is non-null here, whereas the line-item variant below accepts null.
 */
fun logRemoveSaveForLater(partNumber: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName(REMOVE_SAVE_FOR_LATER).withBundle(
                Bundle().apply {
                    putString(
                        "item_part_number",
                        partNumber.removeDash()
                    )
                    putString(
                        "location_detail",
                        REMOVE_SAVE_FOR_LATER_ON_CAROUSEL
                    )
                }
            ).build()
        )

    } catch (exception: Exception) {
        // Logging exceptions are reported here and do not reach the caller.
        HandleExceptionUtils.handleException("logRemoveSaveForLater", exception, "Checkout")
    }
}

const val SAVE_FOR_LATER = "save_for_later"
/**
 * A null part number stores a null value under item_part_number rather than omitting the key.
 */
fun logSaveForLaterForLineItem(partNumber: String?) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName(SAVE_FOR_LATER).withBundle(
                Bundle().apply {
                    putString(
                        "item_part_number",
                        partNumber?.removeDash()
                    )
                    putString(
                        "location_detail",
                        "cart item"
                    )
                }
            ).build()
        )

    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("logSaveForLaterForLineItem", exception, "Checkout")
    }
}

/**
 * Location labels for add-to-cart events from a single saved item, a my-list item, or all saved
 * items.
 */
const val ADD_TO_CART_ON_SAVE_FOR_LATER_ITEM = "save for later carousel item"
const val ADD_TO_CART_ON_SAVE_FOR_MY_LIST_ITEM = "My lists item"
const val ADD_TO_CART_ON_SAVE_FOR_LATER_ALL_ITEMS = "save for later carousel all items"
