/*
 * Holds one purchased line item with Gson JSON names and makes it Parcelable by hand.
 * fromCheckoutLineItem builds one from a checkout LineItem, and the nested Creator, exposed as
 * CREATOR, rebuilds it by reading fields in the order writeToParcel writes them.
 */
package com.melvovan.mobile.prepay.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.core.models.legacy.checkout.LineItem

data class PurchasedLineItem(
    @SerializedName("PartNum") val partNumber: String? = "",
    @SerializedName("Quantity")
    val quantity: Long? = 0,
    @SerializedName("Price")
    val price: String? = "",
    @SerializedName("Pid")
    val pid: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(partNumber)
            // A 0/1 flag goes before quantity so that a null Long survives the round trip, and
            // createFromParcel reads this flag first.
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(quantity)
            }
            writeString(price)
            writeString(pid)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchasedLineItem> {
        override fun createFromParcel(parcel: Parcel): PurchasedLineItem {
            // Reads must follow the write order exactly: partNumber, flag, optional quantity,
            // price, pid. Any reordering misreads every later field.
            return PurchasedLineItem(
                partNumber = parcel.readString(),
                quantity = if (parcel.readInt() == 0) null else parcel.readLong(),
                price = parcel.readString(),
                pid = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchasedLineItem?> {
            return arrayOfNulls<PurchasedLineItem>(size)
        }
    }

    companion object {
        fun fromCheckoutLineItem(checkoutLineItem: LineItem): PurchasedLineItem {
            val itemPrice = checkoutLineItem.price
            val itemPartNumber = checkoutLineItem.pn
            // A null or non-numeric quantity becomes 0, so "3" gives 3 and "x" gives 0.
            val itemQuantity = checkoutLineItem.quantity?.toLongOrNull() ?: 0
            val itemPid = checkoutLineItem.pid
            return PurchasedLineItem(
                itemPartNumber,
                itemQuantity,
                itemPrice,
                itemPid
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PurchasedLineItem> =
            PurchasedLineItem.Creator()
    }
}
