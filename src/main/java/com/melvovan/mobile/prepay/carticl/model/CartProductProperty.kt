package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Per-line "more properties" data built from the product properties fetch: the label shown on the
 * card, whether it may be edited, and whether the product has other groupings to switch to.
 */
data class CartProductProperty(
    val propertyValueLabel: String = "",
    val isEnabledShowMoreProperty: Boolean = false,
    val hasAvailableProductGroupings: Boolean = false,
) : Parcelable {

    // The label as shown on the card; empty when the feature is off for this line.
    val properties: String
        get() = propertyValueLabel

    // The update drawer opens only for lines whose label is enabled.
    fun showUpdateItemPropertiesDrawer(): Boolean = isEnabledShowMoreProperty

    companion object CREATOR : Parcelable.Creator<CartProductProperty> {
        override fun createFromParcel(parcel: Parcel): CartProductProperty {
            return CartProductProperty(parcel)
        }

        override fun newArray(size: Int): Array<CartProductProperty?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    // Read in the order writeToParcel writes: label, enabled flag, groupings flag.
    private constructor(parcel: Parcel) : this(
        propertyValueLabel = parcel.readString().orEmpty(),
        isEnabledShowMoreProperty = parcel.readInt() != 0,
        hasAvailableProductGroupings = parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(propertyValueLabel)
            dest.writeInt(if (isEnabledShowMoreProperty) 1 else 0)
            dest.writeInt(if (hasAvailableProductGroupings) 1 else 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
