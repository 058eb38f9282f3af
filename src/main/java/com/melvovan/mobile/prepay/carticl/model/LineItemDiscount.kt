/*
 * Holds one discount attached to a checkout line item, filled from JSON through Gson's
 * SerializedName keys and carried between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel form a pair that must stay in the same field order, since a Parcel is
 * read back strictly by position. Nullable numbers, booleans and lists are preceded by an int
 * presence flag. Errors in the check, the write and the read are reported to HandleExceptionUtils
 * under "Checkout" and turned into false, a silent return or null instead of being thrown.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.isBOGOType
import java.io.Serializable

/**
 * The Kotlin property discountDisplayName is filled from the JSON key "discountDisplayType", so
 * renaming either side alone breaks parsing.
 */
data class LineItemDiscount(
    @SerializedName(value = "amount") val amount: Double? = null,
    @SerializedName(value = "amountInUSD") val amountInUSD: String? = null,
    @SerializedName(value = "subscriptionDiscountDescription") val subscriptionDiscountDescription: String? = null,
    @SerializedName(value = "formattedAmount") val formattedAmount: String?,
    @SerializedName(value = "discountMessage") val discountMessage: String?,
    @SerializedName(value = "discountDisplayType") val discountDisplayName: String?,
    @SerializedName(value = "discountType") val discountType: Int?,
    @SerializedName(value = "specialEndingMessage") val specialEndingMessage: String?,
    @SerializedName(value = "discountEndingMessage") val discountEndingMessage: String?,
    @SerializedName(value = "endingMessage") val endingMessage: String?,
    @SerializedName(value = "comboProductId") val comboProductId: String?,
    @SerializedName(value = "discountedQuantity") val discountedQuantity: Int?,
    @SerializedName(value = "promoId") val promoId: Int?,
    @SerializedName(value = "isBogoMainProduct") val isBogoMainProduct: Boolean?,
    @SerializedName(value = "bogoLevel") val bogoLevel: Int?,
    @SerializedName(value = "mainProductIds") val mainProductIds: List<Number>?,
    @SerializedName(value = "bundleProductIds") val bundleProductIds: List<Number>?,
    @SerializedName(value = "discountOffer") val discountOffer: String?,
    val flagConfig: DiscountFlagConfig? = null,
    @SerializedName(value = "expirationInSeconds") val expirationInSeconds: Number? = null,
) : Parcelable {

    // A non-blank formatted amount counts as applied; otherwise the amount must be positive.
    fun isAppliedBogoType(): Boolean = try {
        // A null amount counts as 0.0, so with formattedAmount "   " and amount null this is
        // false, while amount 2.5 makes it true when isBOGOType accepts discountType.
        isBOGOType(discountType) && (formattedAmount?.isNotBlank() == true || (amount ?: 0.0) > 0.0)
    } catch (e: Exception) {
        // Any exception, including one from isBOGOType, is logged and treated as not applied.
        HandleExceptionUtils.handleException("isAppliedBogoType", e, "Checkout")
        false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // A flag of 0 means null and nothing follows; a flag of 1 is followed by the value, so
            // 4.99 is written as 1 then 4.99. createFromParcel reads the flag first and reads the
            // value only when it is non-zero.
            if (amount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(amount)
            }
            // Strings need no flag because writeString accepts null and readString returns it.
            dest.writeString(amountInUSD)
            dest.writeString(subscriptionDiscountDescription)
            dest.writeString(formattedAmount)
            dest.writeString(discountMessage)
            dest.writeString(discountDisplayName)
            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountType)
            }
            dest.writeString(specialEndingMessage)
            dest.writeString(discountEndingMessage)
            dest.writeString(endingMessage)
            dest.writeString(comboProductId)
            if (discountedQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountedQuantity)
            }
            if (promoId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(promoId)
            }
            if (isBogoMainProduct == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Boolean has three states, written as 0 for null, 1 then 1 for true, and 1
                // then 0 for false.
                dest.writeInt(if (isBogoMainProduct) 1 else 0)
            }
            if (bogoLevel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(bogoLevel)
            }

            if (mainProductIds == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size goes before the elements so the reader knows how many readSerializable
                // calls to make.
                dest.writeInt(mainProductIds.size)
                // An element that is not Serializable becomes null through the safe cast and is
                // read back as null.
                mainProductIds.forEach { dest.writeSerializable(it as? Serializable) }
            }

            if (bundleProductIds == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(bundleProductIds.size)
                bundleProductIds.forEach { dest.writeSerializable(it as? Serializable) }
            }

            dest.writeString(discountOffer)
            // This value is written last and without a flag, so the reader must also read it last.
            dest.writeSerializable(expirationInSeconds as? Serializable)
        } catch (e: Exception) {
            // The exception is only logged, so a write that stops partway leaves whatever was
            // already written in the parcel.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LineItemDiscount> {
        override fun createFromParcel(parcel: Parcel): LineItemDiscount? {
            return try {
                // The positional arguments follow the constructor order up to discountOffer.
                // expirationInSeconds is passed by name, so flagConfig is skipped and takes its
                // default of null.
                LineItemDiscount(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // Elements are stored as read, without a per-element cast
                        val size = parcel.readInt()
                        // The capacity comes from the size written before the elements, and the
                        // unchecked cast to List<Number> is not verified at runtime.
                        ArrayList<Any?>(size).apply {
                            repeat(size) { add(parcel.readSerializable()) }
                        } as List<Number>
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        ArrayList<Any?>(size).apply {
                            repeat(size) { add(parcel.readSerializable()) }
                        } as List<Number>
                    },
                    parcel.readString(),
                    expirationInSeconds = parcel.readSerializable() as Number?,
                )
            } catch (e: Exception) {
                // Returning null on any read failure means callers can receive null in place of an
                // instance.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<LineItemDiscount?>? {
            return try {
                // Slots start as null and are filled by the caller.
                arrayOfNulls<LineItemDiscount>(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when
         * recreating the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemDiscount> = Creator()
    }
}
