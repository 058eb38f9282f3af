package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.text.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily

private object Api28Impl {
    fun createFontFamilyFromTypeface(typefaceSpan: TypefaceSpan): FontFamily? =
        typefaceSpan.typeface?.let {
            FontFamily(it)
        }
}
