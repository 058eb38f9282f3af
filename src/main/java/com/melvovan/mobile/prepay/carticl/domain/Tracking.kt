/*
 * Holds analytics labels and two helpers that log save-for-later events. Each helper builds a
 * Bundle with the part number stripped of dashes and a location detail, then hands the event to
 * the shared AnalyticsUtil instance. Logging errors are reported and never reach the caller.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

const val ADD_TO_CART_ON_SAVE_FOR_LATER_ITEM = "save for later carousel item"
const val ADD_TO_CART_ON_SAVE_FOR_LATER_ALL_ITEMS = "save for later carousel all items"
const val REMOVE_SAVE_FOR_LATER_ON_CAROUSEL = "save for later carousel"
const val ADD_TO_CART_ON_SAVE_FOR_MY_LIST_ITEM = "My lists item"
/**
 * Event names given to asName by the helpers below.
 */
const val SAVE_FOR_LATER = "save_for_later"
const val REMOVE_SAVE_FOR_LATER = "remove_save_for_later"

internal fun logSaveForLaterForLineItem(partNumber : String?) = try{
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder().asName(SAVE_FOR_LATER).withBundle(
            Bundle().apply {
                // A null part number is stored as a null value under this key, and the event is
                // still logged.
                putString("item_part_number", partNumber?.removeDash())
                putString("location_detail", "cart item")
            }
        ).build()
    )
} catch (ex:Exception){
    HandleExceptionUtils.handleException("logSaveForLaterForLineItem", ex, "Checkout")
}

internal fun logRemoveSaveForLater(partNumber: String) = try{
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder().asName(REMOVE_SAVE_FOR_LATER).withBundle(
            Bundle().apply {
                putString("item_part_number", partNumber.removeDash())
                // The removal event reports the carousel label as its location, unlike the fixed
                // "cart item" used when saving.
                putString("location_detail", REMOVE_SAVE_FOR_LATER_ON_CAROUSEL)
            }
        ).build()
    )
}catch (ex:Exception){
    HandleExceptionUtils.handleException("logRemoveSaveForLater", ex, "Checkout")
}
