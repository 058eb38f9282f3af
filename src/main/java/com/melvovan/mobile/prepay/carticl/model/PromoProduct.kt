/*
 * Holds one promotional product entry with thirteen optional fields and carries it across Android
 * Parcels. writeToParcel and Creator.createFromParcel form a matched pair: the writer emits the
 * fields in constructor order, and the reader rebuilds the object by consuming that same sequence,
 * so the two must change together. equals, hashCode and toString are written out by hand over the
 * same thirteen fields. Every method passes exceptions to HandleExceptionUtils.handleException,
 * tagged with its own name and "Checkout", and then, where it returns a value, returns a fallback
 * of null, false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every field defaults to null, so PromoProduct() is a valid empty entry. Prices and messages are
 * kept as strings, while the four Int fields need the flag encoding in the parcel.
 */
data class PromoProduct(
    val promoId: Int? = null,
    val productId: Int? = null,
    val displayName: String? = null,
    val partNumber: String? = null,
    val brandName: String? = null,
    val frontImg: String? = null,
    val primaryImageIndex: Int? = null,
    val productUrl: String? = null,
    val listPrice: String? = null,
    val adjustedTotal: String? = null,
    val discountMessage: String? = null,
    val promoDetails: String? = null,
    val eligibleSubtotalRatio: Int? = null
) : Parcelable {
    /**
     * Rebuilds instances from a Parcel, and Android reaches it through CREATOR.
     */
    class Creator : Parcelable.Creator<PromoProduct> {
        override fun createFromParcel(parcel: Parcel): PromoProduct? {
            try {
                // Kotlin evaluates these arguments left to right, so the reads follow
                // writeToParcel exactly: a flag and promoId, a flag and productId, four strings, a
                // flag and primaryImageIndex, five strings, then a flag and eligibleSubtotalRatio.
                // A flag of 0 means no value follows. For example, a parcel holding 0, 1, 42
                // yields promoId = null and productId = 42.
                return PromoProduct(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }, if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            } catch (ex: Exception) {
                // When a read fails, the caller receives null instead of a PromoProduct.
                HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
                return null
            }
        }

        override fun newArray(size: Int): kotlin.Array<PromoProduct?>? {
            try {
                // Returns size slots, all null.
                return arrayOfNulls(size)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newArray", ex, "Checkout")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoProduct> = Creator()
    }

    /**
     * 0 marks that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to the order or set of writes below must be mirrored in
        // Creator.createFromParcel, or every later field is read from the wrong position.
        try {
            // Nullable ints are written as a presence flag followed by the value
            if (this.promoId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.promoId)
            }
            if (this.productId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.productId)
            }
            // writeString encodes null by itself, so string fields need no presence flag.
            dest.writeString(this.displayName)
            dest.writeString(this.partNumber)
            dest.writeString(this.brandName)
            dest.writeString(this.frontImg)
            if (this.primaryImageIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.primaryImageIndex)
            }
            dest.writeString(this.productUrl)
            dest.writeString(this.listPrice)
            dest.writeString(this.adjustedTotal)
            dest.writeString(this.discountMessage)
            dest.writeString(this.promoDetails)
            if (this.eligibleSubtotalRatio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.eligibleSubtotalRatio)
            }
        } catch (ex: Exception) {
            // A failure part-way leaves the fields written so far in dest.
            HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
        }
    }

    override fun equals(other: Any?): Boolean {
        // This identity check runs outside the try, so an object always equals itself.
        if (this === other) {
            return true
        }
        try {
            // Fields are compared in constructor order with ==, which treats two nulls as equal,
            // and the first mismatch returns false.
            if (other !is PromoProduct) {
                return false
            }
            if (this.promoId != other.promoId) {
                return false
            }
            if (this.productId != other.productId) {
                return false
            }
            if (this.displayName != other.displayName) {
                return false
            }
            if (this.partNumber != other.partNumber) {
                return false
            }
            if (this.brandName != other.brandName) {
                return false
            }
            if (this.frontImg != other.frontImg) {
                return false
            }
            if (this.primaryImageIndex != other.primaryImageIndex) {
                return false
            }
            if (this.productUrl != other.productUrl) {
                return false
            }
            if (this.listPrice != other.listPrice) {
                return false
            }
            if (this.adjustedTotal != other.adjustedTotal) {
                return false
            }
            if (this.discountMessage != other.discountMessage) {
                return false
            }
            if (this.promoDetails != other.promoDetails) {
                return false
            }
            return this.eligibleSubtotalRatio == other.eligibleSubtotalRatio
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Each step adds one field's hash (0 for null) to the running total and multiplies by
            // 31, and Int overflow wraps. If only eligibleSubtotalRatio = 7 is set, every earlier
            // step stays 0 and the result is 7. Objects that are equal under equals share a hash,
            // because both methods use the same fields.
            var result = (this.promoId?.hashCode() ?: 0) * 31
            result = (result + (this.productId?.hashCode() ?: 0)) * 31
            result = (result + (this.displayName?.hashCode() ?: 0)) * 31
            result = (result + (this.partNumber?.hashCode() ?: 0)) * 31
            result = (result + (this.brandName?.hashCode() ?: 0)) * 31
            result = (result + (this.frontImg?.hashCode() ?: 0)) * 31
            result = (result + (this.primaryImageIndex?.hashCode() ?: 0)) * 31
            result = (result + (this.productUrl?.hashCode() ?: 0)) * 31
            result = (result + (this.listPrice?.hashCode() ?: 0)) * 31
            result = (result + (this.adjustedTotal?.hashCode() ?: 0)) * 31
            result = (result + (this.discountMessage?.hashCode() ?: 0)) * 31
            result = (result + (this.promoDetails?.hashCode() ?: 0)) * 31
            return result + (this.eligibleSubtotalRatio?.hashCode() ?: 0)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
            return 0
        }
    }

    override fun toString(): String {
        try {
            // Fields appear in constructor order, and string concatenation prints null fields as
            // the text null.
            return "PromoProduct(promoId=" + this.promoId + ", productId=" + this.productId + ", displayName=" + this.displayName + ", partNumber=" + this.partNumber + ", brandName=" + this.brandName + ", frontImg=" + this.frontImg + ", primaryImageIndex=" + this.primaryImageIndex + ", productUrl=" + this.productUrl + ", listPrice=" + this.listPrice + ", adjustedTotal=" + this.adjustedTotal + ", discountMessage=" + this.discountMessage + ", promoDetails=" + this.promoDetails + ", eligibleSubtotalRatio=" + this.eligibleSubtotalRatio + ")"
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("toString", ex, "Checkout")
            return ""
        }
    }
}
