/*
 * Contract a customs form uses to classify its field keys. Each isMapKey method says whether a key
 * plays one role, and the need methods say which extra checks apply.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

interface ICustomsType {
    fun isMapKeyValidationType(mapKey: String?): Boolean
    fun isMapKeyPassportCountry(mapKey: String?): Boolean
    fun isMapKeyPassportCountryCode(mapKey: String?): Boolean
    fun isMapKeyValidationValue(mapKey: String?): Boolean
    fun isMapKeyDateOfBirth(mapKey: String?): Boolean
    fun isMapKeyIssueDate(mapKey: String?): Boolean
    fun isMapKeyUserName(mapKey: String?): Boolean
    fun isMapKeyTelNumber(mapKey: String?): Boolean
    fun needPassportCountryCode(): Boolean
    fun needStrictlyCheckID(mapKey: String?): Boolean
}
