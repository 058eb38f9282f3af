/*
 * Lists two share icon kinds, BRAND and CUSTOM, as enum constants.
 */
package com.melvovan.android.compose.ui.button

enum class ShareIconType {
    BRAND,
    CUSTOM,
}
