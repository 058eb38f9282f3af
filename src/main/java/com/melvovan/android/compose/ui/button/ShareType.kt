/*
 * Enumerates six social platforms, one constant each, for share buttons.
 */
package com.melvovan.android.compose.ui.button

enum class ShareType {
    FACEBOOK,
    TWITTER,
    YOUTUBE,
    WHATSAPP,
    PINTEREST,
    INSTAGRAM
}
