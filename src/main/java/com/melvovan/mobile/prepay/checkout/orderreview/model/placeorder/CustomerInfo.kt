/*
 * Holds customer account fields read from JSON, using the keys given by Gson's @SerializedName
 * annotations. Every property is nullable and defaults to null, so a key missing from the payload
 * leaves its property null. The class replaces the generated data-class equals, hashCode and
 * toString with hand-written versions. Each of the three walks the same thirty-one properties in
 * declaration order. Each one catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and then
 * returns a fixed fallback.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The overrides below are written out by hand, so adding, removing or renaming a constructor
 * property also means editing equals, hashCode and toString. Otherwise the new field is silently
 * ignored by comparison, hashing and logging. Since every parameter has a default, CustomerInfo()
 * builds an instance with all properties null.
 */
data class CustomerInfo(
	@SerializedName("lastName") val lastName: String? = null,
	@SerializedName("dateLastChanged") val dateLastChanged: String? = null,
	@SerializedName("dateLastChangedGMT") val dateLastChangedGMT: Any? = null,
	@SerializedName("weightUnitCode") val weightUnitCode: String? = null,
	@SerializedName("logonName") val logonName: String? = null,
	@SerializedName("dateRegistered") val dateRegistered: String? = null,
	@SerializedName("securityPassword") val securityPassword: Any? = null,
	@SerializedName("accountStatus") val accountStatus: Int? = null,
	@SerializedName("emailAddress") val emailAddress: String? = null,
	@SerializedName("customerType") val customerType: Int? = null,
	@SerializedName("isInternational") val isInternational: Boolean? = null,
	@SerializedName("countryCode") val countryCode: String? = null,
	@SerializedName("customerId") val customerId: String? = null,
	@SerializedName("nickname") val nickname: Any? = null,
	@SerializedName("defaultAddressID") val defaultAddressID: Int? = null,
	@SerializedName("customerRole") val customerRole: Int? = null,
	@SerializedName("logonFail") val logonFail: Int? = null,
	@SerializedName("usernameLastChangedBy") val usernameLastChangedBy: String? = null,
	@SerializedName("defaultCreditCardId") val defaultCreditCardId: Int? = null,
	@SerializedName("logonFailTime") val logonFailTime: Any? = null,
	@SerializedName("fullName") val fullName: String? = null,
	@SerializedName("dateOfBirth") val dateOfBirth: String? = null,
	@SerializedName("languageCode") val languageCode: String? = null,
	@SerializedName("firstName") val firstName: String? = null,
	@SerializedName("telNumber") val telNumber: Any? = null,
	@SerializedName("customerAttributes") val customerAttributes: Any? = null,
	@SerializedName("defaultShippingServiceId") val defaultShippingServiceId: Int? = null,
	@SerializedName("faxNumber") val faxNumber: String? = null,
	@SerializedName("currencyCode") val currencyCode: String? = null,
	@SerializedName("customerNo") val customerNo: Int? = null,
	@SerializedName("defaultLocation") val defaultLocation: String? = null
) {
	// Gets its result by checking reference identity first, then the type, then each property in
	// turn, returning false at the first mismatch. Kotlin's != on nullable values treats two nulls
	// as equal and null against a value as unequal. The Any? properties compare through their
	// runtime objects' own equals.
	override fun equals(other: Any?): Boolean {
		// The identity shortcut sits outside the try, so an instance always equals itself even if
		// a field's equals would throw.
		if (this === other) return true
		try {
			if (other !is CustomerInfo) return false
			if (lastName != other.lastName) return false
			if (dateLastChanged != other.dateLastChanged) return false
			if (dateLastChangedGMT != other.dateLastChangedGMT) return false
			if (weightUnitCode != other.weightUnitCode) return false
			if (logonName != other.logonName) return false
			if (dateRegistered != other.dateRegistered) return false
			if (securityPassword != other.securityPassword) return false
			if (accountStatus != other.accountStatus) return false
			if (emailAddress != other.emailAddress) return false
			if (customerType != other.customerType) return false
			if (isInternational != other.isInternational) return false
			if (countryCode != other.countryCode) return false
			if (customerId != other.customerId) return false
			if (nickname != other.nickname) return false
			if (defaultAddressID != other.defaultAddressID) return false
			if (customerRole != other.customerRole) return false
			if (logonFail != other.logonFail) return false
			if (usernameLastChangedBy != other.usernameLastChangedBy) return false
			if (defaultCreditCardId != other.defaultCreditCardId) return false
			if (logonFailTime != other.logonFailTime) return false
			if (fullName != other.fullName) return false
			if (dateOfBirth != other.dateOfBirth) return false
			if (languageCode != other.languageCode) return false
			if (firstName != other.firstName) return false
			if (telNumber != other.telNumber) return false
			if (customerAttributes != other.customerAttributes) return false
			if (defaultShippingServiceId != other.defaultShippingServiceId) return false
			if (faxNumber != other.faxNumber) return false
			if (currencyCode != other.currencyCode) return false
			if (customerNo != other.customerNo) return false
			if (defaultLocation != other.defaultLocation) return false

			// Reached only when all thirty-one properties matched.
			return true
		} catch (e: Exception) {
			// Any exception from a property's equals is reported here instead of propagating, and
			// control falls through to the false below.
			HandleExceptionUtils.handleException("equals", e, "Checkout")
		}
		// A comparison that threw counts as unequal.
		return false
	}

	// Uses the same properties in the same order as equals, so instances that equals accepts get
	// the same hash. A null property contributes 0, and Int arithmetic wraps on overflow without
	// error.
	override fun hashCode(): Int {
		try {
			// Worked number: with lastName "a" (hash 97) and dateLastChanged null, the next step
			// gives 31 * 97 + 0 = 3007, and each further property multiplies by 31 again.
			var result = lastName?.hashCode() ?: 0
			result = 31 * result + (dateLastChanged?.hashCode() ?: 0)
			result = 31 * result + (dateLastChangedGMT?.hashCode() ?: 0)
			result = 31 * result + (weightUnitCode?.hashCode() ?: 0)
			result = 31 * result + (logonName?.hashCode() ?: 0)
			result = 31 * result + (dateRegistered?.hashCode() ?: 0)
			result = 31 * result + (securityPassword?.hashCode() ?: 0)
			result = 31 * result + (accountStatus?.hashCode() ?: 0)
			result = 31 * result + (emailAddress?.hashCode() ?: 0)
			result = 31 * result + (customerType?.hashCode() ?: 0)
			result = 31 * result + (isInternational?.hashCode() ?: 0)
			result = 31 * result + (countryCode?.hashCode() ?: 0)
			result = 31 * result + (customerId?.hashCode() ?: 0)
			result = 31 * result + (nickname?.hashCode() ?: 0)
			result = 31 * result + (defaultAddressID?.hashCode() ?: 0)
			result = 31 * result + (customerRole?.hashCode() ?: 0)
			result = 31 * result + (logonFail?.hashCode() ?: 0)
			result = 31 * result + (usernameLastChangedBy?.hashCode() ?: 0)
			result = 31 * result + (defaultCreditCardId?.hashCode() ?: 0)
			result = 31 * result + (logonFailTime?.hashCode() ?: 0)
			result = 31 * result + (fullName?.hashCode() ?: 0)
			result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
			result = 31 * result + (languageCode?.hashCode() ?: 0)
			result = 31 * result + (firstName?.hashCode() ?: 0)
			result = 31 * result + (telNumber?.hashCode() ?: 0)
			result = 31 * result + (customerAttributes?.hashCode() ?: 0)
			result = 31 * result + (defaultShippingServiceId?.hashCode() ?: 0)
			result = 31 * result + (faxNumber?.hashCode() ?: 0)
			result = 31 * result + (currencyCode?.hashCode() ?: 0)
			result = 31 * result + (customerNo?.hashCode() ?: 0)
			result = 31 * result + (defaultLocation?.hashCode() ?: 0)
			return result
		} catch (e: Exception) {
			// An exception from any property's hashCode is reported here and not rethrown.
			HandleExceptionUtils.handleException("hashCode", e, "Checkout")
		}
		// Fallback hash when hashing threw; such instances all share this value.
		return 0
	}

	// Builds the text with string templates, so null properties print as "null" and the Any?
	// properties print through their own toString. Every property appears, in declaration order.
	override fun toString(): String {
		try {
			return "CustomerInfo(lastName=$lastName, dateLastChanged=$dateLastChanged, dateLastChangedGMT=$dateLastChangedGMT, weightUnitCode=$weightUnitCode, logonName=$logonName, dateRegistered=$dateRegistered, securityPassword=$securityPassword, accountStatus=$accountStatus, emailAddress=$emailAddress, customerType=$customerType, isInternational=$isInternational, countryCode=$countryCode, customerId=$customerId, nickname=$nickname, defaultAddressID=$defaultAddressID, customerRole=$customerRole, logonFail=$logonFail, usernameLastChangedBy=$usernameLastChangedBy, defaultCreditCardId=$defaultCreditCardId, logonFailTime=$logonFailTime, fullName=$fullName, dateOfBirth=$dateOfBirth, languageCode=$languageCode, firstName=$firstName, telNumber=$telNumber, customerAttributes=$customerAttributes, defaultShippingServiceId=$defaultShippingServiceId, faxNumber=$faxNumber, currencyCode=$currencyCode, customerNo=$customerNo, defaultLocation=$defaultLocation)"
		} catch (e: Exception) {
			// Reports a failure from any property's toString instead of letting it escape.
			HandleExceptionUtils.handleException("toString", e, "Checkout")
		}
		// An empty string is returned when building the text threw.
		return ""
	}

}
