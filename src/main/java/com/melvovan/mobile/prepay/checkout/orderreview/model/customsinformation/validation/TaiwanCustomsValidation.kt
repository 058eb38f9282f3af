package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * Taiwan national identification number: a letter for the place of registration, then 9 digits, the
 * first of them 1 or 2 (8 or 9 for resident certificates); the letter's two-digit code and the
 * digits, weighted 1, 9, 8, 7, 6, 5, 4, 3, 2, 1, 1, must sum to a multiple of 10.
 */
class TaiwanCustomsValidation : ICustomsInfoValidation {
    override fun verifyId(id: String): Boolean {
        val value = id.trim().uppercase()
        if (!ID_PATTERN.matches(value)) return false
        val letterCode = LETTER_CODES[value[0] - 'A']
        var sum = (letterCode / 10) + (letterCode % 10) * 9
        for (i in 1..8) {
            sum += (value[i] - '0') * (9 - i)
        }
        sum += value[9] - '0'
        return sum % 10 == 0
    }

    private companion object {
        val ID_PATTERN = Regex("^[A-Z][1289]\\d{8}$")
        // A..Z in order.
        val LETTER_CODES = intArrayOf(
            10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21,
            22, 35, 23, 24, 25, 26, 27, 28, 29, 32, 30, 31, 33
        )
    }
}
