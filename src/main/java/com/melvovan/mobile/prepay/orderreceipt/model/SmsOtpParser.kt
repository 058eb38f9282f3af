package com.melvovan.mobile.prepay.orderreceipt.model

internal object SmsOtpParser {
    // Matches exactly 6 digits: (?<!\d) and (?!\d) ensure the match is not
    // a substring of a longer run of digits.
    private val OTP_REGEX = Regex("(?<!\\d)\\d{6}(?!\\d)")

    /**
     * Returns the first standalone 6-digit run, else null: "1234567" gives null, "code 123456"
     * gives "123456".
     */
    fun extractCode(smsBody: String?): String? {
        return smsBody
            ?.takeIf(String::isNotBlank)
            ?.let(OTP_REGEX::find)
            ?.value
    }
}
