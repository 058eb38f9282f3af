/*
 * Builds the launch URIs for two chatbot web endpoints by appending the user's stored profile,
 * login state, language, app platform and OS release as query parameters. Both builders read
 * PreferenceManager and MelvoVanAccountManager at call time, so each URI reflects the values
 * stored at that moment, and nothing is cached here. They differ in base address, in how the
 * language is formatted, and in the Google variant's extra startNewChat flag. When intent, status
 * or the session id is null, that parameter is left out rather than sent empty.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Context
import android.net.Uri
import android.os.Build
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import java.util.Locale

object ChatbotUtil {

    fun getChatbotUri(
        context: Context,
        department: String?,
        status: String?,
        intent: String?
    ): Uri {
        // The stored language code is normalized through getLang here, whereas the Google variant
        // sends the stored code unchanged.
        val lang = getLang()
        val builder = Uri.parse(Paths.DOMAIN_ADA_API).buildUpon()
        // Missing preferences fall back to empty strings, so these five parameters are present in
        // every URI even for a user with no saved profile.
        builder.appendQueryParameter(
            "username",
            PreferenceManager.getInstance().getStringValue("emailAddress", "")
        )
        builder.appendQueryParameter(
            "phone_number",
            PreferenceManager.getInstance().getStringValue("phoneNumber", "")
        )
        builder.appendQueryParameter(
            "name",
            PreferenceManager.getInstance().getStringValue("fullName", "")
        )
        builder.appendQueryParameter(
            "country",
            PreferenceManager.getInstance().getStringValue("countryCode", "")
        )
        builder.appendQueryParameter(
            "currency",
            PreferenceManager.getInstance().getStringValue("currency", "")
        )
        builder.appendQueryParameter("language", lang)
        builder.appendQueryParameter("department", department)
        builder.appendQueryParameter("platform", getPlatform(context))

        // A null first or last name becomes an empty value, so both parameters are always sent.
        builder.appendQueryParameter("firstname", MelvoVanAccountManager.getFirstName() ?: "")
        builder.appendQueryParameter("lastname", MelvoVanAccountManager.getLastName() ?: "")

        if (intent != null) {
            builder.appendQueryParameter("intent", intent)
        }

        // The Boolean is sent as the text true or false.
        builder.appendQueryParameter("is_login", MelvoVanAccountManager.isLoggedIn().toString())
        builder.appendQueryParameter("os_version", Build.VERSION.RELEASE)

        if (status != null) {
            builder.appendQueryParameter("department_status", status)
        }

        // The session id is sent under the key user_id and is omitted entirely when there is no
        // session.
        val sessionId = MelvoVanAccountManager.getSessionID()
        if (sessionId != null) {
            builder.appendQueryParameter("user_id", sessionId)
        }

        return builder.build()
    }

    fun getGoogleChatbotUri(
        context: Context,
        department: String?,
        status: String?,
        intent: String?
    ): Uri {
        // The path /chatbot/mobile is joined onto the domain by plain string concatenation before
        // the builder parses it.
        val builder = Uri.parse(Paths.DOMAIN_GOOGLE_CHAT + "/chatbot/mobile").buildUpon()
        builder.appendQueryParameter(
            "username",
            PreferenceManager.getInstance()
                .getStringValue("emailAddress", "")
        )
        builder.appendQueryParameter(
            "phone_number", PreferenceManager.getInstance()
                .getStringValue("phoneNumber", "")
        )

        builder.appendQueryParameter(
            "name",
            PreferenceManager.getInstance()
                .getStringValue("fullName", "")
        )
        builder.appendQueryParameter(
            "country",
            PreferenceManager.getInstance()
                .getStringValue("countryCode", "")
        )
        builder.appendQueryParameter(
            "currency",
            PreferenceManager.getInstance()
                .getStringValue("currency", "")
        )
        // The raw stored code is sent here, so a stored zh-TW arrives as zh-TW, while getLang
        // would turn it into zh-tw.
        builder.appendQueryParameter("language", PreferenceManager.getInstance().languageCode)
        builder.appendQueryParameter("department", department)
        builder.appendQueryParameter("platform", getPlatform(context))

        builder.appendQueryParameter("firstname", MelvoVanAccountManager.getFirstName() ?: "")
        builder.appendQueryParameter("lastname", MelvoVanAccountManager.getLastName() ?: "")

        if (intent != null) {
            builder.appendQueryParameter("intent", intent)
        }

        builder.appendQueryParameter("is_login", MelvoVanAccountManager.isLoggedIn().toString())
        builder.appendQueryParameter("os_version", Build.VERSION.RELEASE)

        if (status != null) {
            builder.appendQueryParameter("department_status", status)
        }

        val sessionId = MelvoVanAccountManager.getSessionID()
        if (sessionId != null) {
            builder.appendQueryParameter("user_id", sessionId)
        }

        // If the preference has never been stored, the default true is used, so the URI carries
        // startNewChat=true.
        builder.appendQueryParameter(
            "startNewChat",
            PreferenceManager.getInstance()
                .getBooleanValue("PROPERTY_USER_CHANGED", true).toString()
        )

        return builder.build()
    }

    /**
     * Only zh-TW keeps its region, written as zh-tw; any other code goes through
     * LocaleUtil.extractLanguageCodeFromLocaleCode and is then lowercased with English rules so
     * the result does not change with the device locale. A null result from that call stays null.
     */
    private fun getLang(): String? {
        val code = PreferenceManager.getInstance().languageCode
        return if (code == "zh-TW") "zh-tw" else LocaleUtil.extractLanguageCodeFromLocaleCode(
            code
        )?.lowercase(Locale.ENGLISH)
    }

    private fun getPlatform(context: Context?): String {
        // With a non-null context this yields Android_App_ followed by the version name; with a
        // null context the let returns null, which string concatenation turns into the text null.
        return "Android_App_" + context?.let { NetworkUtil.getAppVersionName(it) }
    }
}
