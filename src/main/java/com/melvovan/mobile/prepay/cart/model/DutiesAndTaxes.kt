/*
 * Holds the duties-and-taxes texts, links and amount for a prepaid cart, filled by Gson from the
 * JSON keys in the annotations and passed between Android components as a Parcelable.
 * writeToParcel and the nested Creator must read and write the same fields in the same order.
 * equals, hashCode and toString are written out by hand. Each overridden method catches
 * exceptions, reports them through HandleExceptionUtils under "Checkout", and returns a fallback
 * value.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.io.Serializable

data class DutiesAndTaxes(
	@field:SerializedName("content")
	val content: String? = null,
	@field:SerializedName("helpContent")
	val helpContent: String? = null,
	@field:SerializedName("helpTitle")
	val helpTitle: String? = null,
	@field:SerializedName("label")
	val label: String? = null,
	@field:SerializedName("taxInfoPath")
	val taxInfoPath: String? = null,
	@field:SerializedName("taxInfoUrl")
	val taxInfoUrl: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	val isTaxCollectedOnDelivery: Boolean? = null,
	@field:SerializedName("rawAmount")
	val rawAmount: Number? = null
) : Parcelable {

	/**
	 * The seven strings go first, in constructor order, because createFromParcel reads them back
	 * positionally into the same parameters.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = try {
		parcel.writeString(content)
		parcel.writeString(helpContent)
		parcel.writeString(helpTitle)
		parcel.writeString(label)
		parcel.writeString(taxInfoPath)
		parcel.writeString(taxInfoUrl)
		parcel.writeString(description)
		// The nullable Boolean is stored as a presence flag and then a value. null writes just 0;
		// true writes 1 then 1, since compareTo(false) is 1; false writes 1 then 0.
		if (isTaxCollectedOnDelivery == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isTaxCollectedOnDelivery.compareTo(false))
		}
		// The amount is written as a serializable object and read back with readSerializable, then
		// cast to Number.
		parcel.writeSerializable(rawAmount as Serializable?)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
	}

	override fun describeContents(): Int = 0

	/**
	 * These nine fields are the same ones hashCode uses, so two equal objects always get the same
	 * hash. A caught exception makes equals return false.
	 */
	override fun equals(other: Any?): Boolean = try {
		if (this === other) return true
		if (other !is DutiesAndTaxes) return false

		content == other.content &&
				helpContent == other.helpContent &&
				helpTitle == other.helpTitle &&
				label == other.label &&
				taxInfoPath == other.taxInfoPath &&
				taxInfoUrl == other.taxInfoUrl &&
				description == other.description &&
				isTaxCollectedOnDelivery == other.isTaxCollectedOnDelivery &&
				rawAmount == other.rawAmount
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("equals", e, "Checkout")
		false
	}

	/**
	 * This uses the usual 31-multiplier fold, with 0 for a null field. A caught exception yields
	 * 0.
	 */
	override fun hashCode(): Int = try {
		var result = content?.hashCode() ?: 0
		result = 31 * result + (helpContent?.hashCode() ?: 0)
		result = 31 * result + (helpTitle?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (taxInfoPath?.hashCode() ?: 0)
		result = 31 * result + (taxInfoUrl?.hashCode() ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (isTaxCollectedOnDelivery?.hashCode() ?: 0)
		result = 31 * result + (rawAmount?.hashCode() ?: 0)
		result
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("hashCode", e, "Checkout")
		0
	}

	override fun toString(): String = try {
		"DutiesAndTaxes(content=$content, helpContent=$helpContent, helpTitle=$helpTitle, label=$label, taxInfoPath=$taxInfoPath, taxInfoUrl=$taxInfoUrl, description=$description, isTaxCollectedOnDelivery=$isTaxCollectedOnDelivery, rawAmount=$rawAmount)"
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("toString", e, "Checkout")
		""
	}

	class Creator : Parcelable.Creator<DutiesAndTaxes> {
		/**
		 * The Boolean comes back from its flag. With flag 1 and value 0 the result is false; with
		 * flag 0 no second int is read and the result is null. A failure yields null instead of an
		 * object.
		 */
		override fun createFromParcel(parcel: Parcel): DutiesAndTaxes? = try {
		DutiesAndTaxes(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readSerializable() as Number?
		)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
		null
	}

		override fun newArray(size: Int): Array<DutiesAndTaxes?>? = try {
		arrayOfNulls<DutiesAndTaxes>(size)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("newArray", e, "Checkout")
		null
	}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DutiesAndTaxes> = Creator()
	}
}
