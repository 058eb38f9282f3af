/*
 * Turns displayed price strings into Double values. When the stored currency code is EUR, the text
 * goes to the multi-format Euro parser. Any other currency has its symbol stripped and is then
 * parsed directly. Every failure returns 0.0, so a bad value cannot be told apart from a real zero
 * price.
 */
package com.melvovan.mobile.prepay.carticl

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol

fun String.getEuroPrice(): Double {
    try {
    return MultiFormatEuroParser.parseEuro(this)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("getEuroPrice", e, "Checkout")
        return 0.0
    }
}

fun String.getCartPrice(): Double {
    return try {
        // The code comparison ignores case. A null currency code takes the non-Euro path.
        if (PreferenceManager.getInstance().currencyCode?.equals("EUR", true) == true) {
            return getEuroPrice()
        }
        // If the symbol stripping returns null or text that is not a number, the result is 0.0.
        return removeCurrencySymbol()?.toDoubleOrNull() ?: 0.0
    }catch (e: Exception){
        HandleExceptionUtils.handleException("getCartPrice", e, "Checkout")
        return 0.0
    }
}

@PreviewLightDark
@Composable
fun PriceSymbolsPreview() {
    ICLTokenTheme {
    }
}
