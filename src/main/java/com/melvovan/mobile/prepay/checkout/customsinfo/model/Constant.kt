/*
 * Collects string keys for customs form fields, covering ID validation type and value, passport
 * details, national and tax identification numbers, dates of birth and issue, and contact details.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model

class Constant {
    companion object {
        const val IDVALIDATIONVALUE = "idValidationValue"
        const val IDVALIDATIONTYPE_DEFAULT = "idValidationType"
        const val IDVALIDATIONTYPE_PASSPORT = "Passport"
        const val IDVALIDATIONTYPE_ID = "ID"
        const val PASSPORT_COUNTRY_CODE = "PassportCountryCode"
        const val CHINA_ID_NUMBER = "ChinaIDNumber"
        const val TAIWAN_ID_NUMBER = "TaiwanIDNumber"

        const val CustomerName = "customerName"
        const val ConsigneeCountryCode = "ConsigneeCountryCode"
        const val CUSTOMS_ITIN = "ITIN"
        const val DATEOFBIRTH = "DateOfBirth"
        const val SA_IDENTIFICATION = "southAfricanIdentificationNumber"
        const val SA_CUSTOMERCODE = "customerCodeNumber"
        const val SA_SARSTAX = "SARSTaxNumber"
        const val CUSTOMS_IDVALIDATIONTYPE = "IdentificationType"
        const val BRAZIL_CPF_NUMBER = "BrazilCPFNumber"
        /**
         * CUSTOMS_PASSPORTISSUEDATE and PASSPORT_ISSUE_DATE hold the same text, so both name one
         * key; editing only one of them makes the two differ.
         */
        const val CUSTOMS_PASSPORTISSUEDATE = "PassportIssueDate"
        const val PASSPORTCOUNTRY = "passportCountry"
        const val PASSPORT_NUMBER = "PassportNumber"
        const val AddressId = "addressId"
        const val CountryCode = "countryCode"
        const val TEL_NUMBER = "TelNumber"
        const val USER_NAME = "userName"
        const val ID_ISSUE_DATE = "IDCardIssueDate"
        const val PASSPORT_ISSUE_DATE = "PassportIssueDate"
    }
}
