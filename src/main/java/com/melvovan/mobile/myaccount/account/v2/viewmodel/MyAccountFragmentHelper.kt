/*
 * Builds two pieces of display data for the My Account screen. The first is a country, language
 * and currency label taken from PreferenceManager. The second is the default quick-link list,
 * parsed from a bundled JSON file through JsonFileUtil and titled from string resources. Gift-card
 * links are dropped when the entrance flag is off, or when the device is offline outside the US.
 * Each public function catches its own failures, reports them to HandleExceptionUtils and returns
 * null instead of throwing.
 */
package com.melvovan.mobile.myaccount.account.v2.viewmodel

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidDigitalGiftCardEntranceEnabled
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.model.PALQuickLinks
import com.melvovan.mobile.myaccount.account.v2.model.QuickLinkItem
import com.melvovan.mobile.myaccount.exception.MyAccountRException
import com.melvovan.mobile.myaccount.util.JsonFileUtil

import java.util.Locale

/**
 * Keys are the itemName values in the quick-link JSON. An item whose name is not a key keeps the
 * title it was parsed with.
 */
private val quickLinkCmsMap = mapOf(
    Pair("order", R.string.ids_gen_order_history),
    Pair("mylist", R.string.ids_lbl_my_lists),
    Pair("digiatal_gift_card", R.string.ids_pa_lbl_egift_cards),
    Pair("cs", R.string.ids_lbl_customer_service),
    Pair("s_ss_list", R.string.ids_app_btn_ss_menu),
    Pair("msgcenter", R.string.ids_lbl_messages),
    Pair("profile", R.string.ids_txt_account_info),
    Pair("ccl", R.string.ids_lbl_language_currency)
)

@Suppress("TooGenericExceptionCaught")
fun getCCLString(): String? {
    return try {
        // Upper-casing with Locale.ENGLISH gives the same result whatever the device locale, so
        // the AR and HE checks below still match.
        val lang = LocaleUtil.extractLanguageCodeFromLocaleCode(PreferenceManager.getInstance().languageCode)
            ?.uppercase(Locale.ENGLISH)
        val country = if (PreferenceManager.getInstance().countryCode == "GB") {
            "UK"
        } else {
            PreferenceManager.getInstance().countryCode
        }
        val currency = PreferenceManager.getInstance().currencyCode

        // Any missing part gives an empty string rather than a partial label. For example,
        // language AR, country AE and currency AED give "AED | AR | AE", while FR, FR and EUR give
        // "FR | FR | EUR".
        if (country == null || lang == null || currency == null) {
            ""
        } else {
            // Right-to-left languages show the parts in reverse order
            when (lang) {
                "AR", "HE" -> "$currency | $lang | $country"
                else -> "$country | $lang | $currency"
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCCLString", e, "MyAccount")
        null
    }
}

@Suppress("TooGenericExceptionCaught")
fun getDefaultQuickLinks(context: Context?): List<QuickLinkItem>? {
    return try {
        if (context == null) {
            emptyList()
        } else {
            // Failures inside this block give an empty list and are logged as MyAccountRException;
            // this includes a null parse result hitting the !! below. Only failures outside the
            // block reach the outer catch and give null.
            kotlin.runCatching {
                val links = JsonFileUtil.getObjectByJsonString(
                    JsonFileUtil.readJsonFile("quick_links_default.json", context).toString(),
                    PALQuickLinks::class.java
                )
                val quickLinks = links!!.data?.filterNotNull()?.toMutableList() ?: mutableListOf()
                val filteredQuickLinks = if (!isAndroidDigitalGiftCardEntranceEnabled()) {
                    quickLinks.filter { !it.isGiftCard() }.toMutableList()
                } else {
                    quickLinks
                }
                // Titles are set on the parsed items after filtering. The filtered lists hold the
                // same item objects, so they see the new titles.
                links!!.data?.forEach { quickLinkItem ->
                    quickLinkItem?.itemName?.let { itemName ->
                        quickLinkCmsMap[itemName]?.let { resId ->
                            quickLinkItem.itemTitle = context.getString(resId)
                        }
                    }
                }
                // This return leaves getDefaultQuickLinks itself, because runCatching is inline.
                // When offline outside the US, gift-card links are removed even if the flag check
                // above kept them.
                return if (!NetworkUtil.isNetworkAvailable(context) &&
                    PreferenceManager.getInstance().countryCode != "US"
                ) {
                    filteredQuickLinks.filter { !it.isGiftCard() }.toMutableList()
                } else {
                    filteredQuickLinks
                }
            }.getOrElse {
                AnalyticsUtil.getInstance().logNewRelicException(MyAccountRException(it))
                emptyList()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDefaultQuickLinks", e, "MyAccount")
        null
    }
}

@Suppress("TooGenericExceptionCaught")
fun getQuickLinkCmsMap(): Map<String, Int>? {
    return try {
        quickLinkCmsMap
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getQuickLinkCmsMap", e, "MyAccount")
        null
    }
}
