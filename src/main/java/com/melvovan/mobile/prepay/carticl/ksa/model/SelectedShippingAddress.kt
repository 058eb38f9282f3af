/*
 * Holds a checkout shipping address as five nullable strings that Gson fills from the JSON keys in
 * the annotations, and that Android can pass between components as a Parcelable. The fields are
 * written to the parcel in one fixed order, and the nested Creator reads them back in that same
 * order. The parcel methods and the hand-written equals, hashCode and toString each catch any
 * exception, report it to HandleExceptionUtils under "Checkout", and return a fallback value
 * instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Shipping address selected at checkout.
 */
data class SelectedShippingAddress(
	@SerializedName("shippingAddressId") val shippingAddressId: String? = null,
	@SerializedName("addressLine1") val mesaddressLine1sage: String? = null,
	@SerializedName("city") val city: String? = null,
	@SerializedName("postalCode") val postalCode: String? = null,
	@SerializedName("countryCode") val countryCode: String? = null
) : Parcelable {
	/**
	 * The write order here must match the read order in createFromParcel, because parcel strings
	 * are read back by position and not by name.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		try {
			dest.writeString(shippingAddressId)
			dest.writeString(mesaddressLine1sage)
			dest.writeString(city)
			dest.writeString(postalCode)
			dest.writeString(countryCode)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
		}
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		try {
			if (other !is SelectedShippingAddress) return false
  if (shippingAddressId != other.shippingAddressId) return false
  if (mesaddressLine1sage != other.mesaddressLine1sage) return false
  if (city != other.city) return false
  if (postalCode != other.postalCode) return false
  if (countryCode != other.countryCode) return false
			} catch (e: Exception) {
    HandleExceptionUtils.handleException("equals", e, "Checkout")
			// A handled exception makes the two objects compare as unequal.
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return try {
			// Each field is folded in as hash * 31 plus its hash, with a null field adding 0. If
			// only shippingAddressId is "A" (hash 65), the result is 65 * 31^4 = 60028865.
			var hash = 0
			hash = hash * 31 + (shippingAddressId?.hashCode() ?: 0)
			hash = hash * 31 + (mesaddressLine1sage?.hashCode() ?: 0)
			hash = hash * 31 + (city?.hashCode() ?: 0)
			hash = hash * 31 + (postalCode?.hashCode() ?: 0)
			hash = hash * 31 + (countryCode?.hashCode() ?: 0)
		hash
		} catch (e: Exception) {
		HandleExceptionUtils.handleException("hashCode", e, "Checkout")
		0
		}
	}

	override fun toString(): String {
		return try {
			val builder = StringBuilder()
			builder.append("SelectedShippingAddress(")
			builder.append("shippingAddressId=").append(shippingAddressId).append(", ")
			// The label uses the property name, not the JSON key "addressLine1".
			builder.append("mesaddressLine1sage=").append(mesaddressLine1sage).append(", ")
			builder.append("city=").append(city).append(", ")
			builder.append("postalCode=").append(postalCode).append(", ")
			builder.append("countryCode=").append(countryCode)
			builder.append(")")
		builder.toString()
		} catch (e: Exception) {
		HandleExceptionUtils.handleException("toString", e, "Checkout")
		""
		}
	}

	class Creator : Parcelable.Creator<SelectedShippingAddress> {
		/**
		 * Each readString result is passed to the constructor in order and may be null.
		 */
		override fun createFromParcel(parcel: Parcel): SelectedShippingAddress? {
			return try {
				SelectedShippingAddress(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
				)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
				null
			}
		}

		override fun newArray(size: Int): Array<SelectedShippingAddress?>? {
			return try {
				arrayOfNulls(size)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("newArray", e, "Checkout")
				null
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SelectedShippingAddress> = Creator()
	}
}
