package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * Resident identity card number of mainland China: 17 digits and a check character (a digit or X),
 * the check character computed by the weighted sum modulo 11 of GB 11643.
 */
class ChinaCustomsValidation : ICustomsInfoValidation {
    override fun verifyId(id: String): Boolean {
        val value = id.trim().uppercase()
        if (!ID_PATTERN.matches(value)) return false
        val sum = WEIGHTS.indices.sumOf { (value[it] - '0') * WEIGHTS[it] }
        return CHECK_CHARS[sum % 11] == value[17]
    }

    private companion object {
        val ID_PATTERN = Regex("^\\d{17}[\\dX]$")
        val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        const val CHECK_CHARS = "10X98765432"
    }
}
