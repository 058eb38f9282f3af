/*
 * Rewrites known opt-in tracking events into either a popup-view event or a subscribe event with a
 * rebuilt parameter bundle, and passes every other event through unchanged. The companion mapping
 * table drives the rewrite: each source event name maps to one target name and one location label.
 * The key-check and parameter-trim steps return their input as is, so convertEventName is the only
 * step that changes anything.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle
import com.melvovan.mobile.tracking.interceptor.BaseTrackingInterceptor

class OptInFirebaseInterceptor : BaseTrackingInterceptor() {

    companion object {
        private const val GA_SUBSCRIBE = "subscribe"

        private const val GA_VIEW_POPUP = "view_popup"

        private const val UI_TYPE_REGULAR_POPUP = "regular popup"
        private const val UI_TYPE_NOTIFY_BUTTON = "notify button"
        private const val UI_TYPE_RELOGIN_POPUP = "relogin popup"
        private const val UI_TYPE_FIRST_LOGIN_POPUP = "first signup popup"
        private const val UI_TYPE_MULTIME_POPUP = "multime popup"
        private const val UI_TYPE_TOP_BANNER = "top banner"

        /**
         * Several source events share a target; for example, both the promotional and the transc
         * popup impressions become view_popup with location "regular popup".
         */
        val mappings = mapOf(
            Pair("promotional_optin_popup_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_REGULAR_POPUP)),
            Pair("promotional_optin_popup_yes", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_REGULAR_POPUP)),
            Pair("multime_optin_popup_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_MULTIME_POPUP)),
            Pair("multime_optin_popup_yes", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_MULTIME_POPUP)),
            Pair("transc_optin_popup_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_REGULAR_POPUP)),
            Pair("transc_optin_popup_yes", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_REGULAR_POPUP)),
            Pair("transc_optin_button", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_NOTIFY_BUTTON)),

            Pair("signin_optin_popup_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_RELOGIN_POPUP)),
            Pair("signin_optin_popup_yes", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_RELOGIN_POPUP)),

            Pair("system_optin_popup_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_FIRST_LOGIN_POPUP)),
            Pair("system_optin_popup_allow", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_FIRST_LOGIN_POPUP)),

            Pair("transc_optin_banner_impression", OptInFirebaseEntry(GA_VIEW_POPUP, UI_TYPE_TOP_BANNER)),
            Pair("transc_optin_banner_enable", OptInFirebaseEntry(GA_SUBSCRIBE, UI_TYPE_TOP_BANNER))
        )
    }

    override fun verifyAndFilterKey(eventName: String, params: Bundle): Pair<String, Bundle> {
        return Pair(eventName, params)
    }

    override fun trimParams(eventName: String, params: Bundle): Pair<String, Bundle> {
        return Pair(eventName, params)
    }

    /**
     * Builds the readable opt-in text from the channel, type and screen_name params and places it
     * under a key chosen by the target event.
     */
    override fun convertEventName(eventName: String, params: Bundle): Pair<String, Bundle> {
        // Event names that are not in the mapping return the original name and bundle unchanged.
        val GA_ENTRY = mappings[eventName] ?: return Pair(eventName, params)

        val channel = params.getString("channel")
        // A channel of "all" becomes "push and email"; any other value, including null, is used
        // verbatim.
        val channelText = if (channel == "all") "push and email" else channel
        val type = params.getString("type")
        val screenName = params.getString("screen_name")
        // For example, type "order" with channel "all" gives "order push and email opt-in"; a
        // missing param appears as "null" in the template.
        val text = "$type $channelText opt-in"

        // The output bundle is new, so source params other than the three read above are dropped.
        val bundle = Bundle()
        // view_popup events carry the text as popup_name, and subscribe events carry it as
        // subscription_type.
        if (GA_ENTRY.eventName == GA_VIEW_POPUP) bundle.putString("popup_name", text)
        else if (GA_ENTRY.eventName == GA_SUBSCRIBE) bundle.putString("subscription_type", text)
        bundle.putString("location_detail", GA_ENTRY.location)
        bundle.putString("screen_name", screenName)
        return Pair(GA_ENTRY.eventName, bundle)
    }
}
