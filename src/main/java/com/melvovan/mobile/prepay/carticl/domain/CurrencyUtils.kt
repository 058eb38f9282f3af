package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.prepay.util.CartPriceParser

/**
 * Parses a EUR formatted price string with [CartPriceParser].
 *
 * @return Parsed price as Double, or 0.0 if an error occurs.
 */
fun String.getEuroPrice(): Double {
    return try {
        CartPriceParser.parseEuroPrice(this)
    } catch (e: Exception) {
        // Parse failures are logged and mapped to 0.0, so callers cannot tell a zero price from a
        // bad string.
        HandleExceptionUtils.handleException("getEuroPrice", e, "Checkout")
        0.0
    }
}

/**
 * Parses a price string into a Double, format depends on currency:
 * - EUR: parsed with [getEuroPrice]
 * - others: currency symbol removed, then parsed; 0.0 if not a number
 */
fun String.getCartPrice(): Double {
    return try {
        val currency = PreferenceManager.getInstance().currencyCode
        // A missing currency code is treated as non-EUR, so the price goes through symbol removal
        // instead of the EUR parser.
        if (currency?.equals("EUR", ignoreCase = true) == true) {
            this.getEuroPrice()
        } else {
            // A result that is still not a number after the symbol is stripped yields 0.0 without
            // logging, unlike a thrown exception.
            removeCurrencySymbol()?.toDoubleOrNull() ?: 0.0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartPrice", e, "Checkout")
        0.0
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PriceSymbolsPreview() {
     ICLTokenTheme (content = {
     })
}
