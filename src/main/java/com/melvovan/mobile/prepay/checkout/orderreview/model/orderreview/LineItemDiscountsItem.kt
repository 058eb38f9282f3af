/*
 * Holds one discount entry for a checkout line item, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the twelve fields in the same order: each nullable number
 * goes as an int flag (0 absent, 1 present) followed by its value, and each string is written
 * directly. Every overridden method wraps its body in try/catch, reports failures to
 * HandleExceptionUtils under "Checkout" and returns a fallback (null, false, 0 or an empty
 * string). equals and hashCode read the same twelve fields, so equal items hash alike in sets and
 * maps.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Objects

data class LineItemDiscountsItem(

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("quantity")
    val quantity: Double? = null,

    @field:SerializedName("productId")
    val productId: Int? = null,

    @field:SerializedName("discountDisplayType")
    val discountDisplayType: String? = null,

    @field:SerializedName("timeLeftForPromo")
    val timeLeftForPromo: String? = null,

    @field:SerializedName("promoEndDate")
    val promoEndDate: String? = null,

    @field:SerializedName("discountType")
    val discountType: Int? = null,

    @field:SerializedName("couponCode")
    val couponCode: String? = null,

    @field:SerializedName("discountValue")
    val discountValue: Double? = null,

    @field:SerializedName("discountMessage")
    val discountMessage: String? = null,

    @field:SerializedName("discountValueType")
    val discountValueType: Int? = null,

    val discountDisplayMessage: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemDiscountsItem> = LineItemDiscountsItem.Creator()
    }

    class Creator : Parcelable.Creator<LineItemDiscountsItem> {
        /**
         * Reads must follow the write order exactly; one misplaced flag shifts every later read.
         * Example: amount null and quantity 2.0 were written as 0, 1, 2.0, so the first readInt
         * gives 0 → null, the next gives 1 → readDouble returns 2.0.
         */
        override fun createFromParcel(parcel: Parcel): LineItemDiscountsItem? {
            var result: LineItemDiscountsItem? = null
            try {
                // Read order must match writeToParcel
                return LineItemDiscountsItem(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                // After logging, control falls through to return result, which is still null.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }

            return result
        }

        override fun newArray(size: Int): Array<LineItemDiscountsItem?>? {
            var result: Array<LineItemDiscountsItem?>? = null
            try {
                // arrayOfNulls fills every slot with null; the creator fills them later. A
                // negative size throws, which leads to the null return below.
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }

            return result
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0
    }

    /**
     * flags is not read. Example layout for amount null and quantity 3.0: writeInt(0),
     * writeInt(1), writeDouble(3.0). If a write throws, the parcel keeps whatever was written
     * before it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Nullable numbers are written as a presence flag followed by the value
            if (this.amount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(this.amount)
            }

            if (this.quantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(this.quantity)
            }

            if (this.productId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.productId)
            }

            // Parcel.writeString accepts null and readString returns it as null, so strings need
            // no presence flag.
            dest.writeString(this.discountDisplayType)
            dest.writeString(this.timeLeftForPromo)
            dest.writeString(this.promoEndDate)

            if (this.discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.discountType)
            }

            dest.writeString(this.couponCode)

            if (this.discountValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(this.discountValue)
            }

            dest.writeString(this.discountMessage)

            if (this.discountValueType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.discountValueType)
            }

            // Last field written, so createFromParcel must read it last.
            dest.writeString(this.discountDisplayMessage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }

    }

    /**
     * Objects.equals is null-safe and, for Double fields, uses Double.equals, so NaN equals NaN
     * while 0.0 and -0.0 count as different.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        try {
            if (this === other) {
                return true
            }

            if (other !is LineItemDiscountsItem) {
                return false
            }

            // The smart cast from the is-check already makes other a LineItemDiscountsItem; that
            // only renames it for the field checks.
            val that = other
            if (!Objects.equals(this.amount, that.amount)) {
                return false
            }

            if (!Objects.equals(this.quantity, that.quantity)) {
                return false
            }

            if (!Objects.equals(this.productId, that.productId)) {
                return false
            }

            if (!Objects.equals(this.discountDisplayType, that.discountDisplayType)) {
                return false
            }

            if (!Objects.equals(this.timeLeftForPromo, that.timeLeftForPromo)) {
                return false
            }

            if (!Objects.equals(this.promoEndDate, that.promoEndDate)) {
                return false
            }

            if (!Objects.equals(this.discountType, that.discountType)) {
                return false
            }

            if (!Objects.equals(this.couponCode, that.couponCode)) {
                return false
            }

            if (!Objects.equals(this.discountValue, that.discountValue)) {
                return false
            }

            if (!Objects.equals(this.discountMessage, that.discountMessage)) {
                return false
            }

            if (!Objects.equals(this.discountValueType, that.discountValueType)) {
                return false
            }

            if (!Objects.equals(this.discountDisplayMessage, that.discountDisplayMessage)) {
                return false
            }

            return true
        } catch (e: Exception) {
            // Any exception during the comparison makes the method report the items as unequal.
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }

        return result
    }

    /**
     * Standard 31-multiplier fold over the same fields equals compares, with null adding 0; Int
     * arithmetic wraps on overflow. Example: only discountValueType = 2 set gives 0 up to that
     * field, then 2, then 31 * 2 + 0 = 62 after the last field.
     */
    override fun hashCode(): Int {
        var result = 0
        try {
            result = 31 * result + if (amount != null) amount.hashCode() else 0
            result = 31 * result + if (quantity != null) quantity.hashCode() else 0
            result = 31 * result + if (productId != null) productId.hashCode() else 0
            result = 31 * result + if (discountDisplayType != null) discountDisplayType.hashCode() else 0
            result = 31 * result + if (timeLeftForPromo != null) timeLeftForPromo.hashCode() else 0
            result = 31 * result + if (promoEndDate != null) promoEndDate.hashCode() else 0
            result = 31 * result + if (discountType != null) discountType.hashCode() else 0
            result = 31 * result + if (couponCode != null) couponCode.hashCode() else 0
            result = 31 * result + if (discountValue != null) discountValue.hashCode() else 0
            result = 31 * result + if (discountMessage != null) discountMessage.hashCode() else 0
            result = 31 * result + if (discountValueType != null) discountValueType.hashCode() else 0
            result = 31 * result + if (discountDisplayMessage != null) discountDisplayMessage.hashCode() else 0
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }

        // On failure every instance hashes to 0.
        return 0
    }

    /**
     * Follows the data-class format, and null fields print as the text null.
     */
    override fun toString(): String {
        var result = ""
        try {
            return "LineItemDiscountsItem(amount=" + amount + ", quantity=" + quantity + ", productId=" + productId + ", discountDisplayType=" + discountDisplayType + ", timeLeftForPromo=" + timeLeftForPromo + ", promoEndDate=" + promoEndDate + ", discountType=" + discountType + ", couponCode=" + couponCode + ", discountValue=" + discountValue + ", discountMessage=" + discountMessage + ", discountValueType=" + discountValueType + ", discountDisplayMessage=" + discountDisplayMessage + ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
        }

        // On failure the empty string set above is returned.
        return result
    }
}
