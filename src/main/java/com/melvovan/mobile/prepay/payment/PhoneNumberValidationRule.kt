/*
 * Gives each country a dialing prefix, a regex for the local number without that prefix, and an
 * expected length, which is 9 unless set. CA and US share the prefix "1", so the prefix alone
 * cannot tell them apart.
 */
package com.melvovan.mobile.prepay.payment

enum class PhoneNumberValidationRule(
    val prefix: String,
    val regexPattern: String,
    val length: Int = 9,
) {
    SA(
        "966",
        "^5\\d{8}$",
    ),
    AE(
        "971",
        "^5\\d{8}$",
    ),
    KW(
        "965",
        "^\\d{8}$",
        8,
    ),
    BH(
        "973",
        "^3\\d{7}$",
        8,
    ),
    QA(
        "974",
        "^\\d{8}$",
        8,
    ),
    NZ(
        "64",
        "^\\d{1,30}$",
    ),
    AU(
        "61",
        "^\\d{1,30}$",
    ),
    CA(
        "1",
        "^\\d{1,30}$",
    ),
    US(
        "1",
        "^\\d{10}$",
        10,
    ),
}
