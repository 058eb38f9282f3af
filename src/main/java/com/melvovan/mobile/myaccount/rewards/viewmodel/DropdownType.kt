/*
 * Pairs each address or contact field with its string key; COUNTRY_NAME uses the key
 * "countryCode".
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

enum class DropdownType(val key: String) {
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    FULL_NAME("fullName"),
    BUSINESS_NAME("businessName"),
    EMAIL("email"),
    ADDRESS_LINE_1("addressLine1"),
    ADDRESS_LINE_2("addressLine2"),
    ADDRESS_LINE_3("addressLine3"),
    COUNTRY_NAME("countryCode"),
    CITY("city"),
    REGION("regionName"),
    POSTAL_CODE("postalCode"),
    PHONE_NUMBER("phoneNumber"),
    DELIVERY_INSTRUCTION("deliveryInstruction");
}
