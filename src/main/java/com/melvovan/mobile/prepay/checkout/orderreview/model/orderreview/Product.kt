/*
 * Carries a line item's product details, filled by Gson from JSON, and lets them cross Android
 * Parcel boundaries. writeToParcel writes all fifteen fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must always change
 * together. Nullable numbers and booleans go through writeValue and readValue, which keep nulls;
 * strings use writeString and readString.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The product of an order-review line item. Written to a parcel by hand, field by field, because
 * LineItemsItem writes and reads it inline (Product.CREATOR / writeToParcel).
 */
data class Product(
    @SerializedName("productId")
    val productId: Int? = null,
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("partNumber")
    val partNumber: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("brandCode")
    val brandCode: String? = null,
    @SerializedName("productImageUrl")
    val productImageUrl: String? = null,
    @SerializedName("primaryImageIndex")
    val primaryImageIndex: Int? = null,
    @SerializedName("prop65Message")
    val prop65Message: String? = null,
    @SerializedName("heatSensitive")
    val heatSensitive: Boolean? = null,
    @SerializedName("restrictedInCA")
    val restrictedInCA: Boolean? = null,
    @SerializedName("shippingWeight")
    val shippingWeight: Double? = null,
    @SerializedName("level1PrimaryCategory")
    val level1PrimaryCategory: Level1PrimaryCategory? = null,
    @SerializedName("groupId")
    val groupId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A write that throws is handed to HandleExceptionUtils under "Checkout" and is not
        // rethrown, so the fields after the failing one are not written.
        try {
            // writeValue tags each value with its type, so a null Int comes back as null, which
            // writeInt could not do.
            parcel.writeValue(productId)
            parcel.writeString(pid)
            parcel.writeString(partNumber)
            parcel.writeString(displayName)
            parcel.writeString(productName)
            parcel.writeString(brandName)
            parcel.writeString(brandCode)
            parcel.writeString(productImageUrl)
            parcel.writeValue(primaryImageIndex)
            parcel.writeString(prop65Message)
            parcel.writeValue(heatSensitive)
            parcel.writeValue(restrictedInCA)
            parcel.writeValue(shippingWeight)
            // Level1PrimaryCategory goes in as a nested Parcelable and is read back with its own
            // class loader.
            parcel.writeParcelable(level1PrimaryCategory, flags)
            parcel.writeString(groupId)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
        }
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // readValue needs a loader to rebuild the boxed Int, Boolean and Double values.
            val loader = Product::class.java.classLoader
            // Arguments are positional, so their order must match the writes above one for one.
            return Product(
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Double?,
                parcel.readParcelable(Level1PrimaryCategory::class.java.classLoader),
                parcel.readString()
            )
        }

        /**
         * Gives the Parcelable array a slot for each element, each starting as null.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
