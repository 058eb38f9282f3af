/*
 * Turns a price into a localized currency string with ICU's currency formatter. Fraction digits
 * are left unforced when the account's currency code is in CURRENCY_LIST, and at least two are
 * shown otherwise. formatPrice is the public entry: it reads the account currency, then hands off
 * to the ICU formatter, which can replace the locale's currency symbol with one the caller
 * supplies. getLocaleByCurrencyCode maps a currency code back to a locale that uses it. Every
 * method catches exceptions, reports them through HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.pdp.helper

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import java.util.Locale

object CurrencyFormatHelper {
    @JvmStatic
    fun formatPrice(price: Double, locale: Locale, currencySymbol: String? = null): String? {
        return try {
            // The fraction rule follows the signed-in account's currency, not the locale; with
            // account currency JPY, the minimum fraction digits drop to 0, so 1200.0 gets no
            // decimals forced onto it.
            formatPriceNAndAbove(price, locale, currencySymbol, CURRENCY_LIST.contains(MelvoVanAccountManager.getCurrencyCode()))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("formatPrice", ex, "Product")
            null
        }
    }

    /**
     * Same steps as formatPriceNAndAbove, but uses java.text's plain number formatter for the
     * locale, whose pattern carries no currency sign, so a supplied symbol only shows if that
     * pattern contains one.
     */
    private fun formatPriceNBlow(
        price: Double,
        locale: Locale,
        currencySymbol: String? = null,
        isIntegerAmount: Boolean
    ): String? {
        return try {
            java.text.NumberFormat.getInstance(locale).let { nf ->
                if (nf is java.text.DecimalFormat) {
                    // The symbols getter returns a copy, so the edited copy must be set back on
                    // the formatter to take effect.
                    currencySymbol?.let {
                        val symbols = nf.decimalFormatSymbols
                        symbols.currencySymbol = it
                        nf.decimalFormatSymbols = symbols
                    }
                    nf.minimumFractionDigits = if (isIntegerAmount) 0 else PRICE_MINIMUM_FRACTION_DIGITS
                }
                nf.format(price)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("formatPriceNBlow", ex, "Product")
            null
        }
    }

    private fun formatPriceNAndAbove(
        price: Double,
        locale: Locale,
        currencySymbol: String? = null,
        isIntegerAmount: Boolean
    ): String? {
        return try {
            // Only a DecimalFormat instance gets the symbol and fraction changes; any other
            // formatter type formats with its locale defaults.
            NumberFormat.getCurrencyInstance(locale).let { nf ->
                if (nf is DecimalFormat) {
                    currencySymbol?.let {
                        val symbols = nf.decimalFormatSymbols
                        symbols.currencySymbol = it
                        nf.decimalFormatSymbols = symbols
                    }
                    // Only the minimum changes and the maximum stays at the currency's default, so
                    // with USD 5.5 prints as $5.50 rather than $5.5.
                    nf.minimumFractionDigits = if (isIntegerAmount) 0 else PRICE_MINIMUM_FRACTION_DIGITS
                }
                nf.format(price)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("formatPriceNAndAbove", ex, "Product")
            null
        }
    }

    fun getLocaleByCurrencyCode(currencyCode: String): Locale? {
        return try {
            // Scans every locale ICU knows and returns the first whose default currency matches.
            // An unmatched code falls back to Locale.US, so null comes only from an exception.
            Currency.getAvailableLocales().firstOrNull { Currency.getInstance(it)?.currencyCode == currencyCode }
                ?: Locale.US
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getLocaleByCurrencyCode", ex, "Product")
            null
        }
    }

    private const val PRICE_MINIMUM_FRACTION_DIGITS = 2

    // Currencies whose prices are shown without fraction digits
    private val CURRENCY_LIST = arrayListOf("KRW", "JPY")
}
