/*
 * Normalizes a zip code by removing non-alphanumerics and lowercasing; for a US account it first
 * keeps only five characters.
 */
@file:JvmName("ZipCodeSyncHelperKt")

package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

fun String.getZipCode(): String? {
    // Truncating happens before stripping, so the US input "1-2345" gives "1234".
    return if ("US".equals(MelvoVanAccountManager.getCountryCode(), true)) this.take(5).replace(Regex("[^A-Za-z0-9]"), "").lowercase()
    else  this.replace(Regex("[^A-Za-z0-9]"), "").lowercase()
}
