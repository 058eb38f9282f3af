/*
 * Category is a name and an int id that can travel through a Parcel: writeToParcel writes the name
 * and then the id, and CREATOR reads them back in that same order.
 */
package com.melvovan.mobile.product.compose.search.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Category(val name: String, val id: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(name)
            dest.writeInt(id)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category? {
            return try {
                // The name must not be null here. A null string makes !! throw, and the catch
                // reports the error and returns a null Category.
                Category(parcel.readString()!!, parcel.readInt())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        override fun newArray(size: Int): Array<Category?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

}
