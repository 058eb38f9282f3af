/*
 * Holds one discount entry for a cart line item: Gson fills it from the JSON keys named in
 * @SerializedName, and it moves between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable Int or Boolean
 * is written as a presence flag (0 for null, or 1 followed by the value). flagConfig is not
 * parcelled, so a parcel round trip rebuilds it as null. Every overridden method catches
 * exceptions, reports them to HandleExceptionUtils under the "Checkout" tag and returns a fallback
 * value.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The explicit equals, hashCode and toString below replace the ones Kotlin would generate for a
 * data class. The property discountDisplayName is read from the JSON key "discountDisplayType".
 */
data class LineItemDiscount(
    @SerializedName("subscriptionDiscountDescription")
    val subscriptionDiscountDescription: String?,
    @SerializedName("formattedAmount")
    val formattedAmount: String?,
    @SerializedName("discountMessage")
    val discountMessage: String?,
    @SerializedName("discountDisplayType")
    val discountDisplayName: String?,
    @SerializedName("discountType")
    val discountType: Int?,
    @SerializedName("specialEndingMessage")
    val specialEndingMessage: String?,
    @SerializedName("discountEndingMessage")
    val discountEndingMessage: String?,
    @SerializedName("endingMessage")
    val endingMessage: String?,
    @SerializedName("comboProductId")
    val comboProductId: String?,
    @SerializedName("discountedQuantity")
    val discountedQuantity: Int?,
    @SerializedName("promoId")
    val promoId: Int?,
    @SerializedName("isBogoMainProduct")
    val isBogoMainProduct: Boolean?,
    @SerializedName("bogoLevel")
    val bogoLevel: Int?,
    val flagConfig: DiscountFlagConfig? = null,
) : Parcelable {

    // flagConfig is not written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(subscriptionDiscountDescription)
            dest.writeString(formattedAmount)
            dest.writeString(discountMessage)
            dest.writeString(discountDisplayName)
            // A nullable number takes one int when null and two ints when set. For example,
            // discountType = 3 writes 1 then 3, and null writes only 0, which tells the reader to
            // skip the value read.
            if (discountType == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(discountType)
            }
            dest.writeString(specialEndingMessage)
            dest.writeString(discountEndingMessage)
            dest.writeString(endingMessage)
            dest.writeString(comboProductId)
            if (discountedQuantity == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(discountedQuantity)
            }
            if (promoId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(promoId)
            }
            if (isBogoMainProduct == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // The Boolean is stored as an int: true writes 1,1, false writes 1,0 and null
                // writes 0.
                dest.writeInt(if (isBogoMainProduct) 1 else 0)
            }
            if (bogoLevel == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(bogoLevel)
            }
        } catch (e: Exception) {
            // The exception is reported and the method returns normally, so the parcel keeps
            // whatever fields were written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<LineItemDiscount> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below follow the
         * exact write order. Each conditional reads the presence flag first and reads the value
         * only when the flag is nonzero. flagConfig is omitted and takes its default null. If
         * anything throws, the exception is reported and null is returned.
         */
        override fun createFromParcel(parcel: Parcel): LineItemDiscount? = try {
            LineItemDiscount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            null
        }

        /**
         * Returns a null-filled array of the requested length. A negative size makes the Array
         * constructor throw, which is caught and turns the result into null.
         */
        override fun newArray(size: Int): Array<LineItemDiscount?>? = try {
            Array<LineItemDiscount?>(size) { null }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Checkout")
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemDiscount> = Creator()
    }

    /**
     * Compares all fourteen properties, including flagConfig. An instance with a non-null
     * flagConfig is therefore not equal to its own parcel copy, because that copy comes back with
     * null.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is LineItemDiscount) return false

            if (subscriptionDiscountDescription != other.subscriptionDiscountDescription) return false
            if (formattedAmount != other.formattedAmount) return false
            if (discountMessage != other.discountMessage) return false
            if (discountDisplayName != other.discountDisplayName) return false
            if (discountType != other.discountType) return false
            if (specialEndingMessage != other.specialEndingMessage) return false
            if (discountEndingMessage != other.discountEndingMessage) return false
            if (endingMessage != other.endingMessage) return false
            if (comboProductId != other.comboProductId) return false
            if (discountedQuantity != other.discountedQuantity) return false
            if (promoId != other.promoId) return false
            if (isBogoMainProduct != other.isBogoMainProduct) return false
            if (bogoLevel != other.bogoLevel) return false
            if (flagConfig != other.flagConfig) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }
        // This is reached only when a comparison throws, so an exception counts as "not equal".
        return false
    }

    /**
     * Uses the usual 31-multiplier fold over the same fourteen properties as equals, with a null
     * property contributing 0. An instance whose properties are all null hashes to 0.
     */
    override fun hashCode(): Int {
        try {
            var result = subscriptionDiscountDescription?.hashCode() ?: 0
            result = 31 * result + (formattedAmount?.hashCode() ?: 0)
            result = 31 * result + (discountMessage?.hashCode() ?: 0)
            result = 31 * result + (discountDisplayName?.hashCode() ?: 0)
            result = 31 * result + (discountType?.hashCode() ?: 0)
            result = 31 * result + (specialEndingMessage?.hashCode() ?: 0)
            result = 31 * result + (discountEndingMessage?.hashCode() ?: 0)
            result = 31 * result + (endingMessage?.hashCode() ?: 0)
            result = 31 * result + (comboProductId?.hashCode() ?: 0)
            result = 31 * result + (discountedQuantity?.hashCode() ?: 0)
            result = 31 * result + (promoId?.hashCode() ?: 0)
            result = 31 * result + (isBogoMainProduct?.hashCode() ?: 0)
            result = 31 * result + (bogoLevel?.hashCode() ?: 0)
            result = 31 * result + (flagConfig?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }
        // This is reached only after an exception, and then the hash falls back to 0.
        return 0
    }

    /**
     * Lists every property, flagConfig included, in declaration order. If building the string
     * throws, an empty string is returned instead.
     */
    override fun toString(): String {
        try {
            return "LineItemDiscount(subscriptionDiscountDescription=$subscriptionDiscountDescription, formattedAmount=$formattedAmount, discountMessage=$discountMessage, discountDisplayName=$discountDisplayName, discountType=$discountType, specialEndingMessage=$specialEndingMessage, discountEndingMessage=$discountEndingMessage, endingMessage=$endingMessage, comboProductId=$comboProductId, discountedQuantity=$discountedQuantity, promoId=$promoId, isBogoMainProduct=$isBogoMainProduct, bogoLevel=$bogoLevel, flagConfig=$flagConfig)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
        }
        return ""
    }
}
