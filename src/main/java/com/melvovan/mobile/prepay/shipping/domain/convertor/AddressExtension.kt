/*
 * Builds address text for checkout screens and address-verification requests from Address,
 * ShippingAddress and a string map. The four list-join helpers at the top drop null and blank
 * entries; the comma variant also drops "."; nearly every later function reuses them.
 * getValidAddressField is the shared rule that treats null, blank or "." as absent.
 * convertDisplayAddress and convertDisplayAddressForLegacy build the city/region/postcode/country
 * part, reading PrepayConfig from the Koin root scope to drop the postcode where
 * isMENACountryHKCountry is true and the region where needHideRegionName is true. Every function
 * except getCurrentKeyboardInputLanguage catches any Exception, passes it to handleException with
 * its own name and "Checkout", and returns null, so callers must accept null results.
 */
package com.melvovan.mobile.prepay.shipping.domain.convertor

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressForVerify
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.service.prepay.model.Address
import java.util.Locale

/**
 * Concatenate the Address ,usage:
 * ```
 * listOf(addressLine1,addressLine2,addressLine3).toVerifyAddressStr()
 * ```
 *
 */
fun List<String?>.toVerifyAddressStr() = try {
    // Null and blank parts are removed before joining with one space, so listOf("12 Road", "",
    // null, "Block B") gives "12 Road Block B"; an empty or all-blank list gives "".
    this.filter { !it.isNullOrBlank() }.joinToString(" ")
} catch (e: Exception) {
    handleException(
        "toVerifyAddressStr",
        e,
        "Checkout"
    )
    null
}

fun List<String?>.toMultilineAddressStr() = try {
    // Same filtering as the space join, but parts go on separate lines; toDisplayName nests one
    // multiline result inside another, and the outer call drops the inner one if it came out
    // empty.
    this.filter { !it.isNullOrBlank() }.joinToString("\n")
} catch (e: Exception) {
    handleException(
        "toMultilineAddressStr",
        e,
        "Checkout"
    )
    null
}

fun List<String?>.toOneLinAddressStrWithComma() = try {
    // "." counts as an empty field here, so listOf("Apt 3", ".", null, "Main St") gives "Apt 3,
    // Main St".
    this.filter { !it.isNullOrBlank() && it != "." }.joinToString(", ")
} catch (e: Exception) {
    handleException(
        "toOneLinAddressStrWithComma",
        e,
        "Checkout"
    )
    null
}

fun List<String?>.toOneLinAddressStrWithSpace() = try {
    // Used to glue first and last name, e.g. listOf("Ann", null) gives "Ann" with no trailing
    // space.
    this.filter { !it.isNullOrBlank() }.joinToString(" ")
} catch (e: Exception) {
    handleException(
        "toOneLinAddressStrWithSpace",
        e,
        "Checkout"
    )
    null
}

fun HashMap<String, String>.toAddress(countryRegionStateViewModel: CountryRegionStateViewModel) =
    try {
        // Missing keys become "" rather than null; countryName stays null when no entry in
        // countryModels has a code equal to countryCode, including when the code is "".
        val countryCode = this["countryCode"] ?: ""
        val countryName =
            countryRegionStateViewModel.countryModels.firstOrNull { it.code == countryCode }?.name
        val addressLine1 = this["addressLine1"] ?: ""
        val addressLine2 = this["addressLine2"] ?: ""
        val addressLine3 = this["addressLine3"] ?: ""
        val addressId = this["addressId"] ?: ""
        val addressType = this["addressType"] ?: ""
        val postCode = this["postalCode"] ?: ""
        val city = this["city"] ?: ""
        // Unlike the other text fields, regionName goes through getValidAddressField, so a
        // missing, blank or "." value becomes null instead of "".
        val regionName = this["regionName"].getValidAddressField()
        val deliveryInstruction = this["deliveryInstruction"] ?: ""
        val fullName = this["fullName"] ?: ""
        val firstName = this["firstName"] ?: ""
        val lastName = this["lastName"] ?: ""
        val phoneNumber = this["phoneNumber"] ?: ""
        // A missing or non-numeric value such as "abc" becomes null instead of throwing.
        val verificationResult = this["verificationResult"]?.toIntOrNull()
        val verificationState = this["verificationState"]?.toIntOrNull()
        // Strict parsing accepts only exactly "true" or "false"; "TRUE" or "1" becomes null.
        val isDefault = this["isDefault"]?.toBooleanStrictOrNull()
        Address(
            addressId = addressId,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressType = addressType,
            city = city,
            countryCode = countryCode,
            countryName = countryName,
            firstName = firstName,
            fullName = fullName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            postalCode = postCode,
            regionName = regionName,
            deliveryInstruction = deliveryInstruction,
            verificationState = verificationState,
            verificationResult = verificationResult,
            isDefault = isDefault,
        )
    } catch (e: Exception) {
        handleException(
            "toAddress",
            e,
            "Checkout"
        )
        null
    }

fun Address.toHKVerifyAddress() = try {
    AddressForVerify(
        Address1 = listOf(addressLine1).toVerifyAddressStr(),
        Address2 = listOf(addressLine2, city).toVerifyAddressStr(),
        Country = countryCode,
        Locality = regionName
    )
} catch (e: Exception) {
    handleException(
        "toHKVerifyAddress",
        e,
        "Checkout"
    )
    null
}

fun Address.toKRVerifyAddress() = try {
    AddressForVerify(
        Address1 = listOf(addressLine1, addressLine2).toVerifyAddressStr(),
        Country = countryCode,
        PostalCode = postalCode
    )
} catch (e: Exception) {
    handleException(
        "toKRVerifyAddress",
        e,
        "Checkout"
    )
    null
}

fun Address.toCommonVerifyAddress() = try {
    AddressForVerify(
        Address1 = listOf(addressLine1, addressLine2).toVerifyAddressStr(),
        Address3 = addressLine3,
        AdministrativeArea = regionName,
        Country = countryCode,
        DependentLocality = "",
        Locality = city,
        PostalCode = postalCode
    )
} catch (e: Exception) {
    handleException(
        "toCommonVerifyAddress",
        e,
        "Checkout"
    )
    null
}

fun Address.toDisplayNamePart1(isNameFirst: Boolean? = false) = try {
    // A null isNameFirst takes the same path as false, returning addressLine1; only true returns
    // the name.
    if (isNameFirst == true) {
        // fullName wins when non-blank; otherwise first and last name are joined with a space, and
        // the comma join turns a "." name into "".
        listOf(if (!fullName.isNullOrBlank()) fullName
            else listOf(firstName, lastName).toOneLinAddressStrWithSpace()).toOneLinAddressStrWithComma()
    } else listOf(addressLine1).toOneLinAddressStrWithComma()
} catch (e: Exception) {
    handleException(
        "toDisplayNamePart1",
        e,
        "Checkout"
    )
    null
}

fun Address.toDisplayNameList(isNameFirst: Boolean? = false) = try {
    // The city, region, postcode and country parts joined with ", "; null only when
    // convertDisplayAddress itself failed, and listOfNotNull then drops it.
    val fullNumber = convertDisplayAddress(this)?.toOneLinAddressStrWithComma()
    // This local fullName shadows the property: it is the person's name followed by the phone
    // number, e.g. "Ann Lee 555 0100".
    val fullName = listOf(if (!fullName.isNullOrBlank()) fullName
        else listOf(firstName, lastName).toOneLinAddressStrWithSpace(),
        phoneNumber).toOneLinAddressStrWithSpace()
    if (isNameFirst == true) listOfNotNull(addressLine1 ?: "",
        addressLine2 ?: "",
        fullNumber,
        phoneNumber ?: "").filter { !it.isBlank() }
    else listOfNotNull(addressLine2 ?: "", fullNumber, fullName)
        .filter { !it.isBlank() }
} catch (e: Exception) {
    handleException(
        "toDisplayNameList",
        e,
        "Checkout"
    )
    null
}

fun Address.toDisplayNameListWithDeliveryInstruction(isNameFirst: Boolean? = false) = try {
    // Same construction as toDisplayNameList, with the delivery instruction placed after the
    // location line in both orderings.
    val fullNumber = convertDisplayAddress(this)?.toOneLinAddressStrWithComma()
    val fullName = listOf(if (!fullName.isNullOrBlank()) fullName
        else listOf(firstName, lastName).toOneLinAddressStrWithSpace(),
        phoneNumber).toOneLinAddressStrWithSpace()
    if (isNameFirst == true)
        listOfNotNull(
            addressLine1 ?: "",
            addressLine2 ?: "",
            fullNumber,
            deliveryInstruction ?: "",
            phoneNumber ?: ""
        ).filter { !it.isBlank() }
    else listOfNotNull(addressLine2 ?: "",
        fullNumber,
        deliveryInstruction ?: "",
        fullName)
        .filter { !it.isBlank() }
} catch (e: Exception) {
    handleException(
        "toDisplayNameListWithDeliveryInstruction",
        e,
        "Checkout"
    )
    null
}

fun ShippingAddress.toDisplayNamePart1(isNameFirst: Boolean? = false) = try {
    if (isNameFirst == true) {
        listOf(if (!fullName.isNullOrBlank()) fullName
            else listOf(firstName, lastName).toOneLinAddressStrWithSpace()).toOneLinAddressStrWithComma()
    } else listOf(addressLine1).toOneLinAddressStrWithComma()
} catch (e: Exception) {
    handleException(
        "toDisplayNamePart1",
        e,
        "Checkout"
    )
    null
}

fun ShippingAddress.toDisplayNameList(countryNameByCCL: String? = null, isNameFirst: Boolean? = false) = try {
    // The country name is always replaced by countryNameByCCL, so with the default null the
    // country is left out of the location line.
    val fullNumber = convertDisplayAddress(this.copy(countryName = countryNameByCCL))?.toOneLinAddressStrWithComma()
    val fullName = listOf(if (!fullName.isNullOrBlank()) fullName
        else listOf(firstName, lastName).toOneLinAddressStrWithSpace(),
        phoneNumber).toOneLinAddressStrWithSpace()
    if (isNameFirst == true) listOfNotNull(addressLine1 ?: "",
        addressLine2 ?: "",
        fullNumber, deliveryInstruction ?: "",
        phoneNumber ?: "").filter { !it.isBlank() }
    else listOfNotNull(addressLine2 ?: "",
        fullNumber, deliveryInstruction ?: "", fullName)
        .filter { !it.isBlank() }
} catch (e: Exception) {
    handleException(
        "toDisplayNameList",
        e,
        "Checkout"
    )
    null
}

fun ShippingAddress.toDisplayName() = try {
    listOf(
        listOf(addressLine1, addressLine2, addressLine3).toMultilineAddressStr(),
        convertDisplayAddressForLegacy(this),
        countryName,
        phoneNumber
    )
        .toMultilineAddressStr()
} catch (e: Exception) {
    handleException(
        "toDisplayName",
        e,
        "Checkout"
    )
    null
}

fun Address.toDisplayName() = try {
    listOf(
        listOf(addressLine1, addressLine2, addressLine3).toMultilineAddressStr(),
        convertDisplayAddressForLegacy(this),
        countryName,
        phoneNumber
    )
        .toMultilineAddressStr()
} catch (e: Exception) {
    handleException(
        "toDisplayName",
        e,
        "Checkout"
    )
    null
}

fun getCurrentKeyboardInputLanguage(context: Context?): String? {
    return runCatching {
        // The safe cast and safe calls give null when context is null or the service is not an
        // InputMethodManager.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val subtype: InputMethodSubtype? = imm?.currentInputMethodSubtype

        if (subtype != null) {
            val locale = subtype.locale
            // An empty subtype locale or the value "zz" yields null instead of a language tag.
            if (locale.isNotEmpty() && locale != "zz") {
                // The whole subtype string is passed as the language, which Locale lowercases, so
                // "en_US" becomes "en_us" and then "en-us" after the underscore is replaced.
                Locale(locale).language.replace("_", "-")
            } else null
        } else null
    }.getOrElse { null }
}

fun String?.getValidAddressField() = try {
    // Null, "  " and "." all become null; any other value, such as "Seoul", is returned unchanged.
    if (this.isNullOrBlank() || this == ".") null else this
} catch (e: Exception) {
    handleException(
        "getValidAddressField",
        e,
        "Checkout"
    )
    null
}

fun Address.getName() = try {
    // fullName is used unless it is null, blank or "."; otherwise first and last name are
    // space-joined, which gives "" when both are missing.
    this.fullName.getValidAddressField()
        ?: listOf(firstName, lastName).toOneLinAddressStrWithSpace()
} catch (e: Exception) {
    handleException(
        "getName",
        e,
        "Checkout"
    )
    null
}

fun Address.getFullLine() = try {
    // The delivery instruction comes first here, and the region is taken directly without
    // getRealRegionName, so it appears even for countries where the other display functions hide
    // it.
    listOfNotNull(
        deliveryInstruction.getValidAddressField(),
        addressLine1.getValidAddressField(),
        addressLine2.getValidAddressField(),
        city.getValidAddressField(),
        regionName.getValidAddressField(),
        postalCode.getValidAddressField(),
        countryName.getValidAddressField()

    ).joinToString(", ")
} catch (e: Exception) {
    handleException(
        "getFullLine",
        e,
        "Checkout"
    )
    null
}

fun Address.toCombinedDisplayText(entered: Address? = null) = try {
    val addrL1 = addressLine1.getValidAddressField()
    val addrL2 = addressLine2.getValidAddressField() ?: addressLine3.getValidAddressField()
    val countryNameByCCL = countryName.getValidAddressField()
    // Falls back to the entered address's country name when this one has none; the delivery
    // instruction, name and phone always come from entered, so with entered null those lines are
    // omitted.
    val combinedStr = listOfNotNull(
        addrL1,
        addrL2,
        convertDisplayAddress(this.copy(countryName = countryNameByCCL ?: entered?.countryName.getValidAddressField()))!!.joinToString(
            ", "
        ).getValidAddressField(),
        entered?.deliveryInstruction.getValidAddressField(),
        listOfNotNull(
            entered?.getName().getValidAddressField(),
            entered?.phoneNumber.getValidAddressField()
        ).joinToString(" ").getValidAddressField()
    ).joinToString("\n")
    combinedStr
} catch (e: Exception) {
    handleException(
        "toCombinedDisplayText",
        e,
        "Checkout"
    )
    null
}

fun Address.asDisplayedText() = try {
    // Same line layout as toCombinedDisplayText, but every part, including name and phone, comes
    // from this address.
    listOfNotNull(
        addressLine1.getValidAddressField(),
        addressLine2.getValidAddressField(),
        convertDisplayAddress(this)!!.joinToString(
            ", "
        ).getValidAddressField(),
        deliveryInstruction.getValidAddressField(),
        listOfNotNull(
            getName().getValidAddressField(),
            phoneNumber.getValidAddressField()
        ).joinToString(" ").getValidAddressField()
    ).joinToString("\n")
} catch (e: Exception) {
    handleException(
        "asDisplayedText",
        e,
        "Checkout"
    )
    null
}

fun Address.getShipToCountryInfo() = try {
    // An empty location list joins to "", which getValidAddressField turns into null.
    convertDisplayAddress(this)?.joinToString(
        ", "
    ).getValidAddressField()
} catch (e: Exception) {
    handleException(
        "getShipToCountryInfo",
        e,
        "Checkout"
    )
    null
}

fun Address.getContractInfo() = try {
    // Name and phone are joined with a space; when both are absent the empty result becomes null,
    // e.g. name "Ann Lee" and phone "555" give "Ann Lee 555".
    listOfNotNull(
        getName().getValidAddressField(),
        phoneNumber.getValidAddressField()
    ).joinToString(" ").getValidAddressField()
} catch (e: Exception) {
    handleException(
        "getContractInfo",
        e,
        "Checkout"
    )
    null
}

fun ShippingAddress?.getLockerAddress2(countryName: String) = try {
    (listOf(this?.addressLine1) + convertDisplayAddress(this?.copy(countryName = countryName))!!).toOneLinAddressStrWithComma()
} catch (e: Exception) {
    handleException(
        "getLockerAddress2",
        e,
        "Checkout"
    )
    null
}

/**
 * Merge two instances of the data class [Address]
 * @param address the address whose fields fill in the null or blank fields of this one; when null, this instance is returned unchanged
 * @return new Address instance with non-null/non-blank fields from [address] if this instance has empty or null field
 */
fun Address.mergeAddressField(address: Address?) =
    try {
        // A null argument returns this same instance, without copying.
        if (address == null) this
        else {
            // Each field keeps this address's value unless it is null or blank; then the other
            // address's value is taken, even if that one is also blank. For example, city ""
            // merged with city "Paris" gives "Paris".
            val newAddressId = addressId?.ifBlank { null } ?: address.addressId
            val newAddressLine1 = addressLine1?.ifBlank { null } ?: address.addressLine1
            val newAddressLin2 = addressLine2?.ifBlank { null } ?: address.addressLine2
            val newAddressLin3 = addressLine3?.ifBlank { null } ?: address.addressLine3
            val newAddressType = addressType?.ifBlank { null } ?: address.addressType
            val newCity = city?.ifBlank { null } ?: address.city
            val newCountryCode = countryCode?.ifBlank { null } ?: address.countryCode
            val newCountryName = countryName?.ifBlank { null } ?: address.countryName
            val newFirstName = firstName?.ifBlank { null } ?: address.firstName
            val newFullName = fullName?.ifBlank { null } ?: address.fullName
            val newLastName = lastName?.ifBlank { null } ?: address.lastName
            val newPhoneNumber = phoneNumber?.ifBlank { null } ?: address.phoneNumber
            val newPickupId = pickupId?.ifBlank { null } ?: address.pickupId
            val newPostalCode = postalCode?.ifBlank { null } ?: address.postalCode
            val newRegionName = regionName?.ifBlank { null } ?: address.regionName
            val newDeliveryInstruction = deliveryInstruction?.ifBlank { null } ?: address.deliveryInstruction
            // Properties not named in this copy call keep this instance's values and are never
            // filled from the other address.
            this.copy(
                addressId = newAddressId,
                addressLine1 = newAddressLine1,
                addressLine2 = newAddressLin2,
                addressLine3 = newAddressLin3,
                addressType = newAddressType,
                city = newCity,
                countryCode = newCountryCode,
                countryName = newCountryName,
                firstName = newFirstName,
                fullName = newFullName,
                lastName = newLastName,
                phoneNumber = newPhoneNumber,
                pickupId = newPickupId,
                postalCode = newPostalCode,
                regionName = newRegionName,
                deliveryInstruction = newDeliveryInstruction
            )
        }
    } catch (e: Exception) {
        handleException(
            "mergeAddressField",
            e,
            "Checkout"
        )
        null
    }

/**
 * Converts and formats an address with postal code for display.
 * If the postal code consists entirely of zeros, it is treated as empty and not displayed.
 */
fun Address.getAddressMessage() =
    try {

        val addressLines = if (addressLine2.isNotNullOrBlank()) "$addressLine1, $addressLine2" else addressLine1
        // A postcode made only of zeros, such as "000", or a null postcode becomes "", which
        // convertDisplayAddress then drops as blank.
        val postalCode = if (postalCode == null || postalCode?.let { "^0+$".toRegex().matches(it) } == true) "" else postalCode
        "$addressLines\n${convertDisplayAddress(this.copy(postalCode = postalCode))!!.joinToString(", ").getValidAddressField()}"
    } catch (e: Exception) {
        handleException(
            "getAddressMessage",
            e,
            "Checkout"
        )
        null
    }

fun com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.ShippingAddress?.convertDisplayAddressForThankYouPage() =
    try {
        // The config is taken from the checkout Koin root scope; this call happens again below for
        // the region check.
        val koinContext = CheckoutKoinContext.get()
        val prepayConfig: PrepayConfig = koinContext.scopeRegistry.rootScope.get()
        val isMENACountryHKCountry = prepayConfig.isMENACountryHKCountry(this?.countryCode)
        // The postcode is kept only for countries where isMENACountryHKCountry is false, and only
        // when it is not blank or ".".
        val postcodeLine = if (!isMENACountryHKCountry) this?.postalCode.getValidAddressField() else null
        // Region is left out for countries configured to hide it
        val regionNameLine =
            if (!CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().needHideRegionName(this?.countryCode)) this?.regionName else null
        val city = this?.city
        // City and region are comma-joined, and the postcode follows after a space, e.g. "Austin",
        // "TX", "78701" gives "Austin, TX 78701"; the country name is never included.
        listOf(listOf(city, regionNameLine).toOneLinAddressStrWithComma(), postcodeLine).toOneLinAddressStrWithSpace()
    } catch (e: Exception) {
        handleException(
            "convertDisplayAddressForThankYouPage",
            e,
            "Checkout"
        )
        null
    }

/**
 * For legacy usage
 */
fun convertDisplayAddressForLegacy(address: Address?) = try {
    val koinContext = CheckoutKoinContext.get()
    val prepayConfig: PrepayConfig = koinContext.scopeRegistry.rootScope.get()
    val isMENACountryHKCountry = prepayConfig.isMENACountryHKCountry(address?.countryCode)
    val postcodeLine = if (!isMENACountryHKCountry) address?.postalCode.getValidAddressField() else null
    // getRealRegionName gives null for countries whose region is hidden, so only the city is left
    // before the postcode.
    val realRegionName = getRealRegionName(address?.countryCode, address?.regionName)
    val cityLine = address?.city
    // Produces the same "City, Region Postcode" form as the thank-you page line, with empty parts
    // removed.
    listOf(listOf(cityLine, realRegionName).toOneLinAddressStrWithComma(), postcodeLine).toOneLinAddressStrWithSpace()
} catch (e: Exception) {
    handleException(
        "convertDisplayAddressForLegacy",
        e,
        "Checkout"
    )
    null
}

/**
 * For legacy usage
 */
fun convertDisplayAddressForLegacy(address: ShippingAddress?) = try {
    val koinContext = CheckoutKoinContext.get()
    val prepayConfig: PrepayConfig = koinContext.scopeRegistry.rootScope.get()
    val isMENACountryHKCountry = prepayConfig.isMENACountryHKCountry(address?.countryCode)
    val postcodeLine = if (!isMENACountryHKCountry) address?.postalCode.getValidAddressField() else null
    // Identical steps to the Address overload, applied to the ShippingAddress fields.
    val realRegionName = getRealRegionName(address?.countryCode, address?.regionName)
    val cityLine = address?.city
    listOf(listOf(cityLine, realRegionName).toOneLinAddressStrWithComma(), postcodeLine).toOneLinAddressStrWithSpace()
} catch (e: Exception) {
    handleException(
        "convertDisplayAddressForLegacy",
        e,
        "Checkout"
    )
    null
}

fun convertDisplayAddress(address: Address?) = try {
    // PrepayConfig decides both whether the postcode is shown and, through getRealRegionName,
    // whether the region is shown.
    val prepayConfig: PrepayConfig = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
    val isMENACountryHKCountry = prepayConfig.isMENACountryHKCountry(address?.countryCode)
    val postcodeLine = if (!isMENACountryHKCountry) address?.postalCode.getValidAddressField() else null
    // Order is city, region, postcode, country, each dropped when null, blank or "."; e.g.
    // "Austin", "TX", "78701", "United States" joined by callers with ", " gives "Austin, TX,
    // 78701, United States".
    listOfNotNull(
        address?.city.getValidAddressField(),
        getRealRegionName(address?.countryCode, address?.regionName).getValidAddressField(),
        postcodeLine.getValidAddressField(),
        address?.countryName.getValidAddressField()
    )
} catch (e: Exception) {
    handleException(
        "convertDisplayAddress",
        e,
        "Checkout"
    )
    null
}

fun convertDisplayAddress(address: ShippingAddress?) = try {
    val prepayConfig: PrepayConfig = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
    val isMENACountryHKCountry = prepayConfig.isMENACountryHKCountry(address?.countryCode)
    val postcodeLine = if (!isMENACountryHKCountry) address?.postalCode.getValidAddressField() else null
    // Same rules as the Address overload; the list is empty rather than null when every part is
    // absent.
    listOfNotNull(
        address?.city.getValidAddressField(),
        getRealRegionName(address?.countryCode, address?.regionName).getValidAddressField(),
        postcodeLine.getValidAddressField(),
        address?.countryName.getValidAddressField()
    )
} catch (e: Exception) {
    handleException(
        "convertDisplayAddress",
        e,
        "Checkout"
    )
    null
}

fun getRealRegionName(countryCode: String?, regionName: String?) = try {
    // The region is replaced with null for countries where needHideRegionName returns true; for
    // all other countries it is returned as given, including blank values.
    if (CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().needHideRegionName(countryCode)) null else regionName
} catch (e: Exception) {
    handleException(
        "getRealRegionName",
        e,
        "Checkout"
    )
    null
}
