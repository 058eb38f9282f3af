/*
 * Looks up a country's phone rule and strips that country's dialing prefix from a number. Each
 * function catches its own exceptions, reports them under the "Checkout" tag and returns null or
 * false. Removing a prefix reads PrepayConfig from the Checkout Koin root scope, so that context
 * must be running first.
 */
@file:JvmName("PhoneNumberValidationRuleKt")

package com.melvovan.mobile.prepay.payment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

fun String.findPhonePrefix(): PhoneNumberValidationRule? {
    try {
        // This matches the enum constant name, so only an exact uppercase country code works: "KW"
        // finds KW, while "kw" or a dial code such as "965" gives null.
        return PhoneNumberValidationRule.values().firstOrNull { code ->
            code.name == this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findPhonePrefix", e, "Checkout")
        return null
    }
}

fun PhoneNumberValidationRule.prefixWithPlus(): String? {
    try {
        return "+$prefix"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("prefixWithPlus", e, "Checkout")
        return null
    }
}

fun String?.isSAorUAE(): Boolean {
    try {
        return when (this) {
            "SA", "AE", -> true
            else -> false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSAorUAE", e, "Checkout")
        return false
    }
}

fun String?.removePhoneNumberPrefix(countryCode: String?): String? {
    try {
        val isKeepPrefixOfGooglePayAddress = CheckoutKoinContext.get().scopeRegistry.rootScope
            .get<PrepayConfig>()
            .isKeepPrefixOfGooglePayAddress(countryCode)
        // When the config keeps the prefix for this country, the number comes back unchanged,
        // including any leading "+".
        if (isKeepPrefixOfGooglePayAddress) {
            return this
        }

        // Strips "+" and the country dialing prefix; falls back to the original value on failure
        return runCatching {
            // For example, with country "SA", "+966512345678" loses "+" and then "966" to give
            // "512345678". A number without the prefix, such as "0512345678", is left as it is.
            val number = this?.removePrefix("+")
            val code = countryCode?.findPhonePrefix()
            if (code != null) {
                // runCatching is inline, so this return leaves the whole function rather than only
                // the block.
                return number?.removePrefix(code.prefix)
            }
            return number
        }.onFailure {
            // This runs only if the block throws, and then the original input is returned. On
            // success the block has already returned, so getOrNull never supplies the result.
            return this
        }.getOrNull()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removePhoneNumberPrefix", e, "Checkout")
        return null
    }
}
