/*
 * Validates a digit string with the Luhn checksum: from the rightmost digit, every second digit is
 * doubled and digit-summed, and the total must divide by 10.
 */
package com.garvatro.validation.validator

import com.garvatro.validation.validator.contract.Checker

class LuhnChecker : Checker<String> {
    override fun check(data: String): Boolean {
        return checkLuhn(data)
    }

    private fun checkLuhn(number: String): Boolean {
        var i = 0
        var j = 0
        for ((k, c) in number.reversed().withIndex()) {
            // Any non-digit character rejects the input; an empty string passes because 0 % 10 is
            // 0.
            val it = c.digitToIntOrNull() ?: return false
            if (k % 2 == 0) {
                i += it
            } else {
                // digit sum of the doubled digit
                j += it / 5 + it * 2 % 10
            }
        }
        return (i + j) % 10 == 0
    }
}
