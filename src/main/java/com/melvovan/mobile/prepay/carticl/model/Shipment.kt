/*
 * Models one checkout shipment read from JSON through Gson field names, and makes it Parcelable so
 * it can be passed between Android components. The helper accessors map the shipment type to
 * express-or-global string resources and format the delivery date range. Each helper catches
 * exceptions, reports them through HandleExceptionUtils and returns a fallback. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, with a 0/1 presence flag before
 * each nullable number or list.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.DateFormatUtil

data class Shipment constructor(
    @SerializedName("shipmentType") public val shipmentType: String? = null,
    @SerializedName("totalQuantity") public val totalQuantity: Int? = null,
    @SerializedName("lineItems") public val lineItems: List<LineItem>?,
    @SerializedName("shipmentLogoUrl") public val shipmentLogoUrl: String? = null,
    @SerializedName("warehouseCode") public val warehouseCode: String? = null,
    @SerializedName("deliveryRangeFrom") public val deliveryRangeFrom: String? = null,
    @SerializedName("deliveryRangeTo") public val deliveryRangeTo: String? = null,
    @SerializedName("giftLineItems") public val giftLineItems: List<LineItem>? = null,
) : Parcelable {

    /**
     * Matches "express" without regard to case. A null shipmentType gives false, and so does any
     * exception once it has been reported.
     */
    public val isExpress: Boolean
        get() = try {
            shipmentType?.equalsIgnoreCase("express") ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isExpress", e, "Checkout")
            false
        }

    /**
     * Any type that is not express, including null, maps to the global delivery label. If an
     * exception occurs, the result is 0 rather than a resource id.
     */
    public fun getDeliveryNameRes(): Int = try {
        if (shipmentType?.equalsIgnoreCase("express") == true) R.string.ids_lbl_express_delivery
        else R.string.ids_lbl_global_delivery
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDeliveryNameRes", e, "Checkout")
        0
    }

    /**
     * Returns the label for the other option: an express shipment offers a switch to global, and
     * every other type offers a switch to express.
     */
    public fun getSwitchRes(): Int = try {
        if (shipmentType?.equalsIgnoreCase("express") == true) R.string.ids_switch_to_global_delivery
        else R.string.ids_switch_to_express_delivery
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSwitchRes", e, "Checkout")
        0
    }

    /**
     * Builds the estimated delivery message from the raw from/to strings, and returns null if
     * formatting throws.
     */
    public fun eddMsg(): String? = try {
        DateFormatUtil.formatShippingDateFromTo(deliveryRangeFrom, deliveryRangeTo)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("eddMsg", e, "Checkout")
        null
    }

    /**
     * The order of these writes is the layout that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.apply {
                writeString(shipmentType)
                // A nullable Int is written as a flag and then the value: 5 writes 1 then 5, and
                // null writes only 0.
                totalQuantity?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                // A list writes flag 1, then its size, then each item in order. An empty list
                // writes 1 then 0, so it reads back as an empty list, not null.
                lineItems?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
                writeString(shipmentLogoUrl)
                writeString(warehouseCode)
                writeString(deliveryRangeFrom)
                writeString(deliveryRangeTo)
                giftLineItems?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
        } catch (e: Exception) {
            // If an exception happens partway through, the parcel stays partly written and the
            // error is only reported.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents() = 0

    /**
     * Reads values in exactly the order writeToParcel wrote them. Any mismatch shifts every field
     * after it.
     */
    class Creator : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment? {
            return try {
                Shipment(
                    shipmentType = parcel.readString(),
                    totalQuantity = if (parcel.readInt() != 0) parcel.readInt() else null,
                    lineItems = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<LineItem>(size)
                        repeat(size) {
                            // If LineItem's creator returns null, !! throws. The outer catch then
                            // reports the error, and the whole shipment comes back as null.
                            list.add(LineItem.CREATOR.createFromParcel(parcel)!!)
                        }
                        list
                    } else null,
                    shipmentLogoUrl = parcel.readString(),
                    warehouseCode = parcel.readString(),
                    deliveryRangeFrom = parcel.readString(),
                    deliveryRangeTo = parcel.readString(),
                    giftLineItems = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<LineItem>(size)
                        repeat(size) {
                            list.add(LineItem.CREATOR.createFromParcel(parcel)!!)
                        }
                        list
                    } else null
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<Shipment?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<Shipment> = Creator()
    }
}
