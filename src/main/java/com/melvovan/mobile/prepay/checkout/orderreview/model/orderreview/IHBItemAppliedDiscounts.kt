/*
 * Carries one discount line that can be sent through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: label, discountType, amount,
 * formattedAmount, isVisible. Each nullable number or Boolean is preceded by a 0/1 presence flag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class IHBItemAppliedDiscounts(
    var label: String? = null,
    var discountType: Int? = null,
    var amount: Double? = null,
    var formattedAmount: String? = null,
    var isVisible: Boolean? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An exception here is reported to HandleExceptionUtils under "Checkout" and not rethrown
        // to the caller.
        try {
            dest.writeString(label)

            // Nullable values are written as a presence flag followed by the value
            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountType!!)
            }

            if (amount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(amount!!)
            }

            dest.writeString(formattedAmount)

            if (isVisible == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Boolean is stored as an int, with true written as 1 and false as 0. The
                // reader maps any nonzero value back to true.
                dest.writeInt(if (isVisible!!) 1 else 0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IHBItemAppliedDiscounts> {
        override fun createFromParcel(parcel: Parcel): IHBItemAppliedDiscounts {
            // Fields are read in write order. For example, a null amount was written as flag 0
            // with no double after it, so reading a 0 flag yields null.
            return IHBItemAppliedDiscounts(
                parcel.readString(),
                if( parcel.readInt() == 0) null else parcel.readInt(),
                if( parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if( parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IHBItemAppliedDiscounts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IHBItemAppliedDiscounts> = Creator()
    }


}
