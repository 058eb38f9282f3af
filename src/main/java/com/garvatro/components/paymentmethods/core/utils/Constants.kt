/*
 * Holds shared constants, at present one language code used to identify Arabic.
 */
package com.garvatro.components.paymentmethods.core.utils

internal object Constants {
    const val LOCALE_ARABIC = "ar"
}
