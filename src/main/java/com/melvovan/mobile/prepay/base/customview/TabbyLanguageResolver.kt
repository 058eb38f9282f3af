package com.melvovan.mobile.prepay.base.customview

import java.util.Locale

/**
 * Resolves the language of the Tabby installments texts. Tabby speaks Arabic and English: Arabic
 * when the app runs in Arabic, English otherwise.
 */
object TabbyLanguageResolver {

    private const val ARABIC = "ar"

    /** The locale the installment amounts are formatted with, matching the widget's language. */
    fun getNumberLocale(): Locale =
        if (Locale.getDefault().language == ARABIC) Locale(ARABIC) else Locale.ENGLISH
}
