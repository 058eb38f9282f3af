/*
 * Checks whether an identifier string is valid: validateCpfCnpj strips separators, requires the
 * rest to parse as a Long, then runs 11-character values through both check-digit tests, which
 * call calculate on the same cleaned string. Each function catches its own exceptions, reports
 * them under "Commons", and returns a failing value.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

fun validateCpfCnpj(value: String): Boolean {
    return try {
        // Only the first hyphen and the first space are removed, so input with more of either then
        // fails the parse or the length check.
        val text = removeInvalidCharacter(value) ?: return false
        if (!isDigital(text)) return false
        when (text.length) {
            11 -> checkNinthChar(text) && checkTenthChar(text)
            // Fourteen-character values pass on the parse alone, and no check digit is computed
            // for them.
            14 -> true
            else -> false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("validateCpfCnpj", e, "Commons")
        false
    }
}

private fun isDigital(value: String): Boolean {
    return try {
        value.toLongOrNull() !== null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isDigital", e, "Commons")
        false
    }
}

private fun removeInvalidCharacter(value: String): String? {
    return try {
        value.replaceFirst("-", "").replaceFirst(" ", "").replace(".", "")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeInvalidCharacter", e, "Commons")
        null
    }
}

// Check digit from the first index + 1 digits, weighted from index + 2 down to 2, modulo 11.
private fun calculate(index: Int, value: String): Int {
    return try {
        var count = 0
        for (i in 0..index) {
            count += value.substring(i, i + 1).toInt() * (index + 2 - i)
        }
        // Example: a sum of 102 gives 102 % 11 = 3, so the digit is 8; remainders 0 and 1 give 11
        // and 10, and both map to 0.
        val result = 11 - count % 11
        if (result == 10 || result == 11) 0 else result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("calculate", e, "Commons")
        0
    }
}

private fun checkNinthChar(digitalString: String): Boolean {
    return try {
        digitalString.substring(9, 10).toInt() == calculate(8, digitalString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkNinthChar", e, "Commons")
        false
    }
}

private fun checkTenthChar(digitalString: String): Boolean {
    return try {
        // Index 9 weights digits 0 to 9 from 11 down to 2, so the first check digit is part of
        // this sum.
        digitalString.substring(10, 11).toInt() == calculate(9, digitalString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkTenthChar", e, "Commons")
        false
    }
}
