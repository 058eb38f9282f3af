/*
 * Carries an account ID and payment type through Android parcels, writing and reading both strings
 * in the same order.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable

data class BoundAccount (
    val id: String? = null,
    val paymentType: String? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BoundAccount> {
        /**
         * Reads id first, then paymentType, matching writeToParcel; changing the order on only one
         * side would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            BoundAccount(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<BoundAccount>(size)

    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(paymentType)
    }
    override fun describeContents(): Int {
        return 0
    }

}
