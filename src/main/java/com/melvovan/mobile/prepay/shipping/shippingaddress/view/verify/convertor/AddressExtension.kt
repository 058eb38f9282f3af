/*
 * Converts addresses between a string map, the service `Address`, the checkout `ShippingAddress`
 * and the `AddressForVerify` request, and renders them as display text. Small list helpers drop
 * null or blank parts and join the rest with spaces, newlines or commas. `getValidAddressField`
 * treats null, blank and "." as absent, and most renderers filter every part through it before
 * joining. Several renderers fetch `PrepayConfig` from `CheckoutKoinContext` to decide whether to
 * hide the postal code, so that context must be started before they run.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressForVerify
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.service.prepay.model.Address
import java.util.Locale

internal fun List<String?>.toVerifyAddressStr() =
    this.filterNot { it.isNullOrBlank() }.joinToString(" ")

internal fun List<String?>.toMultilineAddressStr() =
    this.filterNot { it.isNullOrBlank() }.joinToString("\n")

/**
 * Also drops a lone ".", so ["1 Main St", ".", null, "Seoul"] becomes "1 Main St, Seoul".
 */
internal fun List<String?>.toOneLinAddressStrWithComma() =
    this.filter { !it.isNullOrBlank() && it != "." }.joinToString(", ")

internal fun List<String?>.toOneLinAddressStrWithSpace() =
    this.filterNot { it.isNullOrBlank() }.joinToString(" ")

/**
 * Reads fixed keys. A missing key becomes "" for most fields, but `regionName` becomes null when
 * it is missing, blank or ".". `countryName` becomes null when the code matches no loaded country
 * model.
 */
internal fun HashMap<String, String>.toAddress(
    countryRegionStateViewModel: CountryRegionStateViewModel
): Address {
    val _countryCode = this["countryCode"] ?: ""
    val _countryName =
        countryRegionStateViewModel.countryModels.find { _countryCode == it.code }?.name
    val addressLine1 = this["addressLine1"] ?: ""
    val addressLine2 = this["addressLine2"] ?: ""
    val addressLine3 = this["addressLine3"] ?: ""
    val addressId = this["addressId"] ?: ""
    val addressType = this["addressType"] ?: ""
    val postalCode = this["postalCode"] ?: ""
    val city = this["city"] ?: ""
    val regionName = this["regionName"].getValidAddressField()
    val deliveryInstructions = this["deliveryInstruction"] ?: ""
    val fullName = this["fullName"] ?: ""
    val firstName = this["firstName"] ?: ""
    val lastName = this["lastName"] ?: ""
    val phoneNumber = this["phoneNumber"] ?: ""
    // `toIntOrNull` yields null for non-numeric text. `toBooleanStrictOrNull` accepts only exact
    // "true" or "false", so "True" or "1" gives null.
    val verificationResult = this["verificationResult"]?.toIntOrNull()
    val verificationState = this["verificationState"]?.toIntOrNull()
    val isDefault = this["isDefault"]?.toBooleanStrictOrNull()
    return Address(
        addressId = addressId,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressLine3 = addressLine3,
        addressType = addressType,
        city = city,
        countryCode = _countryCode,
        countryName = _countryName,
        firstName = firstName,
        fullName = fullName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        postalCode = postalCode,
        regionName = regionName,
        deliveryInstruction = deliveryInstructions,
        verificationState = verificationState,
        verificationResult = verificationResult,
        isDefault = isDefault
    )
}

internal fun Address.toHKVerifyAddress() =
    AddressForVerify(
        Address1 = listOf(addressLine1).toVerifyAddressStr(),
        Address2 = listOf(addressLine2, city).toVerifyAddressStr(),
        Country = countryCode,
        Locality = regionName
    )

/**
 * KR request carries only the merged street lines, the country and the postal code.
 */
internal fun Address.toKRVerifyAddress() =
    AddressForVerify(
        Address1 = listOf(addressLine1, addressLine2).toVerifyAddressStr(),
        Country = countryCode,
        PostalCode = postalCode
    )

internal fun Address.toCommonVerifyAddress() =
    AddressForVerify(
        Address1 = listOf(addressLine1, addressLine2).toVerifyAddressStr(),
        Address3 = addressLine3,
        Locality = city,
        Country = countryCode,
        AdministrativeArea = regionName,
        PostalCode = postalCode,
        DependentLocality = ""
    )

internal fun Address.toDisplayNamePart1() =
    listOf(addressLine1).toOneLinAddressStrWithComma()

internal fun Address.toDisplayNameList(isNeedHideMenuZipcode: Boolean?) =
    listOfNotNull(
        addressLine2 ?: "",
        listOf(
            city,
            regionName,
            if (isNeedHideMenuZipcode == true) "" else postalCode,
            countryName
        ).toOneLinAddressStrWithComma(),
        listOf(
            if (fullName.isNullOrBlank()) listOf<String?>(firstName, lastName)
                .toOneLinAddressStrWithSpace() else fullName,
            phoneNumber
        ).toOneLinAddressStrWithSpace(),
    ).filterNot { it.isNullOrBlank() }

internal fun ShippingAddress.toDisplayNamePart1() =
    listOf(addressLine1).toOneLinAddressStrWithComma()

/**
 * Same as the `Address` version, with the delivery instruction as an extra line. A non-null
 * `countryNameByCCL` replaces the model's `countryName`.
 */
internal fun ShippingAddress.toDisplayNameList(
    isNeedHideMenuZipcode: Boolean?,
    countryNameByCCL: String? = null,
) =
    listOf(
        addressLine2 ?: "",
        listOf(
            city,
            regionName,
            if (isNeedHideMenuZipcode == true) "" else postalCode,
            countryNameByCCL ?: countryName
        ).toOneLinAddressStrWithComma(),
        deliveryInstruction ?: "",
        listOf(
            if (fullName.isNullOrBlank()) listOf<String?>(firstName, lastName)
                .toOneLinAddressStrWithSpace() else fullName,
            phoneNumber
        ).toOneLinAddressStrWithSpace(),
    ).filterNot { it.isNullOrBlank() }

/**
 * Each street line sits on its own line, then "city, region postcode", then country, then phone.
 * For example, "Austin", "TX" and "78701" give "Austin, TX 78701".
 */
internal fun ShippingAddress.toDisplayName(isNeedHideMenuZipcode: Boolean?) =
    listOf(
        listOf(addressLine1, addressLine2, addressLine3).toMultilineAddressStr(), //street lines
        listOf(
            listOf(city, regionName).toOneLinAddressStrWithComma(),
            if (isNeedHideMenuZipcode == true) "" else postalCode
        ).toOneLinAddressStrWithSpace(), //city, region, post code
        countryName,
        phoneNumber
    ).toMultilineAddressStr()

internal fun Address.toDisplayName(isNeedHideMenuZipcode: Boolean?) =
    listOf(
        listOf(addressLine1, addressLine2, addressLine3).toMultilineAddressStr(), //street lines
        listOf(
            listOf(city, regionName).toOneLinAddressStrWithComma(),
            if (isNeedHideMenuZipcode == true) "" else postalCode
        ).toOneLinAddressStrWithSpace(), //city, region, post code
        countryName,
        phoneNumber
    ).toMultilineAddressStr()

/**
 * Reads the locale string of the active input method subtype. Empty or "zz" gives null, and so
 * does any exception, through `runCatching`. `Locale` lowercases the whole string, so "en_US"
 * comes out as "en-us".
 */
fun getCurrentKeyboardInputLanguage(context: Context?) = runCatching {
    val lang =
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.currentInputMethodSubtype?.locale
    if (lang?.isNotEmpty() == true && "zz" != lang) {
        val iso3Code = Locale(lang).language
        iso3Code.replace("_", "-")
    } else null
}.getOrNull()

/**
 * A field counts as absent when it is null, blank or ".", so callers can chain it with `?:` and
 * `listOfNotNull`.
 */
fun String?.getValidAddressField() =
    if (this.isNullOrBlank() || this == ".") null else this

/**
 * Uses `fullName` unless it is absent, else first and last name joined by a space; the result may
 * be "".
 */
fun Address.getName() =
    fullName.getValidAddressField() ?: listOf(firstName, lastName).toOneLinAddressStrWithSpace()

/**
 * One comma-joined line with the delivery instruction first; absent fields are skipped.
 */
fun Address.getFullLine() =
    listOfNotNull(
        deliveryInstruction.getValidAddressField(),
        addressLine1.getValidAddressField(),
        addressLine2.getValidAddressField(),
        city.getValidAddressField(),
        regionName.getValidAddressField(),
        postalCode.getValidAddressField(),
        countryName.getValidAddressField()
    ).joinToString(", ")

/**
 * Maps the match through its country's convertor and takes the match's `countryName` on the
 * result. The name comes from the match, while the phone and delivery instruction come from
 * `entered`. With no convertor for the country, only those two entered fields can appear.
 */
fun MatchAddress.toDisplayedText(entered: Address? = null): String {
    val shippingAddress =
        VerifyAddressConvertorFactory.getConvertor(country)?.toMelvoVanAddressFromMatchAddress(this)
            ?.address?.copy(countryName = countryName)
    // The postal code is left out whenever the config flags the country.
    val postCode = if (!CheckoutKoinContext.get().get<PrepayConfig>().isMENACountryHKCountry(country))
        shippingAddress?.postalCode.getValidAddressField() else null
    val addressLine1 = shippingAddress?.addressLine1.getValidAddressField()
    val addressLine2 = shippingAddress?.addressLine2.getValidAddressField() ?:
            shippingAddress?.addressLine3.getValidAddressField()
    // Re-checking the joined text turns an all-absent join ("") into null, so `listOfNotNull`
    // below drops the line.
    val addressLine3 = listOfNotNull(
        shippingAddress?.city.getValidAddressField(),
        shippingAddress?.regionName.getValidAddressField(),
        postCode,
        shippingAddress?.countryName.getValidAddressField()
    ).joinToString(", ").getValidAddressField()
    val addressLine4 = entered?.deliveryInstruction.getValidAddressField()
    val addressLine5 = listOfNotNull(
        shippingAddress?.getName().getValidAddressField(),
        entered?.phoneNumber.getValidAddressField()
    ).joinToString(" ").getValidAddressField()

    return listOfNotNull(
        addressLine1,
        addressLine2,
        addressLine3,
        addressLine4,
        addressLine5
    ).joinToString("\n")
}

fun Address.toDisplayedText(): String {
    val postCode = if (!CheckoutKoinContext.get().get<PrepayConfig>().isMENACountryHKCountry(countryCode))
        postalCode.getValidAddressField() else null
    val addressLine1 = addressLine1.getValidAddressField()
    val addressLine2 = addressLine2.getValidAddressField()
    val addressLine3 = listOfNotNull(
        city.getValidAddressField(),
        regionName.getValidAddressField(),
        postCode,
        countryName.getValidAddressField()
    ).joinToString(", ").getValidAddressField()
    val addressLine4 = deliveryInstruction.getValidAddressField()
    val addressLine5 = listOfNotNull(
        getName().getValidAddressField(),
        phoneNumber.getValidAddressField()
    ).joinToString(" ").getValidAddressField()

    return listOfNotNull(
        addressLine1,
        addressLine2,
        addressLine3,
        addressLine4,
        addressLine5
    ).joinToString("\n")
}

/**
 * Returns the comma-joined city, region, postcode and country line, or null when every part is
 * absent.
 */
fun Address.getShipToCountryInfo(): String? {
    val postCode = if (!CheckoutKoinContext.get().get<PrepayConfig>().isMENACountryHKCountry(countryCode))
        postalCode.getValidAddressField() else null
    return listOfNotNull(
        city.getValidAddressField(),
        regionName.getValidAddressField(),
        postCode,
        countryName.getValidAddressField()
    ).joinToString(", ").getValidAddressField()
}

/**
 * Name and phone joined by a space, or null when both are absent.
 */
fun Address.getContractInfo() =
    listOfNotNull(
        getName().getValidAddressField(),
        phoneNumber.getValidAddressField()
    ).joinToString(" ").getValidAddressField()

fun ShippingAddress?.getLockerAddress2(countryName: String): String {
    val isMENACountryHKCountry = CheckoutKoinContext.get().get<PrepayConfig>().isMENACountryHKCountry(this?.countryCode)
    return listOf(
        this?.addressLine1,
        this?.city,
        this?.regionName,
        if(isMENACountryHKCountry) "" else this?.postalCode,
        countryName,
    ).toOneLinAddressStrWithComma()
}
