/*
 * Lets refund text pass between Android components as a Parcelable: a total-refunded string plus
 * two string lists, written and read field by field.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundDescriptions(
        var totalRefunded: String? = null,
        var canceledRefunds: List<String>? = null,
        var refundExplanations: List<String>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; reordering or adding a
        // field on only one side shifts every later value.
        parcel.writeString(totalRefunded)
        parcel.writeStringList(canceledRefunds)
        parcel.writeStringList(refundExplanations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRefundDescriptions> {
        override fun createFromParcel(parcel: Parcel): OrderRefundDescriptions {
            // Reads the values positionally; a null list written by writeStringList comes back as
            // null from createStringArrayList.
            return OrderRefundDescriptions(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OrderRefundDescriptions?> {
            return arrayOfNulls(size)
        }
    }
}
