/*
 * Plain value holder pairing a badges string with a badgesDark string.
 */
package com.melvovan.android.compose.ui.product

data class CertificatesBadge(val badges: String, val badgesDark: String)
