package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a preview twice: in a right-to-left locale (Arabic) and in a left-to-right one (English).
 */
@Preview(name = "RTL", locale = "ar")
@Preview(name = "LTR", locale = "en")
annotation class RtlLtrPreviews
