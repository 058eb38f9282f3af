@file:JvmName("ZipCodeSyncHelperKt")

package com.melvovan.mobile.prepay.cart.helper

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

/**
 * Formats the receiver as a ZIP code.
 *
 * If the country code is "US", it only takes the first five characters of the input string, removes any
 * non-alphanumeric characters, and converts the result to lowercase. For other country codes, it removes all
 * non-alphanumeric characters and converts the entire string to lowercase.
 *
 * @return The formatted ZIP code as a lowercase string.
 */
fun String.getZipCode(): String {
    // The country is read at every call, so the same string can format differently after the
    // account country changes.
    return if ("US".equals(MelvoVanAccountManager.getCountryCode(), true)) {
        // Truncation happens before stripping, so "9210-11" becomes "9210" rather than "92101".
        take(5).replace(Regex("[^A-Za-z0-9]"), "").lowercase()
    } else {
        replace(Regex("[^A-Za-z0-9]"), "").lowercase()
    }
}
