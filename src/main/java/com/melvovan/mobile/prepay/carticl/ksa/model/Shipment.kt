/*
 * Models one cart shipment, filled by Gson from the listed JSON keys and passed between Android
 * components as a Parcelable. A shipmentType equal to "express" in any letter case selects the
 * express label and the switch-to-global label. Any other value, including null, selects the
 * global label and the switch-to-express label. writeToParcel and CREATOR.createFromParcel must
 * write and read the fields in the same order, with a 0/1 flag before the nullable Int and the
 * list.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.DateFormatUtil
import com.melvovan.mobile.prepay.carticl.model.LineItem

data class Shipment(
    @SerializedName("shipmentType")
    val shipmentType: String? = null,
    @SerializedName("totalQuantity")
    val totalQuantity: Int? = null,
    @SerializedName("lineItems")
    val lineItems: List<LineItem>?,
    @SerializedName("shipmentLogoUrl")
    val shipmentLogoUrl: String? = null,
    @SerializedName("warehouseCode")
    val warehouseCode: String? = null,
    @SerializedName("deliveryRangeFrom")
    val deliveryRangeFrom: String? = null,
    @SerializedName("deliveryRangeTo")
    val deliveryRangeTo: String? = null,
) : Parcelable {

    fun isExpress(): Boolean {
        return shipmentType?.equalsIgnoreCase("express") == true
    }

    fun getDeliveryNameRes() = if (shipmentType?.equalsIgnoreCase("express") == true) {
        R.string.ids_lbl_express_delivery
    } else {
        R.string.ids_lbl_global_delivery
    }

    fun getSwitchRes() = if (shipmentType?.equalsIgnoreCase("express") == true) {
        R.string.ids_switch_to_global_delivery
    } else {
        R.string.ids_switch_to_express_delivery
    }

    /**
     * Both range bounds go to DateFormatUtil exactly as stored, even when one or both are null.
     */
    fun eddMsg(): String? {
        return DateFormatUtil.formatShippingDateFromTo(deliveryRangeFrom, deliveryRangeTo)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shipmentType)
        // Null is written as 0 alone, and a value as 1 then the value, so a quantity of 3 becomes
        // the pair 1, 3.
        if (totalQuantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalQuantity)
        }
        // A present list is written as 1, then its size, then each LineItem through its own
        // writeToParcel. LineItem's creator must therefore read exactly what that method writes,
        // or every later field is misread.
        if (lineItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lineItems.size)
            for (e in lineItems) {
                e.writeToParcel(this, flags)
            }
        }
        writeString(shipmentLogoUrl)
        writeString(warehouseCode)
        writeString(deliveryRangeFrom)
        writeString(deliveryRangeTo)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = object : Parcelable.Creator<Shipment> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val shipmentType = readString()
                // The flag alone decides null. The value Int is read only after a nonzero flag,
                // which mirrors writeToParcel.
                val totalQuantity = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val lineItems = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val _lineItems = ArrayList<LineItem>(size)
                    for (i in 0 until size) {
                        val _item = LineItem.CREATOR.createFromParcel(parcel)
                        // Items that LineItem's creator returns as null are dropped, so the
                        // rebuilt list can be shorter than size.
                        _item?.let { _lineItems.add(it) }
                    }
                    _lineItems
                }
                val shipmentLogoUrl = readString()
                val warehouseCode = readString()
                val deliveryRangeFrom = readString()
                val deliveryRangeTo = readString()


                Shipment(shipmentType, totalQuantity, lineItems, shipmentLogoUrl, warehouseCode, deliveryRangeFrom, deliveryRangeTo)
            }

            // The array starts full of nulls and is filled by the caller.
            override fun newArray(size: Int): Array<Shipment?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
