/*
 * Builds the chatbot page URI by appending account details, stored country, currency and language,
 * app and OS info, and caller-supplied values as query parameters to the base address in Paths.
 * Each call first derives a source-page label from intent, from and extraMap. It logs a launch
 * event when that label is non-null and the previous call was over 500 ms ago, tracked in the
 * shared time field. The query's map is also kept in the shared queryMap field.
 */
package com.melvovan.mobile.myaccount.ada.chatbot

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.myaccount.ada.model.ChatbotQuery
import java.util.Locale

object ChatbotUtil {
    const val DEPARTMENT = "department"
    const val DEPARTMENT_STATUS = "department_status"
    const val LOG_ID = "logId"

    const val ERROR_MSG = "errorMsg"

    /**
     * Time in milliseconds of the last getChatbotUri call; it is reset on every call, so any call
     * within 500 ms of the previous one logs no event.
     */
    var time = 0L

    /**
     * Overwritten on each getChatbotUri call, becoming null when the query or its map is null.
     */
    var queryMap: Map<String, String>? = null

    /**
     * Get the chatbot page link
     *
     * @param context
     * @param chatbotQuery ChatbotQuery: CS submit parameter
     * @param intent String: Chatbot intent parameter
     * @param from String: Submit source page parameters
     * @param rmaMap Map: RMA submit parameter
     * @param extraMap Map: Other submit parameters
     * @return Uri Chatbot page uri
     */
    fun getChatbotUri(
            context: Context,
            chatbotQuery: ChatbotQuery?,
            intent: String?,
            from: String? = null,
            rmaMap: Map<*, Any?>? = null,
            extraMap: Map<*, Any?>? = null,
    ): Uri {
        val lang = getLang()

        // Source page reported to analytics
        val sendSourcePage = if (intent.isNullOrBlank() && from.isNullOrBlank()) {
            // With neither intent nor from, the label is CS unless extraMap has an on key, which
            // suppresses logging.
            if (extraMap?.containsKey("on") == true) null else "CS"
        } else if (from == "app_support") "AppRating" else if (intent == "cx_rma_page") "RMA" else if (from.isNullOrBlank() && extraMap?.containsKey("on") != true && intent.isNotNullOrBlank()) "Auth_${intent}" else null
        // The comparison reads time before it is updated below.
        if (sendSourcePage != null && System.currentTimeMillis() - time > 500) {
            println("source_page $sendSourcePage")

            val dimensions: Bundle? = Bundle().apply {
                putString("source_page", sendSourcePage)
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.LAUNCH_CHATBOT).withBundle(dimensions).build())

        }
        time = System.currentTimeMillis()

        val builder = Uri.parse(Paths.DOMAIN_ADA_GEN_AI_API).buildUpon()

        // Add username
        builder.appendQueryParameter("username", MelvoVanAccountManager.getEmailAddress() ?: "")
        // Add phone_number
        builder.appendQueryParameter("phone_number", MelvoVanAccountManager.getPhoneNumber() ?: "")
        // Missing account values are sent as empty strings, so these parameters are always
        // present.
        builder.appendQueryParameter("name", MelvoVanAccountManager.getFullName() ?: "")
        // Add country
        builder.appendQueryParameter("country", PreferenceManager.getInstance().getStringValue("countryCode", ""))
        // Add currency
        builder.appendQueryParameter("currency", PreferenceManager.getInstance().getStringValue("currency", ""))
        // Add lang
        builder.appendQueryParameter("language", lang)
        // Add department
        if (chatbotQuery?.department.isNotNullOrBlank())
            builder.appendQueryParameter("department", chatbotQuery?.department)
        // Add platform
        builder.appendQueryParameter("platform", getPlatform(context))

        builder.appendQueryParameter("firstname", MelvoVanAccountManager.getFirstName() ?: "")
        builder.appendQueryParameter("lastname", MelvoVanAccountManager.getLastName() ?: "")
        // Unlike department, a blank intent is still appended; only null is skipped.
        intent?.let { builder.appendQueryParameter("intent", it) }
        builder.appendQueryParameter("is_login", MelvoVanAccountManager.isLoggedIn().toString())
        builder.appendQueryParameter("os_version", Build.VERSION.RELEASE)

        chatbotQuery?.status?.let { builder.appendQueryParameter(DEPARTMENT_STATUS, it) }
        MelvoVanAccountManager.getSessionID()?.let {
            builder.appendQueryParameter("user_id", it)
        }
        chatbotQuery?.logId?.let { builder.appendQueryParameter(LOG_ID, it) }
        chatbotQuery?.errorMsg?.let { builder.appendQueryParameter(ERROR_MSG, it) }

        queryMap = chatbotQuery?.queryMap
        // Entries with a blank key or value are dropped.
        chatbotQuery?.queryMap?.forEach {
            if (it.key.isNotNullOrBlank()&& it.value.isNotNullOrBlank()) {
                builder.appendQueryParameter(it.key, it.value)
            }
        }

        if (from != null) {
            builder.appendQueryParameter("from", from)
        }

        rmaMap?.forEach {
            // Appended unfiltered, with null keys or values becoming empty strings;
            // appendQueryParameter adds rather than replaces, so a name already set yields a
            // repeated parameter.
            builder.appendQueryParameter(it.key?.toString() ?: "", it.value?.toString() ?: "")
        }

        extraMap?.forEach {
            builder.appendQueryParameter(it.key?.toString() ?: "", it.value?.toString() ?: "")
        }

        return builder.build()
    }


    /**
     * Keeps the region only for zh-TW; other codes are reduced by LocaleUtil and lowercased, and
     * the result may be null.
     */
    private fun getLang(): String? {
        val languageCode = PreferenceManager.getInstance().languageCode
        return when (languageCode) {
            "zh-TW" -> "zh-tw"
            else -> LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode)?.lowercase(Locale.ENGLISH)
        }
    }


    /**
     * A null context gives Android_App_null, since the template prints null.
     */
    private fun getPlatform(context: Context?): String =
        "Android_App_${if (context != null) NetworkUtil.getAppVersionName(context) else null}"

}
