/*
 * Two extension functions turn pickup data into display text. One joins a locker's address parts
 * into a single comma-separated line, and drops the postal code when PrepayConfig flags the
 * locker's country. The other wraps a string in a complete HTML page. That page uses the app's
 * theme colors, a dark-mode override and the current text direction. Both functions report any
 * exception through HandleExceptionUtils under "Checkout" and then return null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import android.app.Activity
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.toOneLinAddressStrWithComma

fun Locker.toOneLineAddress(): String? = try {
    // PrepayConfig is looked up in the root Koin scope on every call, so a missing registration
    // throws and the catch turns it into null.
    val isMenaOrHkCountry = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>(
        clazz = PrepayConfig::class,
        qualifier = null,
        parameters = null
    ).isMENACountryHKCountry(countryCode)

    // Entries can be null. The postal code is replaced by null when it is blank or when
    // isMENACountryHKCountry returns true, and joining is left to toOneLinAddressStrWithComma.
    val address = listOf(
        addressLine1,
        city,
        regionName,
        postalCode.takeIf { !it.isNullOrBlank() && !isMenaOrHkCountry }
    )

    address.toOneLinAddressStrWithComma()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toOneLineAddress", e, "Checkout")
    null
}

fun String.wrapInSpan(activity: Activity?): String? {
    try {
        // The declaration is placed in the body rule, so an empty string leaves the body with the
        // template's default direction.
        val direction = if (LangUtils.isRTL()) "direction: rtl;" else ""

        // Colors need a context, so with no activity the receiver is returned unwrapped instead of
        // null.
        val backgroundColor = if (activity == null) return this else {
            // Masking with 0xFFFFFF drops the alpha byte, so the format always gives six hex
            // digits: ARGB 0xFF1A2B3C becomes #1A2B3C.
            String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(activity, R.color.ColorBgWhite))
        }
        val linkColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(activity, R.color.ColorTextLink))
        val textColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(activity, R.color.ColorTextPrimary))

        // The receiver goes into the span as is, so any links in it render as anchors styled by
        // the a rule. In a dark color scheme only the background changes, to #121212, and the text
        // keeps the resolved theme color.
        return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
            <meta name="color-scheme" content="light dark">
            <style>
                :root {
                    color-scheme: light dark;
                    --bg-color: $backgroundColor;
                    --link-color: $linkColor;
                    --text-color: $textColor; /* Default text for Light Mode */
                }

                @media (prefers-color-scheme: dark) {
                    :root {
                        --text-color: $textColor; /* Text turns white in Dark Mode */
                        --bg-color: #121212;   /* Optional: set a true black/dark bg */
                    }
                }

                body {
                    background-color: var(--bg-color);
                    color: var(--text-color);
                    margin: 0;
                    padding: 8px;
                    $direction
                    font-family: 'Almarai', sans-serif;
                    word-wrap: break-word;
                    overflow-wrap: break-word;
                    word-break: break-word;
                }

                span {
                    font-size: 14px;
                    color: var(--text-color);
                    line-height: 1.5;
                }

                a { color: var(--link-color); text-decoration: underline; }

                @font-face {
                    font-family: 'Almarai';
                    src: url('file:///android_asset/fonts/almarai.ttf');
                }
            </style>
        </head>
        <body>
            <span>$this</span>
        </body>
        </html>
    """.trimIndent()
    } catch (e: Exception) {
        // This null return on failure differs from the null-activity case, which returns the input
        // string.
        HandleExceptionUtils.handleException("wrapInSpan", e, "Checkout")
        return null
    }
}
