/*
 * Converts the account's language code into a Checkout.com component Locale and builds the label
 * and error-message map for the card form, taking its texts from Android string resources. Both
 * functions are stateless. Each one reports any exception through HandleExceptionUtils with the
 * "Checkout" tag and then returns null, so callers must handle a missing locale or a missing
 * translation map.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.content.Context
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.Locale
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R

object CheckoutComLocaleUtil {
    /**
     * The default argument reads the account language on each call that passes none. The code is
     * split at its first '-': the part before it, lowercased, picks the locale, and the part after
     * it, uppercased, matters only for Chinese. With no '-', the country is "". Example: "zh-TW"
     * gives ZhTw, "zh-CN" and plain "zh" give Zh, "EN-us" gives En, and an unlisted code such as
     * "xx-YY" gives Customised holding the whole unchanged string.
     */
    fun toCheckoutComLocale(cclLanguageCode: String = MelvoVanAccountManager.getLanguageCode()): Locale? {
        try {
            val lang = cclLanguageCode.substringBefore('-').lowercase()
            val country = cclLanguageCode.substringAfter('-', "").uppercase()
            return when (lang) {
                "ar" -> Locale.Ar
                "en" -> Locale.En
                "de" -> Locale.De
                "zh" -> when (country) {
                    "TW" -> Locale.ZhTw
                    "HK" -> Locale.ZhHk
                    else -> Locale.Zh
                }
                "ja" -> Locale.Ja
                "ms" -> Locale.Ms
                "es" -> Locale.Es
                "da" -> Locale.Da
                "nl" -> Locale.Nl
                "fi" -> Locale.Fi
                "fr" -> Locale.Fr
                "el" -> Locale.El
                "hi" -> Locale.Hi
                "vi" -> Locale.Vi
                "id" -> Locale.Id
                "it" -> Locale.It
                "no", "nb" -> Locale.Nb
                "pt" -> Locale.Pt
                "sv" -> Locale.Sv
                "fil", "tl" -> Locale.Fil
                "th" -> Locale.Th
                else -> Locale.Customised(cclLanguageCode)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toCheckoutComLocale", e,"Checkout")
            return null
        }
    }


    /**
     * The expiry and security-code placeholders are fixed English literals, and the
     * incomplete-expiry key reuses the invalid-expiry text. A failing string lookup makes the
     * whole result null, not a partial map.
     */
    fun getTranslations(context: Context): Map<ComponentTranslationKey, String>? {
        try {
            return mapOf(
                ComponentTranslationKey.CardNumber to context.getString(R.string.ids_gift_card_number),
                ComponentTranslationKey.CardHolderName to context.getString(R.string.ids_txt_name_on_card),
                ComponentTranslationKey.CardExpiryDate to context.getString(R.string.ids_txt_expiration_date),
                ComponentTranslationKey.CardExpiryDatePlaceholderMonth to "MM",
                ComponentTranslationKey.CardExpiryDatePlaceholderYear to "YY",
                ComponentTranslationKey.CardSecurityCode to "CVC/CVV",
                ComponentTranslationKey.CardSecurityCodePlaceholder to "CVV",
                ComponentTranslationKey.CardNumberInvalid to context.getString(R.string.ids_txt_invalid_cc_number),
                ComponentTranslationKey.CardExpiryDateInvalid to context.getString(R.string.ids_txt_invalid_expiration_date),
                ComponentTranslationKey.CardSecurityCodeInvalid to context.getString(R.string.ids_txt_invalid_security_code),
                ComponentTranslationKey.CardExpiryDateIncomplete to context.getString(R.string.ids_txt_invalid_expiration_date),
                ComponentTranslationKey.FormRequired to context.getString(R.string.ids_err_field_required)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTranslations", e,"Checkout")
            return null
        }
    }

}
