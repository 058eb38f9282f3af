/*
 * Carries an optional category id and name through an Android Parcel. writeToParcel and CREATOR
 * must keep the same field order. Each one catches exceptions and reports them under the Checkout
 * tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Level1PrimaryCategory(
    val categoryId: String? = null,
    val categoryName: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {

        // The id is written first, then the name, and createFromParcel reads them back by position
        // in this order.
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Level1PrimaryCategory> {

        override fun createFromParcel(parcel: Parcel): Level1PrimaryCategory? {
            try {
                return Level1PrimaryCategory(parcel.readString(), parcel.readString())
            }catch (e:Exception){
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            // Reached only after a read threw and was reported, so callers then get null.
            return null
        }

        override fun newArray(size: Int): Array<Level1PrimaryCategory?>? {
            try {
                return arrayOfNulls(size)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }
}
