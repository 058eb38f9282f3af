package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * South Africa: the identity number has 13 digits and ends with a Luhn check digit; the SARS
 * importer customs code has 8 digits; the SARS tax number has 10 digits, starts with 0, 1, 2, 3 or
 * 9 and ends with a Luhn check digit.
 */
class SouthAfricaCustomsValidation : ICustomsInfoValidation {
    override fun verifyId(id: String): Boolean {
        val value = id.trim()
        return ID_PATTERN.matches(value) && luhnValid(value)
    }

    fun verifyImporterCustomsCode(code: String): Boolean = CUSTOMS_CODE_PATTERN.matches(code.trim())

    fun verifyTaxNumber(taxNumber: String): Boolean {
        val value = taxNumber.trim()
        return TAX_NUMBER_PATTERN.matches(value) && luhnValid(value)
    }

    private fun luhnValid(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    private companion object {
        val ID_PATTERN = Regex("^\\d{13}$")
        val CUSTOMS_CODE_PATTERN = Regex("^\\d{8}$")
        val TAX_NUMBER_PATTERN = Regex("^[01239]\\d{9}$")
    }
}
