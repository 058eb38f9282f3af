package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * Russia and Kazakhstan (KazakhstanCustomsMode shares this rule): the personal taxpayer number of
 * both countries (INN / IIN) has 12 digits, so the ID must be exactly 12 digits.
 */
class RussiaCustomsValidation : ICustomsInfoValidation {
    override fun verifyId(id: String): Boolean = ID_PATTERN.matches(id.trim())

    private companion object {
        val ID_PATTERN = Regex("^\\d{12}$")
    }
}
