/*
 * Contract for any component whose current Locale can be switched.
 */
package com.zendevia.common.locale

import java.util.Locale

interface LocaleController {
    fun setLocale(locale: Locale)
}
