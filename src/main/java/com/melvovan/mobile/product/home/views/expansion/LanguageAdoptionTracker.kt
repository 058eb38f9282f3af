/*
 * Sends analytics events for the language popups. Each of the three track methods passes its own
 * fixed event name to logEvent, which builds a Bundle and logs it through AnalyticsUtil's shared
 * instance. Callers pass in the public popup and interaction constants.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object LanguageAdoptionTracker {

    private const val EVENT_VIEW_POPUP = "view_popup"
    private const val EVENT_POPUP_CLICK = "popup_click"
    private const val EVENT_CLOSE_POPUP = "close_popup"

    const val POPUP_LANGUAGE_AVAILABLE = "language now available"
    const val POPUP_LANGUAGE_UPDATED = "language updated successfully"

    const val INTERACTION_UPDATE_LANGUAGE = "update language"
    const val INTERACTION_REVERT_CHANGES = "revert changes"

    private const val KEY_POPUP_NAME = "popup_name"
    private const val KEY_INTERACTION_TYPE = "interaction_type"

    /**
     * Only 0 gives the "available" name. Any other value, including negatives, gives the "updated"
     * name.
     */
    fun popupNameByType(type: Int): String =
        if (type == 0) POPUP_LANGUAGE_AVAILABLE
        else POPUP_LANGUAGE_UPDATED

    fun trackViewPopup(popupName: String) {
        logEvent(EVENT_VIEW_POPUP, popupName, null)
    }

    fun trackPopupClick(popupName: String, interactionType: String) {
        logEvent(EVENT_POPUP_CLICK, popupName, interactionType)
    }

    fun trackClosePopup(popupName: String) {
        logEvent(EVENT_CLOSE_POPUP, popupName, null)
    }

    private fun logEvent(eventName: String, popupName: String, interactionType: String?) {
        val bundle = Bundle().apply {
            putString(KEY_POPUP_NAME, popupName)
            // Only popup clicks pass an interaction type. View and close events pass null, so
            // their bundle holds just the popup name.
            if (interactionType != null) {
                putString(KEY_INTERACTION_TYPE, interactionType)
            }
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName(eventName)
                .withBundle(bundle)
                .build()
        )
    }
}
