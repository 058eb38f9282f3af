/*
 * Holds one discount or coupon entry of an order, with every property matched by Gson to a JSON
 * key through its SerializedName. It is also Parcelable, so it can be passed between Android
 * components. writeToParcel flattens the properties into the Parcel in declaration order.
 * Creator.createFromParcel reads them back in that same order, so a change to one of them must be
 * made in the other too. equals and hashCode cover all properties, including the nested message
 * objects.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance may carry any subset of the
 * fields, and readers must handle null for each one.
 */
data class OrderDiscount(
    @SerializedName("couponCode") val couponCode: String? = null,
    @SerializedName("couponCodeType") val couponCodeType: Int? = null,
    @SerializedName("codeDisplayText") val codeDisplayText: String? = null,
    @SerializedName("discountText") val discountText: String? = null,
    @SerializedName("codeStateDisplayText") val codeStateDisplayText: String? = null,
    @SerializedName("rawAmount") val rawAmount: Double? = null,
    @SerializedName("toastMessage") val toastMessage: ToastMessage? = null,
    @SerializedName("discountMessage") val discountMessage: String? = null,
    @SerializedName("appliedToProductsCount") val appliedToProductsCount: Int? = null,
    @SerializedName("appliedToProducts") val appliedToProducts: String? = null,
    @SerializedName("displayRemoveDiscountButton") val displayRemoveDiscountButton: Boolean? = null,
    @SerializedName("validApplied") val validApplied: Boolean? = null,
    @SerializedName("notApplicable") val notApplicable: Boolean? = null,
    @SerializedName("isPaymentCode") val isPaymentCode: Boolean? = null,
    @SerializedName("warningMessage") val warningMessage: WarningMessage? = null,
    @SerializedName("discountMessageToolTipV2") val discountMessageToolTipV2: DiscountMessageToolTipV2? = null,
    @SerializedName("showShippingMoreInfo") val showShippingMoreInfo: Boolean? = null,
    @SerializedName("discountEndingMessage") val discountEndingMessage: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDiscount> = Creator()
    }

    class Creator : Parcelable.Creator<OrderDiscount> {
        override fun createFromParcel(parcel: Parcel): OrderDiscount {
            // Arguments are read slot by slot in the exact order writeToParcel wrote them. A
            // leading readInt of 0 means null and nothing else was written for that field. For
            // example, the ints 1, 3 give couponCodeType = 3. For Booleans the second int maps 1
            // to true and 0 to false.
            return OrderDiscount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ToastMessage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else WarningMessage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiscountMessageToolTipV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDiscount?> {
            // Elements stay null until the caller fills them.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the contents include no special objects such as file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // The && short-circuits, so return true runs only when both references point to the same
        // object.
        this === other && return true
        // The is check also smart-casts other, so its properties can be compared below.
        if (other !is OrderDiscount) return false
        if (couponCode != other.couponCode) return false
        if (couponCodeType != other.couponCodeType) return false
        if (codeDisplayText != other.codeDisplayText) return false
        if (discountText != other.discountText) return false
        if (codeStateDisplayText != other.codeStateDisplayText) return false
        if (rawAmount != other.rawAmount) return false
        // Nested messages are compared through their own equals.
        if (toastMessage != other.toastMessage) return false
        if (discountMessage != other.discountMessage) return false
        if (appliedToProductsCount != other.appliedToProductsCount) return false
        if (appliedToProducts != other.appliedToProducts) return false
        if (displayRemoveDiscountButton != other.displayRemoveDiscountButton) return false
        if (validApplied != other.validApplied) return false
        if (notApplicable != other.notApplicable) return false
        if (isPaymentCode != other.isPaymentCode) return false
        if (warningMessage != other.warningMessage) return false
        if (discountMessageToolTipV2 != other.discountMessageToolTipV2) return false
        if (showShippingMoreInfo != other.showShippingMoreInfo) return false
        if (discountEndingMessage != other.discountEndingMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the multiplier 31, and a null field adds 0.
        // For example, couponCode null and couponCodeType 3 give 0 * 31 + 3 = 3 after the next
        // line.
        var result = couponCode?.hashCode() ?: 0
        result = 31 * result + (couponCodeType ?: 0)
        result = 31 * result + (codeDisplayText?.hashCode() ?: 0)
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so this gives the same
        // result as the ?: 0 form used elsewhere.
        result = 31 * result + discountText.hashCode()
        result = 31 * result + (codeStateDisplayText?.hashCode() ?: 0)
        result = 31 * result + rawAmount.hashCode()

        result = 31 * result + (toastMessage?.hashCode() ?: 0)
        result = 31 * result + (discountMessage?.hashCode() ?: 0)
        result = 31 * result + (appliedToProductsCount ?: 0)
        result = 31 * result + appliedToProducts.hashCode()
        result = 31 * result + (displayRemoveDiscountButton.hashCode())
        result = 31 * result + (validApplied.hashCode())
        result = 31 * result + (notApplicable.hashCode())
        result = 31 * result + (isPaymentCode.hashCode())

        result = 31 * result + (warningMessage?.hashCode() ?: 0)
        result = 31 * result + (discountMessageToolTipV2?.hashCode() ?: 0)
        result = 31 * result + (showShippingMoreInfo?.hashCode() ?: 0)
        result = 31 * result + (discountEndingMessage?.hashCode() ?: 0)
        return result
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        // The else block is evaluated as the argument before the outer writeInt runs. So a value
        // of 3 writes 1 and then 3, while null writes only 0.
        parcel.writeInt(if (couponCodeType == null) 0 else {
            parcel.writeInt(1)
            couponCodeType
        })
        parcel.writeString(codeDisplayText)
        parcel.writeString(discountText)
        parcel.writeString(codeStateDisplayText)
        // The Double uses the same flag-then-value layout, spelled out with if/else.
        if (rawAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rawAmount)
        }
        if (toastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the flag, and
            // ToastMessage.CREATOR must consume exactly those fields at this point of the read.
            toastMessage.writeToParcel(parcel, flags)
        }
        parcel.writeString(discountMessage)
        parcel.writeInt(if (appliedToProductsCount == null) 0 else {
            parcel.writeInt(1)
            appliedToProductsCount
        })
        parcel.writeString(appliedToProducts)
        parcel.writeInt(if (displayRemoveDiscountButton == null) 0 else {
            parcel.writeInt(1)
            // The !! cannot fail because the null case took the branch above. false writes 1 and
            // then 0.
            if (displayRemoveDiscountButton!!) 1 else 0
        })
        parcel.writeInt(if (validApplied == null) 0 else {
            parcel.writeInt(1)
            if (validApplied!!) 1 else 0
        })
        parcel.writeInt(if (notApplicable == null) 0 else {
            parcel.writeInt(1)
            if (notApplicable!!) 1 else 0
        })
        parcel.writeInt(if (isPaymentCode == null) 0 else {
            parcel.writeInt(1)
            if (isPaymentCode!!) 1 else 0
        })
        if (warningMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same layout as toastMessage, and it is read back by WarningMessage.CREATOR.
            warningMessage.writeToParcel(parcel, flags)
        }
        if (discountMessageToolTipV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountMessageToolTipV2.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showShippingMoreInfo == null) 0 else {
            parcel.writeInt(1)
            if (showShippingMoreInfo!!) 1 else 0
        })
        // This is the last slot and pairs with the final readString. A new property must be added
        // at the same position in both this method and createFromParcel, or every later read would
        // shift.
        parcel.writeString(discountEndingMessage)
    }
}
