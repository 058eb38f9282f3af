/*
 * Converts between the checkout Address model, string maps and address-form fields.
 * addressFieldMap turns an Address into a map keyed by field name. Each Field.as…FormFiled builder
 * looks up its own key in that map and builds a FormField with a label, placeholder, display value
 * and editability. The builders differ mainly in which country code they fall back to and which
 * fields they lock. requestBody and safeMerge produce and combine plain string maps, and
 * toAddressModel turns such a map back into an Address. Every function catches any exception,
 * reports it to HandleExceptionUtils under "Checkout" and returns null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.service.prepay.model.Address

/**
 * The keys must match the Field.key values the builders look up. Null members stay as null values,
 * and the two verification members are stringified so toAddressModel can read them back with
 * toIntOrNull.
 */
val Address.addressFieldMap: Map<String, String?>?
    get() = try {
        mapOf(
            "addressId" to this.addressId,
            "addressLine1" to this.addressLine1,
            "addressLine2" to this.addressLine2,
            "addressLine3" to this.addressLine3,
            "city" to this.city,
            "countryName" to this.countryName,
            "countryCode" to this.countryCode,
            "firstName" to this.firstName,
            "fullName" to this.fullName,
            "lastName" to this.lastName,
            "phoneNumber" to this.phoneNumber,
            "postalCode" to this.postalCode,
            "regionName" to this.regionName,
            "deliveryInstruction" to this.deliveryInstruction,
            "verificationResult" to this.verificationResult?.toString(),
            "verificationState" to this.verificationState?.toString(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAddressFieldMap", e, "Checkout")
        null
    }

/**
 * Unlike addressFieldMap, every key is present with a non-null value: a null member becomes ""
 * (city = null gives "city" to ""). The verification fields are left out.
 */
val Address.requestBody: HashMap<String, String>?
    get() = try {
        hashMapOf(
            "addressId" to (addressId ?: ""),
            "addressLine1" to (addressLine1 ?: ""),
            "addressLine2" to (addressLine2 ?: ""),
            "addressLine3" to (addressLine3 ?: ""),
            "city" to (city ?: ""),
            "countryName" to (countryName ?: ""),
            "countryCode" to (countryCode ?: ""),
            "firstName" to (firstName ?: ""),
            "fullName" to (fullName ?: ""),
            "lastName" to (lastName ?: ""),
            "phoneNumber" to (phoneNumber ?: ""),
            "postalCode" to (postalCode ?: ""),
            "regionName" to (regionName ?: ""),
            "deliveryInstruction" to (deliveryInstruction ?: "")
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRequestBody", e, "Checkout")
        null
    }


/**
 * Builds a shipping-address form field from this Field's key, title, placeholder and required
 * flag, prefilled from the address when one is given.
 */
fun Field.asAddressFormFiled(
    address: Address? = null,
    countryList: List<CountryModels>? = null
): FormField? = try {
    // A key missing from the map, a null key or a null value all give an empty prefill.
    val finalText =
        address?.addressFieldMap?.get(key) ?: ""
    // Falls back to "US" when there is no address or its countryCode is null, even for fields
    // other than the country one.
    val finalCountryCode = address?.countryCode ?: "US"
    val countryName =
        if (key.equals("countryCode", true)) {
            countryList?.firstOrNull { it.code == finalCountryCode }?.name ?: ""
        } else ""
    // For the country field, code "CA" with a list entry named "Canada" shows "CA - Canada". With
    // no matching entry it shows just "CA".
    val finalValue =
        if (key.equals("countryCode", true)) {
            if (countryName.isNotBlank())
                "$finalCountryCode - $countryName"
            else "$finalCountryCode"
        } else finalText
    // Required fields get " *" appended to the label; a required field with a blank placeholder
    // uses "title *" instead. The country field is locked only when the address has
    // orderSubscriptionUsed == true; every other field stays editable.
    FormField(
        addressId = address?.addressId,
        countryCode = finalCountryCode,
        label = if (required == true) "$title *" else title,
        placeholder = if (required == true && placeholder.isNullOrBlank()) "$title *" else if (required == true) "$placeholder *" else placeholder,
        value = finalValue,
        isEditable = key?.lowercase() != "countryCode".lowercase() || address?.orderSubscriptionUsed != true,
        raw = this,
        isShowInfoButton = false,
        isValueEmpty = finalValue.isEmpty()
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asAddressFormFiled", e, "Checkout")
    null
}

/**
 * Same as asAddressFormFiled, except the country field is always read-only, whatever the
 * subscription state.
 */
fun Field.asExpressPayAddressFormFiled(
    address: Address? = null,
    countryList: List<CountryModels>? = null
): FormField? = try {
    val finalText =
        address?.addressFieldMap?.get(key) ?: ""
    val finalCountryCode = address?.countryCode ?: "US"
    val countryName =
        if (key.equals("countryCode", true)) {
            countryList?.firstOrNull { it.code == finalCountryCode }?.name ?: ""
        } else ""
    val finalValue =
        if (key.equals("countryCode", true)) {
            if (countryName.isNotBlank())
                "$finalCountryCode - $countryName"
            else "$finalCountryCode"
        } else finalText
    FormField(
        addressId = address?.addressId,
        countryCode = finalCountryCode,
        label = if (required == true) "$title *" else title,
        placeholder = if (required == true && placeholder.isNullOrBlank()) "$title *" else if (required == true) "$placeholder *" else placeholder,
        value = finalValue,
        isEditable = key?.lowercase() != "countryCode".lowercase(),
        raw = this,
        isShowInfoButton = false,
        isValueEmpty = finalValue.isEmpty()
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asExpressPayAddressFormFiled", e, "Checkout")
    null
}

/**
 * Billing variant: the fallback country comes from the caller's defaultCountryCode. No addressId
 * is set on the FormField, and every field, country included, is editable.
 */
fun Field.asBillingAddressFormFiled(
    address: Address? = null,
    countryList: List<CountryModels>? = null,
    defaultCountryCode: String
): FormField? = try {
    val finalText =
        address?.addressFieldMap?.get(key) ?: ""
    val finalCountryCode = address?.countryCode ?: defaultCountryCode
    val countryName =
        if (key.equals("countryCode", true)) {
            countryList?.firstOrNull { it.code == finalCountryCode }?.name ?: ""
        } else ""
    val finalValue =
        if (key.equals("countryCode", true)) {
            if (countryName.isNotBlank())
                "$finalCountryCode - $countryName"
            else "$finalCountryCode"
        } else finalText
    FormField(
        countryCode = finalCountryCode,
        label = if (required == true) "$title *" else title,
        placeholder = if (required == true && placeholder.isNullOrBlank()) "$title *" else if (required == true) "$placeholder *" else placeholder,
        value = finalValue,
        isEditable = true,
        raw = this,
        isShowInfoButton = false,
        isValueEmpty = finalValue.isEmpty(),
        isShowReadOnlyIcon = true
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asBillingAddressFormFiled", e, "Checkout")
    null
}

/**
 * The fallback country is the account's country code from MelvoVanAccountManager, and the country
 * field is read-only.
 */
fun Field.asExternalBillingAddressFormFiled(
    address: Address? = null,
    countryList: List<CountryModels>? = null
): FormField? = try {
    val finalText =
        address?.addressFieldMap?.get(key) ?: ""
    val finalCountryCode = address?.countryCode ?: MelvoVanAccountManager.getCountryCode()
    val countryName =
        if (key.equals("countryCode", true)) {
            countryList?.firstOrNull { it.code == finalCountryCode }?.name ?: ""
        } else ""
    val finalValue =
        if (key.equals("countryCode", true)) {
            if (countryName.isNotBlank())
                "$finalCountryCode - $countryName"
            else "$finalCountryCode"
        } else finalText
    FormField(
        countryCode = finalCountryCode,
        label = if (required == true) "$title *" else title,
        placeholder = if (required == true && placeholder.isNullOrBlank()) "$title *" else if (required == true) "$placeholder *" else placeholder,
        value = finalValue,
        isEditable = key?.lowercase() != "countryCode".lowercase(),
        raw = this,
        isShowInfoButton = false,
        isValueEmpty = finalValue.isEmpty(),
        isShowReadOnlyIcon = true
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asExternalBillingAddressFormFiled", e, "Checkout")
    null
}


/**
 * Uses the same account-country fallback as the external billing builder, but every field,
 * including the country, stays editable.
 */
fun Field.asCustomsInfoFormFiled(
    address: Address? = null,
    countryList: List<CountryModels>? = null
): FormField? = try {
    val finalText =
        address?.addressFieldMap?.get(key) ?: ""
    val finalCountryCode = address?.countryCode ?: MelvoVanAccountManager.getCountryCode()
    val countryName =
        if (key.equals("countryCode", true)) {
            countryList?.firstOrNull { it.code == finalCountryCode }?.name ?: ""
        } else ""
    val finalValue =
        if (key.equals("countryCode", true)) {
            if (countryName.isNotBlank())
                "$finalCountryCode - $countryName"
            else "$finalCountryCode"
        } else finalText
    FormField(
        countryCode = finalCountryCode,
        label = if (required == true) "$title *" else title,
        placeholder = if (required == true && placeholder.isNullOrBlank()) "$title *" else if (required == true) "$placeholder *" else placeholder,
        value = finalValue,
        isEditable = true,
        raw = this,
        isShowInfoButton = false,
        isValueEmpty = finalValue.isEmpty(),
        isShowReadOnlyIcon = true
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asCustomsInfoFormFiled", e, "Checkout")
    null
}


/**
 * Returns a new map: overrideMap's entries win only when their value is not blank. For example,
 * base city "Paris" with override city "" keeps "Paris", while an override key absent from base is
 * added. Neither input is modified, because toMutableMap copies baseMap first.
 */
fun safeMerge(baseMap: Map<String, String>, overrideMap: Map<String, String>): HashMap<String, String>? = try {
    val result = baseMap.toMutableMap()
    overrideMap.forEach { (key, value) ->
        if (value.isNotBlank()) {
            result[key] = value
        }
    }
    HashMap(result)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("safeMerge", e, "Checkout")
    null
}

/**
 * Reverse of addressFieldMap: keys absent from the map become null members.
 */
fun Map<String, String>.toAddressModel(
    fallbackAddressId: String? = null,
    fallbackCountryCode: String? = null,
    fallbackCountryName: String? = null
): Address? = try {
    // A missing or blank countryCode takes fallbackCountryCode; countryName below follows the same
    // rule. addressId, by contrast, falls back only when the key is absent, so an empty string is
    // kept.
    val countryCode = this["countryCode"]?.takeIf { it.isNotBlank() } ?: fallbackCountryCode
    // Verification values that are not numeric parse to null instead of throwing.
    Address(
        addressId = this["addressId"] ?: fallbackAddressId,
        addressLine1 = this["addressLine1"],
        addressLine2 = this["addressLine2"],
        addressLine3 = this["addressLine3"],
        city = this["city"],
        countryCode = countryCode,
        countryName = this["countryName"].takeIf { it.isNotNullOrBlank() } ?: fallbackCountryName,
        firstName = this["firstName"],
        fullName = this["fullName"],
        lastName = this["lastName"],
        phoneNumber = this["phoneNumber"],
        postalCode = this["postalCode"],
        regionName = this["regionName"],
        deliveryInstruction = this["deliveryInstruction"],
        verificationState = this["verificationState"]?.toIntOrNull(),
        verificationResult = this["verificationResult"]?.toIntOrNull()
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toAddressModel", e, "Checkout")
    null
}
